package ru.obnera.design.helper

import android.view.View

/**
 * Выполняет действия над [view], когда её размеры известны: сразу, если view уже размещена,
 * иначе после ближайшего размещения. Новое действие заменяет ещё не выполненное, так что при
 * переиспользовании view срабатывает только последнее.
 */
class OnViewLayoutStateHandler(private val view: View) {

    private var pendingAction: (() -> Unit)? = null

    private val layoutListener = object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            v.removeOnLayoutChangeListener(this)
            val action = pendingAction
            pendingAction = null
            action?.invoke()
        }
    }

    /** Выполнить [action], когда view будет размещена. */
    fun doOnLayout(action: () -> Unit) {
        view.removeOnLayoutChangeListener(layoutListener)
        if (view.isLaidOut && !view.isLayoutRequested) {
            pendingAction = null
            action()
        } else {
            pendingAction = action
            view.addOnLayoutChangeListener(layoutListener)
        }
    }
}
