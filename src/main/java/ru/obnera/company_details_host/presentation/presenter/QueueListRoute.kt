/*
 * Holds queue list parameters and, when invoked with a router, navigates to the queue list screen
 * by passing them to toQueueList.
 */
package ru.obnera.company_details_host.presentation.presenter

import ru.obnera.company_details_host.contract.internal.BaseCompanyDetailsHostRouter
import ru.gardetra.sbis.queue_list_decl.QueueListParams

/**
 * Описание класса обеспечивает навигацию на список очередей.
 */
internal class QueueListRoute(private val params: QueueListParams) : (BaseCompanyDetailsHostRouter) -> Unit {
    override fun invoke(router: BaseCompanyDetailsHostRouter) {
        router.toQueueList(params)
    }
}
