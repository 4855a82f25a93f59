/*
 * Registers the company gallery feature: it requires CommonSingletonComponent and publishes
 * CompanyGalleryCommandProvider. An anonymous adapter forwards wrapper and filter to a lazily
 * built CompanyGalleryComponent.
 */
package ru.obnera.domain.gallery

import ru.obnera.domain.gallery.command.GalleryCommandWrapper
import ru.obnera.domain.gallery.command.GalleryListFilter
import ru.obnera.domain.gallery.di.CompanyGalleryComponent
import ru.obnera.domain.gallery.di.DaggerCompanyGalleryComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин команд фотогалереи компании.
 */
object CompanyGalleryPlugin : BasePlugin<Unit>() {

    /**
     * featureProvider is read only on first access, so declaring this property first still works.
     * The require callback must have set featureProvider by then, otherwise
     * UninitializedPropertyAccessException is thrown.
     */
    private val component: CompanyGalleryComponent by lazy {
        DaggerCompanyGalleryComponent.builder().commonSingletonComponent(featureProvider.get()).build()
    }

    private lateinit var featureProvider: FeatureProvider<CommonSingletonComponent>

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CompanyGalleryCommandProvider::class.java) {
            object : CompanyGalleryCommandProvider {
                /**
                 * The getters read component on each access, so the component is built at the
                 * first wrapper or filter read, not when the adapter is created.
                 */
                override val wrapper: GalleryCommandWrapper
                    get() = component.wrapper
                override val filter: GalleryListFilter
                    get() = component.filter
            }
        }
    )

    /**
     * The require callback is the only place featureProvider is assigned.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { featureProvider = it }
        .build()

    override val customizationOptions: Unit = Unit
}
