/*
 * Builds the purchase Dagger component from the common singleton component, the domain command
 * provider and the feature dependency, then initializes Joda-Time with the component's context
 * before returning it, so each call to init() yields a fresh component.
 */
package ru.gardetra.sbis.showcase.purchase.di

import net.danlew.android.joda.JodaTimeAndroid
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.showcase.purchase.contract.PurchaseDependency

/**
 * Инициализатор даггера покупок.
 *
 * Предоставляет зависимости необходимые для внедрения на верхнем уровне
 * из других модулей приложения.
 */
class PurchaseComponentInitializer(
    private val commonSingletonComponent: CommonSingletonComponent,
    private val domainCommandProvider: DomainCommandProvider,
    private val dependency: PurchaseDependency
) {

    fun init(): PurchaseComponent {
        val component = DaggerPurchaseComponent
            .builder()
            .commonSingletonComponent(commonSingletonComponent)
            .domainCommandProvider(domainCommandProvider)
            .dependency(dependency)
            .build()
        // Joda-Time needs an Android Context, so this runs only after build() has produced the
        // component that exposes it.
        JodaTimeAndroid.init(component.getContext())
        return component
    }
}
