package ru.gardetra.sbis.showcase.purchasedetails.presentation.presenter

import android.view.View
import io.reactivex.subjects.Subject
import java.util.UUID
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsRouter
import ru.obnera.models.model.Purchase

/**
 * Возвращает ленту новостей соц. группы компании покупки.
 *
 * @property router       роутер детального экрана покупки.
 * @property purchase     покупка.
 * @property hiddenClicks получатель нажатий "скрыть" в ленте.
 */
internal class NewsItemAction(
    private val router: PurchaseDetailsRouter,
    private val purchase: Purchase,
    private val hiddenClicks: Subject<UUID>
) : () -> View {

    override fun invoke(): View = router.getNewsView(purchase.socialGroupUuid, hiddenClicks)
}
