/*
 * Subclasses implement onEvent, which receives a consultation UUID; name() returns the label
 * passed to the constructor.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

import java.util.UUID

/**
 * Обработчик события [OnConsultationClosedOnCloudEvent].
 */
@Keep
abstract class OnConsultationClosedOnCloudCallback (val name: String = "") {
    fun name(): String {return name}
    abstract fun onEvent(consultationId: UUID)
}
