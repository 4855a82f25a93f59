package ru.gardetra.sbis.main_screen;

public final class R {
  private R() {}

  public static final class dimen {
    public static int extra_fab_end_margin = 0x7f0704bd;

    private dimen() {}
  }

  public static final class id {
    public static int fab = 0x7f0a089c;

    public static int fab2 = 0x7f0a089d;

    public static int fab3 = 0x7f0a089e;

    public static int lazy_fab_container_order = 0x7f0a0995;

    public static int today_extra_fab = 0x7f0a13b8;

    private id() {}
  }
}
