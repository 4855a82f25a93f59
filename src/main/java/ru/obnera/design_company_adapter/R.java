package ru.obnera.design_company_adapter;

public final class R {

    public static final class dimen {

        public static int obnera_design_company_adapter_advertising_default_height = 0x7f07093c;

        public static int obnera_design_company_adapter_bonus_width = 0x7f07093d;

        public static int obnera_design_company_adapter_certificate_height = 0x7f07093e;

        public static int obnera_design_company_adapter_certificate_width = 0x7f07093f;

        public static int obnera_design_company_adapter_queue_item_height = 0x7f070940;

        public static int obnera_design_company_adapter_queue_item_width = 0x7f070941;
    }

    public static final class drawable {

        public static int obnera_design_company_adapter_link_icon_background = 0x7f0804ca;
    }

    public static final class id {

        public static int company_details_about_promocode_list_item = 0x7f0a05c7;

        public static int company_details_content_container = 0x7f0a05d9;

        public static int obnera_design_company_adapter_address_icon_id = 0x7f0a0ffe;

        public static int obnera_design_company_adapter_address_item_id = 0x7f0a0fff;

        public static int obnera_design_company_adapter_address_title_id = 0x7f0a1000;

        public static int obnera_design_company_adapter_advertising_details_description = 0x7f0a1001;

        public static int obnera_design_company_adapter_advertising_details_image = 0x7f0a1002;

        public static int obnera_design_company_adapter_advertising_details_item = 0x7f0a1003;

        public static int obnera_design_company_adapter_advertising_details_title = 0x7f0a1004;

        public static int obnera_design_company_adapter_advertising_list = 0x7f0a1005;

        public static int obnera_design_company_adapter_base_icon_id = 0x7f0a1006;

        public static int obnera_design_company_adapter_base_id = 0x7f0a1007;

        public static int obnera_design_company_adapter_base_title_id = 0x7f0a1008;

        public static int obnera_design_company_adapter_brand_banner_item_indicator = 0x7f0a1009;

        public static int obnera_design_company_adapter_brand_banner_item_view_pager = 0x7f0a100a;

        public static int obnera_design_company_adapter_certificate_nomenclature_item_name_id = 0x7f0a100b;

        public static int obnera_design_company_adapter_chain_info_id = 0x7f0a100c;

        public static int obnera_design_company_adapter_chain_info_title_id = 0x7f0a100d;

        public static int obnera_design_company_adapter_chain_item_address = 0x7f0a100e;

        public static int obnera_design_company_adapter_chain_item_id = 0x7f0a100f;

        public static int obnera_design_company_adapter_chain_item_point = 0x7f0a1010;

        public static int obnera_design_company_adapter_chain_title_id = 0x7f0a1011;

        public static int obnera_design_company_adapter_characteristic_item = 0x7f0a1012;

        public static int obnera_design_company_adapter_characteristic_item_title = 0x7f0a1013;

        public static int obnera_design_company_adapter_characteristic_more_id = 0x7f0a1014;

        public static int obnera_design_company_adapter_characteristic_title_id = 0x7f0a1015;

        public static int obnera_design_company_adapter_chips_item_view = 0x7f0a1016;

        public static int obnera_design_company_adapter_count_id = 0x7f0a1017;

        public static int obnera_design_company_adapter_course_date_chips = 0x7f0a1018;

        public static int obnera_design_company_adapter_course_item_id = 0x7f0a1019;

        public static int obnera_design_company_adapter_course_list = 0x7f0a101a;

        public static int obnera_design_company_adapter_course_view = 0x7f0a101b;

        public static int obnera_design_company_adapter_course_view_bottom_text = 0x7f0a101c;

        public static int obnera_design_company_adapter_course_view_events_container = 0x7f0a101d;

        public static int obnera_design_company_adapter_course_view_gradient = 0x7f0a101e;

        public static int obnera_design_company_adapter_course_view_has_more_events = 0x7f0a101f;

        public static int obnera_design_company_adapter_course_view_image = 0x7f0a1020;

        public static int obnera_design_company_adapter_course_view_price = 0x7f0a1021;

        public static int obnera_design_company_adapter_course_view_subtitle = 0x7f0a1022;

        public static int obnera_design_company_adapter_course_view_title = 0x7f0a1023;

        public static int obnera_design_company_adapter_courses_count_id = 0x7f0a1024;

