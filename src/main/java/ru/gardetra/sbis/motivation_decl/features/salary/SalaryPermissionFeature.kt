package ru.gardetra.sbis.motivation_decl.features.salary

import java.util.UUID
import kotlinx.coroutines.flow.Flow

/**
 * Feature для управления правами доступа к зарплате о себе/за других.
 */
interface SalaryPermissionFeature {

    /**
     * Проверяет наличие доступа к зарплате и авансам для персоны с указанным идентификатором.
     *
     * @param personUUID [UUID] уникальный идентификатор персоны.
     */
    fun hasSalaryPersonAccess(personUUID: UUID): Flow<Boolean>

    /**
     * Проверяет наличие доступа у текущей персоны к зарплате о себе.
     */
    fun hasSalaryAccessForCurrentUser(): Flow<Boolean>
}
