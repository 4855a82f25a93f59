package ru.evlaria.clients.promocode_details;

public final class R {
  private R() {}

  public static final class drawable {
    public static int promocode_details_content_background=0x7f08046d;

    public static int promocode_details_promocode_background_center=0x7f08046e;

    public static int promocode_details_promocode_background_left=0x7f08046f;

    public static int promocode_details_promocode_background_right=0x7f080470;

    public static int promocode_details_title_background=0x7f080471;

    private drawable() {}
  }

  public static final class id {
    public static int card_list_certificates_fragment_container=0x7f0a02a1;

    public static int promocode_details_add_to_wallet=0x7f0a0d31;

    public static int promocode_details_add_to_wallet_subtitle=0x7f0a0d32;

    public static int promocode_details_background_photo=0x7f0a0d33;

    public static int promocode_details_background_texture=0x7f0a0d34;

    public static int promocode_details_barcode=0x7f0a0d35;

    public static int promocode_details_companies_block=0x7f0a0d36;

    public static int promocode_details_company_name=0x7f0a0d37;

    public static int promocode_details_content_container=0x7f0a0d38;

    public static int promocode_details_description=0x7f0a0d39;

    public static int promocode_details_logo=0x7f0a0d3a;

    public static int promocode_details_promocode=0x7f0a0d3b;

    public static int promocode_details_title=0x7f0a0d3c;

    private id() {}
  }

  public static final class layout {
    public static int promocode_details_fragment=0x7f0d02f5;

    private layout() {}
  }

  public static final class string {
    public static int promocode_details_show_title=0x7f130f8d;

    public static int promocode_details_title=0x7f130f8e;

    private string() {}
  }
}
