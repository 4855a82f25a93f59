/*
 * Holds a required UUID and a nomenclature list that starts empty.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

@Keep
data class CertificateResult (
	var uuid: UUID, 

	var result: ArrayList<CertificateNomenclature> = arrayListOf()
)
