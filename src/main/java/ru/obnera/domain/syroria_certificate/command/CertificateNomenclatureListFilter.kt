/*
 * A serializable list filter tied to one company. Its builder makes a CertificateFilter that holds
 * only that company's UUID, and the wrapper also reads companyUuid directly to filter refresh
 * events.
 */
package ru.obnera.domain.syroria_certificate.command

import java.io.Serializable
import java.util.UUID

import ru.evlaria.clients.common.generated.CertificateFilter
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.AnchorPositionQueryBuilder
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter

class CertificateNomenclatureListFilter(
    val companyUuid: UUID
) : ListFilter(), Serializable {
    override fun queryBuilder(): Builder<*, *> {
        // companyUuid is fixed when the filter is built, so every query from this filter targets
        // the same company.
        return CertificateNomenclatureQueryBuilder(companyUuid)
    }

    private class CertificateNomenclatureQueryBuilder(private val companyUuid: UUID) :
        AnchorPositionQueryBuilder<Any, CertificateFilter>() {
        override fun build(): CertificateFilter {
            return CertificateFilter(companyUuid)
        }
    }
}
