package ru.gardetra.sbis.master_detail;

public final class R {
  private R() {}

  public static final class id {
    public static int detail_container = 0x7f0a07b3;

    public static int detail_container_stub = 0x7f0a07b4;

    public static int detail_container_toolbar = 0x7f0a07b5;

    public static int detail_container_toolbar_divider = 0x7f0a07b6;

    public static int list_master_detail_divider = 0x7f0a09b2;

    public static int master_container = 0x7f0a0a5e;

    private id() {}
  }

  public static final class layout {
    public static int master_detail_fragment = 0x7f0d01fd;

    private layout() {}
  }
}
