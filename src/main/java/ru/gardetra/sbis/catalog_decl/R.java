package ru.gardetra.sbis.catalog_decl;

public final class R {
  private R() {}

  public static final class string {
    public static int catalog_decl_nomenclature_type_alcohol = 2131952811;

    public static int catalog_decl_nomenclature_type_antiseptic = 2131952812;

    public static int catalog_decl_nomenclature_type_autofluids = 2131952813;

    public static int catalog_decl_nomenclature_type_baa = 2131952814;

    public static int catalog_decl_nomenclature_type_beer = 2131952815;

    public static int catalog_decl_nomenclature_type_beer_non_alco = 2131952816;

    public static int catalog_decl_nomenclature_type_bicycle = 2131952817;

    public static int catalog_decl_nomenclature_type_books = 2131952818;

    public static int catalog_decl_nomenclature_type_cable_production = 2131952819;

    public static int catalog_decl_nomenclature_type_camera = 2131952820;

    public static int catalog_decl_nomenclature_type_carparts = 2131952821;

    public static int catalog_decl_nomenclature_type_conserve = 2131952822;

    public static int catalog_decl_nomenclature_type_consruction = 2131952823;

    public static int catalog_decl_nomenclature_type_drug = 2131952824;

    public static int catalog_decl_nomenclature_type_fire = 2131952825;

    public static int catalog_decl_nomenclature_type_furs = 2131952826;

    public static int catalog_decl_nomenclature_type_grocery = 2131952827;

    public static int catalog_decl_nomenclature_type_heating_devices = 2131952828;

    public static int catalog_decl_nomenclature_type_jewellery = 2131952829;

    public static int catalog_decl_nomenclature_type_labeled = 2131952830;

    public static int catalog_decl_nomenclature_type_medical_devices = 2131952831;

    public static int catalog_decl_nomenclature_type_medications = 2131952832;

    public static int catalog_decl_nomenclature_type_merchandise = 2131952833;

    public static int catalog_decl_nomenclature_type_milk = 2131952834;

    public static int catalog_decl_nomenclature_type_nicotine = 2131952835;

    public static int catalog_decl_nomenclature_type_optical_fiber = 2131952836;

    public static int catalog_decl_nomenclature_type_perfume = 2131952837;

    public static int catalog_decl_nomenclature_type_petfood = 2131952838;

    public static int catalog_decl_nomenclature_type_polymer = 2131952839;

    public static int catalog_decl_nomenclature_type_radio_electronics = 2131952840;

    public static int catalog_decl_nomenclature_type_seafood = 2131952841;

    public static int catalog_decl_nomenclature_type_shemistry = 2131952842;

    public static int catalog_decl_nomenclature_type_shoes = 2131952843;

    public static int catalog_decl_nomenclature_type_soft_drinks = 2131952844;

    public static int catalog_decl_nomenclature_type_sports_nutrition = 2131952845;

    public static int catalog_decl_nomenclature_type_sweets = 2131952846;

    public static int catalog_decl_nomenclature_type_textile = 2131952847;

    public static int catalog_decl_nomenclature_type_tires = 2131952848;

    public static int catalog_decl_nomenclature_type_titan = 2131952849;

    public static int catalog_decl_nomenclature_type_tobacco = 2131952850;

    public static int catalog_decl_nomenclature_type_tobacco_alt = 2131952851;

    public static int catalog_decl_nomenclature_type_tobacco_nicotine_raw = 2131952852;

    public static int catalog_decl_nomenclature_type_toys = 2131952853;

    public static int catalog_decl_nomenclature_type_undefined = 2131952854;

    public static int catalog_decl_nomenclature_type_vegetable_oil = 2131952855;

    public static int catalog_decl_nomenclature_type_vet_pharme = 2131952856;

    public static int catalog_decl_nomenclature_type_volume_variental = 2131952857;

    public static int catalog_decl_nomenclature_type_water = 2131952858;

    public static int catalog_decl_nomenclature_type_wheelchair = 2131952859;

    private string() {}
  }
}
