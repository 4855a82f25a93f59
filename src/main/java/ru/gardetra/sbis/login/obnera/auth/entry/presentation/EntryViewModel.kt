/*
 * Holds the state of the phone-entry screen and turns a code request into navigation. The typed
 * phone is reduced to digits, checked for length, and sent through FastEntryProcedure.requestCode.
 * While the request runs, the progress transformer drives buttonState, which disables the fields
 * through fieldsEnabled. Success opens the code screen with the same digits, and failure shows the
 * error message through the router. Subscriptions go into one CompositeDisposable that is released
 * in onCleared.
 */
package ru.gardetra.sbis.login.obnera.auth.entry.presentation

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import io.reactivex.CompletableTransformer
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.login.common.utils.extentions.connect
import ru.gardetra.sbis.login.common.utils.extentions.safe
import ru.gardetra.sbis.login.obnera.auth.code.presentation.CodeConfig
import ru.gardetra.sbis.login.obnera.auth.host.domain.FastEntryProcedure
import ru.gardetra.sbis.login.obnera.auth.util.createBackgroundTransformerForProgress

/**
 * Модель экрана входа по телефону [EntryFragment]: запрос кода на введённый телефон, переход ко
 * входу по логину и паролю по нажатию на заголовок.
 *
 * @param currentVersion версия приложения для подписи внизу экрана
 */
class EntryViewModel internal constructor(
    private val router: EntryRouter,
    private val fastEntryProcedure: FastEntryProcedure,
    val currentVersion: String
) : ViewModel() {

    private val disposer = CompositeDisposable()

    val phone = MutableLiveData("")

    val phoneErrorStatus = MutableLiveData<ValidationStatus>(ValidationStatus.Default())

    val buttonState = MutableLiveData(SbisButtonState.ENABLED)

    /** Поля доступны, пока код не запрашивается. */
    val fieldsEnabled: LiveData<Boolean> = buttonState.map { it != SbisButtonState.IN_PROGRESS }

    val madeViaVisible = true

    val phoneImeOptions = EditorInfo.IME_ACTION_DONE

    /**
     * Example: "(000) 111-22-33" keeps the digits 0001112233, which is exactly 10, so a code is
     * requested; "12-34" gives 4 digits and only sets the error status.
     */
    val requestCodeAction: () -> Unit = {
        val number = phone.value.orEmpty().filter(Char::isDigit)
        if (number.length < MIN_PHONE_LENGTH) {
            phoneErrorStatus.value = ValidationStatus.Error()
        } else {
            // Clears an earlier error before the new request starts.
            phoneErrorStatus.value = ValidationStatus.Default()
            fastEntryProcedure.requestCode(number)
                .compose(createBackgroundTransformerForProgress<CompletableTransformer>(buttonState))
                .subscribe(
                    { router.showCodeFragment(CodeConfig(number)) },
                    { router.showError(it.message.safe()) }
                ).connect(disposer)
        }
    }

    /**
     * Only the Done action triggers the request; returning false for other actions leaves them to
     * the default editor handling.
     */
    val phoneImeOptionsProcessor: (BaseInputView, Int, KeyEvent?) -> Boolean = { _, actionId, _ ->
        if (actionId == phoneImeOptions) {
            requestCodeAction()
            true
        } else false
    }

    val onTopTitleClickAction: () -> Unit = { router.showLoginPasswordFragment() }

    /**
     * Disposing drops a pending request, so no navigation or error display reaches a cleared
     * model.
     */
    override fun onCleared() {
        disposer.dispose()
    }

    private companion object {
        const val MIN_PHONE_LENGTH = 10
    }
}
