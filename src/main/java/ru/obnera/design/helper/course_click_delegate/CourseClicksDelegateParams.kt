/*
 * Bundles the inputs for a course-click delegate in two variants: one already carrying the company
 * UUID, and one carrying an interactor and resource provider instead, for when the company is not
 * yet known.
 */
package ru.obnera.design.helper.course_click_delegate

import java.util.UUID
import ru.gardetra.sbis.common.util.ResourceProvider

/**
 * WithCompanyLoading lists resultKey before presenter, so positional arguments differ between the
 * two variants.
 */
sealed class CourseClicksDelegateParams(
    open val presenter: CourseClicksDelegateContract.Presenter,
    open val resultKey: String
) {

    /** Идентификатор компании известен. */
    data class WithCompanyUuid(
        override val presenter: CourseClicksDelegateContract.Presenter,
        override val resultKey: String,
        val companyUuid: UUID
    ) : CourseClicksDelegateParams(presenter, resultKey)

    /** Идентификатор компании не известен, необходимо загрузить. */
    data class WithCompanyLoading(
        override val resultKey: String,
        override val presenter: CourseClicksDelegateContract.Presenter,
        val interactor: CourseClicksDelegateContract.Interactor,
        val resourceProvider: ResourceProvider
    ) : CourseClicksDelegateParams(presenter, resultKey)
}
