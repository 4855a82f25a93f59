package ru.gardetra.sbis.showcase.review_purchase_chooser.contract.internal

import ru.evlaria.clients.common.generated.PurchaseFilter
import ru.obnera.pagination.SabyClientsPaginationContract
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * Загрузка покупок заведения постранично.
 */
internal interface ReviewPurchaseChooserInteractor :
    SabyClientsPaginationContract.Interactor2<BaseItem<Any>, PurchaseFilter>
