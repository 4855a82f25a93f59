/*
 * Carries optional agent, contract and suitability settings for a NomType, and every field
 * defaults to null.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

@Keep
data class NomTypeParameters
(
    var agentOrg: Long? = null,
    var agentType: AgentType? = null,
    var contractId: Long? = null,
    var contractInfo: NomTypeContractInfo? = null,
    var suitability: Suitability? = null
    ) {
}
