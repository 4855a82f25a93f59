package ru.gardetra.sbis.catalog_card

import ru.gardetra.sbis.review.decl.ReviewEvent

/**
 * События карточки номенклатуры, которые учитывают триггеры запроса оценки приложения.
 */
enum class CatalogCardReviewEvent : ReviewEvent {

    /** Карточка номенклатуры успешно показана. */
    ON_SUCCESS_SHOW_CATALOG_CARD
}
