package ru.gardetra.sbis.design_splash;

public final class R {
  private R() {
  }

  public static final class id {
    public static int design_splash_guideline = 2131363743;

    public static int design_splash_indicator = 2131363744;

    public static int design_splash_init_status = 2131363745;

    private id() {
    }
  }
}
