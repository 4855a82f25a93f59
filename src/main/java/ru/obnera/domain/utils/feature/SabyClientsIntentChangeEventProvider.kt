/*
 * Exposes a BehaviorSubject of Intent, so a late subscriber still receives the most recently
 * published Intent.
 */
package ru.obnera.domain.utils.feature

import android.content.Intent
import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Провайдер событий смены интента приложения.
 */
interface SabyClientsIntentChangeEventProvider : Feature {
    val intentChangeEvent: BehaviorSubject<Intent>
}
