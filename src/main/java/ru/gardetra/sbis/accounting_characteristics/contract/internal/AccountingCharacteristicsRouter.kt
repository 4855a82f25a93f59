/*
 * Routing contract for this feature's fragments, adding a way to show an error message.
 */
package ru.gardetra.sbis.accounting_characteristics.contract.internal

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.mvi_extension.router.Router

interface AccountingCharacteristicsRouter : Router<Fragment> {
    fun showErrorInfo(message: String)
}
