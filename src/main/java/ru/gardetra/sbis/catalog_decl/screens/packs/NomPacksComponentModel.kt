package ru.gardetra.sbis.catalog_decl.screens.packs

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_decl.catalog.PartyAndCode

/**
 * Модель для взаимодействия с компонентом упаковок.
 */
@Parcelize
data class NomPacksComponentModel(
    /** Признак ведения партионного учёта. */
    val isAccounting: Boolean,
    /** Есть ли разрешение на отображение поля остатка. */
    val permissionBalance: Boolean,
    /** Остаток. */
    val balance: Double?,
    /** Имя этой номенклатуры. */
    val nomenclatureName: String?,
    /** Цена номенклатуры. */
    val nomPrice: Double?,
    /** Признак возможности редактирования. */
    val isEditable: Boolean,
    /** Единица отображения. */
    val displayUnit: Packs?,
    /** Список упаковок. */
    val packsList: List<PackWithPrices>,
    /** Список партий и кодов. */
    val existsCodes: List<PartyAndCode>
) : Parcelable
