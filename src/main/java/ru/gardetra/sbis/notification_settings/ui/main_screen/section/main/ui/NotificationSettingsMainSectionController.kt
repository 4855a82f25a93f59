package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.ui

import android.view.View
import androidx.fragment.app.Fragment
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.mvi_extension.attachBinder
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.store.Intent
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.store.NotificationSettingsMainSectionStore
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.store.NotificationSettingsMainSectionStoreFactory
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.ui.NotificationSettingsMainSectionView.Event
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.provideSectionStore
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsRouter

/**
 * Контроллер для секции основных настроек пушей.
 *
 * @property fragment Вью владелец секции.
 * @property viewFactory Фабрика создания вью секции.
 * @property storeFactory Фабрика создания стора, через который происходит всё взаимодействие в секции.
 * @property router Роутер для упарвления навигацией экранов.
 */
internal class NotificationSettingsMainSectionController @AssistedInject constructor(
    @Assisted private val fragment: Fragment,
    viewFactory: (View) -> NotificationSettingsMainSectionView,
    private val storeFactory: NotificationSettingsMainSectionStoreFactory,
    internal val router: NotificationSettingsRouter
) {

    /**
     * Компонент для управлением состоянием секции и бизнес-логикой в целом.
     */
    internal val store = fragment.provideSectionStore(NotificationSettingsMainSectionStore::class) {
        // The store comes from the fragment through provideSectionStore, keyed by its class,
        // rather than straight from the factory.
        storeFactory.create()
    }

    /**
     * Property initializers and init blocks run in declaration order, so store is already assigned
     * when this block binds it. The navigator is attached before the binder is set up, so labels
     * passed to the router have a navigator to act on.
     */
    init {
        // Добавляем ссылку на фрагмент в навигатор,
        // чтобы дальше этим навигатором управлять в рамках закрепленного фрагмента
        // (добавить экран навигации).
        router.attachNavigator(WeakLifecycleNavigator(fragment))

        // With CREATE_DESTROY the bindings run from create to destroy, so labels are also handled
        // while the fragment is stopped, not only while it is visible.
        attachBinder(fragment, viewFactory, BinderLifecycleMode.CREATE_DESTROY) { view ->
            {
                // Отправка интентов из [view] в [store].
                view.events.map { event -> event.toIntent() } bindTo store

                // Отображение состояний из [store] во [view].
                store.states.map { state -> state.toModel() } bindTo view

                // Отрабатываем лейблы.
                store.labels bindTo { label -> label.handle(router) }
            }
        }
    }

    /**
     * Преобразование ивентов в интенты.
     */
    internal fun Event.toIntent(): Intent = when (this) {
        is Event.GroupToggleClicked -> Intent.GroupToggleAction(isEnabled)
        is Event.StableToggleClicked -> Intent.StableToggleAction
        is Event.NotifyIntervalClicked -> Intent.NotifyIntervalSettingsAction(anchorViewTag, interval)
    }
}
