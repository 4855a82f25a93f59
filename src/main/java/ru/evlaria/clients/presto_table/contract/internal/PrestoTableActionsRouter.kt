package ru.evlaria.clients.presto_table.contract.internal

import android.view.View
import io.reactivex.Single
import java.util.UUID
import ru.evlaria.review.impl.contract.ReviewConfiguration
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsRouter
import ru.obnera.declaration.feature.review_creator.ui.NewReviewParams
import ru.obnera.models.model.ReviewDetailsTitleAction
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy

/**
 * Интерфейс роутера для работы из [PrestoTableActionsViewContract.Presenter]: переходы экрана
 * действий стола и роутер настроек оплаты.
 */
interface PrestoTableActionsRouter : PaymentSettingsRouter {

    fun getReview(config: ReviewConfiguration): View

    /** Завершается, когда окно создания отзыва закрыто. */
    fun onReviewCreatorClosed(): Single<Unit>

    fun toBindPhoneNumber()

    fun toCatalogItemDetails(paramBy: CatalogDetailsBy)

    fun toPromocodeDetails(promocodeUuid: UUID)

    fun toPurchase(paramBy: PurchaseDetailsParamBy)

    fun toReviewCreator(params: NewReviewParams)

    fun toReviewDetails(
        reviewUuid: UUID,
        reviewIdo: String,
        reviewTitleActionToPurchase: ReviewDetailsTitleAction
    )
}
