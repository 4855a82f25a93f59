/*
 * Builds the purchase list Dagger component from the common singleton component, the domain
 * command provider and the module dependency, then initializes Joda-Time for Android with the
 * common context before returning the component.
 */
package ru.gardetra.brands.purchase.di

import net.danlew.android.joda.JodaTimeAndroid

import ru.gardetra.brands.purchase.contract.PurchaseListDependency
import ru.gardetra.sbis.common.di.CommonSingletonComponent

/**Фабрика для создания [PurchaseListComponent] */
class PurchaseComponentInitializer(
    private val commonSingletonComponent: CommonSingletonComponent,
    private val domainCommandProvider: DomainCommandProvider,
    private val dependency: PurchaseListDependency
) {

    /** Возвращаем [PurchaseListComponent] */
    fun init(): PurchaseListComponent {
        val purchaseListComponent = DaggerPurchaseListComponent
            .builder()
            .commonSingletonComponent(commonSingletonComponent)
            .domainCommandProvider(domainCommandProvider)
            .dependency(dependency)
            .build()
        // Runs on every init() call, after the component has been built.
        JodaTimeAndroid.init(commonSingletonComponent.context)
        return purchaseListComponent
    }
}
