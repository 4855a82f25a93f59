/*
 * Hosts the purchase chooser list. It builds its own view component from the plugin's singleton
 * component, the fragment itself and the company UUID in its arguments, then lets the paginated
 * base class drive the presenter and adapter. The adapter arrives by member injection, and taps on
 * rows go straight to the presenter. The presenter's router proxy holds the component's router
 * only while the fragment is started.
 */
package ru.gardetra.sbis.showcase.review_purchase_chooser.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import java.util.UUID
import javax.inject.Inject
import ru.obnera.pagination.SabyClientsPaginationFragment
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.showcase.review_purchase_chooser.R
import ru.gardetra.sbis.showcase.review_purchase_chooser.ReviewPurchasePlugin
import ru.gardetra.sbis.showcase.review_purchase_chooser.contract.internal.ReviewPurchaseChooserViewContract
import ru.gardetra.sbis.showcase.review_purchase_chooser.di.view.DaggerReviewPurchaseChooserViewComponent
import ru.gardetra.sbis.showcase.review_purchase_chooser.di.view.ReviewPurchaseChooserViewComponent
import ru.gardetra.sbis.showcase.review_purchase_chooser.presentation.adapter.ReviewPurchaseChooserAdapter
import ru.gardetra.sbis.viper.ui.SabyClientsListView

/**
 * Форма выбора покупки заведения, о которой пишется отзыв.
 */
internal class ReviewPurchaseChooserFragment :
    SabyClientsPaginationFragment<BaseItem<Any>, ReviewPurchaseChooserAdapter,
            ReviewPurchaseChooserViewContract.View, ReviewPurchaseChooserViewContract.Presenter>(),
    ReviewPurchaseChooserViewContract.View {

    /**
     * Built on first use. requireArguments() throws IllegalStateException when the fragment has no
     * arguments, and the cast fails when the UUID is absent, so instances must come from
     * newInstance.
     */
    private val component: ReviewPurchaseChooserViewComponent by lazy {
        DaggerReviewPurchaseChooserViewComponent.builder()
            .component(ReviewPurchasePlugin.singletonComponent)
            .androidComponent(this)
            .companyUuid(requireArguments().getSerializable(COMPANY_UUID) as UUID)
            .build()
    }

    private var rootView: View? = null

    override fun createRootView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.review_purchase_chooser_fragment, container, false).also { rootView = it }

    /**
     * Throws IllegalArgumentException before createRootView, after onDestroyView, or when the
     * layout has no view with this id.
     */
    override fun getListView(): SabyClientsListView =
        requireNotNull(rootView?.findViewById<SabyClientsListView>(R.id.review_purchase_chooser_list_view))

    override fun initViews() {
        // This bound reference sends taps to whichever presenter instance is current at this call.
        adapter.onItemClick = presenter::onItemClick
    }

    override fun createPresenter(): ReviewPurchaseChooserViewContract.Presenter = component.presenter

    override fun getPresenterView(): ReviewPurchaseChooserViewContract.View = this

    override fun inject() {
        component.inject(this)
    }

    /** Заглушка пустого списка всегда берётся у презентера. */
    override fun createEmptyViewContent(@StringRes msgResId: Int): StubViewContent = presenter.getStubContent()

    /** Адаптер вида внедряется методом, чтобы попасть в поле базового класса. */
    @Inject
    internal fun setAdapter(adapter: ReviewPurchaseChooserAdapter) {
        this.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        // The router is attached after super.onStart and cleared before super.onStop, so the proxy
        // holds it only while the fragment is started.
        presenter.getRouterProxy().setRouter(component.router)
    }

    override fun onStop() {
        presenter.getRouterProxy().setRouter(null)
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference is dropped here; after this point
        // getListView throws.
        rootView = null
    }

    companion object {
        private const val COMPANY_UUID = "REVIEW_PURCHASE_CHOOSER_COMPANY_UUID"

        fun newInstance(companyUuid: UUID) = ReviewPurchaseChooserFragment().apply {
            arguments = Bundle().apply { putSerializable(COMPANY_UUID, companyUuid) }
        }
    }
}
