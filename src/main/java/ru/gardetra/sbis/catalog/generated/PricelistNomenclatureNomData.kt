/*
 * Wraps one nullable UUID identifier, which stays null until assigned.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class PricelistNomenclatureNomData(

	var id: UUID? = null

)
