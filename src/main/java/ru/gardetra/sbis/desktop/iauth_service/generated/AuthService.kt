/*
 * Exposes an authentication API to Kotlin and Java as an abstract class, and implements it in the
 * nested CppProxy by handing each call to native code through JNI. CppProxy holds a nonzero Long
 * handle and, in each override, passes that handle plus the caller's arguments unchanged to a
 * private external function named after the method with a native_ prefix, returning whatever that
 * function returns. An atomic destroyed flag governs the handle's lifetime: destroy releases the
 * native object at most once, and finalize routes through destroy so a proxy reclaimed by the
 * collector frees it too. The companion's static instance() is itself external, so how a service
 * object is obtained is decided on the native side. The @Throws lists only declare, for Java
 * callers, which exceptions a call may raise; Kotlin does not check them.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException

@Keep
abstract class AuthService {
    /**
     * Takes no credentials and returns a UUID. Its fifteen declared exceptions are the shortest
     * list shared by most sign-in methods; authByMobileDemoId(app, demoId), authByProvider,
     * authByRestoredPassword, authByUserId(currentUserId, userId), authByUserIdWithLogout and
     * authWithJoin declare exactly the same fifteen.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, LoginException::class, MergingRequirement::class,
        NotFoundAppException::class, QrCodeAuthException::class, SerializableLoginException::class,
        StatusValidationException::class, SbisException::class
    )
    abstract fun authAsGuest(): UUID

    /**
     * Sends secretKey to native code as a plain String. Compared with authAsGuest's list, this one
     * omits AuthAbortedException and MergingRequirement, so Java callers are not made to handle
     * those two, and it adds the password, phone, SMS-verification, client-schema and
     * user-confirmation exceptions.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthWayPolicyException::class, AuthenticationTerminated::class, BadUaVersionError::class,
        BusyByAnotherAccount::class, LoginException::class, NeedLoginPasswordException::class, NoClientSchema::class,
        NotFoundAppException::class, PasswordValidationException::class, PhoneValidationException::class,
        QrCodeAuthException::class, SerializableLoginException::class, SmsVerificationRequired::class,
        StatusValidationException::class, UserConfirmationRequired::class, SbisException::class
    )
    abstract fun authByApplication(secretKey: String): UUID

    /**
     * All three strings are non-null, so a caller without a container name must still pass a
     * String. The list extends authAsGuest's with NoClientSchema, SmsVerificationRequired and
     * UserConfirmationRequired, but it is the only one of these extended lists without
     * SerializableLoginException.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, LoginException::class, MergingRequirement::class,
        NoClientSchema::class, NotFoundAppException::class, QrCodeAuthException::class,
        SmsVerificationRequired::class, StatusValidationException::class, UserConfirmationRequired::class,
        SbisException::class
    )
    abstract fun authByCert(cert: String, pinCode: String, containerName: String): UUID

    /**
     * A single code string yields a UUID. The declared exceptions are authAsGuest's fifteen plus
     * NoClientSchema, SmsVerificationRequired and UserConfirmationRequired, so a Java caller must
     * be ready for a further verification or confirmation step rather than a finished sign-in.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, LoginException::class, MergingRequirement::class,
        NoClientSchema::class, NotFoundAppException::class, QrCodeAuthException::class,
        SerializableLoginException::class, SmsVerificationRequired::class, StatusValidationException::class,
        UserConfirmationRequired::class, SbisException::class
    )
    abstract fun authByCode(code: String): UUID

    /**
     * Авторизация по токену
     * [token] - Токен для входа в приложение
     * [pinCode] - Код для генерации ключа аутентификатора
     * return UUID - идентификатор авторизации
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, LoginException::class, MergingRequirement::class,
        NeedLoginPasswordException::class, NotFoundAppException::class, PasswordValidationException::class,
        PhoneValidationException::class, QrCodeAuthException::class, SerializableLoginException::class,
        SmsVerificationRequired::class, StatusValidationException::class, WrongPinCodeTokenException::class,
        SbisException::class
    )
    /**
     * pinCode is a nullable Long, so a caller can omit it by passing null; the proxy forwards null
     * unchanged to a native function that also takes Long?. Apart from authByPinCode, this is the
     * only method declaring WrongPinCodeTokenException.
     */
    abstract fun authByExportedToken(token: String, pinCode: Long?): UUID

    /**
     * Takes the token together with a provider string, both passed through as is.
     * NoUserBySocnetToken is declared only here and on loginByExternalAuthData, and the two lists
     * are identical, though this method returns a UUID while loginByExternalAuthData returns
     * nothing.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, LoginException::class, MergingRequirement::class,
        NeedLoginPasswordException::class, NoClientSchema::class, NoUserBySocnetToken::class,
        NotFoundAppException::class, PasswordValidationException::class, PhoneValidationException::class,
        QrCodeAuthException::class, SerializableLoginException::class, SmsVerificationRequired::class,
        StatusValidationException::class, UserConfirmationRequired::class, SbisException::class
    )
    abstract fun authByExternalToken(token: String, provider: String): UUID

    /**
     * One token string in, a UUID out. Its list adds NeedLoginPasswordException,
     * PasswordValidationException, PhoneValidationException and SmsVerificationRequired to
     * authAsGuest's fifteen, but not NoClientSchema or UserConfirmationRequired.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, LoginException::class, MergingRequirement::class,
        NeedLoginPasswordException::class, NotFoundAppException::class, PasswordValidationException::class,
        PhoneValidationException::class, QrCodeAuthException::class, SerializableLoginException::class,
        SmsVerificationRequired::class, StatusValidationException::class, SbisException::class
    )
    abstract fun authByInstallToken(token: String): UUID

    /**
     * Login and password go to native code as two separate strings. EmptyLoginException and
     * WrongLoginOrPasswordException appear only on this method, the three authByPhoneValidation
     * methods, authBySsoProvider, authWithConnectExternalToken and getAvailableAccounts;
     * authBySsoProvider declares exactly the same list as this one.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, EmptyLoginException::class, LoginException::class,
        MergingRequirement::class, NeedLoginPasswordException::class, NoClientSchema::class,
        NotFoundAppException::class, PasswordValidationException::class, PhoneValidationException::class,
        QrCodeAuthException::class, SerializableLoginException::class, SmsVerificationRequired::class,
        StatusValidationException::class, UserConfirmationRequired::class, WrongLoginOrPasswordException::class,
        SbisException::class
    )
    abstract fun authByLogin(login: String, password: String): UUID

    /**
     * Аутентификация по ID демо-пользователя.
     *
     * [app] Имя приложения, для которого применяется токен, например "Скрепка".
     * [demoId] Идентификатор демо-пользователя.
     *
     * return UUID Идентификатор локального пользователя.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, LoginException::class, MergingRequirement::class,
        NotFoundAppException::class, QrCodeAuthException::class, SerializableLoginException::class,
        StatusValidationException::class, SbisException::class
    )
    /**
     * Two-argument overload: the proxy sends it to a native_authByMobileDemoId that takes app and
     * demoId only, and it never reaches the native function behind the isoCode overload, so a
     * missing language code is not filled in on the Kotlin side.
     */
    abstract fun authByMobileDemoId(app: String, demoId: String): UUID

    /**
     * Аутентификация по ID демо-пользователя.
     *
     * [app] Имя приложения, для которого применяется токен, например, "Скрепка".
     * [demoId] Идентификатор демо-пользователя.
     * [isoCode] Код ISO-переменной, соответствующей текущему языку приложения. </br>
     *
     * return UUID Идентификатор локального пользователя.
     */
    @Throws(
        NotComplexityPassword::class, AppUserBlockedException::class, AuthAbortedException::class,
        AuthWayPolicyException::class, AuthenticationTerminated::class, BadUaVersionError::class,
        BusyByAnotherAccount::class, LoginException::class, MergingRequirement::class, NotFoundAppException::class,
        QrCodeAuthException::class, SerializableLoginException::class, StatusValidationException::class,
        SbisException::class
    )
    /**
     * Reaches its own three-argument native function. Unlike the two-argument overload, its list
     * does not include AppBlockedException, so Java callers of this overload are not required to
     * handle it; the proxy's override for it sits after the native declarations near the end of
     * CppProxy.
     */
    abstract fun authByMobileDemoId(app: String, demoId: String, isoCode: String): UUID

    /**
     * Takes sid alongside a login and password. This method, authByPasswordValidation and
     * authByPhone declare the same nineteen exceptions, and they are the only methods that declare
     * WrongPhoneException.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, LoginException::class, MergingRequirement::class,
        NeedLoginPasswordException::class, NotFoundAppException::class, PasswordValidationException::class,
        PhoneValidationException::class, QrCodeAuthException::class, SerializableLoginException::class,
        StatusValidationException::class, WrongPhoneException::class, SbisException::class
    )
    abstract fun authByNeedLoginPassword(sid: String, login: String, password: String): UUID

    /**
     * Same exception list as authByNeedLoginPassword but with only sid and password; no login is
     * passed, so whichever account sid stands for is resolved on the native side.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, LoginException::class, MergingRequirement::class,
        NeedLoginPasswordException::class, NotFoundAppException::class, PasswordValidationException::class,
        PhoneValidationException::class, QrCodeAuthException::class, SerializableLoginException::class,
        StatusValidationException::class, WrongPhoneException::class, SbisException::class
    )
    abstract fun authByPasswordValidation(sid: String, password: String): UUID

    /**
     * Returns a String rather than a UUID, unlike its neighbours; the content of that string is
     * produced entirely by native code and is not parsed here. Phone input errors surface as the
     * declared WrongPhoneException or PhoneValidationException.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, LoginException::class, MergingRequirement::class,
        NeedLoginPasswordException::class, NotFoundAppException::class, PasswordValidationException::class,
        PhoneValidationException::class, QrCodeAuthException::class, SerializableLoginException::class,
        StatusValidationException::class, WrongPhoneException::class, SbisException::class
    )
    abstract fun authByPhone(phone: String): String

    /**
     * Takes a single params object and returns nothing; of the three authByPhoneValidation
     * methods, the Send variant returns a String, the Code variant a UUID, and this one Unit. This
     * list and the Send variant's are identical and include CodeLimitException.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, CodeLimitException::class, EmptyLoginException::class,
        LoginException::class, MergingRequirement::class, NeedLoginPasswordException::class, NoClientSchema::class,
        NotFoundAppException::class, PasswordValidationException::class, PhoneValidationException::class,
        QrCodeAuthException::class, SerializableLoginException::class, SmsVerificationRequired::class,
        StatusValidationException::class, UserConfirmationRequired::class, WrongLoginOrPasswordException::class,
        SbisException::class
    )
    abstract fun authByPhoneValidation(params: AuthByPhoneValidationParams)

    /**
     * Returns a UUID from an AuthByPhoneValidationCodeParams object. Its list equals that of
     * authByPhoneValidation plus WrongSmsCodeException, the only difference among the three
     * phone-validation methods.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, CodeLimitException::class, EmptyLoginException::class,
        LoginException::class, MergingRequirement::class, NeedLoginPasswordException::class, NoClientSchema::class,
        NotFoundAppException::class, PasswordValidationException::class, PhoneValidationException::class,
        QrCodeAuthException::class, SerializableLoginException::class, SmsVerificationRequired::class,
        StatusValidationException::class, UserConfirmationRequired::class, WrongLoginOrPasswordException::class,
        WrongSmsCodeException::class, SbisException::class
    )
    abstract fun authByPhoneValidationCode(params: AuthByPhoneValidationCodeParams): UUID

    /**
     * Returns a String built by native code from AuthByPhoneValidationSendParams. The Kotlin
     * parameter is non-null, although the native function behind it accepts a nullable params
     * object.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, CodeLimitException::class, EmptyLoginException::class,
        LoginException::class, MergingRequirement::class, NeedLoginPasswordException::class, NoClientSchema::class,
        NotFoundAppException::class, PasswordValidationException::class, PhoneValidationException::class,
        QrCodeAuthException::class, SerializableLoginException::class, SmsVerificationRequired::class,
        StatusValidationException::class, UserConfirmationRequired::class, WrongLoginOrPasswordException::class,
        SbisException::class
    )
    abstract fun authByPhoneValidationSend(params: AuthByPhoneValidationSendParams): String

    /**
     * Takes a user UUID and pinCode as a String, and returns a String. UserPinCodeAttemptsExceeded
     * and UserPinCodeRequired are declared nowhere else in the class, and the list lacks
     * LoginException, NotComplexityPassword, SerializableLoginException and
     * StatusValidationException. checkPinCode, setPinCode, clearPinCode and pinCodeIsSet use the
     * same UUID key.
     */
    @Throws(
        AppBlockedException::class, AppUserBlockedException::class, AuthAbortedException::class,
        AuthWayPolicyException::class, AuthenticationTerminated::class, BadUaVersionError::class,
        BusyByAnotherAccount::class, MergingRequirement::class, NotFoundAppException::class,
        QrCodeAuthException::class, UserPinCodeAttemptsExceeded::class, UserPinCodeRequired::class,
        WrongPinCodeTokenException::class, SbisException::class
    )
    abstract fun authByPinCode(userId: UUID, pinCode: String): String

    /**
     * Returns a String, while authByExternalToken, which also takes a token and a provider-type
     * string, returns a UUID and declares a much longer list; this one keeps authAsGuest's
     * fifteen.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, LoginException::class, MergingRequirement::class,
        NotFoundAppException::class, QrCodeAuthException::class, SerializableLoginException::class,
        StatusValidationException::class, SbisException::class
    )
    abstract fun authByProvider(token: String, providerType: String): String

    /**
     * Declares a narrow, QR-specific list instead of the sign-in exceptions the other methods
     * share. getUserForQrCode and localExitByQrCode take the same qrToken string, and WrontQrCode
     * is also declared by localExitByQrCode.
     */
    @Throws(EmptyQrCode::class, QrCodeAttemptsExceeded::class, WrontQrCode::class, SbisException::class)
    abstract fun authByQrCode(qrToken: String): String

    /**
     * Keyed by resourceId alone. Its twelve exceptions add CodeLimitException to the shared set
     * but leave out AuthenticationTerminated, BadUaVersionError, NotFoundAppException and
     * QrCodeAuthException, which most sign-in methods declare.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, BusyByAnotherAccount::class,
        CodeLimitException::class, LoginException::class, MergingRequirement::class,
        SerializableLoginException::class, StatusValidationException::class, SbisException::class
    )
    abstract fun authByRegistrationSession(resourceId: String): UUID

    /**
     * userId and login are nullable, so callers may pass null for either; newPassword and
     * resourceId must be present. The proxy forwards the nulls unchanged to a native function with
     * the same nullable types.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, LoginException::class, MergingRequirement::class,
        NotFoundAppException::class, QrCodeAuthException::class, SerializableLoginException::class,
        StatusValidationException::class, SbisException::class
    )
    abstract fun authByRestoredPassword(resourceId: String, userId: Int?, newPassword: String, login: String?): UUID

    /**
     * code is nullable and passed through as null when absent. The ticketId and tmpSid pair is the
     * same one sendValidation takes. CodeLimitException and WrongSmsCodeException are declared
     * alongside the shared sign-in list.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, CodeLimitException::class, LoginException::class,
        MergingRequirement::class, NoClientSchema::class, NotFoundAppException::class, QrCodeAuthException::class,
        SerializableLoginException::class, SmsVerificationRequired::class, StatusValidationException::class,
        UserConfirmationRequired::class, WrongSmsCodeException::class, SbisException::class
    )
    abstract fun authBySms(ticketId: String, tmpSid: String, code: String?): UUID

    /**
     * Takes a single SsoAuthInfo object and declares exactly the same twenty-three exceptions as
     * authByLogin, so code handling login failures can be reused for this path.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, EmptyLoginException::class, LoginException::class,
        MergingRequirement::class, NeedLoginPasswordException::class, NoClientSchema::class,
        NotFoundAppException::class, PasswordValidationException::class, PhoneValidationException::class,
        QrCodeAuthException::class, SerializableLoginException::class, SmsVerificationRequired::class,
        StatusValidationException::class, UserConfirmationRequired::class, WrongLoginOrPasswordException::class,
        SbisException::class
    )
    abstract fun authBySsoProvider(ssoAuthInfo: SsoAuthInfo): UUID

    /**
     * Two-argument overload keyed by two UUIDs; it reaches its own native_authByUserId and never
     * the three-argument one with Params.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, LoginException::class, MergingRequirement::class,
        NotFoundAppException::class, QrCodeAuthException::class, SerializableLoginException::class,
        StatusValidationException::class, SbisException::class
    )
    abstract fun authByUserId(currentUserId: UUID, userId: UUID): UUID

    /**
     * The Params overload declares thirteen exceptions: the two-argument overload's list without
     * AppUserBlockedException and AuthenticationTerminated, so Java callers of this form are not
     * made to catch those two.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AuthAbortedException::class,
        AuthWayPolicyException::class, BadUaVersionError::class, BusyByAnotherAccount::class, LoginException::class,
        MergingRequirement::class, NotFoundAppException::class, QrCodeAuthException::class,
        SerializableLoginException::class, StatusValidationException::class, SbisException::class
    )
    abstract fun authByUserId(currentUserId: UUID, userId: UUID, params: Params): UUID

    /**
     * Same parameters and the same fifteen exceptions as authByUserId(currentUserId, userId), yet
     * it is bound to a separate native function, so the two cannot be swapped without changing
     * which native code runs.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, LoginException::class, MergingRequirement::class,
        NotFoundAppException::class, QrCodeAuthException::class, SerializableLoginException::class,
        StatusValidationException::class, SbisException::class
    )
    abstract fun authByUserIdWithLogout(currentUserId: UUID, userId: UUID): UUID

    /**
     * Like the other no-argument methods returning an Event type, this declares no exceptions and
     * just returns the object native code produces; nothing here stores or reuses it between
     * calls.
     */
    abstract fun authDataUpdated(): AuthDataUpdatedEvent

    /**
     * Five arguments, including a reconnect flag that is forwarded unchanged. SocnetAlreadyExists
     * is declared only here; the rest of the list matches authByLogin's.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, EmptyLoginException::class, LoginException::class,
        MergingRequirement::class, NeedLoginPasswordException::class, NoClientSchema::class,
        NotFoundAppException::class, PasswordValidationException::class, PhoneValidationException::class,
        QrCodeAuthException::class, SerializableLoginException::class, SmsVerificationRequired::class,
        SocnetAlreadyExists::class, StatusValidationException::class, UserConfirmationRequired::class,
        WrongLoginOrPasswordException::class, SbisException::class
    )
    abstract fun authWithConnectExternalToken(token: String, provider: String, login: String, password: String, reconnect: Boolean): UUID

    /**
     * userId here is a non-null Int, unlike the nullable Int of authByRestoredPassword and the
     * UUIDs used by most other methods. Its declared list is authAsGuest's fifteen.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, LoginException::class, MergingRequirement::class,
        NotFoundAppException::class, QrCodeAuthException::class, SerializableLoginException::class,
        StatusValidationException::class, SbisException::class
    )
    abstract fun authWithJoin(resourceId: String, userId: Int, sessionId: String): UUID

    /**
     * NoTokenForAuthException and OutdatedAuthCode are declared only on this method, so Java code
     * that catches them need not handle them anywhere else in this API.
     */
    @Throws(
        NoTokenForAuthException::class, NotComplexityPassword::class, AppBlockedException::class,
        AppUserBlockedException::class, AuthAbortedException::class, AuthWayPolicyException::class,
        AuthenticationTerminated::class, BadUaVersionError::class, BusyByAnotherAccount::class,
        LoginException::class, MergingRequirement::class, NoClientSchema::class, NotFoundAppException::class,
        OutdatedAuthCode::class, QrCodeAuthException::class, SerializableLoginException::class,
        SmsVerificationRequired::class, StatusValidationException::class, UserConfirmationRequired::class,
        SbisException::class
    )
    abstract fun authenticateByExternalAppToken(token: String): UUID

    /**
     * Returns nothing, unlike authenticateServiceUserByUser, which returns a UUID. Its ten
     * exceptions leave out AppUserBlockedException, AuthWayPolicyException and
     * BusyByAnotherAccount, which the ByUser overloads declare.
     */
    @Throws(
        AppBlockedException::class, AuthAbortedException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, LoginException::class, MergingRequirement::class, NotFoundAppException::class,
        QrCodeAuthException::class, SerializableLoginException::class, SbisException::class
    )
    abstract fun authenticateServiceUser(userId: UUID)

    /**
     * The one-argument ByUser overload; both ByUser overloads declare the same thirteen exceptions
     * but call different native functions, so adding appId changes which native code runs, not
     * just an extra value.
     */
    @Throws(
        AppBlockedException::class, AppUserBlockedException::class, AuthAbortedException::class,
        AuthWayPolicyException::class, AuthenticationTerminated::class, BadUaVersionError::class,
        BusyByAnotherAccount::class, LoginException::class, MergingRequirement::class, NotFoundAppException::class,
        QrCodeAuthException::class, SerializableLoginException::class, SbisException::class
    )
    abstract fun authenticateServiceUserByUser(userId: UUID): UUID

    /**
     * Аутентификация под указанным сервисным пользователем.
     *
     * [userId] - идентификатор пользователя, под которым требуется аутентификация.
     * [appId] - идентификатор приложения, для которого будет производиться аутентификации
     *
     * return идентификатор сервисной аутентификации
     */
    @Throws(
        AppBlockedException::class, AppUserBlockedException::class, AuthAbortedException::class,
        AuthWayPolicyException::class, AuthenticationTerminated::class, BadUaVersionError::class,
        BusyByAnotherAccount::class, LoginException::class, MergingRequirement::class, NotFoundAppException::class,
        QrCodeAuthException::class, SerializableLoginException::class, SbisException::class
    )
    /**
     * Bound to a separate native function taking appId; it does not call the one-argument overload
     * with a default.
     */
    abstract fun authenticateServiceUserByUser(userId: UUID, appId: String): UUID

    /**
     * Returns an event object from native code with no arguments and no declared exceptions.
     */
    abstract fun authentificationComplete(): AuthentificationCompleteEvent

    abstract fun beforeAuthentificationComplete(): BeforeAuthentificationCompleteEvent

    /**
     * Takes one string that may hold a login or a phone number and returns a result object. Its
     * six exceptions, the shortest besides authByQrCode and getCaptcha, match those of
     * checkPhoneNumber and linkTokenWithUser.
     */
    @Throws(
        AppBlockedException::class, AuthenticationTerminated::class, BadUaVersionError::class,
        NotFoundAppException::class, QrCodeAuthException::class, SbisException::class
    )
    abstract fun checkAuthPossibilityByLoginOrPhone(loginOrPhone: String): CheckAuthPossibilityByLoginOrPhoneResult

    /**
     * Phone string in, CheckPhoneNumberResult out; declares the same six exceptions as
     * checkAuthPossibilityByLoginOrPhone.
     */
    @Throws(
        AppBlockedException::class, AuthenticationTerminated::class, BadUaVersionError::class,
        NotFoundAppException::class, QrCodeAuthException::class, SbisException::class
    )
    abstract fun checkPhoneNumber(phone: String): CheckPhoneNumberResult

    /**
     * Returns a Boolean and declares no exceptions, whereas authByPinCode with the same userId and
     * pinCode declares pin-specific exceptions and returns a String.
     */
    abstract fun checkPinCode(userId: UUID, pinCode: String): Boolean

    /**
     * The result is nullable, so callers must handle null; the ticket string is forwarded
     * unchanged.
     */
    abstract fun checkTicket(ticket: String): String?

    abstract fun clearPinCode(userId: UUID): Boolean

    /**
     * No arguments, no declared exceptions; returns a CloudSessionCreateEvent straight from native
     * code.
     */
    abstract fun cloudSessionCreate(): CloudSessionCreateEvent

    /**
     * One-argument overload. Both confirm overloads, sendConfirmStatus and sendValidation declare
     * the same sixteen exceptions, including CodeLimitException.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, CodeLimitException::class, LoginException::class,
        MergingRequirement::class, NotFoundAppException::class, QrCodeAuthException::class,
        SerializableLoginException::class, StatusValidationException::class, SbisException::class
    )
    abstract fun confirm(confirmationId: String): UUID

    /**
     * Подтверждение аутентификации
     * [confirmationId] - Id подтверждения
     * [params] - Дополнительные параметры
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, CodeLimitException::class, LoginException::class,
        MergingRequirement::class, NotFoundAppException::class, QrCodeAuthException::class,
        SerializableLoginException::class, StatusValidationException::class, SbisException::class
    )
    /**
     * params is nullable in the Kotlin signature and in the native one. confirm(id) and
     * confirm(id, null) are bound to different native functions, so passing null here does not
     * turn into a call to the one-argument overload.
     */
    abstract fun confirm(confirmationId: String, params: ConfirmParams?): UUID

    /**
     * resourceId plus code returns a UUID. Its twenty-two exceptions are identical to those of
     * validateByPhone, which takes the same two values plus a sessionId.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, CodeLimitException::class, LoginException::class,
        MergingRequirement::class, NeedLoginPasswordException::class, NoClientSchema::class,
        NotFoundAppException::class, PasswordValidationException::class, QrCodeAuthException::class,
        SerializableLoginException::class, SmsVerificationRequired::class, StatusValidationException::class,
        UserConfirmationRequired::class, WrongSmsCodeException::class, SbisException::class
    )
    abstract fun confirmByPhone(resourceId: String, code: String): UUID

    /**
     * Returns a non-null UUID and declares no exceptions, unlike localExit, which takes a
     * sessionId string and may return null.
     */
    abstract fun exit(userId: UUID): UUID

    /**
     * аутентификация во внешнем домене
     *
     * [token] - одноразовый токен, полученный через server из внешнего домена.
     *
     * return идентификатор авторизации во внешнем домене
     */
    abstract fun externalAuth(token: String): UUID

    /**
     * Nullable Long, so callers must handle the absent case; setActiveAccount takes a non-null
     * Long of the same type.
     */
    abstract fun getActiveAccount(): Long?

    /**
     * Меняет пароль текущего пользователя.
     */
    abstract fun changePassword(currentPassword: String, newPassword: String)

    /**
     * Возвращает аутентификаторы всех аутентифицированных пользователей.
     */
    abstract fun getAllAuthUser(): ArrayList<UUID>

    /**
     * May return null for a UUID with no user data; getAllAuthUser gives the UUIDs that can be
     * passed in here.
     */
    abstract fun getAuthUser(userId: UUID): UserData?

    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AuthAbortedException::class,
        AuthenticationTerminated::class, BadUaVersionError::class, EmptyLoginException::class, LoginException::class,
        MergingRequirement::class, NeedLoginPasswordException::class, NoClientSchema::class,
        NotFoundAppException::class, PasswordValidationException::class, PhoneValidationException::class,
        QrCodeAuthException::class, SerializableLoginException::class, SmsVerificationRequired::class,
        StatusValidationException::class, UserConfirmationRequired::class, WrongLoginOrPasswordException::class,
        SbisException::class
    )
    /**
     * Declares the authByLogin list minus AppUserBlockedException, AuthWayPolicyException and
     * BusyByAnotherAccount. Returns a list of ClientData chosen by the filter object.
     */
    abstract fun getAvailableAccounts(filter: AvailableAccountsFilter): ArrayList<ClientData>

    /**
     * Declares only SbisException and returns a File object built by native code from the given
     * id.
     */
    @Throws(SbisException::class)
    abstract fun getCaptcha(id: String): File

    /**
     * Nullable device id string, read with no arguments; getServerDeviceId has the same shape.
     */
    abstract fun getCloudDeviceId(): String?

    abstract fun getContextOrLocalUiUser(): UUID?

    abstract fun getContextUser(): UUID?

    @Throws(
        AppBlockedException::class, AuthenticationTerminated::class, BadUaVersionError::class, LoginException::class,
        NotFoundAppException::class, QrCodeAuthException::class, SbisException::class
    )
    /**
     * Non-null counterpart of getContextUser: it returns a non-null UUID and declares seven
     * exceptions, while getContextUser returns UUID? and declares none. getLastAuthUserOrThrow,
     * getLocalUiUserOrThrow, innerAuth and sidForToken declare the same seven.
     */
    abstract fun getContextUserOrThrow(): UUID

    /**
     * Returns a non-null String for the given user UUID and declares no exceptions.
     */
    abstract fun getDeviceUsedToAuthUser(userId: UUID): String

    /**
     * Nullable; getLastAuthUserOrThrow is the non-null variant, bound to a different native
     * function.
     */
    abstract fun getLastAuthUser(): UUID?

    /**
     * Возвращает авторизацию последнего авторизованного пользователя.
     */
    @Throws(
        AppBlockedException::class, AuthenticationTerminated::class, BadUaVersionError::class, LoginException::class,
        NotFoundAppException::class, QrCodeAuthException::class, SbisException::class
    )
    /**
     * Non-null variant of getLastAuthUser with the same seven exceptions as getContextUserOrThrow.
     */
    abstract fun getLastAuthUserOrThrow(): UUID

    /**
     * Nullable; there is also getContextOrLocalUiUser, a separate native call, rather than a
     * Kotlin combination of getContextUser and this.
     */
    abstract fun getLocalUiUser(): UUID?

    @Throws(
        AppBlockedException::class, AuthenticationTerminated::class, BadUaVersionError::class, LoginException::class,
        NotFoundAppException::class, QrCodeAuthException::class, SbisException::class
    )
    /**
     * Non-null variant of getLocalUiUser, declaring the same seven exceptions as
     * getContextUserOrThrow.
     */
    abstract fun getLocalUiUserOrThrow(): UUID

    /**
     * Nullable string with no arguments, distinct from getCloudDeviceId and bound to its own
     * native function.
     */
    abstract fun getServerDeviceId(): String?

    abstract fun getServiceUser(): UUID?

    abstract fun getServiceUserForAccount(clientId: Int): UUID?

    /**
     * Возвращает аутентификацию сервисного пользователя для указанного приложения.
     *
     * [clientId] - идентификатор аккаунта, для которого требуется аутентификация.
     * [appId] - идентификатор приложения, для которого производится аутентификация.
     *
     * return идентификатор сервисной аутентификации
     */
    abstract fun getServiceUserForAccount(clientId: Int, appId: String): UUID?

    /**
     * Генерация токена
     */
    abstract fun getTicketForCurrentSid(sid: String): String

    /**
     * Nullable String keyed by a user UUID; linkTokenWithUser takes a token string and a UUID of
     * the same types.
     */
    abstract fun getToken(userId: UUID): String?

    abstract fun getUserForQrCode(qrToken: String): UUID?

    abstract fun hasAuthentificatedUsers(): Boolean

    /**
     * Вход внешнего пользователя в идентифицированное приложение
     * [userId] - пользователь, для которого выполняется вход
     * [type] - тип процедуры
     * return токен для авторизации внешнего пользователя в локальном приложении
     */
    @Throws(
        AppBlockedException::class, AuthenticationTerminated::class, BadUaVersionError::class, LoginException::class,
        NotFoundAppException::class, QrCodeAuthException::class, SbisException::class
    )
    /**
     * type is a plain Int forwarded unchecked; any range limit on it is enforced only in native
     * code. The result is a non-null String.
     */
    abstract fun innerAuth(userId: UUID, type: Int): String

    /**
     * Returns a Boolean for a resourceId, yet declares NeedLoginPasswordException and
     * PasswordValidationException besides the seven common ones, so the check itself may fail with
     * those.
     */
    @Throws(
        AppBlockedException::class, AuthenticationTerminated::class, BadUaVersionError::class, LoginException::class,
        NeedLoginPasswordException::class, NotFoundAppException::class, PasswordValidationException::class,
        QrCodeAuthException::class, SbisException::class
    )
    abstract fun isNeedReautenticate(resourceId: String): Boolean

    /**
     * Returns nothing; declares the same six exceptions as checkPhoneNumber.
     */
    @Throws(
        AppBlockedException::class, AuthenticationTerminated::class, BadUaVersionError::class,
        NotFoundAppException::class, QrCodeAuthException::class, SbisException::class
    )
    abstract fun linkTokenWithUser(token: String, userId: UUID)

    /**
     * Nullable UUID result and no declared exceptions; localExitByQrCode is the QR variant and the
     * only method declaring SessionLocked.
     */
    abstract fun localExit(sessionId: String): UUID?

    @Throws(SessionLocked::class, WrontQrCode::class, SbisException::class)
    abstract fun localExitByQrCode(qrToken: String): UUID?

    abstract fun localSessionCreate(): LocalSessionCreateEvent

    /**
     * Returns an event object from native code; it takes no session id, unlike localExit.
     */
    abstract fun localSessionDelete(): LocalSessionDeleteEvent

    /**
     * No arguments, no result and no declared exceptions; any effect happens in native code.
     */
    abstract fun lockActiveUiSession()

    /**
     * Declares exactly the same exceptions as authByExternalToken but returns nothing, so callers
     * get no UUID from this path.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, LoginException::class, MergingRequirement::class,
        NeedLoginPasswordException::class, NoClientSchema::class, NoUserBySocnetToken::class,
        NotFoundAppException::class, PasswordValidationException::class, PhoneValidationException::class,
        QrCodeAuthException::class, SerializableLoginException::class, SmsVerificationRequired::class,
        StatusValidationException::class, UserConfirmationRequired::class, SbisException::class
    )
    abstract fun loginByExternalAuthData(data: ExternalAuthData)

    /**
     * Despite taking no arguments, it returns a LogoutEvent and declares no exceptions, like the
     * other Event-returning methods.
     */
    abstract fun logout(): LogoutEvent

    /**
     * No arguments; returns a LogoutCompleteEvent from native code.
     */
    abstract fun logoutComplete(): LogoutCompleteEvent

    /**
     * Keyed by user UUID, whereas readPinCodeAvailability and writeAllowPinCode are keyed by a
     * Long clientId.
     */
    abstract fun pinCodeIsSet(userId: UUID): Boolean

    /**
     * Reads a Boolean for a Long clientId; writeAllowPinCode takes the same Long clientId.
     */
    abstract fun readPinCodeAvailability(clientId: Long): Boolean

    /**
     * Five non-null strings in order name, id10, id14, id16, sid; the order must match the native
     * function, since all share the String type and a swap would not be caught at compile time.
     */
    abstract fun registerDevice(name: String, id10: String, id14: String, id16: String, sid: String)

    /**
     * Returns nothing; isConfirmed is forwarded as a plain Boolean with the same confirmationId
     * that confirm takes.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, CodeLimitException::class, LoginException::class,
        MergingRequirement::class, NotFoundAppException::class, QrCodeAuthException::class,
        SerializableLoginException::class, StatusValidationException::class, SbisException::class
    )
    abstract fun sendConfirmStatus(confirmationId: String, isConfirmed: Boolean)

    /**
     * way is an Int forwarded unchecked; the result is a non-null String. ticketId and tmpSid
     * match the pair authBySms takes.
     */
    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, CodeLimitException::class, LoginException::class,
        MergingRequirement::class, NotFoundAppException::class, QrCodeAuthException::class,
        SerializableLoginException::class, StatusValidationException::class, SbisException::class
    )
    abstract fun sendValidation(ticketId: String, tmpSid: String, way: Int): String

    /**
     * Non-null Long; getActiveAccount reads back a nullable Long.
     */
    abstract fun setActiveAccount(clientId: Long)

    /**
     * Returns a Boolean and declares eight exceptions, unlike checkPinCode and clearPinCode, which
     * declare none.
     */
    @Throws(
        AppBlockedException::class, AuthenticationTerminated::class, BadUaVersionError::class, LoginException::class,
        NotFoundAppException::class, QrCodeAuthException::class, SerializableLoginException::class,
        SbisException::class
    )
    abstract fun setPinCode(userId: UUID, pinCode: String): Boolean

    /**
     * Nullable String result for a token and device pair; declares the same seven exceptions as
     * getContextUserOrThrow.
     */
    @Throws(
        AppBlockedException::class, AuthenticationTerminated::class, BadUaVersionError::class, LoginException::class,
        NotFoundAppException::class, QrCodeAuthException::class, SbisException::class
    )
    abstract fun sidForToken(token: String, device: String): String?

    abstract fun tokenRevoked(): TokenRevokedEvent

    /**
     * No arguments; returns a TokenUpdateEvent. tokenRevoked has the same shape.
     */
    abstract fun tokenUpdate(): TokenUpdateEvent

    /**
     * Maps an Int userPk to a nullable UUID; null is possible, so callers must check.
     */
    abstract fun translateAuthUserFromUserId(userPk: Int): UUID?

    @Throws(
        NotComplexityPassword::class, AppBlockedException::class, AppUserBlockedException::class,
        AuthAbortedException::class, AuthWayPolicyException::class, AuthenticationTerminated::class,
        BadUaVersionError::class, BusyByAnotherAccount::class, CodeLimitException::class, LoginException::class,
        MergingRequirement::class, NeedLoginPasswordException::class, NoClientSchema::class,
        NotFoundAppException::class, PasswordValidationException::class, QrCodeAuthException::class,
        SerializableLoginException::class, SmsVerificationRequired::class, StatusValidationException::class,
        UserConfirmationRequired::class, WrongSmsCodeException::class, SbisException::class
    )
    /**
     * Takes resourceId, sessionId and code; declares the same exceptions as confirmByPhone.
     */
    abstract fun validateByPhone(resourceId: String, sessionId: String, code: String): UUID

    /**
     * userId here is a Long, unlike the UUID or Int ids elsewhere; returns a Boolean with no
     * declared exceptions.
     */
    abstract fun verifyStaticQR(userId: Long, qrToken: String): Boolean

    /**
     * Writes the Boolean that readPinCodeAvailability reads for the same Long clientId.
     */
    abstract fun writeAllowPinCode(clientId: Long, allowPinCode: Boolean)

    class CppProxy(private var nativeRef: Long) : AuthService() {
        // Starts false and is set to true only by destroy; being atomic, concurrent destroy calls,
        // including one from the finalizer thread, cannot both see false.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Rejects a zero handle at construction, so CppProxy(0L) throws before any native call
            // can be made with it.
            if (nativeRef == 0L) {
                // Plain RuntimeException, not one of the declared auth exceptions, so callers
                // catching only those will not catch this.
                throw RuntimeException("nativeRef is zero")
            }
        }

        // Like every override below, reads the destroyed flag, then hands this.nativeRef and the
        // arguments unchanged to the matching native_ function and returns its result as is; no
        // conversion, check or caching happens on the Kotlin side.
        override fun authAsGuest(): UUID {
            destroyed.get()

            return native_authAsGuest(this.nativeRef)
        }

        override fun authByApplication(secretKey: String): UUID {
            destroyed.get()

            return native_authByApplication(this.nativeRef, secretKey)
        }

        override fun authByCert(cert: String, pinCode: String, containerName: String): UUID {
            destroyed.get()

            return native_authByCert(this.nativeRef, cert, pinCode, containerName)
        }

        override fun authByCode(code: String): UUID {
            destroyed.get()

            return native_authByCode(this.nativeRef, code)
        }

        // A null pinCode is forwarded as null to the native Long? parameter; nothing here
        // substitutes a default.
        override fun authByExportedToken(token: String, pinCode: Long?): UUID {
            destroyed.get()

            return native_authByExportedToken(this.nativeRef, token, pinCode)
        }

        override fun authByExternalToken(token: String, provider: String): UUID {
            destroyed.get()

            return native_authByExternalToken(this.nativeRef, token, provider)
        }

        override fun authByInstallToken(token: String): UUID {
            destroyed.get()

            return native_authByInstallToken(this.nativeRef, token)
        }

        override fun authByLogin(login: String, password: String): UUID {
            destroyed.get()

            return native_authByLogin(this.nativeRef, login, password)
        }

        override fun authByMobileDemoId(app: String, demoId: String): UUID {
            destroyed.get()

            return native_authByMobileDemoId(this.nativeRef, app, demoId)
        }

        override fun authByNeedLoginPassword(sid: String, login: String, password: String): UUID {
            destroyed.get()

            return native_authByNeedLoginPassword(this.nativeRef, sid, login, password)
        }

        override fun authByPasswordValidation(sid: String, password: String): UUID {
            destroyed.get()

            return native_authByPasswordValidation(this.nativeRef, sid, password)
        }

        // The String from native code is returned directly, with no parsing here.
        override fun authByPhone(phone: String): String {
            destroyed.get()

            return native_authByPhone(this.nativeRef, phone)
        }

        // Unit result: errors from this native call can only reach the caller as exceptions.
        override fun authByPhoneValidation(params: AuthByPhoneValidationParams) {
            destroyed.get()

            native_authByPhoneValidation(this.nativeRef, params)
        }

        override fun authByPhoneValidationCode(params: AuthByPhoneValidationCodeParams): UUID {
            destroyed.get()

            return native_authByPhoneValidationCode(this.nativeRef, params)
        }

        override fun authByPhoneValidationSend(params: AuthByPhoneValidationSendParams): String {
            destroyed.get()

            return native_authByPhoneValidationSend(this.nativeRef, params)
        }

        // pinCode stays a String end to end, while authByExportedToken carries its pinCode as a
        // nullable Long.
        override fun authByPinCode(userId: UUID, pinCode: String): String {
            destroyed.get()

            return native_authByPinCode(this.nativeRef, userId, pinCode)
        }

        override fun authByProvider(token: String, providerType: String): String {
            destroyed.get()

            return native_authByProvider(this.nativeRef, token, providerType)
        }

        // No validation of qrToken happens here; empty or malformed tokens reach native code,
        // which declares EmptyQrCode and WrontQrCode for them.
        override fun authByQrCode(qrToken: String): String {
            destroyed.get()

            return native_authByQrCode(this.nativeRef, qrToken)
        }

        override fun authByRegistrationSession(resourceId: String): UUID {
            destroyed.get()

            return native_authByRegistrationSession(this.nativeRef, resourceId)
        }

        // Both nullable arguments pass through as null when absent, matching the nullable native
        // parameters.
        override fun authByRestoredPassword(resourceId: String, userId: Int?, newPassword: String, login: String?): UUID {
            destroyed.get()

            return native_authByRestoredPassword(this.nativeRef, resourceId, userId, newPassword, login)
        }

        // A null code is passed to native code as null.
        override fun authBySms(ticketId: String, tmpSid: String, code: String?): UUID {
            destroyed.get()

            return native_authBySms(this.nativeRef, ticketId, tmpSid, code)
        }

        override fun authBySsoProvider(ssoAuthInfo: SsoAuthInfo): UUID {
            destroyed.get()

            return native_authBySsoProvider(this.nativeRef, ssoAuthInfo)
        }

        override fun authByUserId(currentUserId: UUID, userId: UUID): UUID {
            destroyed.get()

            return native_authByUserId(this.nativeRef, currentUserId, userId)
        }

        override fun authByUserIdWithLogout(currentUserId: UUID, userId: UUID): UUID {
            destroyed.get()

            return native_authByUserIdWithLogout(this.nativeRef, currentUserId, userId)
        }

        // A new call to native code on every invocation; the event object is not kept in the
        // proxy.
        override fun authDataUpdated(): AuthDataUpdatedEvent {
            destroyed.get()

            return native_authDataUpdated(this.nativeRef)
        }

        override fun authWithConnectExternalToken(token: String, provider: String, login: String, password: String, reconnect: Boolean): UUID {
            destroyed.get()

            return native_authWithConnectExternalToken(this.nativeRef, token, provider, login, password, reconnect)
        }

        override fun authWithJoin(resourceId: String, userId: Int, sessionId: String): UUID {
            destroyed.get()

            return native_authWithJoin(this.nativeRef, resourceId, userId, sessionId)
        }

        override fun authenticateByExternalAppToken(token: String): UUID {
            destroyed.get()

            return native_authenticateByExternalAppToken(this.nativeRef, token)
        }

        // No result; the native call's only visible outcome is an exception or a normal return.
        override fun authenticateServiceUser(userId: UUID) {
            destroyed.get()

            native_authenticateServiceUser(this.nativeRef, userId)
        }

        override fun authenticateServiceUserByUser(userId: UUID): UUID {
            destroyed.get()

            return native_authenticateServiceUserByUser(this.nativeRef, userId)
        }

        override fun authentificationComplete(): AuthentificationCompleteEvent {
            destroyed.get()

            return native_authentificationComplete(this.nativeRef)
        }

        override fun beforeAuthentificationComplete(): BeforeAuthentificationCompleteEvent {
            destroyed.get()

            return native_beforeAuthentificationComplete(this.nativeRef)
        }

        override fun checkAuthPossibilityByLoginOrPhone(loginOrPhone: String): CheckAuthPossibilityByLoginOrPhoneResult {
            destroyed.get()

            return native_checkAuthPossibilityByLoginOrPhone(this.nativeRef, loginOrPhone)
        }

        override fun checkPhoneNumber(phone: String): CheckPhoneNumberResult {
            destroyed.get()

            return native_checkPhoneNumber(this.nativeRef, phone)
        }

        override fun checkPinCode(userId: UUID, pinCode: String): Boolean {
            destroyed.get()

            return native_checkPinCode(this.nativeRef, userId, pinCode)
        }

        override fun checkTicket(ticket: String): String? {
            destroyed.get()

            return native_checkTicket(this.nativeRef, ticket)
        }

        override fun clearPinCode(userId: UUID): Boolean {
            destroyed.get()

            return native_clearPinCode(this.nativeRef, userId)
        }

        override fun cloudSessionCreate(): CloudSessionCreateEvent {
            destroyed.get()

            return native_cloudSessionCreate(this.nativeRef)
        }

        // Calls the one-argument native_confirm, which is a different native function from the one
        // behind confirm(id, params).
        override fun confirm(confirmationId: String): UUID {
            destroyed.get()

            return native_confirm(this.nativeRef, confirmationId)
        }

        override fun confirmByPhone(resourceId: String, code: String): UUID {
            destroyed.get()

            return native_confirmByPhone(this.nativeRef, resourceId, code)
        }

        // Releases the native object at most once: getAndSet(true) returns the previous value, so
        // only the first caller, explicit or via finalize, sees false and reaches nativeDestroy;
        // each later call sees true and does nothing.
        fun destroy() {
            // Reading and setting in one atomic step is what stops two threads from both passing
            // this test.
            if (!this.destroyed.getAndSet(true)) {
                // Passes the handle currently held by this proxy; the release itself happens in
                // native code.
                nativeDestroy(this.nativeRef)
            }
        }

        override fun exit(userId: UUID): UUID {
            destroyed.get()

            return native_exit(this.nativeRef, userId)
        }

        override fun externalAuth(token: String): UUID {
            destroyed.get()

            return native_externalAuth(this.nativeRef, token)
        }

        // Declared without override, which is how a Kotlin class supplies Object.finalize; the JVM
        // may call it when the proxy becomes unreachable, with no guaranteed timing.
        fun finalize() {
            // Routing through destroy means a proxy already destroyed explicitly is not released a
            // second time here.
            destroy()
        }

        override fun getActiveAccount(): Long? {
            destroyed.get()

            return native_getActiveAccount(this.nativeRef)
        }

        override fun changePassword(currentPassword: String, newPassword: String) {
            destroyed.get()

            native_changePassword(this.nativeRef, currentPassword, newPassword)
        }

        // The ArrayList built by native code is returned to the caller as is.
        override fun getAllAuthUser(): ArrayList<UUID> {
            destroyed.get()

            return native_getAllAuthUser(this.nativeRef)
        }

        override fun getAuthUser(userId: UUID): UserData? {
            destroyed.get()

            return native_getAuthUser(this.nativeRef, userId)
        }

        override fun getAvailableAccounts(filter: AvailableAccountsFilter): ArrayList<ClientData> {
            destroyed.get()

            return native_getAvailableAccounts(this.nativeRef, filter)
        }

        // The File object comes straight from native code; nothing here opens or reads it.
        override fun getCaptcha(id: String): File {
            destroyed.get()

            return native_getCaptcha(this.nativeRef, id)
        }

        override fun getCloudDeviceId(): String? {
            destroyed.get()

            return native_getCloudDeviceId(this.nativeRef)
        }

        override fun getContextOrLocalUiUser(): UUID? {
            destroyed.get()

            return native_getContextOrLocalUiUser(this.nativeRef)
        }

        override fun getContextUser(): UUID? {
            destroyed.get()

            return native_getContextUser(this.nativeRef)
        }

        // Separate native function from getContextUser; the nullable variant is not used with a
        // Kotlin-side throw.
        override fun getContextUserOrThrow(): UUID {
            destroyed.get()

            return native_getContextUserOrThrow(this.nativeRef)
        }

        override fun getDeviceUsedToAuthUser(userId: UUID): String {
            destroyed.get()

            return native_getDeviceUsedToAuthUser(this.nativeRef, userId)
        }

        override fun getLastAuthUser(): UUID? {
            destroyed.get()

            return native_getLastAuthUser(this.nativeRef)
        }

        override fun getLastAuthUserOrThrow(): UUID {
            destroyed.get()

            return native_getLastAuthUserOrThrow(this.nativeRef)
        }

        override fun getLocalUiUser(): UUID? {
            destroyed.get()

            return native_getLocalUiUser(this.nativeRef)
        }

        override fun getLocalUiUserOrThrow(): UUID {
            destroyed.get()

            return native_getLocalUiUserOrThrow(this.nativeRef)
        }

        override fun getServerDeviceId(): String? {
            destroyed.get()

            return native_getServerDeviceId(this.nativeRef)
        }

        override fun getServiceUser(): UUID? {
            destroyed.get()

            return native_getServiceUser(this.nativeRef)
        }

        override fun getServiceUserForAccount(clientId: Int): UUID? {
            destroyed.get()

            return native_getServiceUserForAccount(this.nativeRef, clientId)
        }

        override fun getTicketForCurrentSid(sid: String): String {
            destroyed.get()

            return native_getTicketForCurrentSid(this.nativeRef, sid)
        }

        override fun getToken(userId: UUID): String? {
            destroyed.get()

            return native_getToken(this.nativeRef, userId)
        }

        override fun getUserForQrCode(qrToken: String): UUID? {
            destroyed.get()

            return native_getUserForQrCode(this.nativeRef, qrToken)
        }

        override fun hasAuthentificatedUsers(): Boolean {
            destroyed.get()

            return native_hasAuthentificatedUsers(this.nativeRef)
        }

        override fun innerAuth(userId: UUID, type: Int): String {
            destroyed.get()

            return native_innerAuth(this.nativeRef, userId, type)
        }

        override fun isNeedReautenticate(resourceId: String): Boolean {
            destroyed.get()

            return native_isNeedReautenticate(this.nativeRef, resourceId)
        }

        override fun linkTokenWithUser(token: String, userId: UUID) {
            destroyed.get()

            native_linkTokenWithUser(this.nativeRef, token, userId)
        }

        override fun localExit(sessionId: String): UUID? {
            destroyed.get()

            return native_localExit(this.nativeRef, sessionId)
        }

        // Forwards qrToken unchanged; SessionLocked and WrontQrCode are declared on the abstract
        // method, not here.
        override fun localExitByQrCode(qrToken: String): UUID? {
            destroyed.get()

            return native_localExitByQrCode(this.nativeRef, qrToken)
        }

        override fun localSessionCreate(): LocalSessionCreateEvent {
            destroyed.get()

            return native_localSessionCreate(this.nativeRef)
        }

        override fun localSessionDelete(): LocalSessionDeleteEvent {
            destroyed.get()

            return native_localSessionDelete(this.nativeRef)
        }

        override fun lockActiveUiSession() {
            destroyed.get()

            native_lockActiveUiSession(this.nativeRef)
        }

        override fun loginByExternalAuthData(data: ExternalAuthData) {
            destroyed.get()

            native_loginByExternalAuthData(this.nativeRef, data)
        }

        override fun logout(): LogoutEvent {
            destroyed.get()

            return native_logout(this.nativeRef)
        }

        override fun logoutComplete(): LogoutCompleteEvent {
            destroyed.get()

            return native_logoutComplete(this.nativeRef)
        }

        override fun pinCodeIsSet(userId: UUID): Boolean {
            destroyed.get()

            return native_pinCodeIsSet(this.nativeRef, userId)
        }

        override fun readPinCodeAvailability(clientId: Long): Boolean {
            destroyed.get()

            return native_readPinCodeAvailability(this.nativeRef, clientId)
        }

        // The five strings keep their declared order into the native call.
        override fun registerDevice(name: String, id10: String, id14: String, id16: String, sid: String) {
            destroyed.get()

            native_registerDevice(this.nativeRef, name, id10, id14, id16, sid)
        }

        override fun sendConfirmStatus(confirmationId: String, isConfirmed: Boolean) {
            destroyed.get()

            native_sendConfirmStatus(this.nativeRef, confirmationId, isConfirmed)
        }

        // way is passed as a raw Int; no range check happens in Kotlin.
        override fun sendValidation(ticketId: String, tmpSid: String, way: Int): String {
            destroyed.get()

            return native_sendValidation(this.nativeRef, ticketId, tmpSid, way)
        }

        override fun setActiveAccount(clientId: Long) {
            destroyed.get()

            native_setActiveAccount(this.nativeRef, clientId)
        }

        override fun setPinCode(userId: UUID, pinCode: String): Boolean {
            destroyed.get()

            return native_setPinCode(this.nativeRef, userId, pinCode)
        }

        override fun sidForToken(token: String, device: String): String? {
            destroyed.get()

            return native_sidForToken(this.nativeRef, token, device)
        }

        override fun tokenRevoked(): TokenRevokedEvent {
            destroyed.get()

            return native_tokenRevoked(this.nativeRef)
        }

        override fun tokenUpdate(): TokenUpdateEvent {
            destroyed.get()

            return native_tokenUpdate(this.nativeRef)
        }

        override fun translateAuthUserFromUserId(userPk: Int): UUID? {
            destroyed.get()

            return native_translateAuthUserFromUserId(this.nativeRef, userPk)
        }

        override fun validateByPhone(resourceId: String, sessionId: String, code: String): UUID {
            destroyed.get()

            return native_validateByPhone(this.nativeRef, resourceId, sessionId, code)
        }

        override fun verifyStaticQR(userId: Long, qrToken: String): Boolean {
            destroyed.get()

            return native_verifyStaticQR(this.nativeRef, userId, qrToken)
        }

        override fun writeAllowPinCode(clientId: Long, allowPinCode: Boolean) {
            destroyed.get()

            native_writeAllowPinCode(this.nativeRef, clientId, allowPinCode)
        }

        // Called only from destroy, which ensures it runs once per proxy.
        private external fun nativeDestroy(nativeRef: Long)
        // Each private external function gets its body from native code loaded at run time, bound
        // by JNI through this class's and the function's names; the _nativeRef first parameter
        // names the native object the call works on.
        private external fun native_authAsGuest(_nativeRef: Long): UUID

        private external fun native_authByApplication(_nativeRef: Long, secretKey: String): UUID

        private external fun native_authByCert(_nativeRef: Long, cert: String, pinCode: String, containerName: String): UUID

        private external fun native_authByCode(_nativeRef: Long, code: String): UUID

        private external fun native_authByExportedToken(_nativeRef: Long, token: String, pinCode: Long?): UUID

        private external fun native_authByExternalToken(_nativeRef: Long, token: String, provider: String): UUID

        private external fun native_authByInstallToken(_nativeRef: Long, token: String): UUID

        private external fun native_authByLogin(_nativeRef: Long, login: String, password: String): UUID

        // Shares its name with the isoCode native below; with overloaded native methods, JNI has
        // to use the signature-suffixed symbol form to tell them apart.
        private external fun native_authByMobileDemoId(_nativeRef: Long, app: String, demoId: String): UUID

        // Three-string overload used only by authByMobileDemoId(app, demoId, isoCode).
        private external fun native_authByMobileDemoId(_nativeRef: Long, app: String, demoId: String, isoCode: String): UUID

        private external fun native_authByNeedLoginPassword(_nativeRef: Long, sid: String, login: String, password: String): UUID

        private external fun native_authByPasswordValidation(_nativeRef: Long, sid: String, password: String): UUID

        private external fun native_authByPhone(_nativeRef: Long, phone: String): String

        // The native parameter is nullable while the override always passes a non-null params from
        // its non-null signature; the same holds for the SsoAuthInfo, AvailableAccountsFilter,
        // ExternalAuthData and Params natives.
        private external fun native_authByPhoneValidation(_nativeRef: Long, params: AuthByPhoneValidationParams?)

        private external fun native_authByPhoneValidationCode(_nativeRef: Long, params: AuthByPhoneValidationCodeParams?): UUID

        private external fun native_authByPhoneValidationSend(_nativeRef: Long, params: AuthByPhoneValidationSendParams?): String

        private external fun native_authByPinCode(_nativeRef: Long, userId: UUID, pinCode: String): String

        private external fun native_authByProvider(_nativeRef: Long, token: String, providerType: String): String

        private external fun native_authByQrCode(_nativeRef: Long, qrToken: String): String

        private external fun native_authByRegistrationSession(_nativeRef: Long, resourceId: String): UUID

        // Nullable Int for userId and nullable String for login match the public method, so null
        // crosses into native code unchanged.
        private external fun native_authByRestoredPassword(_nativeRef: Long, resourceId: String, userId: Int?, newPassword: String, login: String?): UUID

        private external fun native_authBySms(_nativeRef: Long, ticketId: String, tmpSid: String, code: String?): UUID

        private external fun native_authBySsoProvider(_nativeRef: Long, ssoAuthInfo: SsoAuthInfo?): UUID

        private external fun native_authByUserId(_nativeRef: Long, currentUserId: UUID, userId: UUID): UUID

        private external fun native_authByUserIdWithLogout(_nativeRef: Long, currentUserId: UUID, userId: UUID): UUID

        private external fun native_authDataUpdated(_nativeRef: Long): AuthDataUpdatedEvent

        private external fun native_authWithConnectExternalToken(_nativeRef: Long, token: String, provider: String, login: String, password: String, reconnect: Boolean): UUID

        private external fun native_authWithJoin(_nativeRef: Long, resourceId: String, userId: Int, sessionId: String): UUID

        private external fun native_authenticateByExternalAppToken(_nativeRef: Long, token: String): UUID

        private external fun native_authenticateServiceUser(_nativeRef: Long, userId: UUID)

        private external fun native_authenticateServiceUserByUser(_nativeRef: Long, userId: UUID): UUID

        private external fun native_authentificationComplete(_nativeRef: Long): AuthentificationCompleteEvent

        private external fun native_beforeAuthentificationComplete(_nativeRef: Long): BeforeAuthentificationCompleteEvent

        private external fun native_checkAuthPossibilityByLoginOrPhone(_nativeRef: Long, loginOrPhone: String): CheckAuthPossibilityByLoginOrPhoneResult

        private external fun native_checkPhoneNumber(_nativeRef: Long, phone: String): CheckPhoneNumberResult

        private external fun native_checkPinCode(_nativeRef: Long, userId: UUID, pinCode: String): Boolean

        private external fun native_checkTicket(_nativeRef: Long, ticket: String): String?

        private external fun native_clearPinCode(_nativeRef: Long, userId: UUID): Boolean

        private external fun native_cloudSessionCreate(_nativeRef: Long): CloudSessionCreateEvent

        private external fun native_confirm(_nativeRef: Long, confirmationId: String): UUID

        private external fun native_confirmByPhone(_nativeRef: Long, resourceId: String, code: String): UUID

        private external fun native_exit(_nativeRef: Long, userId: UUID): UUID

        private external fun native_externalAuth(_nativeRef: Long, token: String): UUID

        // Returns a nullable Long, which getActiveAccount passes on unchanged.
        private external fun native_getActiveAccount(_nativeRef: Long): Long?

        private external fun native_changePassword(_nativeRef: Long, currentPassword: String, newPassword: String)
        // Element type UUID; the list is created on the native side.
        private external fun native_getAllAuthUser(_nativeRef: Long): ArrayList<UUID>

        private external fun native_getAuthUser(_nativeRef: Long, userId: UUID): UserData?

        private external fun native_getAvailableAccounts(_nativeRef: Long, filter: AvailableAccountsFilter?): ArrayList<ClientData>

        private external fun native_getCaptcha(_nativeRef: Long, id: String): File

        private external fun native_getCloudDeviceId(_nativeRef: Long): String?

        private external fun native_getContextOrLocalUiUser(_nativeRef: Long): UUID?

        private external fun native_getContextUser(_nativeRef: Long): UUID?

        private external fun native_getContextUserOrThrow(_nativeRef: Long): UUID

        private external fun native_getDeviceUsedToAuthUser(_nativeRef: Long, userId: UUID): String

        private external fun native_getLastAuthUser(_nativeRef: Long): UUID?

        private external fun native_getLastAuthUserOrThrow(_nativeRef: Long): UUID

        private external fun native_getLocalUiUser(_nativeRef: Long): UUID?

        private external fun native_getLocalUiUserOrThrow(_nativeRef: Long): UUID

        private external fun native_getServerDeviceId(_nativeRef: Long): String?

        private external fun native_getServiceUser(_nativeRef: Long): UUID?

        private external fun native_getServiceUserForAccount(_nativeRef: Long, clientId: Int): UUID?

        private external fun native_getTicketForCurrentSid(_nativeRef: Long, sid: String): String

        private external fun native_getToken(_nativeRef: Long, userId: UUID): String?

        private external fun native_getUserForQrCode(_nativeRef: Long, qrToken: String): UUID?

        private external fun native_hasAuthentificatedUsers(_nativeRef: Long): Boolean

        private external fun native_innerAuth(_nativeRef: Long, userId: UUID, type: Int): String

        private external fun native_isNeedReautenticate(_nativeRef: Long, resourceId: String): Boolean

        private external fun native_linkTokenWithUser(_nativeRef: Long, token: String, userId: UUID)

        private external fun native_localExit(_nativeRef: Long, sessionId: String): UUID?

        private external fun native_localExitByQrCode(_nativeRef: Long, qrToken: String): UUID?

        private external fun native_localSessionCreate(_nativeRef: Long): LocalSessionCreateEvent

        private external fun native_localSessionDelete(_nativeRef: Long): LocalSessionDeleteEvent

        private external fun native_lockActiveUiSession(_nativeRef: Long)

        private external fun native_loginByExternalAuthData(_nativeRef: Long, data: ExternalAuthData?)

        private external fun native_logout(_nativeRef: Long): LogoutEvent

        private external fun native_logoutComplete(_nativeRef: Long): LogoutCompleteEvent

        private external fun native_pinCodeIsSet(_nativeRef: Long, userId: UUID): Boolean

        private external fun native_readPinCodeAvailability(_nativeRef: Long, clientId: Long): Boolean

        private external fun native_registerDevice(_nativeRef: Long, name: String, id10: String, id14: String, id16: String, sid: String)

        private external fun native_sendConfirmStatus(_nativeRef: Long, confirmationId: String, isConfirmed: Boolean)

        private external fun native_sendValidation(_nativeRef: Long, ticketId: String, tmpSid: String, way: Int): String

        private external fun native_setActiveAccount(_nativeRef: Long, clientId: Long)

        private external fun native_setPinCode(_nativeRef: Long, userId: UUID, pinCode: String): Boolean

        private external fun native_sidForToken(_nativeRef: Long, token: String, device: String): String?

        private external fun native_tokenRevoked(_nativeRef: Long): TokenRevokedEvent

        private external fun native_tokenUpdate(_nativeRef: Long): TokenUpdateEvent

        private external fun native_translateAuthUserFromUserId(_nativeRef: Long, userPk: Int): UUID?

        private external fun native_validateByPhone(_nativeRef: Long, resourceId: String, sessionId: String, code: String): UUID

        private external fun native_verifyStaticQR(_nativeRef: Long, userId: Long, qrToken: String): Boolean

        private external fun native_writeAllowPinCode(_nativeRef: Long, clientId: Long, allowPinCode: Boolean)

        // Overload with appId; the one-argument native above serves
        // getServiceUserForAccount(clientId), and neither calls the other.
        private external fun native_getServiceUserForAccount(_nativeRef: Long, clientId: Int, appId: String): UUID?

        override fun authByMobileDemoId(app: String, demoId: String, isoCode: String): UUID {
            destroyed.get()

            return native_authByMobileDemoId(this.nativeRef, app, demoId, isoCode)
        }

        // The non-null Params is passed to a native parameter typed Params?, declared just below.
        override fun authByUserId(currentUserId: UUID, userId: UUID, params: Params): UUID {
            destroyed.get()

            return native_authByUserId(this.nativeRef, currentUserId, userId, params)
        }

        // Overloads the two-UUID native_authByUserId by adding Params.
        private external fun native_authByUserId(_nativeRef: Long, currentUserId: UUID, userId: UUID, params: Params?): UUID

        // Bound to its own native function; it does not fall back to the one-argument overload.
        override fun authenticateServiceUserByUser(userId: UUID, appId: String): UUID {
            destroyed.get()

            return native_authenticateServiceUserByUser(this.nativeRef, userId, appId)
        }

        private external fun native_authenticateServiceUserByUser(_nativeRef: Long, userId: UUID, appId: String): UUID

        // A null params is forwarded as null to the three-argument native_confirm, not redirected
        // to the one-argument one.
        override fun confirm(confirmationId: String, params: ConfirmParams?): UUID {
            destroyed.get()

            return native_confirm(this.nativeRef, confirmationId, params)
        }

        // Overloads native_confirm; the JNI symbol must reflect the extra ConfirmParams argument.
        private external fun native_confirm(_nativeRef: Long, confirmationId: String, params: ConfirmParams?): UUID

        // Calls the appId native overload declared above with clientId and appId unchanged.
        override fun getServiceUserForAccount(clientId: Int, appId: String): UUID? {
            destroyed.get()

            return native_getServiceUserForAccount(this.nativeRef, clientId, appId)
        }
    }

    /**
     * instance() is the only static entry point here; nothing in Kotlin caches its result, so each
     * call returns whatever native code hands back.
     */
    companion object {
        @JvmStatic
        external fun instance(): AuthService
    }
}
