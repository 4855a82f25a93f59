package ru.gardetra.sbis.socnet_comment.ui.commentlist

import androidx.recyclerview.widget.RecyclerView

/**
 * События экрана, которые список комментариев передаёт панели ввода комментария: клавиатура и прокрутка списка под
 * панелью.
 */
interface MessagePanelLifecycleDelegate {

    /** Показать клавиатуру панели. */
    fun showKeyboard()

    /** Скрыть клавиатуру панели; true - клавиатура была показана. */
    fun hideKeyboard(): Boolean

    /** Клавиатура открылась, её высота [keyboardHeight]. */
    fun onKeyboardOpenMeasure(keyboardHeight: Int)

    /** Клавиатура закрылась, её высота была [keyboardHeight]. */
    fun onKeyboardCloseMeasure(keyboardHeight: Int)

    /**
     * Можно ли прокрутить список [listView] дальше вниз: его содержимое (последний показанный элемент
     * [lastChildIndex]) уходит за нижний край списка.
     */
    fun canScrollListToBottom(listView: RecyclerView, lastChildIndex: Int): Boolean {
        val lastChild = listView.getChildAt(lastChildIndex) ?: return false
        return listView.canScrollVertically(1) || lastChild.bottom > listView.height - listView.paddingBottom
    }
}
