/*
 * Holds an item's publication and selling flags and folds them into a single
 * SalePublicationStateEnum value.
 */
package ru.gardetra.sbis.catalog_common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SalePublicationState(
    val isPublished: Boolean,
    val isSelling: Boolean
) : Parcelable {
    /**
     * Publication wins. isPublished=true with isSelling=true gives PUBLISHED, and only false with
     * true gives FOR_SALE.
     */
    fun asEnum(): SalePublicationStateEnum = when {
        isPublished -> SalePublicationStateEnum.PUBLISHED
        isSelling -> SalePublicationStateEnum.FOR_SALE
        else -> SalePublicationStateEnum.NOT_FOR_SALE
    }
}
