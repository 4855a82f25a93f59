/*
 * Keeps an app-wide, lock-guarded cache of whether any user is authenticated and which account is
 * current, and keeps it in step with authentication service events. start() waits for the service
 * asynchronously, fills both caches, subscribes the login, logout and token-revoked callbacks, and
 * then scans existing users for empty tokens. getCurrentAccount and isAuthorized serve cached
 * values and load and store them on a miss, while the callbacks overwrite or invalidate them. An
 * atomic flag lets callers suppress the logout handling that leads to the login screen.
 */
package ru.gardetra.sbis.login.common.data.controllers

import androidx.annotation.WorkerThread
import androidx.tracing.Trace
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.jvm.JvmInline
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthentificationCompleteCallback
import ru.gardetra.sbis.desktop.iauth_service.generated.LogoutCompleteCallback
import ru.gardetra.sbis.desktop.iauth_service.generated.LogoutType
import ru.gardetra.sbis.desktop.iauth_service.generated.TokenRevokedCallback
import ru.gardetra.sbis.login.common.AuthCommonPlugin
import ru.gardetra.sbis.login.common.AuthCrashlytics
import ru.gardetra.sbis.login.common.di.NeedProdHostOnLogout
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.network_native.httpclient.Server
import ru.gardetra.sbis.statistic.model.StatisticEvent
import ru.gardetra.sbis.user_service.generated.ClientClassificator
import ru.gardetra.sbis.user_service.generated.IUserService
import ru.gardetra.sbis.user_service.generated.User
import ru.gardetra.sbis.verification_decl.account.UserAccount
import timber.log.Timber

/**
 * Синглтон для контроля состояний о текущей сессии.
 *
 * @property authServiceProvider провайдер реализации сервиса работы с ключами мобильной аутентификации
 * @property sessionInteractor интерактор мобильной аутентификации
 * @property dispatchers набор диспетчеров
 */
