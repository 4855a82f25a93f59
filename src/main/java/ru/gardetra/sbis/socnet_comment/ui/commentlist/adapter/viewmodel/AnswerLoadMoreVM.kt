package ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.comments.generated.CommentAnchor
import ru.gardetra.sbis.comments.generated.CommentMessageType
import ru.gardetra.sbis.socnet_comment.BR
import ru.gardetra.sbis.socnet_comment.R

/**
 * Кнопка "Показать ещё ответы" перед первым загруженным ответом ветки.
 *
 * @property anchor якорь первого загруженного ответа: более ранние ответы загружаются до него.
 * @property messageType тип сообщения, от которого построена кнопка.
 */
class AnswerLoadMoreVM(
    val anchor: CommentAnchor,
    val messageType: CommentMessageType
) : UniversalBindingItem(LOAD_MORE_PREFIX + anchor.messageUuid) {

    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply { put(BR.AnswerLoadMoreVM, this@AnswerLoadMoreVM) }

    override fun getViewType(): Int = R.layout.socnet_comment_answer_header_item

    private companion object {
        const val LOAD_MORE_PREFIX = "load_more_"
    }
}
