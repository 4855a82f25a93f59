/*
 * Declares a single constant, so a value of this type always names OPERATORS_CONSULTAION.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Режим списка консультаций.
 */
@Keep
enum class ConsultationListMode {
    OPERATORS_CONSULTAION;
}
