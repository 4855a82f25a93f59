package ru.gardetra.sbis.socnet.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.UUID

/**
 * Опорная верхушка ленты
 */
@Keep
@Parcelize
data class FeedAnchor(
    /**
     * Уиид события ленты
     */
    var event: UUID? = null,
    /**
     * Флаг сфокусированности опорной верхушки
     */
    var isToggle: Boolean = false,
    /**
     * Дата и время опорной верхушки, соответствующее дате/времени обновления события (или его последнего действия
     * над ним)
     */
    var dateTime: Date? = null
) : Parcelable {
}
