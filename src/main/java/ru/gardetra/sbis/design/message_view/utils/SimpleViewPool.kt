package ru.gardetra.sbis.design.message_view.utils

import android.view.View
import android.view.ViewGroup

/**
 * Пул однотипных View: отдаёт заранее созданную View или создаёт новую через [create].
 * Пул можно наполнять ([prefetch]) из фонового потока.
 */
class SimpleViewPool<T : View>(private val create: () -> T) {

    private val views = ArrayDeque<T>()

    /** Взять View из пула; пустой пул создаёт новую. */
    fun getView(): T = synchronized(views) { views.removeFirstOrNull() } ?: create()

    /** Вернуть [view] в пул (она отцепляется от родителя). */
    fun addView(view: T) {
        (view.parent as? ViewGroup)?.removeView(view)
        synchronized(views) { views.addLast(view) }
    }

    /** Создать заранее [count] View. */
    fun prefetch(count: Int = 1) {
        repeat(count) {
            val view = create()
            synchronized(views) { views.addLast(view) }
        }
    }

    /** Очистить пул. */
    fun clear() {
        synchronized(views) { views.clear() }
    }
}
