/*
 * Cart start parameters: an order flow type and a callback given the cart's UUID.
 */
package ru.obnera.models.model

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyInitCartParam(
    val orderFlowType: OrderFlowType,
    val onSuccess: (cartId: UUID) -> Unit,
) : Parcelable
