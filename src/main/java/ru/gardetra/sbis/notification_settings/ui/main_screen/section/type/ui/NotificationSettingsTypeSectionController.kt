/*
 * Wires the notification-type section of a fragment into the MVI loop for the fragment's
 * create-to-destroy lifecycle. It first obtains the section store and attaches the router to the
 * fragment. It then binds three streams. View events are mapped to store intents. Store states are
 * mapped to view models through toModel. Store labels are passed to the router to handle
 * navigation. The owner can call refresh to send the store a reload intent.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.ui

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
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.provideSectionStore
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.store.Intent
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.store.NotificationSettingsTypeSectionStore
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.store.NotificationSettingsTypeSectionStoreFactory
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsRouter
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData

/**
 * Контроллер на который подписывается View для секции типов уведомлений
 *
 * @param fragment            [Fragment] на котором находится секция
 * @param viewFactory         провайдер View
 * @param storeFactory        провайдер стора
 * @param router              роутер для открытия настроек конкретного типа уведомлений
 * @param typeData            дополнительные данные переданные в стор
 */
internal class NotificationSettingsTypeSectionController @AssistedInject constructor(
    @Assisted private val fragment: Fragment,
    viewFactory: (View) -> NotificationSettingsTypeSectionView,
    private val storeFactory: NotificationSettingsTypeSectionStoreFactory,
    private val router: NotificationSettingsRouter,
    private val typeData: NotificationTypeData?
) {

    /**
     * The store is requested through provideSectionStore, keyed by the store class. The lambda is
     * the factory for the instance, and typeData may be null and is passed through unchanged.
     */
    private val store: NotificationSettingsTypeSectionStore =
        fragment.provideSectionStore(NotificationSettingsTypeSectionStore::class) {
            storeFactory.create(typeData)
        }

    /**
     * This block runs after the store property is initialized, so the binding below always has a
     * store to target.
     */
    init {
        // The navigator is attached before binding, so labels handled through the router have a
        // navigator to act on.
        router.attachNavigator(WeakLifecycleNavigator(fragment))

        // In CREATE_DESTROY mode the binding follows the fragment's create and destroy;
        // viewFactory builds the section view from the fragment's View.
        fragment.attachBinder(BinderLifecycleMode.CREATE_DESTROY, viewFactory) { view ->
            bind {
                // Each user action on the view becomes one intent for the store.
                view.events.map { event -> toIntent(event) } bindTo store

                // Every new store state is converted to the view's Model and rendered.
                store.states.map { state -> state.toModel() } bindTo view

                // Labels are one-off outputs, such as opening a type's screen, and each one acts
                // on the router itself.
                store.labels bindTo { label -> label.handle(router) }
            }
        }
    }

    /**
     * Used as an expression with no else branch, this when must cover every Event type, so a new
     * event needs its own branch here.
     */
    private fun toIntent(event: NotificationSettingsTypeSectionView.Event): Intent =
        when (event) {
            is NotificationSettingsTypeSectionView.Event.TypeClicked -> Intent.OpenTypeScreenAction(
                event.typeName,
                event.typeUuid
            )
            is NotificationSettingsTypeSectionView.Event.TypeToggleClicked -> Intent.TypeToggleAction(
                event.notificationType,
                event.isEnabled
            )
        }

    /** Запрашивает обновление данных секции. */
    fun refresh() = store.accept(Intent.RefreshAction)
}
