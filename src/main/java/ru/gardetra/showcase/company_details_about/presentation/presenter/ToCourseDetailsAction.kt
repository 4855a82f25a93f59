/*
 * A router callback that holds course details parameters and forwards them unchanged to the
 * router's course details navigation when invoked.
 */
package ru.gardetra.showcase.company_details_about.presentation.presenter

import ru.obnera.design.view.course_landing_view.CourseDetailsParams
import ru.gardetra.showcase.company_details_about.contract.internal.CompanyDetailsAboutRouter

/**
 * Opens the course details screen.
 */
internal class ToCourseDetailsAction(
    private val params: CourseDetailsParams
) : (CompanyDetailsAboutRouter) -> Unit {

    override fun invoke(router: CompanyDetailsAboutRouter) {
        router.toCourseDetails(params)
    }
}
