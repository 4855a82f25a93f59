package ru.gardetra.sbis.common_catalog_items_decl.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import ru.gardetra.sbis.catalog_common.data.Nomenclature

/**
 * Модель для привязки номенклатуры из каталога к записи в реестре записей
 *
 * @param quantity количество номенклатуры на запись
 * @param cost сумма стоимости 1 элемента продукта
 * @param totalSum итоговая/общая стоимость
 * @param compositions состав номенклатуры
 * @param canEditQuantity возможность редактирования количества продукта
 * @param canEditCost возможность редактирования стоимости продукта
 * @param catalogData Прочие данные, пришедшие из каталога
 */
@Parcelize
data class NomenclatureBindingModel(
    val quantity: Double,
    val totalSum: Double,
    val compositions: ArrayList<RecordNomenclatureCompositionItem>,
    val catalogData: @RawValue Nomenclature?,
    val canEditQuantity: Boolean,
    val canEditCost: Boolean,
    val cost: Double
) : Parcelable
