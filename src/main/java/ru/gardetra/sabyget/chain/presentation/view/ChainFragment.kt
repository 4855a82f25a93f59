/*
 * Hosts the chain screen. It builds its component lazily from the parcelled ChainParams and the
 * singleton plugin component. The presenter and the router come from that component, and the
 * router is handed to the presenter's router proxy only between onStart and onStop. initViews sets
 * up the back button, the title, the search field and the list. Back taps and text changes go to
 * the presenter, and the presenter sends the title and the list items back through setTitle and
 * showItems.
 */
package ru.gardetra.sabyget.chain.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.obnera.declaration.feature.chain.ui.ChainParams
import ru.gardetra.sabyget.chain.ChainPlugin
import ru.gardetra.sabyget.chain.R
import ru.gardetra.sabyget.chain.contract.internal.ChainViewContract
import ru.gardetra.sabyget.chain.di.view.DaggerChainViewComponent
import ru.gardetra.sabyget.chain.di.view.ChainViewComponent
import ru.gardetra.sabyget.chain.presentation.adapter.ChainAdapter
import ru.gardetra.sabyget.chain.presentation.adapter.ChainItem
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.viper.helper.ShadowScrollListener

/**
 * Экран сети заведений: заведения головной организации заведения из [ChainParams], с фильтром по
 * городам и поиском. Заведение и карта открываются во вложенном контейнере экрана.
 */
class ChainFragment : BasePresenterFragment<ChainViewContract.View, ChainViewContract.Presenter>(),
    ChainViewContract.View {

    /**
     * Set by the members injector when inject() runs. It is read when the RecyclerView is set up,
     * so injection must happen before onCreateView.
     */
    internal lateinit var adapter: ChainAdapter
        @Inject set

    /**
     * The arguments must come from newInstance; if there are no params, the !! throws.
     */
    private val params: ChainParams by lazy {
        requireArguments().getParcelableUniversally(PARAMS_KEY, ChainParams::class.java)!!
    }

    /**
     * Built once, on first use. Both inject() and createPresenter() use this same instance, so
     * they share one graph.
     */
    private val component: ChainViewComponent by lazy {
        DaggerChainViewComponent.builder()
            .component(ChainPlugin.singletonComponent)
            .androidComponent(this)
            .params(params)
            .nestedContainerId(R.id.chain_nested_container_id)
            .build()
    }

    /**
     * Cleared in onDestroyView so the destroyed view is not kept in memory. setTitle then does
     * nothing.
     */
    private var titleView: TextView? = null

    override fun inject() {
        component.inject(this)
    }

    override fun createPresenter(): ChainViewContract.Presenter = component.presenter

    override fun getPresenterView(): ChainViewContract.View = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.chain_fragment, container, false).apply { initViews(this) }

    override fun onDestroyView() {
        titleView = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Роутер есть у прокси только пока экран запущен.
        presenter.routerProxy.router = component.router
    }

    override fun onStop() {
        // Navigation asked for while the screen is stopped finds no router.
        presenter.routerProxy.router = null
        super.onStop()
    }

    override fun setTitle(title: String) {
        titleView?.text = title
    }

    override fun showItems(items: List<ChainItem>) {
        adapter.setItems(items)
    }

    private fun initViews(root: View) {
        val iconTypeface = TypefaceManager.getSbisMobileIconTypeface(root.context)
        val topNavigation = ViewCompat.requireViewById<ViewGroup>(root, R.id.chain_top_navigation_view)
        (topNavigation.getChildAt(0) as TextView).apply {
            typeface = iconTypeface
            text = SbisMobileIcon.Icon.smi_arrowBack.asString()
            setOnClickListener { presenter.onBackClick() }
        }
        // The second child of the top bar shows the title.
        titleView = topNavigation.getChildAt(1) as TextView

        ViewCompat.requireViewById<TextView>(root, R.id.chain_search_panel_icon).apply {
            typeface = iconTypeface
            text = SbisMobileIcon.Icon.smi_Search2.asString()
        }
        ViewCompat.requireViewById<EditText>(root, R.id.chain_search_panel)
            .doAfterTextChanged { presenter.onSearchQueryChanged(it?.toString().orEmpty()) }

        ViewCompat.requireViewById<RecyclerView>(root, R.id.chain_list_view).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ChainFragment.adapter
            // The shadow view is driven by scrolling the list.
            addOnScrollListener(ShadowScrollListener(ViewCompat.requireViewById(root, R.id.chain_list_shadow)))
        }
    }

    companion object {
        private const val PARAMS_KEY = "CHAIN_PARAMS"

        /** Экран сети по [params]. */
        fun newInstance(params: ChainParams): Fragment =
            ChainFragment().apply { arguments = bundleOf(PARAMS_KEY to params) }
    }
}
