package ru.gardetra.brands.purchase.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.brands.purchase.contract.PurchaseListDependency
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper

/**
 * Инициализатор для Dagger
 */
@Component(dependencies = [CommonSingletonComponent::class])
@PurchaseListScope
interface PurchaseListComponent {

    /**
     * Возвращает зависимость [DomainCommandProvider]
     */
    val domainProvider: DomainCommandProvider

    /**
     * Возвращает зависимость [PurchaseListDependency]
     */
    val dependency: PurchaseListDependency

    /**
     * Возвращает зависимость [Context]
     */
    val context: Context

    /**
     * Возвращает зависимость [ScrollHelper]
     */
    val scrollHelper: ScrollHelper

    /**
     * Возвращает зависимость [ResourceProvider]
     */
    val resourceProvider: ResourceProvider

    /**
     * Возвращает зависимость [NetworkUtils]
     */
    val networkUtils: NetworkUtils

    /**
     * Билдер для создания [PurchaseListComponent]
     */
    @Component.Builder
    interface Builder {
        /**
         * Передает в Dagger [DomainCommandProvider]
         */
        @BindsInstance
        fun domainCommandProvider(domainCommandProvider: DomainCommandProvider): Builder

        /**
         * Передает в Dagger [PurchaseListDependency]
         */
        @BindsInstance
        fun dependency(dependency: PurchaseListDependency): Builder

        /**
         * Передает в Dagger [CommonSingletonComponent]
         */
        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder

        /**
         * Создает [PurchaseListComponent]
         */
        fun build(): PurchaseListComponent
    }

}
