package ru.gardetra.sbis.showcase.purchasedetails;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int purchase_details_add_review_container_height = 2131167451;

    public static int purchase_details_map_height = 2131167452;

    public static int purchase_details_presto_table_qr_size = 2131167453;

    public static int purchase_details_toolbar_titles_margin_end = 2131167454;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int purchase_details_3_corner_item_background = 2131231859;

    public static int purchase_details_cancel_request_background = 2131231860;

    public static int purchase_details_comment_background = 2131231861;

    public static int purchase_details_promocode_item_background = 2131231862;

    private drawable() {
    }
  }

  public static final class id {
    public static int purchase_detail_characteristic_dots = 2131365181;

    public static int purchase_detail_characteristic_id = 2131365182;

    public static int purchase_detail_characteristic_key = 2131365183;

    public static int purchase_detail_characteristic_value = 2131365184;

    public static int purchase_details_add_review_container_id = 2131365185;

    public static int purchase_details_add_review_container_rating_id = 2131365186;

    public static int purchase_details_add_review_container_thanks_title_id = 2131365187;

    public static int purchase_details_add_review_container_title_id = 2131365188;

    public static int purchase_details_add_review_id = 2131365189;

    public static int purchase_details_additional_content = 2131365190;

    public static int purchase_details_additional_id = 2131365191;

    public static int purchase_details_address_id = 2131365192;

    public static int purchase_details_advertising_id = 2131365193;

    public static int purchase_details_bottom_buttons_container = 2131365194;

    public static int purchase_details_cancel_button_id = 2131365195;

    public static int purchase_details_cancel_request_comment = 2131365196;

    public static int purchase_details_cancel_request_icon = 2131365197;

    public static int purchase_details_cancel_request_id = 2131365198;

    public static int purchase_details_cancel_request_title = 2131365199;

    public static int purchase_details_certificate_gift_copy_btn = 2131365200;

    public static int purchase_details_certificate_gift_description = 2131365201;

    public static int purchase_details_certificate_gift_link_id = 2131365202;

    public static int purchase_details_certificate_gift_payment_title = 2131365203;

    public static int purchase_details_certificates_id = 2131365204;

    public static int purchase_details_characteristics_id = 2131365205;

    public static int purchase_details_chat_button_id = 2131365206;

    public static int purchase_details_comment_icon = 2131365207;

    public static int purchase_details_comment_id = 2131365208;

    public static int purchase_details_comment_text = 2131365209;

    public static int purchase_details_comment_title = 2131365210;

    public static int purchase_details_company_address_id = 2131365211;

    public static int purchase_details_company_contacts_id = 2131365212;

    public static int purchase_details_company_desc_id = 2131365213;

    public static int purchase_details_company_features_id = 2131365214;

    public static int purchase_details_company_promocode_list_id = 2131365215;

    public static int purchase_details_company_schedule_id = 2131365216;

    public static int purchase_details_content = 2131365217;

    public static int purchase_details_content_progress = 2131365218;

    public static int purchase_details_course_tickets_id = 2131365219;

    public static int purchase_details_course_tickets_link = 2131365220;

    public static int purchase_details_course_tickets_link_title = 2131365221;

    public static int purchase_details_course_tickets_title = 2131365222;

    public static int purchase_details_delivery_time = 2131365223;

    public static int purchase_details_expand_arrow_id = 2131365224;

    public static int purchase_details_finish_button_id = 2131365225;

    public static int purchase_details_fragment_container = 2131365226;

    public static int purchase_details_header_id = 2131365227;

    public static int purchase_details_map = 2131365228;

    public static int purchase_details_map_click = 2131365229;

    public static int purchase_details_map_component_container = 2131365230;

    public static int purchase_details_map_container = 2131365231;

    public static int purchase_details_news_id = 2131365232;

    public static int purchase_details_nomenclature_id = 2131365233;

    public static int purchase_details_nomenclature_params_id = 2131365234;

    public static int purchase_details_pay_for_order_button_id = 2131365235;

    public static int purchase_details_presto_table_call_waiter = 2131365236;

    public static int purchase_details_presto_table_qr = 2131365237;

    public static int purchase_details_presto_table_qr_id = 2131365238;

    public static int purchase_details_presto_table_title = 2131365239;

    public static int purchase_details_progressBar = 2131365240;

    public static int purchase_details_promocode__item_description = 2131365241;

    public static int purchase_details_promocode_item_number = 2131365242;

    public static int purchase_details_promocodes_id = 2131365243;

    public static int purchase_details_promocodes_list = 2131365244;

    public static int purchase_details_promocodes_title = 2131365245;

    public static int purchase_details_receipt_layout = 2131365246;

    public static int purchase_details_referral_info_id = 2131365247;

    public static int purchase_details_repeat_button_id = 2131365248;

    public static int purchase_details_review_id = 2131365251;

    public static int purchase_details_review_list_id = 2131365252;

    public static int purchase_details_summary_id = 2131365253;

    public static int purchase_details_tips_review_button = 2131365254;

    public static int purchase_details_tips_review_panel = 2131365259;

    public static int purchase_details_toolbar = 2131365270;

    public static int purchase_details_toolbar_container = 2131365271;

    public static int purchase_details_toolbar_default_gradient_background = 2131365272;

    public static int purchase_details_toolbar_image = 2131365273;

    public static int purchase_details_worker_id = 2131365274;

    private id() {
    }
  }

  public static final class layout {
    public static int purchase_detail_characteristic = 2131559158;

    public static int purchase_details_cancel_request_item = 2131559159;

    public static int purchase_details_certificate_gift_item = 2131559160;

    public static int purchase_details_comment_item = 2131559161;

    public static int purchase_details_course_tickets_item = 2131559162;

    public static int purchase_details_fragment = 2131559163;

    public static int purchase_details_map_fragment = 2131559164;

    public static int purchase_details_presto_table_qr_container_item = 2131559165;

    public static int purchase_details_promocode_item = 2131559166;

    public static int purchase_details_promocodes_cotainer_item = 2131559167;

    private layout() {
    }
  }

  public static final class plurals {
    public static int purchase_details_course_tickets_link_title_course = 2131820614;

    public static int purchase_details_course_tickets_link_title_event = 2131820615;

    public static int purchase_details_promocodes_container_title = 2131820616;

    private plurals() {
    }
  }

  public static final class string {
    public static int purchase_details_authorization_request_accept = 2131955599;

    public static int purchase_details_authorization_request_back = 2131955600;

    public static int purchase_details_authorization_request_message = 2131955601;

    public static int purchase_details_authorization_request_title = 2131955602;

    public static int purchase_details_calendar_beauty_master_booking = 2131955603;

    public static int purchase_details_calendar_event_request_accept = 2131955604;

    public static int purchase_details_calendar_event_request_back = 2131955605;

    public static int purchase_details_calendar_event_request_comment = 2131955606;

    public static int purchase_details_calendar_event_request_message = 2131955607;

    public static int purchase_details_calendar_table_booking = 2131955608;

    public static int purchase_details_cancel_order = 2131955609;

    public static int purchase_details_cancel_order_error = 2131955610;

    public static int purchase_details_cancel_order_request_back = 2131955611;

    public static int purchase_details_cancel_order_request_confirm = 2131955612;

    public static int purchase_details_cancel_order_request_message = 2131955613;

    public static int purchase_details_cancel_order_success = 2131955614;

    public static int purchase_details_cancel_request_fail_title = 2131955615;

    public static int purchase_details_cancel_request_item_title_failed = 2131955616;

    public static int purchase_details_cancel_request_item_title_requested = 2131955617;

    public static int purchase_details_cancel_request_item_title_success = 2131955618;

    public static int purchase_details_cancel_request_message = 2131955619;

    public static int purchase_details_cancel_request_requested_title = 2131955620;

    public static int purchase_details_cancel_request_success_title = 2131955621;

    public static int purchase_details_certificate_gift_copy_btn = 2131955622;

    public static int purchase_details_certificate_gift_description_email = 2131955623;

    public static int purchase_details_certificate_gift_description_none = 2131955624;

    public static int purchase_details_certificate_gift_description_none_payment = 2131955625;

    public static int purchase_details_certificate_gift_description_phone = 2131955626;

    public static int purchase_details_certificate_gift_payment_title = 2131955627;

    public static int purchase_details_characteristic_no = 2131955628;

    public static int purchase_details_characteristic_yes = 2131955629;

    public static int purchase_details_comment_title = 2131955630;

    public static int purchase_details_course_tickets_title_course = 2131955631;

    public static int purchase_details_course_tickets_title_event = 2131955632;

    public static int purchase_details_create_review_error_cannot_add_review = 2131955633;

    public static int purchase_details_create_review_error_review_exist = 2131955634;

    public static int purchase_details_map_title = 2131955635;

    public static int purchase_details_open_error = 2131955636;

    public static int purchase_details_pay_sum_changed_message = 2131955637;

    public static int purchase_details_pay_sum_changed_title = 2131955638;

    public static int purchase_details_payment_options_error_comment = 2131955639;

    public static int purchase_details_payment_options_error_message = 2131955640;

    public static int purchase_details_presto_table_qr_text = 2131955641;

    public static int purchase_details_presto_table_title_text = 2131955642;

    public static int purchase_details_receipt_mapper_cashier = 2131955643;

    public static int purchase_details_receipt_mapper_certificate_sum = 2131955644;

    public static int purchase_details_receipt_mapper_checkNumber = 2131955645;

    public static int purchase_details_receipt_mapper_comment_is_refund = 2131955646;

    public static int purchase_details_receipt_mapper_fiscalSign = 2131955647;

    public static int purchase_details_receipt_mapper_fiskalDocument = 2131955648;

    public static int purchase_details_receipt_mapper_fiskalStorage = 2131955649;

    public static int purchase_details_receipt_mapper_inn = 2131955650;

    public static int purchase_details_receipt_mapper_kkmRegNumber = 2131955651;

    public static int purchase_details_receipt_mapper_shiftNumber = 2131955652;

    public static int purchase_details_receipt_mapper_to_pay = 2131955653;

    public static int purchase_details_receipt_mapper_was_accrued = 2131955654;

    public static int purchase_details_receipt_mapper_was_debited = 2131955655;

    public static int purchase_details_repeat_full_order_error = 2131955656;

    public static int purchase_details_repeat_order = 2131955657;

    public static int purchase_details_repeat_order_error = 2131955658;

    public static int purchase_details_unknown_error = 2131955659;

    private string() {
    }
  }

  public static final class style {
    public static int PurchaseDetails_Toolbar_Subtitle = 2132018222;

    public static int PurchaseDetails_Toolbar_Title = 2132018223;

    private style() {
    }
  }
}
