/*
 * Implements LoginInterface on top of the session. Token, event, login-start, sync, logout and
 * personal-account calls go to SessionInteractor. Authorization state and the current account come
 * from the session state controller of SabyClientsAuthPlugin's singleton component, the person id
 * comes from Prefs and host events come from the injected subject. initialize sets up the auth
 * plugin and then starts screen auth monitoring with this object.
 */
package ru.gardetra.sbis.login.obnera.auth

import android.app.Activity
import android.app.Application
import io.reactivex.Observable
import io.reactivex.subjects.Subject
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.login.common.utils.ScreenAuthWatcher
import ru.gardetra.sbis.login.obnera.auth.util.SabyClientsAuthInitializer
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.account.UserAccount
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import ru.gardetra.sbis.verification_decl.login.event.HostEvent

/**
 * Реализация [LoginInterface] поверх сессии авторизации.
 * Кэшированные признак авторизации и аккаунт берутся у контроллера состояния сессии.
 */
internal class LoginInterfaceImpl(
    private val sessionInteractor: SessionInteractor,
    private val hostSubject: Subject<HostEvent>,
    private val prefs: Prefs
) : LoginInterface {

    /**
     * This is a getter, not a stored value: each access looks the controller up on the singleton
     * component, so nothing is captured at construction.
     */
    private val sessionStateController
        get() = SabyClientsAuthPlugin.singletonComponent.sessionStateController

    override fun initialize(application: Application) {
        SabyClientsAuthInitializer.initialize(application)
        ScreenAuthWatcher.monitorAuthOnScreens(this, sessionInteractor)
    }

    override fun isAuthorized(): Boolean = sessionStateController.isAuthorized()

    override fun getToken(): String? = sessionInteractor.token

    /**
     * An empty stored id is reported as null; for example, "" gives null and "42" stays "42".
     */
    override fun getCurrentPersonId(): String? = prefs.personId.ifEmpty { null }

    override fun getEventsObservable(): Observable<AuthEvent> = sessionInteractor.sessionEventObservable

    /**
     * Hands out the shared subject itself, typed as Observable, so callers see every event pushed
     * into it through the Subject.
     */
    override fun getHostEventObservable(): Observable<HostEvent> = hostSubject

    /** Отдельного экрана входа нет: вход открывается с главного экрана. */
    override fun getLoginActivityClass(): Class<out Activity> {
        // The class comes from the component of the main activity intent. A null component makes
        // requireNotNull throw IllegalArgumentException, and a class name that cannot be loaded
        // makes Class.forName throw ClassNotFoundException.
        val component = SabyClientsAuthPlugin.authDependency.getMainActivityIntent().component
        @Suppress("UNCHECKED_CAST")
        return Class.forName(requireNotNull(component).className) as Class<out Activity>
    }

    override fun startLoginActivity(force: Boolean) = sessionInteractor.startLoginActivity(force)

    /** Экран блокировки показывается, только если его даёт зависимость; здесь его нет. */
    override fun runLockScreenIfTime(activity: Activity) = Unit

    override fun syncCurrentAccount() = sessionInteractor.syncCurrentUserAccount()

    override fun logout() = sessionInteractor.logout()

    override fun getCurrentAccount(): UserAccount? = sessionStateController.getCurrentAccount()

    override fun getCurrentPersonalAccount(): PersonalAccount = sessionInteractor.currentPersonalAccount

    override fun loadCurrentPersonalAccount(): Observable<PersonalAccount> =
        sessionInteractor.loadCurrentPersonalAccount()

    override fun getPersonalAccounts(): List<PersonalAccount> = sessionInteractor.personalAccounts

    override fun getPersonalAccountsWithCompanyOnly(): List<PersonalAccount> =
        sessionInteractor.getPersonalAccountsWithCompanyOnly()
}
