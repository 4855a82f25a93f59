/*
 * Keeps string values in the user data of two Android accounts, a shared one and a local one, so a
 * value can still be read when only one of them holds it. Each value is stored under its key
 * joined by an underscore to this app's package name, and both accounts also keep comma-separated
 * lists of known keys and packages. initialize is the only path that adds the accounts and
 * reconciles their data, and set, get and getAll then write to both accounts and read the shared
 * one first.
 */
package ru.gardetra.sbis.auth_content.account_manager

import android.accounts.Account
import android.accounts.AccountManager
import android.annotation.SuppressLint
import android.app.Application
import android.content.pm.PackageManager
import android.os.Bundle
import ru.gardetra.sbis.auth_content.domain.AppSettingsStrategy
import ru.gardetra.sbis.auth_content.domain.wrappers.ResolverWrapper
import timber.log.Timber

/**
 * Класс, инкапсулирующий работу с AccountManager.
 */
internal class AccountManagerStorage(private val app: Application) {

    /**
     * Built with the same string as name and type. It is read before the local account in get and
     * getAll, and it is the only account whose lists updateServiceKeys reads.
     */
    private val globalAccount by lazy { Account("SabyGlobalType", "SabyGlobalType") }
    private val localAccount by lazy { Account("BrandLocalType", "ru.evlaria.clients.brand.obuvrossii.LocalType") }
    /**
     * Suffix of every stored key, so key token in package a.b is stored as token_a.b.
     */
    private val appId by lazy { app.packageName }
    private val accountManager: AccountManager by lazy {
        AccountManager.get(app)
    }

    /**
     * restore is the only code here that adds the two accounts with addAccountExplicitly.
     */
    fun initialize(strategy: AppSettingsStrategy) { // AppSettingsStrategy.LEGACY - не восстанавливаем
        if (strategy == AppSettingsStrategy.LEGACY) {
            return
        }
        restore(accountManager, globalAccount, localAccount)
    }

