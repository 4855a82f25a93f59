package ru.gardetra.sbis.viewer.slider.presentation.manager

/**
 * Причина смены открытого просмотровика.
 */
enum class ViewerChangeTrigger {
    /** Пролистывание страниц. */
    PAGER_SWIPE,

    /** Нажатие на миниатюру. */
    THUMBNAIL_CLICK,

    /** Удаление открытого просмотровика. */
    REMOVE_VIEWER
}
