/*
 * Binds course details parameters at construction so navigation can run later: invoking it with a
 * PurchaseRouter opens course details with those same parameters.
 */
package ru.gardetra.sbis.showcase.purchase.presentation.presenter

import ru.obnera.design.view.course_landing_view.CourseDetailsParams
import ru.gardetra.sbis.showcase.purchase.contract.internal.PurchaseRouter

/**
 * Вызывает [PurchaseRouter.toCourseDetails] с зафиксированными [params].
 */
internal class CourseDetailsRouterAction(
    private val params: CourseDetailsParams
) : (PurchaseRouter) -> Unit {

    override fun invoke(router: PurchaseRouter) {
        router.toCourseDetails(params)
    }
}
