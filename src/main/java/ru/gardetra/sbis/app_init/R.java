package ru.gardetra.sbis.app_init;

/**
 * generated
 */
public final class R {
  private R() {
  }

  public static final class dimen {
    public static int app_init_stub_btn_width = 2131165272;

    public static int app_init_stub_width = 2131165273;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int app_init_update_drawable = 2131230906;

    private drawable() {
    }
  }

  public static final class id {
    public static int app_init_splash = 2131361949;

    public static int app_init_splash_view = 2131361950;

    public static int app_init_version_btn_accept = 2131361951;

    public static int app_init_version_gradient = 2131361952;

    public static int app_init_version_stub_view = 2131361953;

    private id() {
    }
  }

  public static final class layout {
    public static int fragment_launch = 2131558825;

    public static int fragment_required_update = 2131558828;

    private layout() {
    }
  }

  public static final class string {
    public static int app_init_accept_update = 2131951668;

    public static int app_init_no_memory_button_title = 2131951669;

    public static int app_init_no_memory_details_msg = 2131951670;

    public static int app_init_no_memory_title_msg = 2131951671;

    public static int app_init_no_memory_toast_msg = 2131951672;

    public static int app_init_unknown_error = 2131951673;

    public static int app_init_update_required_details = 2131951674;

    public static int app_init_update_required_title = 2131951675;

    private string() {
    }
  }
}
