/*
 * Declares the Dagger component of the company chain chooser feature. It builds on
 * CommonSingletonComponent and exposes the context, location service, domain command provider,
 * resource provider, feature dependency and city event subject to the view-level graph. Context
 * and ResourceProvider have no builder method here, so Dagger takes them from the provision
 * methods of CommonSingletonComponent.
 */
package ru.gardetra.brands.company_chain_chooser.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import io.reactivex.subjects.PublishSubject

import ru.obnera.domain.utils.feature.location.LocationService
import ru.obnera.models.model.City
import ru.gardetra.brands.company_chain_chooser.contract.CompanyChainChooserDependency
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.ResourceProvider

/**
 * Компонент,который содержит
 * все зависимости,
 * которые доступны для view-компонента экрана выбора компаний по сети
 */
@CompanyChainChooserScope
@Component(dependencies = [CommonSingletonComponent::class])
interface CompanyChainChooserComponent {

    val context: Context

    val locationService: LocationService

    val domainProvider: DomainCommandProvider

    val resourceProvider: ResourceProvider

    val dependency: CompanyChainChooserDependency

    val cityChooserCityEvent: PublishSubject<City>

    @Component.Builder
    interface Builder {

        // This is not marked @BindsInstance because it is a component dependency, and the
        // generated build() fails if it was never set.
        fun appCommonComponent(appCommonComponent: CommonSingletonComponent): Builder

        @BindsInstance
        fun domainProvider(provider: DomainCommandProvider): Builder

        @BindsInstance
        fun locationService(locationService: LocationService): Builder

        @BindsInstance
        fun dependency(dependency: CompanyChainChooserDependency): Builder

        @BindsInstance
        fun cityChooserCityEventSubject(cityChooserCityEventSubject: PublishSubject<City>): Builder

        fun build(): CompanyChainChooserComponent
    }
}
