/*
 * Shows course groups as a RecyclerView list with one GroupView row per pair. Each pair keeps the
 * display model next to its source group, so a row renders the model while a tap reports the
 * original StudyGroupDetails to onGroupClick.
 */
package ru.gardetra.sbis.showcase.course_groups_list.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.obnera.models.model.company_courses.StudyGroupDetails
import ru.gardetra.sbis.showcase.course_groups_list.presentation.adapter.holder.view.GroupModel
import ru.gardetra.sbis.showcase.course_groups_list.presentation.adapter.holder.view.GroupView

/**
 * Адаптер групп курса: по нажатию на группу вызывает [onGroupClick].
 */
internal class CourseGroupsListAdapter(
    private val groups: List<Pair<StudyGroupDetails, GroupModel>>,
    private val onGroupClick: (StudyGroupDetails) -> Unit
) : RecyclerView.Adapter<CourseGroupsListAdapter.GroupHolder>() {

    override fun getItemCount(): Int = groups.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupHolder =
        GroupHolder(GroupView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: GroupHolder, position: Int) {
        val (group, model) = groups[position]
        holder.view.setData(model)
        // The listener is replaced on every bind, so a recycled holder reports the group now at
        // its position, not the one it showed before.
        holder.view.setOnClickListener { onGroupClick(group) }
    }

    class GroupHolder(val view: GroupView) : RecyclerView.ViewHolder(view)
}