        public static int obnera_design_company_adapter_description_item_cut = 0x7f0a1025;

        public static int obnera_design_company_adapter_description_item_description = 0x7f0a1026;

        public static int obnera_design_company_adapter_email_id = 0x7f0a1027;

        public static int obnera_design_company_adapter_exception_container = 0x7f0a1028;

        public static int obnera_design_company_adapter_exception_hours = 0x7f0a1029;

        public static int obnera_design_company_adapter_exception_schedule_icon = 0x7f0a102a;

        public static int obnera_design_company_adapter_headline_id = 0x7f0a102b;

        public static int obnera_design_company_adapter_link_id = 0x7f0a102c;

        public static int obnera_design_company_adapter_links = 0x7f0a102d;

        public static int obnera_design_company_adapter_links_icon = 0x7f0a102e;

        public static int obnera_design_company_adapter_mall_logo_id = 0x7f0a102f;

        public static int obnera_design_company_adapter_mall_title_id = 0x7f0a1030;

        public static int obnera_design_company_adapter_more_id = 0x7f0a1031;

        public static int obnera_design_company_adapter_more_item_button = 0x7f0a1032;

        public static int obnera_design_company_adapter_open_hours = 0x7f0a1033;

        public static int obnera_design_company_adapter_open_hours_icon = 0x7f0a1034;

        public static int obnera_design_company_adapter_phone_id = 0x7f0a1035;

        public static int obnera_design_company_adapter_promocode_id = 0x7f0a1036;

        public static int obnera_design_company_adapter_promocode_list_item_description = 0x7f0a1037;

        public static int obnera_design_company_adapter_promocode_list_item_number = 0x7f0a1038;

        public static int obnera_design_company_adapter_promocodes_list = 0x7f0a1039;

        public static int obnera_design_company_adapter_promocodes_list_container = 0x7f0a103a;

        public static int obnera_design_company_adapter_review_id = 0x7f0a103b;

        public static int obnera_design_company_adapter_review_list = 0x7f0a103c;

        public static int obnera_design_company_adapter_single_link = 0x7f0a103d;
    }

    public static final class layout {

        public static int obnera_design_company_adapter_advertising_details_fragment = 0x7f0d034b;

        public static int obnera_design_company_adapter_brand_banner_item = 0x7f0d034c;

        public static int obnera_design_company_adapter_chain_container_item = 0x7f0d034d;

        public static int obnera_design_company_adapter_description_item = 0x7f0d034e;

        public static int obnera_design_company_adapter_link_icon_item = 0x7f0d034f;

        public static int obnera_design_company_adapter_links_container_item = 0x7f0d0350;

        public static int obnera_design_company_adapter_more_item = 0x7f0d0351;

        public static int obnera_design_company_adapter_open_hours_container_item = 0x7f0d0352;

        public static int obnera_design_company_adapter_promocode_list_item = 0x7f0d0353;

        public static int obnera_design_company_adapter_skeleton_certificate = 0x7f0d0354;

        public static int obnera_design_company_adapter_skeleton_course = 0x7f0d0355;

        public static int obnera_design_company_adapter_skeleton_queue_item = 0x7f0d0356;
    }

    public static final class string {

        public static int obnera_design_company_adapter_chain_item_dash = 0x7f13109d;

        public static int obnera_design_company_adapter_more_title = 0x7f13109e;

        public static int obnera_design_company_adapter_reset_the_filter = 0x7f13109f;

        public static int obnera_design_company_adapter_share_title = 0x7f1310a0;

        public static int obnera_design_company_adapter_small_chain_title = 0x7f1310a1;

        public static int obnera_design_company_adapter_virtual_tour_title = 0x7f1310a2;
    }

    public static final class style {

        public static int SabyClientsDesignCompanyAdapter_Description = 0x7f1404e5;

        public static int SabyClientsDesignCompanyAdapter_Icon = 0x7f1404e6;

        public static int SabyClientsDesignCompanyAdapter_Link = 0x7f1404e7;

        public static int SabyClientsDesignCompanyAdapter_SingleLink = 0x7f1404e8;

        public static int SabyClientsDesignCompanyAdapterCoursesCarouselComponentViewTheme = 0x7f1404e9;

        public static int SabyClientsDesignCompanyAdapterCoursesCarouselListTheme = 0x7f1404ea;

        public static int SabyClientsDesignCompanyAdapterScrollbarRecyclerView = 0x7f1404eb;
    }
}
