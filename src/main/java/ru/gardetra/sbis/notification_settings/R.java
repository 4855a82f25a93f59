package ru.gardetra.sbis.notification_settings;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int notificationPreferenceTheme = 2130971187;
        public static int notificationSettingsActivityTheme = 2130971188;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int notification_settings_dialog_width_options = 2131167362;
        public static int notification_settings_item_padding = 2131167363;
        public static int notification_settings_notify_interval_time_picker_width = 2131167364;
        public static int notification_settings_notify_interval_vertical_margin = 2131167365;
        public static int notification_settings_time_interval_selector_height = 2131167366;
        public static int notification_settings_time_picker_from_to_hours_picker_height = 2131167367;
        public static int notification_settings_time_picker_horizontal_padding = 2131167368;
        public static int notification_settings_time_picker_vertical_padding = 2131167369;
        public static int notification_settings_type_item_min_height = 2131167370;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int notification_settings_ic_sound = 2131231802;
        public static int notification_settings_ic_vibration = 2131231803;
        public static int notification_settings_notify_interval_selected_marker = 2131231804;
        public static int notification_settings_picker_bottom_selector_gradient = 2131231805;
        public static int notification_settings_picker_time_select_bkg = 2131231806;
        public static int notification_settings_picker_top_selector_gradient = 2131231807;
    }

    public static final class id {
        private id() {
        }

        public static int bottom_gradient = 2131362364;
        public static int content_layout = 2131363393;
        public static int days_to_notify_anchor = 2131363520;
        public static int end_hours_picker = 2131363926;
        public static int end_minute_picker = 2131363927;
        public static int end_time_prefix = 2131363929;
        public static int end_time_space = 2131363930;
        public static int header_view = 2131364157;
        public static int hours_picker = 2131364177;
        public static int list_view = 2131364277;
        public static int notification_settings_content_container = 2131364822;
        public static int notification_settings_host_container = 2131364823;
        public static int notification_settings_subtype_selection_recycler_view = 2131364824;
        public static int notification_settings_top_navigation_view = 2131364825;
        public static int notify_interval_container = 2131364826;
        public static int notify_interval_gradient = 2131364827;
        public static int notify_interval_selection_center_guideline = 2131364828;
        public static int notify_interval_selector = 2131364829;
        public static int notify_interval_separator = 2131364830;
        public static int notify_interval_variant_list = 2131364831;
        public static int period_picker_left_oval = 2131365049;
        public static int period_picker_right_oval = 2131365051;
        public static int period_picker_single_oval = 2131365052;
        public static int selection_fragment_container = 2131366264;
        public static int selection_marker = 2131366272;
        public static int selector_container = 2131366307;
        public static int settings_screen_arrow = 2131366315;
        public static int settings_screen_switch_view = 2131366325;
        public static int settings_subtitle = 2131366327;
        public static int settings_title = 2131366332;
        public static int start_hours_picker = 2131366673;
        public static int start_minutes_picker = 2131366675;
        public static int start_time_prefix = 2131366676;
        public static int start_time_space = 2131366679;
        public static int stub_view = 2131366690;
        public static int subtype_checkbox = 2131366696;
        public static int switch_view = 2131366716;
        public static int text_value = 2131366796;
        public static int time_to_notify_anchor = 2131366833;
        public static int top_gradient = 2131366894;
    }

    public static final class layout {
        private layout() {
        }

        public static int notification_settings_category_divider_zero_height = 2131559061;
        public static int notification_settings_fragment = 2131559062;
        public static int notification_settings_fragment_channel_host = 2131559063;
        public static int notification_settings_fragment_host = 2131559064;
        public static int notification_settings_fragment_main = 2131559065;
        public static int notification_settings_item_days = 2131559066;
        public static int notification_settings_item_header = 2131559067;
        public static int notification_settings_item_notify_interval = 2131559068;
        public static int notification_settings_item_simple_toggle = 2131559069;
        public static int notification_settings_item_text = 2131559070;
        public static int notification_settings_item_time = 2131559071;
        public static int notification_settings_item_toggle = 2131559072;
        public static int notification_settings_item_type_toggle = 2131559073;
        public static int notification_settings_item_with_nested = 2131559074;
        public static int notification_settings_notify_interval_content = 2131559075;
        public static int notification_settings_notify_interval_selector = 2131559076;
        public static int notification_settings_notify_interval_variant_item = 2131559077;
        public static int notification_settings_selector_gradient = 2131559078;
        public static int notification_settings_subtype_selection_container = 2131559079;
        public static int notification_settings_subtype_selection_content = 2131559080;
        public static int notification_settings_subtype_selection_item = 2131559081;
        public static int notification_settings_time_selection_content_layout = 2131559082;
    }

    public static final class string {
        private string() {
        }

        public static int notification_settings_day_action_title = 2131955394;
        public static int notification_settings_demo_mode_stub_title = 2131955395;
        public static int notification_settings_edit_channel_title = 2131955396;
        public static int notification_settings_empty_details = 2131955397;
        public static int notification_settings_empty_title = 2131955398;
        public static int notification_settings_enable_action_title = 2131955399;
        public static int notification_settings_enable_state_off = 2131955400;
        public static int notification_settings_enable_state_on = 2131955401;
        public static int notification_settings_event_type_header = 2131955402;
        public static int notification_settings_group_action_title = 2131955403;
        public static int notification_settings_notification_sound_title = 2131955404;
        public static int notification_settings_notification_vibration_title = 2131955405;
        public static int notification_settings_notify_interval_anytime_button_text = 2131955406;
        public static int notification_settings_notify_interval_end_prefix = 2131955407;
        public static int notification_settings_notify_interval_start_prefix = 2131955408;
        public static int notification_settings_notify_interval_title = 2131955409;
        public static int notification_settings_stable_push_title = 2131955410;
        public static int notification_settings_time_action_title = 2131955411;
        public static int notification_settings_time_any_days = 2131955412;
        public static int notification_settings_time_anytime_dialog_button_text = 2131955413;
        public static int notification_settings_time_label_anytime = 2131955414;
        public static int notification_settings_time_label_pattern = 2131955415;
        public static int notification_settings_time_weekend_days = 2131955416;
        public static int notification_settings_time_work_days = 2131955417;
        public static int notification_settings_title = 2131955418;
    }

    public static final class style {
        private style() {
        }

        public static int NotificationPreferenceTheme = 2132018121;
        public static int NotificationSettingsActivityTheme = 2132018122;
        public static int NotificationSettingsPeriodPickerTheme = 2132018123;
        public static int notification_settings_base_preference_style = 2132019842;
        public static int notification_settings_details_text_appearance = 2132019843;
        public static int notification_settings_item_container_style = 2132019844;
        public static int notification_settings_item_subtitle_style = 2132019845;
        public static int notification_settings_item_title_style = 2132019846;
        public static int notification_settings_time_interval_prefix = 2132019847;
        public static int notification_settings_type_preference_style = 2132019848;
    }

    public static final class xml {
        private xml() {
        }

        public static int notification_settings_channel_preferences = 2132148230;
    }
}
