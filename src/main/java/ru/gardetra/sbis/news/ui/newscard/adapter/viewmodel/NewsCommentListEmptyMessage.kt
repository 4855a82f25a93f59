package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel

import androidx.annotation.StringRes
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/**
 * Сообщение вместо списка комментариев: почему их нет ([messageResource], 0 - без текста).
 *
 * @property isProhibitionListEmpty комментариев нет потому, что их нельзя оставлять (а не потому, что их ещё не оставили)
 */
internal data class NewsCommentListEmptyMessage(
    @StringRes val messageResource: Int,
    val isProhibitionListEmpty: Boolean
) : UniversalBindingItem(NewsCommentListEmptyMessage::class.java.name) {

    override fun getViewType(): Int = NewsCardViewType.VIEW_TYPE_COMMENT_EMPTY_MESSAGE
}
