package ru.gardetra.sbis.toolbox_decl;

/**
 * Класс конфигурационных флагов.
 */
public final class BuildConfig {

    /**
     * Режим дебага
     */
    public static final boolean DEBUG = false;

    /**
     * Имя пакета библиотеки
     */
    public static final String LIBRARY_PACKAGE_NAME = "ru.gardetra.sbis.toolbox_decl";

    /**
     * Тип сборки приложения
     */
    public static final String BUILD_TYPE = "release";

    //region [APP FEATURES][Часть функционала можно отключить на уровне кода при помощи указанных ниже флагов.]

    /**
     * Флаг на поддержку функциональности событий.
     */
    public static final boolean ENABLE_EVENT = false;

    /**
     * Флаг на поддержку функциональности открытия документов.
     */
    public static final boolean ENABLE_OPENDOC = false;

    /**
     * Флаг на поддержку функциональности звонок.
     */
    public static final boolean ENABLE_CALL = false;

    /**
     * Флаг на поддержку функциональности диалогов.
     */
    public static final boolean ENABLE_DIALOG = false;

    /**
     * Флаг на поддержку функциональности контрагентов.
     */
    public static final boolean ENABLE_CONTRACTORS = false;

    /**
     * Флаг на поддержку функциональности форумов.
     */
    public static final boolean ENABLE_FORUM = false;

    /**
     * Флаг на поддержку функциональности чатов.
     */
    public static final boolean ENABLE_CHAT = false;

    /**
     * Флаг на поддержку функциональности новостей.
     */
    public static final boolean ENABLE_NEWS = false;

    /**
     * Флаг на поддержку функциональности документов на диске.
     */
    public static final boolean ENABLE_DISK_DOC = false;

    /**
     * Флаг на поддержку функциональности Онлайн СБИС.
     */
    public static final boolean ENABLE_ONLINE_SBIS = false;

    /**
     * Флаг на поддержку функциональности РЕГЛЕНТ.НОВОСТИ.
     */
    public static final boolean ENABLE_REG_NEWS = false;

    /**
     * Флаг на поддержку функциональности проектов.
     */
    public static final boolean ENABLE_PROJECT = false;

    /**
     * Флаг на поддержку функциональности сотрудников.
     */
    public static final boolean ENABLE_PERSON = false;

    /**
     * Флаг на поддержку функциональности номенклатур.
     */
    public static final boolean ENABLE_NOMENCLATURE = false;

    /**
     * Флаг на поддержку функциональности мероприятий.
     */
    public static final boolean ENABLE_MEETING = false;

    /**
     * Флаг на видимость ссылки "Онлайн-сервисы СБИС" в главном меню
     */
    public static final boolean ENABLE_SBIS_PAGE_LINK = false;

    /**
     * Флаг на видимость ссылки "Саби Мои страницы" в главном меню
     */
    public static final boolean ENABLE_SABY_MY_PAGE_LINK = false;

    /**
     * Флаг на видимость ссылки "Саби (В лучшем свете)" в главном меню
     */
    public static final boolean ENABLE_SABY_LITE_PAGE_LINK = false;

    /**
     * Флаг на видимость ссылки "Саби Клиенты" в главном меню
     */
    public static final boolean ENABLE_OBNERA_PAGE_LINK = false;

    /**
     * Флаг на видимость установки пароля на сертификат в личных настройках
     */
    public static final boolean ENABLE_SABY_SETTING_CERTIFICATE_PASSWORD = false;

    /**
     * Флаг на возможность подать сертификат в личном пространстве
     */
    public static final boolean ENABLE_SABY_CERTIFICATE_SUBMISSION = false;

    /**
     * Флаг на включение ссылки на Саби Клиенты в ЛК
     */
    public static final boolean ENABLE_OBNERA_SCHEME = false;

    /**
     * Флаг на поддержку функциональности статей Базы знаний.
     */
    public static final boolean ENABLE_WIKI_ARTICLE = false;

    /**
     * Флаг на поддержку функциональности Базы знаний.
     */
    public static final boolean ENABLE_WIKI_KNOWLEDGE = false;

    /**
     * Флаг на поддержку функциональности открытия папки в базе знаний.
     */
    public static final boolean ENABLE_WIKI_KNOWLEDGE_FOLDER = false;

    /**
     * Флаг на поддержку функциональности Видеовстреч.
     */
    public static final boolean ENABLE_VIDEOCONF = false;

    /**
     * Флаг на поддержку функциональности Webinar.
     */
    public static final boolean ENABLE_WEBINAR = false;

    /**
     * Флаг на видимость модуля Саби Гет
     */
    public static final boolean ENABLE_SABY_GET = false;

    /**
     * Флаг на возможность быстрого входа в аккаунт через QR
     */
    public static final boolean ENABLE_QR_AUTH_TO_WEB = true;

