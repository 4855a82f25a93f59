package ru.evlaria.clients.common.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Идентификатор записи, передаваемый между экранами.
 */
@Keep
@Parcelize
data class ParcelableUuid(var uuid: UUID) : Parcelable
