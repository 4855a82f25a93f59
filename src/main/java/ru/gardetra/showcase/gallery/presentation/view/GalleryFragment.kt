/*
 * Shows a gallery album as a paged grid of six columns. A Dagger component is built lazily from
 * the plugin's singleton component, this fragment and the GalleryParams read from the arguments.
 * Injection stores the scoped adapter through setAdapter, and createPresenter returns the scoped
 * presenter. createRootView inflates the binding, and initListView installs the grid layout
 * manager and the divider decorations. The router is attached to the presenter's RouterProxy only
 * between onStart and onStop. The binding exists from createRootView until onDestroyView.
 */
package ru.gardetra.showcase.gallery.presentation.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.obnera.declaration.feature.gallery.ui.GalleryParams
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.pagination.SabyClientsPaginationFragment
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.setBottomPadding
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegate
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegateImpl
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegateParams
import ru.gardetra.sbis.design.utils.insets.IndentType
import ru.gardetra.sbis.design.utils.insets.Position
import ru.gardetra.sbis.design.utils.insets.ViewToAddInset
import ru.gardetra.sbis.viper.helper.ShadowScrollListener
import ru.gardetra.sbis.viper.helper.recyclerviewitemdecoration.createDecorationDrawable
import ru.gardetra.sbis.viper.helper.recyclerviewitemdecoration.OneSideDividerDrawerBefore
import ru.gardetra.sbis.viper.helper.recyclerviewitemdecoration.OneSideDividerItemDecoration
import ru.gardetra.sbis.viper.ui.SabyClientsListView
import ru.gardetra.showcase.gallery.GalleryPlugin
import ru.gardetra.showcase.gallery.contract.internal.GalleryViewContract
import ru.gardetra.showcase.gallery.databinding.GalleryFragmentBinding
import ru.gardetra.showcase.gallery.di.view.DaggerGalleryViewComponent
import ru.gardetra.showcase.gallery.di.view.GalleryViewComponent
import ru.gardetra.showcase.gallery.presentation.adapter.GalleryAdapter
import ru.gardetra.showcase.gallery.presentation.adapter.GallerySpanSizeLookup

