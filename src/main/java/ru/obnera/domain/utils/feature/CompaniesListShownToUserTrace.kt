/*
 * Feature that returns a Trace for a FirebasePerformance instance the caller passes in, rather
 * than holding one of its own.
 */
package ru.obnera.domain.utils.feature

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Трассировка времени до показа списка компаний пользователю.
 */
interface CompaniesListShownToUserTrace : Feature {
    fun getCompaniesListShownToUserTrace(firebasePerformance: FirebasePerformance): Trace
}
