/*
 * Exposes a BehaviorSubject of CloudStandType, so a new subscriber first receives the latest stand
 * type published.
 */
package ru.obnera.domain.utils.feature

import io.reactivex.subjects.BehaviorSubject
import ru.obnera.models.model.CloudStandType
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Провайдер событий смены стенда.
 */
interface ChangeStandTypePublisherProvider : Feature {
    val changeStandTypePublisherSubject: BehaviorSubject<CloudStandType>
}
