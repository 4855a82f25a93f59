/*
 * Keeps login state in two private SharedPreferences files opened from the application context:
 * AUTH_DATA holds the person id, selected account, confirmation id, temporary sid, resource id and
 * authentication flag, while LONG_LIVED_DATA holds only the last authorized user id. Every
 * property reads straight from its file with a fallback default and writes through the androidx
 * edit extension. clearAllData wipes only the AUTH_DATA file, so lastAuthorizedUserId survives it.
 * Personal accounts are never written to preferences and live only in memory for the lifetime of
 * this instance.
 */
package ru.gardetra.sbis.login.common.data.storage

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import java.util.concurrent.CopyOnWriteArrayList

import javax.inject.Inject

import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.verification_decl.account.PersonalAccount

/** Хранилище данных аутентификации */
@PerApp
class Prefs @Inject constructor(
    private val context: Application
) {
    /**
     * Lazy delegation defers opening each preferences file until a property first touches it.
     */
    private val authPrefs: SharedPreferences by lazy { getSharedPreferences(AUTH_DATA) }
    private val longLivedPrefs: SharedPreferences by lazy { getSharedPreferences(LONG_LIVED_DATA) }

    private fun getSharedPreferences(prefsName: String) =
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    /**
     * CopyOnWriteArrayList lets one thread iterate the accounts while another replaces them
     * without ConcurrentModificationException.
     */
    private val _personalAccounts: CopyOnWriteArrayList<PersonalAccount> = CopyOnWriteArrayList()

    /** Идентификатор текущей персоны */
    var personId: String
        get() = authPrefs.getString(KEY_CURRENT_PERSON_ID, "") ?: ""
        set(value) =
            authPrefs.edit { putString(KEY_CURRENT_PERSON_ID, value) }

    /** Id текущего выбранного аккаунта */
    var selectedUserId: Int
        set(value) = authPrefs.edit { putInt(KEY_CURRENT_ACCOUNT, value) }
        get() =  authPrefs.getInt(KEY_CURRENT_ACCOUNT, DEFAULT_USER_ID)

    /** Получение и сохранение идентификатора последнего успешно авторизованного пользователя. */
    var lastAuthorizedUserId: Int
        get() = longLivedPrefs.getInt(KEY_LAST_AUTHORIZED_USER_ID, DEFAULT_USER_ID)
        set(value) = longLivedPrefs.edit {
            // Stored in the long-lived file so that clearing session data leaves it in place.
            putInt(KEY_LAST_AUTHORIZED_USER_ID, value)
        }

    /**
     * A missing key yields the empty default, so the non-null assertion holds when nothing was
     * stored.
     */
    var currentConfirmationId: String
        get() = authPrefs.getString(KEY_CONFIRM_ID, "")!!
        set(value) = authPrefs.edit { putString(KEY_CONFIRM_ID, value) }

    var currentTempSid: String
        get() = authPrefs.getString(KEY_TEMP_SID, "")!!
        set(value) = authPrefs.edit {putString(KEY_TEMP_SID, value)}


    var currentResId: String
        get() = authPrefs.getString(KEY_RESOURCE_ID, "")!!
        set(value) = authPrefs.edit {putString(KEY_RESOURCE_ID, value)}


    /** Авторизован ли пользователь*/
    var isAuthenticated: Boolean
        get() = authPrefs.getBoolean(KEY_USER_AUTHENTICATED, DEFAULT_USER_AUTH)
        set(value) = authPrefs.edit {putBoolean(KEY_USER_AUTHENTICATED, value)}

    /**
     * The getter hands out the backing list itself, so a caller holding it sees later
     * replacements.
     */
    internal var personalAccounts : List<PersonalAccount>
        get() = _personalAccounts
        set(value) {
            // Replacement is two separate steps, clear then addAll, so a concurrent reader may
            // briefly see an empty list.
            _personalAccounts.clear()
            _personalAccounts.addAll(value)
        }


    /**
     * Only AUTH_DATA is cleared; edit defaults to apply, so the write finishes asynchronously.
     */
    fun clearAllData() = authPrefs.edit {
        clear()
    }

    private companion object {
        @Deprecated("")
        const val AUTH_DATA = "AUTH_DATA"
        @Deprecated("")
        const val LONG_LIVED_DATA = "LONG_LIVED_DATA"
        @Deprecated("")
        const val KEY_RESOURCE_ID = "ad_resource_id"
        @Deprecated("")
        const val KEY_TEMP_SID = "ad_temp_sid"
        @Deprecated("")
        const val KEY_CONFIRM_ID = "ad_confirm_id"
        @Deprecated("")
        const val KEY_CURRENT_ACCOUNT = "ad_current_account"
        @Deprecated("")
        const val KEY_USER_AUTHENTICATED = "ad_user_authenticated"
        @Deprecated("")
        const val KEY_LAST_AUTHORIZED_USER_ID = "ad_key_last_authorized_user_id"
        @Deprecated("")
        const val KEY_CURRENT_PERSON_ID = "current_person_id"
        /**
         * -1 is the value read back for both user id properties when no id has been stored.
         */
        @Deprecated("")
        const val DEFAULT_USER_ID = -1
        @Deprecated("")
        const val DEFAULT_USER_AUTH = false
    }
}
