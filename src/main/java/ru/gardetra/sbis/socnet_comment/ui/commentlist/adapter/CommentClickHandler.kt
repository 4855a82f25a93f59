package ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter

import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.CommentVM

/** Обработчик нажатий на комментарий списка. Реализуется презентером списка комментариев. */
interface CommentClickHandler {

    /** Нажатие на комментарий [item]: показать действия над ним. */
    fun onCommentClick(item: CommentVM)
}
