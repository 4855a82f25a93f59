package ru.gardetra.sbis.viewer;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int viewer_slider_thumbnail_list_central_item_size = 2131168250;

    public static int viewer_slider_thumbnail_list_item_corners = 2131168251;

    public static int viewer_slider_thumbnail_list_item_horizontal_offset = 2131168252;

    public static int viewer_slider_thumbnail_list_item_size = 2131168253;

    public static int viewer_slider_thumbnail_list_vertical_padding = 2131168254;

    public static int viewer_slider_toolbar_menu_item_padding = 2131168255;

    private dimen() {
    }
  }

  public static final class id {
    public static int icon = 2131364180;

    public static int previewView = 2131365159;

    public static int root = 2131365717;

    public static int sabyDocFrameContainer = 2131365733;

    public static int sabyDocProgress = 2131365734;

    public static int sabyDocToolbar = 2131365735;

    public static int slider = 2131366356;

    public static int thumbnailList = 2131366823;

    public static int thumbnail_view = 2131366824;

    public static int toolbar = 2131366842;

    public static int toolbarMenuContainer = 2131366843;

    public static int toolbarTitle = 2131366844;

    private id() {
    }
  }

  public static final class layout {
    public static int image_viewer_fragment = 2131558844;

    public static int saby_doc_viewer_activity = 2131559280;

    public static int stub_viewer_fragment = 2131559435;

    public static int viewer_progress_viewer = 2131559467;

    public static int viewer_slider_activity = 2131559468;

    public static int viewer_slider_custom_toolbar = 2131559469;

    public static int viewer_slider_thumbnail_list_item = 2131559470;

    public static int viewer_slider_toolbar_menu_item = 2131559471;

    private layout() {
    }
  }

  public static final class string {
    public static int viewer_stub_title = 2131956392;

    private string() {
    }
  }

  public static final class style {
    public static int ViewerSliderActivityAnim = 2132019436;

    public static int ViewerSliderActivityTheme = 2132019437;

    public static int ViewerSliderActivityThemeSelf = 2132019438;

    public static int ViewerSliderToolbarTheme = 2132019439;

    private style() {
    }
  }
}
