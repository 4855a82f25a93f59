package ru.gardetra.sbis.login.common.data.services.session

import androidx.tracing.trace
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.auth_register.generated.PwdRecoveryException
import ru.gardetra.sbis.desktop.iauth_service.generated.AppBlockedException
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.desktop.iauth_service.generated.LoginException
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongLoginOrPasswordException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AppBlockedByAdminException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.LoginOrPasswordError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PasswordComplexityException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.UserIsNotAuthenticatedException
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.user_service.generated.Client
import ru.gardetra.sbis.user_service.generated.ClientClassificator
import ru.gardetra.sbis.user_service.generated.DataRefreshedCallback
import ru.gardetra.sbis.user_service.generated.IClientService
import ru.gardetra.sbis.user_service.generated.IUserService
import ru.gardetra.sbis.user_service.generated.User
import ru.gardetra.sbis.user_service.generated.UserExt
import ru.gardetra.sbis.user_service.generated.UserExtController
import ru.gardetra.sbis.user_service.generated.UserExtFilter
import ru.gardetra.sbis.user_service.generated.UserExtType
import timber.log.Timber

/**
 * Сервис управления пользовательской сессией.
 *
 * Сервис выполняет вызовы нативного кода в рамках работы с текущей сессией.
 *
 * @property userService Сервис контроллера данных пользователя.
 * @property clientService Сервис клиента приложения.
 * @property userExtController Сервис контроллера данных профиля пользователя.
 * @property authService Сервис аутентификации.
 */
class SessionService @Inject constructor() {

    /**
     * Instances are taken on first use, so constructing the service never touches native code. The
     * lazy delegate is synchronized, so concurrent first calls share one instance.
     */
    private val userService by lazy { IUserService.instance() }

    private val clientService by lazy { IClientService.instance() }

    private val userExtController by lazy { UserExtController.instance() }

    private val authService by lazy { AuthService.instance() }

    /**
     * Обёртка для вызова нативных методов в рамках работы с сессией, выполняет логирование возникших исключений
     * и производит их перехват и конвертацию при необходимости.
     */
    private fun <T> convert(action: () -> T): T {
        // Catches every Throwable, including Errors. Only the native types listed in map are
        // replaced; all others are rethrown as the same instance.
        return try {
            action()
        } catch (ex: Throwable) {
            // Printed before mapping, so the log shows the original native exception, not the
            // converted one.
            ex.printStackTrace()
            throw map(ex)
        }
    }

    /**
     * Возвращает фильтр для метода получения профилей авторизованного пользователя.
     * @param requestedUserId Идентификатор профиля (ИД сотрудника или ИД физ. лица)
     */
    private fun getProfilesFilter(requestedUserId: Int?): UserExtFilter {
        // Unlike getAccount, this asks for every record type. A null id is passed through as null,
        // not turned into a number.
        val filter = UserExtFilter()

        filter.type = UserExtType.ALL
        filter.id = null
        // Int is widened to Long, for example 42 becomes 42L.
        filter.userId = requestedUserId?.toLong()
        filter.withBilling = false

        return filter
    }

    /**
     * Метод преобразует исключения перечисленных типов в соответствующие им унифицированные.
     *
     * @param ex Исключение, полученное в ходе ошибки выполнения операции.
     *
     * @return Исходное или замененное исключение.
     */
    private fun map(ex: Throwable) = when (ex) {
        is WrongLoginOrPasswordException -> LoginOrPasswordError(ex.errorUserMessage)
        is LoginException -> ExceptionWithUserMessage(ex.errorUserMessage)
        is NetworkException -> InternetConnectionError(ex.errorUserMessage)
        is PwdRecoveryException -> PasswordComplexityException(ex.errorUserMessage)
        is AppBlockedException -> AppBlockedByAdminException(ex.errorUserMessage)
        else -> ex
    }

    /**
     * Возвращает данные клиента приложения.
     *
     * @param clientId Идентификатор клиента.
     */
    private fun readClient(clientId: Int): Client = trace("SessionService#readClient") {
        // A null read ends in NullPointerException. This is outside convert, so callers such as
        // readClientInfo get it unmapped.
        clientService.read(clientId)!!
    }

