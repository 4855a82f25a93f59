package ru.gardetra.sbis.socnet_comment.data

import ru.gardetra.sbis.message_panel.model.ShareContent

/**
 * Содержимое, которым поделились из другого приложения, для панели ввода комментария к публикации.
 *
 * @property shareContent содержимое для панели ввода.
 */
data class CommentListShareContent(val shareContent: ShareContent)
