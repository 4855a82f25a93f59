/*
 * Lets a fragment nested inside the panel send a result through the nearest enclosing host
 * fragment, so nested screens need no direct reference to the host.
 */
package ru.gardetra.sbis.address_chooser.impl.search_panel.screen

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.address_chooser.impl.search_panel.screen.AddressChooserSearchContract.sendExternalResult

/**
 * Источник результата панели адресов: передаёт результат вложенного экрана в ближайший
 * [AddressChooserHostFragment].
 */
internal fun interface AddressChooserResultSource {

    fun sendResult(result: AddressChooserSearchContract.Result)

    companion object {
        // The walk starts at the fragment's parent, so the fragment itself is never checked. The
        // first host fragment up the chain gets the result. If no ancestor is a host, nothing is
        // sent.
        fun create(fragment: Fragment): AddressChooserResultSource = AddressChooserResultSource { result ->
            generateSequence(fragment.parentFragment) { it.parentFragment }
                .filterIsInstance<AddressChooserHostFragment>()
                .firstOrNull()
                ?.sendExternalResult(result)
        }
    }
}
