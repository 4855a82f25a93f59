/*
 * Converts the client library's generated CompanyConfig into the domain CompanyConfig through the
 * imported map extension; CompanyLoader applies it to the loaded config.
 */
package ru.obnera.domain.company.command

import ru.obnera.models.model.company_config.CompanyConfig
import ru.obnera.models.model.company_config.map as mapCompanyConfig

/**Маппер конфига компании. [CompanyConfig]*/
internal object CompanyConfigMapper : (ru.evlaria.clients.common.generated.CompanyConfig) -> CompanyConfig {
    override fun invoke(config: ru.evlaria.clients.common.generated.CompanyConfig)  = config.mapCompanyConfig()
}
