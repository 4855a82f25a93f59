package ru.evlaria.user_payment.web;

public final class R {
  private R() {
  }

  public static final class id {
    private id() {
    }

    public static int payment_content = 2131364996;

    public static int payment_empty_view = 2131364997;

    public static int user_payment_web_document_web_view = 2131366961;

    public static int user_payment_web_page_loading_progress = 2131366962;

    public static int user_payment_web_reload_button = 2131366963;

    public static int user_payment_web_scan_button = 2131366964;

    public static int user_payment_web_simple_title = 2131366965;

    public static int user_payment_web_toolbar = 2131366966;
  }

  public static final class layout {
    private layout() {
    }

    public static int payment_fragment = 2131559112;
  }

  public static final class string {
    private string() {
    }

    public static int user_payment_web_bank_card_scanner_title = 2131956354;

    public static int user_payment_web_network_error_stub_no_network_text = 2131956355;

    public static int user_payment_web_reload_button = 2131956356;

    public static int user_payment_web_sber_pay_disabled = 2131956357;

    public static int user_payment_web_title = 2131956358;
  }
}
