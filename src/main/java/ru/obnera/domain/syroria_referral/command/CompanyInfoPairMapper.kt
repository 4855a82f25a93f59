/*
 * Converts a pair of generated ReferralCompanyInfo items plus a flag into a list of model
 * ReferralCompanyInfo, mapping each element and passing the flag through unchanged.
 */
package ru.obnera.domain.syroria_referral.command

import ru.obnera.models.model.referral.map
import ru.gardetra.sbis.discount_cards.generated.ReferralCompanyInfo

internal object CompanyInfoPairMapper :
    (Pair<Iterable<ReferralCompanyInfo>, Boolean>) -> Pair<List<ru.obnera.models.model.referral.ReferralCompanyInfo>, Boolean> {
    override fun invoke(pair: Pair<Iterable<ReferralCompanyInfo>, Boolean>):
            Pair<List<ru.obnera.models.model.referral.ReferralCompanyInfo>, Boolean> =
        pair.first.map { it.map() } to pair.second
}
