/*
 * Holds the values DeliveryAddressItemHolder reads from an item's data to draw an address row;
 * @Parcelize generates its Parcelable implementation.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.adapter.common.holders

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import ru.obnera.models.model.DeliveryType

@Parcelize
internal data class DeliveryAddressItemParams(
    val viewAddress: String,
    val deliveryType: DeliveryType,
    val pickUpTerms: String,
    val deliveryPrice: BigDecimal
) : Parcelable
