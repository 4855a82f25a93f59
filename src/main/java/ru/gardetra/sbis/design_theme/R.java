package ru.gardetra.sbis.design_theme;

public final class R {
  private R() {
  }

  public static final class style {
    public static int AppGlobalTheme = 2132017178;

    public static int NavigationTheme = 2132018047;

    public static int TempBlackBlueTheme = 2132019017;

    public static int TempDefaultDarkTheme = 2132019018;

    public static int TempDefaultLightContrastTheme = 2132019019;

    public static int TempDefaultLightNavigationLight = 2132019020;

    public static int TempDefaultLightTheme = 2132019021;

    public static int TempDefaultPinkTheme = 2132019022;

    public static int TempDefaultUbrrTheme = 2132019023;

    public static int TempDefaultСolaTheme = 2132019024;

    public static int TempFeatureBlackBlueTheme = 2132019025;

    public static int TempFeatureDefaultDarkTheme = 2132019026;

    public static int TempFeatureDefaultLightContrastTheme = 2132019027;

    public static int TempFeatureDefaultLightNavigationLight = 2132019028;

    public static int TempFeatureDefaultLightTheme = 2132019029;

    public static int TempFeatureDefaultPinkTheme = 2132019030;

    public static int TempFeatureDefaultUbrrTheme = 2132019031;

    public static int TempFeatureDefaultСolaTheme = 2132019032;

    public static int TempFeatureGreenTheme = 2132019033;

    public static int TempFeatureLargeDarkTheme = 2132019034;

    public static int TempFeatureLargeLightTheme = 2132019035;

    public static int TempGreenTheme = 2132019036;

    public static int TempLargeDarkTheme = 2132019037;

    public static int TempLargeLightTheme = 2132019038;

    private style() {
    }
  }
}
