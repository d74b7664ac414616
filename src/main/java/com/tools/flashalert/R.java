package com.tools.flashalert;

public final class R {

  private R() {}

  public static final class anim {
    public static int anim_for_guide = 0x7f01000c;

    public static int fade_in = 0x7f01001d;

    public static int fade_out = 0x7f01001e;

    private anim() {}
  }

  public static final class array {
    public static int com_google_android_gms_fonts_certs = 0x7f030002;

    public static int com_google_android_gms_fonts_certs_dev = 0x7f030003;

    public static int com_google_android_gms_fonts_certs_prod = 0x7f030004;

    public static int intro_color = 0x7f030005;

    public static int preloaded_fonts = 0x7f030006;

    private array() {}
  }

  public static final class attr {
    public static int background_color = 0x7f040080;

    public static int barHeight = 0x7f040090;

    public static int bg_btn_cancel_color = 0x7f0400a1;

    public static int bg_btn_in_flashlight_color = 0x7f0400a2;

    public static int bg_btn_ok_color = 0x7f0400a3;

    public static int bg_dialog_color = 0x7f0400a4;

    public static int bg_icon_in_flashlight_color = 0x7f0400a5;

    public static int btn_active_color = 0x7f0400bd;

    public static int btn_inactive_color = 0x7f0400be;

    public static int child_background_color = 0x7f0400f3;

    public static int colorSeeds = 0x7f04015a;

    public static int cornerRadius = 0x7f04019b;

    public static int gt_color_list = 0x7f04026a;

    public static int gt_gradient_angle = 0x7f04026b;

    public static int gt_gradient_direction = 0x7f04026c;

    public static int icon_camera_color = 0x7f04028c;

    public static int icon_stroke_in_flash_light_color = 0x7f04028d;

    public static int language_stroke_color = 0x7f0402ca;

    public static int line_separator_color = 0x7f04031d;

    public static int mbn_backgroundBottomColor = 0x7f040381;

    public static int mbn_circleColor = 0x7f040382;

    public static int mbn_countBackgroundColor = 0x7f040383;

    public static int mbn_countTextColor = 0x7f040384;

    public static int mbn_countTypeface = 0x7f040385;

    public static int mbn_defaultIconColor = 0x7f040386;

    public static int mbn_rippleColor = 0x7f040387;

    public static int mbn_selectedIconColor = 0x7f040388;

    public static int mbn_shadowColor = 0x7f040389;

    public static int meow_imageview_actionBackgroundAlpha = 0x7f040394;

    public static int meow_imageview_changeSize = 0x7f040395;

    public static int meow_imageview_color = 0x7f040396;

    public static int meow_imageview_fitImage = 0x7f040397;

    public static int meow_imageview_isAction = 0x7f040398;

    public static int meow_imageview_isBitmap = 0x7f040399;

    public static int meow_imageview_resource = 0x7f04039a;

    public static int meow_imageview_size = 0x7f04039b;

    public static int meow_imageview_useColor = 0x7f04039c;

    public static int ripple_dark_color = 0x7f040439;

    public static int ripple_light_color = 0x7f04043a;

    public static int seekBarRotation = 0x7f040458;

    public static int seekbar_color = 0x7f04045a;

    public static int seekbar_process_color = 0x7f04045b;

    public static int switch_false_color = 0x7f0404df;

    public static int switch_false_thumb_color = 0x7f0404e0;

    public static int switch_true_color = 0x7f0404e1;

    public static int switch_true_thumb_color = 0x7f0404e2;

    public static int text_color = 0x7f040542;

    public static int text_color_btn_cancel = 0x7f040543;

    public static int text_hint_color = 0x7f040544;

    public static int text_on_off_color = 0x7f040545;

    public static int text_secondary_color = 0x7f040546;

    public static int theme_bg_btn_cancel_in_dialog_color = 0x7f04054c;

    public static int theme_bg_dialog_exit_color = 0x7f04054d;

    public static int theme_native_bg_color = 0x7f04054e;

    public static int theme_native_bg_color_20 = 0x7f04054f;

    public static int theme_native_bg_color_stroke = 0x7f040550;

    public static int theme_native_button_color = 0x7f040551;

    public static int theme_native_txt_color = 0x7f040552;

    public static int theme_native_txt_color_50 = 0x7f040553;

    public static int theme_text_in_cancel_in_dialog_color = 0x7f040554;

    public static int thumbBorder = 0x7f040556;

    public static int thumbBorderColor = 0x7f040557;

    private attr() {}
  }

  public static final class color {
    public static int black = 0x7f06003f;

    public static int colorAccent = 0x7f060052;

    public static int colorAds = 0x7f060053;

    public static int colorOrange = 0x7f060054;

    public static int color_text_unselected_nav = 0x7f060058;

    public static int dark_background_color = 0x7f060075;

    public static int dark_child_background_color = 0x7f060076;

    public static int dark_ripple_light_color = 0x7f060077;

    public static int dark_seekbar_color = 0x7f060078;

    public static int dark_seekbar_process_color = 0x7f060079;

    public static int dark_status_bar_color = 0x7f06007a;

    public static int dark_switch_false_color = 0x7f06007b;

    public static int dark_switch_false_thumb_color = 0x7f06007c;

    public static int dark_switch_true_color = 0x7f06007d;

    public static int dark_switch_true_thumb_color = 0x7f06007e;

    public static int dark_text_color = 0x7f06007f;

    public static int dark_text_hint_color = 0x7f060080;

    public static int dark_text_on_off_color = 0x7f060081;

    public static int dark_text_secondary_color = 0x7f060082;

    public static int intro_text_color_1 = 0x7f0600b4;

    public static int intro_text_color_2 = 0x7f0600b5;

    public static int light_background_color = 0x7f0600b6;

    public static int light_child_background_color = 0x7f0600b7;

    public static int light_ripple_light_color = 0x7f0600b8;

    public static int light_seekbar_color = 0x7f0600b9;

    public static int light_seekbar_process_color = 0x7f0600ba;

    public static int light_status_bar_color = 0x7f0600bb;

    public static int light_switch_false_color = 0x7f0600bc;

    public static int light_switch_false_thumb_color = 0x7f0600bd;

    public static int light_switch_true_color = 0x7f0600be;

    public static int light_switch_true_thumb_color = 0x7f0600bf;

    public static int light_text_color = 0x7f0600c0;

    public static int light_text_hint_color = 0x7f0600c1;

    public static int light_text_secondary_color = 0x7f0600c2;

    public static int thumb_color = 0x7f060383;

    public static int track_color = 0x7f060386;

    public static int white = 0x7f0603bf;

    public static int white_50 = 0x7f0603c0;

    private color() {}
  }

  public static final class dimen {
    public static int cardinal_direction_text_ratio = 0x7f070377;

    public static int cardinal_direction_text_size_factor = 0x7f070378;

    public static int degree_text_ratio = 0x7f070399;

    public static int degree_text_size_factor = 0x7f07039a;

    public static int dialog_margin = 0x7f0703cb;

    public static int root_layout_padding = 0x7f070648;

    public static int sensor_alert_dialog_icon_padding = 0x7f070649;

    public static int sensor_alert_dialog_icon_size = 0x7f07064a;

    public static int status_cardinal_direction_text_size_factor = 0x7f07064c;

    public static int status_degrees_text_size_factor = 0x7f07064d;

    private dimen() {}
  }

  public static final class drawable {
    public static int background_btn_ok = 0x7f080114;

