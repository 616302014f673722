package com.syvora.engine.mcr;

public final class R {
    private R() {}

    /**
     * Attribute identifiers for styleable XML entries.
     */
    public static final class attr {
        public static int activityBody = 2130903081;
        public static int adjustForImageSize = 2130903087;
        public static int alwaysClickable = 2130903100;
        public static int aspectX = 2130903112;
        public static int aspectY = 2130903113;
        public static int buttonIcon = 2130903203;
        public static int com_facebook_auxiliary_view_position = 2130903375;
        public static int com_facebook_confirm_logout = 2130903376;
        public static int com_facebook_foreground_color = 2130903377;
        public static int com_facebook_horizontal_alignment = 2130903378;
        public static int com_facebook_is_cropped = 2130903379;
        public static int com_facebook_login_text = 2130903380;
        public static int com_facebook_logout_text = 2130903381;
        public static int com_facebook_object_id = 2130903382;
        public static int com_facebook_object_type = 2130903383;
        public static int com_facebook_preset_size = 2130903384;
        public static int com_facebook_style = 2130903385;
        public static int com_facebook_tooltip_mode = 2130903386;
        public static int deleteOnActivityDestroyOrTombstone = 2130903476;
        public static int disableSound = 2130903490;
        public static int disabled = 2130903491;
        public static int disabledImage = 2130903492;
        public static int disabledTextColor = 2130903493;
        public static int enabledImage = 2130903539;
        public static int enabledTextColor = 2130903540;
        public static int eraseColor = 2130903555;
        public static int fixDimension = 2130903618;
        public static int headerName = 2130903680;
        public static int headerText = 2130903681;
        public static int headerTextStyle = 2130903682;
        public static int headerTextTypefaceSource = 2130903683;
        public static int iconPressed = 2130903712;
        public static int iconSymbolAdjustForImageSize = 2130903716;
        public static int iconSymbolAspectRatio = 2130903717;
        public static int iconSymbolBackground = 2130903718;
        public static int iconSymbolColor = 2130903719;
        public static int iconSymbolEraseColor = 2130903720;
        public static int iconSymbolSize = 2130903721;
        public static int iconSymbolStyle = 2130903722;
        public static int iconSymbolText = 2130903723;
        public static int iconSymbolTypeface = 2130903724;
        public static int iconSymbolTypefaceSource = 2130903725;
        public static int iconTextSize = 2130903726;
        public static int icon_bg = 2130903729;
        public static int icon_checked = 2130903730;
        public static int icon_size = 2130903731;
        public static int icon_unchecked = 2130903732;
        public static int icon_uri = 2130903733;
        public static int image_uri = 2130903744;
        public static int isTopLevel = 2130903765;
        public static int isUnderlined = 2130903766;
        public static int maxHeight = 2130903978;
        public static int maxWidth = 2130903983;
        public static int minScreenPercent = 2130903993;
        public static int pressedImage = 2130904133;
        public static int sb_background = 2130904165;
        public static int sb_border_width = 2130904166;
        public static int sb_button_color = 2130904167;
        public static int sb_checked = 2130904168;
        public static int sb_checked_color = 2130904169;
        public static int sb_checkedbutton_color = 2130904170;
        public static int sb_checkline_color = 2130904171;
        public static int sb_checkline_width = 2130904172;
        public static int sb_effect_duration = 2130904173;
        public static int sb_enable_effect = 2130904174;
        public static int sb_shadow_color = 2130904175;
        public static int sb_shadow_effect = 2130904176;
        public static int sb_shadow_offset = 2130904177;
        public static int sb_shadow_radius = 2130904178;
        public static int sb_show_indicator = 2130904179;
        public static int sb_uncheck_color = 2130904180;
        public static int sb_uncheckbutton_color = 2130904181;
        public static int sb_uncheckcircle_color = 2130904182;
        public static int sb_uncheckcircle_radius = 2130904183;
        public static int sb_uncheckcircle_width = 2130904184;
        public static int screenDIPs = 2130904187;
        public static int screenPercent = 2130904188;
        public static int selectedState = 2130904205;
        public static int showTitleBar = 2130904244;
        public static int si_animation_duration = 2130904246;
        public static int si_disabled_alpha = 2130904247;
        public static int si_disabled_color = 2130904248;
        public static int si_enabled = 2130904249;
        public static int si_no_dash = 2130904250;
        public static int si_tint_color = 2130904251;
        public static int src = 2130904282;
        public static int state = 2130904294;
        public static int subHeaderText = 2130904310;
        public static int subHeaderTextStyle = 2130904311;
        public static int subHeaderTextTypefaceSource = 2130904312;
        public static int subText = 2130904314;
        public static int subTextStyle = 2130904315;
        public static int subTextTypefaceSource = 2130904316;
        public static int text = 2130904377;
        public static int textAspectRatio = 2130904431;
        public static int textStyle = 2130904456;
        public static int textTypefaceSource = 2130904457;
        public static int text_checked = 2130904458;
        public static int text_subtitle = 2130904459;
        public static int text_title = 2130904460;
        public static int text_unchecked = 2130904461;
        public static int twoLineHeaderViewHeaderStyle = 2130904559;
        public static int twoLineHeaderViewSubHeaderStyle = 2130904560;
        public static int typefaceSource = 2130904561;
        public static int uppercaseText = 2130904564;
        public static int uri = 2130904565;
        public static int viewPagerBodyStyle = 2130904574;
        public static int viewPagerHeaderStyle = 2130904575;
        public static int viewPagerTabLayoutStyle = 2130904576;

