/*
 * Tells the list how to create and bind course cards. Every item uses one view-holder type id. New
 * holders are CourseHolder instances wired to the two click streams of the shared wrapper, and
 * binding passes the model to the holder's bind.
 */
package ru.obnera.design_company_adapter.company_widgets.courses.crud

import android.view.ViewGroup
import ru.obnera.design_company_adapter.R
import ru.obnera.design_company_adapter.company_widgets.courses.CourseHolder
import ru.obnera.design_company_adapter.company_widgets.courses.CoursesClicksWrapper
import ru.obnera.models.model.company_courses.CourseModel
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Хелпер для создания ViewHolder'ов
 *
 * @param clicksWrapper - обёртка для кликов на элементы списка
 */
internal class CoursesListHolderHelper(
    private val clicksWrapper: CoursesClicksWrapper,
) : ViewHolderHelper<CourseModel, AbstractViewHolder<CourseModel>> {
    /**
     * A resource id is used as the type key. Every item from this helper returns the same key, so
     * their holders can be reused for one another.
     */
    override fun getViewHolderType(): Any = R.id.obnera_design_company_adapter_course_item_id

    override fun bindToViewHolder(
        data: CourseModel,
        viewHolder: AbstractViewHolder<CourseModel>,
    ) = viewHolder.bind(data)

    /**
     * Each new holder gets both event streams from the same wrapper, so clicks on any card and on
     * its dates go through it.
     */
    override fun createViewHolder(parentView: ViewGroup): AbstractViewHolder<CourseModel> {
        return CourseHolder(
            parent = parentView,
            coursesClicksEvents = clicksWrapper.coursesClicksEvents,
            courseDatesClicksEvents = clicksWrapper.courseDatesClicksEvents
        )
    }
}
