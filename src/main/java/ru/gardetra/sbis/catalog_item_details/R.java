package ru.gardetra.sbis.catalog_item_details;

public final class R {
  private R() {}

  public static final class id {
    public static int catalog_item_details_accounting_characteristics_container = 2131362624;

    public static int catalog_item_details_analogs_container = 2131362625;

    public static int catalog_item_details_cart_button = 2131362626;

    public static int catalog_item_details_data_list = 2131362627;

    public static int catalog_item_details_edit_nomenclature_container = 2131362628;

    public static int catalog_item_details_header = 2131362629;

    public static int catalog_item_details_images_gallery = 2131362630;

    public static int catalog_item_details_info = 2131362631;

    public static int catalog_item_details_info_icon = 2131362632;

    public static int catalog_item_details_loading_progress = 2131362633;

    public static int catalog_item_details_modifier_list_container = 2131362634;

    public static int catalog_item_details_nomenclature_body = 2131362635;

    public static int catalog_item_details_price_balance = 2131362636;

    public static int catalog_item_details_related_products_container = 2131362637;

    public static int catalog_item_details_subtitle_price = 2131362638;

    public static int catalog_item_details_toolbar = 2131362639;

    public static int fragment_catalog_item_details = 2131364069;

    private id() {}
  }

  public static final class layout {
    public static int catalog_item_details_fragment = 2131558605;

    private layout() {}
  }

  public static final class string {
    public static int catalog_item_details_balance_text = 2131952869;

    public static int catalog_item_details_balance_unit = 2131952870;

    public static int catalog_item_details_error_text = 2131952871;

    private string() {}
  }
}