        private attr() {}
    }

    /**
     * Color identifiers for XML resources.
     */
    public static final class color {
        public static int XboxGreen = 2131034112;
        public static int XboxOneGreen = 2131034113;
        public static int XboxWhite = 2131034114;
        public static int backgroundColor = 2131034144;
        public static int common_button_textcolor = 2131034170;
        public static int generic_page_background = 2131034230;
        public static int mojang_red = 2131035012;
        public static int textGray3 = 2131035104;
        public static int textSoftWhite = 2131035105;
        public static int white_10_percent = 2131035131;
        public static int white_60_percent = 2131035132;
        public static int xbid_button_background = 2131035133;
        public static int xbid_button_background_pressed = 2131035134;
        public static int xbid_button_border = 2131035135;
        public static int xbid_clickable_view_background_pressed = 2131035136;
        public static int xbid_clickable_view_border = 2131035137;
        public static int xbid_header_background = 2131035138;

        private color() {}
    }

    /**
     * Dimension identifiers for XML resources.
     */
    public static final class dimen {
        public static int changeFriendshipButtonWidth = 2131099735;
        public static int changeFriendshipDialogUserNameSize = 2131099736;
        public static int detailsMarginTop = 2131099796;
        public static int friendFinderIconButtonHeight = 2131099802;
        public static int friendFinderIconButtonWidth = 2131099803;
        public static int friendFinderPageMargin = 2131099804;
        public static int profileMsaPicSize = 2131100686;
        public static int profileSocialButtonsHeight = 2131100687;
        public static int profileSocialButtonsTopMargin = 2131100688;
        public static int settingsScreenPropertySeparator = 2131100690;
        public static int xbid_bg_stroke_width = 2131100721;
        public static int xbid_body_padding_horizontal = 2131100722;
        public static int xbid_button_border_width = 2131100723;
        public static int xbid_clickable_view_border_width = 2131100724;
        public static int xbid_clickable_view_padding = 2131100725;
        public static int xbid_header_image_diameter = 2131100726;
        public static int xbid_margin_button = 2131100727;
        public static int xbid_margin_button_top = 2131100728;

        private dimen() {}
    }

