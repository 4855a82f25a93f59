package ru.gardetra.sbis.login.auth_devices;

public final class R {

    private R() {}

    public static final class attr {

        private attr() {}

        public static int authDevicesTheme = 2130969317;
    }


    public static final class drawable {

        private drawable() {}

        public static int auth_devices_close_session_separator = 2131230951;
        public static int auth_devices_list_separator = 2131230952;
        public static int selectable_item_bg_dark = 2131232026;
    }



    public static final class id {

        private id() {}

        public static int auth_devices_expand_icon = 2131362111;
        public static int auth_devices_extra_name = 2131362112;
        public static int auth_devices_list_container = 2131362113;
        public static int auth_devices_qr_divider = 2131362116;
        public static int auth_devices_sbisToolbar = 2131362117;
        public static int auth_devices_title = 2131362118;
    }

    public static final class layout {

        private layout() {}

        public static int auth_devices_change_password_preference_switch = 2131558522;
        public static int auth_devices_delete_account_preference_switch = 2131558523;
        public static int auth_devices_entrance_preference_switch = 2131558524;
        public static int auth_devices_fragment_list_devices = 2131558525;
        public static int auth_devices_lock_preference = 2131558526;
        public static int auth_devices_qr_preference_switch = 2131558527;
    }

    public static final class string{

        private string(){}

        public static int auth_devices_bad_connection_error = 2131951940;
        public static int auth_devices_cancel_button = 2131951941;
        public static int auth_devices_change_password = 2131951942;
        public static int auth_devices_delete_account = 2131951943;
        public static int auth_devices_delete_button = 2131951944;
        public static int auth_devices_entrance = 2131951945;
        public static int auth_devices_first_dialog_comment = 2131951946;
        public static int auth_devices_first_dialog_title = 2131951947;
        public static int auth_devices_first_dialog_title_second = 2131951948;
        public static int auth_devices_lock_screen = 2131951949;
        public static int auth_devices_qr = 2131951950;
        public static int auth_devices_second_dialog_comment = 2131951951;
        public static int auth_devices_title = 2131951952;
        public static int auth_devices_with_confirmation = 2131951953;
        public static int auth_devices_wrong_qr = 2131951954;
    }

    public static final class style{

        private style(){}

        public static int AuthDevicesThemeBlack = 2132017231;
        public static int AuthDevicesThemeDefault = 2132017232;
    }

}
