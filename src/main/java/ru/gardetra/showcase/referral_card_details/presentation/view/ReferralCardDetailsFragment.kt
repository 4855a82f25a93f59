/*
 * Hosts the referral card panel inside a dialog container. It builds the view component from the
 * plugin's singleton component, itself, its ViewModel and the params, which injects the list
 * adapter and supplies presenter and router. Layout clicks are forwarded to the presenter, and
 * View contract calls toggle the cached views. The router is attached only between resume and
 * pause. The fast-auth result from the parent is forwarded to the presenter.
 */
package ru.gardetra.showcase.referral_card_details.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.obnera.declaration.feature.referral_card_details.ui.ReferralCardDetailsParams
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.viper.helper.getViewModel
import ru.gardetra.showcase.appcommon.helper.setFragmentResultListenerToParent
import ru.gardetra.showcase.referral_card_details.R
import ru.gardetra.showcase.referral_card_details.ReferralCardDetailsPlugin
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsViewContract
import ru.gardetra.showcase.referral_card_details.di.view.DaggerReferralCardDetailsViewComponent
import ru.gardetra.showcase.referral_card_details.di.view.ReferralCardDetailsViewComponent
import ru.gardetra.showcase.referral_card_details.presentation.adapter.ReferralCardDetailsAdapter
import ru.gardetra.showcase.referral_card_details.presentation.viewmodel.ReferralCardDetailsViewModel

/**
 * Панель реферальной карты компании: условия программы и вступление по приглашению, а для
 * участника - карта, выданный промокод и приглашение друзей.
 */
internal class ReferralCardDetailsFragment :
    BasePresenterFragment<ReferralCardDetailsViewContract.View, ReferralCardDetailsViewContract.Presenter>(),
    ReferralCardDetailsViewContract.View,
    Content {

    /** Адаптер списка, внедряется компонентом. */
    internal lateinit var adapter: ReferralCardDetailsAdapter

    /**
     * Throws if the arguments lack the params, so the fragment must be created through
     * newInstance.
     */
    private val params: ReferralCardDetailsParams by lazy {
        requireArguments().getParcelableUniversally(PARAMS, ReferralCardDetailsParams::class.java)!!
    }

    /**
     * Built on first access, which also reads arguments and the ViewModel. Injection, presenter
     * creation and each onResume all share this one instance.
     */
    private val component: ReferralCardDetailsViewComponent by lazy {
        DaggerReferralCardDetailsViewComponent.builder()
            .component(ReferralCardDetailsPlugin.singletonComponent)
            .androidComponent(this)
            .viewModel(getViewModel<ReferralCardDetailsViewModel>())
            .params(params)
            .build()
    }

    /**
     * Cached views are cleared in onDestroyView, so presenter calls made after the view is gone
     * hit null and do nothing.
     */
    private var progressBar: View? = null
    private var stubView: View? = null
    private var joinButton: View? = null
    private var agreementView: View? = null
    private var walletButton: View? = null

    override fun inject() {
        // Fills adapter, which is lateinit; onCreateView reads it, so injection must have run by
        // then.
        component.inject(this)
    }

    override fun createPresenter(): ReferralCardDetailsViewContract.Presenter = component.getPresenter()

    override fun getPresenterView(): ReferralCardDetailsViewContract.View = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listens for FAST_AUTH_RESULT_KEY on the parent and forwards every delivered result; the
        // presenter decides whether to continue joining.
        setFragmentResultListenerToParent(FAST_AUTH_RESULT_KEY) { requestKey, bundle ->
            presenter.onFragmentResult(requestKey, bundle)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.referral_card_details_fragment, container, false).apply {
            // requireViewById throws when an id is missing from the layout, so layout changes fail
            // at creation rather than later.
            ViewCompat.requireViewById<RecyclerView>(this, R.id.referral_card_details_list).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = this@ReferralCardDetailsFragment.adapter
            }
            progressBar = ViewCompat.requireViewById<View>(this, R.id.referral_card_details_progress_bar)
            stubView = ViewCompat.requireViewById<View>(this, R.id.referral_card_details_stub).apply {
                setOnClickListener { presenter.onRefresh() }
            }
            joinButton = ViewCompat.requireViewById<SbisButton>(this, R.id.referral_card_details_join_button).apply {
                setTitleRes(R.string.referral_card_details_join_button)
                setOnClickListener { presenter.onJoinClick() }
            }
            agreementView = ViewCompat.requireViewById<View>(this, R.id.referral_card_details_agreement).apply {
                setOnClickListener { presenter.onAgreementClick() }
            }
            walletButton = ViewCompat.requireViewById<SbisButton>(this, R.id.referral_card_details_wallet_button).apply {
                setTitleRes(R.string.referral_card_details_add_to_wallet)
                setOnClickListener { presenter.onWalletClick() }
            }
        }

    /**
     * References are dropped before super, so no view outlives its hierarchy.
     */
    override fun onDestroyView() {
        progressBar = null
        stubView = null
        joinButton = null
        agreementView = null
        walletButton = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The router is set on resume and cleared on pause, so the presenter's proxy has a router
        // only while the panel is in the foreground.
        presenter.routerProxy.setRouter(component.getRouter())
    }

    override fun onPause() {
        presenter.routerProxy.setRouter(null)
        super.onPause()
    }

    override fun showItems(items: List<BaseItem<Any>>) {
        adapter.setContent(items, true)
    }

    /**
     * Showing progress only toggles the bar. Hiding it also asks a Showable container to reveal
     * the content; containers of other kinds are skipped.
     */
    override fun showProgress(isVisible: Boolean) {
        progressBar?.isVisible = isVisible
        // Панель открывается без мгновенного показа: содержимое показывается, когда загрузка закончилась.
        if (!isVisible) ContentFragmentUtils.containerAs(this, Container.Showable::class.java)?.showContent()
    }

    override fun showError(isVisible: Boolean) {
        stubView?.isVisible = isVisible
    }

    /**
     * The agreement link is shown and hidden together with the join button.
     */
    override fun showJoinButton(isVisible: Boolean) {
        joinButton?.isVisible = isVisible
        agreementView?.isVisible = isVisible
    }

    override fun showWalletButton(isVisible: Boolean) {
        walletButton?.isVisible = isVisible
    }

    companion object {

        /** Ключ результата панели быстрого входа. */
        const val FAST_AUTH_RESULT_KEY = "REFERRAL_CARD_DETAILS_FAST_AUTH_RESULT_KEY"

        /**
         * Bundle key for the params; it is private, so newInstance is the only way to write it.
         */
        private const val PARAMS = "REFERRAL_CARD_DETAILS_PARAMS"

        /** Панель реферальной карты по [params]. */
        fun newInstance(params: ReferralCardDetailsParams): ReferralCardDetailsFragment =
            ReferralCardDetailsFragment().apply {
                arguments = bundleOf(PARAMS to params)
            }
    }
}
