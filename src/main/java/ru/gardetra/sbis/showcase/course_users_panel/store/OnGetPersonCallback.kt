/*
 * Decides what to do with a person found by phone for one row. If the row is already bound to
 * another person, it asks the screen to let the user choose; otherwise it records the person and
 * fills the row.
 */
package ru.gardetra.sbis.showcase.course_users_panel.store

import ru.obnera.models.model.company_courses.PersonRegistrationInfo
import ru.gardetra.sbis.showcase.course_users_panel.contract.internal.CourseUsersPanelStore
import ru.gardetra.sbis.showcase.course_users_panel.presentation.adapter.holder.UserModel

/**
 * Callback for event of receive data about person.
 */
internal class OnGetPersonCallback(val user: UserModel, private val executor: CourseUsersPanelStoreFactory.ExecutorImpl,
                                   private val getState: () -> CourseUsersPanelStore.State) :
    Function2<PersonRegistrationInfo, /* addToLoaded */ Boolean, Unit> {
    override fun invoke(info: PersonRegistrationInfo, addToLoaded: Boolean) {
        // A row with no loaded id, or one bound to the same id, is filled without asking.
        if (user.loadedUserId.isNotEmpty() && user.loadedUserId != info.id) {
            executor.publish(CourseUsersPanelStore.Label.ShowChooseUserDialog(info, user.listUUID))
        } else {
            if (addToLoaded) {
                // Appended in place to the state's mutable list; no message is sent for this.
                getState().loadedPersonInfoList.add(info)
            }
            executor.setLoadedPerson(info, user.listUUID, getState)
        }
    }
}