    public static int background_flash_on_call = 0x7f080115;

    public static int banner_flash_with_music = 0x7f080116;

    public static int bg_app = 0x7f080118;

    public static int bg_border_ad_theme = 0x7f080119;

    public static int bg_btn_allow_permission = 0x7f08011a;

    public static int bg_btn_banner = 0x7f08011b;

    public static int bg_btn_cancel = 0x7f08011c;

    public static int bg_btn_flash_light = 0x7f08011d;

    public static int bg_btn_in_bottom = 0x7f08011e;

    public static int bg_btn_in_center = 0x7f08011f;

    public static int bg_btn_in_flash_light = 0x7f080120;

    public static int bg_btn_in_top = 0x7f080121;

    public static int bg_btn_ok = 0x7f080122;

    public static int bg_btn_ok_dialog_ads_exper = 0x7f080123;

    public static int bg_btn_rate = 0x7f080124;

    public static int bg_btn_skip = 0x7f080125;

    public static int bg_button = 0x7f080126;

    public static int bg_button_ad_call_theme = 0x7f080127;

    public static int bg_button_cancel = 0x7f080128;

    public static int bg_button_style_1 = 0x7f080129;

    public static int bg_button_style_2 = 0x7f08012a;

    public static int bg_call_to_action_r4 = 0x7f08012c;

    public static int bg_dialog_change_theme = 0x7f08012d;

    public static int bg_dialog_exist = 0x7f08012e;

    public static int bg_dialog_exit = 0x7f08012f;

    public static int bg_dialog_no_internet = 0x7f080130;

    public static int bg_dialog_rate = 0x7f080131;

    public static int bg_dialog_select_app = 0x7f080132;

    public static int bg_feedback = 0x7f080133;

    public static int bg_flash_with_music_on = 0x7f080134;

    public static int bg_header_language = 0x7f080135;

    public static int bg_item_custom_flash_alert = 0x7f080136;

    public static int bg_item_language = 0x7f080137;

    public static int bg_language_normal = 0x7f080138;

    public static int bg_language_press = 0x7f080139;

    public static int bg_layout_permission = 0x7f08013a;

    public static int bg_native_big = 0x7f08013b;

    public static int bg_native_exit = 0x7f08013c;

    public static int bg_native_normal = 0x7f08013d;

    public static int bg_native_normal_welcome = 0x7f08013e;

    public static int bg_native_welcome = 0x7f08013f;

    public static int bg_preview_in_camera = 0x7f080140;

    public static int bg_progress_vertical_seekbar = 0x7f080141;

    public static int bg_search = 0x7f080142;

    public static int bg_seekbar_disco = 0x7f080143;

    public static int bg_splash_screen = 0x7f080144;

    public static int bg_tv_allow = 0x7f080146;

    public static int bg_tv_guide_in_camera = 0x7f080147;

    public static int bg_tv_guide_in_disco = 0x7f080148;

    public static int bg_tv_guide_in_screen_light = 0x7f080149;

    public static int bg_tv_test = 0x7f08014a;

    public static int btn_button_normal = 0x7f08014b;

    public static int btn_button_press = 0x7f08014c;

    public static int btn_home_1_normal = 0x7f080151;

    public static int btn_home_1_press = 0x7f080152;

    public static int btn_home_2_normal = 0x7f080153;

    public static int btn_home_2_press = 0x7f080154;

    public static int btn_home_3_normal = 0x7f080155;

    public static int btn_home_3_press = 0x7f080156;

    public static int btn_home_4_normal = 0x7f080157;

    public static int btn_home_4_press = 0x7f080158;

    public static int btn_home_flash_with_music = 0x7f080159;

    public static int btn_next_background = 0x7f08015a;

    public static int compass_normal = 0x7f080189;

    public static int demo_select_app = 0x7f08018a;

    public static int dialog_background = 0x7f080190;

    public static int dialog_drawable_inset = 0x7f080191;

    public static int dialog_need_permission_background = 0x7f080192;

    public static int dialog_no_internet_inset = 0x7f080193;

    public static int face_1_star = 0x7f080195;

    public static int face_2_star = 0x7f080196;

    public static int face_3_star = 0x7f080197;

    public static int face_5_star = 0x7f080198;

    public static int face_no_star = 0x7f080199;

    public static int gradient_button = 0x7f08019c;

    public static int gradient_button_2 = 0x7f08019d;

    public static int gradient_text_header = 0x7f08019e;

    public static int home_makeup = 0x7f0801a0;

    public static int ic_back = 0x7f0801a2;

    public static int ic_back_in_camera = 0x7f0801a3;

    public static int ic_brightness = 0x7f0801a4;

    public static int ic_call = 0x7f0801a5;

    public static int ic_call_active = 0x7f0801a6;

    public static int ic_call_normal = 0x7f0801ad;

    public static int ic_call_press = 0x7f0801ae;

    public static int ic_camera = 0x7f0801af;

    public static int ic_camera_glow = 0x7f0801b0;

    public static int ic_close = 0x7f0801b3;

    public static int ic_color_wheel = 0x7f0801b4;

    public static int ic_disco_speed = 0x7f0801b5;

    public static int ic_done = 0x7f0801b6;

    public static int ic_drop_down = 0x7f0801b7;

    public static int ic_english = 0x7f0801b9;

    public static int ic_flash = 0x7f0801ba;

    public static int ic_flash_alert_active = 0x7f0801bb;

    public static int ic_flash_alert_inactive = 0x7f0801bc;

    public static int ic_flash_light = 0x7f0801bd;

    public static int ic_flash_light_bottom_nav = 0x7f0801be;

    public static int ic_flash_light_unflash = 0x7f0801bf;

    public static int ic_flash_with_music = 0x7f0801c0;

    public static int ic_flash_with_music_bottom_nav = 0x7f0801c1;

    public static int ic_flashlight_active = 0x7f0801c2;

    public static int ic_flashlight_cam = 0x7f0801c3;

    public static int ic_flashlight_disco = 0x7f0801c4;

    public static int ic_flashlight_inactive = 0x7f0801c5;

    public static int ic_flashlight_normal = 0x7f0801c6;

    public static int ic_flashlight_press = 0x7f0801c7;

    public static int ic_flashlight_screen = 0x7f0801c8;

    public static int ic_flashlight_sos = 0x7f0801c9;

    public static int ic_french = 0x7f0801ca;

    public static int ic_german = 0x7f0801cb;

    public static int ic_go_to = 0x7f0801cc;

    public static int ic_go_to_intro = 0x7f0801cd;

    public static int ic_guide = 0x7f0801ce;

    public static int ic_hindi = 0x7f0801cf;

    public static int ic_home = 0x7f0801d0;

    public static int ic_home_bottom_nav = 0x7f0801d1;

    public static int ic_intro4_1 = 0x7f0801d2;

    public static int ic_intro4_2 = 0x7f0801d3;

    public static int ic_intro_4 = 0x7f0801d4;

    public static int ic_intro_camera = 0x7f0801d5;

    public static int ic_italian = 0x7f0801d6;

    public static int ic_japanese = 0x7f0801d7;

    public static int ic_kim = 0x7f0801d9;

    public static int ic_korea = 0x7f0801da;

    public static int ic_languages = 0x7f0801db;

    public static int ic_launcher_background = 0x7f0801dc;

    public static int ic_launcher_foreground = 0x7f0801dd;

    public static int ic_new = 0x7f0801e5;

    public static int ic_notification = 0x7f0801e6;

