package ru.gardetra.sbis.design.profile.personcollagelist.util

import android.content.Context
import ru.gardetra.sbis.design.profile.personcollagelist.PersonCollageLineView

/**
 * Пул [PersonCollageLineView] для списков: заранее создаёт [size] вью в контексте [context] и отдаёт их повторно.
 */
class PersonCollageLineViewPool(private val context: Context, size: Int) {

    private val views = ArrayDeque<PersonCollageLineView>()

    init {
        repeat(size) { views.addLast(PersonCollageLineView(context)) }
    }

    /** Вью из пула (или новая, если пул пуст). */
    fun get(): PersonCollageLineView = views.removeFirstOrNull() ?: PersonCollageLineView(context)

    /** Вернуть [view] в пул. */
    fun release(view: PersonCollageLineView) {
        views.addLast(view)
    }
}
