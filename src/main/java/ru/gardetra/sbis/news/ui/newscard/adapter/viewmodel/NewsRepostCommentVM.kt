package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel

/**
 * Комментарий автора репоста к исходной новости.
 */
internal class NewsRepostCommentVM : NewsBaseTextVM(NewsRepostCommentVM::class.java.name) {

    override fun getViewType(): Int = NewsCardViewType.VIEW_TYPE_REPOST_COMMENT
}
