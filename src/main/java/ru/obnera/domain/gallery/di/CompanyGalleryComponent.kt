/*
 * Dagger component that builds the gallery filter and command wrapper from CompanyGalleryModule,
 * taking shared dependencies from CommonSingletonComponent; its builder must receive that
 * component before build().
 */
package ru.obnera.domain.gallery.di

import dagger.Component
import ru.obnera.domain.gallery.command.GalleryCommandWrapper
import ru.obnera.domain.gallery.command.GalleryListFilter
import ru.gardetra.sbis.common.di.CommonSingletonComponent

@CompanyGalleryScope
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [CompanyGalleryModule::class]
)
interface CompanyGalleryComponent {

    val filter: GalleryListFilter

    val wrapper: GalleryCommandWrapper

    @Component.Builder
    interface Builder {
        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder
        fun build(): CompanyGalleryComponent
    }
}
