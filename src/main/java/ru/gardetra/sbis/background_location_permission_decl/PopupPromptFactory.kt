/*
 * Shows an informational popup notification with the given message and reports OK straight after
 * pushing it, without waiting for any user action. launch pushes the text and emits OK in the
 * lifecycle scope. close is empty because the popup needs no dismissal.
 */
package ru.gardetra.sbis.background_location_permission_decl

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.design_notification.popup.state_machine.util.DisplayDuration

/**
 * Фабрика для генерации снекбара с сообщениеv
 *
 * @constructor Задает сообщение
 *
 * @property message сообщение
 */
abstract class PopupPromptFactory(private val message: SbisString) : PromptFactory {

    /**
     * Внутренний поток результатов
     */
    private val _resultFlow = MutableSharedFlow<PromptFactory.PromptResult>()

    /**
     * The getter returns the private shared flow as a read-only Flow, so only launch emits into
     * it.
     */
    override val resultFlow: Flow<PromptFactory.PromptResult>
        get() = _resultFlow

    override fun launch(
        fragmentManager: FragmentManager,
        viewModelStoreOwner: ViewModelStoreOwner,
        lifecycleOwner: LifecycleOwner,
        activity: FragmentActivity
    ) {
        //Показываем пуш уведомление
        SbisPopupNotification.push(
            SbisPopupNotificationStyle.INFORMATION,
            message.getString(activity),
            null,
            DisplayDuration.Default
        )
        //Отправляем положительный результат
        lifecycleOwner.lifecycleScope.launch {
            // OK is emitted as soon as the popup is pushed, not when it disappears. With no replay
            // buffer, a collector that subscribes after this emit misses it, so collection has to
            // start before launch.
            _resultFlow.emit(PromptFactory.PromptResult.OK)
        }
    }

    override fun close(
        fragmentManager: FragmentManager,
        viewModelStoreOwner: ViewModelStoreOwner,
        lifecycleOwner: LifecycleOwner,
        activity: FragmentActivity
    ) {
        //Закрывать не нужно, поэтому ничего не делаем
    }
}
