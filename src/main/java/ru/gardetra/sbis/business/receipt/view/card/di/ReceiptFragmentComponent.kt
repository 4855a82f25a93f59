/*
 * Component that lives for the receipt screen's scope and takes extra bindings from
 * ReceiptSingletonComponent. AndroidInjectionModule and PanelInjector let it also inject the
 * product panel fragment shown inside the receipt screen.
 */
package ru.gardetra.sbis.business.receipt.view.card.di

import dagger.Component
import dagger.android.AndroidInjectionModule
import ru.gardetra.sbis.business.receipt.di.ReceiptSingletonComponent
import ru.gardetra.sbis.business.receipt.view.card.ReceiptFragment

/**
 * Компонент экрана чека и его панели позиции.
 */
@ReceiptScope
@Component(
    dependencies = [ReceiptSingletonComponent::class],
    modules = [ReceiptFragmentModule::class, PanelInjector::class, AndroidInjectionModule::class]
)
interface ReceiptFragmentComponent {

    fun inject(receiptFragment: ReceiptFragment)
}
