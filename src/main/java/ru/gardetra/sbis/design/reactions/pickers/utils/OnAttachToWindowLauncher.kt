package ru.gardetra.sbis.design.reactions.pickers.utils

import android.view.View
import android.view.View.OnAttachStateChangeListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Класс для запуска корутины на присоединение [View] к окну.
 *
 * @see OnAttachStateChangeListener
 */
internal class OnAttachToWindowLauncher : OnAttachStateChangeListener {

    private var isAttached = false
    /**
     * A new scope is created on every attach and cancelled on detach, so the stored block is
     * launched again after each reattach.
     */
    private var coroutineScope: CoroutineScope? = null
    private var block: (suspend CoroutineScope.() -> Unit)? = null

    /**
     * Метод запуска корутины при присоединении [View] к окну(см. [OnAttachStateChangeListener.onViewAttachedToWindow]).
     * Если на момент вызова [View] уже присоединён к окну, то корутина запустится сразу.
     */
    fun launchOnAttachedToWindow(block: suspend CoroutineScope.() -> Unit) {
        // The block is kept, replacing any earlier one, so it also runs on later attaches. A
        // coroutine already running is not cancelled here.
        this.block = block
        if (isAttached) {
            coroutineScope?.launch(block = block)
        }
    }

    override fun onViewAttachedToWindow(view: View) {
        isAttached = true
        coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        block?.let {
            coroutineScope?.launch(block = it)
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        isAttached = false
        coroutineScope?.cancel()
        coroutineScope = null
    }
}
