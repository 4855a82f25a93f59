// Stand-ins for the native core's managers of this package and the cloud behind them, which can't be had here:
// PwdRecoveryService (passwords).
package ru.gardetra.sbis.auth_register.generated

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.desktop.iauth_service.generated.RawExceptionData
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongLoginOrPasswordException

/**
 * The password service behind [PwdRecoveryService]: the sign-in server knows no user, so it asks nothing of a new
 * password beyond the lowest complexity and refuses every change of an own password, no current password matching.
 */
@Implements(PwdRecoveryService::class)
class ShadowPwdRecoveryService {

    companion object {
        private const val WRONG_PASSWORD_CODE = 401

        @JvmStatic
        @Implementation
        fun getPasswordComplexity(userId: Int): PasswordLevel = PasswordLevel.LOW

        @JvmStatic
        @Implementation
        fun setNewOwnPassword(oldPassword: String, newPassword: String): Unit =
            throw WrongLoginOrPasswordException(
                WRONG_PASSWORD_CODE, "wrong password", "",
                RawExceptionData(code = WRONG_PASSWORD_CODE, message = "wrong password", userMessage = "")
            )
    }
}
