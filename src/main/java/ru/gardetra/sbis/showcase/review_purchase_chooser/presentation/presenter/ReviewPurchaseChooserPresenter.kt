/*
 * A pagination presenter lists a company's purchases and starts loading in its constructor. On the
 * first fully cached result it decides how the chooser form appears. With exactly one purchase it
 * closes the container and goes straight to the review creator, as if that item were clicked.
 * Otherwise it shows the container and waits for the user's click. The initialized flag keeps that
 * decision to a single run, so later results never reopen or close the container again.
 */
package ru.gardetra.sbis.showcase.review_purchase_chooser.presentation.presenter

import androidx.fragment.app.Fragment
import java.util.UUID

import ru.evlaria.clients.common.generated.PurchaseFilter
import ru.obnera.declaration.feature.review_creator.ui.NewReviewParams
import ru.obnera.declaration.feature.review_creator.ui.toNewReviewParams
import ru.obnera.domain.syroria_purchase.command.PurchaseListFilter
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.isAttachedToEmployee
import ru.obnera.pagination.SabyClientsPaginationPresenter2
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.modalwindows.movable_container.ForceCloseable
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.showcase.review_purchase_chooser.R
import ru.gardetra.sbis.showcase.review_purchase_chooser.contract.internal.ReviewPurchaseChooserInteractor
import ru.gardetra.sbis.showcase.review_purchase_chooser.contract.internal.ReviewPurchaseChooserRouter
import ru.gardetra.sbis.showcase.review_purchase_chooser.contract.internal.ReviewPurchaseChooserViewContract
import ru.gardetra.sbis.viper.arch.router.RouterProxy

internal class ReviewPurchaseChooserPresenter(
    interactor: ReviewPurchaseChooserInteractor,
    private val routerProxy: RouterProxy<ReviewPurchaseChooserRouter>,
    private val resourceProvider: ResourceProvider,
    companyUuid: UUID,
    filter: PurchaseListFilter
) : SabyClientsPaginationPresenter2<
        BaseItem<Any>,
        ReviewPurchaseChooserViewContract.View,
        PurchaseListFilter,
        PurchaseFilter,
        ReviewPurchaseChooserInteractor
        >(filter, interactor), ReviewPurchaseChooserViewContract.Presenter {

    // False until the first fully cached result has been handled; results that are not fully
    // cached leave it false.
    private var initialized = false

    // The company and query-navigation flag are written into the filter before initLoading, so the
    // loading started here already sees them.
    init {
        filter.companyUuid = companyUuid
        filter.isQueryNavigationNeeded = true
        initLoading()
    }

    override fun getRouterProxy() = routerProxy

    override fun getStubContent(): StubViewContent {
        return ImageStubContent(
            StubViewImageType.NOT_FOUND,
            resourceProvider.getString(R.string.review_purchase_chooser_empty_stub_view_description),
            resourceProvider.getString(R.string.review_purchase_chooser_empty_stub_view_details)
        )
    }

    // The router proxy is released before the base class cleans up.
    override fun onDestroy() {
        routerProxy.onDestroy()
        super.onDestroy()
    }

    // The container is closed first, then review parameters are built from the chosen purchase.
    // They carry three fixed flags, the nil UUID, a fixed result key and the purchase's employee
    // attachment.
    override fun onItemClick(data: BaseItem<Purchase>, position: Int) {
        closeContainer()
        val newReviewParams: NewReviewParams = data.data.toNewReviewParams(
            false,
            true,
            true,
            UUIDUtils.NIL_UUID,
            resultKey = "REVIEW_PURCHASE_CHOOSER_REVIEW_RESULT_KEY",
            isAttachedToEmployee = data.data.isAttachedToEmployee()
        )
        // Navigation to the review creator goes through the proxy without throttling, so the
        // automatic call from a single-purchase result is not suppressed.
        routerProxy.executeWithoutThrottle { toReviewCreator(newReviewParams) }
    }

    override fun processLoadingListResult(pagedListResult: PagedListResult<BaseItem<Any>>) {
        // The base class processes the page first, so the list is updated before the container is
        // shown or skipped.
        super.processLoadingListResult(pagedListResult)
        // Открываем или сразу закрываем форму выбора покупки в зависимости от количества загруженных покупок.
        if (pagedListResult.isFullyCached && !initialized) {
            initialized = true
            // Zero purchases or three purchases both show the container; exactly one purchase
            // triggers onItemClick on item 0 at position 0.
            if (pagedListResult.dataList.size != 1) {
                showContainer()
            } else {
                onItemClick(pagedListResult.dataList[0] as BaseItem<Purchase>, 0)
            }
        }
    }

    /**
     * Показать _(открыть)_ контейнер с формой выбора покупки.
     */
    private fun showContainer() {
        (view as? Fragment)?.let { view ->
            ContentFragmentUtils.containerAs(view, Container.Showable::class.java)
                ?.showContent()
        }
    }

    /**
     * Закрыть контейнер с формой выбора покупки.
     */
    private fun closeContainer() {
        (view as? Fragment)?.let { view ->
            ContentFragmentUtils.containerAs(view, ForceCloseable::class.java)
                ?.forceClose()
        }
    }
}
