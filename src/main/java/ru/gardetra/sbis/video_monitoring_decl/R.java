package ru.gardetra.sbis.video_monitoring_decl;

public final class R {
  private R() {
  }

  public static final class string {
    public static int video_monitoring_decl_sub_dir_name_business = 2131956388;

    public static int video_monitoring_decl_sub_dir_name_retail = 2131956389;

    public static int video_monitoring_decl_sub_dir_name_sabycam = 2131956390;

    public static int video_monitoring_decl_sub_dir_name_sabyclients = 2131956391;

    private string() {
    }
  }
}
