package ru.obnera.models.model.company_characteristic

import java.io.Serializable
import ru.evlaria.clients.common.generated.CompanyCharacteristicIconStyle
import ru.evlaria.clients.common.generated.CompanyCharacteristic as GeneratedCompanyCharacteristic
import ru.evlaria.clients.common.generated.CompanyCharacteristicType as GeneratedCompanyCharacteristicType

/**
 * Характеристика (особенность) компании, по которой фильтруется список.
 *
 * @property id идентификатор характеристики.
 * @property folderId идентификатор папки характеристик.
 * @property title название.
 * @property icon иконка.
 * @property iconStyle стиль иконки.
 * @property image изображение.
 * @property type тип характеристики.
 * @property selected выбрана ли характеристика.
 * @property active кликабельна ли характеристика.
 */
data class CompanyCharacteristic(
    val id: String,
    val folderId: String,
    val title: String,
    val icon: String? = null,
    val iconStyle: CompanyCharacteristicIconStyle = CompanyCharacteristicIconStyle.UNKNOWN,
    val image: String? = null,
    val type: CompanyCharacteristicType = CompanyCharacteristicType.FEATURE,
    val selected: Boolean = false,
    val active: Boolean = false
) : Serializable

/**
 * Папка характеристик компании.
 *
 * @property id идентификатор папки.
 * @property title название.
 * @property items характеристики папки.
 * @property type тип характеристик папки.
 * @property isExpanded папка раскрыта.
 * @property singleChoice в папке выбирается одна характеристика.
 */
data class CompanyCharacteristicFolder(
    val id: String,
    val title: String,
    val items: List<CompanyCharacteristic>,
    val type: CompanyCharacteristicType,
    val isExpanded: Boolean,
    val singleChoice: Boolean
) : Serializable

internal fun GeneratedCompanyCharacteristicType.map(): CompanyCharacteristicType =
    CompanyCharacteristicType.valueOf(name)

internal fun CompanyCharacteristicType.map(): GeneratedCompanyCharacteristicType =
    GeneratedCompanyCharacteristicType.valueOf(name)

internal fun GeneratedCompanyCharacteristic.map(folderId: String): CompanyCharacteristic =
    CompanyCharacteristic(id, folderId, title, icon, iconStyle, image, type.map(), selected, active)

fun CompanyCharacteristic.map(): GeneratedCompanyCharacteristic =
    GeneratedCompanyCharacteristic(id, title, icon, iconStyle, image, type.map(), selected, active)
