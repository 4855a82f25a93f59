package ru.gardetra.sbis.socnet_comment.ui.commentoptions.model

import androidx.annotation.StringRes
import ru.gardetra.sbis.socnet_comment.R

/**
 * Вариант удаления комментария администратором: только комментарий, всю ветку ответов или отмена.
 *
 * @property nameResId название кнопки варианта.
 */
enum class CommentDeleteAdminOption(@StringRes val nameResId: Int) {
    COMMENT(R.string.socnet_comment_delete_dialog_admin_button_comment),
    THREAD(R.string.socnet_comment_delete_dialog_admin_button_thread),
    CANCEL(R.string.socnet_comment_delete_dialog_admin_button_cancel)
}
