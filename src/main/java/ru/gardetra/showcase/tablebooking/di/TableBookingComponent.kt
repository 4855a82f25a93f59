/*
 * Dagger component for the table booking screen, built on top of CommonSingletonComponent. Its
 * builder takes the domain command provider and the screen dependency as bound instances and also
 * takes the common component. The built component exposes those objects together with shared
 * Android helpers.
 */
package ru.gardetra.showcase.tablebooking.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.showcase.tablebooking.contract.TableBookingDependency

/**
 * Даггер компонент экрана выбора столика.
 */
@TableBookingScope
@Component(dependencies = [CommonSingletonComponent::class])
interface TableBookingComponent {
    /**
     * Зависимость от коммуникаций между апи модулями.
     */
    val dependency: TableBookingDependency

    /**
     * Общие данные.
     */
    val context: Context
    /**
     * No modules are listed and the builder does not bind these, so Dagger must take them from
     * CommonSingletonComponent.
     */
    val networkUtils: NetworkUtils
    val resourceProvider: ResourceProvider

    /**
     * Провайдер доменных команд.
     */
    val domainCommandProvider: DomainCommandProvider

    /**
     * Даггер билдер для компонента.
     */
    @Component.Builder
    interface Builder {

        /**
         * The object passed here is bound directly into the graph, so the dependency getter
         * returns the same instance.
         */
        @BindsInstance
        fun dependency(dependency: TableBookingDependency): Builder

        @BindsInstance
        fun domainProvider(provider: DomainCommandProvider): Builder

        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder

        fun build(): TableBookingComponent
    }
}
