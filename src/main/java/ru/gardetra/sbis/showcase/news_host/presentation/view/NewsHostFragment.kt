/*
 * Fragment that hosts the news list. It builds its view component lazily from NewsHostComponent,
 * inflates a layout whose container gets top padding from insets, and takes its presenter from
 * that component. The router is attached to the presenter's proxy in onStart and detached in
 * onStop, so the presenter can only navigate while the fragment is started. Keyboard measure
 * events go to whatever child fragment sits in the news container, and the news list toolbar
 * configuration is supplied through the view contract.
 */
package ru.gardetra.sbis.showcase.news_host.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegate
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegateImpl
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegateParams
import ru.gardetra.sbis.design.utils.insets.IndentType
import ru.gardetra.sbis.design.utils.insets.Position
import ru.gardetra.sbis.design.utils.insets.ViewToAddInset
import ru.gardetra.sbis.info_decl.news.ui.config.NewsListToolbarConfiguration
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.showcase.news_host.R
import ru.gardetra.sbis.showcase.news_host.contract.internal.NewsHostViewContract
import ru.gardetra.sbis.showcase.news_host.di.NewsHostComponentProvider
import ru.gardetra.sbis.showcase.news_host.di.view.DaggerNewsHostViewComponent
import ru.gardetra.sbis.showcase.news_host.di.view.NewsHostViewComponent
import ru.gardetra.sbis.showcase.news_host.presentation.config.SabyClientsNewsListToolbarConfiguration

/**
 * Inset handling, including the initInsetListener that initViews calls, is delegated to one
 * DefaultViewInsetDelegateImpl instance per fragment.
 */
internal class NewsHostFragment : BasePresenterFragment<NewsHostViewContract.View, NewsHostViewContract.Presenter>(),
    NewsHostViewContract.View,
    AdjustResizeHelper.KeyboardEventListener,
    DefaultViewInsetDelegate by DefaultViewInsetDelegateImpl() {

    /**
     * Built on first access; requireActivity() throws if the fragment is not attached, so the
     * first use must come after attachment.
     */
    private val component: NewsHostViewComponent by lazy {
        val appComponent = NewsHostComponentProvider.get(requireActivity().application)
        DaggerNewsHostViewComponent
            .builder()
            .component(appComponent)
            .androidComponent(this)
            .newsContentContainerId(R.id.news_host_container)
            .build()
    }

    /**
     * The presenter binding is view-scoped, so this returns the one presenter of this component,
     * whose routerProxy onStart fills.
     */
    override fun createPresenter(): NewsHostViewContract.Presenter = component.presenter

    override fun getPresenterView(): NewsHostViewContract.View = this

    override fun inject() {
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.news_host_fragment, container, false)
            .apply { initViews(this) }
    }

    override fun onStart() {
        super.onStart()
        // provideRouter is unscoped, so each onStart builds a new NewsHostPhoneRouter bound to
        // this fragment.
        presenter.routerProxy.router = component.router
    }

    override fun onStop() {
        // Cleared before super.onStop(), so the presenter cannot navigate through this router
        // while the fragment is stopped.
        presenter.routerProxy.router = null
        super.onStop()
    }


    /**
     * Returns the child's answer. It returns false when the container is empty or the child there
     * does not implement KeyboardEventListener.
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        return childFragmentManager.findFragmentById(R.id.news_host_container)
            .let { it as? AdjustResizeHelper.KeyboardEventListener }
            ?.onKeyboardOpenMeasure(keyboardHeight)
            ?: false
    }

    /**
     * Forwards keyboard close the same way as keyboard open, with the same false fallback.
     */
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        return childFragmentManager.findFragmentById(R.id.news_host_container)
            .let { it as? AdjustResizeHelper.KeyboardEventListener }
            ?.onKeyboardCloseMeasure(keyboardHeight)
            ?: false
    }

    override fun getNewsListToolbarConfiguration(): NewsListToolbarConfiguration =
        SabyClientsNewsListToolbarConfiguration()


    /**
     * The !! throws if the layout lacks R.id.news_host_container; the delegate then applies the
     * top inset to that container as padding.
     */
    private fun initViews(app: View) {
        // UI-информация о подъехавшем insets
        initInsetListener(
            DefaultViewInsetDelegateParams(
                listOf(
                    ViewToAddInset(
                        view = app.findViewById<View>(R.id.news_host_container)!!,
                        types = listOf(IndentType.PADDING to Position.TOP)
                    )
                )
            )
        )
    }

    companion object {

        fun newInstance(): Fragment {
            return NewsHostFragment()
        }
    }
}
