package ru.obnera.domain.company.command

import io.reactivex.functions.Function
import java.util.UUID
import ru.obnera.models.model.Company
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * Запоминает в [impl] признак одинаковых настроек цен [isEqual] и отдаёт его вместе с
 * идентификатором компании цепочки, чья СПП - [sppUuid] (или первой компании цепочки).
 */
internal class ChainCompanyMapper(
    private val sppUuid: UUID,
    private val impl: CompanyCommandWrapperImpl,
    private val isEqual: Boolean
) : Function<ArrayList<BaseItem<Company>>, Pair<Boolean, UUID>> {

    override fun apply(chain: ArrayList<BaseItem<Company>>): Pair<Boolean, UUID> {
        impl.isPriceSettingsEqual = isEqual
        val companies = chain.map { it.data }
        val company = companies.firstOrNull { it.uuidSpp == sppUuid } ?: companies.first()
        return isEqual to company.uuid
    }
}
