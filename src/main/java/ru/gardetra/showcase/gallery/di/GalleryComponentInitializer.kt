/*
 * Builds the gallery list component from the shared singleton component, the gallery command
 * provider and the gallery dependency.
 */
package ru.gardetra.showcase.gallery.di

import ru.obnera.domain.gallery.CompanyGalleryCommandProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.showcase.gallery.contract.GalleryDependency

class GalleryComponentInitializer(
    private val commonSingletonComponent: CommonSingletonComponent,
    private val companyGalleryCommandProvider: CompanyGalleryCommandProvider,
    private val dependency: GalleryDependency
) {

    /**
     * Each call returns a new component instance; Dagger's build throws if any of the three inputs
     * is left unset.
     */
    fun init(): GalleryListComponent {
        return DaggerGalleryListComponent.builder()
            .commonSingletonComponent(commonSingletonComponent)
            .companyGalleryCommandProvider(companyGalleryCommandProvider)
            .dependency(dependency)
            .build()
    }
}
