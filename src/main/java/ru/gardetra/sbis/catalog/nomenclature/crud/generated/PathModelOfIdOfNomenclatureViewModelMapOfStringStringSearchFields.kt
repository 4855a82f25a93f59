package ru.gardetra.sbis.catalog.nomenclature.crud.generated

import androidx.annotation.Keep

/** Перечисление для задания полей, по которым производится поиск. */
@Keep
enum class PathModelOfIdOfNomenclatureViewModelMapOfStringStringSearchFields {

    /**
     * Sole entry, so title is the only field search can target.
     */
    TITLE
}
