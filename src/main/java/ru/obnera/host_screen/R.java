package ru.obnera.host_screen;

public final class R {
  public static final class id {
    public static int host_screen_feature_host_fragment_container = 2131364174;

    public static int host_screen_settings_fragment_container = 2131364175;

    public static int host_screen_settings_screen_toolbar = 2131364176;
  }

  public static final class layout {
    public static int host_screen_feature_host_fragment = 2131558841;

    public static int host_screen_settings_host_fragment = 2131558842;
  }

  public static final class string {
    public static int host_screen_print_receipt_alert_dialog_accept = 2131954756;

    public static int host_screen_print_receipt_alert_dialog_cancel = 2131954757;

    public static int host_screen_print_receipt_email_confirm_text = 2131954758;

    public static int host_screen_print_receipt_item_title = 2131954759;

    public static int host_screen_print_receipt_off = 2131954760;

    public static int host_screen_print_receipt_on = 2131954761;

    public static int host_screen_verify_phone_number_cancel = 2131954762;

    public static int host_screen_verify_phone_number_confirm = 2131954763;

    public static int host_screen_verify_phone_number_message = 2131954764;

    public static int host_screen_verify_phone_number_title = 2131954765;
  }
}
