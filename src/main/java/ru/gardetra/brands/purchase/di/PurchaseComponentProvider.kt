/*
 * Gives DI code the purchase list component held by PurchaseListPlugin, and reads it again on each
 * call.
 */
package ru.gardetra.brands.purchase.di

import ru.gardetra.brands.purchase.PurchaseListPlugin

/**
 * Компонент списка покупок, созданный плагином.
 */
internal object PurchaseComponentProvider {

    fun get(): PurchaseListComponent = PurchaseListPlugin.purchaseListComponent
}
