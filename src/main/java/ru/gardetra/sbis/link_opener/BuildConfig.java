package ru.gardetra.sbis.link_opener;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final boolean ENABLE_CALL = false;

  public static final boolean ENABLE_CHAT = false;

  public static final boolean ENABLE_CONTRACTORS = false;

  public static final boolean ENABLE_DIALOG = false;

  public static final boolean ENABLE_DISK_DOC = false;

  public static final boolean ENABLE_EVENT = false;

  public static final boolean ENABLE_FORUM = false;

  public static final boolean ENABLE_GO_SABY = true;

  public static final boolean ENABLE_MEETING = false;

  public static final boolean ENABLE_NEWS = false;

  public static final boolean ENABLE_NOMENCLATURE = false;

  public static final boolean ENABLE_ONLINE_SBIS = false;

  public static final boolean ENABLE_OPENDOC = false;

  public static final boolean ENABLE_PERSON = false;

  public static final boolean ENABLE_PROJECT = false;

  public static final boolean ENABLE_QR_AUTH_AND_INSTALL = false;

  public static final boolean ENABLE_QR_AUTH_TO_WEB = true;

  public static final boolean ENABLE_REG_NEWS = false;

  public static final boolean ENABLE_SABY_CERTIFICATE_SUBMISSION = false;

  public static final boolean ENABLE_OBNERA_PAGE_LINK = false;

  public static final boolean ENABLE_OBNERA_SCHEME = false;

  public static final boolean ENABLE_SABY_GET = false;

  public static final boolean ENABLE_SABY_GET_BRAND_COMMON = true;

  public static final boolean ENABLE_SABY_LITE_PAGE_LINK = false;

  public static final boolean ENABLE_SABY_MY_PAGE_LINK = false;

  public static final boolean ENABLE_SABY_SETTING_CERTIFICATE_PASSWORD = false;

  public static final boolean ENABLE_SBIS_PAGE_LINK = false;

  public static final boolean ENABLE_VIDEOCONF = false;

  public static final boolean ENABLE_WEBINAR = false;

  public static final boolean ENABLE_WIKI_ARTICLE = false;

  public static final boolean ENABLE_WIKI_KNOWLEDGE = false;

  public static final boolean ENABLE_WIKI_KNOWLEDGE_FOLDER = false;

  public static final boolean SABYLINK_ATTACHMENTS_FEATURE = false;

  public static final boolean SABYLINK_BRAND_OBNERA_FEATURE = true;

  public static final boolean SABYLINK_CALENDAR_FEATURE = false;

  public static final boolean SABYLINK_CLIENTS_SABY_FEATURE = false;

  public static final boolean SABYLINK_CONTRACTORS_CARD_FEATURE = false;

  public static final boolean SABYLINK_DEVICE_LINKER_FEATURE = false;

  public static final boolean SABYLINK_DOC_VIEW_FEATURE = false;

  public static final boolean SABYLINK_DOC_WEB_VIEWER_FEATURE = false;

  public static final boolean SABYLINK_ESIGNS_FEATURE = false;

  public static final boolean SABYLINK_INVITE_FEATURE = false;

  public static final boolean SABYLINK_I_AM_HERE_FEATURE = false;

  public static final boolean SABYLINK_KNOWLEDGE_FEATURE = false;

  public static final boolean SABYLINK_KNOWLEDGE_FOLDER_FEATURE = false;

  public static final boolean SABYLINK_MEETING_FEATURE = false;

  public static final boolean SABYLINK_MY_DOCUMENTS_FEATURE = false;

  public static final boolean SABYLINK_NEWS_FEATURE = true;

  public static final boolean SABYLINK_PAYMENT_DOCUMENT_FEATURE = false;

  public static final boolean SABYLINK_PERSON_CARD_FEATURE = false;

  public static final boolean SABYLINK_SABYGET_OBNERA_FEATURE = false;

  public static final boolean SABYLINK_TASK_FEATURE = false;

  public static final boolean SABYLINK_THEMES_REGISTRY_FEATURE = false;

  public static final boolean SABYLINK_VIDEO_CALL_FEATURE = false;

  public static final boolean SABYLINK_VIOLATION_FEATURE = false;

  public static final String BUILD_TYPE = "release";

  public static final String LIBRARY_PACKAGE_NAME = "ru.gardetra.sbis.link_opener";

  public static final String LINK_COMPONENT = "ru.evlaria.clients.brand.presentation.main.MainActivity";

  public static final String LINK_PATTERN = ".*";
}
