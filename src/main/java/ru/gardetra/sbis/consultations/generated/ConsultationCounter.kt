package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * <pre>
 * Счетчики по фиьтру
 * </pre>
 *
 * <pre>
 * Full summary counters by filter
 * </pre>
 */
@Keep
data class ConsultationCounter (

    /**
     * <pre>
     * Общее число
     * </pre>
     *
     * <pre>
     * Total count
     * </pre>
     */
    var all: Long = 0L,

    /**
     * <pre>
     * Число в статусе "истекло"
     * </pre>
     *
     * <pre>
     * Count in expired status
     * </pre>
     */
    var expired: Long = 0L,

    var consultationGroupType: ConsultationGroupType = ConsultationGroupType.UNKNOWN,

    /**
     * <pre>
     * Локализованное название счётчика
     * </pre>
     *
     * <pre>
     * Localized counter title
     * </pre>
     */
    var label: String = "",

) {
}
