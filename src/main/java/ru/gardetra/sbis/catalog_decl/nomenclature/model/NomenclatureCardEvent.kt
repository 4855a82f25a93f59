package ru.gardetra.sbis.catalog_decl.nomenclature.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Событие, результат выполнения действий в карточке номенклатуры
 */
public sealed interface NomenclatureCardEvent : Parcelable {

    /**
     * Создана новая номенклатура
     *
     * @property id идентификатор номенклатуры
     */
    @Parcelize
    public data class NomenclatureCreated(val id: UUID) : NomenclatureCardEvent

    /**
     * Изменена номенклатура
     *
     * @property id идентификатор номенклатуры
     */
    @Parcelize
    public data class NomenclatureChanged(val id: UUID) : NomenclatureCardEvent
}
