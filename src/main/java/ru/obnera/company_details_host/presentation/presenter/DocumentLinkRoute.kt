package ru.obnera.company_details_host.presentation.presenter

import ru.obnera.company_details_host.contract.internal.BaseCompanyDetailsHostRouter

/**
 * Описание класса обеспечивает навигацию при открытии ссылки на документ.
 */
internal class DocumentLinkRoute(private val value: String) : (BaseCompanyDetailsHostRouter) -> Unit {
    override fun invoke(router: BaseCompanyDetailsHostRouter) {
        // The link string goes to the router unchanged; empty text is not filtered out.
        router.toDocumentLink(value)
    }
}
