package ru.gardetra.sbis.showcase.review_purchase_chooser.di

import ru.obnera.domain.syroria_purchase.PurchaseCommandProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.showcase.review_purchase_chooser.contract.ReviewPurchaseChooserDependency

/**
 * Инициализатор для компонента зависимостей фичи.
 *
 * @property commonSingletonComponent Глобальные зависимости приложения.
 * @property purchaseCommandProvider  Провайдер команд покупок.
 * @property dependency               Зависимость вышестоящей фичи для взаимодействия.
 *
 */
class ReviewPurchaseChooserComponentInitializer(
    private val commonSingletonComponent: CommonSingletonComponent,
    private val purchaseCommandProvider: PurchaseCommandProvider,
    private val dependency: ReviewPurchaseChooserDependency
) {

    /**
     * Инициализирует компонент зависимостей.
     * @return Инстанс компонента зависимостей [ReviewPurchaseChooserComponent].
     */
    fun init(): ReviewPurchaseChooserComponent {
        // Every call builds a new component, so scoped objects are not shared between calls. All
        // three setters are required: Dagger's generated build() throws IllegalStateException if a
        // component dependency or a bound instance was not set.
        return DaggerReviewPurchaseChooserComponent.builder()
            .appCommonComponent(commonSingletonComponent)
            .purchaseCommandProvider(purchaseCommandProvider)
            .dependency(dependency)
            .build()
    }
}
