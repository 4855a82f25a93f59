package ru.gardetra.sbis.communication_decl.selection

/**
 * Режим отображения хедера страниц выбора атрибутов.
 *
 * Represents header visibility mode for selection pages.
 */
enum class SelectionHeaderMode {
    VISIBLE,
    VISIBLE_SEARCH,
    GONE,
    ADDITIONAL_SEARCH,
}