    public static int ic_notification_active = 0x7f0801e7;

    public static int ic_notification_normal = 0x7f0801e8;

    public static int ic_notification_press = 0x7f0801e9;

    public static int ic_phone_glow = 0x7f0801ea;

    public static int ic_polish = 0x7f0801eb;

    public static int ic_portugal = 0x7f0801ec;

    public static int ic_question = 0x7f0801ed;

    public static int ic_rate = 0x7f0801ee;

    public static int ic_screen_light = 0x7f0801ef;

    public static int ic_search = 0x7f0801f0;

    public static int ic_seekbar_thumb_svg = 0x7f0801f2;

    public static int ic_select = 0x7f0801f3;

    public static int ic_selected = 0x7f0801f4;

    public static int ic_sensor_high = 0x7f0801f5;

    public static int ic_sensor_low = 0x7f0801f6;

    public static int ic_sensor_medium = 0x7f0801f7;

    public static int ic_sensor_no_contact = 0x7f0801f8;

    public static int ic_sensor_unreliable = 0x7f0801f9;

    public static int ic_set_as_alarm = 0x7f0801fa;

    public static int ic_set_as_notification = 0x7f0801fb;

    public static int ic_set_as_ringtone = 0x7f0801fc;

    public static int ic_settings = 0x7f0801fd;

    public static int ic_silent_mode = 0x7f0801fe;

    public static int ic_sms = 0x7f0801ff;

    public static int ic_sms_active = 0x7f080200;

    public static int ic_sms_normal = 0x7f080201;

    public static int ic_sms_press = 0x7f080202;

    public static int ic_sos = 0x7f080203;

    public static int ic_sound_mode = 0x7f080204;

    public static int ic_spanish = 0x7f080205;

    public static int ic_star_active = 0x7f080206;

    public static int ic_star_inactive = 0x7f080207;

    public static int ic_style_frame_find_location_1 = 0x7f080208;

    public static int ic_switch_off_flash_alert = 0x7f080209;

    public static int ic_switch_on_flash_alert = 0x7f08020a;

    public static int ic_theme = 0x7f08020b;

    public static int ic_thumb_icon = 0x7f08020c;

    public static int ic_unselect = 0x7f08020d;

    public static int ic_unselected = 0x7f08020e;

    public static int ic_vibrate_mode = 0x7f08020f;

    public static int ic_viet_nam = 0x7f080210;

    public static int icon_alarm_notifi = 0x7f080211;

    public static int img_app_name = 0x7f08021d;

    public static int img_app_name_in_home = 0x7f08021e;

    public static int img_bg_for_guide = 0x7f08021f;

    public static int img_bg_for_guide_brightness = 0x7f080220;

    public static int img_bg_for_guide_sos = 0x7f080221;

    public static int img_bg_permission = 0x7f080222;

    public static int img_blink_star = 0x7f080223;

    public static int img_blur_1 = 0x7f080224;

    public static int img_device_heading_indicator = 0x7f080225;

    public static int img_dialog_select_app = 0x7f080226;

    public static int img_flash_alert_state_off = 0x7f080227;

    public static int img_flash_alert_state_on = 0x7f080228;

    public static int img_flash_light_in_home = 0x7f080229;

    public static int img_flash_off = 0x7f08022a;

    public static int img_flash_off_in_camera = 0x7f08022b;

    public static int img_flash_off_in_screen_light = 0x7f08022c;

    public static int img_flash_off_light_theme = 0x7f08022d;

    public static int img_flash_on = 0x7f08022e;

    public static int img_flash_on_in_camera = 0x7f08022f;

    public static int img_flash_on_in_screen_light = 0x7f080230;

    public static int img_flash_on_light_theme = 0x7f080231;

    public static int img_guide_1 = 0x7f080232;

    public static int img_guide_2 = 0x7f080233;

    public static int img_intro4 = 0x7f080234;

    public static int img_intro_1 = 0x7f080235;

    public static int img_intro_1_flashing = 0x7f080236;

    public static int img_intro_2 = 0x7f080237;

    public static int img_intro_2_flashing = 0x7f080238;

    public static int img_intro_3 = 0x7f080239;

    public static int img_intro_3_flashing = 0x7f08023a;

    public static int img_intro_bg = 0x7f08023b;

    public static int img_intro_bg_go_to_home = 0x7f08023c;

    public static int img_intro_phone = 0x7f08023d;

    public static int img_music_flash_light_in_home = 0x7f08023e;

    public static int img_native_exit = 0x7f08023f;

    public static int img_need_notification_access = 0x7f080240;

    public static int img_pause_disco = 0x7f080241;

    public static int img_pause_music = 0x7f080242;

    public static int img_phone_flashing = 0x7f080243;

    public static int img_phone_in_splash = 0x7f080244;

    public static int img_play_disco = 0x7f080245;

    public static int img_play_music = 0x7f080246;

    public static int img_sos_back = 0x7f080247;

    public static int img_sos_background = 0x7f080248;

    public static int img_sos_background_small = 0x7f080249;

    public static int img_star_intro = 0x7f08024a;

    public static int img_success_1 = 0x7f08024b;

    public static int img_take_image_in_camera = 0x7f08024c;

    public static int img_thumb_sos = 0x7f08024d;

    public static int logo_icon_app_in_noti = 0x7f08024e;

    public static int progress_seekbar_disco = 0x7f08033b;

    public static int ratio_button_none = 0x7f08033c;

    public static int ratio_button_selected = 0x7f08033d;

    public static int ripple_on_click = 0x7f08033e;

    public static int ripple_on_click_borderless = 0x7f08033f;

    public static int seekbar_drawable = 0x7f080340;

    public static int seekbar_music_drawable = 0x7f080341;

    public static int seekbar_progress_bg = 0x7f080342;

    public static int seekbar_progress_bg_for_disco = 0x7f080343;

    public static int seekbar_progress_music = 0x7f080344;

    public static int seekbar_thumb = 0x7f080345;

    public static int shadow_splash_screen = 0x7f080346;

    public static int switch_flash_alert_thumb = 0x7f080349;

    public static int switch_thumb_selector = 0x7f08034a;

    public static int switch_track_off_flash_alert = 0x7f08034b;

    public static int switch_track_on_flash_alert = 0x7f08034c;

    public static int switch_track_selector = 0x7f08034d;

    public static int text_tutorial_bg = 0x7f08034f;

    public static int track_backgrounds = 0x7f080352;

    private drawable() {}
  }

  public static final class font {
    public static int inter = 0x7f090000;

    public static int inter_bold = 0x7f090001;

    public static int inter_extrabold = 0x7f090002;

    public static int inter_medium = 0x7f090003;

    public static int inter_semibold = 0x7f090004;

    public static int quicksand_bold = 0x7f090005;

    public static int quicksand_medium = 0x7f090006;

    public static int roboto = 0x7f090007;

    public static int roboto_bold = 0x7f090008;

    private font() {}
  }

  public static final class id {
    public static int CW270 = 0x7f0a0004;

    public static int CW90 = 0x7f0a0005;

    public static int adBottomView = 0x7f0a004a;

    public static int adView = 0x7f0a004b;

    public static int adViewBot = 0x7f0a004c;

    public static int adViewTop = 0x7f0a004d;

    public static int ad_advertiser = 0x7f0a004e;

    public static int ad_app_icon = 0x7f0a004f;

    public static int ad_body = 0x7f0a0050;

    public static int ad_call_to_action = 0x7f0a0051;

