/*
 * Mutable holder for a single company UUID.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Unlike CatalogCollectionFilter, companyUuid has no default.
 */
@Keep
data class CertificateFilter constructor(
	var companyUuid: UUID
)
