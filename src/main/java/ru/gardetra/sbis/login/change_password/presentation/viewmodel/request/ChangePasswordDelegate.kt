package ru.gardetra.sbis.login.change_password.presentation.viewmodel.request

import android.os.Parcelable
import androidx.annotation.WorkerThread
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.auth_register.generated.PwdRecoveryService

/**
 * Запрос смены пароля к сервису; ошибки сервиса (неверный текущий пароль, нет сети) выбрасываются как есть.
 */
interface ChangePasswordDelegate : Parcelable {

    /** Сменить пароль на [newPassword]; [oldPassword] пуст, когда текущий пароль не спрашивается. */
    @WorkerThread
    fun changePassword(oldPassword: String, newPassword: String)
}

/** Смена собственного пароля текущего пользователя. */
@Parcelize
object OwnPasswordChangeDelegate : ChangePasswordDelegate {

    override fun changePassword(oldPassword: String, newPassword: String) =
        if (oldPassword.isEmpty()) PwdRecoveryService.setNewOwnPassword(newPassword)
        else PwdRecoveryService.setNewOwnPassword(oldPassword, newPassword)
}
