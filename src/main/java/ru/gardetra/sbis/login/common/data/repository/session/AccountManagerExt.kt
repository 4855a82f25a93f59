package ru.gardetra.sbis.login.common.data.repository.session

import android.accounts.AccountManager
import ru.gardetra.sbis.verification_decl.account.UserAccount
import timber.log.Timber

/**
 * Токен пользователя [userId], сохранённый в учётной записи [userAccount], или null.
 */
internal fun AccountManager.getToken(userAccount: UserAccount, userId: Int, factory: UserDataFactory): String? =
    getUserData(userAccountOf(userAccount.login, userAccount.currentUserId), factory.tokenKey(userId))

/**
 * Токен типа [tokenType] учётной записи [userAccount] или null, в том числе когда [AccountManager] его не отдаёт.
 */
internal fun AccountManager.getTokenSafe(userAccount: UserAccount, tokenType: String): String? = runCatching {
    peekAuthToken(userAccountOf(userAccount.login, userAccount.currentUserId), tokenType)
}.onFailure {
    Timber.w(it, "getTokenSafe($tokenType)")
}.getOrNull()
