/*
 * Exposes a BehaviorSubject of Int; each subscriber immediately receives the last emitted count.
 */
package ru.obnera.domain.utils.feature

import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Провайдер событий счётчика чатов.
 */
interface ChatCounterEventProvider : Feature {
    val chatCounterEventSubject: BehaviorSubject<Int>
}
