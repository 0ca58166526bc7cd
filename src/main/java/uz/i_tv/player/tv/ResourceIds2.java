/*
 * Holds integer resource identifiers as public static fields, read directly by callers because the
 * class has no methods and, being abstract, cannot be instantiated directly. The first group,
 * named res followed by eight hex digits, is assigned literal numbers. The second group copies
 * layout ids from R.layout when the class is initialized, which happens on the first read of any
 * field. None of the fields is final, so they are not compile-time constants and cannot serve as
 * switch case labels, and any assignment to one is seen by every later reader.
 */
package uz.i_tv.player.tv;

// Resource identifiers.
public abstract class ResourceIds2 {
    /**
     * Each literal equals the hexadecimal number spelled in its field name, so the name shows the
     * value: 0x7f0e005c is 0x7f0e0000 (2131623936) plus 0x5c (92), giving 2131624028. This holds
     * for every res-named field in the class, so renaming or renumbering one means changing both
     * parts together.
     */
    public static int res7f0e005c = 2131624028;
    public static int res7f0e00b2 = 2131624114;
    public static int res7f0e01a3 = 2131624355;
    public static int res7f0e005d = 2131624029;
    public static int res7f0e00b3 = 2131624115;
    public static int res7f0e01a4 = 2131624356;
    public static int res7f0e005e = 2131624030;
    public static int res7f0e00b4 = 2131624116;
    public static int res7f0e01a5 = 2131624357;

    /**
     * Declaration order is interleaved, not numeric: each row of three takes the next value from
     * three ascending runs, here 0x60, 0xb5 and 0x1a6 (2131624032, 2131624117, 2131624358). Order
     * does not affect any value, since each field is assigned on its own.
     */
    public static int res7f0e0060 = 2131624032;
    public static int res7f0e00b5 = 2131624117;
    public static int res7f0e01a6 = 2131624358;
    public static int res7f0e0061 = 2131624033;
    public static int res7f0e00b6 = 2131624118;
    public static int res7f0e01a7 = 2131624359;
    public static int res7f0e0063 = 2131624035;
    public static int res7f0e00b7 = 2131624119;
    public static int res7f0e01a8 = 2131624360;
    public static int res7f0e0064 = 2131624036;
    public static int res7f0e00b8 = 2131624120;
    public static int res7f0e01a9 = 2131624361;
    public static int res7f0e0065 = 2131624037;
    public static int res7f0e00ba = 2131624122;
    public static int res7f0e01aa = 2131624362;

    /**
     * Adding one to the hex suffix adds exactly one to the decimal: 0x66 gives 2131623936 + 102 =
     * 2131624038, and res7f0e0067 three lines down holds 2131624039.
     */
    public static int res7f0e0066 = 2131624038;
    public static int res7f0e00bb = 2131624123;
    public static int res7f0e01ab = 2131624363;
    public static int res7f0e0067 = 2131624039;
    public static int res7f0e00bc = 2131624124;
    public static int res7f0e01ac = 2131624364;
    public static int res7f0e0068 = 2131624040;
    public static int res7f0e00bd = 2131624125;
    public static int res7f0e01ae = 2131624366;
    public static int res7f0e0069 = 2131624041;
    public static int res7f0e00bf = 2131624127;
    public static int res7f0e01b1 = 2131624369;
    public static int res7f0e006b = 2131624043;
    public static int res7f0e00c0 = 2131624128;
    public static int res7f0e01b2 = 2131624370;

    /**
     * Suffix 0x1b3 is 435, so res7f0e01b3 holds 2131623936 + 435 = 2131624371.
     */
    public static int res7f0e006d = 2131624045;
    public static int res7f0e00c1 = 2131624129;
    public static int res7f0e01b3 = 2131624371;
    public static int res7f0e006f = 2131624047;
    public static int res7f0e00c2 = 2131624130;
    public static int res7f0e01b4 = 2131624372;
    public static int res7f0e0070 = 2131624048;
    public static int res7f0e00c3 = 2131624131;
    public static int res7f0e01b5 = 2131624373;
    public static int res7f0e0071 = 2131624049;
    public static int res7f0e00c5 = 2131624133;
    public static int res7f0e01b6 = 2131624374;
    public static int res7f0e0072 = 2131624050;
    public static int res7f0e00c6 = 2131624134;
    public static int res7f0e01b7 = 2131624375;

