package ru.gardetra.sbis.showcase.orderflow;

public final class R {
    private R() {
    }

    public static final class color {
        public static int order_flow_loading_progress_background_color = 2131100774;
        public static int order_flow_text_palette_color_black_3_selector = 2131100775;

        private color() {
        }
    }

    public static final class dimen {
        public static int order_flow_btn_pay_margin_end = 2131167393;
        public static int order_flow_btn_pay_title_translation_y = 2131167394;
        public static int order_flow_certificate_subtitle_view_image_size = 2131167395;
        public static int order_flow_divider_height = 2131167396;
        public static int order_flow_google_pay_height = 2131167397;
        public static int order_flow_google_pay_padding = 2131167398;
        public static int order_flow_navigation_toolbar_height = 2131167399;
        public static int order_flow_proceed_center_padding = 2131167400;
        public static int order_flow_subtitle_item_beauty_master_photo_size = 2131167401;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int order_flow_delivery_date_warning_background = 2131231819;
        public static int order_flow_ic_empty_stub_view_drawable = 2131231820;
        public static int order_flow_pickup_terms_background = 2131231821;
        public static int order_flow_shadow_price_item = 2131231822;

        private drawable() {
        }
    }

    public static final class id {
        public static int order_flow_cart_subtitle = 2131364881;
        public static int order_flow_cart_subtitle_container = 2131364882;
        public static int order_flow_certificate_subtitle_view = 2131364883;
        public static int order_flow_certificate_title_background = 2131364884;
        public static int order_flow_certificate_title_balance = 2131364885;
        public static int order_flow_certificate_title_image = 2131364886;
        public static int order_flow_certificate_title_item = 2131364887;
        public static int order_flow_certificate_title_title = 2131364888;
        public static int order_flow_change_count_button = 2131364889;
        public static int order_flow_course_common_subtitle = 2131364890;
        public static int order_flow_date_subtitle = 2131364891;
        public static int order_flow_date_subtitle_view = 2131364892;
        public static int order_flow_date_text_view = 2131364893;
        public static int order_flow_delivery_address_subtitle = 2131364894;
        public static int order_flow_delivery_address_subtitle_view_delivery_data = 2131364895;
        public static int order_flow_delivery_address_subtitle_view_id = 2131364896;
        public static int order_flow_delivery_date_item = 2131364897;
        public static int order_flow_delivery_date_time_subtitle_view_common = 2131364898;
        public static int order_flow_delivery_date_time_subtitle_view_faster_time = 2131364899;
        public static int order_flow_delivery_date_time_subtitle_view_id = 2131364900;
        public static int order_flow_delivery_date_time_warning_text = 2131364901;
        public static int order_flow_delivery_narrow_right = 2131364902;
        public static int order_flow_delivery_price_subtitle = 2131364903;
        public static int order_flow_empty_subtitle = 2131364904;
        public static int order_flow_fragment_id = 2131364905;
        public static int order_flow_hours_text_view = 2131364906;
        public static int order_flow_image_shadow_subtitle_view = 2131364907;
        public static int order_flow_image_subtitle_container = 2131364908;
        public static int order_flow_image_subtitle_view = 2131364909;
        public static int order_flow_info_view = 2131364910;
        public static int order_flow_loading_progress = 2131364911;
        public static int order_flow_loading_progress_container = 2131364912;
        public static int order_flow_main_content = 2131364913;
        public static int order_flow_master_subtitle = 2131364914;
        public static int order_flow_master_subtitle_view = 2131364915;
        public static int order_flow_menu_text_panel_close_icon_id = 2131364916;
        public static int order_flow_menu_text_panel_content_fit_id = 2131364917;
        public static int order_flow_menu_text_panel_content_id = 2131364918;
        public static int order_flow_menu_text_panel_id = 2131364919;
        public static int order_flow_menu_text_panel_info_icon_id = 2131364920;
        public static int order_flow_menu_text_panel_title_id = 2131364921;
        public static int order_flow_month_text_view = 2131364922;
        public static int order_flow_navigation_button = 2131364923;
        public static int order_flow_navigation_button_panel = 2131364924;
        public static int order_flow_navigation_toolbar = 2131364925;
        public static int order_flow_navigation_toolbar_back_button = 2131364926;
        public static int order_flow_navigation_toolbar_close_button = 2131364927;
        public static int order_flow_navigation_toolbar_title = 2131364928;
        public static int order_flow_pickup_terms_subtitile_text = 2131364929;
        public static int order_flow_pickup_terms_subtitle = 2131364930;
        public static int order_flow_price_item = 2131364931;
        public static int order_flow_price_shadow_subtitle_view = 2131364932;
        public static int order_flow_sale_id = 2131364933;
        public static int order_flow_sale_uuid = 2131364934;
        public static int order_flow_salon_combined_divider = 2131364935;
        public static int order_flow_salon_combined_master_action = 2131364936;
        public static int order_flow_stub = 2131364937;
        public static int order_flow_stub_container = 2131364938;
        public static int order_flow_subtitle_item_beauty_master_icon = 2131364939;
        public static int order_flow_subtitle_item_beauty_master_info = 2131364940;
        public static int order_flow_subtitle_item_beauty_master_name = 2131364941;
        public static int order_flow_subtitle_item_beauty_master_photo = 2131364942;
        public static int order_flow_subtitle_item_beauty_master_rating = 2131364943;
        public static int order_flow_subtitle_item_beauty_master_rating_text = 2131364944;
        public static int order_flow_subtitle_list = 2131364945;
        public static int order_flow_toolbar_divider = 2131364946;
        public static int order_flow_users_count_subtitle = 2131364947;
        public static int order_flow_users_count_subtitle_view_buttons_container = 2131364948;
        public static int order_flow_users_count_subtitle_view_common = 2131364949;
        public static int order_flow_users_count_subtitle_view_count = 2131364950;
        public static int order_flow_users_count_subtitle_view_id = 2131364951;
        public static int order_flow_users_count_subtitle_view_minus_button = 2131364952;
        public static int order_flow_users_count_subtitle_view_plus_button = 2131364953;
        public static int order_flow_users_subtitle = 2131364954;
        public static int obnera_design_order_flow_common_chooser_item = 2131366037;

