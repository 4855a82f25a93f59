/*
 * Holds a compilation query's client, sale point and price-list type; without arguments these are
 * zero, zero and BOOKING.
 */
package ru.gardetra.sbis.saby_menu_compilation.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.saby_menu_models.generated.CatalogType

@Keep
data class CompilationFilter (

    /** Идентификатор клиента */
    var clientId: Int = 0,

    /** Идентификатор торговой точки */
    var salePointId: Int = 0,

    /** Тип прейскуранта */
    var catalogType: CatalogType = CatalogType.BOOKING

)
