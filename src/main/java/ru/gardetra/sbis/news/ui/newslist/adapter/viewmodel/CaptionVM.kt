package ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel

/**
 * Шапка элемента ленты: автор и дата.
 *
 * @property authorInfo строка об авторе (имя, подпись)
 * @property date       строка даты публикации
 */
data class CaptionVM(
    @JvmField var authorInfo: CharSequence? = null,
    @JvmField var date: CharSequence? = null
)
