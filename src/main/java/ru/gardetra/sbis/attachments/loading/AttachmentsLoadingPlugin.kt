/*
 * Registers the attachments-loading plugin, which offers one facade object under three feature
 * interfaces and declares what it needs from other plugins. The dependency builder binds required
 * providers into lateinit fields and optional ones into nullable fields that start as null. The
 * optional fields are internal, so other code in the module can read them. `initialize` then wraps
 * the storage provider in a dependency object and configures the facade with it and the common
 * singleton component.
 */
package ru.gardetra.sbis.attachments.loading

import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.loading.decl.FileLoaderInitializer
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerFragmentFactory
import ru.gardetra.sbis.storage.contract.ExternalStorageProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

/**
 * Plugin loading of downloaded files
 */
object AttachmentsLoadingPlugin : BasePlugin<Unit>() {

    // Dependencies
    private lateinit var commonSingletonComponent: FeatureProvider<CommonSingletonComponent>
    private lateinit var externalStorageProvider: FeatureProvider<ExternalStorageProvider>
    internal var openLinkControllerProvider: FeatureProvider<OpenLinkController.Provider>? = null
    internal var sabyDocViewerFragmentFactoryProvider: FeatureProvider<SabyDocViewerFragmentFactory>? = null

    /**
     * Every wrapper's lambda returns the same facade object, so one instance serves all three
     * interfaces.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(FileLoaderInitializer::class.java) { AttachmentsLoadingFeatureFacade },
        FeatureWrapper(AttachmentsLoadingManager::class.java) { AttachmentsLoadingFeatureFacade },
        FeatureWrapper(DownloadFragmentFactory::class.java) { AttachmentsLoadingFeatureFacade }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(
            CommonSingletonComponent::class.java,
            ::commonSingletonComponent
        )
        .require(
            ExternalStorageProvider::class.java,
            ::externalStorageProvider
        )
        .optional(OpenLinkController.Provider::class.java, ::openLinkControllerProvider)
        .optional(
            SabyDocViewerFragmentFactory::class.java,
            ::sabyDocViewerFragmentFactoryProvider
        )
        .build()

    override val customizationOptions: Unit = Unit

    override fun initialize() {
        val deps = object : AttachmentsLoadingDependency {
            // The getter asks the provider on each access rather than keeping a value taken during
            // `initialize`.
            override val externalStorageProvider: ExternalStorageProvider
                get() = this@AttachmentsLoadingPlugin.externalStorageProvider.get()
        }
        // Both fields read here are lateinit, so this must run after the dependency setup has
        // bound them; otherwise reading them throws `UninitializedPropertyAccessException`.
        AttachmentsLoadingFeatureFacade.configure(deps, commonSingletonComponent.get())
    }

    internal fun isConvertibleToPDF(fileName: String) = FileUtil.isConvertibleToPDF(fileName)
}
