/*
 * Implements the native shared-settings interface by splitting calls between two backends.
 * Single-key get, getAll and set go through the current strategy's processor, along with the
 * resolver wrapper, AccountManager storage and application. Batch get, batch set and isSet go
 * straight to the file wrapper. The strategy starts as null, so setup must run before any
 * processor-backed call, or requireNotNull throws IllegalArgumentException. setup stores the
 * strategy, initializes the AccountManager storage with it, and then registers this instance as
 * the global shared settings.
 */
package ru.gardetra.sbis.auth_content

import android.app.Application
import ru.gardetra.sbis.auth_content.account_manager.AccountManagerStorage
import ru.gardetra.sbis.auth_content.domain.AppSettingsStrategy
import ru.gardetra.sbis.auth_content.domain.wrappers.FileWrapper
import ru.gardetra.sbis.auth_content.domain.wrappers.ResolverWrapper
import ru.gardetra.sbis.common.util.ArrayListExt
import ru.gardetra.sbis.desktop.shared_settings.generated.SharedSettingsNative
import ru.gardetra.sbis.shared_settings.AppSharedSettings
import java.io.IOException

/**
 * [SharedSettingsNative], работающий через [AccountManagerStorage], [ResolverWrapper] и [FileWrapper].
 */
class SharedAppSettings private constructor(
    private val appContext: Application,
    private val resolverWrapper: ResolverWrapper,
    private val externalWrapper: FileWrapper,
    private val amStorage: AccountManagerStorage
) : SharedSettingsNative {

    /**
     * @param app контекст приложения.
     */
    constructor(
        app: Application
    ) : this(
        app,
        ResolverWrapper(app),
        FileWrapper(app),
        AccountManagerStorage(app)
    )

    // region properties ===============================================================================================
    private var strategy: AppSettingsStrategy? = null
    // endregion

    // region public api ===============================================================================================
    override fun get(key: String): String? =
        requireNotNull(strategy).processor.get(key, resolverWrapper, amStorage, appContext)

    /**
     * The processor's result is converted to an ArrayList through ArrayListExt.
     * InterruptedException is declared here so callers of the native interface see that the
     * processor call can be interrupted.
     */
    @Throws(InterruptedException::class)
    override fun getAll(key: String): ArrayList<String> =
        ArrayListExt.asArrayList(requireNotNull(strategy).processor.getAll(key, resolverWrapper, amStorage))

    /**
     * isSet, batch get and batch set never touch the strategy, so they work even before setup.
     */
    override fun isSet(keys: ArrayList<String>): ArrayList<String> {
        return externalWrapper.isSet(keys)
    }

    override fun set(key: String, value: String?) {
        requireNotNull(strategy).processor.set(key, value, resolverWrapper, amStorage, appContext)
    }

    @Throws(IOException::class)
    override fun get(keys: ArrayList<String>): HashMap<String, String> {
        return externalWrapper.get(keys)
    }

    @Throws(IOException::class)
    override fun set(keysValues: HashMap<String, String>) {
        externalWrapper.set(keysValues)
    }

    /**
     * Установить стратегию работы настроек.
     *
     * @param strategy стратегия работы настроек.
     */
    fun setup(strategy: AppSettingsStrategy) {
        // The strategy is stored and the storage initialized before registration. This way, any
        // code that reaches this instance through AppSharedSettings finds a ready processor and
        // initialized storage.
        this.strategy = strategy
        amStorage.initialize(strategy)
        AppSharedSettings.setSharedSettings(this)
    }
    // endregion
}