    public static int ad_headline = 0x7f0a0055;

    public static int ad_media = 0x7f0a0056;

    public static int ad_stars = 0x7f0a005a;

    public static int angleLinesView = 0x7f0a0091;

    public static int background = 0x7f0a00b2;

    public static int backgroundControll = 0x7f0a00b3;

    public static int bannerMusic = 0x7f0a00b4;

    public static int bannerView = 0x7f0a00b5;

    public static int bottom = 0x7f0a00c0;

    public static int btnAllowNotification = 0x7f0a00cc;

    public static int btnAllowReadPhoneState = 0x7f0a00cd;

    public static int btnAllowSystemSettings = 0x7f0a00ce;

    public static int btnBack = 0x7f0a00cf;

    public static int btnCancel = 0x7f0a00d0;

    public static int btnChangeState = 0x7f0a00d1;

    public static int btnChooseLanguage = 0x7f0a00d2;

    public static int btnChooseTheme = 0x7f0a00d3;

    public static int btnDone = 0x7f0a00d4;

    public static int btnGoToHome = 0x7f0a00d5;

    public static int btnGotIt = 0x7f0a00d6;

    public static int btnGuide = 0x7f0a00d7;

    public static int btnHideAllView = 0x7f0a00d8;

    public static int btnHome = 0x7f0a00d9;

    public static int btnOk = 0x7f0a00da;

    public static int btnOpenCamera = 0x7f0a00db;

    public static int btnOpenDisco = 0x7f0a00dc;

    public static int btnOpenScreenLight = 0x7f0a00dd;

    public static int btnOpenSos = 0x7f0a00de;

    public static int btnPlayPause = 0x7f0a00df;

    public static int btnRateApp = 0x7f0a00e0;

    public static int btnSelectApp = 0x7f0a00e1;

    public static int btnSelectDarkMode = 0x7f0a00e2;

    public static int btnSelectLightMode = 0x7f0a00e3;

    public static int btnSetAsNotification = 0x7f0a00e4;

    public static int btnSetAsRingTone = 0x7f0a00e5;

    public static int btnSettings = 0x7f0a00e6;

    public static int btnSkip = 0x7f0a00e7;

    public static int btnStateFlashAlert = 0x7f0a00e8;

    public static int btnStateFlashAlertGuide = 0x7f0a00e9;

    public static int btnTakePicture = 0x7f0a00ea;

    public static int btnTryAgain = 0x7f0a00eb;

    public static int btnTurnOnFlash = 0x7f0a00ec;

    public static int btn_back = 0x7f0a00ed;

    public static int btn_check = 0x7f0a00ee;

    public static int cardinal_direction_east_text = 0x7f0a00f7;

    public static int cardinal_direction_north_text = 0x7f0a00f8;

    public static int cardinal_direction_south_text = 0x7f0a00f9;

    public static int cardinal_direction_west_text = 0x7f0a00fa;

    public static int clockwise0 = 0x7f0a010d;

    public static int compass = 0x7f0a011a;

    public static int compass_rose_image = 0x7f0a011b;

    public static int ctnIntro4 = 0x7f0a012d;

    public static int degree_0_text = 0x7f0a0139;

    public static int degree_120_text = 0x7f0a013a;

    public static int degree_150_text = 0x7f0a013b;

    public static int degree_180_text = 0x7f0a013c;

    public static int degree_210_text = 0x7f0a013d;

    public static int degree_240_text = 0x7f0a013e;

    public static int degree_270_text = 0x7f0a013f;

    public static int degree_300_text = 0x7f0a0140;

    public static int degree_30_text = 0x7f0a0141;

    public static int degree_330_text = 0x7f0a0142;

    public static int degree_60_text = 0x7f0a0143;

    public static int degree_90_text = 0x7f0a0144;

    public static int device_heading_indicator = 0x7f0a014d;

    public static int dots_indicator = 0x7f0a0159;

    public static int edtFeedback = 0x7f0a016a;

    public static int epoxy_viewbinding = 0x7f0a0178;

    public static int etSearch = 0x7f0a017a;

    public static int fl = 0x7f0a0196;

    public static int flashlightSpeedView = 0x7f0a0197;

    public static int fr_item1 = 0x7f0a019b;

    public static int fr_item2 = 0x7f0a019c;

    public static int fr_item3 = 0x7f0a019d;

    public static int fr_item4 = 0x7f0a019e;

    public static int guiView = 0x7f0a01af;

    public static int icAppIcon = 0x7f0a01b9;

    public static int icBrightness = 0x7f0a01ba;

    public static int icCamera = 0x7f0a01bb;

    public static int icColorWheel = 0x7f0a01bc;

    public static int icDisco = 0x7f0a01bd;

    public static int icDiscoSpeed = 0x7f0a01be;

    public static int icFlash = 0x7f0a01bf;

    public static int icGotoFlashOnCall = 0x7f0a01c0;

    public static int icGotoGuide1 = 0x7f0a01c1;

    public static int icGotoGuide2 = 0x7f0a01c2;

    public static int icGotoGuide3 = 0x7f0a01c3;

    public static int icGotoGuide4 = 0x7f0a01c4;

    public static int icGotoTheme = 0x7f0a01c5;

    public static int icGuide1 = 0x7f0a01c6;

    public static int icGuide2 = 0x7f0a01c7;

    public static int icGuide3 = 0x7f0a01c8;

    public static int icGuide4 = 0x7f0a01c9;

    public static int icLanguages = 0x7f0a01ca;

    public static int icRate = 0x7f0a01cb;

    public static int icScreenLight = 0x7f0a01cc;

    public static int icSearch = 0x7f0a01cd;

    public static int icSelectDarkMode = 0x7f0a01ce;

    public static int icSelectLightMode = 0x7f0a01cf;

    public static int icSilentMode = 0x7f0a01d0;

    public static int icSos = 0x7f0a01d1;

    public static int icSoundMode = 0x7f0a01d2;

    public static int icTheme = 0x7f0a01d3;

    public static int icVibrateMode = 0x7f0a01d4;

    public static int ic_star_1 = 0x7f0a01d5;

    public static int ic_star_2 = 0x7f0a01d6;

    public static int ic_star_3 = 0x7f0a01d7;

    public static int ic_star_4 = 0x7f0a01d8;

    public static int ic_star_5 = 0x7f0a01d9;

    public static int imageCheckbox = 0x7f0a01e1;

    public static int img1 = 0x7f0a01e4;

    public static int imgBack = 0x7f0a01e5;

    public static int imgBackground = 0x7f0a01e6;

    public static int imgBackgroundSmall = 0x7f0a01e7;

    public static int imgDemo = 0x7f0a01e8;

    public static int imgDiscoState = 0x7f0a01e9;

    public static int imgFlag = 0x7f0a01ea;

    public static int imgFlashStatus = 0x7f0a01eb;

    public static int imgGoto = 0x7f0a01ec;

    public static int imgGuide1 = 0x7f0a01ed;

    public static int imgGuide2 = 0x7f0a01ee;

    public static int imgIconZoom = 0x7f0a01ef;

    public static int imgLogoApp = 0x7f0a01f0;

    public static int imgPhoneFlashing = 0x7f0a01f1;

    public static int imgPhoneInSplash = 0x7f0a01f2;

    public static int imgPreview = 0x7f0a01f3;

    public static int imgRateFace = 0x7f0a01f4;

    public static int imgSelect = 0x7f0a01f5;

    public static int imgSelectAll = 0x7f0a01f6;

