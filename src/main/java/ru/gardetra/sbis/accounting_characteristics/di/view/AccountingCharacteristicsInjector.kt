/*
 * Builds the accounting characteristics controller. The fragment and the view factory are passed
 * in on each call, and all other dependencies are supplied by the injection graph.
 */
package ru.gardetra.sbis.accounting_characteristics.di.view

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.accounting_characteristics.presentation.controller.AccountingCharacteristicsController
import ru.gardetra.sbis.accounting_characteristics.presentation.view.AccountingCharacteristicsFragment
import ru.gardetra.sbis.accounting_characteristics.presentation.view.AccountingCharacteristicsView

/**
 * Создаёт контроллер экрана учётных характеристик; фрагмент и фабрика view передаются при каждом вызове.
 */
@AssistedFactory
internal interface AccountingCharacteristicsInjector {
    fun inject(
        fragment: AccountingCharacteristicsFragment,
        viewFactory: (View) -> AccountingCharacteristicsView
    ): AccountingCharacteristicsController
}