    /**
     * Steps in a run carry over unchanged into the decimals: going from 0x73 to 0x75 gives
     * 2131624051 and then 2131624053.
     */
    public static int res7f0e0073 = 2131624051;
    public static int res7f0e00c7 = 2131624135;
    public static int res7f0e01b8 = 2131624376;
    public static int res7f0e0075 = 2131624053;
    public static int res7f0e00ca = 2131624138;
    public static int res7f0e01b9 = 2131624377;
    public static int res7f0e0076 = 2131624054;
    public static int res7f0e00cb = 2131624139;
    public static int res7f0e01ba = 2131624378;
    public static int res7f0e0078 = 2131624056;
    public static int res7f0e00cc = 2131624140;
    public static int res7f0e01bc = 2131624380;
    public static int res7f0e0079 = 2131624057;
    public static int res7f0e00cd = 2131624141;
    public static int res7f0e01bd = 2131624381;
    public static int res7f0e007a = 2131624058;
    public static int res7f0e00ce = 2131624142;
    public static int res7f0e01bf = 2131624383;

    public static int res7f0e007b = 2131624059;
    public static int res7f0e00cf = 2131624143;
    public static int res7f0e01c0 = 2131624384;
    public static int res7f0e007c = 2131624060;
    public static int res7f0e00d0 = 2131624144;
    public static int res7f0e01c1 = 2131624385;
    /**
     * A fourth run starts here at 0x1e, and rows widen to four values. 2131623936 + 30 =
     * 2131623966 is the smallest value among the res-named fields.
     */
    public static int res7f0e001e = 2131623966;
    public static int res7f0e007d = 2131624061;
    public static int res7f0e00d1 = 2131624145;
    public static int res7f0e01c2 = 2131624386;

    public static int res7f0e001f = 2131623967;
    public static int res7f0e007e = 2131624062;
    public static int res7f0e00d2 = 2131624146;
    public static int res7f0e01c3 = 2131624387;
    public static int res7f0e0020 = 2131623968;
    public static int res7f0e0080 = 2131624064;
    public static int res7f0e00d3 = 2131624147;
    public static int res7f0e01c4 = 2131624388;
    public static int res7f0e0021 = 2131623969;
    public static int res7f0e008e = 2131624078;
    public static int res7f0e00d4 = 2131624148;
    public static int res7f0e01ca = 2131624394;
    public static int res7f0e0022 = 2131623970;
    public static int res7f0e008f = 2131624079;
    public static int res7f0e00d5 = 2131624149;
    public static int res7f0e01cb = 2131624395;
    public static int res7f0e0023 = 2131623971;

    public static int res7f0e0092 = 2131624082;
    public static int res7f0e00d6 = 2131624150;
    public static int res7f0e01cc = 2131624396;
    public static int res7f0e0024 = 2131623972;
    public static int res7f0e0093 = 2131624083;
    public static int res7f0e00d9 = 2131624153;
    public static int res7f0e01cd = 2131624397;

    public static int res7f0e0025 = 2131623973;
    public static int res7f0e0094 = 2131624084;
    public static int res7f0e00da = 2131624154;
    public static int res7f0e01cf = 2131624399;
    public static int res7f0e0028 = 2131623976;
    public static int res7f0e0095 = 2131624085;
    /**
     * The third column moves above 0x100 here: 0x125 is 293, so the value is 2131623936 + 293 =
     * 2131624229.
     */
    public static int res7f0e0125 = 2131624229;
    public static int res7f0e01d0 = 2131624400;
    public static int res7f0e0029 = 2131623977;
    public static int res7f0e0096 = 2131624086;
    public static int res7f0e0126 = 2131624230;
    public static int res7f0e01da = 2131624410;
    public static int res7f0e002a = 2131623978;
    public static int res7f0e0097 = 2131624087;
    public static int res7f0e017f = 2131624319;
    public static int res7f0e01db = 2131624411;
    public static int res7f0e002b = 2131623979;

    public static int res7f0e009a = 2131624090;
    public static int res7f0e0182 = 2131624322;
    public static int res7f0e01dc = 2131624412;
    public static int res7f0e002c = 2131623980;
    public static int res7f0e009d = 2131624093;
    public static int res7f0e0183 = 2131624323;
    /**
     * 0x1dd is 477, giving 2131624413, the largest res-named value, so all of them lie between
     * 2131623966 and 2131624413.
     */
    public static int res7f0e01dd = 2131624413;

