package ru.evlaria.clients.common.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * Объект депозита
 */
@Keep
@Parcelize
data class TableReservingDateCustomDataDeposit(
    /** Признак предоплаты */
    var enable: Boolean = false,
    /** Значение предоплаты */
    var value: BigDecimal? = null
): Parcelable
