package ru.gardetra.sbis.app_file_browser;

/**
 * generated
 */
public final class R {
  private R() {
  }

  public static final class attr {
    public static int appFileBrowserTheme = 2130969303;

    private attr() {
    }
  }

  public static final class bool {
    public static int app_file_browser_dialog_fullscreen = 2131034114;

    private bool() {
    }
  }

  public static final class id {
    public static int app_file_browser_arrow_icon = 2131361940;

    public static int app_file_browser_checkbox = 2131361941;

    public static int app_file_browser_current_folder = 2131361942;

    public static int app_file_browser_file_icon = 2131361943;

    public static int app_file_browser_list_component = 2131361944;

    public static int app_file_browser_movable_panel = 2131361945;

    public static int logging_name = 2131364302;

    public static int logging_size = 2131364306;

    private id() {
    }
  }

  public static final class layout {
    public static int app_file_browser_fragment = 2131558437;

    public static int app_file_browser_list_item = 2131558438;

    public static int app_file_browser_panel_content = 2131558439;

    private layout() {
    }
  }

  public static final class string {
    public static int app_file_browser_delete = 2131951665;

    public static int app_file_browser_show_size = 2131951666;

    public static int app_file_browser_stub_folder_is_empty = 2131951667;

    private string() {
    }
  }
}