@PerApp
internal class SessionStateController @Inject constructor(
    private val authServiceProvider: DependencyProvider<AuthService>,
    private val userServiceProvider: DependencyProvider<IUserService>,
    private val sessionInteractor: SessionInteractor,
    private val hostInteractor: HostInteractor,
    private val dispatchers: DispatcherProvider,
    private val crashlytics: AuthCrashlytics,
    @NeedProdHostOnLogout private val needProdHostOnLogout: Boolean
) {

    /**
     * Null means not loaded yet, so the next isAuthorized call queries the service.
     */
    private var isAuthorizedCache: Boolean? = null
    /**
     * Null means never loaded, while CachedAccount(null) means loaded with no account, so
     * getCurrentAccount returns null without querying again.
     */
    private var userAccountCache: CachedAccount? = null

    /** Последний тип выхода из БЛ. */
    private var lastLogoutType: LogoutType = LogoutType.USER

    /**
     * Uses the same monitor as the synchronized(this) blocks. It returns null both when the cache
     * is unloaded and when no account is stored.
     */
    @Synchronized
    private fun cachedUuid(): UUID? {
        return userAccountCache?.value?.uuid
    }

    /**
     * Закэшированный экземпляр [UserAccount] текущего аккаунта.
     */
    fun getCurrentAccount(): UserAccount? {
        return trace("SessionStateController#getCurrentAccount") {
            synchronized(this) {
                // The wrapper is tested, not its value, so a cached absent account still counts as
                // a hit.
                val cache = userAccountCache
                if (cache != null) {
                    cache.value.also {
                        Timber.tag("getCurrentAccount").d("hit (userId=${it?.userId})")
                    }
                } else {
                    // The miss path loads while holding the lock, so concurrent callers wait and
                    // reuse one loaded value.
                    crashlytics.logNoCachedUserAccount()
                    val value = sessionInteractor.userAccount
                    Timber.tag("getCurrentAccount").d("miss && store (userId=${value?.userId})")
                    // The result is stored even when null, so later calls hit instead of
                    // reloading.
                    setUserAccountCache(CachedAccount(value))
                    value
                }
            }
        }
    }

    /**
     * Проверка статуса авторизации текущего клиента.
     */
    fun isAuthorized(): Boolean {
        return trace("SessionStateController#isAuthorized") {
            synchronized(this) {
                isAuthorizedCache?.also {
                    Timber.tag("isAuthorized").d("hit (value=$it)")

                } ?: run {
                    // On a miss the lock is still held. The true or false answer stays cached
                    // until a callback, warm-up or invalidation overwrites it.
                    val value = AuthService.instance().hasAuthentificatedUsers()
                    Timber.tag("isAuthorized").d("miss && store (value=$value)")
                    crashlytics.logNoCachedIsAuthorized(value)
                    setIsAuthorizedCache(value)
                    value
                }
            }
        }
    }

    /** Возвращает признак, игнорируется пользователь или нет. Пользователи игнорируются при авторизации. */
    @WorkerThread
    fun isUserIgnored(userId: UUID): Boolean {
        // A user the service cannot read is treated as not ignored. The synchronous read is why
        // callers must be on a worker thread.
        val user = userServiceProvider.get().read(userId) ?: return false
        val customization = AuthCommonPlugin.customizationOptions
        return when {
            // For example, a guest user with ignoreGuestUser set returns true, and a service user
            // with ignoreServiceUser unset falls through to false.
            customization.ignoreGuestUser && ClientClassificator.isGuest(user.clientId) -> true
            customization.ignoreServiceUser && user.isService -> true
            else -> false
        }
    }

    fun start() {
        trace("SessionStateController#start") {
            // warmUp runs before the subscriptions so a value stored by a callback is not
            // overwritten by the warm-up read. Errors from the provider are logged and end the
            // flow.
            authServiceProvider.getAsync().asFlow()
                .onEach {
                    warmUp()
                    subToAuthServiceCallbacks(it)
                }.catch {
                    Timber.e(it)
                }.launchIn(dispatchers.appScope)
        }
    }

    /**
     * Defaults to true. While false, logoutCompleteCallback skips moveToLoginScreenCallback.
     */
    private val isMoveToLoginScreenEnabled = AtomicBoolean(true)
    suspend fun exitWithoutNavigation(userUuid: UUID) {
        withContext(dispatchers.io) {
            isMoveToLoginScreenEnabled.set(false)
            try {
                // finally restores the flag even when exit throws.
                authServiceProvider.get().exit(userUuid)
            } finally {
                isMoveToLoginScreenEnabled.set(true)
            }
        }
    }

    /**
     * The flow never emits. The flag stays off for as long as it is collected, and awaitClose
     * turns it back on when the collector cancels.
     */
    fun turnOffMoveToLoginScreenDuring(): Flow<Unit> = callbackFlow<Unit> {
        isMoveToLoginScreenEnabled.set(false)
        awaitClose { isMoveToLoginScreenEnabled.set(true) }
    }.flowOn(dispatchers.io)

    /**
     * Обёртка над закэшированным [UserAccount], допускающая отсутствие аккаунта.
     */
    @JvmInline
    value class CachedAccount(val value: UserAccount?)

    /**
     * Callback на событие успешной аутентификации.
     */
    private val loginCallback = object : AuthentificationCompleteCallback("AuthUI") {
        // Runs the steps in order: mark authorized, complete authorization outside the lock, store
        // the account, then end completion. This means endAuthorizationCompletion runs only after
        // the cache holds the new account.
        override fun onEvent(userId: UUID) {
            trace("SessionStateController#AuthentificationCompleteCallback") {
                // A non-local return out of the inline trace; its finally still closes the trace
                // section.
                if(isUserIgnored(userId)) return

                synchronized(this@SessionStateController) {
                    setIsAuthorizedCache(true)
                    Timber.tag("isAuthorized").d("store (value=true)")
                }

                val user = sessionInteractor.startAuthorizationCompletion(userId)

                synchronized(this@SessionStateController) {
                    setUserAccountCache(CachedAccount(user.userAccount))
                    log("getCurrentAccount", "store", user.userAccount)
                }

                sessionInteractor.endAuthorizationCompletion(user)
            }
        }
    }

    /**
     * Callback на событие необходимости показать экран входа.
     */
    private val moveToLoginScreenCallback: (UUID) -> Unit = { _: UUID ->
        createStatisticEvent("SessionStateController#MoveToLoginScreenCallback", "MoveToLoginScreenEvent")
        Timber.d("MoveToLoginScreenEvent")
        dispatchers.appScope.launch {
            // Whether any authenticated users remain is queried inside the launched coroutine and
            // passed to processLogout.
            sessionInteractor.processLogout(
                authServiceProvider.get().hasAuthentificatedUsers())
        }
    }

    /**
     * Callback на инвалидацию токена одним из авторизованных аккаунтов.
     */
    private val tokenRevokedCallback = object : TokenRevokedCallback("AuthUI") {
        // The same label names the trace section and the statistic event context.
        val label = "SessionStateController#TokenRevokedCallback"
        override fun onEvent(userId: UUID) {
            trace(label) {
                if(isUserIgnored(userId)) return
                createStatisticEvent(label, "TokenRevokedEvent")
                Timber.d("TokenRevokedEvent")

                dispatchers.appScope.launch {
                    try {
                        // Logout runs asynchronously on the app scope. Its exceptions are logged
                        // at info level and swallowed.
                        sessionInteractor.logout(userId)
                    } catch (e: Exception) {
                        Timber.i(e)
                    }
                }
            }
        }
    }

    /**
     * Callback на событие успешного разлогина как одного из авторизованных аккаунтов,
     * так и всех сразу.
     */
    private val logoutCompleteCallback = object : LogoutCompleteCallback("AuthUI") {
        override fun onEvent(userId: UUID, logoutType: LogoutType) {
            trace("SessionStateController#LogoutCompleteCallback") {
                if(isUserIgnored(userId)) return
                // The type is recorded before the ignored-user filter can be bypassed, so only
                // non-ignored users update it.
                lastLogoutType = logoutType

                // ACCOUNT_CHANGED skips navigation and the host reset, but the cache below is
                // still invalidated for the current user.
                if (logoutType != LogoutType.ACCOUNT_CHANGED) {
                    // Navigation happens only when the flag is on and the logged-out user is the
                    // cached current user.
                    if(isMoveToLoginScreenEnabled.get() && cachedUuid() == userId) {
                        moveToLoginScreenCallback(userId)
                    }

                    if (needProdHostOnLogout) {
                        dispatchers.appScope.launch { hostInteractor.setHost(Server.Host.PROD) }
                    }
                }

                // Logouts of other users leave both caches untouched.
                if (cachedUuid() == userId) {
                    invalidateUserCache()
                }
            }
        }
    }

    @WorkerThread
    private fun detectRevokedTokens(service: AuthService) {
        try {
            // One try covers the loop, so an exception for one user stops the scan for the rest.
            service.getAllAuthUser().forEach { userId ->
                val token = service.getToken(userId)
                // Both a null and an empty token count as revoked.
                val doesntHaveToken = token.isNullOrEmpty()
                if (doesntHaveToken) {
                    // For the cached user, the cache is invalidated before onEvent runs, so it is
                    // cleared even if onEvent then ignores that user.
                    if (cachedUuid() == userId) {
                        invalidateUserCache()
                    }
                    // Called directly and synchronously on this thread, not through the
                    // subscription.
                    tokenRevokedCallback.onEvent(userId)
                }
            }
        } catch (e: Exception) {
            Timber.d(e, "Detect revoked tokens failed")
        }
    }

    /**
     * Stores false and CachedAccount(null) rather than null, so later reads return "logged out"
     * without querying the service. Both writes share one lock.
     */
    private fun invalidateUserCache() {
        synchronized(this) {
            setIsAuthorizedCache(false)
            log("isAuthorized", "invalidate", false)

            setUserAccountCache(CachedAccount(null))
            log("getCurrentAccount", "invalidate", null as UserAccount?)
        }
    }

    /**
     * Every caller shown holds the instance lock. Each change is also reported to crash logging.
     */
    private fun setIsAuthorizedCache(value: Boolean?) {
        isAuthorizedCache = value
        crashlytics.logIsAuthorizedCacheChanged(value)
    }

    private fun setUserAccountCache(value: CachedAccount?) {
        userAccountCache = value
        crashlytics.logUserAccountCacheChanged(value?.value)
    }

    /**
     * Подключение callbacks на события, влияющие на закэшированные значения.
     */
    private fun subToAuthServiceCallbacks(authService: AuthService) {
        // The scan runs after subscribing, so the cache already reflects warm-up when revoked
        // users are handled.
        trace("SessionStateController#subcribeAuthCallbacks") {
            authService.authentificationComplete().subscribeUnmanaged(loginCallback)
            authService.logoutComplete().subscribeUnmanaged(logoutCompleteCallback)
            authService.tokenRevoked().subscribeUnmanaged(tokenRevokedCallback)
            detectRevokedTokens(authService)
        }
    }

    /**
     * Заполнение кэша.
     */
    private fun warmUp() {
        // Both loads run under the lock, so readers block until the authorized flag and the
        // account are both filled.
        synchronized(this) {
            // Заранее запрашиваем статус авторизации.
            val authorized = authServiceProvider.get().hasAuthentificatedUsers()
            setIsAuthorizedCache(authorized)
            log("isAuthorized", "miss && store warmUp", authorized)

            // Заранее запрашиваем аккаунт.
            val account = sessionInteractor.userAccount
            setUserAccountCache(CachedAccount(account))
            log("getCurrentAccount", "miss && store warmUp", account)
        }
    }

    /**
     * Inline, so blocks can return from the enclosing function. finally ends the section on every
     * exit path, including exceptions.
     */
    private inline fun <T> trace(label: String, block: () -> T): T {
        Trace.beginSection(label)
        try {
            return block()
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Overloads differ only in formatting: booleans log the value, and accounts log only the
     * userId.
     */
    private fun log(methodName: String, cacheName: String, value: Boolean?) {
        Timber.tag(methodName).d("$cacheName (value = $value)")
    }

    private fun log(methodName: String, cacheName: String, value: UserAccount?) {
        Timber.tag(methodName).d("$cacheName (userId = ${value?.userId})")
    }

    /**
     * Builds an event from the class simple name, the given context label and the action.
     */
    private fun createStatisticEvent(context: String, action: String) =
        StatisticEvent(SessionStateController::class.simpleName ?: "", context, action)
}