    /**
     * Rows return to three values, with the last column now in the 0x194 range: 0x194 is 404,
     * giving 2131624340.
     */
    public static int res7f0e002d = 2131623981;
    public static int res7f0e009e = 2131624094;
    public static int res7f0e0194 = 2131624340;
    public static int res7f0e002e = 2131623982;
    public static int res7f0e009f = 2131624095;
    public static int res7f0e0195 = 2131624341;
    public static int res7f0e002f = 2131623983;
    public static int res7f0e00a1 = 2131624097;
    public static int res7f0e0198 = 2131624344;
    public static int res7f0e0030 = 2131623984;
    public static int res7f0e00a3 = 2131624099;
    public static int res7f0e0199 = 2131624345;
    public static int res7f0e0035 = 2131623989;
    public static int res7f0e00a4 = 2131624100;
    public static int res7f0e019a = 2131624346;

    public static int res7f0e0036 = 2131623990;
    public static int res7f0e00a5 = 2131624101;
    public static int res7f0e019b = 2131624347;
    public static int res7f0e0037 = 2131623991;
    public static int res7f0e00a7 = 2131624103;
    public static int res7f0e019c = 2131624348;
    public static int res7f0e003d = 2131623997;
    public static int res7f0e00a8 = 2131624104;
    public static int res7f0e019d = 2131624349;
    public static int res7f0e003e = 2131623998;
    public static int res7f0e00a9 = 2131624105;
    public static int res7f0e019e = 2131624350;
    public static int res7f0e0040 = 2131624000;
    public static int res7f0e00aa = 2131624106;
    public static int res7f0e019f = 2131624351;
    public static int res7f0e0041 = 2131624001;
    public static int res7f0e00ab = 2131624107;
    public static int res7f0e01a0 = 2131624352;
    public static int res7f0e0043 = 2131624003;
    public static int res7f0e00af = 2131624111;
    public static int res7f0e01a1 = 2131624353;
    /**
     * 0x5b is 91, giving 2131624027, one below res7f0e005c at the top of the class, so the runs
     * wrap around in declaration order.
     */
    public static int res7f0e005b = 2131624027;
    public static int res7f0e00b0 = 2131624112;
    public static int res7f0e01a2 = 2131624354;

