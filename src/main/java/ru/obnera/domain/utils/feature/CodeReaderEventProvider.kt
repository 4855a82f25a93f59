/*
 * Exposes a PublishSubject of String; values emitted before someone subscribes are not replayed.
 */
package ru.obnera.domain.utils.feature

import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Провайдер событий считывателя кодов.
 */
interface CodeReaderEventProvider : Feature {
    val codeReaderEventSubject: PublishSubject<String>
}
