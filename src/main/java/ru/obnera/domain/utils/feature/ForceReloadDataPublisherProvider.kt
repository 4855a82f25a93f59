/*
 * Exposes a Subject of Unit: an emission carries no data, only the reload signal itself.
 */
package ru.obnera.domain.utils.feature

import io.reactivex.subjects.Subject
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Провайдер событий принудительной перезагрузки данных.
 */
interface ForceReloadDataPublisherProvider : Feature {
    val forceReloadDataPublisherSubject: Subject<Unit>
}
