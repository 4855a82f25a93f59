package ru.gardetra.sbis.login.common.entry.data.service

import android.app.Application
import androidx.annotation.WorkerThread
import androidx.tracing.Trace
import java.util.UUID
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.auth_register.generated.RegistrationException
import ru.gardetra.sbis.auth_register.generated.RegistrationService
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AppBlockedException
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthByPhoneValidationCodeParams
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthByPhoneValidationParams
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthByPhoneValidationSendParams
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthenticationTerminated
import ru.gardetra.sbis.desktop.iauth_service.generated.BadUaVersionError
import ru.gardetra.sbis.desktop.iauth_service.generated.BusyByAnotherAccount
import ru.gardetra.sbis.desktop.iauth_service.generated.CheckAuthPossibilityByLoginOrPhoneResult
import ru.gardetra.sbis.desktop.iauth_service.generated.CodeLimitException
import ru.gardetra.sbis.desktop.iauth_service.generated.EmptyLoginException
import ru.gardetra.sbis.desktop.iauth_service.generated.LoginException
import ru.gardetra.sbis.desktop.iauth_service.generated.MergingRequirement
import ru.gardetra.sbis.desktop.iauth_service.generated.NeedLoginPasswordException
import ru.gardetra.sbis.desktop.iauth_service.generated.NoUserBySocnetToken
import ru.gardetra.sbis.desktop.iauth_service.generated.NotComplexityPassword
import ru.gardetra.sbis.desktop.iauth_service.generated.NotFoundAppException
import ru.gardetra.sbis.desktop.iauth_service.generated.PasswordValidationException
import ru.gardetra.sbis.desktop.iauth_service.generated.PhoneValidationException
import ru.gardetra.sbis.desktop.iauth_service.generated.SerializableLoginException
import ru.gardetra.sbis.desktop.iauth_service.generated.SmsVerificationRequired
import ru.gardetra.sbis.desktop.iauth_service.generated.SsoAuthInfo
import ru.gardetra.sbis.desktop.iauth_service.generated.UserConfirmationRequired
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongLoginOrPasswordException
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongPhoneException
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongPinCodeTokenException
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongSmsCodeException
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.data.SsoResult
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AccountMergeException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AppBlockedByAdminException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AuthTerminatedException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.BadPhoneException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.BusyByAnotherAccountException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeLimitExpiredException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ConfirmationRequiredException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.EmptyPhoneOrLoginException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.LoginOrPasswordError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.NoLoginPasswordException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.NotComplexityPasswordException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.NotRegisteredBySocialNetworkException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PasswordVerificationException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PhoneFillingException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.SmsVerificationException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.TokenExpiredException
import ru.gardetra.sbis.network_native.httpclient.HttpProtocol
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData
import timber.log.Timber

/**
 * Класс, предоставляющий API для авторизации.
 */
