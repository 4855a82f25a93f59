/*
 * Holds a delivery mode as a parcelable value: a busy flag, optional extra minutes and an optional
 * next delivery.
 */
package ru.gardetra.sbis.common_catalog_items_decl.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Режим работы доставки.
 */
@Parcelize
data class DeliveryWorkMode(
        val isBusy: Boolean,
        val extraDeliveryTimeInMinutes: Int?,
        val nextDelivery: NextDelivery?
) : Parcelable {
    companion object {
        /**
         * Built on first access and then reused, so each stub() call returns the same not-busy
         * instance.
         */
        private val stub by lazy { DeliveryWorkMode(isBusy = false, extraDeliveryTimeInMinutes = null, nextDelivery = null) }

        /**
         * Получить заглушку.
         */
        fun stub() = stub
    }
}
