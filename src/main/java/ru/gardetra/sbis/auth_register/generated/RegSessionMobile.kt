/*
 * Declares the mobile variant of the registration-session API and backs it with CppProxy, which
 * keeps a native handle and forwards each call, with that handle, to a matching external function.
 * Compared with RegSession, it adds INN checking and organization search, merges confirmation into
 * a single finishConfirmation and completes registration from a UserInfo. It also fetches
 * agreements by resourceId alone, and its setAdditionalInfo returns ConfirmationData items.
 * Objects come from the static native instance(), and each proxy call asserts the destroyed flag;
 * destroy() or the finalizer releases the handle once. checkInn and findOrganizations declare no
 * exceptions for Java callers.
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
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongSmsCodeException

/**
 * Kept from shrinking and renaming so that the JNI-bound members of the proxy and companion still
 * match their native symbols.
 */
@Keep
abstract class RegSessionMobile {

    /**
     * Начать регистрацию с параметрами params.
     * @param params Параметры регистрации.
     */
    @Throws(NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class, PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class, AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class, RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class, SbisException::class)
    abstract fun beginRegistration(params: BeginRegistrationParams): BeginRegistrationMobileResult

    /**
     * Отменить текущее подтверждение данных.
     */
    @Throws(AbstractError::class, SbisException::class)
    abstract fun cancelCurrentConfirmation()

    /**
     * Проверить ИНН.
     * @param inn ИНН для проверки.
     */
    abstract fun checkInn(inn: String): Boolean

    /**
     * Закончить регистрацию.
     * @param user Данные о пользователе, полученные при помощи вызова getMyUserData().
     * @param billing Информация о тарифе.
     */
    @Throws(NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class, PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class, AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class, RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class, SbisException::class)
    abstract fun completeBillingRegistration(user: UserInfo, billing: BillingInfo): CompleteRegistrationResult

    /**
     * Закончить регистрацию.
     * @param info Данные о пользователе.
     */
    @Throws(NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class, PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class, AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class, RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class, SbisException::class)
    abstract fun completeRegistration(info: UserInfo): CompleteRegistrationResult

    /**
     * Найти организации по параметрам params.
     */
    abstract fun findOrganizations(params: FindOrganizationsParams): ArrayList<FindOrganizationsResult>

    /**
     * Завершить подтверждение данных.
     * @param resourceId Идентификатор для ws.
     * @param code Код подтверждения, введенный пользователем.
     */
    @Throws(NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class, PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class, WrongSmsCodeException::class, AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class, RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class, SbisException::class)
    abstract fun finishConfirmation(resourceId: String, code: String?): Boolean

    /**
     * Получить список зарегистрированных пользовательских соглашений.
     * @param resourceId  Идентификатор для ws.
     * @return список пользовательских соглашений.
     */
    @Throws(AbstractError::class, SbisException::class)
    abstract fun getAgreements(resourceId: String): ArrayList<AgreementsInfo>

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
     * @return данные для подтверждения.
     */
    @Throws(NeedLoginPasswordException::class, NoClientSchema::class, NoExistentPhoneNumberException::class, PasswordValidationException::class, PhoneValidationException::class, UserConfirmationRequired::class, AbstractError::class, PhoneConfirmationException::class, PwdRecoveryException::class, RegistrationException::class, ResourceIdException::class, WrongPhoneNumberException::class, SbisException::class)
    abstract fun setAdditionalInfo(info: UserInfo): ArrayList<ConfirmationData>

    /**
     * Owns one native mobile session handle and releases it at most once. Every method only checks
     * the flag and forwards, so all behaviour and errors originate natively.
     */
    class CppProxy(private var nativeRef: Long): RegSessionMobile() {
        // Shared by destroy() and finalize(), so the atomic swap in destroy() decides which one
        // performs the release.
        private var destroyed = AtomicBoolean(false)

        // Guarantees that native calls never receive a zero handle; CppProxy(0L) throws a
        // RuntimeException.
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        // Returns BeginRegistrationMobileResult rather than the BeginRegistrationResult used by
        // RegSession.
        override fun beginRegistration(params: BeginRegistrationParams): BeginRegistrationMobileResult {
            // This check runs only with JVM assertions enabled, so ordering destroy() after the
            // last call is the caller's duty.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Native exceptions propagate unchanged, because nothing in the proxy catches them.
            return native_beginRegistration(nativeRef, params)
        }

        override fun cancelCurrentConfirmation() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Success is signalled only by the absence of an exception.
            native_cancelCurrentConfirmation(nativeRef)
        }

