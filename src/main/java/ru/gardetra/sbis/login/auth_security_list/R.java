package ru.gardetra.sbis.login.auth_security_list;

/**
 * Class containing all application resources.
 */
public final class R {

    private R() { }

    /**
     * Class containing resource identifiers for string values.
     */
    public static final class string {
        public static int auth_security_list_close_session_dialog_cancel_text = 2131952000;
        public static int auth_security_list_close_session_dialog_ok_text = 2131952001;
        public static int auth_security_list_close_session_dialog_title = 2131952002;
        public static int auth_security_list_close_session_label = 2131952003;
        public static int auth_security_list_computer = 2131952004;
        public static int auth_security_list_finish_all_session = 2131952005;
        public static int auth_security_list_inner_divider = 2131952006;
        public static int auth_security_list_lock_session_label = 2131952007;
        public static int auth_security_list_network_error = 2131952008;
        public static int auth_security_list_unlock_session_label = 2131952009;

        private string() {}
    }

    /**
     * Class containing resource identifiers for view identifiers.
     */
    public static final class id {
        public static int activity_status_view = 2131361896;
        public static int auth_devices_list_end_button = 2131362114;
        public static int auth_devices_list_title = 2131362115;
        public static int auth_security_list = 2131362198;
        public static int auth_security_list_device_date = 2131362199;
        public static int auth_security_list_device_description = 2131362200;
        public static int auth_security_list_device_icon = 2131362201;
        public static int auth_security_list_device_icon_frame = 2131362202;
        public static int auth_security_list_device_name = 2131362203;
        public static int auth_security_list_swipe_menu = 2131362204;
        public static int auth_security_list_type = 2131362205;
        public static int design_demo_cut_button_arrow_up = 2131363590;

        private id() {}
    }

    /**
     * Class containing resource identifiers for dimensions values.
     */
    public static final class dimen {
        public static int auth_security_content_margin_left = 2131165440;

        private dimen() {}
    }

    /**
     * Class containing resource identifiers for layout values.
     */
    public static final class layout {
        public static int auth_security_list_expander = 2131558544;
        public static int auth_security_list_fragment = 2131558545;
        public static int auth_security_list_item = 2131558546;
        public static int auth_security_list_title = 2131558547;

        private layout() {}
    }

    /**
     * Class containing resource identifiers for style values.
     */
    public static final class style {
        public static int AuthSecurityItemLabelAppearance = 2132017238;

        private style() {}
    }

}