        private id() {
        }
    }

    public static final class layout {
        public static int order_flow_beauty_master_subtitle_view = 2131559099;
        public static int order_flow_certificate_title_item = 2131559100;
        public static int order_flow_date_subtitle_view = 2131559101;
        public static int order_flow_delivery_address_subtitle_view = 2131559102;
        public static int order_flow_delivery_date_time_subtitle_view = 2131559103;
        public static int order_flow_host_fragment = 2131559104;
        public static int order_flow_image_subtitle_view = 2131559105;
        public static int order_flow_users_count_subtitle_view = 2131559106;

        private layout() {
        }
    }

    public static final class string {
        public static int order_flow_add_fields_validation_error = 2131955440;
        public static int order_flow_add_participants_subtitle = 2131955441;
        public static int order_flow_cant_delivery = 2131955442;
        public static int order_flow_cart_error = 2131955443;
        public static int order_flow_create_order_error_cancel_label = 2131955444;
        public static int order_flow_create_order_error_ok_label = 2131955445;
        public static int order_flow_create_order_error_title = 2131955446;
        public static int order_flow_date_time_item_faster = 2131955447;
        public static int order_flow_date_time_item_gift_certificate_now = 2131955448;
        public static int order_flow_date_time_picker_title = 2131955449;
        public static int order_flow_deleted_queue_dialog_title = 2131955450;
        public static int order_flow_delivery_alert_min_delivery_sum_catalog_action = 2131955451;
        public static int order_flow_delivery_alert_min_delivery_sum_comment = 2131955452;
        public static int order_flow_delivery_alert_min_delivery_sum_delivery_action = 2131955453;
        public static int order_flow_delivery_alert_min_delivery_sum_title = 2131955454;
        public static int order_flow_delivery_alert_minimal_sum = 2131955455;
        public static int order_flow_delivery_date_time_warning_text = 2131955456;
        public static int order_flow_delivery_type_text = 2131955457;
        public static int order_flow_empty_stub_view_no_time_description = 2131955458;
        public static int order_flow_empty_stub_view_title = 2131955459;
        public static int order_flow_error_popup_ok = 2131955460;
        public static int order_flow_finish_delivery_reservation_title = 2131955461;
        public static int order_flow_finish_reservation_cancel = 2131955462;
        public static int order_flow_finish_reservation_message = 2131955463;
        public static int order_flow_finish_reservation_ok = 2131955464;
        public static int order_flow_finish_restaurant_reservation_title = 2131955465;
        public static int order_flow_finish_salon_reservation_title = 2131955466;
        public static int order_flow_free_subtitle_text = 2131955467;
        public static int order_flow_navigation_title_contacts = 2131955468;
        public static int order_flow_navigation_title_date = 2131955469;
        public static int order_flow_navigation_title_delivery_and_payment = 2131955470;
        public static int order_flow_navigation_title_finish = 2131955471;
        public static int order_flow_navigation_title_master = 2131955472;
        public static int order_flow_navigation_title_order = 2131955473;
        public static int order_flow_navigation_title_payment = 2131955474;
        public static int order_flow_navigation_title_ready = 2131955475;
        public static int order_flow_navigation_toolbar_title_booking = 2131955476;
        public static int order_flow_navigation_toolbar_title_certificate = 2131955477;
        public static int order_flow_navigation_toolbar_title_delivery = 2131955478;
        public static int order_flow_navigation_toolbar_title_salon = 2131955479;
        public static int order_flow_navigation_toolbar_title_season = 2131955480;
        public static int order_flow_no_action = 2131955481;
        public static int order_flow_payed_purchase_msg = 2131955482;
        public static int order_flow_payed_purchase_title = 2131955483;
        public static int order_flow_payment_session_closed_description = 2131955484;
        public static int order_flow_payment_session_closed_ok = 2131955485;
        public static int order_flow_payment_session_closed_title = 2131955486;
        public static int order_flow_repeat_registration_for_course_comment = 2131955487;
        public static int order_flow_repeat_registration_for_course_message = 2131955488;
        public static int order_flow_salon_combined_catalog_folder_item_stub_title = 2131955489;
        public static int order_flow_salon_combined_master_action_item_expand_text = 2131955490;
        public static int order_flow_self_pickup_type_text = 2131955491;
        public static int order_flow_table_booking_preorder_button_text = 2131955492;
        public static int order_flow_table_busy_error = 2131955493;
        public static int order_flow_table_reserving = 2131955494;
        public static int order_flow_temporarily_unavailable_title = 2131955495;
        public static int order_flow_users_count_subtitle_text = 2131955496;
        public static int order_flow_yes_action = 2131955497;

        private string() {
        }
    }
}
