package ru.evlaria.clients.brand;

public final class R {
  private R() {
  }

  public static final class array {
    public static int preloaded_fonts=0x7f030021;

    private array() {
    }
  }

  public static final class bool {
    public static int isBackgroundColorDark=0x7f050008;

    public static int sabyget_vm_safe_mode=0x7f050014;

    private bool() {
    }
  }

  public static final class drawable {
    public static int brand_main_logo=0x7f08010b;

    public static int brand_splash_screen_background=0x7f08010c;

    public static int brand_splash_screen_logo=0x7f08010d;

    public static int hide_all=0x7f080318;

    public static int waiter_brand_45_45=0x7f0805af;

    private drawable() {
    }
  }

  public static final class id {
    public static int brand_logo=0x7f0a024b;

    public static int brand_main_fragment_bottom_navigation=0x7f0a024c;

    public static int brand_main_fragment_company_name=0x7f0a024d;

    public static int brand_main_fragment_company_spp_uuid=0x7f0a024e;

    public static int brand_main_fragment_container=0x7f0a024f;

    public static int brand_main_fragment_content_progress=0x7f0a0250;

    public static int brand_main_fragment_drawer_layout=0x7f0a0251;

    public static int brand_main_fragment_host_spinner=0x7f0a0252;

    public static int brand_main_fragment_main_container=0x7f0a0253;

    public static int brand_main_fragment_nav_menu_button=0x7f0a0254;

    public static int brand_main_fragment_nav_menu_button_container=0x7f0a0255;

    public static int brand_main_fragment_nav_menu_button_guideline=0x7f0a0256;

    public static int brand_main_fragment_nav_menu_button_unread_count=0x7f0a0257;

    public static int brand_main_fragment_navigation_menu=0x7f0a0258;

    public static int brand_main_fragment_progressBar=0x7f0a0259;

    public static int brand_main_fragment_root_container=0x7f0a025a;

    public static int brand_main_fragment_stub=0x7f0a025b;

    public static int brand_root_activity_container=0x7f0a025c;

    public static int hide_all_image=0x7f0a093f;

    public static int hide_all_image_button=0x7f0a0940;

    public static int main_container=0x7f0a0a2a;

    public static int overlay_container=0x7f0a0c6b;

    private id() {
    }
  }

  public static final class layout {
    public static int brand_activity_main=0x7f0d00b8;

    public static int brand_main_fragment=0x7f0d00b9;

    public static int sabyget_settings_header=0x7f0d0384;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int brand_ic_launcher=0x7f100000;

    public static int brand_ic_launcher_round=0x7f100001;

    public static int generated_ic_launcher=0x7f100002;

    public static int generated_ic_launcher_round=0x7f100003;

    private mipmap() {
    }
  }

  public static final class raw {
    public static int sbis_config=0x7f120216;

    private raw() {
    }
  }

  public static final class string {
    public static int app_logo_app_title=0x7f13003c;

    public static int app_title=0x7f13003d;

    public static int brand_application_download_link=0x7f1301e6;

    public static int brand_application_name=0x7f1301e7;

    public static int brand_navigation_chat=0x7f1301e8;

    public static int brand_navigation_company_about=0x7f1301e9;

    public static int brand_navigation_order_catalog=0x7f1301ea;

    public static int brand_navigation_order_menu=0x7f1301eb;

    public static int brand_navigation_order_services=0x7f1301ec;

    public static int brand_navigation_profile=0x7f1301ed;

    public static int brand_navigation_restaurant_purchases=0x7f1301ee;

    public static int brand_navigation_salon_purchases=0x7f1301ef;

    public static int brand_navigation_shop_purchases=0x7f1301f0;

    public static int brand_navigation_title_sign=0x7f1301f1;

    public static int brand_scan_error=0x7f1301f2;

    public static int brand_settings_fragment_custom_id_spp_hint=0x7f1301f3;

    public static int brand_settings_fragment_proceed_button_text=0x7f1301f4;

    public static int brand_url_error_text=0x7f1301f5;

    public static int com_google_firebase_crashlytics_mapping_file_id=0x7f13059c;

    public static int gcm_defaultSenderId=0x7f130c2a;

    public static int google_api_key=0x7f130c31;

    public static int google_app_id=0x7f130c32;

    public static int google_crash_reporting_api_key=0x7f130c33;

    public static int google_storage_bucket=0x7f130c34;

    public static int project_id=0x7f130f8c;

    public static int sabyget_update_app_button_text=0x7f131106;

    private string() {
    }
  }

  public static final class style {
    public static int BrandAppTheme=0x7f1401a0;

    public static int BrandAppTheme_Global=0x7f1401a1;

    public static int BrandCurrentFolderTheme=0x7f1401a2;

    public static int BrandSbisPullToRefreshTheme=0x7f1401a5;

    public static int BrandSbisTopNavigationTheme=0x7f1401a6;

    public static int BrandToolbar=0x7f1401a7;

    public static int BrandWebViewer=0x7f1401a8;

    public static int GeneratedBrandAppTheme=0x7f140307;

    public static int GeneratedBrandAppTheme_Global=0x7f140308;

    public static int GeneratedGlobalBrandAppTheme=0x7f140309;

    public static int GlobalBrandAppTheme=0x7f14030a;

    public static int MainActivityTheme=0x7f14033c;

    private style() {
    }
  }
}
