/*
 * A serializable list filter that turns the client id, sale point, company INN and inherited
 * search query into a CSGlobalFilter for certificate list queries.
 */
package ru.obnera.domain.syroria_certificate.command

import java.io.Serializable

import ru.gardetra.sbis.certificates_saby_get.generated.CSGlobalFilter
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.AnchorPositionQueryBuilder
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter

class CertificateListFilter : ListFilter(), Serializable {

    var clientId: Int? = null
    var salePoint: Int? = null
    var companyInn: String? = null

    override fun queryBuilder(): Builder<*, *> {
        // The arguments go in the order clientId, companyInn, salePoint, which follows the
        // builder's parameters and not the order the fields are declared in.
        return CertificateQueryBuilder(clientId, companyInn, salePoint)
            .searchQuery(mSearchQuery)
    }

    private class CertificateQueryBuilder(
        private val clientId: Int?,
        private val companyInn: String?,
        private val salePoint: Int?
    ) :
        AnchorPositionQueryBuilder<Any, CSGlobalFilter>() {
        override fun build(): CSGlobalFilter {
            return CSGlobalFilter().also {
                it.clientId = clientId
                it.searchString = mSearchQuery
                // Always set to true, whatever the filter's fields hold.
                it.sortLikeCsg = true
                it.companyInn = companyInn
                it.salePoint = salePoint
            }
        }
    }
}
