package ru.gardetra.sbis.confirmation_dialog_common

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 *  ViewModel для обработки нажатий кнопок диалого подтверждения для прикладного кода
 */
internal class ConfirmationDialogViewModel : ViewModel() {

    /**
     * With no replay or buffer, a click emitted while nothing is collecting is lost. With
     * collectors present, `emit` suspends until each of them receives it.
     */
    private val _btnClickSource = MutableSharedFlow<String>()

    /**
     *  Поток с информацией о нажатых кнопках диалого подтверждения
     */
    val btnClickSource: Flow<String> = _btnClickSource

    /**
     * Generate new value to [btnClickSource]
     */
    fun emitBtnClick(btnId: String) {
        // `emit` suspends, so it runs in `viewModelScope` and is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch { _btnClickSource.emit(btnId) }
    }

    companion object {
        /**
         * Scoped to the activity and stored under `key`, so every caller passing the same key gets
         * the same instance and its click stream.
         */
        fun from(activity: FragmentActivity, key: String): ConfirmationDialogViewModel {
            return ViewModelProvider(activity)[key, ConfirmationDialogViewModel::class.java]
        }
    }

}