    public static int imgSetAsNotification = 0x7f0a01f7;

    public static int imgSetAsRingTone = 0x7f0a01f8;

    public static int imgStateExpand = 0x7f0a01f9;

    public static int imgStatus = 0x7f0a01fa;

    public static int img_back = 0x7f0a01fb;

    public static int img_bg = 0x7f0a01fc;

    public static int img_big = 0x7f0a01fd;

    public static int img_dialog = 0x7f0a01fe;

    public static int img_exit = 0x7f0a01ff;

    public static int img_find_location = 0x7f0a0200;

    public static int img_intro = 0x7f0a0201;

    public static int img_intro_flashing = 0x7f0a0202;

    public static int img_qibla = 0x7f0a0203;

    public static int iv = 0x7f0a0213;

    public static int iv1 = 0x7f0a0214;

    public static int ivBackground = 0x7f0a0215;

    public static int layoutAction = 0x7f0a021b;

    public static int layoutAdViewBottom = 0x7f0a021c;

    public static int layoutBrightness = 0x7f0a021d;

    public static int layoutBtnRate = 0x7f0a021e;

    public static int layoutCameraPermission = 0x7f0a021f;

    public static int layoutContainer = 0x7f0a0220;

    public static int layoutCustomDisco = 0x7f0a0221;

    public static int layoutDoNotFlash = 0x7f0a0222;

    public static int layoutGuide = 0x7f0a0223;

    public static int layoutGuide1 = 0x7f0a0224;

    public static int layoutGuide2 = 0x7f0a0225;

    public static int layoutGuide3 = 0x7f0a0226;

    public static int layoutGuide4 = 0x7f0a0227;

    public static int layoutPermission = 0x7f0a0228;

    public static int layoutQA1 = 0x7f0a0229;

    public static int layoutReadPhonePermission = 0x7f0a022a;

    public static int layoutRoot = 0x7f0a022b;

    public static int layoutScreenColor = 0x7f0a022c;

    public static int layoutSearch = 0x7f0a022d;

    public static int layoutSelectAll = 0x7f0a022e;

    public static int layoutSetupMode = 0x7f0a022f;

    public static int layoutSilentMode = 0x7f0a0230;

    public static int layoutSoundMode = 0x7f0a0231;

    public static int layoutTextTutorial = 0x7f0a0232;

    public static int layoutTopBar = 0x7f0a0233;

    public static int layoutVibrateMode = 0x7f0a0234;

    public static int layout_ads = 0x7f0a0235;

    public static int layout_ads_banner = 0x7f0a0236;

    public static int layout_compass = 0x7f0a0237;

    public static int layout_exit = 0x7f0a0238;

    public static int layout_headline = 0x7f0a0239;

    public static int layout_permission_allow = 0x7f0a023b;

    public static int layout_permission_setting = 0x7f0a023c;

    public static int layout_star = 0x7f0a023d;

    public static int layout_top = 0x7f0a023e;

    public static int left = 0x7f0a023f;

    public static int ll_text_menu = 0x7f0a024a;

    public static int lnItem = 0x7f0a024b;

    public static int lnItemNew = 0x7f0a024c;

    public static int lottieGuide3 = 0x7f0a024f;

    public static int lottieIntro2 = 0x7f0a0250;

    public static int lottieIntro3 = 0x7f0a0251;

    public static int lottieIntro4 = 0x7f0a0252;

    public static int lottieNoInternet = 0x7f0a0253;

    public static int mDiscoView = 0x7f0a0257;

    public static int main = 0x7f0a0258;

    public static int menu_rate = 0x7f0a0328;

    public static int meowBottomNavigation = 0x7f0a0329;

    public static int nativeAdView = 0x7f0a0351;

    public static int native_view = 0x7f0a0357;

    public static int notificationRoot = 0x7f0a036a;

    public static int pb_team2 = 0x7f0a0385;

    public static int progress = 0x7f0a038f;

    public static int progressBar = 0x7f0a0390;

    public static int recyclerview = 0x7f0a0398;

    public static int right = 0x7f0a03a3;

    public static int rootLayout = 0x7f0a03a8;

    public static int rvContainer = 0x7f0a03ac;

    public static int rvMusic = 0x7f0a03ad;

    public static int rvMyInstalledApp = 0x7f0a03ae;

    public static int sbBrightness = 0x7f0a03b2;

    public static int sbDiscoSpeed = 0x7f0a03b3;

    public static int sbDuration = 0x7f0a03b4;

    public static int sbFlashOff = 0x7f0a03b5;

    public static int sbFlashOn = 0x7f0a03b6;

    public static int sbScreenColor = 0x7f0a03b7;

    public static int sbSosWrapper = 0x7f0a03b8;

    public static int seekBar = 0x7f0a03d8;

    public static int statusView = 0x7f0a0407;

    public static int status_cardinal_direction_text = 0x7f0a0409;

    public static int status_container = 0x7f0a040a;

    public static int svContent = 0x7f0a0412;

    public static int swAllowModifySettings = 0x7f0a0413;

    public static int swAllowNotification = 0x7f0a0414;

    public static int swAllowReadPhoneState = 0x7f0a0415;

    public static int switchCameraPermission = 0x7f0a0416;

    public static int switchDoNotFlash = 0x7f0a0417;

    public static int switchOnOff = 0x7f0a0418;

    public static int switchReadPhonePermission = 0x7f0a0419;

    public static int switchSetAsNotification = 0x7f0a041a;

    public static int switchSetAsRingTone = 0x7f0a041b;

    public static int switchSilentMode = 0x7f0a041c;

    public static int switchSoundMode = 0x7f0a041d;

    public static int switchVibrateMode = 0x7f0a041e;

    public static int text_header = 0x7f0a0436;

    public static int tv1 = 0x7f0a0454;

    public static int tvA1 = 0x7f0a0455;

    public static int tvA1Content = 0x7f0a0456;

    public static int tvAd = 0x7f0a0457;

    public static int tvAppBarTitle = 0x7f0a0458;

    public static int tvAppName = 0x7f0a0459;

    public static int tvBtnChangeStateTitle = 0x7f0a045a;

    public static int tvBtnSelectAppNumber = 0x7f0a045b;

    public static int tvBtnSelectAppTitle = 0x7f0a045c;

    public static int tvContent1 = 0x7f0a045d;

    public static int tvContent2 = 0x7f0a045e;

    public static int tvContentNoInternet = 0x7f0a045f;

    public static int tvCurrentTime = 0x7f0a0460;

    public static int tvDegree = 0x7f0a0461;

    public static int tvDoNotFlash = 0x7f0a0462;

    public static int tvFirstTimeUseSbBrightness = 0x7f0a0463;

    public static int tvFirstTimeUseSbColor = 0x7f0a0464;

    public static int tvFirstTimeUseSos = 0x7f0a0465;

    public static int tvFlashAlertState = 0x7f0a0466;

    public static int tvFlashAlertTitle = 0x7f0a0467;

    public static int tvFlashInMode = 0x7f0a0468;

    public static int tvFlashLight = 0x7f0a0469;

    public static int tvFlashOffSpeed = 0x7f0a046a;

    public static int tvFlashOnSpeed = 0x7f0a046b;

    public static int tvFlashSpeedTitle = 0x7f0a046c;

    public static int tvFlashWithMusic = 0x7f0a046d;

    public static int tvGuide = 0x7f0a046e;

    public static int tvGuide1 = 0x7f0a046f;

