/*
 * Shows the groups of a course in a plain RecyclerView and returns the group the user taps. The
 * params from the arguments supply the groups, and each one is mapped to a GroupModel for display
 * and kept next to the original. A tap publishes that original under RESULT_KEY through the
 * fragment manager returned by getFragmentManagerFromParent. Instances must come from newInstance,
 * which stores the params the view needs.
 */
package ru.gardetra.sbis.showcase.course_groups_list.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.obnera.declaration.feature.course_groups_list.CourseGroupsListParams
import ru.obnera.models.model.company_courses.StudyGroupDetails
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.showcase.course_groups_list.presentation.adapter.CourseGroupsListAdapter
import ru.gardetra.sbis.showcase.course_groups_list.presentation.adapter.holder.view.GroupModel
import ru.gardetra.sbis.showcase.course_groups_list.presentation.adapter.holder.view.Teacher
import ru.gardetra.showcase.appcommon.helper.getFragmentManagerFromParent

/**
 * Список групп курса. Выбранная группа ([StudyGroupDetails]) отдаётся результатом [RESULT_KEY].
 */
internal class CourseGroupsListFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throws if the arguments or the params in them are absent, so the fragment cannot work
        // without newInstance.
        val params = requireArguments().getParcelableUniversally(PARAMS, CourseGroupsListParams::class.java)!!
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = CourseGroupsListAdapter(params.courseDetails.groups.map { it to it.toGroupModel() }) { group ->
                getFragmentManagerFromParent().setFragmentResult(RESULT_KEY, bundleOf(RESULT_KEY to group))
            }
        }
    }

    companion object {
        /** Ключ результата списка, его слушает оформление заказа. */
        const val RESULT_KEY = "COURSE_GROUPS_LIST_RESULT_KEY"
        private const val PARAMS = "COURSE_GROUPS_LIST_PARAMS"

        fun newInstance(params: CourseGroupsListParams) = CourseGroupsListFragment().apply {
            arguments = bundleOf(PARAMS to params)
        }
    }
}

/**
 * Карточка группы: преподаватель, если он указан, время начала и период занятий.
 */
private fun StudyGroupDetails.toGroupModel(): GroupModel {
    // New formatters are created for each group, and both follow the device's default locale.
    val dateFormat = SimpleDateFormat("dd.MM.yy", Locale.getDefault())
    val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    return GroupModel(
        title = title,
        time = startDate?.let(timeFormat::format).orEmpty(),
        seatsCount = freeSeats,
        isUnlimitedSeatsCount = isUnlimitedSeatsCount,
        teacher = teacherName.takeIf { it.isNotEmpty() }?.let { Teacher(id = null, name = it, position = "", image = null) },
        place = "",
        period = listOfNotNull(startDate, endDate).joinToString(" – ") { date: Date -> dateFormat.format(date) },
        schedule = "",
        id = uuid
    )
}
