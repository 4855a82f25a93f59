package ru.gardetra.sbis.showcase.payment_settings;

public final class R {
  private R() {
  }

  public static final class color {
    public static int payment_settings_bonus_text_color_accent_selector = 2131100965;

    public static int payment_settings_chooser_apply_button_text_color_selector = 2131100966;

    private color() {
    }
  }

  public static final class dimen {
    public static int payment_settings_additional_info_delivery_padding = 2131167409;

    public static int payment_settings_additional_info_margin_bottom = 2131167410;

    public static int payment_settings_additional_info_padding = 2131167411;

    public static int payment_settings_additional_info_threshold_padding = 2131167412;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int payment_settings_bonus_to_apply_background_selector = 2131231839;

    private drawable() {
    }
  }

  public static final class id {
    public static int payment_settings_additional_fields_item_container = 2131364998;

    public static int payment_settings_additional_info_container_id = 2131364999;

    public static int payment_settings_additional_info_container_title_id = 2131365000;

    public static int payment_settings_additional_info_container_value_id = 2131365001;

    public static int payment_settings_additional_info_id = 2131365002;

    public static int payment_settings_additional_info_main_container_id = 2131365003;

    public static int payment_settings_additional_info_title_id = 2131365004;

    public static int payment_settings_additional_info_value_additional_title_id = 2131365005;

    public static int payment_settings_additional_info_value_id = 2131365006;

    public static int payment_settings_bonus_offer_item = 2131365007;

    public static int payment_settings_certificate_chooser_certificate_id = 2131365008;

    public static int payment_settings_certificate_chooser_promocode_id = 2131365009;

    public static int payment_settings_certificate_gift_item = 2131365010;

    public static int payment_settings_certificate_gift_person_content = 2131365011;

    public static int payment_settings_certificate_gift_person_date_chooser = 2131365012;

    public static int payment_settings_certificate_gift_person_date_chooser_title = 2131365013;

    public static int payment_settings_certificate_gift_person_floating_panel = 2131365014;

    public static int payment_settings_certificate_gift_person_obtaining_email = 2131365015;

    public static int payment_settings_certificate_gift_person_obtaining_phone = 2131365016;

    public static int payment_settings_certificate_gift_person_recipient_gift_recipient_name = 2131365017;

    public static int payment_settings_certificate_gift_person_sbis_button = 2131365018;

    public static int payment_settings_comment_item = 2131365019;

    public static int payment_settings_comment_view_edit_text = 2131365020;

    public static int payment_settings_description_item = 2131365021;

    public static int payment_settings_gifts_item = 2131365022;

    public static int payment_settings_payment_variant_item = 2131365023;

    public static int payment_settings_payment_variant_single_item = 2131365024;

    public static int payment_settings_phone_number_item_text = 2131365025;

    public static int payment_settings_prepayment_variant_single_item = 2131365026;

    public static int payment_settings_user_agreement_item = 2131365027;

    public static int payment_settings_user_agreement_item_check_box = 2131365028;

    public static int payment_settings_user_agreement_item_id = 2131365029;

    public static int payment_settings_user_agreement_item_text = 2131365030;

    private id() {
    }
  }

  public static final class layout {
    public static int payment_settings_additional_fields_item = 2131559113;

    public static int payment_settings_certificate_gift_person_fragment = 2131559114;

    public static int payment_settings_comment_item = 2131559115;

    public static int payment_settings_description_item = 2131559116;

    public static int payment_settings_user_agreement_item = 2131559117;

    private layout() {
    }
  }

  public static final class string {
    public static int payment_settings_cert_gift_person_email_subtitle = 2131955533;

    public static int payment_settings_certificate_gift_item_title = 2131955534;

    public static int payment_settings_certificate_gift_person_date_chooser_title = 2131955535;

    public static int payment_settings_certificate_gift_person_obtaining_email_hint = 2131955536;

    public static int payment_settings_certificate_gift_person_obtaining_phone_hint = 2131955537;

    public static int payment_settings_certificate_gift_person_recipient_gift_recipient_name_hint = 2131955538;

    public static int payment_settings_certificate_item_more = 2131955539;

    public static int payment_settings_certificate_valid_error = 2131955540;

    public static int payment_settings_comment_view_edit_text_common_hint = 2131955541;

    public static int payment_settings_comment_view_edit_text_delivery_hint = 2131955542;

    public static int payment_settings_developer_error = 2131955543;

    public static int payment_settings_order_from_table_valid_error = 2131955544;

    public static int payment_settings_order_from_table_valid_error_msg = 2131955545;

    public static int payment_settings_prepayment_required = 2131955546;

    public static int payment_settings_user_agreement_error = 2131955547;

    public static int payment_settings_users_required = 2131955548;

    private string() {
    }
  }

  public static final class style {
    public static int SabyClientsDesignOrderFlowSubtitleItemExtraIcon_Certificate = 2132018474;

    private style() {
    }
  }
}