    public static int tvGuide2 = 0x7f0a0470;

    public static int tvGuide3 = 0x7f0a0471;

    public static int tvGuide4 = 0x7f0a0472;

    public static int tvGuideOneTime = 0x7f0a0473;

    public static int tvGuideTurnOnFlash = 0x7f0a0474;

    public static int tvHome = 0x7f0a0475;

    public static int tvLanguage = 0x7f0a0476;

    public static int tvLanguageTitle = 0x7f0a0477;

    public static int tvLater = 0x7f0a0478;

    public static int tvLoadAds = 0x7f0a0479;

    public static int tvLoading = 0x7f0a047a;

    public static int tvModifySystemSettings = 0x7f0a047b;

    public static int tvMusicName = 0x7f0a047c;

    public static int tvNumberOfAppSelected = 0x7f0a047d;

    public static int tvQ1 = 0x7f0a047e;

    public static int tvQ1Content = 0x7f0a047f;

    public static int tvQuestion = 0x7f0a0480;

    public static int tvRateApp = 0x7f0a0481;

    public static int tvRemainingTime = 0x7f0a0482;

    public static int tvSelectAllTitle = 0x7f0a0483;

    public static int tvSelectDarkMode = 0x7f0a0484;

    public static int tvSelectLightMode = 0x7f0a0485;

    public static int tvSetAsRingTone = 0x7f0a0486;

    public static int tvSilentMode = 0x7f0a0487;

    public static int tvSoundMode = 0x7f0a0488;

    public static int tvTheme = 0x7f0a0489;

    public static int tvThemeContent = 0x7f0a048a;

    public static int tvTitle = 0x7f0a048b;

    public static int tvTitle1 = 0x7f0a048c;

    public static int tvTitle2 = 0x7f0a048d;

    public static int tvTitleFlashOff = 0x7f0a048e;

    public static int tvTitleFlashOn = 0x7f0a048f;

    public static int tvTitleNoInternet = 0x7f0a0490;

    public static int tvTutorial = 0x7f0a0491;

    public static int tvVibrateMode = 0x7f0a0492;

    public static int tv_allow = 0x7f0a0493;

    public static int tv_back = 0x7f0a0494;

    public static int tv_best = 0x7f0a0495;

    public static int tv_cancel = 0x7f0a0496;

    public static int tv_cancel_new = 0x7f0a0497;

    public static int tv_count = 0x7f0a0498;

    public static int tv_exit = 0x7f0a0499;

    public static int tv_exit_new = 0x7f0a049a;

    public static int tv_later = 0x7f0a049b;

    public static int tv_next = 0x7f0a049c;

    public static int tv_open_setting = 0x7f0a049d;

    public static int tv_rate = 0x7f0a049e;

    public static int tv_title = 0x7f0a049f;

    public static int txt_exit_title = 0x7f0a04a0;

    public static int up = 0x7f0a04a5;

    public static int v_circle = 0x7f0a04a7;

    public static int viewContainer = 0x7f0a04aa;

    public static int viewFinder = 0x7f0a04ab;

    public static int view_pager = 0x7f0a04ae;

    public static int view_pager_main = 0x7f0a04af;

    private id() {}
  }

  public static final class layout {
    public static int activity_camera = 0x7f0d001c;

    public static int activity_disco = 0x7f0d001d;

    public static int activity_flash_light_with_music_detail = 0x7f0d001e;

    public static int activity_guide = 0x7f0d001f;

    public static int activity_guide_detail = 0x7f0d0020;

    public static int activity_intro = 0x7f0d0021;

    public static int activity_language = 0x7f0d0022;

    public static int activity_language_2 = 0x7f0d0023;

    public static int activity_main = 0x7f0d0024;

    public static int activity_permission = 0x7f0d0025;

    public static int activity_screen_light = 0x7f0d0026;

    public static int activity_select_app = 0x7f0d0027;

    public static int activity_settings = 0x7f0d0028;

    public static int activity_sos = 0x7f0d0029;

    public static int activity_splash = 0x7f0d002a;

    public static int compass_view = 0x7f0d0041;

    public static int dialog_ads_experiment = 0x7f0d0053;

    public static int dialog_change_theme = 0x7f0d0054;

    public static int dialog_exit_app = 0x7f0d0055;

    public static int dialog_exit_app_native_big = 0x7f0d0056;

    public static int dialog_fragment_select_app_tutorial = 0x7f0d0057;

    public static int dialog_need_camera_permission = 0x7f0d0058;

    public static int dialog_need_notification_access = 0x7f0d0059;

    public static int dialog_need_phone_call_permission = 0x7f0d005a;

    public static int dialog_no_internet = 0x7f0d005b;

    public static int dialog_permission_flash_with_music = 0x7f0d005c;

    public static int dialog_rate = 0x7f0d005f;

    public static int dialog_select_app = 0x7f0d0060;

    public static int dialog_select_app_tutorial = 0x7f0d0061;

    public static int epoxy_ads_item = 0x7f0d0064;

    public static int epoxy_item_custom_flash_alert = 0x7f0d0065;

    public static int epoxy_item_state_flash_alert = 0x7f0d0066;

    public static int fengshui_view = 0x7f0d0067;

    public static int fragment_flashlight = 0x7f0d0068;

    public static int fragment_home = 0x7f0d0069;

    public static int fragment_music_flash_light = 0x7f0d006a;

    public static int intro_item = 0x7f0d006d;

    public static int item_app_info = 0x7f0d006e;

    public static int item_flashlight_music = 0x7f0d006f;

    public static int item_language = 0x7f0d0070;

    public static int item_language_2 = 0x7f0d0071;

    public static int item_skeleton_flash_light_with_music = 0x7f0d0072;

    public static int layout_custom_notify = 0x7f0d0073;

    public static int meow_navigation_cell = 0x7f0d00c7;

    public static int native_custom_1 = 0x7f0d0114;

    public static int native_custom_loading_1 = 0x7f0d0117;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f100000;

    public static int ic_launcher_foreground = 0x7f100001;

    public static int ic_launcher_round = 0x7f100002;

    private mipmap() {}
  }

  public static final class raw {
    public static int click = 0x7f120003;

    public static int drag_hand = 0x7f120006;

    public static int intro_anim3 = 0x7f120009;

    public static int lt_new = 0x7f12000a;

    public static int music_note_onboarding = 0x7f12000b;

    public static int no_wifi = 0x7f12000c;

    public static int star = 0x7f12000e;

    private raw() {}
  }

  public static final class string {
    public static int _1_open_notification_access = 0x7f130000;

    public static int _1_open_settings = 0x7f130001;

    public static int _250ms = 0x7f130002;

    public static int _2_tap_flash_alert = 0x7f130003;

    public static int _2_tap_permissions = 0x7f130004;

    public static int _3_allow_notification_access = 0x7f130005;

    public static int _3_turn_on_camera = 0x7f130006;

    public static int _3_turn_on_phone = 0x7f130007;

    public static int a = 0x7f130008;

    public static int a1_content = 0x7f130009;

    public static int a2_content = 0x7f13000a;

    public static int a3_content = 0x7f13000b;

    public static int a4_content = 0x7f13000c;

    public static int allow = 0x7f13005e;

    public static int allow_flash_alert_to_access_camera = 0x7f13005f;

    public static int allow_flash_alert_to_access_notification = 0x7f130060;

    public static int allow_flash_alert_to_read_state_and_make_phone_call = 0x7f130061;

    public static int allow_modifying_system_settings = 0x7f130062;

