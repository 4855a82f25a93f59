/*
 * Three preorder sources: catalog, sales point prices, or selected prices.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
enum class TableReservingDateCustomDataPreorderOrderFrom {
    CATALOG,
    SALES_POINT_PRICES,
    SELECTED_PRICES
}
