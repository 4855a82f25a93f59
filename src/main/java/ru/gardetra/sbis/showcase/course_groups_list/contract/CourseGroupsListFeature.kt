/*
 * Supplies the course groups list screen through the provider contract: each call builds a new
 * fragment through the fragment's own factory, with the given params stored in its arguments.
 */
package ru.gardetra.sbis.showcase.course_groups_list.contract

import androidx.fragment.app.Fragment
import ru.obnera.declaration.feature.course_groups_list.CourseGroupsListFragmentProvider
import ru.obnera.declaration.feature.course_groups_list.CourseGroupsListParams
import ru.gardetra.sbis.showcase.course_groups_list.presentation.view.CourseGroupsListFragment

/**
 * Реализация фичи списка групп курса.
 */
internal class CourseGroupsListFeature : CourseGroupsListFragmentProvider {

    override fun getCourseGroupsListFragment(params: CourseGroupsListParams): Fragment =
        CourseGroupsListFragment.newInstance(params)
}
