package ru.gardetra.sbis.news.ui.newscard.adapter

/**
 * Обработчик нажатия на раскрытие коллажа получателей в карточке новости.
 */
interface OnExpandCollageClickListener {

    /** Развернуть ([expand]) или свернуть получателей мотивации. */
    fun onExpandCollageClick(expand: Boolean)
}
