/*
 * Declares password recovery, password change and password policy calls as JNI native functions in
 * a companion object, so Java and native callers use them as static methods without an instance.
 * Their bodies live in a native library, which has to be loaded before the first call or the JVM
 * throws UnsatisfiedLinkError. Several calls take a resourceId string, a field that
 * RecoveryPasswordResult also carries. The nested CppProxy wraps a native handle as a Long and
 * frees it at most once, either on an explicit destroy call or during finalization.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.desktop.iauth_service.generated.AppBlockedException
import ru.gardetra.sbis.desktop.iauth_service.generated.LoginException
import ru.gardetra.sbis.desktop.iauth_service.generated.PhoneValidationException
import ru.gardetra.sbis.desktop.iauth_service.generated.SmsVerificationRequired
import ru.gardetra.sbis.desktop.iauth_service.generated.UserConfirmationRequired
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongLoginOrPasswordException
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongSmsCodeException

@Keep
abstract class PwdRecoveryService {

    companion object {

        @JvmStatic
        @Throws(PwdRecoveryException::class, UserWithoutContactsException::class, SbisException::class)
        external fun recoveryPassword(data: String, useKind: Boolean, kind: Int): RecoveryPasswordResult?

        @JvmStatic
        @Throws(PwdRecoveryException::class, SbisException::class)
        external fun checkDataAmbiguity(data: String): Boolean

        @JvmStatic
        @Throws(PwdRecoveryException::class, SbisException::class)
        external fun sendPasswordRecoveryData(way: Int, resourceId: String): String

        /**
         * Of these declarations, only this one and restorePassword list AbstractError among their
         * exceptions.
         */
        @JvmStatic
        @Throws(
            WrongSmsCodeException::class, AbstractError::class, PwdRecoveryException::class, SbisException::class
        )
        /**
         * The code parameter is nullable, unlike the code argument of restorePasswordCaptcha.
         */
        external fun completePasswordRecovery(code: String?, resourceId: String, storeOption: Boolean): String

        @JvmStatic
        @Throws(PwdRecoveryException::class, SbisException::class)
        external fun getLoginList(resourceId: String): ArrayList<LoginInfo>

        @JvmStatic
        @Throws(AppBlockedException::class, PwdRecoveryException::class, SbisException::class)
        external fun setRecoveredPassword(resourceId: String, userId: Int, password: String, login: String?)

        @JvmStatic
        @Throws(PwdRecoveryException::class, SbisException::class)
        external fun restorePasswordCaptcha(id: String, code: String): String

        /**
         * This declares the widest set of exceptions in the class, so a Java caller has to handle
         * each of them.
         */
        @JvmStatic
        @Throws(
            AppBlockedException::class, LoginException::class, PhoneValidationException::class,
            SmsVerificationRequired::class, UserConfirmationRequired::class, PwdRecoveryException::class,
            SbisException::class
        )
        external fun setRecoveredPasswordWithAuth(
            resourceId: String, userId: Int, password: String, login: String?
        )

        @JvmStatic
        @Throws(PwdRecoveryException::class, SbisException::class)
        external fun setNewOwnPassword(newPassword: String)

        /**
         * This overload differs from the one-argument form by taking the old password, and it
         * alone declares WrongLoginOrPasswordException.
         */
        @JvmStatic
        @Throws(WrongLoginOrPasswordException::class, PwdRecoveryException::class, SbisException::class)
        external fun setNewOwnPassword(oldPassword: String, newPassword: String)

        @JvmStatic
        @Throws(PwdRecoveryException::class, SbisException::class)
        external fun getPasswordComplexity(): PasswordLevel

        @JvmStatic
        @Throws(PwdRecoveryException::class, SbisException::class)
        external fun getMinPasswordLength(): Int

        /**
         * These userId overloads mirror the no-argument getPasswordComplexity and
         * getMinPasswordLength declarations above.
         */
        @JvmStatic
        @Throws(PwdRecoveryException::class, SbisException::class)
        external fun getPasswordComplexity(userId: Int): PasswordLevel

        @JvmStatic
        @Throws(PwdRecoveryException::class, SbisException::class)
        external fun getMinPasswordLength(userId: Int): Int

        @JvmStatic
        @Throws(PwdRecoveryException::class, SbisException::class)
        external fun verifyPassword(password: String): Boolean

        /**
         * This overload adds a UUID before the password.
         */
        @JvmStatic
        @Throws(PwdRecoveryException::class, SbisException::class)
        external fun verifyPassword(id: UUID, password: String): Boolean

        @JvmStatic
        @Throws(AbstractError::class, PwdRecoveryException::class, SbisException::class)
        external fun restorePassword(resPassInf: RestoryPasswordInformation)
    }


    /**
     * The native pointer is held as a Long.
     */
    class CppProxy(private var nativeRef: Long) : PwdRecoveryService() {
        /**
         * The atomic flag records whether nativeDestroy has already run for this proxy.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        /**
         * The garbage collector may call finalize on any thread, possibly after destroy was called
         * explicitly, so this relies on destroy running only once.
         */
        fun finalize() {
            destroy()
        }


        private external fun nativeDestroy(nativeRef: Long)


        fun destroy() {
            // getAndSet returns the previous value atomically, so when two calls race only the
            // first sees false and frees the native object; every later call does nothing.
            // nativeRef itself is not cleared.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }
    }
}
