package ru.gardetra.sbis.formatter;

public final class R {
  private R() {}

  public static final class plurals {
    public static int currency_plural_KZ=0x7f11001f;

    public static int currency_plural_RU=0x7f110020;

    public static int currency_plural_US=0x7f110021;

    public static int currency_plural_UZ=0x7f110022;

    public static int subunit_plural_KZ=0x7f110053;

    public static int subunit_plural_RU=0x7f110054;

    public static int subunit_plural_US=0x7f110055;

    public static int subunit_plural_UZ=0x7f110056;

    private plurals() {}
  }

  public static final class string {
    public static int sbis_formatter_money_suffix_billion=0x7f131109;

    public static int sbis_formatter_money_suffix_k=0x7f13110a;

    public static int sbis_formatter_money_suffix_million=0x7f13110b;

    public static int sbis_formatter_money_suffix_none=0x7f13110c;

    public static int sbis_formatter_money_suffix_quadrillion=0x7f13110d;

    public static int sbis_formatter_money_suffix_thousand=0x7f13110e;

    public static int sbis_formatter_money_suffix_trillion=0x7f13110f;

    public static int short_currency_KZ=0x7f131164;

    public static int short_currency_RU=0x7f131165;

    public static int short_currency_US=0x7f131166;

    public static int short_currency_UZ=0x7f131167;

    public static int short_subunit_KZ=0x7f131168;

    public static int short_subunit_RU=0x7f131169;

    public static int short_subunit_US=0x7f13116a;

    public static int short_subunit_UZ=0x7f13116b;

    public static int super_short_currency_KZ=0x7f131239;

    public static int super_short_currency_RU=0x7f13123a;

    public static int super_short_currency_US=0x7f13123b;

    public static int super_short_currency_UZ=0x7f13123c;

    public static int super_short_subunit_KZ=0x7f13123d;

    public static int super_short_subunit_RU=0x7f13123e;

    public static int super_short_subunit_US=0x7f13123f;

    public static int super_short_subunit_UZ=0x7f131240;

    public static int symbol_KZ=0x7f131244;

    public static int symbol_RU=0x7f131245;

    public static int symbol_US=0x7f131246;

    public static int symbol_UZ=0x7f131247;

    private string() {}
  }
}
