/*
 * Hosts the review list. It builds its Dagger component from the plugin's singleton component, its
 * own arguments and a ViewModel, then receives its adapter by method injection and its presenter
 * from the component. The view forwards scroll, item, vote, back and add-review events to the
 * presenter and receives list, stub and visibility updates back. The router is attached in onStart
 * and removed in onStop, so navigation reaches a real router only while the fragment is started.
 */
package ru.gardetra.sbis.showcase.reviewlist.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.obnera.declaration.feature.reviewlist.ui.ReviewListParams
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.util.isNotNil
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.showcase.reviewlist.R
import ru.gardetra.sbis.showcase.reviewlist.ReviewListPlugin
import ru.gardetra.sbis.showcase.reviewlist.contract.internal.ReviewListViewContract
import ru.gardetra.sbis.showcase.reviewlist.databinding.ReviewListFragmentBinding
import ru.gardetra.sbis.showcase.reviewlist.di.view.DaggerReviewListViewComponent
import ru.gardetra.sbis.showcase.reviewlist.di.view.ReviewListViewComponent
import ru.gardetra.sbis.showcase.reviewlist.presentation.adapter.ReviewListAdapter
import ru.gardetra.sbis.showcase.reviewlist.presentation.viewmodel.ReviewListViewModel
import ru.gardetra.showcase.appcommon.helper.setFragmentResultListenerToParent

/**
 * Экран списка отзывов.
 */
internal class ReviewListFragment :
    BasePresenterFragment<ReviewListViewContract.View, ReviewListViewContract.Presenter>(),
    ReviewListViewContract.View {

    /**
     * Lazy, so the arguments are read on first use. A missing Bundle makes requireArguments throw
     * IllegalStateException, and missing params make requireNotNull throw
     * IllegalArgumentException.
     */
    private val params: ReviewListParams by lazy {
        requireNotNull(requireArguments().getParcelableUniversally(PARAMS, ReviewListParams::class.java))
    }

    /**
     * Scoped to this fragment through ViewModelProvider, so the add-review flag survives
     * recreation of the fragment's view and configuration changes.
     */
    private val viewModel: ReviewListViewModel by lazy {
        ViewModelProvider(this)[ReviewListViewModel::class.java]
    }

    /**
     * Built once per fragment instance on first use. inject(), createPresenter() and onStart all
     * use this same component.
     */
    private val component: ReviewListViewComponent by lazy {
        DaggerReviewListViewComponent.builder()
            .component(ReviewListPlugin.singletonComponent)
            .androidComponent(this)
            .viewModel(viewModel)
            .params(params)
            .build()
    }

    /**
     * Set by setAdapter during inject(); reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ReviewListAdapter

    private var _binding: ReviewListFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding: ReviewListFragmentBinding get() = _binding!!

    /** Адаптер внедряется методом. */
    @Inject
    internal fun setAdapter(adapter: ReviewListAdapter) {
        this.adapter = adapter
    }

    override fun inject() {
        component.inject(this)
    }

    override fun createPresenter(): ReviewListViewContract.Presenter = component.getPresenter()

    override fun getPresenterView(): ReviewListViewContract.View = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ReviewListFragmentBinding.inflate(inflater, container, false)
        initToolbar()
        initList()
        // The add-review panel appears only outside simple mode and only for a specific company
        // uuid.
        val canAddReview = !params.isSimpleModeView && params.companyUuid.isNotNil()
        binding.reviewListFloatingPanel.isVisible = canAddReview
        binding.reviewListSbisButton.setTitleRes(R.string.review_list_button_text)
        binding.reviewListSbisButton.setOnClickListener {
            // The answer is kept in the ViewModel, so it outlives recreation of the fragment while
            // the login screen is open.
            viewModel.isAddReviewAfterAuthorization = presenter.onAddReviewClick()
        }
        // After fast authorization, the presenter gets the stored flag. The flag is then cleared,
        // so a later authorization does not reopen the purchase chooser.
        setFragmentResultListenerToParent(FAST_AUTH_RESULT_KEY) { _, _ ->
            presenter.onAuthorizationResult(viewModel.isAddReviewAfterAuthorization)
            viewModel.isAddReviewAfterAuthorization = false
        }
        return binding.root
    }

    private fun initToolbar() {
        // The toolbar and its shadow both follow hasToolbar, and the content setup below is
        // skipped when the toolbar is hidden.
        binding.reviewListToolbar.isVisible = params.hasToolbar
        binding.reviewListShadow.isVisible = params.hasToolbar
        if (!params.hasToolbar) return
        binding.reviewListToolbar.apply {
            // The subtitle is the company name, or nothing when the name is empty.
            content = SbisTopNavigationContent.SmallTitle(
                title = PlatformSbisString.Res(R.string.review_list_add_opinion_title),
                subtitle = params.companyName.takeIf { it.isNotEmpty() }?.let { PlatformSbisString.Value(it) }
            )
            showBackButton = params.hasBackButton
            backClickListener = View.OnClickListener { presenter.onBackClick() }
        }
    }

    private fun initList() {
        // The mode and callbacks are set before the adapter is attached to the list.
        adapter.isSimpleMode = params.isSimpleModeView
        adapter.onItemClick = presenter::onItemClick
        adapter.onVoteClick = presenter::onVoteClick
        binding.reviewListSbisListView.adapter = adapter
        binding.reviewListSbisListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The position lookup needs a LinearLayoutManager, which ReviewListView installs;
                // with any other manager the event is dropped.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                presenter.onScroll(
                    dy,
                    layoutManager.findLastVisibleItemPosition(),
                    recyclerView.computeVerticalScrollOffset()
                )
            }
        })
    }

    override fun updateDataList(dataList: ArrayList<BaseItem<Any>>) {
        adapter.setContent(dataList)
    }

    override fun showEmptyView(msgResId: Int) {
        // The stub content is fetched from the presenter each time the stub is shown.
        binding.reviewListStubViewContainer.setContent(presenter.getStubContent())
        binding.reviewListStubViewContainer.isVisible = true
    }

    override fun hideEmptyView() {
        binding.reviewListStubViewContainer.isVisible = false
    }

    override fun setReviewElementsVisible(isVisible: Boolean) {
        adapter.isReviewElementsVisible = isVisible
    }

    override fun onStart() {
        super.onStart()
        // A router is taken from the component on every start and handed to the proxy; onStop
        // clears it again.
        presenter.getRouterProxy().setRouter(component.getRouter())
    }

    override fun onStop() {
        presenter.getRouterProxy().setRouter(null)
        super.onStop()
    }

    override fun onDestroyView() {
        // Detaching the adapter unregisters the RecyclerView from it, so the adapter, which
        // outlives the view, does not keep the old view alive.
        binding.reviewListSbisListView.adapter = null
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val PARAMS = "REVIEW_LIST_PARAMS"

        /** Ключ результата быстрого входа, запрошенного со списка отзывов. */
        const val FAST_AUTH_RESULT_KEY = "REVIEW_LIST_FAST_AUTH_RESULT_KEY"

        /** Экран списка отзывов с параметрами [params]. */
        fun newInstance(params: ReviewListParams): ReviewListFragment = ReviewListFragment().apply {
            // The params travel in the arguments Bundle, so they come back when the system
            // recreates the fragment.
            arguments = Bundle().apply { putParcelable(PARAMS, params) }
        }
    }
}
