package ru.gardetra.sbis.login.common.data.repository.session

import android.accounts.Account
import android.accounts.AccountManager

/**
 * Поиск учётных записей приложения в [AccountManager].
 */
class AccountManagerSearchEngine(private val accountManager: AccountManager) {

    /** Учётная запись пользователя [userId] или null. */
    fun find(userId: Int): Account? = accountManager.getAccountsByType(ACCOUNT_TYPE).firstOrNull {
        accountManager.getUserData(it, KEY_USER_ID) == userId.toString()
    }
}
