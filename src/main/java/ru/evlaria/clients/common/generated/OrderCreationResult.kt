/*
 * Bundles company, sale point, client and sale identifiers with an optional OrderRecalcResult into
 * one Parcelable record.
 */
package ru.evlaria.clients.common.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@Suppress("SpellCheckingInspection")
data class OrderCreationResult(
    var companyUuid: UUID,
    var salePointId: Int,
    var clientId: Int,
    var saleUuid: UUID,
    var saleId: Long,
    var recalcResult: OrderRecalcResult? = null,
) : Parcelable
