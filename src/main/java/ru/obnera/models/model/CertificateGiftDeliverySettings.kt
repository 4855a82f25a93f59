/*
 * Holds two notification flags for gift certificate delivery, with an all-false default used as a
 * stub.
 */
package ru.obnera.models.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CertificateGiftDeliverySettings(
    val isNotifyAllowed: Boolean,
    val isSmsNotifyAllowed: Boolean,
) : Parcelable {

    companion object {

        /**
         * Заглушка.
         */
        fun stub(): CertificateGiftDeliverySettings = DEFAULT

        /**
         * Every stub() call returns this one shared instance.
         */
        private val DEFAULT = CertificateGiftDeliverySettings(
            isNotifyAllowed = false,
            isSmsNotifyAllowed = false,
        )
    }
}
