/*
 * Holds layout resource ids in static fields with camel-case names, for example playerScreen for
 * player_screen_full. Each value is copied from R.layout when the class is first initialized, and
 * the abstract class serves only as a holder of these fields.
 */
package uz.i_tv.player.tv;

// Layout ids the code names, with their values from the generated R.
public abstract class LayoutIds {
    public static int grid = R.layout.grid;
    public static int homeLayout = R.layout.home_layout;
    public static int imageTextItem = R.layout.image_text_item;
    public static int loginForm = R.layout.login_form;
    public static int playerItem = R.layout.player_item;
    public static int playerScreen = R.layout.player_screen_full;
    public static int radioGroup = R.layout.radio_group;
    public static int radioGroupLayout = R.layout.radio_group_layout;
    public static int settingsRadioLayout = R.layout.settings_radio_layout;
    public static int textItem = R.layout.text_item;
    public static int dialogChooseMovieQuality = R.layout.dialog_choose_movie_quality;
    public static int dialogSendReportReview = R.layout.dialog_send_report_review;
}
