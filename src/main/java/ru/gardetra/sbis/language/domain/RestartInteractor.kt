package ru.gardetra.sbis.language.domain

import android.os.Parcelable
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.language.LanguagePlugin

/**
 * Интерактор для отправки события о рестарте.
 */
@PerApp
internal class RestartInteractor @Inject constructor() {

    /**
     * Holds only the latest event, and null means none. StateFlow drops a value equal to the
     * current one, so a repeated identical event is not delivered again.
     */
    private val _languageChangeEvent = MutableStateFlow<RestartEvent?>(null)

    val languageChangeEvent: StateFlow<RestartEvent?>
        get() = _languageChangeEvent

    /**
     * Passing null clears the pending event so an equal event can be delivered again.
     */
    fun emit(event: RestartEvent?) {
        _languageChangeEvent.value = event
    }

    enum class Reason {
        /**
         * Подписка на событие языка.
         */
        RESTART_ON_LANGUAGE_SUBSCRIPTION,

        /**
         * После авторизации.
         */
        RESTART_AFTER_LOGIN,

        /**
         * Перезапуск из-за изменения языка.
         */
        RESTART_ON_CHANGE_LANG,

        RESTART_ON_CHANGE_DIALOG
    }

    /**
     * Класс-обёртка для лямбд диалогового окна.
     *
     * @param onYes Лямбда для случая Yes.
     * @param onNo Лямбда для случая No.
     */
    @Parcelize
    data class DialogCallback(
        val onYes: (() -> Unit)? = null,
        val onNo: (() -> Unit)? = null
    ) : Parcelable

    /**
     * Событие рестарта.
     *
     * @param reason Причина рестарта [Reason].
     * @param forceRestart Признак принудительного рестарта.
     * @param dialogCallback Лямбды для диалогового окна.
     */
    data class RestartEvent(
        val reason: Reason,
        val forceRestart: Boolean = LanguagePlugin.customizationOptions.forceRestart,
        val dialogCallback: DialogCallback = DialogCallback()
    )

}
