package ru.obnera.models.model.table_reserving

/**
 * Источник цен предзаказа.
 */
enum class TableReservingDateCustomDataPreorderOrderFrom {
    CATALOG,
    SALES_POINT_PRICES,
    SELECTED_PRICES
}
