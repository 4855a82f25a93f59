/*
 * Connects a PeriodPickerView to the controller's store for one view lifecycle. On create it
 * builds the view from the fragment's root view and binds three streams: view events to store
 * intents, store states to view models, and store labels to the controller's handler. On destroy
 * it unregisters itself.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui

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
import ru.gardetra.sbis.mvi_extension.attachTo

/**
 * Наблюдатель жизненного цикла, связывающий [PeriodPickerView] с [ru.gardetra.sbis.design.period_picker.view.period_picker.big.store.PeriodPickerStore].
 */
internal class PeriodPickerBinderObserver(
    private val viewFactory: (View) -> Any,
    private val fragment: Fragment,
    private val mode: BinderLifecycleMode,
    private val controller: PeriodPickerController
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event) {
            Lifecycle.Event.ON_CREATE -> {
                // requireView throws if the fragment has no view, and the cast fails if the
                // factory returns anything other than a PeriodPickerView.
                val view = viewFactory(fragment.requireView()) as PeriodPickerView

                // Main.immediate skips re-dispatching when already on the main thread; the
                // binding's start and stop follow this lifecycle in the given mode.
                bind(Dispatchers.Main.immediate) {
                    view.events.map { controller.toIntent(it) } bindTo controller.store
                    controller.store.states.map { controller.toModel(it) } bindTo view
                    controller.store.labels bindTo { controller.handleLabel(it) }
                }.attachTo(source.lifecycle, mode)
            }

            Lifecycle.Event.ON_DESTROY -> {
                // The controller adds a new observer for each view lifecycle, so this one detaches
                // when its lifecycle ends.
                source.lifecycle.removeObserver(this)
            }

            else -> Unit
        }
    }

}
