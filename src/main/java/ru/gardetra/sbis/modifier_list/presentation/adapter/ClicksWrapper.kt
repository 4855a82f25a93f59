/*
 * Groups the click streams of the modifier list; a PublishSubject delivers only to current
 * subscribers, so clicks emitted before anyone subscribes are lost.
 */
package ru.gardetra.sbis.modifier_list.presentation.adapter

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.UUID
import kotlin.Unit

class ClicksWrapper {
    val folderClicks: Subject<UUID> = PublishSubject.create()
    val addButtonClicks: Subject<UUID> = PublishSubject.create()
    val removeButtonClicks: Subject<UUID> = PublishSubject.create()
    val addSoldOutProductClicks: Subject<Unit> = PublishSubject.create()
}
