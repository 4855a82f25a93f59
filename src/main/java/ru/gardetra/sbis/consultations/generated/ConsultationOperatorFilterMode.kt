package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Фильтр консультаций по оператору.
 */
@Keep
enum class ConsultationOperatorFilterMode {
    ALL;
}
