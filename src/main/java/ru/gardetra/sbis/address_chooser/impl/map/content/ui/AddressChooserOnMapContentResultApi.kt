/*
 * Exposes the chooser's result as a Flow; from(activity) delegates to
 * AddressChooserFragmentResultHolder, so that holder decides which instance an activity gets.
 */
package ru.gardetra.sbis.address_chooser.impl.map.content.ui

import androidx.fragment.app.FragmentActivity

import kotlinx.coroutines.flow.Flow

interface AddressChooserOnMapContentResultApi {
    /** Поток с результатом. */
    val resultSource: Flow<AddressChooserOnMapContentContract.Result>

    companion object {
        fun from(activity: FragmentActivity): AddressChooserOnMapContentResultApi =
            AddressChooserFragmentResultHolder.from(activity)
    }
}
