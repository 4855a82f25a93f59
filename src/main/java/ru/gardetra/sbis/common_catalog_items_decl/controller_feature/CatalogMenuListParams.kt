package ru.gardetra.sbis.common_catalog_items_decl.controller_feature

import java.util.UUID

import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams

/**
 * Данные для контроллера каталога
 *
 * @property companyUuid           Текущая компания
 * @property pattern               Паттерн для поиска
 * @property parentId              Id родительской папки
 * @property pricesListsIds        Коллекция прайс-листов.
 */
data class CatalogMenuListParams(
    var companyUuid: UUID? = null,
    var pattern: String? = null,
    var parentId: String? = null,
    var pricesListsIds: List<Int>? = null,
    var initCartParams: InitCartParams? = null,
)
