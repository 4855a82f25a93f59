/*
 * Turns a nomenclature's raw properties into the flat list of attribute view models the card
 * shows. createAttributesVm adds fixed rows in a set order: alcohol volume, capacity, floor price,
 * country and expiration. Then come the rows mapAttributesList builds from the generic attributes,
 * and last an optional calorific header followed by calorific items in a fixed key order.
 * mapAttributesList walks attributes recursively, so a group appears as a header row directly
 * followed by its flattened children marked as sub items. Missing values, and in several cases
 * blank or zero ones, produce no row.
 */
package ru.gardetra.sbis.catalog_card.nom.view

import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomAttributeMu
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomAttributesVm
import ru.gardetra.sbis.catalog_common.data.Suitability
import ru.gardetra.sbis.catalog_decl.catalog.NomenclatureAddProps
import ru.gardetra.sbis.catalog_decl.catalog.NomenclatureAttributes
import ru.gardetra.sbis.catalog_decl.catalog.NomenclatureAttributes.AttributesValue
import ru.gardetra.sbis.commonstorekeeper.presentation.util.TextFormatUtils
import ru.gardetra.sbis.design.theme.res.createRes
import ru.gardetra.sbis.design.theme.res.createString
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter

// Пустая единица измерения срока годности для неизвестной размерности.
private const val EXPIRATION_MU_STUB = ""

fun createAttributesVm(
    capacity: Double? = null,
    alcoholVolume: Double? = null,
    floorPrice: Double? = null,
    attributes: List<NomenclatureAttributes> = emptyList(),
    addProps: NomenclatureAddProps? = null,
    suitability: Suitability? = null,
    jsonRichTextConverter: JsonRichTextConverter? = null
): List<NomAttributesVm> {
    val result = mutableListOf<NomAttributesVm>()

    // Volume and capacity rows are added whenever the value is present, even when it is zero,
    // unlike the floor price below.
    if (alcoholVolume != null) {
        result.add(
            NomAttributesVm.Text(
                name = R.string.catalog_card_nom_alco_volume.createRes(),
                value = TextFormatUtils.formatDigits(alcoholVolume).orEmpty()
            )
        )
    }
    if (capacity != null) {
        result.add(
            NomAttributesVm.Text(
                name = R.string.catalog_card_nom_capacity.createRes(),
                value = TextFormatUtils.formatDigits(capacity).orEmpty()
            )
        )
    }
    // A floor price of exactly 0.0 is treated as absent.
    floorPrice?.takeIf { it != 0.0 }?.let { fp ->
        result.add(NomAttributesVm.Number(name = R.string.catalog_card_nom_min_alko_price_retail.createRes(), value = fp))
    }
    // A blank country name yields no row.
    addProps?.countryName?.ifBlank { null }?.let {
        result.add(NomAttributesVm.Text(name = R.string.catalog_card_nom_country.createRes(), value = it))
    }
    // The shelf-life quantity is converted to Int first, so a value whose Int form is zero adds no
    // row. The unit follows the dimension, and any other dimension gets a custom unit built from
    // EXPIRATION_MU_STUB.
    suitability?.quantity?.toInt()?.takeIf { it != 0 }?.let { quantity ->
        result.add(
            NomAttributesVm.Number(
                name = R.string.catalog_card_nom_expiration_date.createRes(),
                value = quantity.toDouble(),
                mu = when (suitability.dimension) {
                    Suitability.Dimension.YEARS -> NomAttributeMu.Years
                    Suitability.Dimension.MONTHS -> NomAttributeMu.Months
                    Suitability.Dimension.DAYS -> NomAttributeMu.Days
                    Suitability.Dimension.HOURS -> NomAttributeMu.Hours
                    else -> NomAttributeMu.Custom(EXPIRATION_MU_STUB)
                }
            )
        )
    }
    // Generic attributes come after the fixed rows and before the calorific block.
    result.addAll(mapAttributesList(attributes, jsonRichTextConverter))

    // Header text is formatted here but used only further down; it stays null when there is no
    // header value or formatting yields null.
    val calorificHeader = addProps?.calorificHeader?.value?.toDouble()?.let { header ->
        TextFormatUtils.formatDigits(header)
    }
    // Only entries with a title and a non-zero value survive, which is what makes the later !! on
    // title and value hold. The sequence is lazy and is walked again by each later pass.
    val calorificValues = addProps?.calorificValues
        ?.asSequence()
        ?.filter { it.title != null && it.value != null && it.value != 0.0 }

    calorificValues?.let {
        val keysSorted = listOf(
            "calorie",
            "protein",
            "fat",
            "carbohydrate",
            "spirit",
        )
        // True when a calorie entry survived the filter.
        val includeHeader = it.any { it.code == "calorie" }

        // Entries with known codes come first in keysSorted order, then every entry whose code is
        // not listed, including null codes, in original order. associateBy keeps the last entry
        // per code, so of several entries sharing a listed code only the last remains. Example:
        // codes [fat, x, calorie, fat] give [calorie, second fat, x].
        val sortedValues =
            keysSorted.mapNotNull { key ->
                it.filter { calorific -> calorific.code != null }.associateBy { it.code!! }[key]
            } + it.filter { it.code !in keysSorted }

        val calorificList = sortedValues.map { calorific ->
            NomAttributesVm.CalorificItem(
                name = calorific.title!!
                    .createString(),
                value = TextFormatUtils.formatDigits(calorific.value!!).orEmpty()
            )
        }

        // With no items and no calorie entry, the calorific block is left out entirely.
        if (calorificList.isEmpty() && !includeHeader) return result

        // With no header value, no header row is added. When a calorie entry is present, the
        // header row carries EXPIRATION_MU_STUB instead of the formatted header value.
        if (calorificHeader != null) {
            val nxtHeader = when {
                includeHeader -> EXPIRATION_MU_STUB
                else -> calorificHeader
            }
            result.add(
                NomAttributesVm.CalorificHeader(nxtHeader)
            )
        }

        // Calorific items always follow the header, if there is one.
        result.addAll(calorificList)
    }

    return result
}

