package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Откуда взят контакт консультации.
 */
@Keep
enum class ConsultationContactSourceType {
    CONSULTATION;
}
