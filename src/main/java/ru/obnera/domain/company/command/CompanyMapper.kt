/*
 * Turns a generated client Company into the domain Company through the imported map extension, as
 * a function object.
 */
package ru.obnera.domain.company.command

import ru.obnera.models.model.Company
import ru.obnera.models.model.map as mapCompany

/**Маппер данных о компании. [Company]*/
internal object CompanyMapper : (ru.evlaria.clients.common.generated.Company) -> Company {
    override fun invoke(company: ru.evlaria.clients.common.generated.Company) = company.mapCompany()
}
