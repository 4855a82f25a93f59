package ru.gardetra.sbis.design.tabs;

public final class R {
  private R() {
  }

  public static final class attr {
    private attr() {
    }

    public static int sbisTabsView_Theme = 2130971627;

    public static int sbisTabsView_style = 2130971628;

    public static int sbisTabsView_tab_baseline = 2130971629;
  }

  public static final class dimen {
    private dimen() {
    }

    public static int sbis_tabs_view_fade_edge = 2131167730;

    public static int sbis_tabs_view_item_height = 2131167731;

    public static int sbis_tabs_view_main_tab_marker_width = 2131167732;

    public static int sbis_tabs_view_shadow_width = 2131167733;

    public static int sbis_tabs_view_tab_baseline = 2131167734;
  }

  public static final class id {
    private id() {
    }

    public static int accented = 2131361819;

    public static int sbis_tabs_view_main_tab = 2131366175;

    public static int sbis_tabs_view_tab_1 = 2131366176;

    public static int sbis_tabs_view_tab_2 = 2131366177;

    public static int sbis_tabs_view_tab_3 = 2131366178;

    public static int sbis_tabs_view_tab_4 = 2131366179;

    public static int sbis_tabs_view_tab_5 = 2131366180;

    public static int sbis_tabs_view_tab_6 = 2131366181;

    public static int sbis_tabs_view_tab_7 = 2131366182;

    public static int sbis_tabs_view_tag_is_on_nested_level_screen = 2131366183;

    public static int unaccented = 2131366950;
  }

  public static final class style {
    private style() {
    }

    public static int SbisTabsViewDefaultTheme = 2132018632;
  }

  public static final class styleable {
    private styleable() {
    }

    public static int[] SbisTabsView = {
      2130971628,
      2130971629
    };

    public static int SbisTabsView_sbisTabsView_style = 0;

    public static int SbisTabsView_sbisTabsView_tab_baseline = 1;
  }
}
