/*
 * Holds a discount card edit and a card creation as app models, and converts each into the
 * generated service request. Barcode types cross by constant name, so BarCodeType and
 * EmissionBarCode must keep matching names. In a change, null fields stay null in the request, and
 * the delete flags travel apart from any new image bytes.
 */
package ru.obnera.models.model.discountcard

import ru.gardetra.sbis.common.generated.EmissionBarCode
import ru.gardetra.sbis.discount_cards.generated.CardsCreateModel

/**
 * Изменение карты [id]: null - поле не меняется; deleteFrontImg/deleteBackImg - удалить изображение.
 */
data class CardChangeModel(
    val id: String,
    val number: String? = null,
    val emissionBarCode: BarCodeType? = null,
    val name: String? = null,
    val frontImageBin: ByteArray? = null,
    val backImageBin: ByteArray? = null,
    val deleteFrontImg: Boolean = false,
    val deleteBackImg: Boolean = false
)

/**
 * Создание карты с номером [number] и штрихкодом [emissionBarCode], из шаблона [templateId] или своей.
 */
data class CardCreateModel(
    val number: String,
    val emissionBarCode: BarCodeType,
    val templateId: Long? = null,
    val name: String? = null,
    val frontImageBin: ByteArray? = null,
    val backImageBin: ByteArray? = null
)

/**
 * valueOf throws IllegalArgumentException if EmissionBarCode has no constant with this name.
 */
fun BarCodeType.map(): EmissionBarCode = EmissionBarCode.valueOf(name)

fun CardChangeModel.map() = ru.gardetra.sbis.discount_cards.generated.CardChangeModel(
    id, number, emissionBarCode?.map(), name, frontImageBin, backImageBin, deleteFrontImg, deleteBackImg
)

/**
 * Arguments are positional, so their order must follow the CardsCreateModel constructor.
 */
fun CardCreateModel.map() = CardsCreateModel(number, emissionBarCode.map(), templateId, name, frontImageBin, backImageBin)
