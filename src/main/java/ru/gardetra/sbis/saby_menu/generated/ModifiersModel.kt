package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Модификаторы, относящиеся к ассортименту.
 *
 * @property id Уникальный идентификатор.
 * @property isFolder Признак узла.
 * @property parent Идентификатор родителя.
 * @property originalId Исходный идентификатор.
 * @property nomenclature Идентификатор ассортимента.
 * @property nomenclatureId Идентификатор ассортимента из БД.
 * @property baseNomenclature Идентификатор номенклатуры.
 * @property baseNomenclatureId Идентификатор базовой номенклатуры из БД.
 * @property parentNomenclatureId Идентификатор родительской номенклатуры из БД.
 * @property name Название.
 * @property type Тип.
 * @property groupType Способ группировки.
 * @property haveModifiers Есть доступные модификаторы.
 * @property qty Количество
 * @property baseQty Базовое количество.
 * @property minQty Минимальное количество.
 * @property maxQty Максимальное количество.
 * @property cost Стоимость.
 * @property manualCost Признак ручной установки стоимости.
 * @property priceCost Цена товара по прайсу.
 * @property ordinalNumber Номер по порядку.
 * @property units Единица измерения.
 * @property image Ссылка на изображение.
 */
@Keep
data class ModifiersModel(

    var id: UUID? = null,

    var isFolder: Boolean? = null,

    var parent: UUID? = null,

    var originalId: Long? = null,

    var nomenclature: UUID? = null,

    var nomenclatureId: Long? = null,

    var baseNomenclature: UUID? = null,

    var baseNomenclatureId: Long? = null,

    var parentNomenclatureId: Long? = null,

    var name: String? = null,

    var type: ModifiersType? = null,

    var groupType: ModifiersGroupType? = null,

    var haveModifiers: Boolean? = null,

    var qty: Double? = null,

    var baseQty: Double? = null,

    var minQty: Double? = null,

    var maxQty: Double? = null,

    var cost: Double? = null,

    var manualCost: Boolean? = null,

    var priceCost: Double? = null,

    var ordinalNumber: Int? = null,

    var units: String? = null,

    var image: String? = null) {}
