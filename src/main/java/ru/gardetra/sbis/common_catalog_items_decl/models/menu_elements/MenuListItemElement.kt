package ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.catalog_decl.catalog.CategoryType

/**
 * Элемент списка.
 *
 * @param id              Идентификатор позиции в каталоге
 * @param price           Цена в соответствующей валюте
 * @param name            Наименование товара
 * @param unit            Единица измерения номенклатуры
 * @param quantity        Количество номенклатуры в заказе
 * @param imageUri        Ссылка на изображение товара
 * @param category        Тип продукта
 * @param durationValue   Период действия услуги ( представление значения )
 * @param durationDoubleValue   Период действия услуги ( число в секундах)
 * @param collectionMenuChangeCountAvailable Разрешено ли изменять количество на экране складирования блюд
 * @param balance Остаток указанного товара на складе
 *
 */
@Parcelize
data class MenuListItemElement (
    val id : PositionId,
    val price : Double,
    val name : String,
    val unit : String,
    val quantity : Int,
    val imageUri : String,
    val category: CategoryType?,
    val durationValue : String,
    val durationDoubleValue : Double?,
    val collectionMenuChangeCountAvailable : Boolean,
    val balance : Double?
) : Parcelable
