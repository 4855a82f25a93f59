package ru.evlaria.clients.presto_table.presentation.presenter

import io.reactivex.Single
import java.util.UUID
import ru.evlaria.clients.presto_table.contract.internal.PrestoTableActionsRouter
import ru.obnera.declaration.feature.review_creator.ui.NewReviewParams
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy

/** Переход к карточке позиции каталога. */
internal fun PrestoTableActionsRouter.nomenclatureItemRoute(detailsType: CatalogDetailsBy) =
    toCatalogItemDetails(detailsType)

/** Когда окно отзыва закроется, показать промокод, полученный за отзыв. */
internal fun PrestoTableActionsRouter.promocodeReviewRoute(promocodeUuid: UUID): Single<Unit> =
    onReviewCreatorClosed().doOnSuccess { toPromocodeDetails(promocodeUuid) }

/** Переход к окну чаевых и отзыва. */
internal fun PrestoTableActionsRouter.onTipsOrReviewRoute(params: NewReviewParams) =
    toReviewCreator(params)

/** Переход к привязке номера телефона. */
internal fun PrestoTableActionsRouter.bindPhoneNumberAcceptedRoute() = toBindPhoneNumber()