    public static int allow_notification_access = 0x7f130063;

    public static int allow_read_phone_state = 0x7f130064;

    public static int app_name = 0x7f130066;

    public static int apps = 0x7f130073;

    public static int back = 0x7f130074;

    public static int being_set_as_notification = 0x7f130075;

    public static int being_set_as_ringtone = 0x7f130076;

    public static int being_set_as_ringtone_and_notification = 0x7f130077;

    public static int best_rating_we_can_get = 0x7f130078;

    public static int camera = 0x7f130086;

    public static int cancel = 0x7f13008a;

    public static int cardinal_direction_east = 0x7f13008b;

    public static int cardinal_direction_east_abbreviation = 0x7f13008c;

    public static int cardinal_direction_north = 0x7f13008d;

    public static int cardinal_direction_north_abbreviation = 0x7f13008e;

    public static int cardinal_direction_northeast = 0x7f13008f;

    public static int cardinal_direction_northwest = 0x7f130090;

    public static int cardinal_direction_south = 0x7f130091;

    public static int cardinal_direction_south_abbreviation = 0x7f130092;

    public static int cardinal_direction_southeast = 0x7f130093;

    public static int cardinal_direction_southwest = 0x7f130094;

    public static int cardinal_direction_west = 0x7f130095;

    public static int cardinal_direction_west_abbreviation = 0x7f130096;

    public static int change_theme = 0x7f130097;

    public static int click_here_to_adjust_screen_brightness = 0x7f13009c;

    public static int click_here_to_adjust_the_color_for_the_screen = 0x7f13009d;

    public static int click_here_to_explore_flashlight_features = 0x7f13009e;

    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f1300a1;

    public static int connect_to_wifi = 0x7f1300cb;

    public static int dark_mode = 0x7f1300cd;

    public static int degree_0_text = 0x7f1300d2;

    public static int degree_120_text = 0x7f1300d3;

    public static int degree_150_text = 0x7f1300d4;

    public static int degree_180_text = 0x7f1300d5;

    public static int degree_210_text = 0x7f1300d6;

    public static int degree_240_text = 0x7f1300d7;

    public static int degree_270_text = 0x7f1300d8;

    public static int degree_300_text = 0x7f1300d9;

    public static int degree_30_text = 0x7f1300da;

    public static int degree_330_text = 0x7f1300db;

    public static int degree_60_text = 0x7f1300dc;

    public static int degree_90_text = 0x7f1300dd;

    public static int degrees = 0x7f1300de;

    public static int disco = 0x7f1300e0;

    public static int do_not_flash_the_flash_while_the_screen_is_on = 0x7f1300e1;

    public static int do_you_want_to_improve_your_ad_experience = 0x7f1300e2;

    public static int downloading_please_wait = 0x7f1300e3;

    public static int drag_to_adjust_the_speed_of_the_sos_light = 0x7f1300e4;

    public static int drag_to_enable_application_features = 0x7f1300e5;

    public static int english = 0x7f1300f8;

    public static int facebook_app_id = 0x7f1300fe;

    public static int facebook_client_token = 0x7f1300ff;

    public static int feature = 0x7f130104;

    public static int find_amp_access_app_flash_alert = 0x7f130105;

    public static int flash_alerts = 0x7f130106;

    public static int flash_alerts_upper = 0x7f130107;

    public static int flash_bling = 0x7f130108;

    public static int flash_in_mode = 0x7f130109;

    public static int flash_light = 0x7f13010a;

    public static int flash_light_blinking_when_your_phone_is_in_silent_mode = 0x7f13010b;

    public static int flash_light_blinking_when_your_phone_is_in_sound_mode = 0x7f13010c;

    public static int flash_light_blinking_when_your_phone_is_in_vibrate_mode = 0x7f13010d;

    public static int flash_off = 0x7f13010e;

    public static int flash_on = 0x7f13010f;

    public static int flash_on_call = 0x7f130110;

    public static int flash_on_sms = 0x7f130111;

    public static int flash_speed = 0x7f130112;

    public static int flashlight = 0x7f130113;

    public static int flashlight_speed = 0x7f130114;

    public static int flashlight_want_to_access_your_features = 0x7f130115;

    public static int flashlight_with_music = 0x7f130116;

    public static int gcm_defaultSenderId = 0x7f130117;

    public static int get_started = 0x7f130118;

    public static int give_us_feedback = 0x7f130119;

    public static int go_to_home = 0x7f13011a;

    public static int google_api_key = 0x7f13011b;

    public static int google_app_id = 0x7f13011c;

    public static int google_crash_reporting_api_key = 0x7f13011d;

    public static int google_storage_bucket = 0x7f13011e;

    public static int guide_1_title = 0x7f13011f;

    public static int guide_2_title = 0x7f130120;

    public static int guide_3_title = 0x7f130121;

    public static int guide_4_title = 0x7f130122;

    public static int hello_blank_fragment = 0x7f130123;

    public static int home = 0x7f130125;

    public static int how_s_your_experience = 0x7f130126;

    public static int how_to_remove_this_application_from_the_restricted_list_of_power_saving_features_on_the_phone = 0x7f130127;

    public static int i_got_it = 0x7f130128;

    public static int incoming_calls = 0x7f13012b;

    public static int is_now_your_notification_sound = 0x7f13012d;

    public static int is_now_your_ringtone = 0x7f13012e;

    public static int language = 0x7f130130;

    public static int later = 0x7f130131;

    public static int light_mode = 0x7f13013b;

    public static int loading_data_1 = 0x7f13013d;

    public static int loading_data_2 = 0x7f13013e;

    public static int loading_data_3 = 0x7f13013f;

    public static int locale_en = 0x7f130140;

    public static int locale_es = 0x7f130141;

    public static int locale_fr = 0x7f130142;

    public static int locale_ge = 0x7f130143;

    public static int locale_hi = 0x7f130144;

    public static int locale_it = 0x7f130145;

    public static int locale_jp = 0x7f130146;

    public static int locale_ko = 0x7f130147;

    public static int locale_pl = 0x7f130148;

    public static int locale_pt = 0x7f130149;

    public static int locale_vi = 0x7f13014a;

    public static int locale_zh = 0x7f13014b;

    public static int ms = 0x7f130192;

    public static int music_flashlight = 0x7f1301d1;

    public static int next = 0x7f1301d8;

    public static int no_flash_available = 0x7f1301d9;

    public static int no_internet_connection = 0x7f1301da;

    public static int no_thanks = 0x7f1301db;

    public static int none = 0x7f1301dc;

    public static int notification = 0x7f1301de;

    public static int off = 0x7f1301e2;

    public static int oh_we_re_sorry = 0x7f1301eb;

    public static int ok = 0x7f1301ec;

    public static int on = 0x7f1301ed;

    public static int on_call = 0x7f1301ee;

    public static int open_notification_access = 0x7f1301ef;

    public static int open_settings = 0x7f1301f0;

    public static int other_feature = 0x7f1301f1;

    public static int permission = 0x7f1301f7;

    public static int permission_request_denied = 0x7f1301f8;

    public static int permission_required = 0x7f1301f9;

    public static int permissions_guide = 0x7f1301fa;

    public static int permissions_need = 0x7f1301fb;

    public static int please_open_the_photo_gallery_to_see_the_photos_you_just_took = 0x7f1301fc;

    public static int please_turn_on_wifi_to_continue_using_the_app = 0x7f1301fd;

    public static int please_wait_loading = 0x7f1301fe;

