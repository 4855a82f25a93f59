package ru.gardetra.sbis.main_screen_decl.navigation.service

/**
 * Тип пункта навигации. Порядок совпадает с типами пунктов сервиса навигации: они сопоставляются по порядковому номеру.
 */
enum class ItemType {
    /** Страница. */
    PAGE,

    /** Папка с вложенными пунктами. */
    FOLDER,

    /** Ссылка. */
    LINK,
}
