/*
 * Answers account framework requests without authenticating anyone. Most operations return an
 * empty bundle and token labels are null. Adding an account reports an unsupported-operation
 * error, and removing an account is refused. The authenticator services bind clients to an
 * instance of this class, so these fixed answers are what the system account manager receives.
 */
package ru.gardetra.sbis.auth_content.account_manager.service

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Context
import android.os.Bundle

/**
 * Authenticator that does nothing.
 * It should not be used to actually authenticate user in live application.
 */
internal class StubAccountAuthenticator(context: Context) : AbstractAccountAuthenticator(context) {

    override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?) = Bundle.EMPTY

    override fun addAccount(
        response: AccountAuthenticatorResponse?,
        accountType: String?,
        authTokenType: String?,
        requiredFeatures: Array<out String>?,
        options: Bundle?,
    ) = Bundle().apply {
        // The error code and message go back to the caller of addAccount instead of a result, so
        // no account is created this way.
        putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION)
        putString(AccountManager.KEY_ERROR_MESSAGE, "Restricted operation")
    }

    override fun confirmCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        options: Bundle?,
    ) = Bundle.EMPTY

    override fun getAuthToken(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?,
    ) = Bundle.EMPTY

    override fun getAuthTokenLabel(authTokenType: String?) = null

    override fun updateCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?,
    ) = Bundle.EMPTY

    override fun hasFeatures(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        features: Array<out String>?,
    ) = Bundle.EMPTY

    override fun getAccountRemovalAllowed(response: AccountAuthenticatorResponse, account: Account) =
        Bundle().apply {
            // A false result tells the account manager that removing the account is not permitted.
            putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false)
        }
}