    /**
     * Drawable identifiers for XML resources.
     */
    public static final class drawable {
        public static int apptheme_btn_check_holo_light = 2131165307;
        public static int apptheme_btn_check_off_disabled_focused_holo_light = 2131165308;
        public static int apptheme_btn_check_off_disabled_holo_light = 2131165309;
        public static int apptheme_btn_check_off_focused_holo_light = 2131165310;
        public static int apptheme_btn_check_off_holo_light = 2131165311;
        public static int apptheme_btn_check_off_pressed_holo_light = 2131165312;
        public static int apptheme_btn_check_on_disabled_focused_holo_light = 2131165313;
        public static int apptheme_btn_check_on_disabled_holo_light = 2131165314;
        public static int apptheme_btn_check_on_focused_holo_light = 2131165315;
        public static int apptheme_btn_check_on_holo_light = 2131165316;
        public static int apptheme_btn_check_on_pressed_holo_light = 2131165317;
        public static int apptheme_btn_radio_holo_light = 2131165318;
        public static int apptheme_btn_radio_off_disabled_focused_holo_light = 2131165319;
        public static int apptheme_btn_radio_off_disabled_holo_light = 2131165320;
        public static int apptheme_btn_radio_off_focused_holo_light = 2131165321;
        public static int apptheme_btn_radio_off_holo_light = 2131165322;
        public static int apptheme_btn_radio_off_pressed_holo_light = 2131165323;
        public static int apptheme_btn_radio_on_disabled_focused_holo_light = 2131165324;
        public static int apptheme_btn_radio_on_disabled_holo_light = 2131165325;
        public static int apptheme_btn_radio_on_focused_holo_light = 2131165326;
        public static int apptheme_btn_radio_on_holo_light = 2131165327;
        public static int apptheme_btn_radio_on_pressed_holo_light = 2131165328;
        public static int background_default = 2131165331;
        public static int common_button_background = 2131165390;
        public static int gamerpic_missing = 2131165417;
        public static int loading = 2131165455;
        public static int placeholder_x = 2131165531;
        public static int xbid_clickable_view_background = 2131165536;
        public static int xbid_clickable_view_state_focused = 2131165537;
        public static int xbid_clickable_view_state_pressed = 2131165538;
        public static int xbid_x_icon = 2131165539;

        private drawable() {}
    }

    /**
     * Id identifiers for views.
     */
    public static final class id {
        public static int add_as_favorite = 2131230792;
        public static int add_as_friend = 2131230793;
        public static int automatic = 2131230817;
        public static int bottom = 2131230825;
        public static int box_count = 2131230830;
        public static int button = 2131230836;
        public static int cancel_button = 2131230854;
        public static int center = 2131230857;
        public static int change_friendship_profile_pic = 2131230864;
        public static int change_friendship_switch_panel = 2131230865;
        public static int display_always = 2131230923;
        public static int gamertag_text = 2131230968;
        public static int icon_font_subtext_btn_icon_bg = 2131230991;
        public static int icon_font_subtext_btn_subtitle = 2131230992;
        public static int icon_font_subtext_btn_title = 2131230993;
        public static int icon_font_subtext_icon = 2131230994;
        public static int iconfont_toggle_btn_icon = 2131230998;
        public static int iconfont_toggle_btn_text = 2131230999;
        public static int image_bound = 2131231004;
        public static int image_callback = 2131231005;
        public static int image_title_subtitle_button_image = 2131231006;
        public static int image_title_subtitle_button_subtitle = 2131231007;
        public static int image_title_subtitle_button_title = 2131231008;
        public static int inline = 2131231013;
        public static int large = 2131231023;
        public static int left = 2131231025;
        public static int never_display = 2131231116;
        public static int normal = 2131231120;
        public static int open_graph = 2131231127;
        public static int overlay_loading_indicator = 2131231148;
        public static int page = 2131231151;
        public static int people_favorites_icon = 2131231165;
        public static int peoplehub_info_gamerscore = 2131231166;
        public static int peoplehub_info_gamerscore_icon = 2131231167;
        public static int profile_block = 2131231180;
        public static int profile_follow = 2131231181;
        public static int profile_gamerpic = 2131231182;
        public static int profile_gamerscore = 2131231183;
        public static int profile_gamerscore_icon = 2131231184;
        public static int profile_gamertag = 2131231185;
        public static int profile_mute = 2131231186;
        public static int profile_realname = 2131231187;
        public static int profile_report = 2131231188;
        public static int profile_root = 2131231189;
        public static int profile_screen_content_list = 2131231190;
        public static int profile_screen_loading = 2131231191;
        public static int profile_view_in_xbox_app = 2131231192;
        public static int profile_view_in_xbox_app_subtext = 2131231193;
        public static int realname_text = 2131231205;
        public static int remove_friend_btn_layout = 2131231208;
        public static int report_user_buttons = 2131231210;
        public static int report_user_cancel = 2131231211;
        public static int report_user_reason = 2131231212;
        public static int report_user_submit = 2131231213;
        public static int report_user_text = 2131231214;
        public static int report_user_title = 2131231215;
        public static int right = 2131231218;
        public static int share_real_name_checkbox = 2131231252;
        public static int small = 2131231263;
        public static int standard = 2131231283;
        public static int submit_button = 2131231296;
        public static int top = 2131231362;
        public static int unknown = 2131231379;
        public static int xbid_body_fragment = 2131231405;
        public static int xbid_close = 2131231406;
        public static int xbid_error_buttons = 2131231407;
        public static int xbid_error_left_button = 2131231408;
        public static int xbid_error_message = 2131231409;
        public static int xbid_error_right_button = 2131231410;
        public static int xbid_header_fragment = 2131231411;
        public static int xbid_user_email = 2131231412;
        public static int xbid_user_image = 2131231413;
        public static int xbid_user_name = 2131231414;

