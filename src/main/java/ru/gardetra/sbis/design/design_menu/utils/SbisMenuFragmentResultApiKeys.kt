package ru.gardetra.sbis.design.design_menu.utils

/**
 * Ключи для SbisMenu.FragmentResultApi.
 */
internal object SbisMenuFragmentResultApiKeys {

    /**
     * Ключ для идентификатора отслеживания ответа на диалог меню.
     */
    const val DEFAULT_MENU_FRAGMENT_RESULT_REQUEST_KEY = "menu_panel.menu_fragment_result_request_key"

    /**
     * Ключ содержит в себе флаг, указывающий на то, должно ли быть закрыто меню.
     */
    const val MENU_FRAGMENT_RESULT_MENU_CLOSE_FLAG_KEY = "menu_panel.menu_fragment_result_menu_close_flag_key"

    /**
     * Ключ содержит в себе markerID выбранных пунктов меню.
     */
    const val MENU_FRAGMENT_RESULT_SELECTED_ITEMS_KEY = "menu_panel.menu_fragment_result_selected_items_key"
}
