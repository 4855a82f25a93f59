/*
 * Turns a purchase item into a catalog Nomenclature so that a catalog item card can be opened for
 * it. The nomenclature uuid falls back to the item's own uuid, and the price goes from BigDecimal
 * to Double. The result is marked synchronized and read-only, and the pack and breadcrumb lists
 * get empty lists rather than null.
 */
package ru.obnera.models.model

import ru.gardetra.sbis.catalog_common.data.ImageInfo
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.NomenclatureLocalStatus

/**
 * Позиция покупки как номенклатура каталога (для открытия карточки позиции).
 * Известны только идентификаторы, название, цена и изображение; прочее не заполнено.
 */
fun PurchaseItem.convertNomenclature(): Nomenclature = Nomenclature(
    uuid = nomenclatureUuid ?: uuid,
    id = nomenclatureId,
    parent = null,
    name = title,
    shortName = null,
    balance = null,
    description = null,
    info = null,
    customNomenclature = null,
    codesList = null,
    article = null,
    price = price.toDouble(),
    cost = null,
    costSum = null,
    capacity = null,
    alcoVolume = null,
    egaisInfo = null,
    retail = null,
    wholesale = null,
    vatRate = null,
    packsList = emptyList(),
    salePublication = null,
    nomType = null,
    markedProductionGroup = null,
    markedProductionType = null,
    addProps = null,
    localStatus = NomenclatureLocalStatus.LS_SYNCHRONIZED,
    prodVolume = null,
    prodInfoCookingTime = null,
    prodInfoDescription = null,
    breadCrumbs = emptyList(),
    isDeleted = null,
    isReadOnly = true,
    isPatentSelected = null,
    excisableProducts = null,
    imagesList = image.takeIf { it.isNotStub }?.let {
        // An image is passed only when it is not a stub, with imageUrl as the full URL and
        // thumbUrl as the url. A stub image gives null rather than an empty list.
        listOf(ImageInfo(imageId = null, isDeletable = false, fullUrl = it.imageUrl, title = title, fileName = null, url = it.thumbUrl))
    },
    nomCategoryId = null,
    categoryModel = null,
    isMarkingRequired = null,
    markingInfo = null,
    displayUnit = null
)
