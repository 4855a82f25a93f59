package ru.gardetra.sbis.design.tab_panel;

public final class R {
  private R() {
  }

  public static final class attr {
    private attr() {
    }

    public static int TabPanelView_itemTitleMaxWidth = 2130969203;

    public static int tabPanelTheme = 2130971969;
  }

  public static final class color {
    private color() {
    }

    public static int tab_panel_icon_color = 2131101150;
  }

  public static final class dimen {
    private dimen() {
    }

    public static int design_tab_panel_height = 2131166276;

    public static int design_tab_panel_item_size = 2131166277;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int tab_panel_icon_circle = 2131232141;

    public static int tab_panel_shadow = 2131232142;
  }

  public static final class id {
    private id() {
    }

    public static int design_tab_panel_container_view_id = 2131363750;

    public static int design_tab_panel_item_view_id = 2131363751;

    public static int design_tab_panel_view_id = 2131363752;
  }

  public static final class style {
    private style() {
    }

    public static int TabPanelDefaultTheme = 2132019012;
  }

  public static final class styleable {
    private styleable() {
    }

    public static int[] TabPanelView = {
      2130969203
    };

    public static int TabPanelView_TabPanelView_itemTitleMaxWidth = 0;
  }
}
