/*
 * Builds a Nomenclature from the generated catalog model. CatalogMapper produces the base object,
 * and a copy step then adjusts it: it rebuilds the info list, clears packs, switches image URLs to
 * https, adds execution time for services and sets the currency sign. The rebuilt info list puts
 * the first pack's attribute ahead of those base attributes that match the model's non-account
 * labels. customNomenclature is kept only when showFullInfo is true.
 */
package ru.gardetra.sbis.custom_catalog_data_source

import ru.gardetra.sbis.catalog.generated.Attribute
import ru.gardetra.sbis.catalog.generated.NomTypeModel
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.items.CatalogMapper
import ru.gardetra.sbis.catalog_decl.catalog.CategoryType
import ru.gardetra.sbis.catalog_decl.catalog.NomenclatureAttributes
import ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices
import ru.gardetra.sbis.common.util.formatWithDotIfHaveFractionFull
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.mapToCatalogModel

/**
 * Методы мапинга модели каталога в модель номенклатуры.
 */
fun ru.gardetra.sbis.catalog.generated.Model.convertNomenclature(
    showFullInfo: Boolean = false,
    currencySign: String
): Nomenclature =
    CatalogMapper.convertNomenclature(this).copyToNomenclature(
        model = this,
        showFullInfo = showFullInfo,
        currencySign = currencySign
    )

/**
 * Reads the value as minutes: 135.0 gives 2 hours and 15 left over, so "02:15".
 */
private fun Double?.convertToTime(): String? = this?.let {
    "%02d:%02d".format((it / 60).toInt(), (it % 60).toInt())
}

/**
 * getPackInfo reads the receiver's original packsList, so pack info is captured even though the
 * same copy sets packsList to empty.
 */
private fun Nomenclature.copyToNomenclature(
    model: ru.gardetra.sbis.catalog.generated.Model,
    showFullInfo: Boolean,
    currencySign: String
): Nomenclature =
    copy(
        info = getPackInfo(packsList) + getInfo(model, this.info),
        customNomenclature = this.customNomenclature.takeIf { showFullInfo },
        packsList = emptyList(),
        imagesList = this.imagesList?.map { it.copy(fullUrl = it.fullUrl?.replace("http:", "https:")) },
        addProps = this.addProps?.copy(timeText = model.extAttributesList?.executionTime.getCorrectExecutionTime(model.nomType)),
        currencySign = currencySign
    )

/**
 * Only service categories get a time. A text value takes priority over floatValue, which is
 * formatted as minutes.
 */
private fun Attribute?.getCorrectExecutionTime(nomType: NomTypeModel?): String? {
    if (nomType?.category?.mapToCatalogModel() == CategoryType.SERVICES) {
        this?.value?.let { return it }
        this?.floatValue?.convertToTime()?.let { return it }
    }
    return null
}

private fun getInfo(model: ru.gardetra.sbis.catalog.generated.Model, info: List<NomenclatureAttributes>?): List<NomenclatureAttributes> {
    val modelAttrList = model.attributesList?.filterNot { it.isAccount } ?: emptyList()
    // Keeps the base info order. A null info list yields an empty list.
    return info?.filter { it.name in modelAttrList.map { modelAttr -> modelAttr.label } } ?: emptyList()
}

private fun getPackInfo(packsList: List<PackWithPrices>?): List<NomenclatureAttributes> {
    val packInfo = packsList?.firstOrNull()?.pack ?: return emptyList()
    // Quantity text, a space, then the base unit abbreviation. A missing part leaves an empty
    // segment.
    val valueTextToShow = "${packInfo.qty?.formatWithDotIfHaveFractionFull() ?: ""} ${packsList.firstOrNull()?.pack?.base?.abbr ?: ""}"
    // If the first pack has no type name, no pack attribute is produced.
    val nomenclaturePackType = packInfo.pack?.name ?: return emptyList()
    return listOf(
        NomenclatureAttributes(
            name = nomenclaturePackType,
            value = NomenclatureAttributes.AttributesValue.Text(value = valueTextToShow)
        )
    )
}