    public static int press_again_to_display_full_screen = 0x7f1301ff;

    public static int project_id = 0x7f130200;

    public static int q = 0x7f130201;

    public static int q_and_a = 0x7f130202;

    public static int quit = 0x7f130203;

    public static int rate = 0x7f130206;

    public static int rate_app = 0x7f130207;

    public static int read_phone_state = 0x7f130208;

    public static int require_to_access_your_camera = 0x7f130209;

    public static int require_to_access_your_notifications_to_flashing = 0x7f13020a;

    public static int screen_light = 0x7f130212;

    public static int search = 0x7f130213;

    public static int select = 0x7f130218;

    public static int select_all = 0x7f130219;

    public static int select_app = 0x7f13021a;

    public static int select_app_to_enable_flash_on_notification = 0x7f13021b;

    public static int select_language = 0x7f13021c;

    public static int sensor_accuracy_high = 0x7f13021e;

    public static int sensor_accuracy_low = 0x7f13021f;

    public static int sensor_accuracy_medium = 0x7f130220;

    public static int sensor_accuracy_no_contact = 0x7f130221;

    public static int sensor_accuracy_unreliable = 0x7f130222;

    public static int set_as_alarm = 0x7f130223;

    public static int set_as_notification = 0x7f130224;

    public static int set_as_ringtone = 0x7f130225;

    public static int setting = 0x7f130226;

    public static int silent_mode = 0x7f130229;

    public static int skip = 0x7f13022a;

    public static int something_wrong = 0x7f13022b;

    public static int sos = 0x7f13022c;

    public static int sound_mode = 0x7f13022d;

    public static int status = 0x7f13022e;

    public static int status_on = 0x7f130230;

    public static int stop = 0x7f130231;

    public static int tab_again_exit = 0x7f130234;

    public static int tap_to_pause_disco = 0x7f130235;

    public static int tap_to_play_disco = 0x7f130236;

    public static int tap_to_turn_off_the_flash = 0x7f130237;

    public static int tap_to_turn_on_the_flash = 0x7f130238;

    public static int test = 0x7f13023a;

    public static int thank_you = 0x7f13023b;

    public static int the_photo_has_been_saved_to_the_library = 0x7f13023c;

    public static int theme = 0x7f13023d;

    public static int this_action_may_contain_ads = 0x7f13023e;

    public static int title_intro_1 = 0x7f13023f;

    public static int title_intro_2 = 0x7f130240;

    public static int title_intro_3 = 0x7f130241;

    public static int title_intro_3_new = 0x7f130242;

    public static int title_intro_4_new = 0x7f130243;

    public static int to_enable_flash_on_notification = 0x7f130244;

    public static int to_set_your_notification_please_allow_the_neccessary_permission = 0x7f130245;

    public static int to_set_your_ringtone_please_allow_the_neccessary_permission = 0x7f130246;

    public static int try_again = 0x7f130247;

    public static int turn_flash_for_notifications_now = 0x7f1302df;

    public static int turn_on_the_flashlight_accompanied_by_unique_music = 0x7f1302e0;

    public static int turn_on_to_active = 0x7f1302e1;

    public static int tv_content_1_dialog_ads_exper = 0x7f1302e2;

    public static int tv_content_2_dialog_ads_exper = 0x7f1302e3;

    public static int vibrate_mode = 0x7f1302e4;

    public static int you_sure_exit = 0x7f1302e6;

    public static int your_opinion_means_to_us = 0x7f1302e7;

    public static int your_support_is_precious = 0x7f1302e8;

    public static int zero_degrees = 0x7f1302e9;

    private string() {}
  }

  public static final class style {
    public static int Base_Theme_FlashAlert = 0x7f140079;

    public static int BottomSheetDialog = 0x7f14013c;

    public static int CustomBottomSheetDialogTheme = 0x7f140140;

    public static int CustomBottomSheetStyle = 0x7f140141;

    public static int CustomDialogStyle = 0x7f140142;

    public static int ExitDialogStyle = 0x7f140145;

    public static int Theme_FlashAlert_Dark = 0x7f140260;

    public static int Theme_FlashAlert_Light = 0x7f140261;

    public static int Theme_Intro = 0x7f140263;

    public static int WindowAnimationTransition = 0x7f140494;

    public static int bottomSheetStyleWrapper = 0x7f140495;

    private style() {}
  }

  public static final class styleable {
    public static int CellImageView_meow_imageview_actionBackgroundAlpha = 0x00000000;

    public static int CellImageView_meow_imageview_changeSize = 0x00000001;

    public static int CellImageView_meow_imageview_color = 0x00000002;

    public static int CellImageView_meow_imageview_fitImage = 0x00000003;

    public static int CellImageView_meow_imageview_isAction = 0x00000004;

    public static int CellImageView_meow_imageview_isBitmap = 0x00000005;

    public static int CellImageView_meow_imageview_resource = 0x00000006;

    public static int CellImageView_meow_imageview_size = 0x00000007;

    public static int CellImageView_meow_imageview_useColor = 0x00000008;

    public static int ColorSeekBar_barHeight = 0x00000000;

    public static int ColorSeekBar_colorSeeds = 0x00000001;

    public static int ColorSeekBar_cornerRadius = 0x00000002;

    public static int ColorSeekBar_thumbBorder = 0x00000003;

    public static int ColorSeekBar_thumbBorderColor = 0x00000004;

    public static int GradientTextView_gt_color_list = 0x00000000;

    public static int GradientTextView_gt_gradient_angle = 0x00000001;

    public static int GradientTextView_gt_gradient_direction = 0x00000002;

    public static int MeowBottomNavigation_mbn_backgroundBottomColor = 0x00000000;

    public static int MeowBottomNavigation_mbn_circleColor = 0x00000001;

    public static int MeowBottomNavigation_mbn_countBackgroundColor = 0x00000002;

    public static int MeowBottomNavigation_mbn_countTextColor = 0x00000003;

    public static int MeowBottomNavigation_mbn_countTypeface = 0x00000004;

    public static int MeowBottomNavigation_mbn_defaultIconColor = 0x00000005;

    public static int MeowBottomNavigation_mbn_rippleColor = 0x00000006;

    public static int MeowBottomNavigation_mbn_selectedIconColor = 0x00000007;

    public static int MeowBottomNavigation_mbn_shadowColor = 0x00000008;

    public static int VerticalSeekBar_seekBarRotation = 0x00000000;

    public static int[] CellImageView = {
      0x7f040394, 0x7f040395, 0x7f040396, 0x7f040397,
      0x7f040398, 0x7f040399, 0x7f04039a, 0x7f04039b,
      0x7f04039c
    };

    public static int[] ColorSeekBar = {
      0x7f040090, 0x7f04015a, 0x7f04019b, 0x7f040556,
      0x7f040557
    };

    public static int[] GradientTextView = {
      0x7f04026a, 0x7f04026b, 0x7f04026c
    };

    public static int[] MeowBottomNavigation = {
      0x7f040381, 0x7f040382, 0x7f040383, 0x7f040384,
      0x7f040385, 0x7f040386, 0x7f040387, 0x7f040388,
      0x7f040389
    };

    public static int[] VerticalSeekBar = {
      0x7f040458
    };

    private styleable() {}
  }

  public static final class xml {
    public static int backup_rules = 0x7f160001;

    public static int data_extraction_rules = 0x7f160003;

    public static int remote_config_defaults = 0x7f160006;

    private xml() {}
  }
}
