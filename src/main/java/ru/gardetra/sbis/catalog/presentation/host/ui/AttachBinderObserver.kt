/*
 * Wires a catalog host screen to its MVI store once the lifecycle reports creation. It builds the
 * view from the fragment's root view, sends filter results into the store as intents, prepares the
 * right container, and binds view events, store states and labels. That binding starts and stops
 * with the lifecycle according to the given mode, and the observer removes itself on destroy.
 */
package ru.gardetra.sbis.catalog.presentation.host.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.catalog.presentation.filter.subscribeToCatalogFilterResult
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStore
import ru.gardetra.sbis.mvi_extension.attachTo

internal class AttachBinderObserver(
    private val viewFactory: (View) -> CatalogHostView,
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: CatalogHostControllerImpl,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // requireView throws if the fragment has no view yet, so ON_CREATE must arrive
                // after the view is created.
                val view = viewFactory(fragment.requireView())
                controller.fragment.subscribeToCatalogFilterResult { model ->
                    controller.hostStore.accept(CatalogHostStore.Intent.FilterChanged(model))
                }
                controller.setupRightContainer()
                // The immediate main dispatcher handles emissions in place, without
                // re-dispatching, when already on the main thread.
                bind(Dispatchers.Main.immediate) {
                    view.events.map(CatalogHostView.Event::toIntent) bindTo controller.hostStore
                    controller.hostStore.states.map(CatalogHostStore.State::toModel) bindTo view
                    controller.hostStore.labels bindTo controller::handleLabels
                }.attachTo(source.lifecycle, mode)
            }
            Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
            else -> Unit
        }
    }
}