    // Layouts the code names, with their values from the generated R.
    public static int banner = R.layout.banner;
    /**
     * Unlike the group above, these values are not literals; each is copied from the named
     * R.layout field during class initialization, so it matches what R holds at that moment.
     */
    public static int bannerDetailLayout = R.layout.banner_detail_layout;
    public static int bannerImageLayout = R.layout.banner_image_layout;
    public static int browseScroll = R.layout.browse_scroll;
    public static int caption = R.layout.caption;
    public static int card_image = R.layout.card_image;
    /**
     * channel_list and channelList both copy R.layout.channel_list, so the two names hold the same
     * value unless one of them is reassigned.
     */
    public static int channel_list = R.layout.channel_list;
    public static int channelList = R.layout.channel_list;
    public static int cineramaBannerItem = R.layout.cinerama_banner_item;
    public static int details = R.layout.details;
    public static int dialogInputPhoneCredential = R.layout.dialog_input_phone_credential;
    public static int dialogSelectGender = R.layout.dialog_select_gender;
    public static int fontSizeItemLayout = R.layout.font_size_item_layout;
    public static int gridScreen = R.layout.grid_screen;
    /**
     * home_screen copies R.layout.home_screen, but homeScreen on the next line copies
     * R.layout.home_screen_scroll, a different layout, so the two names are not interchangeable.
     */
    public static int home_screen = R.layout.home_screen;
    public static int homeScreen = R.layout.home_screen_scroll;
    public static int item_movie_information = R.layout.item_movie_information;
    public static int itemAddKidsProfile = R.layout.item_add_kids_profile;
    public static int itemAddProfile = R.layout.item_add_profile;
    public static int itemChannel = R.layout.item_channel;
    public static int itemGender = R.layout.item_gender;
    public static int itemPaymentHistory = R.layout.item_payment_history;
    public static int itemProfile = R.layout.item_profile;
    public static int itemPromoCode = R.layout.item_promo_code;
    public static int itemSession = R.layout.item_session;
    public static int itemTariffPeriod = R.layout.item_tariff_period;
    public static int languageItemLayout = R.layout.language_item_layout;
    public static int layoutCatalogueHorizontal = R.layout.layout_catalogue_horizontal;
    public static int layoutCatalogueVertical = R.layout.layout_catalogue_vertical;
    public static int layoutHistory = R.layout.layout_history;
    public static int layoutMovies = R.layout.layout_movies;
    /**
     * main_menu takes R.layout.main_menu_scroll, not a layout named main_menu.
     */
    public static int main_menu = R.layout.main_menu_scroll;
    public static int movieCardLayout = R.layout.movie_card_layout;
    public static int movieGridItemLayout = R.layout.movie_grid_item_layout;
    public static int pin_code_entry = R.layout.pin_code_entry;
    public static int player_overlay = R.layout.player_overlay;
    public static int playerCardLayout = R.layout.player_card_layout;
    public static int playerSettings = R.layout.player_settings;
    public static int progress_card = R.layout.progress_card;
    public static int radioListItemLayout = R.layout.radio_list_item_layout;
    public static int recyclerCard = R.layout.recycler_card;
    public static int resLowerB = R.layout.res_lower_b;
    public static int rootLayout = R.layout.root_layout;
    public static int scrollGrid = R.layout.scroll_grid;
    public static int search_screen = R.layout.search_screen;
    public static int searchKeyboard = R.layout.search_keyboard;
    public static int seriesItemLayout = R.layout.series_item_layout;
    public static int sessionItemLayout = R.layout.session_item_layout;
    public static int show_all_card = R.layout.show_all_card;
    /**
     * speedDialogLayout takes R.layout.settings_radio_layout, whose name differs from the field's.
     */
    public static int speedDialogLayout = R.layout.settings_radio_layout;
    public static int suggestionTariffItemLayout = R.layout.suggestion_tariff_item_layout;
    public static int title = R.layout.title;
    public static int trackItemLayout = R.layout.track_item_layout;
    public static int screen_confirm_sms_code = R.layout.screen_confirm_sms_code;
    /**
     * The session layouts are three separate ids: this one is session_dialog, sessionItemLayout is
     * session_item_layout and itemSession is item_session.
     */
    public static int sessionDialogLayout = R.layout.session_dialog;
    public static int dialogConfirmRemoveSession = R.layout.dialog_confirm_remove_session;
    public static int profile_unauth_screen = R.layout.profile_unauth_screen;
    public static int item_all = R.layout.item_all;
    public static int node_item = R.layout.node_item;
    /**
     * item_info copies R.layout.dialog_support_answer, so the field name and the layout name
     * differ.
     */
    public static int item_info = R.layout.dialog_support_answer;
    public static int itemSeason = R.layout.item_season;
    public static int dialogTrackRightLayout = R.layout.dialog_track_right;
    /**
     * Field and layout names differ here too: track_selection copies dialog_quality_right and
     * vertical_list copies dialog_report_right.
     */
    public static int track_selection = R.layout.dialog_quality_right;
    public static int vertical_list = R.layout.dialog_report_right;
    public static int show_select_category_left = R.layout.show_select_category_left;
    public static int screenEpgDate = R.layout.screen_epg_date;
    public static int epgDateItem = R.layout.epg_date_item;
    public static int changeStandartOfStreamLayout = R.layout.change_standart_of_stream;
    public static int spoylerModeDialogLayout = R.layout.change_spoyler_mode_dialog;
    public static int dialogHistoryDetailsRight = R.layout.dialog_history_details_right;
    public static int dialogRequestDeleteAllHistory = R.layout.dialog_request_delete_all_history;
    public static int dialogRequestDeleteFromHistory = R.layout.dialog_request_delete_from_history;
    /**
     * resLowerM2 copies R.layout.tv_dialog_confirm_buy_subscription, so code that reaches that
     * layout through this class must use this field.
     */
    public static int resLowerM2 = R.layout.tv_dialog_confirm_buy_subscription;
    public static int tv_confirm_card_dialog = R.layout.tv_confirm_card_dialog;
    public static int tv_confirm_check_out_card = R.layout.tv_confirm_check_out_card;
    public static int dialogChooseTariffPeriod = R.layout.dialog_choose_tariff_period;
}
