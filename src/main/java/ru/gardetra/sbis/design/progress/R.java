package ru.gardetra.sbis.design.progress;

public final class R {
  private R() {}

  public static final class attr {
    public static int SbisLoadingIndicator_appearanceDelay = 0x7f040161;
    public static int SbisLoadingIndicator_delayedShowing = 0x7f040162;
    public static int SbisLoadingIndicator_progressColor = 0x7f040163;
    public static int SbisLoadingIndicator_progressSize = 0x7f040164;
    public static int SbisLoadingIndicator_strictlyUseProgressDrawable = 0x7f040165;
    public static int SbisPullToRefresh_progressBackground = 0x7f04016b;
    public static int SbisPullToRefresh_progressColor = 0x7f04016c;
    public static int sbisLoadingIndicatorTheme = 0x7f040bc6;
    public static int sbisPullToRefreshTheme = 0x7f040bde;

    private attr() {}
  }

  public static final class id {
    public static int l = 0x7f0a097f;
    public static int m = 0x7f0a0a27;
    public static int s = 0x7f0a0f64;
    public static int x2l = 0x7f0a147e;
    public static int x2s = 0x7f0a147f;
    public static int x3l = 0x7f0a1480;
    public static int x3s = 0x7f0a1481;
    public static int x4s = 0x7f0a1483;
    public static int x5s = 0x7f0a1485;
    public static int x6s = 0x7f0a1486;
    public static int x7s = 0x7f0a1488;
    public static int x8s = 0x7f0a1489;
    public static int xl = 0x7f0a148c;
    public static int xs = 0x7f0a148d;

    private id() {}
  }

  public static final class style {
    public static int SbisLoadingIndicatorDefaultTheme = 0x7f140599;
    public static int SbisPullToRefreshDefaultTheme = 0x7f1405ab;

    private style() {}
  }

  public static final class styleable {
    public static int SbisLoadingIndicator_SbisLoadingIndicator_appearanceDelay = 0;
    public static int SbisLoadingIndicator_SbisLoadingIndicator_delayedShowing = 1;
    public static int SbisLoadingIndicator_SbisLoadingIndicator_progressColor = 2;
    public static int SbisLoadingIndicator_SbisLoadingIndicator_progressSize = 3;
    public static int SbisLoadingIndicator_SbisLoadingIndicator_strictlyUseProgressDrawable = 4;
    public static int SbisPullToRefresh_SbisPullToRefresh_progressBackground = 0;
    public static int SbisPullToRefresh_SbisPullToRefresh_progressColor = 1;
    public static int[] SbisLoadingIndicator = {
      0x7f040161, 0x7f040162, 0x7f040163, 0x7f040164,
      0x7f040165
    };
    public static int[] SbisPullToRefresh = {
      0x7f04016b, 0x7f04016c
    };

    private styleable() {}
  }
}
