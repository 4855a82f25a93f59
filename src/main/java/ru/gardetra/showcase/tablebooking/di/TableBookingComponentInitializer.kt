package ru.gardetra.showcase.tablebooking.di

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.showcase.tablebooking.contract.TableBookingDependency

/**
 * Компонент инициализация главного даггер компонента по экрану выбору столика.
 */
class TableBookingComponentInitializer(
    private val commonSingletonComponent: CommonSingletonComponent,
    private val provider: DomainCommandProvider,
    private val dependency: TableBookingDependency
) {

    /**
     * Проинициализировать компонент по выбору столика.
     */
    fun init(): TableBookingComponent = DaggerTableBookingComponent.builder()
        .commonSingletonComponent(commonSingletonComponent)
        .domainProvider(provider)
        .dependency(dependency)
        .build()

}
