package ru.gardetra.sbis.socnet_comment.data.observer

import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOption
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOptionsTransferModel

/**
 * Событие выбора действия над комментарием.
 *
 * @property option выбранное действие.
 * @property optionsModel комментарий, для которого было открыто меню действий.
 */
data class CommentOptionEventData(
    val option: CommentOption,
    val optionsModel: CommentOptionsTransferModel
)
