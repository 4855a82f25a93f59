/*
 * Packs an order flow's starting flags, sale point, client, benefits and prepayment into one
 * Parcelable.
 */
package ru.evlaria.clients.common.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * prepaymentData is nullable but has no default, so every caller must pass it.
 */
@Keep
@Parcelize
data class OrderFlowInitialData(
    var showCatalog: Boolean,
    var cutlery: Boolean,
    var salePointId: Int,
    var clientId: Int,
    var applicableBenefits: ApplicableBenefits,
    var prepaymentData: PrepaymentData?,
) : Parcelable
