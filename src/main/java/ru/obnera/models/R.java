package ru.obnera.models;

public final class R {
  public static final class drawable {
    public static int models_ic_share = 2131231719;

    public static int models_ic_telegram = 2131231720;

    public static int models_ic_viber = 2131231721;

    public static int models_ic_vk = 2131231722;

    public static int models_ic_whats_app = 2131231723;
  }

  public static final class id {
    public static int models_company_id = 2131364517;

    public static int models_main_page_section_category_list_id = 2131364518;

    public static int models_main_page_section_company_list_id = 2131364519;

    public static int models_main_page_section_courses_list_id = 2131364520;

    public static int models_main_page_section_events_list_id = 2131364521;

    public static int models_market_filter_item_id = 2131364522;

    public static int models_market_filter_option_id = 2131364523;
  }

  public static final class plurals {
    public static int models_certificate_duration_days = 2131820605;

    public static int models_certificate_duration_months = 2131820606;

    public static int models_certificate_duration_weeks = 2131820607;

    public static int models_certificate_duration_years = 2131820608;

    public static int models_course_event_groups_count = 2131820609;

    public static int models_course_groups_count = 2131820610;

    public static int models_course_number_of_lectures = 2131820611;
  }

  public static final class string {
    public static int models_catalog_collection_title_catalog = 2131955161;

    public static int models_catalog_collection_title_delivery = 2131955162;

    public static int models_catalog_collection_title_menu = 2131955163;

    public static int models_catalog_collection_title_services = 2131955164;

    public static int models_certificate_duration_unlimited = 2131955165;

    public static int models_certificate_duration_until_date = 2131955166;

    public static int models_company_distance_kilometers = 2131955167;

    public static int models_company_distance_meters = 2131955168;

    public static int models_contacts_notification_day_before = 2131955169;

    public static int models_contacts_notification_six_hours_before = 2131955170;

    public static int models_contacts_notification_three_hours_before = 2131955171;

    public static int models_contacts_notification_without = 2131955172;

    public static int models_courses_category_name_courses = 2131955173;

    public static int models_courses_category_name_events = 2131955174;

    public static int models_courses_events_per_person = 2131955175;

    public static int models_location_permissions_alert_dialog_settings_button_text = 2131955176;

    public static int models_location_service_permissions_alert_dialog_cancel_button_text = 2131955177;

    public static int models_location_service_permissions_alert_dialog_settings_button_text = 2131955178;

    public static int models_order_flow_type_beauty_booking = 2131955179;

    public static int models_order_flow_type_beauty_booking_big_button = 2131955180;

    public static int models_order_flow_type_food_delivery = 2131955181;

    public static int models_order_flow_type_main = 2131955182;

    public static int models_order_flow_type_shop_delivery = 2131955183;

    public static int models_order_flow_type_table_reserving = 2131955184;

    public static int models_payment_card_title_stub = 2131955185;

    public static int models_payment_card_type_name_maestro = 2131955186;

    public static int models_payment_card_type_name_mastercard = 2131955187;

    public static int models_payment_card_type_name_mir = 2131955188;

    public static int models_payment_card_type_name_visa = 2131955189;

    public static int models_phone_additional_number_title = 2131955190;

    public static int models_sorting_popularity = 2131955191;

    public static int models_sorting_rating = 2131955192;
  }
}
