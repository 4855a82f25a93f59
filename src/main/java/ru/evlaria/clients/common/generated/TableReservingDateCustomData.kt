package ru.evlaria.clients.common.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Объект кастомных данных о бронировании
 */
@Keep
@Parcelize
data class TableReservingDateCustomData(
    /** Депозит */
    var deposit: TableReservingDateCustomDataDeposit? = null,
    /** Преордер */
    var preorder: TableReservingDateCustomDataPreorder? = null
): Parcelable
