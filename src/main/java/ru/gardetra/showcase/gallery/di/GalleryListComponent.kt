/*
 * Declares the gallery Dagger component, scoped to GalleryScope, which exposes the context,
 * resource provider, command provider and gallery dependency to its users.
 */
package ru.gardetra.showcase.gallery.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.obnera.domain.gallery.CompanyGalleryCommandProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.showcase.gallery.contract.GalleryDependency

@GalleryScope
@Component(
    dependencies = [
        CommonSingletonComponent::class
    ]
)
interface GalleryListComponent {

    /**
     * Context and resource provider come from CommonSingletonComponent, which must expose them for
     * generation to succeed.
     */
    val context: Context

    val resourceProvider: ResourceProvider

    val companyGalleryCommandProvider: CompanyGalleryCommandProvider

    val dependency: GalleryDependency

    @Component.Builder
    interface Builder {

        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder

        /**
         * Bound directly as an instance, unlike the common component, which serves as a dependency
         * component.
         */
        @BindsInstance
        fun companyGalleryCommandProvider(companyGalleryCommandProvider: CompanyGalleryCommandProvider): Builder

        @BindsInstance
        fun dependency(dependency: GalleryDependency): Builder

        fun build(): GalleryListComponent
    }
}
