/*
 * Removes a global layout listener from one view's tree observer when another view detaches from
 * its window, and unregisters itself so that this cleanup runs only once.
 */
package ru.gardetra.sbis.main_screen.widget

import android.view.View
import android.view.ViewTreeObserver

/**
 * При отсоединении вида от окна удаляет [ViewTreeObserver.OnGlobalLayoutListener].
 */
private class DetachFromWindowListener(
    private val attachedView: View,
    private val observedView: View,
    private val listener: ViewTreeObserver.OnGlobalLayoutListener
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        attachedView.removeOnAttachStateChangeListener(this)
        observedView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
