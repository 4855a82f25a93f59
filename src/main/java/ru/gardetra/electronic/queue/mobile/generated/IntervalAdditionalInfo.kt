package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep

/**
 * Дополнительная информация по интервалу
 */
@Keep
@Suppress("KDocUnresolvedReference", "PropertyName")
data class IntervalAdditionalInfo(
    var queuesByCompany: HashMap<Long, ArrayList<Long>> = HashMap()
)
