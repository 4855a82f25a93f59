package ru.gardetra.sbis.barcode_decl.barcodereader

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Считанный код: значение и его вид.
 */
@Parcelize
data class Barcode(
    val value: String,
    val symbology: BarcodeSymbology
) : Parcelable
