/*
 * Dagger component exposing the favorites filter and command wrapper, built from FavoritesModule
 * plus a CommonSingletonComponent that the builder must receive before build().
 */
package ru.obnera.domain.favorite_companies.di

import dagger.Component
import ru.obnera.domain.favorite_companies.command.FavoritesCommandWrapper
import ru.obnera.domain.favorite_companies.command.FavoritesListFilter
import ru.gardetra.sbis.common.di.CommonSingletonComponent

@FavoriteCompaniesScope
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [FavoritesModule::class]
)
interface FavoritesComponent {

    /**
     * The factories behind filter and wrapper carry no scope, so each property read yields a new
     * object.
     */
    val filter: FavoritesListFilter

    val wrapper: FavoritesCommandWrapper

    @Component.Builder
    interface Builder {
        fun commonSingletonComponent(component: CommonSingletonComponent): Builder
        fun build(): FavoritesComponent
    }
}
