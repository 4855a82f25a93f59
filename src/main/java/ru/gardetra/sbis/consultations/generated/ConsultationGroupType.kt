/*
 * Declares one constant, UNKNOWN, so no other group can be expressed.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Группа консультаций.
 */
@Keep
enum class ConsultationGroupType {
    UNKNOWN;
}
