package ru.gardetra.sbis.design.text_span.text.expandable

/**
 * Слушатель сворачивания и разворачивания текста.
 */
interface OnExpandStateListener {

    /**
     * Текст развёрнут ([expanded] = true) или свёрнут; [manually] - по нажатию пользователя.
     */
    fun onExpandStateChanged(manually: Boolean, expanded: Boolean)
}
