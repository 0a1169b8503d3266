package com.torberio;

public final class R {

    public static final class color {
        public static final int xm_color_pay_backgraund = 2131165184;
        public static final int xm_color_pay_rmb = 2131165186;
        public static final int xm_color_pay_support = 2131165187;
        public static final int xm_color_pay_text = 2131165185;
    }

    public static final class dimen {
        public static final int padding_large = 2131230722;
        public static final int padding_medium = 2131230721;
        public static final int padding_small = 2131230720;
    }

    public static final class drawable {
        public static final int actionbar_compat_background = 2130837504;
        public static final int detail_function_buy_normal = 2130837505;
        public static final int ic_action_search = 2130837506;
        public static final int ic_launcher = 2130837507;
        public static final int xm_amount_input = 2130837684;
        public static final int xm_back_n = 2130837685;
        public static final int xm_back_p = 2130837686;
        public static final int xm_back_selector = 2130837687;
        public static final int xm_charge_button_down = 2130837688;
        public static final int xm_charge_button_namol = 2130837689;
        public static final int xm_charge_button_selector = 2130837690;
        public static final int xm_charge_choose = 2130837691;
        public static final int xm_close_down_charge = 2130837692;
        public static final int xm_close_nomal_charge = 2130837693;
        public static final int xm_close_selector = 2130837694;
        public static final int xm_content_bg = 2130837695;
        public static final int xm_edit_bg = 2130837696;
        public static final int xm_globe_menu = 2130837697;
        public static final int xm_logo_1015_charge = 2130837698;
        public static final int xm_menu_left = 2130837699;
        public static final int xm_menu_middle = 2130837700;
        public static final int xm_menu_right = 2130837701;
        public static final int xm_pay_btn_bg = 2130837702;
        public static final int xm_pay_btn_n = 2130837703;
        public static final int xm_pay_btn_p = 2130837704;
        public static final int xm_pay_porait_bg = 2130837705;
        public static final int xm_welcome = 2130837706;
    }

    public static final class id {
        public static final int btn_pay = 2131361906;
        public static final int btn_return = 2131361907;
        public static final int editText_num = 2131361904;
        public static final int linearLayout1 = 2131361804;
        public static final int linearLayout2 = 2131361912;
        public static final int list_xm_pay = 2131361925;
        public static final int relativeLayout1 = 2131361909;
        public static final int rl_line1 = 2131361917;
        public static final int rl_line2 = 2131361918;
        public static final int rl_line3 = 2131361919;
        public static final int rl_line4 = 2131361920;
        public static final int rl_line5 = 2131361921;
        public static final int textView_itemName = 2131361902;
        public static final int textView_rmb = 2131361905;
        public static final int textView_title = 2131361915;
        public static final int textView_unitPrice = 2131361903;
        public static final int tv_kfqq = 2131361922;
        public static final int tv_pay_item_buy = 2131361924;
        public static final int tv_pay_item_name = 2131361923;
        public static final int xm_button_float_id = 2131361908;
        public static final int xm_choose_pay = 2131361916;
        public static final int xm_id_pay_unit_name = 2131361914;
        public static final int xm_id_you_should_poy = 2131361913;
        public static final int xm_tx_num = 2131361910;
        public static final int xm_tx_num_follow_text = 2131361911;
    }

    public static final class layout {
        public static final int xm_base_pay = 2130903081;
        public static final int xm_float_button = 2130903082;
        public static final int xm_layout_base_pay_v2 = 2130903083;
        public static final int xm_layout_base_pay_v3 = 2130903084;
        public static final int xm_layout_base_pay_v3_porait = 2130903085;
        public static final int xm_layout_proxy_activity = 2130903086;
        public static final int xm_pay_item = 2130903087;
        public static final int xm_pay_list = 2130903088;
    }

