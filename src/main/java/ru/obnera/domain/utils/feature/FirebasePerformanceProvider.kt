/*
 * Feature through which other plugins obtain a FirebasePerformance instance via a read-only
 * property.
 */
package ru.obnera.domain.utils.feature

import com.google.firebase.perf.FirebasePerformance
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Провайдер FirebasePerformance.
 */
interface FirebasePerformanceProvider : Feature {
    val firebasePerformance: FirebasePerformance
}
