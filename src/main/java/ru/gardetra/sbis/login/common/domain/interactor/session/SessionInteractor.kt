package ru.gardetra.sbis.login.common.domain.interactor.session

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import androidx.annotation.WorkerThread
import androidx.tracing.Trace
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.login.common.data.repository.session.SessionRepositoryImpl
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponentProvider
import ru.gardetra.sbis.login.common.di.RedirectLoginEnable
import ru.gardetra.sbis.login.common.domain.DomainProvider
import ru.gardetra.sbis.login.common.domain.datastructures.AuthCompletedUser
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.account.UserAccount
import ru.gardetra.sbis.verification_decl.auth.AuthAccessResult
import ru.gardetra.sbis.verification_decl.auth.AuthAccessResultType
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

/**
 * Контроллер сессии авторизации.
 */
@PerApp
class SessionInteractor @Inject internal constructor(
    private val context: Application,
    private val repository: SessionRepositoryImpl,
    private val domainProvider: DomainProvider,
    val eventPostponer: AuthEventPostponer,
    @RedirectLoginEnable
    private val redirectLoginEnable: Boolean
) {
    /**
     * Set to true only in endAuthorizationCompletion and postAuthorizeEvent, and nothing here
     * resets it. So each instance posts AUTHORIZED at most once, and never after a LOGIN has been
     * posted.
     */
    private var authorizeEventSent: Boolean = false

    /**
     * A BehaviorSubject, so a new subscriber of getTokenObservable gets the latest token at once.
     * An empty string is pushed on logout to mean "no token".
     */
    private val tokenSubject = BehaviorSubject.create<String>()
    private val sessionEventSubject: PublishSubject<AuthEvent>
    /**
     * Replays the last account to new subscribers. It is only ever fed non-null accounts, so
     * guests never appear here.
     */
    private val userAccountSubject = BehaviorSubject.create<UserAccount>()

    init {
        sessionEventSubject = PublishSubject.create()
        // Handed to the postponer during construction, so the postponer already has its target
        // before any event can be posted. Events posted to a PublishSubject before a subscriber
        // attaches are not replayed.
        eventPostponer.target = sessionEventSubject
    }

    /**
     * Выполнить [call] и вернуть [AuthAccessResult] с [AuthAccessResultType.FAILURE] при исключении
     * любого типа, иначе вернет успешный [AuthAccessResult].
     */
    private fun callToAuthAccessResult(
            resourceId: String,
            call: () -> Unit
    ): AuthAccessResult {
        // Only Exception is caught and turned into FAILURE with its message. Errors still
        // propagate to the caller.
        return try {
            call.invoke()
            AuthAccessResult(resourceId = resourceId)
        } catch (thr: Exception) {
            AuthAccessResult(resourceId = resourceId, AuthAccessResultType.FAILURE, thr.message)
        }
    }
    //region логика выхода
    /**
     * Немедленно сбросить токен и отправить событие выхода из текущей сессии приложения.
     */
    private fun postLogoutSession() {
        Trace.beginSection("SessionInteractor#postLogoutSession")
        try {
            // The token is cleared before the LOGOUT event is emitted, so token subscribers
            // already hold "" when logout is announced.
            tokenSubject.onNext("")
            sessionEventSubject.onNext(AuthEvent(AuthEvent.EventType.LOGOUT, domainProvider.getOrEmpty(), false, false, true))
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Запасная реализация логики выхода пользователя на экран авторизации - прямой запуск активити.
     */
    private fun processLogoutFallback() {
        startLoginActivity(false, isAfterExit = true)
    }

    /**
     * Принудительно запустить активити входа
     */
    @SuppressLint("QueryPermissionsNeeded")
    fun startLoginActivity(force: Boolean, isAfterExit: Boolean = false,
                           isAuthActivityProviderExist: Boolean = false) {
        Trace.beginSection("SessionInteractor#startLoginActivity")
        try {
            val isForeground = force || AppLifecycleTracker.isAppInForeground()
            // Nothing is launched unless redirect is enabled or an auth activity provider exists,
            // and the app is in the foreground. force skips only the foreground check.
            if ((redirectLoginEnable || isAuthActivityProviderExist) && isForeground) {
                val activityClass = BaseLoginSingletonComponentProvider
                    .get(context)
                    .loginInterface
                    .loginActivityClass
                val mainActivityIntent = Intent(context, activityClass)
                // The isAfterExit value travels under the key "ARG_IS_AFTER_LOGIN". The login
                // activity must read that exact key.
                mainActivityIntent.putExtra("ARG_IS_AFTER_LOGIN", isAfterExit)
                // NEW_TASK is required because context is the Application, not an Activity.
                // CLEAR_TASK drops the existing task, so Back cannot return to screens of the old
                // session.
                mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // If no activity matches, nothing is launched, which avoids
                // ActivityNotFoundException.
                if (mainActivityIntent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(mainActivityIntent)
                }
            }
        } finally {
            Trace.endSection()
        }
    }

    /***
     * Сменить пользователя - при смене пользователя также отправляется событие выхода
     * @param userId новый id пользователя
     * @param userUUID новый uuid пользователя
     */
    @WorkerThread
    @Throws(InternetConnectionError::class, ExceptionWithUserMessage::class, Exception::class)
    fun switchAccount(userId: Int, userUUID: UUID) {
        Trace.beginSection("SessionInteractor#switchAccount")
        try {
            // If the repository switch throws, no LOGOUT event is posted and the user id is not
            // saved. The event is posted before saveUserId runs.
            repository.switchAccount(userUUID)
            sessionEventSubject.onNext(AuthEvent(AuthEvent.EventType.LOGOUT,
                domainProvider.getOrEmpty(), false, false, false))
            repository.saveUserId(userId)
        } finally {
            Trace.endSection()
        }
    }
    //endregion

    //region логика авторизации
    /**
     * Подтвердить действие авторизации
     */
    fun confirmLogin(resourceId: String): AuthAccessResult {
        Trace.beginSection("SessionInteractor#confirmLogin")
        try {
            return callToAuthAccessResult(resourceId) { repository.confirmLogin(resourceId) }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Отклонить действие авторизации
     */
    fun rejectLogin(resourceId: String): AuthAccessResult {
        Trace.beginSection("SessionInteractor#rejectLogin")
        try {
            return callToAuthAccessResult(resourceId) { repository.rejectLogin(resourceId) }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Синхронизировать пользователя и токен после успешной авторизации и отметить сессию
     * как авторизованную.
     */
    @WorkerThread
    internal fun startAuthorizationCompletion(correctNewUserId: UUID): AuthCompletedUser {
        Trace.beginSection("SessionInteractor#startAuthorizationCompletion")
        try {
            // The account is synced first, then the token. isAuthenticated becomes true only if
            // both calls succeed without throwing.
            val currentUserAccount = repository.syncUserAccount(correctNewUserId)
            syncToken()
            repository.setAuthenticated(true)
            // userAccount is read through the getter after the sync, so it is null for a guest.
            return AuthCompletedUser(userAccount, currentUserAccount)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * После успешной авторизации зайти в приложение.
     * Операция уведомит текущую сессию о входе пользователя через событие LOGIN.
     */
    @WorkerThread
    internal fun endAuthorizationCompletion(user: AuthCompletedUser) {
        Trace.beginSection("SessionInteractor#endAuthorizationCompletion")
        try {
            // The flag is raised before LOGIN is posted, so a later postAuthorizeEvent will not
            // add an AUTHORIZED event.
            authorizeEventSent = true
            sessionEventSubject.onNext(AuthEvent(AuthEvent.EventType.LOGIN,
                domainProvider.getOrEmpty(), user.isNewAccount, redirectLoginEnable))
            if (user.userAccount != null) {
                userAccountSubject.onNext(user.userAccount)
            }
        } finally {
            Trace.endSection()
        }
    }
    //endregion авторизации

    //region external logic login
    /**
     * Связать внешний токен с пользователем
     */
    @WorkerThread
    fun linkExternalTokenWithUser(token : String) : Completable {
        Trace.beginSection("SessionInteractor#linkExternalTokenWithUser")
        // Only the creation of the Completable is traced. The network work runs later, when it is
        // subscribed, outside this section.
        return try {
            repository.linkExternalTokenWithUser(token)
        } finally {
            Trace.endSection()
        }
    }
    //endregion

    //region session lock
    /**
     * Оповестить сессию о блокировке через событие LOGOUT.
     */
    fun notifyLocked() {
        Trace.beginSection("SessionInteractor#notifyLocked")
        try {
            sessionEventSubject.onNext(AuthEvent(AuthEvent.EventType.LOGOUT,
                domainProvider.getOrEmpty(), false, false, false))
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Отправить событие авторизации, если оно ещё не было отправлено
     */
    @WorkerThread
    fun postAuthorizeEvent() {
        Trace.beginSection("SessionInteractor#postAuthorizeEvent")
        try {
            if (!authorizeEventSent) {
                authorizeEventSent = true
                sessionEventSubject.onNext(AuthEvent(AuthEvent.EventType.AUTHORIZED, domainProvider.getOrEmpty()))
            }
        } finally {
            Trace.endSection()
        }
    }
    //endregion session block

    //region работа с данными пользователя
    /**
     * Данные текущего пользователя, null для гостя.
     */
    val userAccount: UserAccount?
        @WorkerThread
        get() {
            Trace.beginSection("SessionInteractor#getUserAccount")
            return try {
                // A guest account is reported as null, so guests fail isAuthDataCorrect and are
                // not emitted by syncCurrentUserAccount.
                repository.getUserAccount()?.takeUnless { it.isGuest }
            } finally {
                Trace.endSection()
            }
        }

    /**
     * Получить текущий токен сессии пользователя для выполнения запросов к api
     */
    val token: String?
        get() {
            Trace.beginSection("SessionInteractor#getToken")
            return try {
                repository.getToken()
            } finally {
                Trace.endSection()
            }
        }

    /**
     * подписаться на получение токена сессии пользователя для выполнения запросов к api
     */
    fun getTokenObservable(): Observable<String> {
        return tokenSubject
    }

    /**
     * Список доступных аккаунтов.
     */
    val personalAccounts: List<PersonalAccount>
        get() {
            Trace.beginSection("SessionInteractor#getPersonalAccounts")
            try {
                return repository.getPersonalAccounts()
            } finally {
                Trace.endSection()
            }
        }

    /**
     * Текущий персональный аккаунт.
     */
    val currentPersonalAccount: PersonalAccount
        get() {
            Trace.beginSection("SessionInteractor#getCurrentPersonalAccount")
            try {
                return repository.getCurrentPersonalAccount()
            } finally {
                Trace.endSection()
            }
        }

    /**
     * Подписаться на сайнал изменения аккаунта
     */
    fun getUserAccountObservable(): Observable<UserAccount> {
        return userAccountSubject
    }

    /***
     * Подписаться на изменения состояния сессии.
     */
    val sessionEventObservable: Observable<AuthEvent>
        get() = sessionEventSubject

    /**
     * Дернуть обновить ND пользователя для управления текущим состоянием сессии приложения.
     * Сигнал об изменении текущего пользователя отсылается через канал [getUserAccountObservable].
     */
    @WorkerThread
    fun syncCurrentUserAccount() {
        Trace.beginSection("SessionInteractor#syncCurrentUserAccount")
        try {
            repository.syncUserAccount()
            userAccount?.let(userAccountSubject::onNext)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Дернуть обновить данные об аккаунтах с сервера.
     */
    @WorkerThread
    @Throws(ExceptionWithUserMessage::class)
    fun syncPersonalAccounts(): Observable<List<PersonalAccount>> {
        Trace.beginSection("SessionInteractor#syncPersonalAccounts")
        try {
            // Traces only the building of the Observable. The sync runs and fails on subscribe.
            return repository.syncPersonalAccounts()
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Дернуть обновить данные об аккаунтах с сервера и получить актуальный аккаунт.
     */
    @WorkerThread
    fun loadCurrentPersonalAccount(): Observable<PersonalAccount> {
        Trace.beginSection("SessionInteractor#loadCurrentPersonalAccount")
        try {
            // currentPersonalAccount is read anew on every emission, after the sync result
            // arrives. The list itself is discarded.
            return syncPersonalAccounts().map { currentPersonalAccount }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Дернуть обновить данные об токен с сервера.
     */
    @WorkerThread
    fun syncToken() {
        Trace.beginSection("SessionInteractor#syncToken")
        try {
            // если синхронизация не вернула токен, отдаем текущий или пустую строку
            val newToken = repository.syncToken() ?: token ?: ""
            tokenSubject.onNext(newToken)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Выполнить операцию смены пароля пользователя.
     * При составлении в блоке [Completable] заботьтесь об обработке ошибок.
     *
     * @param currentPassword текущий пароль
     * @param newPassword    новый пароль
     * @return результат операции смены пароля
     */
    @WorkerThread
    fun changePassword(currentPassword: String, newPassword: String): Completable {
        Trace.beginSection("SessionInteractor#changePassword")
        return try {
            // The Trace section ends as soon as the Completable is built. The password change
            // itself runs on subscribe, and its errors reach the subscriber, not this method.
            repository.changePassword(currentPassword, newPassword)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Проверить наличие текущей авторизации в приложении.
     * Требуются как данные пользователя, так и данные токена для гарантии работы запросов к api.
     *
     * @return `true`, если данные пользователе и токен существуют и корректны, иначе `false`
     */
    val isAuthDataCorrect: Boolean get() {
        Trace.beginSection("SessionInteractor#isAuthDataCorrect")
        return try {
            // A guest with a valid token gives false, because userAccount is null. A user whose
            // token is "" also gives false.
            userAccount != null && !token.isNullOrEmpty()
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Выйти из текущей сессии приложения.
     * **Обязательно выполнять в фоновом потоке
     *
     * @param uuid идентификатор пользователя, может быть null
     */
    @WorkerThread
    @JvmOverloads
    fun logout(uuid: UUID? = null) {
        Trace.beginSection("SessionInteractor#logout")
        try {
            repository.logout(uuid)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Сбросить авторизацию, открыть экран входа, отправить событие выхода и выйти из сессии.
     */
    fun needReloginUser() {
        Trace.beginSection("SessionInteractor#needReloginUser")
        try {
            // Authentication is dropped first. The login screen is then started without force, so
            // a background app is not navigated. Token clearing and LOGOUT follow, and the
            // repository logout runs last.
            repository.setAuthenticated(false)
            startLoginActivity(force = false)
            postLogoutSession()
            repository.deleteAccountsCacheData()
            repository.logout()
        } finally {
            Trace.endSection()
        }
    }

    /** Сбросить данные об персональных аккаунтах и данные сессии */
    fun processLogout(hasUsers: Boolean = false) {
        Trace.beginSection("SessionInteractor#processLogout")
        try {
            // Session state is always reset before the navigation branch is chosen, whichever
            // branch runs.
            processLogoutWoNavigation()
            val featureProvider = BaseLoginSingletonComponentProvider.get(context).baseDependency.getLockFeature()
            when {
                featureProvider == null -> processLogoutFallback()
                // The lock screen is used only when other users exist and the feature is not in
                // single-user mode. The default hasUsers = false always falls back to the login
                // screen.
                hasUsers && !featureProvider.isSingleUserMode -> {
                    val activityFeature: Intent =
                        BaseLoginSingletonComponentProvider.get(context).baseDependency.getMainActivityIntent()
                    val intent = featureProvider
                        .createIntentLockActivity(context, activityFeature)
                    // The flags are required because the launch uses the Application context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    context.startActivity(intent)
                }
                else -> processLogoutFallback()
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Сбросить данные об персональных аккаунтах и данные сессии без операции навигации
     */
    fun processLogoutWoNavigation() {
        Trace.beginSection("SessionInteractor#processLogoutWoNavigation")
        try {
            // Same reset as needReloginUser, but without navigation and without
            // repository.logout().
            repository.setAuthenticated(false)
            postLogoutSession()
            repository.deleteAccountsCacheData()
        } finally {
            Trace.endSection()
        }
    }

    /** @SelfDocumented */
    fun getPersonalAccountsWithCompanyOnly(): List<PersonalAccount> {
        Trace.beginSection("SessionInteractor#getPersonalAccountsWithCompanyOnly")
        try {
            return repository.getPersonalAccountsWithCompanyOnly()
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Проверить наличие активной авторизации.
     */
    val isAuthenticated: Boolean get() {
        Trace.beginSection("SessionInteractor#isAuthenticated")
        return try {
            repository.isAuthenticated()
        } finally {
            Trace.endSection()
        }
    }
    //endregion

    /** @SelfDocumented */
    @WorkerThread
    fun tryRestoreSession() {
        Trace.beginSection("SessionInteractor#tryRestoreSession")
        try {
            repository.tryRestoreSession()
        } finally {
            Trace.endSection()
        }
    }
}
