/*
 * Registers the gallery as a plugin: it declares three required features, exposes one public
 * feature and builds the gallery's dependency graph on demand. The framework injects each required
 * provider through the setters bound in dependency, which fill the lateinit fields.
 * singletonComponent is built lazily from these providers on first access. It must not be read
 * before injection, or the lateinit read throws. The public api maps GalleryFragmentProvider to a
 * GalleryFeature.
 */
package ru.gardetra.showcase.gallery

import ru.obnera.declaration.feature.gallery.ui.GalleryFragmentProvider
import ru.obnera.domain.gallery.CompanyGalleryCommandProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.showcase.gallery.contract.GalleryFeature
import ru.gardetra.showcase.gallery.di.GalleryComponentInitializer
import ru.gardetra.showcase.gallery.di.GalleryListComponent

object GalleryPlugin : BasePlugin<Unit>() {

    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    private lateinit var companyGalleryCommandProvider: FeatureProvider<CompanyGalleryCommandProvider>

    private lateinit var viewerSliderIntentFactory: FeatureProvider<ViewerSliderIntentFactory>

    /**
     * Built once, on first read; it calls get() on two providers right away.
     */
    internal val singletonComponent: GalleryListComponent by lazy {
        GalleryComponentInitializer(
            commonSingletonComponentProvider.get(),
            companyGalleryCommandProvider.get(),
            { viewerSliderIntentFactory.get() }
        ).init()
    }

    override val customizationOptions = Unit

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(GalleryFragmentProvider::class.java) {
            // The factory lambda creates a new GalleryFeature each time it is invoked.
            GalleryFeature()
        }
    )

    /**
     * Each require pairs a feature class with the bound setter of the lateinit field that stores
     * its provider.
     */
    override val dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java, ::commonSingletonComponentProvider::set)
        .require(ViewerSliderIntentFactory::class.java, ::viewerSliderIntentFactory::set)
        .require(CompanyGalleryCommandProvider::class.java, ::companyGalleryCommandProvider::set)
        .build()
}
