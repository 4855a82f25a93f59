package ru.gardetra.devices.generic.generated

import androidx.annotation.Keep

/**
 * Коды языков. Соответствуют ISO 639.
 */
@Keep
enum class LanguageCode(
) {
    /**
     * Не указан
     */
    UNKNOWN,

    /**
     * Абхазский
     */
    ABKHAZIAN,

    /**
     * Афарский
     */
    AFAR,

    /**
     * Африкаанс
     */
    AFRIKAANS,

    /**
     * Акан
     */
    AKAN,

    /**
     * Албанский
     */
    ALBANIAN,

    /**
     * Амхарский
     */
    AMHARIC,

    /**
     * Арабский
     */
    ARABIC,

    /**
     * Арагонский
     */
    ARAGONESE,

    /**
     * Армянский
     */
    ARMENIAN,

    /**
     * Ассамский
     */
    ASSAMESE,

    /**
     * Аварский
     */
    AVARIC,

    /**
     * Авестийский
     */
    AVESTAN,

    /**
     * Аймара
     */
    AYMARA,

    /**
     * Азербайджанский
     */
    AZERBAIJANI,

    /**
     * Бамбара
     */
    BAMBARA,

    /**
     * Башкирский
     */
    BASHKIR,

    /**
     * Баскский
     */
    BASQUE,

    /**
     * Белорусский
     */
    BELARUSIAN,

    /**
     * Бенгальский
     */
    BENGALI,

    /**
     * Бислама
     */
    BISLAMA,

    /**
     * Боснийский
     */
    BOSNIAN,

    /**
     * Бретонский
     */
    BRETON,

    /**
     * Болгарский
     */
    BULGARIAN,

    /**
     * Бирманский
     */
    BURMESE,

    /**
     * Каталанский
     */
    CATALAN,

    /**
     * Валенсийский
     */
    VALENCIAN,

    /**
     * Чаморро
     */
    CHAMORRO,

    /**
     * Чеченский
     */
    CHECHEN,

    /**
     * Чичева
     */
    CHICHEWA,

    /**
     * Чева
     */
    CHEWA,

    /**
     * Ньянджа
     */
    NYANJA,

    /**
     * Китайский
     */
    CHINESE,

    /**
     * Церковнославянский
     */
    CHURCH_SLAVONIC,

    /**
     * Старославянский
     */
    OLD_SLAVONIC,

    /**
     * Древнецерковнославянский
     */
    OLD_CHURCH_SLAVONIC,

    /**
     * Чувашский
     */
    CHUVASH,

    /**
     * Корнуолльский
     */
    CORNISH,

    /**
     * Корсиканский
     */
    CORSICAN,

    /**
     * Кри
     */
    CREE,

    /**
     * Хорватский
     */
    CROATIAN,

    /**
     * Чешский
     */
    CZECH,

    /**
     * Датский
     */
    DANISH,

    /**
     * Дивехи
     */
    DIVEHI,

    /**
     * Дхивехи
     */
    DHIVEHI,

    /**
     * Мальдивский
     */
    MALDIVIAN,

    /**
     * Нидерландский
     */
    DUTCH,

    /**
     * Фламандский
     */
    FLEMISH,

    /**
     * Дзонг-кэ
     */
    DZONGKHA,

    /**
     * Английский
     */
    ENGLISH,

    /**
     * Эсперанто
     */
    ESPERANTO,

    /**
     * Эстонский
     */
    ESTONIAN,

    /**
     * Эве
     */
    EWE,

    /**
     * Фарерский
     */
    FAROESE,

    /**
     * Фиджи
     */
    FIJIAN,

    /**
     * Финский
     */
    FINNISH,

    /**
     * Французский
     */
    FRENCH,

    /**
     * Западно-фризский
     */
    WESTERN_FRISIAN,

    /**
     * Фула
     */
    FULAH,

    /**
     * Гэльский
     */
    GAELIC,

    /**
     * Шотландский гэльский
     */
    SCOTTISH_GAELIC,

    /**
     * Галисийский
     */
    GALICIAN,

    /**
     * Ганда
     */
    GANDA,

    /**
     * Грузинский
     */
    GEORGIAN,

    /**
     * Немецкий
     */
    GERMAN,

    /**
     * Греческий
     */
    GREEK,

    /**
     * Современный (греческий)
     */
    MODERN,

    /**
     * Калаллисут
     */
    KALAALLISUT,

    /**
     * Гренландский
     */
    GREENLANDIC,

    /**
     * Гуарани
     */
    GUARANI,

    /**
     * Гуджарати
     */
    GUJARATI,

    /**
     * Гаитянский
     */
    HAITIAN,

    /**
     * Гаитянский креольский
     */
    HAITIAN_CREOLE,

    /**
     * Хауса
     */
    HAUSA,

    /**
     * Иврит
     */
    HEBREW,

    /**
     * Гереро
     */
    HERERO,

    /**
     * Хинди
     */
    HINDI,

    /**
     * Хири моту
     */
    HIRI_MOTU,

    /**
     * Венгерский
     */
    HUNGARIAN,

    /**
     * Исландский
     */
    ICELANDIC,

    /**
     * Идо
     */
    IDO,

    /**
     * Игбо
     */
    IGBO,

    /**
     * Индонезийский
     */
    INDONESIAN,

    /**
     * Интерлингва
     */
    INTERLINGUA,

    /**
     * Интерлингве
     */
    INTERLINGUE,

    /**
     * Окциденталь
     */
    OCCIDENTAL,

    /**
     * Инуктитут
     */
    INUKTITUT,

    /**
     * Инупиакский
     */
    INUPIAQ,

    /**
     * Ирландский
     */
    IRISH,

    /**
     * Итальянский
     */
    ITALIAN,

    /**
     * Японский
     */
    JAPANESE,

    /**
     * Яванский
     */
    JAVANESE,

    /**
     * Каннада
     */
    KANNADA,

    /**
     * Канури
     */
    KANURI,

    /**
     * Кашмири
     */
    KASHMIRI,

    /**
     * Казахский
     */
    KAZAKH,

    /**
     * Центральнокхмерский
     */
    CENTRAL_KHMER,

    /**
     * Кикуйю
     */
    KIKUYU,

    /**
     * Гикуйю
     */
    GIKUYU,

    /**
     * Киньяруанда
     */
    KINYARWANDA,

    /**
     * Киргизский
     */
    KYRGYZ,

    /**
     * Киргизский
     */
    KIRGHIZ,

    /**
     * Коми
     */
    KOMI,

    /**
     * Конго
     */
    KONGO,

    /**
     * Корейский
     */
    KOREAN,

    /**
     * Кваньяма
     */
    KUANYAMA,

    /**
     * Кваньяма
     */
    KWANYAMA,

    /**
     * Курдский
     */
    KURDISH,

    /**
     * Лаосский
     */
    LAO,

    /**
     * Латинский
     */
    LATIN,

    /**
     * Латышский
     */
    LATVIAN,

    /**
     * Лимбургский
     */
    LIMBURGAN,

    /**
     * Лимбургский
     */
    LIMBURGER,

    /**
     * Лимбургский
     */
    LIMBURGISH,

    /**
     * Лингала
     */
    LINGALA,

    /**
     * Литовский
     */
    LITHUANIAN,

    /**
     * Луба-катанга
     */
    LUBA_KATANGA,

    /**
     * Люксембургский
     */
    LUXEMBOURGISH,

    /**
     * Лецебургеш
     */
    LETZEBURGESCH,

    /**
     * Македонский
     */
    MACEDONIAN,

    /**
     * Малагасийский
     */
    MALAGASY,

    /**
     * Малайский
     */
    MALAY,

    /**
     * Малаялам
     */
    MALAYALAM,

    /**
     * Мальтийский
     */
    MALTESE,

    /**
     * Мэнский
     */
    MANX,

    /**
     * Маори
     */
    MAORI,

    /**
     * Маратхи
     */
    MARATHI,

    /**
     * Маршалльский
     */
    MARSHALLESE,

    /**
     * Монгольский
     */
    MONGOLIAN,

    /**
     * Науру
     */
    NAURU,

    /**
     * Навахо
     */
    NAVAJO,

    /**
     * Навахо
     */
    NAVAHO,

    /**
     * Северный ндебеле
     */
    NORTH_NDEBELE,

    /**
     * Южный Ндебеле
     */
    SOUTH_NDEBELE,

    /**
     * Ндонга
     */
    NDONGA,

    /**
     * Непальский
     */
    NEPALI,

    /**
     * Норвежский
     */
    NORWEGIAN,

    /**
     * Букмол
     */
    NORWEGIAN_BOKMAL,

    /**
     * Нюнорск
     */
    NORWEGIAN_NYNORSK,

    /**
     * Окситанский
     */
    OCCITAN,

    /**
     * Оджибве
     */
    OJIBWA,

    /**
     * Ория
     */
    ORIYA,

    /**
     * Оромо
     */
    OROMO,

    /**
     * Осетинский
     */
    OSSETIAN,

    /**
     * Осетинский
     */
    OSSETIC,

    /**
     * Пали
     */
    PALI,

    /**
     * Пашто
     */
    PASHTO,

    /**
     * Пушту
     */
    PUSHTO,

    /**
     * Персидский
     */
    PERSIAN,

    /**
     * Польский
     */
    POLISH,

    /**
     * Португальский
     */
    PORTUGUESE,

    /**
     * Пенджабский
     */
    PUNJABI,

    /**
     * Панджабский
     */
    PANJABI,

    /**
     * Кечуа
     */
    QUECHUA,

    /**
     * Румынский
     */
    ROMANIAN,

    /**
     * Молдавский
     */
    MOLDAVIAN,

    /**
     * Молдавский
     */
    MOLDOVAN,

    /**
     * Романшский
     */
    ROMANSH,

    /**
     * Рунди
     */
    RUNDI,

    /**
     * Русский
     */
    RUSSIAN,

    /**
     * Северносаамский
     */
    NORTHERN_SAMI,

    /**
     * Самоанский
     */
    SAMOAN,

    /**
     * Санго
     */
    SANGO,

    /**
     * Санскрит
     */
    SANSKRIT,

    /**
     * Сардинский
     */
    SARDINIAN,

    /**
     * Сербский
     */
    SERBIAN,

    /**
     * Шона
     */
    SHONA,

    /**
     * Синдхи
     */
    SINDHI,

    /**
     * Сингальский
     */
    SINHALA,

    /**
     * Сингальский
     */
    SINHALESE,

    /**
     * Словацкий
     */
    SLOVAK,

    /**
     * Словенский
     */
    SLOVENIAN,

    /**
     * Сомали
     */
    SOMALI,

    /**
     * Южный сото
     */
    SOUTHERN_SOTHO,

    /**
     * Испанский
     */
    SPANISH,

    /**
     * Кастильский
     */
    CASTILIAN,

    /**
     * Сунданский
     */
    SUNDANESE,

    /**
     * Суахили
     */
    SWAHILI,

    /**
     * Свати
     */
    SWATI,

    /**
     * Шведский
     */
    SWEDISH,

    /**
     * Тагальский
     */
    TAGALOG,

    /**
     * Таитянский
     */
    TAHITIAN,

    /**
     * Таджикский
     */
    TAJIK,

    /**
     * Тамильский
     */
    TAMIL,

    /**
     * Татарский
     */
    TATAR,

    /**
     * Телугу
     */
    TELUGU,

    /**
     * Тайский
     */
    THAI,

    /**
     * Тибетский
     */
    TIBETAN,

    /**
     * Тигринья
     */
    TIGRINYA,

    /**
     * Тонга (острова Тонга)
     */
    TONGA,

    /**
     * Тсонга
     */
    TSONGA,

    /**
     * Тсвана
     */
    TSWANA,

    /**
     * Турецкий
     */
    TURKISH,

    /**
     * Туркменский
     */
    TURKMEN,

    /**
     * Тви
     */
    TWI,

    /**
     * Уйгурский
     */
    UIGHUR,

    /**
     * Уйгурский
     */
    UYGHUR,

    /**
     * Украинский
     */
    UKRAINIAN,

    /**
     * Урду
     */
    URDU,

    /**
     * Узбекский
     */
    UZBEK,

    /**
     * Венда
     */
    VENDA,

    /**
     * Вьетнамский
     */
    VIETNAMESE,

    /**
     * Волапюк
     */
    VOLAPUK,

    /**
     * Валлонский
     */
    WALLOON,

    /**
     * Валлийский
     */
    WELSH,

    /**
     * Волоф
     */
    WOLOF,

    /**
     * Коса
     */
    XHOSA,

    /**
     * Сычуаньский и
     */
    SICHUAN_YI,

    /**
     * Носу
     */
    NUOSU,

    /**
     * Идиш
     */
    YIDDISH,

    /**
     * Йоруба
     */
    YORUBA,

    /**
     * Чжуанский
     */
    ZHUANG,

    /**
     * Чжуанский
     */
    CHUANG,

    /**
     * Зулу
     */
    ZULU
}
