/*
 * Contract for a replaceable map display. launchMap receives a fragment and tag to show, and the
 * map reports back through onMapResult with a Parcelable Result.
 */
package ru.gardetra.sbis.address_chooser.api

import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.address_chooser.api.model.AddressModel

/**
 * Компонент отображения карты
 */
interface AddressChooserMapComponent {

    val fragmentManager: FragmentManager

    fun launchMap(fragment: Fragment, tag: String)

    /**
     * Передача данных с компонента карты
     */
    fun onMapResult(result: Result)

    /**
     * ChooserAddress may carry a null address, while Back carries no data at all.
     */
    sealed interface Result : Parcelable {
        @Parcelize
        data class ChooserAddress(
            val addressModel: AddressModel?,
        ) : Result

        @Parcelize
        data object Back : Result
    }
}
