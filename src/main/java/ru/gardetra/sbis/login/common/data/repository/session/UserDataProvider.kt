package ru.gardetra.sbis.login.common.data.repository.session

import android.accounts.AccountManager
import ru.gardetra.sbis.login.common.data.services.session.SessionService
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.user_service.generated.User
import timber.log.Timber

/**
 * Данные выбранного пользователя: сохранённые в его учётной записи, а без неё полученные у сервиса сессии
 * (без выбранного пользователя это текущий пользователь).
 */
class UserDataProvider(
    private val accountManager: AccountManager,
    private val prefs: Prefs,
    private val searchEngine: AccountManagerSearchEngine,
    private val sessionService: SessionService,
    private val userDataFactory: UserDataFactory
) {

    /** Данные пользователя или null, если их нет и сервис их не дал. */
    fun provide(): User? {
        val userId = prefs.selectedUserId
        return searchEngine.find(userId)?.let { userDataFactory.readUser(accountManager.getUserData(it, KEY_USER)) }
            ?: runCatching {
                if (userId != NO_ID) sessionService.getCurrentUserInfo(userId) else sessionService.getCurrentUserInfo()
            }.onFailure {
                Timber.d(it)
            }.getOrNull()
    }
}

/** Пользователь не выбран. */
private const val NO_ID = -1
