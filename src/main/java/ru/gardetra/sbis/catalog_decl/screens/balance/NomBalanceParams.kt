package ru.gardetra.sbis.catalog_decl.screens.balance

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Объект параметров для инициализации экрана остатков номенклатуры.
 *
 * @property uuid        ИД номенклатуры, для которой отображается экран.
 * @property name        наименование номенклатуры.
 * @property unitsName   наименование единицы измерения номенклатуры.
 * @property isRetail    признак, что номенклатурная позиция является розничной
 */
@Parcelize
data class NomBalanceParams(
    val uuid: UUID,
    val name: String,
    val unitsName: String,
    val isRetail: Boolean = false,
    val swipeBackEnable: Boolean = false
) : Parcelable
