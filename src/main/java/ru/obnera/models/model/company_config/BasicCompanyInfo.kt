package ru.obnera.models.model.company_config

import ru.obnera.models.model.CompanyType
import java.util.UUID

/**
 * Основные данные компании, с которой запускается приложение.
 *
 * @property uuidSpp УИД СПП компании, null - не задан.
 */
data class BasicCompanyInfo(
    val uuid: UUID,
    val uuidSpp: UUID?,
    val clientId: Int,
    val salePointId: Int,
    val type: CompanyType,
    val name: String,
    val inn: String,
    val isBrandChain: Boolean = false,
    val isSabygetChain: Boolean = false
)
