package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Где показывать кнопку создания консультации.
 */
@Keep
enum class CreateConsultationButtonPosition {
    NONE;
}
