/*
 * Consultation channel icon enum with one value, MOBILE_APP, preserved by Keep.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Иконка канала консультации.
 */
@Keep
enum class CrmConsultationIconType {
    MOBILE_APP;
}
