package ru.gardetra.sbis.showcase.review_purchase_chooser.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import ru.obnera.domain.syroria_purchase.PurchaseCommandProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.showcase.review_purchase_chooser.contract.ReviewPurchaseChooserDependency

/**
 * Компонент для зависимостей.
 * @property context                 Контекст.
 * @property resourceProvider        Предоставитель ресурсов.
 * @property networkUtils            Утилиты для работы с сетью.
 * @property purchaseCommandProvider Провайдер команд покупок.
 * @property dependency              Зависимость для взаимодействия с вышестоящей фичей.
 *
 */
@Component(
    dependencies = [
        CommonSingletonComponent::class
    ]
)
/**
 * Bindings marked with this scope live as long as one built component instance.
 */
@ReviewPurchaseChooserScope
interface ReviewPurchaseChooserComponent {
    /**
     * Only these getters are visible to components that depend on this one. The first three come
     * from CommonSingletonComponent; the other two are bound in Builder.
     */
    val context: Context
    val resourceProvider: ResourceProvider
    val networkUtils: NetworkUtils
    val purchaseCommandProvider: PurchaseCommandProvider
    val dependency: ReviewPurchaseChooserDependency

    /**
     * Билдер компонента.
     */
    @Component.Builder
    interface Builder {

        /**
         * Предоставляет [appCommonComponent].
         */
        fun appCommonComponent(appCommonComponent: CommonSingletonComponent): Builder

        /**
         * Предоставляет [purchaseCommandProvider].
         */
        @BindsInstance
        fun purchaseCommandProvider(purchaseCommandProvider: PurchaseCommandProvider) : Builder

        /**
         * Предоставляет [dependency].
         */
        @BindsInstance
        fun dependency(dependency: ReviewPurchaseChooserDependency) : Builder

        /**
         * Создает реализацию [ReviewPurchaseChooserComponent].
         */
        fun build() : ReviewPurchaseChooserComponent
    }
}
