package ru.obnera.models.model.purchase

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.UUIDUtils
import java.util.UUID

/**
 * Отзыв клиента о покупке: [uuid] отзыва и [ido] его документа.
 */
@Parcelize
data class PurchaseReview(
    val uuid: UUID,
    val ido: String
) : Parcelable {

    companion object {

        private val STUB = PurchaseReview(UUIDUtils.NIL_UUID, "")

        @JvmStatic
        fun stub(): PurchaseReview = STUB
    }
}

/**
 * Статус привязки покупки к клиенту.
 */
enum class PurchaseAttachStatus {
    UNATTACHED,
    ATTACHED
}

fun ru.evlaria.clients.common.generated.PurchaseReview.map(): PurchaseReview =
    PurchaseReview(uuid ?: UUIDUtils.NIL_UUID, ido.orEmpty())
