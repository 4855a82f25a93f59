package ru.gardetra.sbis.design.change_theme;

public final class R {
  private R() {}

  public static final class drawable {
    public static int change_theme_preview_black_blue = 2131231072;

    public static int change_theme_preview_cola = 2131231073;

    public static int change_theme_preview_default = 2131231074;

    public static int change_theme_preview_default_accordeon_light = 2131231075;

    public static int change_theme_preview_green = 2131231076;

    public static int change_theme_preview_large_dark = 2131231077;

    public static int change_theme_preview_pink = 2131231078;

    public static int change_theme_preview_ubrr = 2131231079;

    private drawable() {}
  }

  public static final class id {
    public static int change_theme_current_theme = 2131362867;

    public static int change_theme_preview = 2131362868;

    public static int change_theme_recycler = 2131362869;

    public static int change_theme_toolbar = 2131362870;

    private id() {}
  }

  public static final class layout {
    public static int change_theme_fragment = 2131558624;

    public static int change_theme_recycler_item = 2131558625;

    private layout() {}
  }

  public static final class string {
    public static int change_theme_dialog_button_accept = 2131953025;

    public static int change_theme_dialog_button_cancel = 2131953026;

    public static int change_theme_dialog_title = 2131953027;

    public static int change_theme_item_title = 2131953028;

    private string() {}
  }
}
