package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel

/**
 * Текст новости (rich text или тело виджетов).
 */
internal class NewsTextVM : NewsBaseTextVM(NewsTextVM::class.java.name) {

    override fun getViewType(): Int = NewsCardViewType.VIEW_TYPE_TEXT
}
