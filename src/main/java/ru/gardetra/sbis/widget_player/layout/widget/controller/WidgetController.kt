package ru.gardetra.sbis.widget_player.layout.widget.controller

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement
import ru.gardetra.sbis.widget_player.layout.widget.WidgetPlayerViewApi

/**
 * Контроллер действий виджета: создаётся при первом показе элемента и завершается, когда
 * виджет перестаёт показываться.
 */
abstract class WidgetController<ELEMENT : WidgetElement> : LifecycleOwner {

    private val lifecycleRegistry = LifecycleRegistry(this)

    /** Жизненный цикл контроллера. */
    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    /** Действия плеера. */
    lateinit var playerViewApi: WidgetPlayerViewApi
        private set

    /** Показанный элемент. */
    protected var element: ELEMENT? = null
        private set

    internal fun create(api: WidgetPlayerViewApi) {
        playerViewApi = api
        onCreate()
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    internal fun onElementChanged(element: ELEMENT) {
        this.element = element
    }

    internal fun destroy() {
        if (lifecycleRegistry.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        }
    }

    /** Контроллер создан: здесь он подписывается на события виджета. */
    protected abstract fun onCreate()
}
