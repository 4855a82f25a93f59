package ru.evlaria.clients.brand;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final boolean PUBLIC_BUILD = true;

  public static final boolean CI_BUILD = true;

  public static final boolean DEBUG_RX = false;

  public static final String APPLICATION_ID = "ru.acme.clients.brand.examplebrand";

  public static final String BUILD_TYPE = "release";

  public static final String APP_SYSTEM_NAME = "AcmeBrandExamplebrandMobile";

  public static final String SPP_UUID = "<SPP_UUID>";

  public static final int VERSION_CODE = 510000084;

  public static final String VERSION_NAME = "25.4141.3";

  public static final boolean VK_AUTH_ENABLED = true;

  public static final String BRAND_NAME = "examplebrand";

  public static final String YANDEX_APP_METRICA = "<YANDEX_APP_METRICA_API_KEY>";

  public static final String BRAND_APP_METRICA = "";

  public static final String USER_AGREEMENT = "https://acmeget.example/go/Rwy_en";

  public static final String PRIVACY_POLICE = "https://acmeget.example/go/wDii8j";
}