    /**
     * Метод смены пароля пользователя.
     *
     * @param currentPassword Текущий пароль.
     * @param newPassword Новый пароль.
     */
    fun changePassword(currentPassword: String, newPassword: String) = trace("SessionService#changePassword") {
        convert {
            AuthService.instance().changePassword(currentPassword, newPassword)
        }
    }

    /**
     * Подтверждение входа с другого устройства
     *
     * @param resourceId идентификатор ресурса подтверждения
     */
    fun confirmLogin(resourceId: String) = trace("SessionService#confirmLogin") {
        convert {
            // true confirms the login, and rejectLogin sends false for the same resource.
            authService.sendConfirmStatus(resourceId, true)
        }
    }

    /**
     * Метод возвращает данные о текущей учетной записи авторизованного пользователя, которая определяется current-флагом.
     *
     * @param requestedUserId Идентификатор учетной записи (ИД физ. лица)
     */
    fun getAccount(requestedUserId: Int): UserExt? = trace("SessionService#getAccount") {
        val filter = UserExtFilter()

        // CURRENT_USER limits the result to the record marked current, so at most the first one is
        // used.
        filter.type = UserExtType.CURRENT_USER
        filter.id = null
        filter.userId = requestedUserId.toLong()
        filter.withBilling = false

        // Not wrapped in convert, so native errors reach the caller unmapped and unlogged. Returns
        // null when the refresh yields no records.
        userExtController.refresh(filter).result.firstOrNull()
    }

    /**
     * Метод возвращает данные авторизованного пользователя.
     */
    @Deprecated(
        message = "Использование lastAuthUser крайне нежелательно, т.к может вернуться неактуальное значение (например, в кассе) и должно быть использовано только при отсутствии альтернатив. При возможности рекомендуется использовать userUuid из AuthentificationCompleteCallback"
    )
    fun getCurrentUserInfo(): User = trace("SessionService#getCurrentUserInfo") {
        convert {
            // This happens inside convert, so the exception is logged before it is rethrown.
            val lastAuthUser = authService.getLastAuthUser() ?: throw UserIsNotAuthenticatedException()
            // A missing user record throws NullPointerException, which convert passes through
            // unmapped.
            userService.read(lastAuthUser)!!
        }
    }

    /**
     * Метод возвращает данные пользователя.
     */
    fun getCurrentUserInfo(userUuid: UUID): User = trace("SessionService#getCurrentUserInfoByUUID") {
        convert {
            userService.read(userUuid)!!
        }
    }

    /**
     * Метод возвращает данные пользователя.
     */
    fun getCurrentUserInfo(userId: Int): User = trace("SessionService#getCurrentUserInfoById") {
        convert {
            userService.read(userId)!!
        }
    }

    /**
     * Получение токена текущего авторизованного пользователя.
     */
    fun getToken() = trace("SessionService#getToken") {
        convert {
            // When nobody is authenticated, getToken on the service is not called and the result
            // is null.
            authService.getLastAuthUser()?.let { authService.getToken(it) }
        }
    }

    /**
     * Метод, проверяющий авторизован-ли пользователь на текущее устройство.
     * Служит в первую очередь для в момента приготовления приложения.
     *
     * @return `true` в случае когда кто-то авторизован на текущем устройстве, `false` иначе.
     */
    fun isAuthenticated() = trace("SessionService#isAuthenticated") {
        // Reports whether any user is authenticated on the device, not a specific one.
        convert { authService.hasAuthentificatedUsers() }
    }

    /**
     * Возвращает признак использования гостевой сессии.
     *
     * @param clientId Идентификатор клиента.
     */
    fun isGuest(clientId: Int) = trace("SessionService#isGuest") { ClientClassificator.isGuest(clientId) }

    /**
     * Проверяет, может ли пользователь работать только от своего лица.
     * @param profileUuid Идентификатор текущего профиля на устройстве. Если не задан,
     * значит данные еще не получены с сервера.
     */
    fun isPhysycalOnly(profileUuid: UUID?): Boolean = trace("SessionService#isPhysycalOnly") {
        // A null profile counts as physical-only without asking the controller, because profile
        // data has not arrived from the server yet.
        profileUuid == null || !userExtController.hasCompanyAccount(profileUuid)
    }

