package ru.gardetra.sbis.catalog_screens.presentation.vat_rate.view

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureVatRate

/**
 *@property availableVatRates Доступные ставки
 *@property isPatentAvailable Доступны ли ставки для ПСН/патента
 *@property isExciseAvailable Доступны ли ставки для товаров с акцизом
 */
@Parcelize
internal data class VatRateSettingsModel(
    val availableVatRates: List<NomenclatureVatRate>,
    val isPatentAvailable: Boolean,
    val isExciseAvailable: Boolean
) : Parcelable
