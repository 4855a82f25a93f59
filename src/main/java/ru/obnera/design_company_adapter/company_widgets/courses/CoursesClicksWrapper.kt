package ru.obnera.design_company_adapter.company_widgets.courses

import io.reactivex.subjects.Subject
import ru.obnera.models.model.company_courses.CourseModel
import ru.obnera.models.model.company_courses.CourseStudyGroup

/**
 * Нажатия в блоке курсов компании.
 */
interface CoursesClicksWrapper {

    /** Нажатия на карточку курса. */
    val coursesClicksEvents: Subject<CourseModel>

    /** Нажатия на дату группы курса. */
    val courseDatesClicksEvents: Subject<Pair<CourseModel, CourseStudyGroup>>
}
