/*
 * Declares a source that emits delivery-button states for a company as an Observable stream.
 */
package ru.gardetra.showcase.delivery_regions.api

import android.os.Parcelable

import io.reactivex.Observable

import kotlinx.parcelize.Parcelize

import ru.obnera.models.model.Company
import ru.obnera.models.model.DeliveryAddress
import ru.gardetra.showcase.delivery_regions.impl.interactor.ParcelableSbisString

interface DeliveryAddressButtonInteractor {

    /**
     * Parcelable, so a state fits in a Bundle; only visibility is required, the rest have
     * defaults, and pickUpPoints is nullable though it defaults to an empty list.
     */
    @Parcelize
    data class ButtonState(
        val isVisibleForCompany: Boolean,
        val title: ParcelableSbisString = ParcelableSbisString.EMPTY,
        val hasIcon: Boolean = false,
        val address: DeliveryAddress? = null,
        val pickUpPoints: List<Company>? = emptyList(),
        val shouldShowCitySelector: Boolean = false
    ) : Parcelable

    /**
     * Получить описание кнопки выбора способа доставки для [company]
     */
    fun getDeliveryButtonTitle(company: Company): Observable<ButtonState>
}
