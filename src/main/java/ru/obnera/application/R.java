package ru.obnera.application;

public final class R {
    public static final class id {
        public static int obnera_application_brand_settings_fragment_button_floating_panel = 2131365736;
        public static int obnera_application_brand_settings_fragment_catalog_settings_toggle = 2131365737;
        public static int obnera_application_brand_settings_fragment_catalog_settings_toggle_text = 2131365738;
        public static int obnera_application_brand_settings_fragment_company_name = 2131365739;
        public static int obnera_application_brand_settings_fragment_company_name_toggle = 2131365740;
        public static int obnera_application_brand_settings_fragment_company_type_spinner = 2131365741;
        public static int obnera_application_brand_settings_fragment_custom_id_spp = 2131365742;
        public static int obnera_application_brand_settings_fragment_display_config_toggle = 2131365743;
        public static int obnera_application_brand_settings_fragment_display_config_toggle_text = 2131365744;
        public static int obnera_application_brand_settings_fragment_host_spinner = 2131365745;
        public static int obnera_application_brand_settings_fragment_host_spinner_container = 2131365746;
        public static int obnera_application_brand_settings_fragment_proceed_button = 2131365747;
        public static int obnera_application_brand_settings_fragment_remainders_toggle = 2131365748;
        public static int obnera_application_brand_settings_fragment_remainders_toggle_text = 2131365749;
        public static int obnera_application_brand_settings_fragment_reset_button = 2131365750;
        public static int obnera_application_brand_settings_fragment_reset_button_floating_panel = 2131365751;
        public static int obnera_application_brand_settings_fragment_reset_button_text = 2131365752;
    }
    public static final class layout {
        public static int obnera_application_brand_settings_fragment = 2131559234;
    }
    public static final class string {
        public static int obnera_application_brand_settings_fragment_custom_id_spp_hint = 2131955830;
        public static int obnera_application_brand_settings_fragment_display_config_toggle_text = 2131955831;
        public static int obnera_application_brand_settings_fragment_proceed_button_text = 2131955832;
        public static int obnera_application_brand_settings_fragment_reminders_toggle_text = 2131955833;
        public static int obnera_application_brand_settings_fragment_reset_button_text = 2131955834;
        public static int obnera_application_brand_settings_fragment_reset_text = 2131955835;
        public static int obnera_application_brand_settings_fragment_toggle_text = 2131955836;
    }
}
