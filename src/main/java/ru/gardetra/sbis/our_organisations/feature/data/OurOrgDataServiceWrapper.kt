/*
 * Declares suspend operations that return organisation data, so callers must invoke every one of
 * them from a coroutine or another suspend function.
 */
package ru.gardetra.sbis.our_organisations.feature.data

import java.util.UUID

/**
 * Обертка для интеграции со слоем данных "Наши организации"
 */
interface OurOrgDataServiceWrapper {
    suspend fun hasOnlyOneCompany(): Boolean
    suspend fun getOrganizationsFromCache(count: Int): List<Organisation>
    suspend fun getHeadOrganisation(organisationUUID: UUID): Organisation
    /**
     * Scopes default to an empty list, so callers may pass only identifiers.
     */
    suspend fun getOrganizations(
        ids: OrgIdentifier,
        scopes: List<String> = emptyList()
    ): List<Organisation>
}
