package ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Данные о клике по элементу списка
 */
@Parcelize
data class MenuListClickModel(
    val positionId: PositionId,
    val quantity: Int,
    val newQuantity: Int,
    val itemName: String,
    val isKit: Boolean = false,
    val catalogType: Int? = null,
    val orderFlowType: Int? = null
): Parcelable
