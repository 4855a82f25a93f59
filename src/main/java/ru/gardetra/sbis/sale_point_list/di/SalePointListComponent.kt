/*
 * Dagger component that receives a CompanyCommandProvider and a CompanyChooserEventProvider as
 * bound instances through its factory and exposes them again as properties.
 * SalePointListViewComponent lists this component as a dependency, so these two properties are
 * what it can draw from here.
 */
package ru.gardetra.sbis.sale_point_list.di

import dagger.BindsInstance
import dagger.Component
import ru.obnera.domain.company.CompanyCommandProvider
import ru.obnera.domain.utils.feature.CompanyChooserEventProvider

/**
 * Компонент модуля списка точек продаж, единый на процесс.
 */
@Component
internal interface SalePointListComponent {

    val companyCommandProvider: CompanyCommandProvider
    val companyChooserEventProvider: CompanyChooserEventProvider

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance companyCommandProvider: CompanyCommandProvider,
            @BindsInstance companyChooserEventProvider: CompanyChooserEventProvider
        ): SalePointListComponent
    }
}
