package ru.gardetra.sbis.catalog_screens.presentation.type

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Результат списка типов номенклатуры.
 */
sealed interface NomenclatureTypeListResult : Parcelable {

    /** Выбран тип номенклатуры [id]. */
    @Parcelize
    data class ClickNomenclature(val id: UUID) : NomenclatureTypeListResult

    /** Открыта папка ([isFolder]) или произошёл возврат в корень. */
    @Parcelize
    data class OpenFolder(val isFolder: Boolean) : NomenclatureTypeListResult

    /** Нажата кнопка закрытия. */
    @Parcelize
    data object ClickClose : NomenclatureTypeListResult

    /** Нажата кнопка «назад». */
    @Parcelize
    data object ClickBack : NomenclatureTypeListResult
}
