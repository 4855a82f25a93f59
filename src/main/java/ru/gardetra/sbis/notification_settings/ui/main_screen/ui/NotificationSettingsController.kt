/*
 * Connects the notification settings screen's view, store and router. The store comes from
 * fragment.provideStore, built by storeFactory from typeData. On construction the router gets a
 * weak lifecycle navigator for the fragment. A binder then lives from the fragment view's creation
 * to its destruction: view events become intents, store states become view models, and store
 * labels become router calls. Resume and stop are also sent to the store as intents.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.ui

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
import ru.gardetra.sbis.notification_settings.ui.main_screen.store.Intent
import ru.gardetra.sbis.notification_settings.ui.main_screen.store.Label
import ru.gardetra.sbis.notification_settings.ui.main_screen.store.NotificationSettingsStore
import ru.gardetra.sbis.notification_settings.ui.main_screen.store.NotificationSettingsStoreFactory

/**
 * MVI-контроллер для экрана "Настройки уведомлений".
 *
 * @param fragment фрагмент, к которому привязан контроллер.
 * @param viewFactory метод создания [NotificationSettingsView].
 * @param storeFactory фабрика для создания [NotificationSettingsStore].
 * @param router роутер для навигации.
 * @param typeData данные о текущей открываемой секции настроек, может отсутствовать.
 */
internal class NotificationSettingsController @AssistedInject constructor(
    @Assisted private val fragment: Fragment,
    viewFactory: (View) -> NotificationSettingsView,
    private val storeFactory: NotificationSettingsStoreFactory,
    private val router: NotificationSettingsRouter,
    private val typeData: NotificationTypeData?
) {

    /**
     * typeData is passed to the factory unchanged, including when it is null.
     */
    private val store: NotificationSettingsStore = fragment.provideStore { storeFactory.create(typeData) }

    init {
        // The navigator is attached before binding, so the router already holds it when
        // processLabel first routes a label.
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // Привязка View к Store на время жизни View фрагмента
        fragment.attachBinder(BinderLifecycleMode.CREATE_DESTROY, viewFactory) { view ->
            onResume { store.accept(Intent.OnResume) }
            onStop { store.accept(Intent.OnStop) }
            bind {
                // Every view event goes to the store through toIntent; the view never calls the
                // router directly.
                view.events.map { toIntent(it) } bindTo store
                store.states.map { it.toModel() } bindTo view
                // Labels are one-off commands such as errors, closing or permission requests, kept
                // apart from the rendered state.
                store.labels bindTo { processLabel(it) }
            }
        }
    }

    /**
     * Обработчик [Label].
     */
    private fun processLabel(label: Label) {
        // Each label triggers exactly one router call, and only LoadingError carries a payload
        // (its message).
        when (label) {
            is Label.LoadingError -> router.showErrorMessage(label.message)
            Label.CloseScreen -> router.closeScreen()
            Label.RequestPermission -> router.requestPermission()
        }
    }

    /**
     * Трансформирует событие [NotificationSettingsView.Event] в [Intent].
     *
     * @param event событие.
     *
     * @return намерение.
     */
    private fun toIntent(event: NotificationSettingsView.Event): Intent = when (event) {
        // Back is sent to the store as an intent; the router closes the screen only when the store
        // emits Label.CloseScreen.
        NotificationSettingsView.Event.ToolbarBackClicked -> Intent.NavigateBack
        is NotificationSettingsView.Event.ToolbarToggleClicked -> {
            Intent.ToolbarToggleAction(event.notificationType, event.isEnabled)
        }
        is NotificationSettingsView.Event.SectionStubReceived -> {
            Intent.SectionStubReceived(event.stubContent)
        }
        is NotificationSettingsView.Event.SectionDataReceived -> {
            // Unlike a stub, received section data passes no payload into the intent.
            Intent.SectionDataReceived
        }
    }
}