        private id() {}
    }

    /**
     * Layout identifiers.
     */
    public static final class layout {
        public static int change_friendship_dialog = 2131427363;
        public static int change_friendship_dialog_header = 2131427364;
        public static int change_friendship_remove_button = 2131427365;
        public static int icon_font_subtext_button = 2131427388;
        public static int iconfont_toggle_btn_view = 2131427389;
        public static int image_title_subtitle_button = 2131427391;
        public static int profile_screen = 2131427469;
        public static int report_spinner_item = 2131427470;
        public static int report_user_screen = 2131427471;
        public static int spinner_item_dropdown = 2131427476;
        public static int xbid_activity_error = 2131427480;
        public static int xbid_fragment_error_ban = 2131427481;
        public static int xbid_fragment_error_buttons = 2131427482;
        public static int xbid_fragment_error_catch_all = 2131427483;
        public static int xbid_fragment_error_creation = 2131427484;
        public static int xbid_fragment_error_offline = 2131427485;
        public static int xbid_fragment_header = 2131427486;

        private layout() {}
    }

    /**
     * String resource identifiers.
     */
    public static final class string {
        public static int ChangeRelationship_Checkbox_Subtext_ShareRealName = 2131755008;
        public static int ChangeRelationship_Checkbox_Subtext_ShareRealName_Everyone = 2131755009;
        public static int ChangeRelationship_Checkbox_Subtext_ShareRealName_Friends = 2131755010;
        public static int ChangeRelationship_Label_Favorite = 2131755011;
        public static int ChangeRelationship_Label_Friend = 2131755012;
        public static int ChangeRelationship_RadioButton_Subtext_Favorite = 2131755013;
        public static int ChangeRelationship_RadioButton_Subtext_Friend = 2131755014;
        public static int ConnectDialog_ContinueAsGuest = 2131755015;
        public static int Global_MissingPrivilegeError_DialogBody = 2131755017;
        public static int MessageDialog_Cancel = 2131755018;
        public static int Messages_BlockUserConfirmation_DialogBody = 2131755019;
        public static int Messages_BlockUserConfirmation_DialogTitle = 2131755020;
        public static int Messages_Error_FailedToBlockUser = 2131755021;
        public static int Messages_Error_FailedToMuteUser = 2131755022;
        public static int Messages_Error_FailedToUnblockUser = 2131755023;
        public static int Messages_Error_FailedToUnmuteUser = 2131755024;
        public static int Messages_ViewInXboxApp_DialogBody = 2131755025;
        public static int Narrator_Mute = 2131755026;
        public static int Narrator_Unmute = 2131755027;
        public static int OK_Text = 2131755028;
        public static int ProfileCard_Report = 2131755029;
        public static int ProfileCard_Report_BioLoc = 2131755030;
        public static int ProfileCard_Report_Cheating = 2131755031;
        public static int ProfileCard_Report_Error = 2131755032;
        public static int ProfileCard_Report_InfoString_Android = 2131755033;
        public static int ProfileCard_Report_PlayerName = 2131755034;
        public static int ProfileCard_Report_PlayerPic = 2131755035;
        public static int ProfileCard_Report_QuitEarly = 2131755036;
        public static int ProfileCard_Report_SelectReason = 2131755037;
        public static int ProfileCard_Report_SubmitButton = 2131755038;
        public static int ProfileCard_Report_SuccessSubtext = 2131755039;
        public static int ProfileCard_Report_TextReasonHint = 2131755040;
        public static int ProfileCard_Report_Unsporting = 2131755041;
        public static int ProfileCard_Report_VoiceComm = 2131755042;
        public static int Profile_ChangeFriendship = 2131755043;
        public static int Profile_Profile_AddFriend = 2131755044;
        public static int Profile_Profile_Block = 2131755045;
        public static int Profile_Profile_RemoveFriend = 2131755046;
        public static int Profile_Profile_Unblock = 2131755047;
        public static int Profile_ViewInXboxApp = 2131755048;
        public static int Profile_ViewInXboxApp_Details_MeProfile = 2131755049;
        public static int Profile_ViewInXboxApp_Details_YouProfile = 2131755050;
        public static int RealNameSharing_ErrorAddingFriend = 2131755051;
        public static int RealNameSharing_ErrorChangeRemove = 2131755052;
        public static int RealNameSharing_Share = 2131755053;
        public static int Service_ErrorText = 2131755054;
        public static int TextInput_Confirm = 2131755055;
        public static int app_name = 2131755087;
        public static int appcenter_android_id = 2131755089;
        public static int common_google_play_services_enable_button = 2131755109;
        public static int common_google_play_services_enable_text = 2131755110;
        public static int common_google_play_services_enable_title = 2131755111;
        public static int common_google_play_services_install_button = 2131755112;
        public static int common_google_play_services_install_text = 2131755113;
        public static int common_google_play_services_install_title = 2131755114;
        public static int common_google_play_services_notification_channel_name = 2131755115;
        public static int common_google_play_services_notification_ticker = 2131755116;
        public static int common_google_play_services_unknown_issue = 2131755117;
        public static int common_google_play_services_unsupported_text = 2131755118;
        public static int common_google_play_services_update_button = 2131755119;
        public static int common_google_play_services_update_text = 2131755120;
        public static int common_google_play_services_update_title = 2131755121;
        public static int common_google_play_services_updating_text = 2131755122;
        public static int common_google_play_services_wear_update_text = 2131755123;
        public static int common_open_on_phone = 2131755124;
        public static int common_signin_button_text = 2131755125;
        public static int common_signin_button_text_long = 2131755126;
        public static int default_web_client_id = 2131755131;
        public static int fcm_fallback_notification_channel_label = 2131755143;
        public static int firebase_database_url = 2131755144;
        public static int gcm_defaultSenderId = 2131755146;
        public static int google_app_id = 2131755147;
        public static int google_storage_bucket = 2131755148;
        public static int http_auth_dialog_cancel = 2131755150;
        public static int http_auth_dialog_login = 2131755151;
        public static int http_auth_dialog_password = 2131755152;
        public static int http_auth_dialog_title = 2131755153;
        public static int http_auth_dialog_username = 2131755154;
        public static int ic_ApplicationLaunch = 2131755155;
        public static int ic_BadRecommendation = 2131755156;
        public static int ic_Close = 2131755157;
        public static int ic_Complaint = 2131755158;
        public static int ic_Favorite = 2131755159;
        public static int ic_GamerScore = 2131755160;
        public static int ic_PlayerAdd = 2131755161;
        public static int ic_RemoveFriend = 2131755162;
        public static int ic_VolumeDisabled2 = 2131755163;
        public static int ic_VolumeMute = 2131755164;
        public static int ic_changeFriendShip = 2131755165;
        public static int project_id = 2131755361;
        public static int status_bar_notification_info_overflow = 2131755374;
        public static int xal_token = 2131755386;
        public static int xbid_ban_error_body_android = 2131755387;
        public static int xbid_catchall_error_android = 2131755388;
        public static int xbid_creation_error_android = 2131755389;
        public static int xbid_error_offline_android = 2131755390;
        public static int xbid_first_and_last_name_android = 2131755391;
        public static int xbid_more_info = 2131755392;
        public static int xbid_try_again = 2131755393;
        public static int xbid_voice_over_close_button_text = 2131755394;
        public static int xbox_live_game_invite_body = 2131755395;
        public static int xbox_live_game_invite_title = 2131755396;
        public static int xperiaplayoptimized_content = 2131755397;

