/*
 * Works out which SPP and config identifiers apply to a BasicCompanyInfo, then loads the company
 * and its config at once and combines them. The config identifier comes from the info or the
 * default. The brand identifier may replace the SPP identifier. The company is either the info's
 * own or is looked up by SPP. Both Singles come from CompanyCommandWrapperImpl, and
 * InitCompanyDataFactory builds the result once both succeed.
 */
package ru.obnera.domain.company.command

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.BiFunction
import java.util.UUID
import ru.evlaria.clients.common.generated.BasicCompanyInfo
import ru.obnera.models.model.Company
import ru.obnera.models.model.company_config.CompanyConfig
import ru.obnera.models.model.company_config.InitCompanyData
import timber.log.Timber

/**Загрузчик данных о компании и её конфига*/
internal class CompanyLoader(
    private val defaultUuid: UUID,
    private val brandUuid: UUID?,
    private val impl: CompanyCommandWrapperImpl,
    private val useBasicInfo: Boolean,
) : (BasicCompanyInfo) -> SingleSource<InitCompanyData> {
    override fun invoke(info: BasicCompanyInfo): SingleSource<InitCompanyData> {
        val infoUuidSpp: UUID? = info.uuidSpp
        // УИД СПП из BasicCompanyInfo берётся только при useBasicInfo, иначе - УИД по умолчанию
        val correctConfigUuid = infoUuidSpp?.let { if (useBasicInfo) it else null } ?: defaultUuid

        // Для сети брендов выбирается brandUuid, иначе - УИД конфига
        val correctSppUuid = brandUuid
            ?.let { if (info.isBrandChain) it else null } ?: correctConfigUuid
        // Example: useBasicInfo is false, the info's SPP is A, the default is D and there is no
        // brand chain. Config and SPP both become D, and since A differs from D, the company UUID
        // is looked up by D.
        val companyUuid = if (infoUuidSpp == correctSppUuid) info.uuid else impl.repository.uuidBySpp(correctSppUuid)
        Timber.w(
            "auto_tests_tag loadCompany " +
                    "infoUuidSpp=$infoUuidSpp, " +
                    "correctConfigUuid=$correctConfigUuid, " +
                    "selectedSppUuid=$correctSppUuid, " +
                    "companyUuid=$companyUuid"
        )
        val companySingle = impl.getFirstCompanyByUuid(companyUuid)
        val configSingle = impl.getCompanyConfigSingle(correctConfigUuid, correctSppUuid).map(CompanyConfigMapper)
        val factory = InitCompanyDataFactory(useBasicInfo, info, impl, infoUuidSpp, correctSppUuid)
        return Single.zip(
            companySingle,
            configSingle,
            BiFunction { company: Company, config: CompanyConfig -> factory(company, config) }
        )
    }
}
