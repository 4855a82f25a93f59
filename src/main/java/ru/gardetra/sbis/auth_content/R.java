package ru.gardetra.sbis.auth_content;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static int account_app_title=0x7f13001f;

    public static int auth_content_process_suffix=0x7f130143;

    public static int global_account_type=0x7f130c30;

    public static int local_account_type=0x7f130ce1;
  }

  public static final class xml {
    private xml() {}

    public static int global_account_authentificator=0x7f160002;

    public static int local_account_authenticator=0x7f160004;
  }
}
