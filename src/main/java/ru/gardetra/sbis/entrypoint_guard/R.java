package ru.gardetra.sbis.entrypoint_guard;

public final class R {
  private R() {}

  public static final class dimen {
    public static int entrypoint_stub_btn_width=0x7f070498;

    public static int entrypoint_stub_width=0x7f070499;

    private dimen() {}
  }

  public static final class id {
    public static int assistant_root_id=0x7f0a00a9;

    public static int entrypoint_guard_close=0x7f0a085d;

    public static int entrypoint_guard_stub=0x7f0a085e;

    private id() {}
  }

  public static final class layout {
    public static int fragment_error=0x7f0d01a8;

    public static int fragment_memory_overflow=0x7f0d01aa;

    private layout() {}
  }

  public static final class string {
    public static int entrypoint_guard_button_clear_title=0x7f130bd3;

    public static int entrypoint_guard_button_title=0x7f130bd4;

    public static int entrypoint_guard_unknown_error=0x7f130bd5;

    private string() {}
  }
}
