package ru.gardetra.brands.company_chain_chooser.di

import io.reactivex.subjects.PublishSubject

import ru.obnera.domain.utils.feature.location.LocationService
import ru.obnera.models.model.City
import ru.gardetra.brands.company_chain_chooser.contract.CompanyChainChooserDependency
import ru.gardetra.sbis.common.di.CommonSingletonComponent

/**
 * Класс, создающий компонент фичи
 *
 * @param commonSingletonComponent   общий компонент
 * @param provider           провайдер команд домена для взаимодействия с логикой
 * @param locationService    модуль взаимодействия с геолокацией
 */
class CompanyChainChooserInitializer(
    private val commonSingletonComponent: CommonSingletonComponent,
    private val provider: DomainCommandProvider,
    private val locationService: LocationService,
    private val dependency: CompanyChainChooserDependency,
    private val cityChooserCityEventSubject: PublishSubject<City>
) {

    /**
     * Получение компонента для зависимостей компонента фичи
     */
    fun init(): CompanyChainChooserComponent {
        // Every builder setter has to be called, because build() throws when a required instance
        // or the common component is unset. Each init() call builds a new component, so scoped
        // objects are never shared between calls.
        return DaggerCompanyChainChooserComponent.builder()
            .appCommonComponent(commonSingletonComponent)
            .domainProvider(provider)
            .locationService(locationService)
            .dependency(dependency)
            .cityChooserCityEventSubject(cityChooserCityEventSubject)
            .build()
    }
}
