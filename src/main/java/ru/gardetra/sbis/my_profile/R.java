package ru.gardetra.sbis.my_profile;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int my_profile_edit_text_cursor_drawable_standard = 2131231764;

    public static int my_profile_radio_indicator = 2131231765;

    public static int my_profile_radio_indicator_checked = 2131231766;

    public static int my_profile_radio_indicator_unchecked = 2131231767;

    public static int my_profile_rounded_edit_text = 2131231768;

    public static int my_profile_rounded_edit_text_error = 2131231769;

    private drawable() {
    }
  }

  public static final class dimen {
    public static int my_profile_big_bottom_padding = 2131167325;

    public static int my_profile_edit_contact_item_vertical_padding = 2131167326;

    public static int my_profile_status_padding_for_collapsing_name = 2131167327;

    private dimen() {
    }
  }

  public static final class id {
    public static int collapsing_toolbar = 2131362977;

    public static int my_contacts_contacts_list_mvi = 2131364597;

    public static int my_profile_about_me_view = 2131364598;

    public static int my_profile_about_me_view_stub = 2131364599;

    public static int my_profile_app_bar = 2131364600;

    public static int my_profile_apply_changes_button = 2131364601;

    public static int my_profile_bottom_space = 2131364602;

    public static int my_profile_business_card_arrow = 2131364603;

    public static int my_profile_business_card_description_icon_first = 2131364604;

    public static int my_profile_business_card_item = 2131364605;

    public static int my_profile_business_card_item_stub = 2131364606;

    public static int my_profile_checkbox = 2131364607;

    public static int my_profile_city = 2131364608;

    public static int my_profile_communication_visibility_spinner = 2131364609;

    public static int my_profile_contacts_list = 2131364610;

    public static int my_profile_contacts_list_stub = 2131364611;

    public static int my_profile_container_frame = 2131364612;

    public static int my_profile_container_mvi = 2131364613;

    public static int my_profile_content_container = 2131364614;

    public static int my_profile_country = 2131364615;

    public static int my_profile_credentials = 2131364616;

    public static int my_profile_credentials_container = 2131364617;

    public static int my_profile_data_container = 2131364618;

    public static int my_profile_data_list = 2131364619;

    public static int my_profile_delete_contact_button = 2131364620;

    public static int my_profile_edit_contact_item = 2131364621;

    public static int my_profile_edit_done_btn = 2131364622;

    public static int my_profile_edit_phone_value = 2131364623;

    public static int my_profile_edit_value = 2131364624;

    public static int my_profile_fab_buttons_view = 2131364625;

    public static int my_profile_first_name = 2131364626;

    public static int my_profile_gradient_view = 2131364627;

    public static int my_profile_host_tablet_toolbar = 2131364628;

    public static int my_profile_icon = 2131364629;

    public static int my_profile_last_name = 2131364630;

    public static int my_profile_location_icon = 2131364631;

    public static int my_profile_main_contact_item = 2131364632;

    public static int my_profile_menu_text = 2131364633;

    public static int my_profile_motivation_arrow = 2131364634;

    public static int my_profile_motivation_description_icon_first = 2131364635;

    public static int my_profile_motivation_item = 2131364636;

    public static int my_profile_motivation_item_stub = 2131364637;

    public static int my_profile_name = 2131364638;

    public static int my_profile_name_stub_for_click = 2131364639;

    public static int my_profile_options_list_for_add_contact = 2131364640;

    public static int my_profile_patronymic_name = 2131364641;

    public static int my_profile_photo_view = 2131364642;

    public static int my_profile_photo_view_container = 2131364643;

    public static int my_profile_resize_container = 2131364644;

    public static int my_profile_root_container = 2131364645;

    public static int my_profile_salary_item = 2131364646;

    public static int my_profile_salary_item_stub = 2131364647;

    public static int my_profile_social_networks = 2131364648;

    public static int my_profile_social_networks_stub = 2131364649;

    public static int my_profile_toolbar = 2131364650;

    public static int my_profile_value = 2131364651;

    public static int overlay_container = 2131364971;

    public static int person_card_business_card_description = 2131365058;

    public static int person_card_motivation_description = 2131365062;

    public static int profile_title_view = 2131365163;

    public static int separatorBetweenPhotoAndInformation = 2131366310;

    public static int work_info_container_stub = 2131367029;

    private id() {
    }
  }

  public static final class layout {
    public static int my_profile_activity = 2131558974;

    public static int my_profile_bottom_dialog_panel = 2131558975;

    public static int my_profile_business_card_item_mvi = 2131558976;

    public static int my_profile_contact_editable_item = 2131558977;

    public static int my_profile_contact_item = 2131558978;

    public static int my_profile_contact_list = 2131558979;

    public static int my_profile_editable_name_mvi = 2131558980;

    public static int my_profile_fragment_mvi = 2131558981;

    public static int my_profile_host_fragment_mvi = 2131558982;

    public static int my_profile_item_contact_visibility = 2131558983;

    public static int my_profile_location_item = 2131558984;

    public static int my_profile_motivation_item_mvi = 2131558985;

    private layout() {
    }
  }

  public static final class string {
    public static int my_profile_business_card_title = 2131955270;

    public static int my_profile_contact = 2131955271;

    public static int my_profile_contact_action_confirm_email = 2131955272;

    public static int my_profile_contact_action_confirm_phone = 2131955273;

    public static int my_profile_contact_action_copy = 2131955274;

    public static int my_profile_contact_action_edit = 2131955275;

    public static int my_profile_contact_email = 2131955276;

    public static int my_profile_contact_facebook = 2131955277;

    public static int my_profile_contact_home_phone = 2131955278;

    public static int my_profile_contact_instagram = 2131955279;

    public static int my_profile_contact_linkedin = 2131955280;

    public static int my_profile_contact_mobile_phone = 2131955281;

    public static int my_profile_contact_odnoklassniki = 2131955282;

    public static int my_profile_contact_skype = 2131955283;

    public static int my_profile_contact_telegram = 2131955284;

    public static int my_profile_contact_twitter = 2131955285;

    public static int my_profile_contact_vk = 2131955286;

    public static int my_profile_contact_work_phone = 2131955287;

    public static int my_profile_copy_data_button = 2131955288;

    public static int my_profile_default_country = 2131955289;

    public static int my_profile_delete_contact_confirmation = 2131955290;

    public static int my_profile_delete_photo_confirmation = 2131955291;

    public static int my_profile_edit_delete_item = 2131955292;

    public static int my_profile_error_try_later = 2131955293;

    public static int my_profile_link_copied = 2131955294;

    public static int my_profile_mail_confirmation_dialog_subtitle = 2131955295;

    public static int my_profile_mail_confirmation_dialog_title = 2131955296;

    public static int my_profile_motivation_item = 2131955297;

    public static int my_profile_name = 2131955298;

    public static int my_profile_no_edit_permission = 2131955299;

    public static int my_profile_no_rights_to_add_extension_number = 2131955300;

    public static int my_profile_option_change_photo = 2131955301;

    public static int my_profile_option_copy_link = 2131955302;

    public static int my_profile_option_delete_photo = 2131955303;

    public static int my_profile_patronymic = 2131955304;

    public static int my_profile_phone_confirmation_dialog_subtitle = 2131955305;

    public static int my_profile_phone_confirmation_dialog_title = 2131955306;

    public static int my_profile_salary_title = 2131955307;

    public static int my_profile_spinner_item_full_publish = 2131955308;

    public static int my_profile_spinner_item_only_day_and_month = 2131955309;

    public static int my_profile_surname = 2131955310;

    public static int my_profile_toast_contact_copied = 2131955311;

    public static int my_profile_toast_contact_deleted = 2131955312;

    private string() {
    }
  }

  public static final class style {
    public static int MyProfileActivityStyle = 2132018029;

    public static int MyProfileMineEditTextItem = 2132018030;

    public static int MyProfileMobileFontStyle = 2132018031;

    private style() {
    }
  }
}
