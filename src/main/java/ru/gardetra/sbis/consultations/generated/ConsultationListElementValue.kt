package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Значение элемента списка консультаций: консультация или разделитель.
 */
@Keep
data class ConsultationListElementValue(
    var consultation: ConsultationModel? = null,
    var separator: ConsultationListSeparator? = null
)
