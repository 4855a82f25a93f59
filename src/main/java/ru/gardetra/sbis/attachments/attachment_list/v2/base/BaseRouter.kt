package ru.gardetra.sbis.attachments.attachment_list.v2.base

import androidx.fragment.app.Fragment

/**
 * Роутер, выполняющий переходы от имени фрагмента, к которому он прикреплён. Переходы, запрошенные
 * без прикреплённого фрагмента, выполняются при следующем [attachTo].
 */
internal abstract class BaseRouter {

    private var fragment: Fragment? = null

    private val pendingRoutes = ArrayDeque<(Fragment) -> Unit>()

    /** Прикрепить роутер к [fragment] и выполнить отложенные переходы. */
    fun attachTo(fragment: Fragment) {
        this.fragment = fragment
        while (pendingRoutes.isNotEmpty()) {
            pendingRoutes.removeFirst().invoke(fragment)
        }
    }

    /** Открепить роутер от фрагмента. */
    fun detach() {
        fragment = null
    }

    /** Выполнить переход [route] сейчас или после прикрепления к фрагменту. */
    protected fun executeRoute(route: (Fragment) -> Unit) {
        fragment?.let(route) ?: pendingRoutes.addLast(route)
    }
}
