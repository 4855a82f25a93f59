/*
 * Int barcode type codes numbered 0 to 5; @Keep stops code shrinking from removing or renaming the
 * holder class.
 */
package ru.gardetra.devices.generic.generated

import androidx.annotation.Keep

@Keep
data class BarcodeType(val dummy: Unit? = null) {
    companion object {
        const val CODE_128 = 0
        const val CODE_39 = 1
        const val QR_CODE = 2
        const val EAN_8 = 3
        const val EAN_13 = 4
        const val EAN_128 = 5
    }
}
