/*
 * Holds criteria for picking one company's sale points and can travel between Android components
 * as a Parcelable.
 */
package ru.evlaria.clients.common.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Only companyUuid is required; the lists start empty and mutable, and both check flags default to
 * true.
 */
@Keep
@Parcelize
data class SalePointFilter(
    var companyUuid: UUID,
    var salePoints: ArrayList<Long> = arrayListOf(),
    var nomenclatureList: ArrayList<NomenclatureInfo> = arrayListOf(),
    var coordinates: Coordinates? = null,
    var address: String? = null,
    var needCheckBalances: Boolean = true,
    var needCheckStopList: Boolean = true,
) : Parcelable
