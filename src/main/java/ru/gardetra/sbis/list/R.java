package ru.gardetra.sbis.list;

@SuppressWarnings("all")
public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int SbisList_isHorizontal = 2130968928;

    public static int list_content_background = 2130970826;

    public static int list_content_dark_background = 2130970827;

    public static int list_item_background_color_states = 2130970828;

    public static int list_item_selectable_background_color_states = 2130970829;

    public static int list_theme = 2130970830;
  }

  public static final class color {
    private color() {}

    public static int list_background_color_states = 2131100061;

    public static int list_selectable_background_color_states = 2131100065;

    public static int list_selection_mask = 2131100067;
  }

  public static final class dimen {
    private dimen() {}

    public static int list_divider_space_size = 2131166576;

    public static int list_item_level_padding = 2131166579;

    public static int list_item_side_padding = 2131166582;

    public static int list_selection_mark_width = 2131166585;
  }

  public static final class id {
    private id() {}

    public static int calendar_progress_bar = 2131362458;

    public static int list_sbisList = 2131364275;

    public static int list_screen = 2131364276;

    public static int list_with_progress_and_stub = 2131364281;

    public static int status_refresh_layout = 2131366684;
  }

  public static final class layout {
    private layout() {}

    public static int list_item = 2131558857;

    public static int list_item_bottom_stub = 2131558858;

    public static int list_refreshable_list_screen = 2131558859;

    public static int list_screen = 2131558860;

    public static int list_with_progress_and_stub = 2131558862;
  }

  public static final class style {
    private style() {}

    public static int List = 2132017969;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] SbisList = new int[]{
      2130968928
    };

    public static int SbisList_SbisList_isHorizontal = 0;
  }
}