    /**
     * Метод для связки PUSH токена FCM с сервисом авторизации
     */
    fun linkExternalTokenWithUser(token: String) = trace("SessionService#linkExternalTokenWithUser") {
        convert {
            authService.apply {
                // Fails before linking, so a token is never linked without a user.
                val currentUser = this.getLastAuthUser() ?: run {
                    throw UserIsNotAuthenticatedException()
                }
                linkTokenWithUser(token, currentUser)
                // Logged only after linking succeeds.
                Timber.d("AuthService link user $currentUser with external token")
            }
        }
    }

    /**
     * Возвращает список профилей пользователей, допустимых к использованию.
     * @param requestedUserId Идентификатор профиля (ИД сотрудника или ИД физ. лица)
     */
    fun listAvailableProfiles(requestedUserId: Int?): ListResult<UserExt, HashMap<String, String>> = trace("SessionService#listAvailableProfiles") {
        convert {
            val filter = getProfilesFilter(requestedUserId)
            userExtController.list(filter)
        }
    }

    /**
     * Метод выхода из авторизованной сессии пользователя.
     * @param userId Идентификатор авторизованного пользователя, которому нужно сделать логаут.
     */
    fun logout(userId: UUID?): Unit = trace("SessionService#logout") {
        (userId ?: authService.getLocalUiUser())?.let { authService.exit(it) }
    }

    /**
     * Возвращает признак гостя и демо-аккаунт
     */
    fun readClientInfo(clientId: Int): Pair<Boolean, Boolean> = trace("SessionService#readClientInfo") {
        // first is the guest flag and second is the demo flag. For example, a guest client that is
        // not a demo gives (true, false).
        readClient(clientId).run {
            Pair(
                first = ClientClassificator.isGuest(this),
                second = ClientClassificator.isDemo(this)
            )
        }
    }

    /**
     * Защелкивает выставленные current-флаги свойств записи текущим данными.
     * Полезно при использовании общих справочников, если не получилось добиться детерминированного поведения
     * от следя обновления справочников или лагов на стороне бека
     * @param requestedUserId Идентификатор профиля (ИД сотрудника или ИД физ. лица)
     */
    fun refreshAvailableProfiles(requestedUserId: Int?): ListResult<UserExt, HashMap<String, String>> = trace("SessionService#listAvailableProfiles") {
        convert {
            val filter = getProfilesFilter(requestedUserId)
            // refresh fetches current data instead of reading the local list, so the current flags
            // match the latest state.
            userExtController.refresh(filter)
        }
    }

    /**
     * Метод отказа в подтверждении входа с другого устройства
     * @param resourceId идентификатор ресурса подтверждения
     */
    fun rejectLogin(resourceId: String) = trace("SessionService#rejectLogin") {
        convert {
            authService.sendConfirmStatus(resourceId, false)
        }
    }

    /**
     * Подписка на событие загрузки данных профиля с сервера
     * @param callback Колбек события
     * @return Подписка на событие, для отписки рекомендуется удерживать как property и вызвать close при ненадобности.
     */
    fun setAccountDataRefreshCallback(callback: DataRefreshedCallback): Subscription = trace("SessionService#setAccountDataRefreshCallback") {
        // Not wrapped in convert. The subscription stays active until the caller closes it.
        userExtController.dataRefreshed().subscribe(callback)
    }

    /**
     * Устанавливает пользователя с которым предполагается далее работа.
     *
     * @param newUserUUID UUID пользователя с которым предполагается далее работа.
     */
    fun setCurrentUser(newUserUUID: UUID) = trace("SessionService#setCurrentUser") {
        convert {
            // Throws NullPointerException when no user has authenticated. That type is not in map,
            // so it reaches the caller unchanged rather than as UserIsNotAuthenticatedException.
            authService.authByUserIdWithLogout(authService.getLastAuthUser()!!, newUserUUID)
        }
    }

    /**
     * Метод проверки авторизации пользователя для попытки авторизации по токену. В отличии от [isAuthenticated] возвращает токен.
     *
     * @return Токен пользователя, позволяющий пройти попытку авторизации. `null` если попытка не имеет смысла.
     */
    fun tryRestoreSession() = trace("SessionService#isAuthenticated") {
        // getToken already runs inside its own convert, so a failure is logged and mapped there
        // first. Like getToken, this returns null when no user has authenticated.
        convert {
            getToken()
        }
    }

}