    /**
     * Флаг на поддержку функциональности GoSaby
     */
    public static final boolean ENABLE_GO_SABY = true;

    /**
     * Флаг на поддержку общей функциональности бренда Саби Гет
     */
    public static final boolean ENABLE_SABY_GET_BRAND_COMMON = true;

    /**
     * Флаг на возможность авторизации и установки через QR
     */
    public static final boolean ENABLE_QR_AUTH_AND_INSTALL = false;

    /**
     * Флаг на возможность отображения каталога вложений в ЛК
     */
    public static final boolean SABYLINK_ATTACHMENTS_FEATURE = false;

    /**
     * Флаг на возможность отображения реестра Мероприятий в ЛК
     */
    public static final boolean SABYLINK_MEETING_FEATURE = false;

    /**
     * Флаг на возможность отображения реестра документов Контрагента в ЛК
     */
    public static final boolean SABYLINK_CONTRACTORS_CARD_FEATURE = false;

    /**
     * Флаг на возможность отображения реестра документов физического лица в ЛК
     */
    public static final boolean SABYLINK_PERSON_CARD_FEATURE = false;

    /**
     * Флаг на возможность отображения базы знаний в ЛК
     */
    public static final boolean SABYLINK_KNOWLEDGE_FEATURE = false;

    /**
     * Флаг на включение обработки ссылок Саби Клиенты
     */
    public static final boolean SABYLINK_CLIENTS_SABY_FEATURE = false;

    /**
     * Флаг на включение возможности получения документа Саби:Гет по QR-коду
     */
    public static final boolean SABYLINK_SABYGET_OBNERA_FEATURE = false;

    /**
     * Флаг на включение возможности обработки событий с сервиса Brand SabyLink
     */
    public static final boolean SABYLINK_BRAND_OBNERA_FEATURE = true;

    /**
     * Флаг на возможность отображения реестра Тем (регистратора) в ЛК
     */
    public static final boolean SABYLINK_THEMES_REGISTRY_FEATURE = false;

    /**
     * Флаг на возможность отображения платёжных документов в ЛК
     */
    public static final boolean SABYLINK_PAYMENT_DOCUMENT_FEATURE = false;

    /**
     * Флаг на включение функции связывания оборудования в ЛК
     */
    public static final boolean SABYLINK_DEVICE_LINKER_FEATURE = false;

    /**
     * Флаг на включение возможности отображения документов по QR коду в ЛК
     */
    public static final boolean SABYLINK_DOC_VIEW_FEATURE = false;
    /**
     * Флаг на включение возможности отображения документов по QR коду в приложении на вебе
     */
    public static final boolean SABYLINK_DOC_WEB_VIEWER_FEATURE = false;

    /**
     * Флаг на включение возможности отображения документа в сфере нарушений
     */
    public static final boolean SABYLINK_VIOLATION_FEATURE = false;

    /**
     * Флаг на отображения папки базы знаний из qr кода
     */
    public static final boolean SABYLINK_KNOWLEDGE_FOLDER_FEATURE = false;

    /**
     * Флаг на возможность включение в ЛК раздела Мои документы с реестрами документов СБИС
     */
    public static final boolean SABYLINK_MY_DOCUMENTS_FEATURE = false;

    /**
     * Флаг на возможность отображения заданий СБИС в ЛК
     */
    public static final boolean SABYLINK_TASK_FEATURE = false;

    /**
     * Флаг на возможность работы с электронными подписями.
     */
    public static final boolean SABYLINK_ESIGNS_FEATURE = false;

    /**
     * Флаг на возможность видеозвонков со стороны сообществ.
     */
    public static final boolean SABYLINK_VIDEO_CALL_FEATURE = false;

    /**
     * Флаг на включение функция I Am Here (Я Здесь)
     */
    public static final boolean SABYLINK_I_AM_HERE_FEATURE = false;

    /**
     * Флаг на включение возможности отображения ЛК с новостями
     */
    public static final boolean SABYLINK_NEWS_FEATURE = true;

    /**
     * Флаг на включение приглашение пользователей из мобильного приложения
     */
    public static final boolean SABYLINK_INVITE_FEATURE = false;

    /**
     * Флаг на включение просмотра календаря из мобильного приложения
     */
    public static final boolean SABYLINK_CALENDAR_FEATURE = false;
    //endregion
    //region [APP FEATURES][Фича флаги ссылок на ЛК]
    /**
     * Паттерн для глубокой ссылки
     */
    public static final String LINK_PATTERN = ".*";

    /**
     * Компонент, открывающий ссылку
     */
    public static final String LINK_COMPONENT = "ru.evlaria.clients.brand.presentation.main.MainActivity";
    //endregion
}
