package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep
import java.util.Date
import ru.gardetra.sbis.CXX.ParcelableTuple1

/**
 * Внутренняя модель якоря.
 * @property id               ID якоря.
 * @property date             Дата якоря.
 */
@Keep
data class ClientActivityAnchor(
    var id: ParcelableTuple1<String>,
    var date: Date
)
