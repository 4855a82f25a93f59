package ru.gardetra.sbis.catalog_decl.screens.codes

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType
import ru.gardetra.sbis.catalog_decl.catalog.PartyAndCode

/**
 * Результат работы панели списка кодировок и партий
 *
 */
sealed interface CodesListFragmentResult : Parcelable {

    /**
     * Обновление списка кодов
     */
    @Parcelize
    data class UpdateCodes(
        val customNomenclature: String?,
        val customCodeType: BarcodeType?,
        val article: String?,
        val codesList: List<PartyAndCode>
    ) : CodesListFragmentResult

    /**
     * панель закрыта
     */
    @Parcelize
    data object Closed : CodesListFragmentResult
}
