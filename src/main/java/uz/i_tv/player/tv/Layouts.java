package uz.i_tv.player.tv;

// Layouts the code names, with their values from the generated R.
public abstract class Layouts {
    public static int loadingOverlay = R.layout.loading_overlay;
}
