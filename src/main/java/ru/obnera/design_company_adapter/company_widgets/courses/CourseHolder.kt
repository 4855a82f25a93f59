/*
 * Shows one course as a card and turns taps into events on two caller-supplied subjects: the
 * mapped card data goes to the view, a tapped study group is published with its course, and a tap
 * on the whole card publishes the course alone.
 */
package ru.obnera.design_company_adapter.company_widgets.courses

import android.view.ViewGroup
import io.reactivex.subjects.Subject
import ru.obnera.design_company_adapter.company_widgets.courses.view.CourseCardView
import ru.obnera.design_company_adapter.company_widgets.courses.view.map
import ru.obnera.models.model.company_courses.CourseModel
import ru.obnera.models.model.company_courses.CourseStudyGroup
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder

internal class CourseHolder(
    parent: ViewGroup,
    private val coursesClicksEvents: Subject<CourseModel>,
    private val courseDatesClicksEvents: Subject<Pair<CourseModel, CourseStudyGroup>>,

) : AbstractViewHolder<CourseModel>(CourseCardView(parent.context)) {
    override fun bind(data: CourseModel) {
        super.bind(data)
        val courseCardUi = data.map(itemView.resources) // Данные завернули (слой МАП)
        (itemView as CourseCardView).setData(courseCardUi) {
            courseDatesClicksEvents.onNext(
                data to it
            )
        } // Показали на экране (UI слой)
        // Set anew on every bind, so a recycled holder publishes the course it currently shows.
        itemView.setOnClickListener {
            coursesClicksEvents.onNext(
                data
            )
        }
    }
}
