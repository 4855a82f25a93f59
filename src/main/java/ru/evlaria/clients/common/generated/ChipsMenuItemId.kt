package ru.evlaria.clients.common.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Идентификатор элемента папки.
 * @param index индекс сортировки.
 * @param id Идентификатор маппинга.
 * @param priceId Идентификатор конкретной карты.
 * @param modelType Тип маппинга.
 * @param position Описание позиции чипса.
 */
@Keep
@Parcelize
data class ChipsMenuItemId(
    var index: Index = Index.FOLDER,
    var id: UUID = UUID(0, 0),
    var priceId: UUID? = null,
    var modelType: ModelType = ModelType.PRICE_LIST,
    var position: ChipsMenuAnchorPosition = ChipsMenuAnchorPosition.BODY
): Parcelable
