/*
 * Subclasses implement the argument-less onEvent, and name() returns the label given to the
 * constructor.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Обработчик события [OnSummaryConsultationCountersChangeEvent].
 */
@Keep
abstract class OnSummaryConsultationCountersChangeCallback (val name: String = "") {
    fun name(): String {return name}
    abstract fun onEvent()
}