        private string() {}
    }

    /**
     * Style identifiers.
     */
    public static final class style {
        public static int TcuiDialog = 2131821036;
        public static int TcuiDialogAnimations = 2131821037;
        public static int WebViewTheme = 2131821423;

        private style() {}
    }

    /**
     * Styleable identifiers for XML attributes.
     */
    public static final class styleable {
        public static int[] SwitchButton = {
                attr.sb_background, attr.sb_border_width, attr.sb_button_color, attr.sb_checked,
                attr.sb_checked_color, attr.sb_checkedbutton_color, attr.sb_checkline_color,
                attr.sb_checkline_width, attr.sb_effect_duration, attr.sb_enable_effect,
                attr.sb_shadow_color, attr.sb_shadow_effect, attr.sb_shadow_offset, attr.sb_shadow_radius,
                attr.sb_show_indicator, attr.sb_uncheck_color, attr.sb_uncheckbutton_color,
                attr.sb_uncheckcircle_color, attr.sb_uncheckcircle_radius, attr.sb_uncheckcircle_width
        };

        public static int SwitchButton_sb_background = 0;
        public static int SwitchButton_sb_border_width = 1;
        public static int SwitchButton_sb_button_color = 2;
        public static int SwitchButton_sb_checked = 3;
        public static int SwitchButton_sb_checked_color = 4;
        public static int SwitchButton_sb_checkedbutton_color = 5;
        public static int SwitchButton_sb_checkline_color = 6;
        public static int SwitchButton_sb_checkline_width = 7;
        public static int SwitchButton_sb_effect_duration = 8;
        public static int SwitchButton_sb_enable_effect = 9;
        public static int SwitchButton_sb_shadow_color = 10;
        public static int SwitchButton_sb_shadow_effect = 11;
        public static int SwitchButton_sb_shadow_offset = 12;
        public static int SwitchButton_sb_shadow_radius = 13;
        public static int SwitchButton_sb_show_indicator = 14;
        public static int SwitchButton_sb_uncheck_color = 15;
        public static int SwitchButton_sb_uncheckbutton_color = 16;
        public static int SwitchButton_sb_uncheckcircle_color = 17;
        public static int SwitchButton_sb_uncheckcircle_radius = 18;
        public static int SwitchButton_sb_uncheckcircle_width = 19;

        public static int[] SwitchIconView = {
                attr.si_animation_duration, attr.si_disabled_alpha, attr.si_disabled_color,
                attr.si_enabled, attr.si_no_dash, attr.si_tint_color
        };

        public static int SwitchIconView_si_animation_duration = 0;
        public static int SwitchIconView_si_disabled_alpha = 1;
        public static int SwitchIconView_si_disabled_color = 2;
        public static int SwitchIconView_si_enabled = 3;
        public static int SwitchIconView_si_no_dash = 4;
        public static int SwitchIconView_si_tint_color = 5;

        private styleable() {}
    }
}
