package ru.gardetra.sbis.common_catalog_items_decl.controller_feature

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common_catalog_items_decl.models.CreateFrameParams
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.PositionId

/**
 * Описывает дополнительные поля, для получения данных, необходимых при создании фрейма.
 * Поля в каждом из классов дополняют поля [CreateFrameParams]
 *
 */
sealed class CreateFrameBy(
    open val instanceUuid: String,
    open val clientId: Long?,
    open val companyUuid: UUID?,
) : Parcelable {

    /**
     * Получение фрейма по покупке и номенклатуре.
     *
     * @property nomenclatureUuid - идентификатор номенклатуры.
     * @property purchaseUuid - идентификатор покупки.
     */
    @Parcelize
    data class MarketParams(
        override val instanceUuid: String,
        override val clientId: Long?,
        override val companyUuid: UUID?,
        val purchaseUuid: UUID,
        val nomenclatureUuid: UUID,
    ) : CreateFrameBy(instanceUuid, clientId, companyUuid)

    /**
     * Получение фрейма по номенклатуре компании.
     *
     * @property nomenclatureId - ProductId.
     * @property companyUuid - uuid компании.
     */
    @Parcelize
    data class SaleParams(
        override val instanceUuid: String,
        override val clientId: Long?,
        override val companyUuid: UUID,
        val nomenclatureId: Long,
    ) : CreateFrameBy(instanceUuid, clientId, companyUuid)

    /**
     * Получение фрейма из модели [CreateFrameParams]
     *
     * @property params - Данные для заполнения фрейма
     * @property positionId - Идентификатор позиции
     * @property cartId - Идентификатор корзины.
     */
    @Parcelize
    data class FrameParams(
        override val instanceUuid: String,
        override val clientId: Long?,
        override val companyUuid: UUID?,
        val params: CreateFrameParams?,
        val positionId: PositionId,
        val cartId: UUID?,
    ) : CreateFrameBy(instanceUuid, clientId, companyUuid)

    /**
     * Получение фрейма при создании в корзине.
     *
     * @property cartId - идентификатор корзины.
     * @property cartItemId - идентификатор позиции в корзине.
     */
    @Parcelize
    data class CartParams(
        override val instanceUuid: String,
        override val clientId: Long?,
        override val companyUuid: UUID?,
        val cartId: UUID,
        val cartItemId: UUID,
    ) : CreateFrameBy(instanceUuid, clientId, companyUuid)

}
