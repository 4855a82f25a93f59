package ru.gardetra.sbis.showcase.purchase.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.showcase.purchase.contract.PurchaseDependency

/**
 * DI компонент фичи покупок.
 */
@PurchaseScope
@Component(dependencies = [CommonSingletonComponent::class])
interface PurchaseComponent {

    /**
     * Билдер компонента.
     */
    @Component.Builder
    interface Builder {

        /**
         * Компонент используемый как зависимость.
         */
        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder

        /**
         * Привязать зависимость.
         */
        @BindsInstance
        fun dependency(dependency: PurchaseDependency): Builder

        /**
         * Провайдер комманд.
         */
        @BindsInstance
        fun domainCommandProvider(domainCommandProvider: DomainCommandProvider): Builder

        /**
         * Создать компонент.
         */
        fun build(): PurchaseComponent
    }

    /**
     * Контекст приложения.
     */
    fun getContext(): Context

    /**
     * Зависимость.
     */
    fun getDependency(): PurchaseDependency

    /**
     * Провайдер доменных комманд.
     */
    fun getDomainCommandProvider(): DomainCommandProvider

    /**
     * Обертка утилит сети.
     */
    fun getNetworkUtils(): NetworkUtils

    /**
     * Обертка утилит ресурсов.
     */
    fun getResourceProvider(): ResourceProvider

    /**
     * Обертка для скролла списков.
     */
    fun getScrollHelper(): ScrollHelper
}
