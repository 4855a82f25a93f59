package ru.gardetra.sbis.recipients.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.SearchResultSpan
import java.util.UUID

/**
 * ViewModel получателя отображаемого в компоненте выбора получателей.
 */
@Keep
data class RecipientViewModel(

    /**
     * @property id Uuid записи или папки, представленной данной ViewModel. Иначе — именной id.
     */
    var id: UUID = UUID(0L, 0L),

    /**
     * @property data Данные записи или папки, представленной данной ViewModel.
     */
    var data: RecipientViewModelData = RecipientViewModelData(),

    /**
     * @property displayTitle Итоговое отображаемое в заголовке значение.
     */
    var displayTitle: String = "",

    /**
     * @property nameHighlight Список блоков строки имени, требующих особого выделения.
     */
    var nameHighlight: ArrayList<SearchResultSpan> = arrayListOf(),

    /**
     * @property selectable Признак доступности взаимодействия с item.
     */
    var selectable: Boolean? = null,
)