internal class GalleryFragment :
    SabyClientsPaginationFragment<BaseItem<Any>, GalleryAdapter, GalleryViewContract.View, GalleryViewContract.Presenter>(),
    GalleryViewContract.View,
    DefaultViewInsetDelegate by DefaultViewInsetDelegateImpl() {

    /**
     * Lazy, so the arguments are read on first use, after newInstance has stored them; the !!
     * throws if the fragment was created without GALLERY_PARAMS.
     */
    private val component: GalleryViewComponent by lazy {
        DaggerGalleryViewComponent.builder()
            .component(GalleryPlugin.singletonComponent)
            .androidComponent(this)
            .params(requireArguments().getParcelableUniversally(GALLERY_PARAMS, GalleryParams::class.java)!!)
            .build()
    }

    private var _binding: GalleryFragmentBinding? = null

    /**
     * requireNotNull throws if the binding is used before createRootView or after onDestroyView.
     */
    private val binding: GalleryFragmentBinding
        get() = requireNotNull(_binding)

    /**
     * This stays 0 to 0 until createRootView records the measured root size, possibly only after
     * the first layout pass.
     */
    override var screenSize: Pair<Int, Int> = 0 to 0

    /**
     * Lazy, so the adapter property is read on first use, after setAdapter has stored the injected
     * instance.
     */
    private val multiSpanSizeLookup by lazy { GallerySpanSizeLookup(adapter) }

    private val layoutManager by lazy {
        GridLayoutManager(requireContext(), GalleryAdapter.MULTI_SPAN_COUNT)
    }

    init {
        // The base class's item decoration is disabled because initListView adds its own dividers.
        setItemDecorationEnabled(false)
    }

    companion object {
        private const val GALLERY_PARAMS = "GALLERY_PARAMS"

        /**
         * The params go into the arguments bundle under the same key that the component builder
         * reads back.
         */
        fun newInstance(params: GalleryParams) = GalleryFragment().apply {
            arguments = Bundle().apply {
                putParcelable(GALLERY_PARAMS, params)
            }
        }
    }

    override fun createRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = GalleryFragmentBinding.inflate(inflater, container, false)

        // initTitle needs the binding set on the line above, and it shows a default title until
        // setGalleryTitleText replaces it.
        initTitle()
        // listView resolves through getListView to binding.galleryListView, so this also relies on
        // _binding being set.
        listView.addOnScrollListener(ShadowScrollListener(binding.galleryListShadow))

        // If the root already has a valid layout, its size is taken at once; otherwise a one-time
        // listener records it after the first layout. A freshly inflated view usually has no
        // layout yet, so the listener branch is the usual path.
        with(binding.root) {
            if (isLaidOut && !isLayoutRequested) {
                screenSize = measuredWidth to measuredHeight
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing the listener first means the size is recorded only once, even
                        // though later layouts would fire again.
                        view.removeOnLayoutChangeListener(this)
                        screenSize = view.measuredWidth to view.measuredHeight
                    }
                })
            }
        }

        return binding.root
    }

    override fun createPresenter(): GalleryViewContract.Presenter {
        return component.presenter
    }

    override fun createEmptyViewContent(
        @StringRes msgResId: Int
    ): StubViewContent {
        // The stub content always comes from the presenter, and msgResId is ignored.
        return presenter.stubContent
    }

    override fun getListView(): SabyClientsListView {
        return binding.galleryListView
    }

    override fun initViews() = Unit

    override fun getPresenterView(): GalleryViewContract.View {
        return this
    }

    override fun inject() {
        component.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy;
        // binding access throws from here on.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // component.router is scoped, so every start attaches the same router instance.
        presenter.routerProxy.setRouter(component.router)
    }

    override fun onStop() {
        // The router is detached before super.onStop, so the proxy holds no router once the
        // fragment has stopped.
        presenter.routerProxy.setRouter(null)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the toolbar receives the top window inset, applied as padding, so the list below it
        // keeps its own layout.
        initInsetListener(
            DefaultViewInsetDelegateParams(
                viewsToAddInset = listOf(
                    ViewToAddInset(
                        view = binding.galleryToolbar,
                        types = listOf(
                            IndentType.PADDING to Position.TOP
                        )
                    )
                )
            )
        )
    }

    /**
     * Method injection runs from inject(); it stores the scoped adapter in the base adapter
     * property, which is the same instance GallerySpanSizeLookup later queries.
     */
    @Inject
    internal fun setAdapter(adapter: GalleryAdapter) {
        this.adapter = adapter
    }

    override fun initListView() {
        super.initListView()

        // With the lookup, an album cell takes 3 of the 6 spans, a photo takes 2 and every other
        // row takes all 6.
        val gridLayoutManager = GridLayoutManager(requireContext(), GalleryAdapter.MULTI_SPAN_COUNT)
        gridLayoutManager.apply {
            spanCount = GalleryAdapter.MULTI_SPAN_COUNT
            spanSizeLookup = multiSpanSizeLookup
        }

        listView.apply {
            setLayoutManager(gridLayoutManager)
            // The left and right dividers are 3dp each, while the top divider added below is 6dp.
            decorateDividers(recyclerView)
            // The 12dp bottom padding keeps the last row clear of the list's bottom edge.
            recyclerView.setBottomPadding(
                resources.getDimensionPixelSize(
                    ru.obnera.design.R.dimen.obnera_design_standard_layout_padding_12
                )
            )
            addItemDecoration(
                OneSideDividerItemDecoration(
                    requireContext(),
                    OneSideDividerDrawerBefore.Side.TOP,
                    createDecorationDrawable(
                        SabyClientsViewUtils.getDp(6),
                        context.getColorFromAttr(R.attr.unaccentedAdaptiveBackgroundColor)
                    )
                )
            )
        }
    }

    /**
     * This replaces the default title that initTitle set.
     */
    override fun setGalleryTitleText(title: String) {
        binding.galleryToolbar.content =
            SbisTopNavigationContent.LargeTitle(PlatformSbisString.Value(title))
    }

    private fun decorateDividers(recyclerView: RecyclerView) {
        decorateLeftDividerForTable(recyclerView)
        decorateRightDividerForTable(recyclerView)
    }

    private fun initTitle() {
        binding.galleryToolbar.apply {
            content = SbisTopNavigationContent.LargeTitle(
                PlatformSbisString.Res(ru.gardetra.showcase.gallery.R.string.gallery_title_item_default)
            )
            // Back is sent through the presenter's RouterProxy rather than to a router held
            // directly by the fragment.
            backBtn?.setOnClickListener { presenter.routerProxy.execute { back() } }
        }
    }

    @SuppressLint("WrongConstant")
    private fun decorateLeftDividerForTable(recyclerView: RecyclerView) {
        // This matches decorateRightDividerForTable except for the side on which the divider is
        // drawn.
        val itemDecoration =
            OneSideDividerItemDecoration(
                requireContext(),
                OneSideDividerDrawerBefore.Side.LEFT,
                createDecorationDrawable(
                    SabyClientsViewUtils.getDp(3),
                    recyclerView.context.getColorFromAttr(
                        attr = R.attr.unaccentedAdaptiveBackgroundColor
                    )
                )
            )
        recyclerView.addItemDecoration(itemDecoration)
    }

    @SuppressLint("WrongConstant")
    private fun decorateRightDividerForTable(recyclerView: RecyclerView) {
        val itemDecoration =
            OneSideDividerItemDecoration(
                requireContext(),
                OneSideDividerDrawerBefore.Side.RIGHT,
                createDecorationDrawable(
                    SabyClientsViewUtils.getDp(3),
                    recyclerView.context.getColorFromAttr(
                        attr = R.attr.unaccentedAdaptiveBackgroundColor
                    )
                )
            )
        recyclerView.addItemDecoration(itemDecoration)
    }
}
