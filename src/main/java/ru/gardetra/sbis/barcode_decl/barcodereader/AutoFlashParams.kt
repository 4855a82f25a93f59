package ru.gardetra.sbis.barcode_decl.barcodereader

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Автоматическая вспышка сканера: включается сама при слабом освещении.
 *
 * @param isEnabled включена ли автовспышка.
 */
@Parcelize
data class AutoFlashParams(
    var isEnabled: Boolean = false
) : Parcelable