    public static final class string {
        public static final int UMAppUpdate = 2131034175;
        public static final int UMBreak_Network = 2131034168;
        public static final int UMDialog_InstallAPK = 2131034178;
        public static final int UMGprsCondition = 2131034173;
        public static final int UMNewVersion = 2131034170;
        public static final int UMNotNow = 2131034176;
        public static final int UMTargetSize = 2131034172;
        public static final int UMToast_IsUpdating = 2131034177;
        public static final int UMUpdateNow = 2131034174;
        public static final int UMUpdateSize = 2131034171;
        public static final int UMUpdateTitle = 2131034169;
        public static final int app_name = 2131034112;
        public static final int buy = 2131034157;
        public static final int goodsname = 2131034156;
        public static final int hello_world = 2131034113;
        public static final int menu_settings = 2131034114;
        public static final int title_activity_main = 2131034115;
        public static final int umeng_common_action_cancel = 2131034164;
        public static final int umeng_common_action_continue = 2131034163;
        public static final int umeng_common_action_info_exist = 2131034160;
        public static final int umeng_common_action_pause = 2131034162;
        public static final int umeng_common_download_failed = 2131034167;
        public static final int umeng_common_download_notification_prefix = 2131034165;
        public static final int umeng_common_info_interrupt = 2131034161;
        public static final int umeng_common_network_break_alert = 2131034166;
        public static final int xm_check_login_failed = 2131034120;
        public static final int xm_check_login_loading = 2131034119;
        public static final int xm_check_update_failed = 2131034122;
        public static final int xm_check_update_loading = 2131034121;
        public static final int xm_create_xm_order_failed = 2131034118;
        public static final int xm_create_xm_order_loading = 2131034116;
        public static final int xm_download_cancel = 2131034128;
        public static final int xm_download_error_no_space = 2131034133;
        public static final int xm_download_error_no_space111 = 2131034132;
        public static final int xm_download_error_retry = 2131034131;
        public static final int xm_download_error_title = 2131034130;
        public static final int xm_pay_notice_money = 2131034117;
        public static final int xm_receive_chargePoint_failed = 2131034159;
        public static final int xm_receive_chargePoint_loding = 2131034158;
        public static final int xm_string_currency_rmb_name = 2131034152;
        public static final int xm_string_currency_rmb_unitname = 2131034153;
        public static final int xm_string_ge = 2131034143;
        public static final int xm_string_input_num = 2131034142;
        public static final int xm_string_login_info_failed = 2131034150;
        public static final int xm_string_login_info_getting = 2131034149;
        public static final int xm_string_pay_btn = 2131034144;
        public static final int xm_string_pay_failed = 2131034146;
        public static final int xm_string_pay_item_num = 2131034137;
        public static final int xm_string_pay_item_unit = 2131034138;
        public static final int xm_string_pay_support = 2131034147;
        public static final int xm_string_pay_title = 2131034141;
        public static final int xm_string_pay_total_unit = 2131034145;
        public static final int xm_string_relogin_noneed = 2131034148;
        public static final int xm_string_sure = 2131034151;
        public static final int xm_update_cancel = 2131034124;
        public static final int xm_update_download_complete_notify = 2131034129;
        public static final int xm_update_exit = 2131034126;
        public static final int xm_update_ok = 2131034123;
        public static final int xm_update_title = 2131034125;
        public static final int xm_cancel = 2131034135;
        public static final int xm_confirm = 2131034134;
        public static final int xm_update_downloading = 2131034127;
        public static final int xm_string_check_download_file = 2131034154;
        public static final int xm_string_patching = 2131034155;
        public static final int xm_string_pay_item_name = 2131034136;
        public static final int xm_string_pay_item_price_in_rmb = 2131034139;
        public static final int xm_string_pay_total_title = 2131034140;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131099648;
        public static final int AppTheme = 2131099649;
        public static final int AudioFileInfoOverlayText = 2131099655;
        public static final int LoginAudioFileInfoOverlayButtonText = 2131099657;
        public static final int MyDialogStyle = 2131099654;
        public static final int NoticeAudioFileInfoOverlayText = 2131099656;
        public static final int XMDialogActivity = 2131099650;
        public static final int XMPayFont = 2131099651;
        public static final int XMPayFontBigger = 2131099652;
        public static final int DialogStyle = 2131099653;
    }
}
