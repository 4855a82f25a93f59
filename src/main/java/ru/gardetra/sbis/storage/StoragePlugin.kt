/*
 * Publishes two storage providers as plugin features; each provider hands out one storage object
 * that is created on first request and reused afterwards.
 */
package ru.gardetra.sbis.storage

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storage.contract.ExternalStorageProvider
import ru.gardetra.sbis.storage.contract.InternalStorageProvider
import ru.gardetra.sbis.storage.external.SbisExternalStorage
import ru.gardetra.sbis.storage.internal.SbisInternalStorage

/**
 * Плагин хранилищ приложения: внешнего и внутреннего.
 */
object StoragePlugin : BasePlugin<Unit>() {

    private val externalStorage by lazy { SbisExternalStorage() }

    /**
     * Lazy, so application is read at the first getInternalStorage call rather than when the
     * object is initialised.
     */
    private val internalStorage by lazy { SbisInternalStorage(application) }

    private val externalStorageProvider = object : ExternalStorageProvider {
        override fun getExternalStorage(): SbisExternalStorage = externalStorage
    }

    private val internalStorageProvider = object : InternalStorageProvider {
        override fun getInternalStorage(): SbisInternalStorage = internalStorage
    }

    /**
     * Each wrapper binds a provider interface to a lambda that returns the same provider instance
     * every time.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ExternalStorageProvider::class.java) { externalStorageProvider },
        FeatureWrapper(InternalStorageProvider::class.java) { internalStorageProvider }
    )

    /**
     * Declares no dependencies on other plugins.
     */
    override val dependency: Dependency = Dependency.Builder().build()

    override val customizationOptions = Unit
}
