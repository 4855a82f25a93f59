/*
 * Saves a User into the system AccountManager. update finds the user's account by userId, or else
 * adds a new one named by login, or by userId when login is empty. It writes every key from the
 * UserDataFactory bundle as user data, stores the session token if there is one, and marks the
 * user as selected in Prefs.
 */
package ru.gardetra.sbis.login.common.data.repository.session

import android.accounts.AccountManager
import ru.gardetra.sbis.login.common.data.services.session.SessionService
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.user_service.generated.User

/**
 * Сохранение пользователя в его учётной записи [AccountManager] (она создаётся при первом сохранении) вместе с
 * токеном сессии; пользователь становится выбранным.
 */
class AccountUpdater(
    private val accountManager: AccountManager,
    private val prefs: Prefs,
    private val searchEngine: AccountManagerSearchEngine,
    private val sessionService: SessionService,
    private val userDataFactory: UserDataFactory
) {

    fun update(user: User) {
        val account = searchEngine.find(user.userId)
            ?: userAccountOf(user.login, user.userId).also { accountManager.addAccountExplicitly(it, null, null) }
        val userData = userDataFactory.create(user)
        userData.keySet().forEach { key -> accountManager.setUserData(account, key, userData.getString(key)) }
        // A null token leaves any auth token stored earlier as it is.
        sessionService.getToken()?.let { accountManager.setAuthToken(account, TOKEN_TYPE, it) }
        prefs.selectedUserId = user.userId
    }
}

/** Тип токена учётной записи приложения. */
internal const val TOKEN_TYPE = "$ACCOUNT_TYPE.account_token_type"
