/*
 * Renders a counter row for choosing how many users to enroll in a study group. The holder reads
 * the current count and group from the item and enables plus and minus by the seat limits. It then
 * hands these to the subtitle view, whose button callbacks emit the requested new count, not a
 * delta.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.adapter.common.holders

import android.content.Context
import android.view.ViewGroup
import io.reactivex.subjects.PublishSubject
import ru.obnera.design.view.common_chooser.OrderFlowCommonChooserData
import ru.obnera.models.model.company_courses.StudyGroupDetails
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.showcase.orderflow.R
import ru.gardetra.sbis.showcase.orderflow.presentation.view.subtitle_items.users_count.OrderFlowUsersCountSubtitleView

internal class CourseUsersCountHolder(
    context: Context,
    private val changeCountClicks: PublishSubject<Int>
) : AbstractViewHolder<BaseItem<Any>>(OrderFlowUsersCountSubtitleView(context)) {

    init {
        // The view is built from a context rather than inflated into a parent, so it has no layout
        // params until these are assigned.
        itemView.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bind(model: BaseItem<Any>) {
        super.bind(model)
        val (currentUserCount, group) = model.data as Pair<Int, StudyGroupDetails>
        // With 3 free seats, plus stays on at count 2 (a click emits 3) and turns off at 3; an
        // unlimited group ignores freeSeats. Minus needs a count above 1, so it never requests 0.
        val plusEnabled = group.freeSeats > currentUserCount || group.isUnlimitedSeatsCount
        val minusEnabled = currentUserCount > 1
        (itemView as OrderFlowUsersCountSubtitleView).setData(
            data = OrderFlowCommonChooserData(
                mainIcon = SbisMobileIcon.Icon.smi_Entrust.character.toString(),
                titleText = itemView.resources.getString(R.string.order_flow_users_count_subtitle_text)
            ),
            count = currentUserCount.toString(),
            hasPlus = plusEnabled,
            hasMinus = minusEnabled,
            onPlusButtonClick = { changeCountClicks.onNext(currentUserCount + 1) },
            onMinusButtonClick = { changeCountClicks.onNext(currentUserCount - 1) },
        )
    }
}
