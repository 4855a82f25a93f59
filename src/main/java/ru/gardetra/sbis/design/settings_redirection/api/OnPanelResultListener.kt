package ru.gardetra.sbis.design.settings_redirection.api

/**
 * SAM слушателя для результата, полученного при взаимодействии с панелью.
 */
fun interface OnPanelResultListener {

    /**
     * Вызывается при получении результата.
     *
     * @param requestKey Ключ для определения, на каком именно shape был получен результат.
     */
    fun call(requestKey: String?)
}
