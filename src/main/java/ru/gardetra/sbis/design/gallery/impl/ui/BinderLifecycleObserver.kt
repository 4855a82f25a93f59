/*
 * Connects a gallery view to the controller's store for one view lifecycle. When that lifecycle
 * reaches ON_CREATE, it builds the view from the fragment's root view and binds states to
 * rendering, view events to store intents and labels to the controller. On ON_DESTROY it
 * unregisters itself.
 */
package ru.gardetra.sbis.design.gallery.impl.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.bindTo

internal class BinderLifecycleObserver(
    private val viewFactory: GalleryView.Factory,
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: GalleryController
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            // requireView is only valid once the fragment's view exists, so the view is built on
            // ON_CREATE of the view lifecycle and not earlier.
            val view = viewFactory(fragment.requireView())
            bind {
                // Draws the store's current state right away, when the binder is built, whenever
                // the bindings below start.
                view.render(controller.mapViewModel(controller.store.state))
                bindTo(controller.store.states.map(controller::mapViewModel), view)
                bindTo(view.events.map(controller::mapIntent), controller.store)
                bindTo(controller.store.labels) { controller.handleLabel(it) }
            }.attachTo(source.lifecycle, mode)
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            // Removes this observer when the view lifecycle ends. Each new view lifecycle gets a
            // fresh observer from GalleryController.
            source.lifecycle.removeObserver(this)
        }
    }
}
