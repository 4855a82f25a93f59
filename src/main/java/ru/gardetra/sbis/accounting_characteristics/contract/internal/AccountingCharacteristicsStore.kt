/*
 * Defines the MVIKotlin store contract, in which the only intent asks for a load and the state
 * holds the loaded groups. Labels are one-off events that carry their own handling, so the view
 * only calls handle with its router.
 */
package ru.gardetra.sbis.accounting_characteristics.contract.internal

import com.arkivanov.mvikotlin.core.store.Store

import java.util.ArrayList

import ru.gardetra.sbis.accounting_characteristics.AccountingCharacteristicsPlugin
import ru.gardetra.sbis.common_catalog_items_decl.models.accounting_caracteristics.CharacteristicsAccountingGroup

internal interface AccountingCharacteristicsStore :
    Store<AccountingCharacteristicsStore.Intent, AccountingCharacteristicsStore.State, AccountingCharacteristicsStore.Label> {

    data class State(
        val list: ArrayList<CharacteristicsAccountingGroup> = arrayListOf()
    )

    sealed interface Intent {
        object LoadCharacteristics : Intent
    }

    sealed interface Label {
        fun handle(router: AccountingCharacteristicsRouter)

        data class ShowErrorInfo(val message: String) : Label {
            override fun handle(router: AccountingCharacteristicsRouter) {
                router.showErrorInfo(message)
            }
        }

        object ShowNetworkError : Label {
            override fun handle(router: AccountingCharacteristicsRouter) {
                // Ignores the router and goes through the plugin's informer provider, which must
                // already be injected.
                AccountingCharacteristicsPlugin.globalInformerInterface.get().showNetworkErrorInformer()
            }
        }
    }
}
