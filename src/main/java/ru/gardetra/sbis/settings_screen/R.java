package ru.gardetra.sbis.settings_screen;

/**
 * Вспомогательный класс доступа к ресурсам компонента settings-screen
 */
public final class R {
    private R() {
    }

    /**
     * Класс констант для работы с идентификаторами
     */
    public static final class id {
        public static int settings_app_version_item_container = 2131366313;
        public static int settings_screen_installation_date = 2131366321;
        public static int settings_screen_installation_date_title = 2131366322;
        public static int settings_screen_list = 2131366323;
        public static int settings_supported_links_hosts = 2131366328;
        public static int settings_supported_links_list = 2131366329;
        public static int settings_supported_links_paths = 2131366330;
        public static int settings_supported_links_toolbar = 2131366331;

        private id() {
        }
    }

    /**
     * Класс констант для работы с ресурсы-значения (string)
     */
    public static final class string {
        public static int auth_switch_account_label = 2131952027;
        public static int device_linking_error = 2131954600;
        public static int device_linking_success = 2131954601;
        public static int settings_application_version_key = 2131956001;
        public static int settings_application_version_title = 2131956002;
        public static int settings_clear_cache_summary = 2131956003;
        public static int settings_clear_cache_title = 2131956004;
        public static int settings_debug_font_check_key = 2131956005;
        public static int settings_debug_font_check_title = 2131956006;
        public static int settings_debug_key = 2131956007;
        public static int settings_debug_leak_canary_settings_title = 2131956008;
        public static int settings_debug_logging_title = 2131956009;
        public static int settings_debug_title = 2131956010;
        public static int settings_debug_update_version_key = 2131956011;
        public static int settings_debug_updating_title = 2131956012;
        public static int settings_disable_debug_mode_key = 2131956013;
        public static int settings_disable_debug_mode_summary = 2131956014;
        public static int settings_disable_debug_mode_title = 2131956015;
        public static int settings_e_sign_title = 2131956016;
        public static int settings_enable_history_recording_title = 2131956017;
        public static int settings_installation_date_title = 2131956018;
        public static int settings_links_settings = 2131956019;
        public static int settings_log_crashes_key = 2131956020;
        public static int settings_notifications_category_title = 2131956021;
        public static int settings_privacy_policy_title = 2131956023;
        public static int settings_push_history_summary = 2131956024;
        public static int settings_screen_application_version_title = 2131956049;
        public static int settings_screen_debug_font_check_title = 2131956050;
        public static int settings_screen_debug_mode_already_enabled_message = 2131956051;
        public static int settings_screen_debug_mode_click_hint_format = 2131956052;
        public static int settings_screen_debug_mode_enabled_message = 2131956053;
        public static int settings_screen_list_tag = 2131956054;
        public static int settings_screen_log_in_by_qr_title = 2131956055;
        public static int settings_screen_log_out_confirmation = 2131956056;
        public static int settings_screen_log_out_title = 2131956057;
        public static int settings_screen_logout_message_negative = 2131956058;
        public static int settings_screen_logout_message_positive = 2131956059;
        public static int settings_security_key = 2131956060;
        public static int settings_security_title = 2131956061;
        public static int settings_show_history_key = 2131956062;
        public static int settings_show_history_title = 2131956063;
        public static int settings_stable_push_service_summary = 2131956064;
        public static int settings_supported_links = 2131956065;
        public static int settings_switch_user_account_key = 2131956066;

        private string() {
        }
    }

    /**
     * Класс констант для работы с ресурсы-разметки
     */
    public static final class layout {
        public static int settings_screen_app_version = 2131559344;
        public static int settings_screen_fragment_supported_links = 2131559347;
        public static int settings_screen_installation_date = 2131559349;
        public static int settings_screen_item_supported_links = 2131559350;

        private layout() {
        }
    }

    /**
     * Класс констант для работы с ресурсы-размерами
     */
    public static final class dimen {
        public static int settings_screen_container_dialog_width = 2131167835;

        private dimen() {
        }
    }
}
