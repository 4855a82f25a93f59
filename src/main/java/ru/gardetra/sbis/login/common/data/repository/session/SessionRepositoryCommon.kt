/*
 * Implements the session repository by keeping profile and login state in Prefs and the system
 * AccountManager, and by handing session operations to SessionService. The constructor builds one
 * set of helpers around a single AccountManager, search engine and user data factory, so all of
 * them read and write the same account data. Profile lists go from SessionService through
 * processProfiles into Prefs. Later reads such as getCurrentPersonalAccount depend on the
 * selectedUserId stored by saveUserId. Every public method opens a named trace section and closes
 * it in a finally block, so the section ends even when the call throws.
 */
package ru.gardetra.sbis.login.common.data.repository.session

import android.accounts.AccountManager
import android.app.Application
import androidx.tracing.Trace
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.login.common.data.services.session.SessionService
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.user_service.generated.User
import ru.gardetra.sbis.user_service.generated.UserExt
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.account.UserAccount

/**
 * Реализация интерфейса [SessionRepository].
 *
 * @param context контекст
 * @property sessionService сервис сессии
 * @property prefs доступ к настройкам
 */
class SessionRepositoryCommon @Inject constructor(
    context: Application,
    private val sessionService: SessionService,
    private val prefs: Prefs
) : SessionRepository {

    private val accountManager: AccountManager = AccountManager.get(context)
    /**
     * Shared by all four helpers below, so every lookup goes through the same AccountManager
     * instance.
     */
    private val searchEngine: AccountManagerSearchEngine = AccountManagerSearchEngine(accountManager)
    private val gson: Gson = Gson()
    private val userDataFactory: UserDataFactory = ControllerUserDataFactory(gson)

    /**
     * These helpers are assigned in init rather than inline so each one gets the instances created
     * above.
     */
    private val updater: AccountUpdater
    private val userDataProvider: UserDataProvider
    private val userAccountProvider: UserAccountProvider
    private val userDataUpdater: UserDataUpdater

    init {
        Trace.beginSection("SessionRepositoryCommon#init")

        updater = AccountUpdater(accountManager, prefs, searchEngine, sessionService, userDataFactory)
        userDataProvider = UserDataProvider(accountManager, prefs, searchEngine, sessionService, userDataFactory)
        userAccountProvider =
            UserAccountProvider(prefs, sessionService, accountManager, userDataProvider, searchEngine, userDataFactory)
        userDataUpdater = UserDataUpdater(accountManager, searchEngine, userDataFactory)

        Trace.endSection()
    }

    @Suppress("ReplaceMapIndexed")
    internal fun processProfiles(profilesSourceList: List<UserExt>): List<PersonalAccount> = try {
        Trace.beginSection("SessionRepositoryCommon#processProfiles")

        // True only when every source profile is physical, and also true for an empty list; each
        // conversion receives this same flag.
        val hasPhysicalPForAll = profilesSourceList.all { it.isPhysical }
        // The index is ignored, so this behaves like map; the Suppress annotation above keeps the
        // inspection quiet about it.
        val personalAccounts = profilesSourceList.mapIndexed { _, source ->
            source.toPersonalAccount(hasPhysicalPForAll)
        }.toMutableList()
        personalAccounts.forEach {
            // Writes each account's physical-only flag into the AccountManager data for that
            // userId before the list is stored.
            userDataUpdater.update(it.isPhysicalOnly, it.userId)
        }
        // The list is saved before it is returned, so an empty input replaces the stored accounts
        // with an empty list.
        prefs.personalAccounts = personalAccounts
        personalAccounts
    } finally {
        Trace.endSection()
    }

    private fun updateUserAccount(userUuid: UUID?): User = try {
        Trace.beginSection("SessionRepositoryCommon#updateUserAccount")

        // Looks the user up by UUID first; if the UUID is null or that lookup returns null, it
        // falls back to the current user without an id.
        var userAccount = userUuid?.let { sessionService.getCurrentUserInfo(it) }
        if (userAccount == null) {
            userAccount = sessionService.getCurrentUserInfo()
        }
        // The AccountManager data is updated before the user is returned, so callers see the
        // stored state already in sync.
        updater.update(userAccount)
        userAccount
    } finally {
        Trace.endSection()
    }

    override fun changePassword(currentPassword: String, newPassword: String): Completable =
        Completable.fromAction {
            try {
                Trace.beginSection("SessionRepositoryCommon#changePassword")

                sessionService.changePassword(currentPassword, newPassword)
            } finally {
                Trace.endSection()
            }
        }

    override fun confirmLogin(resourceId: String): Unit = try {
        Trace.beginSection("SessionRepositoryCommon#confirmLogin")

        sessionService.confirmLogin(resourceId)
    } finally {
        Trace.endSection()
    }

    override fun deleteAccountsCacheData(): Unit = try {
        Trace.beginSection("SessionRepositoryCommon#deleteAccountsCacheData")

        prefs.clearAllData()
    } finally {
        Trace.endSection()
    }

    override fun getCurrentPersonalAccount(): PersonalAccount = try {
        Trace.beginSection("SessionRepositoryCommon#getCurrentPersonalAccount")

        // If no stored account matches selectedUserId, for example after deleteAccountsCacheData,
        // a default PersonalAccount is returned instead of null.
        prefs.personalAccounts.firstOrNull { it.userId == prefs.selectedUserId } ?: PersonalAccount()
    } finally {
        Trace.endSection()
    }

    override fun getPersonalAccounts(): List<PersonalAccount> = try {
        Trace.beginSection("SessionRepositoryCommon#getPersonalAccounts")

        prefs.personalAccounts
    } finally {
        Trace.endSection()
    }

    override fun getPersonalAccountsWithCompanyOnly(): List<PersonalAccount> = try {
        Trace.beginSection("SessionRepositoryCommon#getPersonalAccountsWithCompanyOnly")

        prefs.personalAccounts.filter { !it.isPhysical }
    } finally {
        Trace.endSection()
    }

    override fun getToken(): String? = try {
        Trace.beginSection("SessionRepositoryCommon#getToken")

        val account = userAccountProvider.provide()
        // With no account this returns null and makes no service call. Otherwise it tries three
        // sources in order: the token stored for the selected user, then the token of the fixed
        // account token type, then SessionService. Empty strings count as missing.
        account?.let {
            accountManager.getToken(it, prefs.selectedUserId, userDataFactory)
                ?.takeIf(String::isNotEmpty)
                ?: accountManager.getTokenSafe(it, "SABY.ObuvrossiiAccount.account_token_type")
                ?.takeIf(String::isNotEmpty)
                ?: sessionService.getToken()
        }
    } finally {
        Trace.endSection()
    }

    override fun getUserAccount(): UserAccount? = try {
        Trace.beginSection("SessionRepositoryCommon#getUserAccount")

        userAccountProvider.provide()
    } finally {
        Trace.endSection()
    }

    override fun isAuthenticated(): Boolean = try {
        Trace.beginSection("SessionRepositoryCommon#isAuthenticated")

        // Both the local flag and the service must report authentication; the service is not asked
        // when the flag is false.
        prefs.isAuthenticated && sessionService.isAuthenticated()
    } finally {
        Trace.endSection()
    }

    override fun linkExternalTokenWithUser(token: String): Completable = Completable.fromAction {
        try {
            Trace.beginSection("SessionRepositoryCommon#linkExternalTokenWithUser")

            sessionService.linkExternalTokenWithUser(token)
        } finally {
            Trace.endSection()
        }
    }

    override fun logout(userId: UUID?): Unit = try {
        Trace.beginSection("SessionRepositoryCommon#logout")

        sessionService.logout(userId)
    } finally {
        Trace.endSection()
    }

    override fun rejectLogin(resourceId: String): Unit = try {
        Trace.beginSection("SessionRepositoryCommon#rejectLogin")

        sessionService.rejectLogin(resourceId)
    } finally {
        Trace.endSection()
    }

    override fun saveUserId(userId: Int): Unit = try {
        Trace.beginSection("SessionRepositoryCommon#saveUserId")

        prefs.selectedUserId = userId
        // Marks exactly the account whose userId matches as current and clears the flag on all
        // others.
        prefs.personalAccounts.forEach {
            it.currentProfile = it.userId == userId
        }
    } finally {
        Trace.endSection()
    }

    override fun setAuthenticated(isAuthenticated: Boolean): Unit = try {
        Trace.beginSection("SessionRepositoryCommon#setAuthenticated")

        prefs.isAuthenticated = isAuthenticated
    } finally {
        Trace.endSection()
    }

    override fun switchAccount(newUserUUID: UUID): Unit = try {
        Trace.beginSection("SessionRepositoryCommon#switchAccount")

        sessionService.setCurrentUser(newUserUUID)
        // The explicit Unit gives the try expression type Unit whatever setCurrentUser returns.
        Unit
    } finally {
        Trace.endSection()
    }

    override fun syncPersonalAccounts(): Observable<List<PersonalAccount>> = Observable.create { emitter ->
        val subscription = sessionService.setAccountDataRefreshCallback(AccountDataRefreshCallback(this, emitter))
        emitter.setCancellable(subscription::disable)
        try {
            Trace.beginSection("SessionRepositoryCommon#syncPersonalAccounts#list")

            subscription.enable()
            // The first emission is the profile list for the current user id. An exception here
            // reaches the subscriber as onError, because Observable.create routes it there. This
            // code never calls onComplete.
            emitter.onNext(processProfiles(sessionService.listAvailableProfiles(getUserAccount()?.currentUserId).result))
        } finally {
            Trace.endSection()
        }
    }

    override fun syncToken(): String? = try {
        Trace.beginSection("SessionRepositoryCommon#syncToken")

        val token = sessionService.getToken()
        // Stores the freshly fetched token in the account data of the selected user.
        userDataUpdater.update(token, prefs.selectedUserId)
        token
    } finally {
        Trace.endSection()
    }

    @Throws(Exception::class)
    override fun syncUserAccount(userUuid: UUID?): Boolean = try {
        Trace.beginSection("SessionRepositoryCommon#syncUserAccount")

        // Read before updateUserAccount so the previous id can be compared with the new one.
        val prevUserId = prefs.lastAuthorizedUserId
        val userAccount = updateUserAccount(userUuid)
        // For a guest client the method returns false and leaves lastAuthorizedUserId and personId
        // unchanged.
        if (sessionService.isGuest(userAccount.clientId)) {
            false
        } else {
            prefs.lastAuthorizedUserId = userAccount.userId
            // A null personId is stored as an empty string.
            prefs.personId = userAccount.personId ?: ""
            // Example: a previous id of 5 and a new id of 7 gives true; the same id twice gives
            // false.
            prevUserId != userAccount.userId
        }
    } finally {
        Trace.endSection()
    }

    override fun tryRestoreSession(): Unit = try {
        Trace.beginSection("SessionRepositoryCommon#tryRestoreSession")

        sessionService.tryRestoreSession()
        Unit
    } finally {
        Trace.endSection()
    }
}
