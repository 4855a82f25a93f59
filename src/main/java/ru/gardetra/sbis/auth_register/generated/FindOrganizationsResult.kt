/*
 * Describes one organization found by a search, with an id and name that are never null and an
 * optional address, INN and KPP. An unset id reads 0 and an unset name reads as empty.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

@Keep
data class FindOrganizationsResult(
    /** Организация идентификатор */
    var organizationId: Int = 0,
    /** Организация */
    var orgName: String = "",
    /** Адрес */
    var location: String? = null,
    /** ИНН */
    var inn: String? = null,
    /** КПП */
    var kpp: String? = null
) {
    /**
     * Lists the fields in constructor order, and any missing optional field prints as "null".
     */
    override fun toString(): String {
        return "FindOrganizationsResult" +
                "(" +
                "organizationId=$organizationId, " +
                "orgName=$orgName, " +
                "location=$location, " +
                "inn=$inn, " +
                "kpp=$kpp" +
                ")"
    }
}
