/*
 * Connects a notify-interval fragment to its MVI store and router. The store is built from the
 * injected initial interval, and the router gets a navigator for the fragment. For each view the
 * fragment creates, a binder maps view events to store intents, store states to view models, and
 * store labels to router navigation.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.ui

import android.view.View
import androidx.fragment.app.Fragment
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.mvi_extension.attachBinder
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.data.NotifyInterval
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.store.Intent
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.store.Label
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.store.NotifyIntervalStoreFactory

internal class NotifyIntervalController @AssistedInject constructor(
    @Assisted private val fragment: Fragment,
    viewFactory: (View) -> NotifyIntervalView,
    private val storeFactory: NotifyIntervalStoreFactory,
    private val router: NotifyIntervalRouter,
    private val initialInterval: NotifyInterval
) {

    /**
     * The factory lambda passed to provideStore builds the store from initialInterval.
     */
    private val store =
        fragment.provideStore {
            storeFactory.create(initialInterval)
        }

    init {
        // Attached before the binder starts, so the router already has a navigator when the first
        // label arrives.
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // Binds view events, store states and labels for each view lifecycle of the fragment
        attachBinder(fragment, viewFactory, BinderLifecycleMode.CREATE_DESTROY) { view ->
            {
                view.events.map { it.toIntent() } bindTo store
                store.states.map { it.toModel() } bindTo view
                store.labels bindTo { processLabel(it) }
            }
        }
    }

    /**
     * Each one-off label from the store maps to exactly one router call.
     */
    private fun processLabel(label: Label) {
        when (label) {
            Label.CloseScreen -> router.closeScreen()
            Label.ShowContent -> router.showContent()
        }
    }

    /**
     * Because `when` is used as an expression with no else branch, adding an Event type without a
     * matching intent here stops compilation.
     */
    private fun NotifyIntervalView.Event.toIntent(): Intent {
        return when (this) {
            NotifyIntervalView.Event.AcceptButtonClick -> Intent.Save
            NotifyIntervalView.Event.AnytimeButtonClick -> Intent.SetAnytimeInterval
            is NotifyIntervalView.Event.NotifyTypeClick -> Intent.SelectIntervalType(this.type.notificationType)
            NotifyIntervalView.Event.ContentLoaded -> Intent.ShowContent
            NotifyIntervalView.Event.NotifyTimeChanged -> Intent.HandleNotifyIntervalChanges
        }
    }
}
