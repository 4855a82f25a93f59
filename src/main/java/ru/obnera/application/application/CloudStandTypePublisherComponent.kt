package ru.obnera.application.application

import io.reactivex.subjects.BehaviorSubject
import ru.obnera.models.model.CloudStandType

/**
 * Компонент, предоставляющий издателя смены типа облачного стенда.
 */
interface CloudStandTypePublisherComponent {

    /** Издатель смены типа облачного стенда. */
    val cloudStandTypePublisher: BehaviorSubject<CloudStandType>
}
