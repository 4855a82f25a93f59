/*
 * Tests AccountManagerStorage against Android's AccountManager under Robolectric. The expectations
 * show the layout: a global account holds an apps list, a keys list, and one value per key and app
 * stored as key_package, while a local account keeps this app's own copy. Initializing with the
 * NEW strategy copies data from a filled account into an empty one. Initializing with LEGACY
 * copies nothing.
 */
package ru.gardetra.sbis.auth_content.account_manager

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Application
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.auth_content.domain.AppSettingsStrategy

/** Settings shared between the vendor's apps through a global account, each value kept per app, with a local copy. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountManagerStorageTest {

    /**
     * These are getters, so each use reads the current Robolectric application and its
     * AccountManager.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val manager: AccountManager get() = AccountManager.get(app)
    /**
     * Android compares accounts by name and type, so these objects match the accounts the storage
     * creates.
     */
    private val global = Account("SabyGlobalType", "SabyGlobalType")
    private val local = Account("BrandLocalType", "ru.evlaria.clients.brand.obuvrossii.LocalType")

    @Test
    fun `values are kept per app, read from the global account first, gathered from all apps`() {
        manager.addAccountExplicitly(global, null, Bundle.EMPTY)
        // Seeds another app's entry: the apps list, the key, and that app's value for it.
        manager.setUserData(global, "apps", "other.app")
        manager.setUserData(global, "keys", "token")
        manager.setUserData(global, "token_other.app", "theirs")
        // Initialize with the NEW strategy before any get or set.
        val storage = AccountManagerStorage(app).apply { initialize(AppSettingsStrategy.NEW) }

        storage.set("token", "ours")

        // Reads back this app's own value.
        assertEquals("ours", storage.get("token"))
        // The local copy is stored under token_ followed by this package name.
        assertEquals("ours", manager.getUserData(local, "token_${app.packageName}"))
        // This package is appended to the comma-separated apps list, after the existing entry.
        assertEquals("other.app,${app.packageName}", manager.getUserData(global, "apps"))
        // The key was already listed, so it is not added twice.
        assertEquals("token", manager.getUserData(global, "keys"))
        // getAll follows the apps list in order: other.app's value first, then ours.
        assertEquals(listOf("theirs", "ours"), storage.getAll("token"))
        // An unknown key reads as null.
        assertNull(storage.get("pin"))
    }

    @Test
    fun `at start the filled account's data is copied to the empty one, nothing is copied for legacy apps`() {
        // Only the local account exists and holds data; the global account starts empty.
        manager.addAccountExplicitly(local, null, Bundle.EMPTY)
        manager.setUserData(local, "apps", "my.app")
        manager.setUserData(local, "keys", "token")
        manager.setUserData(local, "token_my.app", "mine")

        AccountManagerStorage(app).initialize(AppSettingsStrategy.LEGACY)
        // With LEGACY, the global account gets nothing.
        assertNull(manager.getUserData(global, "token_my.app"))

        AccountManagerStorage(app).initialize(AppSettingsStrategy.NEW)
        // With NEW, both the value and the apps list are copied from the local account to the
        // global one.
        assertEquals("mine", manager.getUserData(global, "token_my.app"))
        assertEquals("my.app", manager.getUserData(global, "apps"))
    }
}
