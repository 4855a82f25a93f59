package ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter

/** Обработчик нажатия на кнопку "Показать ещё ответы" ветки комментариев. Реализуется презентером списка комментариев. */
interface AnswerLoadMoreClickHandler
