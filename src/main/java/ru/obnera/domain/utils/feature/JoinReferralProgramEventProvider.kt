package ru.obnera.domain.utils.feature

import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Провайдер событий вступления в реферальную программу.
 */
interface JoinReferralProgramEventProvider : Feature {
    val joinReferralProgramEventSubject: PublishSubject<Unit>
}
