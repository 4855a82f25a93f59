package ru.gardetra.sbis.design.design_menu.model

/**
 * Режимы растягивания панели по высоте.
 */
sealed class MenuPanelHeightMode {
    /**
     * По умолчанию: если пунктов меньше [itemsCountLimit], панель растягивается по высоте контента.
     * Иначе панель открывается на четверть экрана с возможностью раскрыть по высоте контента.
     */
    class Default : MenuPanelHeightMode() {
        /**
         * With 7 or more items, the panel opens at a quarter of the screen instead of fitting the
         * content.
         */
        val itemsCountLimit: Int = 7
    }

    /**
     * Режим всегда растягивает панель по высоте контента.
     */
    data object FitContent: MenuPanelHeightMode()
}
