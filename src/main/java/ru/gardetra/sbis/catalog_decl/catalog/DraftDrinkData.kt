package ru.gardetra.sbis.catalog_decl.catalog

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Данные, которые нужны при редактировании черновика напитка в каталоге.
 *
 * @property isAlco - обозначает алкогольность напитка (true - алкогольный, false - безалкогольный).
 * @property isLitrage - обозначает, разливной ли напиток (true - разливной, false - бутылочный).
 * @property linkedNomUUIDs - набор uuid товаров, который привязан к редактируемому черновику (если есть).
 * @property isBeer - обозначает, является напиток пивом или нет.
 */
@Parcelize
data class DraftDrinkData(
    val isAlco: Boolean,
    val isBeer: Boolean,
    val isLitrage: Boolean,
    val linkedNomUUIDs: Set<UUID>
) : Parcelable
