package ru.obnera.declaration.feature.course_users_panel.ui

import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Декларация фичи панели выбора участников курса.
 */
interface CourseUsersPanelFragmentProvider : Feature {

    /**
     * Содержимое панели участников курса.
     */
    fun getCourseUsersPanelFragment(params: CourseUsersPanelParams): ContentCreatorParcelable
}
