package ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter

/** Обработчик нажатий на комментарий списка. Реализуется презентером списка комментариев. */
interface CommentClickHandler
