/*
 * Declares the Dagger component that injects the Accounting Characteristics fragment. It depends
 * on the interactor-level component, installs the view module and carries the view scope, so
 * scoped providers give one instance per created component.
 */
package ru.gardetra.sbis.accounting_characteristics.di.view

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.accounting_characteristics.di.AccountingCharacteristicsComponent
import ru.gardetra.sbis.accounting_characteristics.presentation.adapter.ClicksWrapper
import ru.gardetra.sbis.accounting_characteristics.presentation.view.AccountingCharacteristicsFragment
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.AccountingCharacteristicsParams

/**
 * Компонент с поведением View для Учетных характеристик
 *
 * @property inject инжект зависимостей во фрагмент
 */
@Component(dependencies = [AccountingCharacteristicsComponent::class], modules = [AccountingCharacteristicsViewModule::class])
@AccountingCharacteristicsViewScope
internal interface AccountingCharacteristicsViewComponent {

    fun inject(fragment: AccountingCharacteristicsFragment)

    @Component.Factory
    interface Factory {
        // Only the interactor component is a component dependency. The other three arguments are
        // bound straight into the graph by @BindsInstance, so modules can request
        // AndroidComponent, ClicksWrapper and the params directly.
        fun create(
                interactorComponent: AccountingCharacteristicsComponent,
                @BindsInstance androidComponent: AndroidComponent,
                @BindsInstance clicksWrapper: ClicksWrapper,
                @BindsInstance params: AccountingCharacteristicsParams
        ): AccountingCharacteristicsViewComponent
    }
}
