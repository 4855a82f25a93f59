/*
 * Mutable filter that names an object by UUID or string id, with a source type that defaults to
 * SALE.
 */
package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class DataPeriodicRefreshedFilter(
    var objectUuid: UUID? = null,
    var objectId: String? = null,
    var type: MovementDataSourceType = MovementDataSourceType.SALE
){

}
