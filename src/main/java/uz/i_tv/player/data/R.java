package uz.i_tv.player.data;

public final class R {
    private R() {
    }
}
