package ru.gardetra.sbis.auth_request_code;

public final class R {
  private R() {
  }

  public static final class id {
    public static int auth_request_code_fields = 2131362125;

    public static int auth_request_code_guideline_left = 2131362126;

    public static int auth_request_code_guideline_right = 2131362127;

    public static int auth_request_code_input_container = 2131362128;

    public static int auth_request_code_phone = 2131362129;

    public static int auth_request_code_scrollable_content = 2131362130;

    public static int auth_request_code_toolbar = 2131362131;

    public static int auth_request_code_type_label = 2131362132;

    public static int auth_request_code_unchangable = 2131362133;

    private id() {
    }
  }

  public static final class layout {
    public static int auth_request_code_fragment = 2131558528;

    public static int auth_request_code_layout_fields = 2131558529;

    private layout() {
    }
  }

  public static final class string {
    public static int auth_request_code_call = 2131951955;

    public static int auth_request_code_confirm = 2131951956;

    public static int auth_request_code_confirm_message = 2131951957;

    public static int auth_request_code_empty_login_list_text = 2131951958;

    public static int auth_request_code_get_again = 2131951959;

    public static int auth_request_code_get_code = 2131951960;

    public static int auth_request_code_hint = 2131951961;

    public static int auth_request_code_no_login_message = 2131951962;

    public static int auth_request_code_phone_busy = 2131951963;

    public static int auth_request_code_phone_hint = 2131951964;

    public static int auth_request_code_repeat = 2131951965;

    public static int auth_request_code_tag = 2131951966;

    public static int auth_request_code_timer_one_line = 2131951967;

    private string() {
    }
  }

  public static final class dimen {
    public static int auth_request_code_recipient_input_margin_end = 2131165427;

    private dimen() {
    }
  }
}
