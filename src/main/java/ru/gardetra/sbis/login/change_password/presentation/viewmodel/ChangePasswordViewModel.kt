/*
 * Validates the entered passwords and then runs the password change through the delegate on a
 * background thread. Results are reported through the router. Validation errors and failures show
 * an error dialog, and success shows a toast and closes the screen. One request is allowed at a
 * time, tracked in request. It is disposed when the view model is cleared.
 */
package ru.gardetra.sbis.login.change_password.presentation.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongLoginOrPasswordException
import ru.gardetra.sbis.login.change_password.R
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordConfig
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordRouter
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.request.ChangePasswordDelegate
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.utils.validators.PasswordValidator

/**
 * Модель экрана смены пароля пользователя [userId]: проверяет ввод по правилам пароля сервиса и отправляет
 * запрос через [delegate]; неверный текущий пароль и ошибки сервиса показываются окном, успех - тостом с
 * закрытием экрана.
 */
internal class ChangePasswordViewModel(
    private val router: ChangePasswordRouter,
    private val passwordValidator: PasswordValidator,
    val userId: Int,
    private val delegate: ChangePasswordDelegate,
    private val resourceProvider: ResourceProvider,
    val config: ChangePasswordConfig,
    val validationRepository: ValidationRepository
) : ViewModel() {

    /** Правила сервиса для нового пароля: минимальная длина и требуемая сложность. */
    private val passwordRules by lazy { loadPasswordRules() }

    /** Подсказка с правилами нового пароля. */
    val recommendation: String
        get() = resourceProvider.getString(
            R.string.change_pass_recommendation_text,
            passwordRules.first,
            passwordValidator.securityLabel(passwordRules.second)
        )

    /**
     * Holds the running change request. While it is not disposed, new submissions are ignored, so
     * repeated taps send one request.
     */
    private var request: Disposable? = null

    /** Сменить пароль: [oldPassword] - текущий, [newPassword] и его повтор [repeatPassword] - новый. */
    fun changePassword(oldPassword: String, newPassword: String, repeatPassword: String) {
        // A finished request is disposed by RxJava after its callback, so isDisposed is true and a
        // retry is allowed. Null means nothing was ever sent.
        if (request?.isDisposed == false) return
        // && binds tighter than ||, so an empty new password always fails here, and an empty
        // current password fails only when config.withOldPassword is set. With withOldPassword
        // false, old "" and new "abc", the check passes and "abc" goes to the validator.
        val error = if (config.withOldPassword && oldPassword.isEmpty() || newPassword.isEmpty()) {
            resourceProvider.getString(R.string.change_pass_filling_empty_field_error)
        } else {
            // A null result means the new password and its repeat passed the rules. Any other
            // value is the message to show.
            passwordValidator.validate(newPassword, repeatPassword, passwordRules.first)
        }
        if (error != null) {
            router.showError(error)
            return
        }
        // The blocking delegate call runs on the io scheduler, and both callbacks come back on the
        // main thread, where the router touches views.
        request = Completable.fromAction { delegate.changePassword(oldPassword, newPassword) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The toast is shown before close so it uses the router's context while the
                    // fragment is still added.
                    router.showToast(resourceProvider.getString(R.string.change_password_success))
                    router.close()
                },
                { router.showError(it.toMessage()) }
            )
    }

    /**
     * Branches are checked top to bottom, so the two specific exceptions win over the broader
     * SbisException branch. A blank errorUserMessage from the service falls back to the generic
     * error text.
     */
    private fun Throwable.toMessage(): String = when (this) {
        is WrongLoginOrPasswordException -> resourceProvider.getString(R.string.change_password_wrong_pass)
        is NetworkException -> resourceProvider.getString(ru.gardetra.sbis.login.common.R.string.auth_common_network_error)
        is SbisException -> errorUserMessage.ifBlank { resourceProvider.getString(ru.gardetra.sbis.login.common.R.string.auth_common_error) }
        else -> resourceProvider.getString(ru.gardetra.sbis.login.common.R.string.auth_common_error)
    }

    /**
     * Disposing drops the pending callbacks, so the router is not called after the screen's view
     * model is cleared.
     */
    override fun onCleared() {
        request?.dispose()
        super.onCleared()
    }
}
