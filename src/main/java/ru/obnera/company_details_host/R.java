package ru.obnera.company_details_host;

public final class R {
    public static final class layout {
        public static int company_details_host_fragment = 2131558678;
        public static int company_details_host_queue_host_fragment = 2131558680;
        public static int company_details_host_bonus = 2131558677;
        public static int company_details_host_icon = 2131558679;
    }

    public static final class id {
        public static int company_details_host_progress_bar = 2131363334;
        public static int company_details_host_loading_progress = 2131363330;
        public static int company_details_host_network_stub = 2131363332;
        public static int company_details_host_fragment_container = 2131363323;
        public static int company_details_host_brand_toolbar_chain_button = 2131363307;
        public static int company_details_host_brand_toolbar_title = 2131363312;
        public static int company_details_host_brand_toolbar_subtitle = 2131363311;
        public static int company_details_host_brand_toolbar_logo = 2131363309;
        public static int company_details_host_brand_toolbar_container = 2131363308;
        public static int company_details_host_brand_toolbar_nav_menu_button_stub = 2131363310;
        public static int company_details_host_toolbar = 2131363342;
        public static int company_details_host_brand_collapsing_toolbar_layout = 2131363302;
        public static int company_details_host_brand_toolbar = 2131363303;
        public static int company_details_host_queue_host_toolbar = 2131363339;
        public static int company_details_host_bottom_btn_general = 2131363300;
        public static int company_details_host_queue_host_bottom_btn_general = 2131363335;
        public static int company_details_host_queue_host_navigation_button = 2131363338;
        public static int company_details_host_queue_host_main_container = 2131363337;
        public static int company_details_host_queue_host_container = 2131363336;
        public static int company_details_host_gradient = 2131363324;
        public static int company_details_host_icon = 2131363327;
        public static int company_details_host_icon_background = 2131363328;
        public static int company_details_host_icon_container = 2131363329;
        public static int company_details_host_logo_image_view = 2131363331;
        public static int company_details_host_brand_toolbar_central_logo = 2131363305;
        public static int company_details_host_brand_toolbar_central_logo_container = 2131363306;
        public static int company_details_host_brand_toolbar_central_button = 2131363304;
        public static int company_details_host_brand_app_bar = 2131363301;
        public static int company_details_host_network_stub_container = 2131363333;
        public static int company_details_host_header_indicator = 2131363326;
        public static int company_details_host_header_container_bottom = 2131363325;
        public static int company_details_host_content_container = 2131363322;
        public static int company_details_host_button_appointment = 2131363313;
        public static int company_details_host_button_book = 2131363314;
        public static int company_details_host_button_delivery = 2131363315;
        public static int company_details_host_button_order = 2131363316;
        public static int company_details_host_button_registration = 2131363317;
        public static int company_details_host_banner_carousel_view_pager = 2131363294;
        public static int company_details_host_app_bar = 2131363293;
        public static int company_details_host_tab_layout = 2131363341;
        public static int company_details_host_collapsing_toolbar_layout = 2131363321;
        public static int company_details_host_abonements = 2131363290;
        public static int company_details_host_abonements_container = 2131363291;
        public static int company_details_host_abonements_value = 2131363292;
        public static int company_details_host_certificate = 2131363318;
        public static int company_details_host_certificate_container = 2131363319;
        public static int company_details_host_certificate_value = 2131363320;
        public static int company_details_host_bonus_icon = 2131363296;
        public static int company_details_host_bonus_value = 2131363297;
        public static int company_details_host_bonus_container = 2131363295;
        public static int company_details_host_bonus_view_toolbar = 2131363298;
        public static int company_details_host_bonuses_container = 2131363299;
    }

    public static final class string {
        public static int company_details_host_queue_host_toolbar_title = 2131953625;
        public static int company_details_host_loading_error = 2131953622;
        public static int company_details_host_loading_error_not_published = 2131953623;
        public static int company_details_host_discount_card_list_title_text = 2131953621;
        public static int company_details_host_loading_error_service_unavailable = 2131953624;
    }

    public static final class dimen {
        public static int company_details_host_company_logo_image_view_size = 2131165989;
        public static int company_details_host_bonus_container_padding = 2131165988;
        public static int company_details_host_toolbar_favorite_size = 2131165990;
    }

    public static final class style {
        public static int SabyClientsDesignFavoriteButton_BonusValueIcon = 2132018425;
        public static int SabyClientsDesignFavoriteButton_BonusIcon = 2132018424;
    }
}
