package ru.gardetra.sbis.catalog_decl.nomenclature.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Идентификатор, по которому открываем карточку номенклатуры
 */
public sealed interface NomenclatureCardId : Parcelable {

    /**
     * Числовой идентификатор номенклатуры
     *
     * @property id номенклатуры
     *
     * @see Uuid
     */
    @Parcelize
    public data class Id(val id: Long) : NomenclatureCardId

    /**
     * Уникальный идентификатор регистра каталогов
     *
     * @property id номенклатуры
     *
     * @see Id
     */
    @Parcelize
    public data class Uuid(val id: UUID) : NomenclatureCardId
}
