/*
 * Deferred navigation command that keeps course details params and, when invoked with a
 * PurchaseListRouter, forwards them to toCourseDetails.
 */
package ru.gardetra.brands.purchase.presentation.presenter

import ru.obnera.design.view.course_landing_view.CourseDetailsParams
import ru.gardetra.brands.purchase.contract.internal.PurchaseListRouter

internal class CourseDetailsNavigation(
    private val params: CourseDetailsParams,
): (PurchaseListRouter) -> Unit {
    override fun invoke(router: PurchaseListRouter) {
        router.toCourseDetails(params)
    }
}
