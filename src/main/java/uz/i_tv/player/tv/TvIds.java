package uz.i_tv.player.tv;

// View ids the screens name, with their values from the generated R.
public abstract class TvIds {
    public static int autoRenewalOff = R.id.autoRenewalOff;
    public static int autoRenewalOn = R.id.autoRenewalOn;
    public static int backNav = R.id.backNav;
    public static int btnApply = R.id.btnApply;
    public static int btnLoginGoogle = R.id.btnLoginGoogle;
    public static int btnLoginProfileUnauth = R.id.btnLoginProfileUnauth;
    public static int btnQRCodeLoginUnauth = R.id.btnQRCodeLoginUnauth;
    public static int btnReset = R.id.btnReset;
    public static int btnSignUpUnauth = R.id.btnSignUpUnauth;
    public static int contentFcv = R.id.contentFcv;
    public static int etLoginUpUnauth = R.id.etLoginUpUnauth;
    public static int etPasswordUnauth = R.id.etPasswordUnauth;
    public static int historyNav = R.id.historyNav;
    public static int inputCode = R.id.inputCode;
    public static int resendBtn = R.id.resendBtn;
    public static int rotateButton = R.id.rotateButton;
    public static int seasonText = R.id.seasonText;
    public static int tvAudioTrack = R.id.tvAudioTrack;
    public static int tvCountry = R.id.tvCountry;
    public static int tvForgotPasswordProfileUnauth = R.id.tvForgotPasswordProfileUnauth;
    public static int tvGenre = R.id.tvGenre;
    public static int tvStudio = R.id.tvStudio;
    public static int tvYearFrom = R.id.tvYearFrom;
    public static int tvYearTo = R.id.tvYearTo;
}
