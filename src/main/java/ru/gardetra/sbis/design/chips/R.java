package ru.gardetra.sbis.design.chips;

public final class R {
  private R() {}

  public static final class attr {
    /**
     * Радиус скругления.
     */
    public static int SbisChipsItemView_cornerRadius = 2130968865;

    /**
     * Стиль компонента.
     */
    public static int sbisChipsItemViewTheme = 2130971584;

    private attr() {}
  }

  public static final class dimen {
    public static int design_chips_elevation = 2131166085;

    public static int design_chips_elevation_offset_y = 2131166086;

    private dimen() {}
  }

  public static final class id {
    public static int chips_item_view = 2131362876;

    private id() {}
  }

  public static final class styleable {
    /**
     * Параметры стилизации компонента SbisChipsItemView
     * @see #SbisChipsItemView_SbisChipsItemView_cornerRadius
     */
    public static int[] SbisChipsItemView = { 0x0101011f, R.attr.SbisChipsItemView_cornerRadius };

    /**
     * Радиус скругления.
     */
    public static int SbisChipsItemView_SbisChipsItemView_cornerRadius = 1;

    public static int SbisChipsItemView_android_maxWidth = 0;

    private styleable() {}
  }
}
