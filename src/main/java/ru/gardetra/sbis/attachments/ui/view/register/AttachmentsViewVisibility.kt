package ru.gardetra.sbis.attachments.ui.view.register

/**
 * Состояние видимости [AttachmentsView].
 */
enum class AttachmentsViewVisibility {
    /** Показана полностью. */
    VISIBLE,

    /** Показана частично, по небольшой высоте. */
    PARTIALLY,

    /** Скрыта. */
    GONE,
}
