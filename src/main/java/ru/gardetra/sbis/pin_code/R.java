package ru.gardetra.sbis.pin_code;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int pin_code_theme = 0x7f040ae2;
  }

  public static final class dimen {
    private dimen() {}

    public static int pin_code_bubble_radius = 0x7f0708be;

    public static int pin_code_bubble_view_margin_horizontal = 0x7f0708bf;

    public static int pin_code_input_height = 0x7f0708c0;

    public static int pin_code_input_size = 0x7f0708c1;

    public static int pin_code_input_view_margin_horizontal = 0x7f0708c2;

    public static int pin_code_letter_width = 0x7f0708c3;

    public static int pin_code_tablet_container_width = 0x7f0708c4;
  }

  public static final class id {
    private id() {}

    public static int layout_input_view = 0x7f0a0993;

    public static int layout_stub = 0x7f0a0994;

    public static int pin_code_access_code_input_view = 0x7f0a0cd7;

    public static int pin_code_comment = 0x7f0a0cd8;

    public static int pin_code_content = 0x7f0a0cd9;

    public static int pin_code_custom_link_button = 0x7f0a0cda;

    public static int pin_code_edit_text = 0x7f0a0cdb;

    public static int pin_code_edit_text_layout = 0x7f0a0cdc;

    public static int pin_code_layout = 0x7f0a0cdd;

    public static int pin_code_password_input_view = 0x7f0a0cde;

    public static int pin_code_period = 0x7f0a0cdf;

    public static int pin_code_progress_bar = 0x7f0a0ce0;

    public static int pin_code_retry = 0x7f0a0ce1;

    public static int pin_code_timer = 0x7f0a0ce2;
  }

  public static final class layout {
    private layout() {}

    public static int pin_code_access_code_input_view = 0x7f0d02d9;

    public static int pin_code_bubble_limited_input_view = 0x7f0d02da;

    public static int pin_code_fragment = 0x7f0d02db;

    public static int pin_code_password_input_view = 0x7f0d02dc;
  }

  public static final class string {
    private string() {}

    public static int pin_code_confirm_signature_header = 0x7f130f66;

    public static int pin_code_confirmation_code_hint = 0x7f130f67;

    public static int pin_code_create_pin_header = 0x7f130f68;

    public static int pin_code_creation_confirmation_alert = 0x7f130f69;

    public static int pin_code_do_not_request = 0x7f130f6a;

    public static int pin_code_enter_code_header = 0x7f130f6b;

    public static int pin_code_enter_pin_header = 0x7f130f6c;

    public static int pin_code_enter_sms_code_header = 0x7f130f6d;

    public static int pin_code_error_confirmation_button = 0x7f130f6e;

    public static int pin_code_error_title = 0x7f130f6f;

    public static int pin_code_period_field_half_hour = 0x7f130f70;

    public static int pin_code_period_field_hour = 0x7f130f71;

    public static int pin_code_period_field_quarter_hour = 0x7f130f72;

    public static int pin_code_period_field_session = 0x7f130f73;

    public static int pin_code_period_picker_half_hour_option = 0x7f130f74;

    public static int pin_code_period_picker_hour_option = 0x7f130f75;

    public static int pin_code_period_picker_quarter_hour_option = 0x7f130f76;

    public static int pin_code_period_picker_session_option = 0x7f130f77;

    public static int pin_code_recovery_code_header = 0x7f130f78;

    public static int pin_code_retry_label = 0x7f130f79;

    public static int pin_code_timer_label = 0x7f130f7a;

    public static int pin_code_we_are_calling_you_body = 0x7f130f7b;

    public static int pin_code_we_are_calling_you_header = 0x7f130f7c;
  }
}
