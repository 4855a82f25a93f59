package ru.gardetra.showcase.company_details_about;

public final class R {
    private R() {
    }

    public static final class dimen {
        private dimen() {
        }

        public static int company_details_about_catalog_collection_item_height = 2131165986;
        public static int company_details_about_catalog_collection_item_width = 2131165987;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int company_details_about_carousels_background = 2131231177;
    }

    public static final class id {
        private id() {
        }

        public static int company_details_about_address_id = 2131363222;
        public static int company_details_about_advertising_id = 2131363223;
        public static int company_details_about_banner_id = 2131363224;
        public static int company_details_about_big_button_id = 2131363225;
        public static int company_details_about_big_buttons_list = 2131363226;
        public static int company_details_about_bonus_list = 2131363227;
        public static int company_details_about_brand_big_button_counter = 2131363228;
        public static int company_details_about_brand_big_button_guideline = 2131363229;
        public static int company_details_about_brand_big_button_icon = 2131363230;
        public static int company_details_about_brand_big_button_title = 2131363231;
        public static int company_details_about_brand_big_buttons_id = 2131363232;
        public static int company_details_about_brand_big_buttons_list = 2131363233;
        public static int company_details_about_brand_header_id = 2131363234;
        public static int company_details_about_brand_header_item_logo = 2131363235;
        public static int company_details_about_certificates_id = 2131363236;
        public static int company_details_about_chain_id = 2131363237;
        public static int company_details_about_collection_catalog_id = 2131363238;
        public static int company_details_about_collection_catalog_list = 2131363239;
        public static int company_details_about_contacts_id = 2131363240;
        public static int company_details_about_contractor_id = 2131363241;
        public static int company_details_about_courses_id = 2131363242;
        public static int company_details_about_courses_stub_id = 2131363243;
        public static int company_details_about_desc_id = 2131363244;
        public static int company_details_about_discount_card_id = 2131363245;
        public static int company_details_about_discount_card_item_bonus_icon = 2131363246;
        public static int company_details_about_discount_card_item_bonuses_value = 2131363247;
        public static int company_details_about_discount_card_item_description = 2131363248;
        public static int company_details_about_discount_card_item_extra_discount = 2131363249;
        public static int company_details_about_discount_card_item_user_barcode = 2131363250;
        public static int company_details_about_discount_card_view = 2131363251;
        public static int company_details_about_discount_card_view_barcode = 2131363252;
        public static int company_details_about_discount_card_view_description = 2131363253;
        public static int company_details_about_discount_card_view_discount_icon = 2131363254;
        public static int company_details_about_discount_card_view_discount_value = 2131363255;
        public static int company_details_about_discount_card_view_extra_discount = 2131363256;
        public static int company_details_about_empty_element = 2131363257;
        public static int company_details_about_features_id = 2131363258;
        public static int company_details_about_gallery_list = 2131363259;
        public static int company_details_about_header_menu_id = 2131363260;
        public static int company_details_about_list_view = 2131363261;
        public static int company_details_about_loading_progress = 2131363262;
        public static int company_details_about_loading_progress_container = 2131363263;
        public static int company_details_about_menu_collection_id = 2131363264;
        public static int company_details_about_menu_id = 2131363265;
        public static int company_details_about_menu_stub_id = 2131363266;
        public static int company_details_about_news_id = 2131363267;
        public static int company_details_about_news_toolbar = 2131363268;
        public static int company_details_about_photos_id = 2131363269;
        public static int company_details_about_promocode_list_id = 2131363270;
        public static int company_details_about_promocodes_show_more_button = 2131363272;
        public static int company_details_about_queue = 2131363273;
        public static int company_details_about_queue_item = 2131363274;
        public static int company_details_about_queue_item_image = 2131363275;
        public static int company_details_about_queue_item_name = 2131363276;
        public static int company_details_about_queue_item_specialization = 2131363277;
        public static int company_details_about_queue_list_id = 2131363278;
        public static int company_details_about_queues_list = 2131363279;
        public static int company_details_about_referral_id = 2131363280;
        public static int company_details_about_reviews_widget_id = 2131363281;
        public static int company_details_about_schedule_id = 2131363282;
        public static int company_details_about_share_id = 2131363283;
        public static int company_details_about_tour_id = 2131363284;
        public static int company_details_about_user_agreement_id = 2131363285;
        public static int company_details_about_user_agreement_title_id = 2131363286;
        public static int company_details_about_user_agreement_view_id = 2131363287;
        public static int company_details_about_user_personal_data_policy_title_id = 2131363288;
        public static int obnera_design_company_adapter_advertising_list = 2131365893;
    }

    public static final class layout {
        private layout() {
        }

        public static int company_delails_about_skeleton_collection_catalog = 2131558670;
        public static int company_delails_about_skeleton_gallery_item = 2131558671;
        public static int company_details_about_brand_big_button_item = 2131558672;
        public static int company_details_about_brand_big_buttons = 2131558673;
        public static int company_details_about_brand_header_item = 2131558674;
        public static int company_details_about_discount_card_item = 2131558675;
        public static int company_details_about_fragment = 2131558676;
    }

    public static final class string {
        private string() {
        }

        public static int company_details_about_abonement_purchase_invalid = 2131953605;
        public static int company_details_about_big_button_title_chat = 2131953606;
        public static int company_details_about_big_button_title_orders = 2131953607;
        public static int company_details_about_big_button_title_orders_restaurant = 2131953608;
        public static int company_details_about_big_button_title_orders_salon = 2131953609;
        public static int company_details_about_big_button_title_profile = 2131953610;
        public static int company_details_about_big_button_title_qr = 2131953611;
        public static int company_details_about_big_button_title_sign = 2131953612;
        public static int company_details_about_certificate_price_from = 2131953613;
        public static int company_details_about_certificate_purchase_invalid = 2131953614;
        public static int company_details_about_chain_map_default_title = 2131953615;
        public static int company_details_about_courses_stub_message = 2131953616;
        public static int company_details_about_courses_stub_title = 2131953617;
        public static int company_details_about_discount_card_item_description_text = 2131953618;
        public static int company_details_about_discount_card_item_extra_discount_text = 2131953619;
        public static int company_details_about_discount_card_item_extra_discount_up_to_text = 2131953620;
    }

    public static final class style {
        private style() {
        }

        public static int CompanyDetailsPersonPhotoStyle = 2132017747;
        public static int CompanyListComponentViewTheme = 2132017748;
        public static int CompanyListTheme = 2132017749;
    }
}