@WorkerThread
internal class AuthenticationService(
    val context: Application,
    val prefs: Prefs,
    private val authService: DependencyProvider<AuthService>,
    private val socialAuthDataMapper: SocialAuthDataMapper
) {

    /**
     * Функция, формирующая URL на техническую поддержку.
     */
    private fun buildSupportUrl(): String =
        HttpProtocol.HTTPS.protocolName + "://company.example/support"

    /**
     * Функция для совершения действия (действие пробрасывается лямбдой), обработки его результата и обработки получаемых ошибок.
     * В зависимости от полученного результата действия, происходит попытка его конвертации в тип возвращаемого значения функции.
     *
     * @param action действие, результат которого надо обработать
     *
     * @return результат [action] после конвертации
     */
    private fun <T> convert(action: () -> T): T {
        // Every call runs through here, so callers only ever see exceptions that have passed
        // through mapSavingRes. An exception with no matching branch is rethrown as it was.
        return try {
            action.invoke()
        } catch (ex: Exception) {
            // Logged before mapping, so the log keeps the library exception and its type even when
            // the caller only gets a user-facing one.
            Timber.d(ex)
            throw mapSavingRes(ex)
        }
    }

    /**
     * Функция для преобразования получаемых [ex] ошибок.
     *
     * @param ex полученная в процессе ошибка
     *
     * @return стороннее исключение с сообщением, предназначенное для отображения пользователю
     */
    @Suppress("ComplexMethod")
    private fun mapSavingRes(ex: Exception): Exception {
        // Branches are tried in order and the first type that matches wins. A subtype placed below
        // a branch for its supertype would never be reached, so check the type hierarchy before
        // reordering. Several branches also write to prefs before returning. Later calls read
        // those saved ids, so a failed step here sets up the state for the next one.
        return when (ex) {
            is PasswordValidationException -> {
                // The temp sid saved here is what authByPasswordValidation later sends back.
                prefs.currentTempSid = ex.sid
                PasswordVerificationException()
            }
            is NeedLoginPasswordException -> {
                // authByNeedLoginPassword reads this sid, so it must be stored before the caller
                // retries with a login and password.
                prefs.currentTempSid = ex.sid
                NoLoginPasswordException(ex.passwordMinLength, ex.passwordComplexity, ex.aboutTwoAuth)
            }
            is NotComplexityPassword -> NotComplexityPasswordException(ex.safeMessage)
            is RegistrationException -> ExceptionWithUserMessage(ex.safeMessage)
            is LoginException -> {
                // Only this error code becomes AuthTerminatedException. Any other code falls back
                // to the server's message.
                if (ex.errorCode == CODE_AUTH_TERMINATED) {
                    AuthTerminatedException()
                } else {
                    ExceptionWithUserMessage(ex.safeMessage)
                }
            }
            is AuthenticationTerminated -> AuthTerminatedException()
            is SerializableLoginException -> ExceptionWithUserMessage(ex.safeMessage, ex.errorCode)
            is MergingRequirement -> AccountMergeException(
                ex.safeMessage,
                prefs.currentConfirmationId,
                prefs.currentTempSid,
                buildSupportUrl()
            )
            is NoUserBySocnetToken -> NotRegisteredBySocialNetworkException(ex.safeMessage)
            is NetworkException -> InternetConnectionError(context.getString(R.string.auth_common_network_error))
            is UserConfirmationRequired -> {
                // Both ids are kept for the confirmation step. loginWithConfirmation sends
                // currentConfirmationId.
                prefs.currentConfirmationId = ex.confirmationId
                prefs.currentResId = ex.resourceId
                ConfirmationRequiredException(ex.safeMessage)
            }
            is SmsVerificationRequired -> {
                saveSmsData(ex)
                SmsVerificationException(ex.phone)
            }
            is PhoneValidationException -> {
                // The session id is kept so sendPhoneValidationCode can send it with the phone
                // number.
                prefs.currentTempSid = ex.sessionId
                PhoneFillingException(ex.safeMessage)
            }
            is WrongSmsCodeException -> CodeIncorrectError(ex.safeMessage)
            is WrongLoginOrPasswordException -> LoginOrPasswordError()
            is EmptyLoginException -> EmptyPhoneOrLoginException()
            is WrongPhoneException -> BadPhoneException()
            is WrongPinCodeTokenException -> TokenExpiredException(ex.safeMessage)
            is CodeLimitException -> CodeLimitExpiredException(ex.safeMessage)
            is BusyByAnotherAccount -> BusyByAnotherAccountException(ex.safeMessage)
            is AppBlockedException -> {
                AppBlockedByAdminException(
                    ex.safeMessage,
                    ex.allowedApps, ex.userDomain
                )
            }
            is BadUaVersionError -> ExceptionWithUserMessage(ex.safeMessage)
            is NotFoundAppException -> ExceptionWithUserMessage(ex.rawData.userMessage + " " + ex.rawData.message)
            else -> ex
        }
    }

    /**
     * Получение сообщения из исключения библиотеки [SbisException] [this].
     * Если предназначенное для пользователя сообщение из свойства [errorUserMessage] не предусмотрено,
     * возвращает сообщение из свойства [errorMessage].
     */
    private val SbisException.safeMessage: String
        get() {
            val message = errorUserMessage
            // Falls back to errorMessage when the user message is empty or whitespace only. For
            // example, "  " counts as blank.
            return if (message.isBlank()) errorMessage else message
        }

    /**
     * Сохранение в [Prefs] данных, требующихся для авторизации через sms.
     *
     * @param exception ошибка, сигнализирующая о необходимости авторизоваться через sms
     */
    private fun saveSmsData(exception: SmsVerificationRequired) {
        // The ticket id becomes the confirmation id used as resourceId by authByPhoneSend and
        // authByPhoneFinish. The session id is used by loginWithValidation and resendSmsCode.
        prefs.currentConfirmationId = exception.ticketId
        prefs.currentTempSid = exception.sessionId
    }

    /**
     * Авторизация с требованием дополнительно указать логин/пароль.
     *
     * @param login логин
     * @param password пароль
     *
     * @return UUID сессии
     */
    fun authByNeedLoginPassword(login: String, password: String): UUID {
        // Each public method opens a trace section and closes it in finally, so sections stay
        // balanced when the call throws. The section is ended on the same worker thread it was
        // started on.
        Trace.beginSection("AuthenticationService#authByNeedLoginPassword")
        return try {
            convert { authService.get().authByNeedLoginPassword(prefs.currentTempSid, login, password) }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Авторизация с подтверждением пароля у требующей аутентификации системы.
     *
     * @param password пароль
     *
     * @return UUID сессии
     */
    fun authByPasswordValidation(password: String): UUID {
        Trace.beginSection("AuthenticationService#authByPasswordValidation")
        return try {
            convert { authService.get().authByPasswordValidation(prefs.currentTempSid, password) }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Функция, выполняющая первый шаг авторизации по телефону (отправка SMS сообщения пользователю).
     *
     * @param phoneNumber номер телефона, на который отправляется SMS
     */
    fun authByPhoneBegin(phoneNumber: String) {
        Trace.beginSection("AuthenticationService#authByPhoneBegin")
        return try {
            convert {
                // SmsVerificationRequired is handled here and never reaches mapSavingRes. Its ids
                // are saved and the flow moves on to sending the code instead of failing.
                try {
                    authService.get().authByPhoneValidation(AuthByPhoneValidationParams().apply {
                        phone = phoneNumber
                    })
                } catch (ex: SmsVerificationRequired) {
                    saveSmsData(ex)
                }
                // Runs whether authByPhoneValidation returned or threw SmsVerificationRequired. It
                // reads currentConfirmationId, so it must come after saveSmsData. It has its own
                // convert, so its errors arrive here already mapped.
                authByPhoneSend()
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Завершение авторизации по телефону, второй шаг авторизации.
     *
     * @param digits код из SMS
     *
     * @return авторизованную сессию
     */
    fun authByPhoneFinish(digits: String): UUID {
        Trace.beginSection("AuthenticationService#authByPhoneFinish")
        return try {
            convert {
                authService.get().authByPhoneValidationCode(AuthByPhoneValidationCodeParams().apply {
                    code = digits
                    // Uses the confirmation id stored by saveSmsData during authByPhoneBegin.
                    resourceId = prefs.currentConfirmationId
                })
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Отправка SMS сообщения с кодом во время авторизации по номеру телефона.
     */
    fun authByPhoneSend() {
        Trace.beginSection("AuthenticationService#authByPhoneSend")
        try {
            convert {
                val params = AuthByPhoneValidationSendParams().apply {
                    // Always asks for SMS delivery; the way is fixed by the constant below.
                    way = CONFIRMATION_BY_SMS
                    resourceId = prefs.currentConfirmationId
                }
                authService.get().authByPhoneValidationSend(params)
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Авторизация с возможностью присоединения существующей учетной записи.
     *
     * @param userId идентификатор подключаемой УЗ
     *
     * @return UID авторизованной сессии
     */
    fun authWithJoin(userId: Int): UUID {
        Trace.beginSection("AuthenticationService#authWithJoin")
        return try {
            // Needs both the confirmation id and the temp sid from earlier steps. If they were
            // never set in this flow, values left over in prefs are sent.
            convert { authService.get().authWithJoin(prefs.currentConfirmationId, userId, prefs.currentTempSid) }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Проверка возможности авторизоваться по логину или телефону, пришедших как аргумент.
     *
     * @param loginOrPhone логин или телефон пользователя
     *
     * @return [CheckAuthPossibilityByLoginOrPhoneResult] - результат проверки
     */
    fun checkAuthPossibilityBy(loginOrPhone: String): CheckAuthPossibilityByLoginOrPhoneResult {
        Trace.beginSection("AuthenticationService#checkAuthPossibilityBy")
        return try {
            convert { authService.get().checkAuthPossibilityByLoginOrPhone(loginOrPhone) }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Подтверждение авторизации по телефону проверочным кодом.
     *
     * @param code проверочный код
     *
     * @return UID авторизованной сессии
     */
    @Deprecated("Старый метод, удалить")
    fun confirmLoginByPhone(code: String): UUID {
        Trace.beginSection("AuthenticationService#confirmLoginByPhone")
        return try {
            convert { authService.get().confirmByPhone(prefs.currentConfirmationId, code) }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Авторизация по логину и паролю.
     *
     * @param phoneOrLogin номер телефона или логин
     * @param passwordOrCode пароль или проверочный код
     *
     * @return UID авторизованной сессии
     */
    fun login(phoneOrLogin: String, passwordOrCode: String): UUID {
        Trace.beginSection("AuthenticationService#login")
        return try {
            convert { authService.get().authByLogin(phoneOrLogin, passwordOrCode) }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Авторизация в демо.
     *
     * @param langIsoCode код языка устройства
     *
     * @return UID авторизованной сессии
     */
    fun loginByDemo(langIsoCode: String = ""): UUID? {
        Trace.beginSection("AuthenticationService#loginByDemo")
        return try {
            convert({
                // The demo login is deferred until the service reports it is ready. The result may
                // be null, hence the nullable return type.
                return@convert authService.get().runWhenServiceIsReady {
                    return@runWhenServiceIsReady sbis_mobile.sdk.data_model.AuthCenter(null).loginAsDemo(langIsoCode)
                }
            })
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Авторизация по внешнему токену.
     *
     * @param token токен, полученный из внешней авторизации
     *
     * @return UID авторизованной сессии
     */
    fun loginByExternalToken(token: String): UUID {
        Trace.beginSection("AuthenticationService#loginByExternalToken")
        return try {
            convert { authService.get().authByInstallToken(token) }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Начало авторизации по номеру телефона.
     *
     * @param phone номер телефона
     */
    @Deprecated("Старый метод, удалить")
    fun loginByPhone(phone: String) {
        Trace.beginSection("AuthenticationService#loginByPhone")
        try {
            convert {
                // The confirmation id is stored only if authByPhone returns. On an exception the
                // previous value stays in prefs.
                prefs.currentConfirmationId = authService.get().authByPhone(phone)
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Авторизация в приложении через социальную сеть.
     *
     * @param authData данные из соцсети
     */
    fun loginBySocialMedia(authData: SocialAuthData) {
        Trace.beginSection("AuthenticationService#loginBySocialMedia")
        try {
            convert { authService.get().loginByExternalAuthData(socialAuthDataMapper.convert(authData)) }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Авторизация в приложении с помощью SSO-провайдера.
     *
     * @param provider результат авторизации с сервис-провайдера
     *
     * @return UID авторизованной сессии
     */
    fun loginBySsoProvider(provider: SsoResult): UUID {
        Trace.beginSection("AuthenticationService#loginBySsoProvider")
        return try {
            convert {
                val service = authService.get()
                val info = SsoAuthInfo().apply {
                    ssoProviderName = provider.providerName
                    // Missing SSO fields are sent as empty strings rather than null.
                    code = provider.code ?: ""
                    token = provider.token ?: ""
                    state = provider.state ?: ""
                    // An invite key marks the login as a new client. Without a key, neither
                    // invitationKey nor newClient is set.
                    if (provider.inviteKey != null) {
                        invitationKey = provider.inviteKey
                        isNewClient = true
                    }
                }
                service.authBySsoProvider(info)
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Подтверждение авторизации по сохраненному идентификатору подтверждения.
     *
     * @return UUID сессии
     */
    fun loginWithConfirmation(): UUID {
        Trace.beginSection("AuthenticationService#loginWithConfirmation")
        return try {
            convert { authService.get().confirm(prefs.currentConfirmationId) }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Авторизация по телефону с проверочным кодом.
     *
     * @param code проверочный код
     *
     * @return UID авторизованной сессии
     */
    fun loginWithPhoneValidation(code: String): UUID {
        Trace.beginSection("AuthenticationService#loginWithPhoneValidation")
        return try {
            convert {
                authService.get().validateByPhone(
                    prefs.currentConfirmationId,
                    prefs.currentTempSid,
                    code
                )
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Подтверждение по коду из смс
     *
     * @param code код, отправленный по смс
     *
     * @return UUID токен созданной сессии
     */
    fun loginWithValidation(code: String): UUID {
        Trace.beginSection("AuthenticationService#loginWithValidation")
        try {
            return convert {
                authService.get().authBySms(
                    prefs.currentConfirmationId,
                    prefs.currentTempSid,
                    code
                )
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Повторная отправка SMS сообщения с проверочным кодом.
     *
     * @return результат отправки
     */
    fun resendSmsCode(): String {
        Trace.beginSection("AuthenticationService#resendSmsCode")
        return try {
            convert {
                // Reuses the ids saved when SMS verification was first requested.
                authService.get().sendValidation(prefs.currentConfirmationId, prefs.currentTempSid, 0)
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Отправка номера телефона (для отправки смс и проверочного кода).
     *
     * @param phone номер телефона для регистрации
     */
    fun sendPhoneValidationCode(phone: String) {
        Trace.beginSection("AuthenticationService#sendPhoneValidationCode")
        try {
            convert {
                // Overwrites the confirmation id with the one issued for this phone. Later
                // confirmation calls use the new value.
                prefs.currentConfirmationId = RegistrationService.setValidationPhone(
                    prefs.currentTempSid,
                    phone
                )
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Нужно ли показывать демо: true, если нет активного аккаунта.
     */
    fun shouldShowDemo(): Boolean {
        Trace.beginSection("AuthenticationService#shouldShowDemo")
        return try {
            // True only when there is no active account.
            convert { authService.get().getActiveAccount() == null }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * CODE_AUTH_TERMINATED is compared against LoginException.errorCode. CONFIRMATION_BY_SMS is
     * sent as the delivery way for the validation code.
     */
    companion object {
        /**
         * Код автоизации завершен сессия более не актуальна
         */
        private const val CODE_AUTH_TERMINATED = 423

        /**
         * Подтверждение по смс
         */
        private const val CONFIRMATION_BY_SMS = 3
    }
}
