package ru.gardetra.sbis.login.common.data.repository.session

import android.accounts.AccountManager

/**
 * Обновление значений, сохранённых в учётной записи пользователя. Без учётной записи ничего не сохраняется.
 */
class UserDataUpdater(
    private val accountManager: AccountManager,
    private val searchEngine: AccountManagerSearchEngine,
    private val userDataFactory: UserDataFactory
) {

    /** Сохранить признак "только физ. лицо" профиля [userId]. */
    fun update(isPhysicalOnly: Boolean, userId: Int) {
        searchEngine.find(userId)?.let {
            accountManager.setUserData(it, userDataFactory.physicalOnlyKey(userId), isPhysicalOnly.toString())
        }
    }

    /** Сохранить токен [token] пользователя [userId]. */
    fun update(token: String?, userId: Int) {
        searchEngine.find(userId)?.let {
            accountManager.setUserData(it, userDataFactory.tokenKey(userId), token)
        }
    }
}
