/*
 * Builds InitCompanyData from a loaded company and its config, and chooses where the basic company
 * info comes from: either mapped straight from the incoming BasicCompanyInfo, or rebuilt from the
 * loaded company through CompanyCommandWrapperImpl.
 */
package ru.obnera.domain.company.command

import java.util.UUID
import ru.evlaria.clients.common.generated.BasicCompanyInfo
import ru.obnera.models.model.Company
import ru.obnera.models.model.company_config.CompanyConfig
import ru.obnera.models.model.company_config.InitCompanyData
import ru.obnera.models.model.company_config.map
import timber.log.Timber

/**Фабрика [InitCompanyData] из компании и её конфига*/
internal class InitCompanyDataFactory(
    private val useBasicInfo: Boolean,
    private val basicInfo: BasicCompanyInfo,
    private val impl: CompanyCommandWrapperImpl,
    private val uuidSpp: UUID?,
    private val selectedUuid: UUID?
) : (Company, CompanyConfig) -> InitCompanyData {
    override fun invoke(company: Company, config: CompanyConfig): InitCompanyData {

        // When useBasicInfo is false, the SPP identifier passed on is uuidSpp if it is set,
        // otherwise selectedUuid. CompanyLoader supplies the info's own SPP and the resolved SPP.
        val info = if (useBasicInfo) {
            basicInfo.map()
        } else {
            // Во втором варианте все остальные данные берутся из выбранной компании.
            val info = with(impl) { company.toBasicCompanyInfo(uuidSpp ?: selectedUuid) }

            // Название берётся из исходной BasicCompanyInfo.
            info.copy(name = basicInfo.name)
        }
        Timber.w("auto_tests_tag companySppUuid companySppUuid=${company.uuidSpp}")

        return InitCompanyData(company, config, info)
    }
}