/**
 * isSubItem is passed on to the produced rows. Top-level calls use false and group recursion uses
 * true, so rows at any depth inside a group are marked as sub items.
 */
private fun mapAttributesList(
    dataAttributes: List<NomenclatureAttributes>,
    jsonRichTextConverter: JsonRichTextConverter?,
    isSubItem: Boolean = false
): List<NomAttributesVm> {
    val result = mutableListOf<NomAttributesVm>()

    // Service attributes are skipped, and a service group is skipped together with all its
    // children.
    dataAttributes.filterNot { it.isService }
        .forEach { attributes ->
            when (val value = attributes.value) {
                is AttributesValue.Text -> {
                    // A blank text value is kept only when the attribute can be changed, so an
                    // editable empty field still shows; otherwise blank text adds nothing.
                    value.value
                        .ifBlank { if (attributes.canChange) value.value else null }
                        ?.let { textualValue ->
                            result.add(
                                NomAttributesVm.Text(
                                    name = attributes.name.orEmpty()
                                        .createString(),
                                    value = textualValue,
                                    isSubItem = isSubItem,
                                    canChanged = attributes.canChange
                                )
                            )
                        }
                }

                is AttributesValue.Number -> {
                    // Number values arrive as text and are shown as a Text row; blank ones are
                    // dropped.
                    value.value
                        .ifBlank { null }
                        ?.let { textualValue ->
                            result.add(
                                NomAttributesVm.Text(
                                    name = attributes.name.orEmpty()
                                        .createString(),
                                    value = textualValue,
                                    isSubItem = isSubItem
                                )
                            )
                        }
                }

                is AttributesValue.Logical -> {
                    // Logical values are always added, with no emptiness check.
                    result.add(
                        NomAttributesVm.Logical(
                            name = attributes.name.orEmpty()
                                .createString(),
                            value = value.value,
                            isSubItem = isSubItem
                        )
                    )
                }

                is AttributesValue.RichText -> {
                    // If there is no converter, or it gives null, the raw text is shown.
                    value.value
                        .ifBlank { null }
                        ?.let { textualValue ->
                            result.add(
                                NomAttributesVm.RichText(
                                    name = attributes.name.orEmpty()
                                        .createString(),
                                    value = jsonRichTextConverter?.convert(textualValue.toString()) ?: textualValue,
                                    isSubItem = isSubItem
                                )
                            )
                        }
                }

                is AttributesValue.Group -> {
                    // Children are mapped first, so the group header is added only when at least
                    // one child row exists, and the header precedes its children in the flat list.
                    val item = mapAttributesList(value.value, jsonRichTextConverter, isSubItem = true)
                    if (item.isNotEmpty()) {
                        result.add(
                            NomAttributesVm.Group(
                                name = attributes.name.orEmpty()
                                    .createString()
                            )
                        )
                        result.addAll(item)
                    }
                }

                is AttributesValue.ListText -> {
                    // List text is handled like number text: blank values are dropped, with no
                    // editable exception.
                    value.value
                        .ifBlank { null }
                        ?.let { textualValue ->
                            result.add(
                                NomAttributesVm.Text(
                                    name = attributes.name.orEmpty()
                                        .createString(),
                                    value = textualValue,
                                    isSubItem = isSubItem
                                )
                            )
                        }
                }

                null -> Unit // Значение отсутствует
            }
        }
    return result
}
