/*
 * Declares the registration-session API as an abstract class and backs it with CppProxy, which
 * holds a native handle and forwards every call to a matching external function, passing that
 * handle first. Callers obtain an object from the static instance(), which is itself native, and
 * then call the abstract methods; most of them take a resourceId string. The proxy's only
 * Kotlin-side state is the handle and a destroyed flag. Every forwarding method asserts that the
 * flag is clear, and destroy() or the finalizer sets it and releases the native object once. The
 * @Throws lists affect only Java callers, which see those types as checked exceptions.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.desktop.iauth_service.generated.AgreementsInfo
import ru.gardetra.sbis.desktop.iauth_service.generated.NeedLoginPasswordException
import ru.gardetra.sbis.desktop.iauth_service.generated.NoClientSchema
import ru.gardetra.sbis.desktop.iauth_service.generated.NoExistentPhoneNumberException
import ru.gardetra.sbis.desktop.iauth_service.generated.PasswordValidationException
import ru.gardetra.sbis.desktop.iauth_service.generated.PhoneValidationException
import ru.gardetra.sbis.desktop.iauth_service.generated.UserConfirmationRequired
import ru.gardetra.sbis.desktop.iauth_service.generated.WayType

@Keep
abstract class RegSession {

    /**
     * Начать регистрацию с параметрами params.
     * @param params Параметры регистрации.
     */
    @Throws(NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class, PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class, AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class, RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class, SbisException::class)
    abstract fun beginRegistration(params: BeginRegistrationParams): BeginRegistrationResult

    /**
     * Отменить текущее подтверждение данных.
     */
    @Throws(AbstractError::class, SbisException::class)
    abstract fun cancelCurrentConfirmation()

    /**
     * Закончить регистрацию.
     * @param user Данные о пользователе, полученные при помощи вызова getMyUserData().
     * @param billing Информация о тарифе.
     */
    @Throws(NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class, PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class, AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class, RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class, SbisException::class)
    abstract fun completeBillingRegistration(user: UserInfo, billing: BillingInfo): CompleteRegistrationResult

    /**
     * Закончить регистрацию.
     * @param resourceId Идентификатор для ws.
     */
    @Throws(NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class, PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class, AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class, RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class, SbisException::class)
    abstract fun completeRegistration(resourceId: String): CompleteRegistrationResult

    /**
     * Завершить подтверждение email.
     * @param resourceId Идентификатор для ws.
     * @param code Код подтверждения, введенный пользователем.
     */
    @Throws(NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class, PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class, AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class, RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class, SbisException::class)
    abstract fun finishEmailConfirmation(resourceId: String, code: String?): Boolean

    /**
     * Завершить подтверждение телефона.
     * @param resourceId Идентификатор для ws.
     * @param code Код подтверждения, введенный пользователем.
     */
    @Throws(NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class, PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class, AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class, RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class, SbisException::class)
    abstract fun finishPhoneConfirmation(resourceId: String, code: String?): Boolean

    /**
     * Получить список зарегистрированных пользовательских соглашений.
     * @param applicationId Идентификатор приложения.
     * @param resourceId  Идентификатор для ws.
     * @return список пользовательских соглашений.
     */
    @Throws(AbstractError::class, SbisException::class)
    abstract fun getAgreements(applicationId: String, resourceId: String): ArrayList<AgreementsInfo>

    /**
     * Получить данные о пользователе для текущей сессии регистрации.
     * После окончания регистрации, данные будут актуальны для текущей авторизации.
     * Данные из этого метода позволяют узнать информацию о пользователе даже без авторизации.
     * И используются для планов регистрации, позволяющих узнать данные пользователя без авторизации.
     * @param resourceId Идентификатор для ws.
     * @return Данные о пользователе.
     */
    @Throws(AbstractError::class, SbisException::class)
    abstract fun getMyUserData(resourceId: String): UserInfo?

    /**
     * Получить регистрационные данные пользователя.
     * @param resourceId Идентификатор для ws.
     */
    @Throws(AbstractError::class, SbisException::class)
    abstract fun getRegistrationInfo(resourceId: String): UserInfo?

    /**
     * Отослать смс/письмо для подтверждения регистрации.
     * @param resourceId Идентификатор для ws.
     * @param way метод подтверждения (смс/письмо).
     */
    @Throws(NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class, PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class, AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class, RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class, SbisException::class)
    abstract fun sendValidationCode(resourceId: String, way: WayType): String

    /**
     * Отправить данные пользователя из полученных планов на сервер.
     * @param info Данные пользователя, полученные с помощью getMyUserData.
     * @return список действий для текущей регистрации.
     */
    @Throws(NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class, PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class, AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class, RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class, SbisException::class)
    abstract fun setAdditionalInfo(info: UserInfo): ArrayList<RegAction>

    /**
     * Начать подтверждение email.
     * @param resourceId Идентификатор для ws.
     * @return данные для подтверждения.
     */
    @Throws(NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class, PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class, AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class, RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class, SbisException::class)
    abstract fun startEmailConfirmation(resourceId: String): ConfirmationData

    /**
     * Начать подтверждение телефона.
     * @param resourceId Идентификатор для ws.
     * @return данные для подтверждения.
     */
    @Throws(NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class, PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class, AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class, RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class, SbisException::class)
    abstract fun startPhoneConfirmation(resourceId: String): ConfirmationData

    /**
     * Kotlin face of one native registration session. The proxy owns the handle passed to its
     * constructor and releases it through nativeDestroy at most once. Apart from the destroyed
     * check, no method does any work of its own, so results, nulls and thrown exceptions all come
     * from the native side.
     */
    class CppProxy(private var nativeRef: Long): RegSession() {
        /**
         * Goes from false to true once and never back. AtomicBoolean lets destroy() from user code
         * and finalize() from the finalizer thread race without releasing the handle twice.
         */
        private var destroyed = AtomicBoolean(false)

        /**
         * Rejects a zero handle up front, so every later native call receives a non-zero
         * reference.
         */
        init {
            // For example, CppProxy(0L) throws a RuntimeException here, and no usable proxy is
            // returned to the caller.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Typically the first call of a session; its result type is defined outside this class.
         */
        override fun beginRegistration(params: BeginRegistrationParams): BeginRegistrationResult {
            // Kotlin's assert runs only when JVM assertions are enabled. When they are off, a call
            // made after destroy() is not stopped here, so callers must make sure destroy() comes
            // after their last call.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Returns whatever the native side builds. Any exception it raises passes through this
            // proxy unchanged, since nothing here catches it.
            return native_beginRegistration(nativeRef, params)
        }

        override fun cancelCurrentConfirmation() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // There is no result, so success means only that the native call threw nothing.
            native_cancelCurrentConfirmation(nativeRef)
        }

        override fun completeBillingRegistration(user: UserInfo, billing: BillingInfo): CompleteRegistrationResult {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Both arguments go to the native side in a single call, and no Kotlin-side validation
            // of them happens here.
            return native_completeBillingRegistration(nativeRef, user, billing)
        }

        override fun completeRegistration(resourceId: String): CompleteRegistrationResult {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Takes only the resourceId, unlike the mobile variant, which takes a full UserInfo.
            return native_completeRegistration(nativeRef, resourceId)
        }

        /**
         * Освободить нативный объект (только один раз).
         */
        fun destroy() {
            // getAndSet returns the old value, so only the first caller sees false and reaches
            // nativeDestroy. Calling destroy() twice therefore yields false and then true, with
            // one release.
            if (!destroyed.getAndSet(true)) {
                // After this the handle is dangling. nativeRef is not cleared, so the destroyed
                // flag is the only record that the handle was released.
                nativeDestroy(nativeRef)
            }
        }

        /**
         * Declared without override, which is how Kotlin exposes a JVM finalizer. It lets the
         * garbage collector release the native object when nobody called destroy(), and the flag
         * makes it a no-op when someone did.
         */
        fun finalize() {
            destroy()
        }

        override fun finishEmailConfirmation(resourceId: String, code: String?): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // code is nullable and is handed on as-is, so a null reaches the native side instead
            // of being rejected here.
            return native_finishEmailConfirmation(nativeRef, resourceId, code)
        }

        override fun finishPhoneConfirmation(resourceId: String, code: String?): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Same contract as finishEmailConfirmation: a nullable code is passed straight
            // through, and the Boolean comes from native.
            return native_finishPhoneConfirmation(nativeRef, resourceId, code)
        }

        override fun getAgreements(applicationId: String, resourceId: String): ArrayList<AgreementsInfo> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Unlike the other lookups, this one also needs an applicationId. The returned list
            // comes straight from the native call.
            return native_getAgreements(nativeRef, applicationId, resourceId)
        }

        override fun getMyUserData(resourceId: String): UserInfo? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // May return null, so callers must check for a missing user before passing the result
            // to setAdditionalInfo or completeBillingRegistration, both of which require a
            // non-null UserInfo.
            return native_getMyUserData(nativeRef, resourceId)
        }

        override fun getRegistrationInfo(resourceId: String): UserInfo? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Also nullable, with the same need for a null check before the result is reused.
            return native_getRegistrationInfo(nativeRef, resourceId)
        }

        override fun sendValidationCode(resourceId: String, way: WayType): String {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The returned String comes from the native side and is not interpreted here.
            return native_sendValidationCode(nativeRef, resourceId, way)
        }

        override fun setAdditionalInfo(info: UserInfo): ArrayList<RegAction> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The RegAction list returned here is what the caller works through next in the
            // registration.
            return native_setAdditionalInfo(nativeRef, info)
        }

        override fun startEmailConfirmation(resourceId: String): ConfirmationData {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The ConfirmationData is produced natively; the matching finish call is
            // finishEmailConfirmation with the same resourceId.
            return native_startEmailConfirmation(nativeRef, resourceId)
        }

        override fun startPhoneConfirmation(resourceId: String): ConfirmationData {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Pairs with finishPhoneConfirmation for the same resourceId.
            return native_startPhoneConfirmation(nativeRef, resourceId)
        }

        /**
         * Called only from destroy(), behind the destroyed flag.
         */
        private external fun nativeDestroy(nativeRef: Long)

        /**
         * Each external function takes the handle first, then the public method's arguments in the
         * same order. JNI binds them by name, so their names and signatures must match the native
         * library.
         */
        private external fun native_beginRegistration(nativeRef: Long, params: BeginRegistrationParams): BeginRegistrationResult

        private external fun native_cancelCurrentConfirmation(nativeRef: Long)

        private external fun native_completeBillingRegistration(nativeRef: Long, user: UserInfo, billing: BillingInfo): CompleteRegistrationResult

        private external fun native_completeRegistration(nativeRef: Long, resourceId: String): CompleteRegistrationResult

        private external fun native_finishEmailConfirmation(nativeRef: Long, resourceId: String, code: String?): Boolean

        private external fun native_finishPhoneConfirmation(nativeRef: Long, resourceId: String, code: String?): Boolean

        private external fun native_getAgreements(nativeRef: Long, applicationId: String, resourceId: String): ArrayList<AgreementsInfo>

        /**
         * The nullable return types here and on native_getRegistrationInfo pass through unchanged
         * to the public getters.
         */
        private external fun native_getMyUserData(nativeRef: Long, resourceId: String): UserInfo?

        private external fun native_getRegistrationInfo(nativeRef: Long, resourceId: String): UserInfo?

        private external fun native_sendValidationCode(nativeRef: Long, resourceId: String, way: WayType): String

        /**
         * Its return type fixes the RegAction list that setAdditionalInfo hands back.
         */
        private external fun native_setAdditionalInfo(nativeRef: Long, info: UserInfo): ArrayList<RegAction>

        private external fun native_startEmailConfirmation(nativeRef: Long, resourceId: String): ConfirmationData

        private external fun native_startPhoneConfirmation(nativeRef: Long, resourceId: String): ConfirmationData
    }

    companion object {
        /**
         * Получить экземпляр класса.
         */
        @JvmStatic
        external fun instance(): RegSession

    }
}
