package ru.gardetra.sbis.catalog_decl.warehouse.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры экрана выбора склада.
 *
 * @property catalogsToShow каталоги, склады которых показываются.
 * @property mergeUnloading объединять ли склады выгрузки.
 * @property useRemainings учитывать ли остатки.
 * @property warehouseStates состояния складов для показа.
 * @property preselectedIds идентификаторы уже выбранных складов.
 */
@Parcelize
data class WarehouseParams(
    val catalogsToShow: List<String> = emptyList(),
    val mergeUnloading: Boolean = false,
    val useRemainings: Boolean = false,
    val warehouseStates: List<String> = emptyList(),
    val preselectedIds: List<Long> = emptyList()
) : Parcelable
