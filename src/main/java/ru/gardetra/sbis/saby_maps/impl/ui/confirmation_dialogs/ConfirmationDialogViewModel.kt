package ru.gardetra.sbis.saby_maps.impl.ui.confirmation_dialogs

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * ViewModel для обмена данными между [ConfirmationButtonCallbackWithVM] и стороной, показавшей диалоговое окно.
 * Ее основная цель - эмиттить нажатие кнопки для вызывающей диалоговое окно стороны.
 *
 * Рекомендуемый паттерн использования экземпляра класса - создавать с помощью фабричного метода родительской Activity
 */
class ConfirmationDialogViewModel: ViewModel() {

    /**
     * The flow has no replay and no buffer. A click emitted while nothing collects is lost, and
     * emit suspends until all active collectors take the value.
     */
    private val _btnClickSource = MutableSharedFlow<String>()

    /**
     * Поток нажатий кнопки диалогового окна.
     * Обрабатывать нажатие желательно внутри корутины, привязанной к жизненному циклу, например:
     *  repeatOnLifecycle(STARTED) { ConfirmationDialogViewModel.from(activity).btnClickSource.collect { ... } }
     */
    val btnClickSource: Flow<String> = _btnClickSource

    /**
     * Эмитит нажатие кнопки в [btnClickSource].
     *
     * @param btnId идентификатор нажатой пользователем кнопки
     */
    fun emitBtnClick(btnId: String) {
        // Emission runs in viewModelScope so it is not tied to the dialog being dismissed. It
        // stops when the ViewModel is cleared.
        viewModelScope.launch {
            _btnClickSource.emit(btnId)
        }
    }

    companion object {

        /**
         * Статический фабричный метод получения экземпляра [ConfirmationDialogViewModel].
         */
        fun from(activity: FragmentActivity, key: String = DEFAULT_REQUEST): ConfirmationDialogViewModel {
            // [key] is the ViewModelProvider key, so each request id gets its own instance in the
            // activity's store. The same key returns the same instance.
            return ViewModelProvider(activity)[key, ConfirmationDialogViewModel::class.java]
        }
    }
}
