package ru.gardetra.sbis.common_catalog_items_decl.controller_feature

/**
 * Прейскурант из локальной базы.
 *
 * @param id идентификатор прейскуранта
 */
data class PriceListInfo(
    val id: Long
)