    /**
     * Writes the same value to both accounts and returns false instead of throwing when any call
     * fails. A null value is still written, but it leaves the key and package lists unchanged.
     */
    fun set(key: String, value: String?): Boolean {
        val keyWithApp = "${key}_$appId"
        return try {
            accountManager.setUserData(globalAccount, keyWithApp, value)
            accountManager.setUserData(localAccount, keyWithApp, value)
            if (value != null) {
                updateServiceKeys(KEYS, key)
                updateServiceKeys(APPS, appId)
            }
            Timber.tag(TAG).i("set($key) = $value")
            true
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "error during set($keyWithApp), possible conflicts with ${findOtherOurAppsPackages()}")
            false
        }
    }

    /**
     * Prefers the shared account and falls back to the local one, and logs only when the value
     * came from the local account. Unlike set, only SecurityException is caught, so other failures
     * reach the caller.
     */
    fun get(key: String): String? {
        val keyWithApp = "${key}_$appId"
        return try {
            val value = accountManager.getUserData(globalAccount, keyWithApp)
                ?: accountManager.getUserData(localAccount, keyWithApp)?.also {
                    Timber.tag(TAG).i("get($keyWithApp) = $it")
                }
            value
        } catch (e: SecurityException) {
            Timber.tag(TAG)
                .e(e, "error during get($keyWithApp), possible conflicts with ${findOtherOurAppsPackages()}")
            null
        }
    }

    /**
     * Reads the key for every package in the shared account's apps list, trying the shared account
     * first and then the local one, and drops missing and blank values. With no stored list, the
     * empty string splits into one empty entry, so only key_ is looked up.
     */
    fun getAll(key: String): List<String> {
        return try {
            (accountManager.getUserData(globalAccount, APPS) ?: "")
                .splitToSequence(KEYS_DELIMITER)
                .mapNotNull { appPack ->
                    val valueKey = "${key}_$appPack"
                    accountManager.getUserData(globalAccount, valueKey) ?: accountManager.getUserData(localAccount, valueKey)
                }.filter { value -> value.isNotBlank() }.toList().also {
                    Timber.tag(TAG).i("getAll($key) = $it")
                }
        } catch (e: SecurityException) {
            Timber.tag(TAG)
                .e(e, "error during getAll($key), possible conflicts with ${findOtherOurAppsPackages()}")
            emptyList()
        }
    }

    @SuppressLint("QueryPermissionsNeeded")
    private fun findOtherOurAppsPackages(): List<String> {
        // Used only to add detail to error logs: it lists installed packages whose names start
        // with the region filter from ResolverWrapper.
        return app.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
            .asSequence()
            .map { it.packageName }
            .filter {
                it.startsWith(ResolverWrapper.getRegionFilter(app))
            }
            .toList()
    }

    private fun restore(manager: AccountManager, pulledAccount: Account, pullingAccount: Account) {
        return try {
            manager.addAccountExplicitly(pulledAccount, null, Bundle.EMPTY)
            manager.addAccountExplicitly(pullingAccount, null, Bundle.EMPTY)
            val appsProviders = manager.getUserData(pulledAccount, APPS)
            val keysProviders = manager.getUserData(pulledAccount, KEYS)
            val appsConsumers = manager.getUserData(pullingAccount, APPS)
            val keysConsumers = manager.getUserData(pullingAccount, KEYS)
            // A side counts as new only when both its apps and keys lists are null or empty.
            val isNewProviderList = appsProviders.isNullOrEmpty() && keysProviders.isNullOrEmpty()
            val isNewConsumerList = appsConsumers.isNullOrEmpty() && keysConsumers.isNullOrEmpty()
            // В зависимости от того, какой список пустой - код переноса отличается
            // Поэтому обозначим этот чисто условный момент
            val direction = when {
                // Data is pushed to the shared account only when that account is new and the local
                // one is not. For example, absent shared lists and local apps a.b give
                // PUSH_TO_GLOBAL. When both sides are new or both are filled, the result is
                // PULL_FROM_GLOBAL.
                isNewProviderList && !isNewConsumerList -> DIRECTION.PUSH_TO_GLOBAL
                isNewConsumerList && !isNewProviderList -> DIRECTION.PULL_FROM_GLOBAL
                else -> DIRECTION.PULL_FROM_GLOBAL // наш
            }
            Timber.tag(TAG).i("Restore direction:  $direction")
            when (direction) {
                DIRECTION.PULL_FROM_GLOBAL -> transfer(manager, pulledAccount, pullingAccount)
                DIRECTION.PUSH_TO_GLOBAL -> transfer(manager, pullingAccount, pulledAccount)
            }

            // Snapshots only log each account's key and package pairs after the transfer, and they
            // change nothing.
            snapshot(manager, pulledAccount)
            snapshot(manager, pullingAccount)

        } catch (e: SecurityException) {
            Timber.tag(TAG).e(e, "error during restore, our apps = ${findOtherOurAppsPackages()}")
        }
    }

    private fun snapshot(manager: AccountManager, fromAccount: Account) {
        val apps = (manager.getUserData(fromAccount, APPS) ?: "").split(KEYS_DELIMITER)
        val keys = (manager.getUserData(fromAccount, KEYS) ?: "").split(KEYS_DELIMITER)
        Timber.tag(TAG).i("----AM_SNAPSHOT-----$fromAccount")
        keys.forEach { key ->
            apps.forEach { app ->
                val value = "${key}_$app"
                val data = manager.getUserData(fromAccount, value)
                Timber.tag(TAG).i("$value = $data")
            }
        }
        Timber.tag(TAG).i("keys = $keys")
        Timber.tag(TAG).i("apps = $apps")
        Timber.tag(TAG).i("-----------------")
    }

    /**
     * Copies every key and package combination from the source lists that has a value, then
     * overwrites the target's keys and apps lists with the source's. Target entries missing from
     * the source stay stored but are no longer named in the lists. For example, keys token,name
     * and apps a.b,c.d give four lookups.
     */
    private fun transfer(manager: AccountManager, fromAccount: Account, toAccount: Account) {
        val appFrom = manager.getUserData(fromAccount, APPS)
        val keysFrom = manager.getUserData(fromAccount, KEYS)
        val apps = (appFrom ?: "").split(KEYS_DELIMITER)
        val keys = (keysFrom ?: "").split(KEYS_DELIMITER)
        keys.forEach { key ->
            apps.forEach { app ->
                val value = "${key}_$app"
                manager.getUserData(fromAccount, value)?.let { data ->
                    manager.setUserData(toAccount, value, data)
                }
            }
        }
        manager.setUserData(toAccount, KEYS, keysFrom)
        manager.setUserData(toAccount, APPS, appFrom)
    }

    private fun updateServiceKeys(
        serviceKey: String,
        key: String
    ) {
        // Merges into an insertion-ordered set so a duplicate is kept once. With token,name
        // stored, adding token keeps token,name, and adding id gives token,name,id. Only the
        // shared list is read, and the result overwrites the list in both accounts.
        val keys = mutableSetOf<String>()
        accountManager.getUserData(globalAccount, serviceKey)?.let { keysList ->
            val split = keysList.split(KEYS_DELIMITER)
            keys.addAll(split)
        }
        keys.add(key)
        val newAppStringList = keys.joinToString(separator = ",")
        accountManager.setUserData(globalAccount, serviceKey, newAppStringList)
        accountManager.setUserData(localAccount, serviceKey, newAppStringList)
    }

    /** Направление переноса данных среди аккаунтов [AccountManagerStorage.globalAccount] и [AccountManagerStorage.localAccount] */
    enum class DIRECTION {

        PULL_FROM_GLOBAL, // Из глобального в свой
        PUSH_TO_GLOBAL // Из своего в глобальный
    }
}

/** Имя тега, используемое для логгирования. */
private const val TAG = "AccountManager"

/** Идентификатор, используемый для хранения списка идентификаторов приложений, имеющих данные для аккаунта. */
private const val APPS = "apps"

/** Идентификатор, используемый для хранения списка ключей, сохраненных в аккаунте. */
private const val KEYS = "keys"

/** Разделитель для аккаунта */
private const val KEYS_DELIMITER = ','
