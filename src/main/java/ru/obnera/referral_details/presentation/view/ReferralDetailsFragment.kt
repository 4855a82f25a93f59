/*
 * Hosts the referral screen. It lazily builds the screen component from its arguments, hands the
 * component's presenter to the base presenter fragment, and implements View by updating the
 * adapter, the progress bar and the error stub. The router is attached to the presenter's proxy
 * only between onResume and onPause. Nested screens open in the child container, and back pops
 * them first.
 */
package ru.obnera.referral_details.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.obnera.declaration.feature.referral_details.ReferralDetailsParams
import ru.obnera.referral_details.R
import ru.obnera.referral_details.ReferralDetailsPlugin
import ru.obnera.referral_details.contract.internal.ReferralDetailsViewContract
import ru.obnera.referral_details.di.view.DaggerReferralDetailsViewComponent
import ru.obnera.referral_details.di.view.ReferralDetailsViewComponent
import ru.obnera.referral_details.presentation.viewmodel.ReferralDetailsViewModel
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.viper.helper.getViewModel

/**
 * Экран реферальной программы компании: приглашение друзей, заработанные бонусы, уровни друзей и
 * покупки. Вложенные экраны открываются в его контейнере.
 */
internal class ReferralDetailsFragment :
    BasePresenterFragment<ReferralDetailsViewContract.View, ReferralDetailsViewContract.Presenter>(),
    ReferralDetailsViewContract.View,
    Content {

    private val params: ReferralDetailsParams by lazy {
        // Throws when the arguments lack params, so the fragment must be created through
        // newInstance.
        requireArguments().getParcelableUniversally(PARAMS, ReferralDetailsParams::class.java)!!
    }

    /**
     * Lazy, so one component is built per fragment instance, and the presenter, adapter and router
     * all come from that one graph.
     */
    private val component: ReferralDetailsViewComponent by lazy {
        DaggerReferralDetailsViewComponent.builder()
            .component(ReferralDetailsPlugin.singletonComponent)
            .androidComponent(this)
            .viewModel(getViewModel<ReferralDetailsViewModel>())
            .params(params)
            .nestedContainerId(R.id.referral_details_nested_container_id)
            .build()
    }

    private var progressBar: View? = null
    private var stubView: View? = null

    override fun inject() {
        component.inject(this)
    }

    /**
     * Returns the component's presenter, the same instance on every call for this fragment
     * instance.
     */
    override fun createPresenter(): ReferralDetailsViewContract.Presenter = component.presenter

    override fun getPresenterView(): ReferralDetailsViewContract.View = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.referral_details_fragment, container, false).apply {
            ViewCompat.requireViewById<TextView>(this, R.id.referral_details_company_name).text = params.companyName
            ViewCompat.requireViewById<RecyclerView>(this, R.id.referral_details_list).apply {
                layoutManager = LinearLayoutManager(context)
                // The same adapter instance that showItems later fills, since the component
                // returns one adapter.
                adapter = component.adapter
            }
            progressBar = ViewCompat.requireViewById<View>(this, R.id.referral_details_progress_bar)
            stubView = ViewCompat.requireViewById<View>(this, R.id.referral_details_stub).apply {
                // Tapping the error stub retries the load through the presenter.
                setOnClickListener { presenter.onRefresh() }
            }
        }

    override fun onDestroyView() {
        // The references are dropped with the view hierarchy; after that, showProgress and
        // showError do nothing until onCreateView runs again.
        progressBar = null
        stubView = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The router is attached only while the fragment is resumed; onPause detaches it before
        // calling super.
        presenter.routerProxy.setRouter(component.router)
    }

    override fun onPause() {
        // Cleared before super.onPause so the proxy stops holding this fragment's router for the
        // rest of the pause.
        presenter.routerProxy.setRouter(null)
        super.onPause()
    }

    override fun showItems(items: List<BaseItem<Any>>) {
        component.adapter.setContent(items, true)
    }

    override fun showProgress(isVisible: Boolean) {
        progressBar?.isVisible = isVisible
    }

    override fun showError(isVisible: Boolean) {
        stubView?.isVisible = isVisible
    }

    override fun onBackPressed(): Boolean {
        // Вложенный экран (друзья, приглашение) закрывается первым.
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            return true
        }
        // Returns false when no nested screen is open, leaving the back press to the caller.
        return false
    }

    companion object {

        /**
         * The arguments key: newInstance writes params under it and the params property reads them
         * back.
         */
        private const val PARAMS = "REFERRAL_DETAILS_PARAMS"

        /** Экран реферальной программы по [params]. */
        fun newInstance(params: ReferralDetailsParams): ReferralDetailsFragment =
            ReferralDetailsFragment().apply {
                arguments = bundleOf(PARAMS to params)
            }
    }
}
