/*
 * Pairs a nomenclature id with a quantity; Parcelize lets instances pass between Android
 * components.
 */
package ru.evlaria.clients.common.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class NomenclatureInfo(
    var nomenclatureId: Long = 0,
    var quantity: Int = 0,
) : Parcelable
