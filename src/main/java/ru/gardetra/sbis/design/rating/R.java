package ru.gardetra.sbis.design.rating;

public final class R {
  private R() {}

  public static final class attr {
    public static int SbisRatingView_badIconColor = 0x7f04016d;
    public static int SbisRatingView_emptyIconColor = 0x7f04016e;
    public static int SbisRatingView_filledIconColor = 0x7f04016f;
    public static int SbisRatingView_fiveIconColor = 0x7f040170;
    public static int SbisRatingView_fourIconColor = 0x7f040171;
    public static int SbisRatingView_goodIconColor = 0x7f040172;
    public static int SbisRatingView_neutralIconColor = 0x7f040173;
    public static int SbisRatingView_oneIconColor = 0x7f040174;
    public static int SbisRatingView_threeIconColor = 0x7f040175;
    public static int SbisRatingView_twoIconColor = 0x7f040176;
    public static int sbisRatingViewTheme = 0x7f040bdf;

    private attr() {}
  }

  public static final class id {
    public static int rating_icon = 0x7f0a0df4;

    private id() {}
  }

  public static final class style {
    public static int SbisRatingViewDefaultTheme = 0x7f1405ac;

    private style() {}
  }

  public static final class styleable {
    public static int SbisRatingView_SbisRatingView_badIconColor = 0;
    public static int SbisRatingView_SbisRatingView_emptyIconColor = 1;
    public static int SbisRatingView_SbisRatingView_filledIconColor = 2;
    public static int SbisRatingView_SbisRatingView_fiveIconColor = 3;
    public static int SbisRatingView_SbisRatingView_fourIconColor = 4;
    public static int SbisRatingView_SbisRatingView_goodIconColor = 5;
    public static int SbisRatingView_SbisRatingView_neutralIconColor = 6;
    public static int SbisRatingView_SbisRatingView_oneIconColor = 7;
    public static int SbisRatingView_SbisRatingView_threeIconColor = 8;
    public static int SbisRatingView_SbisRatingView_twoIconColor = 9;
    public static int[] SbisRatingView = {
      0x7f04016d, 0x7f04016e, 0x7f04016f, 0x7f040170,
      0x7f040171, 0x7f040172, 0x7f040173, 0x7f040174,
      0x7f040175, 0x7f040176
    };

    private styleable() {}
  }
}
