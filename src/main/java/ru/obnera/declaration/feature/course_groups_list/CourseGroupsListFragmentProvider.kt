package ru.obnera.declaration.feature.course_groups_list

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Декларация фичи списка групп курса.
 */
interface CourseGroupsListFragmentProvider : Feature {

    /**
     * Фрагмент списка групп курса по [params].
     */
    fun getCourseGroupsListFragment(params: CourseGroupsListParams): Fragment
}
