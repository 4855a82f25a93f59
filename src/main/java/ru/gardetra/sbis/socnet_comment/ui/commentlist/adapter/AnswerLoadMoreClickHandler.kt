package ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter

import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.AnswerLoadMoreVM

/** Обработчик нажатия на кнопку "Показать ещё ответы" ветки комментариев. Реализуется презентером списка комментариев. */
interface AnswerLoadMoreClickHandler {

    /** Нажата кнопка [item]: загрузить более ранние ответы ветки. */
    fun onAnswerLoadMoreClick(item: AnswerLoadMoreVM)
}