        // The abstract checkInn has no @Throws, so Java callers see no declared exceptions.
        override fun checkInn(inn: String): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The Boolean verdict is computed natively; no Kotlin-side check is made on the inn
            // string.
            return native_checkInn(nativeRef, inn)
        }

        override fun completeBillingRegistration(user: UserInfo, billing: BillingInfo): CompleteRegistrationResult {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Same forwarding as in RegSession: user and billing go to native together in one
            // call.
            return native_completeBillingRegistration(nativeRef, user, billing)
        }

        override fun completeRegistration(info: UserInfo): CompleteRegistrationResult {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Receives the whole user record, unlike the resourceId-based overload in RegSession.
            return native_completeRegistration(nativeRef, info)
        }

        /**
         * Освободить нативный объект (только один раз).
         */
        fun destroy() {
            // Only the caller that swaps false to true reaches nativeDestroy, so a second
            // destroy() or a later finalize() does nothing.
            if (!destroyed.getAndSet(true)) {
                // nativeRef keeps its value afterwards, so the flag alone marks the handle as
                // released.
                nativeDestroy(nativeRef)
            }
        }

        // JVM finalizer hook, declared without override. It releases the session if nobody called
        // destroy() first.
        fun finalize() {
            destroy()
        }

        // The abstract findOrganizations declares no exceptions for Java callers either.
        override fun findOrganizations(params: FindOrganizationsParams): ArrayList<FindOrganizationsResult> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The list of FindOrganizationsResult comes straight from the native call.
            return native_findOrganizations(nativeRef, params)
        }

        override fun finishConfirmation(resourceId: String, code: String?): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The only method here whose declared exceptions include WrongSmsCodeException. code
            // may be null and is passed through unchanged.
            return native_finishConfirmation(nativeRef, resourceId, code)
        }

        override fun getAgreements(resourceId: String): ArrayList<AgreementsInfo> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Unlike RegSession, this takes only a resourceId and no applicationId.
            return native_getAgreements(nativeRef, resourceId)
        }

        override fun getMyUserData(resourceId: String): UserInfo? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Nullable result, which must be checked before it goes into setAdditionalInfo,
            // completeRegistration or completeBillingRegistration.
            return native_getMyUserData(nativeRef, resourceId)
        }

        override fun getRegistrationInfo(resourceId: String): UserInfo? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Also nullable, with the same null check needed before reuse.
            return native_getRegistrationInfo(nativeRef, resourceId)
        }

        override fun sendValidationCode(resourceId: String, way: WayType): String {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The returned String is produced natively and is not interpreted here.
            return native_sendValidationCode(nativeRef, resourceId, way)
        }

        override fun setAdditionalInfo(info: UserInfo): ArrayList<ConfirmationData> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Returns ConfirmationData items instead of the RegAction list returned by RegSession.
            return native_setAdditionalInfo(nativeRef, info)
        }

        // Called only from destroy(), after the flag swap.
        private external fun nativeDestroy(nativeRef: Long)

        // Like every external function below, it takes the handle first and then the public
        // arguments in order, and it is bound by JNI name.
        private external fun native_beginRegistration(nativeRef: Long, params: BeginRegistrationParams): BeginRegistrationMobileResult

        private external fun native_cancelCurrentConfirmation(nativeRef: Long)

        private external fun native_checkInn(nativeRef: Long, inn: String): Boolean

        private external fun native_completeBillingRegistration(nativeRef: Long, user: UserInfo, billing: BillingInfo): CompleteRegistrationResult

        private external fun native_completeRegistration(nativeRef: Long, info: UserInfo): CompleteRegistrationResult

        private external fun native_findOrganizations(nativeRef: Long, params: FindOrganizationsParams): ArrayList<FindOrganizationsResult>

        private external fun native_finishConfirmation(nativeRef: Long, resourceId: String, code: String?): Boolean

        private external fun native_getAgreements(nativeRef: Long, resourceId: String): ArrayList<AgreementsInfo>

        // The nullable return here and on native_getRegistrationInfo carries straight through to
        // the public getters.
        private external fun native_getMyUserData(nativeRef: Long, resourceId: String): UserInfo?

        private external fun native_getRegistrationInfo(nativeRef: Long, resourceId: String): UserInfo?

        private external fun native_sendValidationCode(nativeRef: Long, resourceId: String, way: WayType): String

        // Its return type fixes the ConfirmationData list that setAdditionalInfo hands back.
        private external fun native_setAdditionalInfo(nativeRef: Long, info: UserInfo): ArrayList<ConfirmationData>
    }

    /**
     * instance() becomes a static native method on RegSessionMobile and is how callers obtain a
     * mobile session object.
     */
    companion object {
        /**
         * Получить экземпляр класса.
         */
        @JvmStatic
        external fun instance(): RegSessionMobile

    }
}
