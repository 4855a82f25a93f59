package ru.gardetra.sbis.showcase.orderflow.presentation

/**
 * Тип экрана изменения времени.
 */
internal enum class ScreenType {

    /**
     * Экран выбора специалиста в салон красоты.
     */
    BEAUTY_MASTER_LIST,

    /**
     * Экран выбора времени в зависимости от ранее выбранного специалиста в салон красоты.
     */
    SPECIALIST_TIME_SELECTION,

    /**
     * Экран бронирования столика.
     */
    TABLE_BOOKING,

    /**
     * Экран выбора блюд из каталога в ресторане и в сфере услуг.
     */
    CATALOG_ITEM_LIST,

    /**
     * Экран выбора строки в плиточном типе.
     */
    CERTIFICATE,

    /**
     * Экран настроек типа заказа.
     */
    PAYMENT_SETTINGS,

    /**
     * Экран выбора курсов и лекций.
     */
    COURSE_GROUPS_LIST,

    /**
     * Экран не настроен.
     */
    UNDEFINED
}
