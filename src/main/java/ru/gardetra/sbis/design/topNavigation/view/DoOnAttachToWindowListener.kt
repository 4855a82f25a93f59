package ru.gardetra.sbis.design.topNavigation.view

import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * Класс слушатель, который выполняет переданное в него действие при аттаче
 * {@link SbisTopNavigationView} к окну и отписывается от событий
 */
internal class DoOnAttachToWindowListener(
    private val attachedView: View,
    private val action: (CoroutineScope) -> Unit,
    private val topNavigationView: SbisTopNavigationView
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        // Unsubscribes before running, so the action runs at most once even if the view is
        // attached again.
        attachedView.removeOnAttachStateChangeListener(this)
        // Without a publishScope the action is dropped and never retried by this listener.
        topNavigationView.publishScope?.let {
            action(it)
        }
    }

    override fun onViewDetachedFromWindow(view: View) {}
}
