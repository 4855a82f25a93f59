/*
 * Shows a map of sale points under a list container and serves as the map's point-appearance
 * provider. The layout is built in code: a map container at the bottom, a white cover over it, and
 * a list container on top. Dagger injection runs in onAttach, and the sale-point view is created
 * later, once rootView exists. The map starts only when an enter animation ends: the map fragment
 * is set up, then after a delay the fragment waits for pinRender to become ready before it places
 * deduplicated points and hides the cover.
 */
package ru.gardetra.sbis.sale_point_selection.presentation.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope

import java.util.Random

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionParams
import ru.obnera.design.view.map_point.MapPointInfoExtractor
import ru.obnera.design.view.map_point.MapPointViewProvider
import ru.obnera.domain.utils.feature.location.toMapPositionWithZoom
import ru.obnera.domain.utils.feature.location.toSbisMapCoordinate
import ru.obnera.models.model.CompanyMapMarker
import ru.obnera.models.model.Coordinates
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.hide
import ru.gardetra.sbis.map.AbstractSbisMapFragment
import ru.gardetra.sbis.map.contract.SbisMapAnnotationViewCache
import ru.gardetra.sbis.map.contract.SbisMapAnnotationViewProvider
import ru.gardetra.sbis.map.contract.SbisMapModuleInput
import ru.gardetra.sbis.map.contract.SbisMapPointAnnotationView
import ru.gardetra.sbis.map.entity.SbisMapBasePoint
import ru.gardetra.sbis.map.entity.SbisMapBasePoint.Point
import ru.gardetra.sbis.map.entity.SbisMapClusterAppearance
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapInsets
import ru.gardetra.sbis.map.entity.SbisMapPointAttributes
import ru.gardetra.sbis.map.entity.SbisMapZoomLevel
import ru.gardetra.sbis.saby_map.legacy.api.SabyMapLegacySupportFragmentFactory
import ru.gardetra.sbis.sale_point_selection.R
import ru.gardetra.sbis.sale_point_selection.SalePointSelectionPlugin
import ru.gardetra.sbis.sale_point_selection.di.view.DaggerSalePointSelectionViewComponent
import ru.gardetra.sbis.sale_point_selection.di.view.SalePointSelectionInjector
import ru.gardetra.sbis.sale_point_selection.di.view.SalePointSelectionViewComponent
import ru.gardetra.showcase.delivery_regions.DeliveryRegionsContract
import ru.gardetra.showcase.delivery_regions.api.DeliveryPinRender
import ru.gardetra.showcase.delivery_regions.api.SelfDeliveryPinData
import ru.gardetra.showcase.delivery_regions.impl.saby_map.setIsSelfDelivery

/**
 * Фрагмент выбора точки продаж.
 */
internal class SalePointSelectionFragment : BaseFragment(), SbisMapAnnotationViewProvider {

    /** Контроллер вью. */
    @Inject
    lateinit var controllerInjector: SalePointSelectionInjector

    private val component: SalePointSelectionViewComponent by lazy {
        // Built on first access, which is in onAttach; it needs a context for the background
        // colour, so it cannot be touched before the fragment is attached.
        DaggerSalePointSelectionViewComponent
            .factory()
            .create(
                SalePointSelectionPlugin.singletonComponent,
                this,
                params,
                getColorFromAttr(requireContext(), ru.obnera.design.R.attr.obnera_design_backgroundColor),
            )
    }

    /**
     * Handles normal, selected and cluster appearance unless the regions feature overrides the
     * selected point.
     */
    private val sbisMapAnnotationViewProvider by lazy {
        MapPointViewProvider(requireContext())
    }

    /** Параметры фичи выбора торговых точек. */
    private val params by lazy {
        // Throws if the fragment has no arguments or lacks the parcelable that newInstance stores
        // under SALE_POINT_SELECTION_PARAMS.
        val args = requireArguments()
        args.getParcelableUniversally(SALE_POINT_SELECTION_PARAMS, SalePointSelectionParams::class.java)!!
    }

    /** Вью фрагмента. */
    private lateinit var rootView: RelativeLayout

    /** Вью выбора точки продаж. */
    private lateinit var salePointSelectionView: SalePointSelectionView

    /** Модуль карты. */
    private var mapModuleInput: SbisMapModuleInput? = null

    /**
     * Tied to the view lifecycle: started in onViewCreated and destroyed in onDestroyView.
     */
    private var pinRender: DeliveryPinRender = DeliveryRegionsContract.createPinRender()

    /**
     * Builds a map point coloured with the theme's primary colour and flagged as a self-delivery
     * point.
     */
    private fun getBrandPoint(coordinates: SbisMapCoordinate): SbisMapBasePoint {
        val attrs = SbisMapPointAttributes(
            hashMapOf(
                "sbis_map_simple_point_color_attr" to getColorFromAttr(
                    requireContext(),
                    ru.gardetra.sbis.design.R.attr.primaryColor
                )
            )
        )
        return Point(coordinate = coordinates, attributes = attrs)
            .setIsSelfDelivery()
    }

    /**
     * Renders the self-delivery pin bitmap, which is used for the selected point when the regions
     * feature is active.
     */
    private fun getPointBitmap(): Bitmap {
        return pinRender.getSelfDeliveryPin(SelfDeliveryPinData(fasterStringTime = ""))
    }


    /** Инициализация фрагмента карты.
     *  @param isCreateNewFragment создать новый фрагмент карты или взять уже добавленный.
     */
    private fun initMapBoxFragment(
        isCreateNewFragment: Boolean
    ) {
        // A new map fragment is created on first start; after a restore, the one already added
        // under MAP_FRAGMENT_TAG is reused, and the cast throws if none is found.
        val mapFragment = if (isCreateNewFragment) {
            SabyMapLegacySupportFragmentFactory.createMapFragment(
                infoExtractor = MapPointInfoExtractor(),
                isNewMapActivated = {
                    DeliveryRegionsContract.isRegionsFeatureActivated(params.clientId)
                }
            )
        } else {
            childFragmentManager.findFragmentByTag("MAP_FRAGMENT_TAG") as AbstractSbisMapFragment
        }
        // The map fragment itself acts as the module input that the rest of this class talks to.
        mapModuleInput = mapFragment

        mapFragment?.apply {
            // Centres on the first sale point at city zoom; params.list must not be empty or
            // first() throws.
            setInitialMapPosition(
                params.list.first()
                    .address.coordinates
                    .toSbisMapCoordinate()
                    .toMapPositionWithZoom(SbisMapZoomLevel.BIG_CITY)
            )
            // Disables location prompts and the user marker, and keeps the right-hand button block
            // visible even when space is tight.
            setShouldRequestLocationAccessForMarker(false)
            setShowsUserLocation(false)
            setInitialRightButtonsBlockVisibility(true)
            setHideRightButtonsBlockWhenSpaceIsLimited(false)
        }

        // commitNow attaches the fragment synchronously, so the map is in place before the zoom
        // limit below is applied.
        if (isCreateNewFragment)
            childFragmentManager.beginTransaction()
                .add(
                    R.id.sale_point_selection_map_container_id,
                    mapFragment,
                    "MAP_FRAGMENT_TAG"
                )
                .commitNow()

        // Stops the user from zooming out further than level 8.
        mapModuleInput?.setMinZoomLevel(SbisMapZoomLevel(8))
    }

    /** Установить точки. */
    private fun setPoints(resultList: ArrayList<SbisMapBasePoint>) {
        mapModuleInput?.setPoints(resultList)
        // Selects the first point. Nothing is selected when the list is empty, which happens if
        // every company had stub coordinates.
        resultList.firstOrNull()?.let { mapModuleInput?.selectPoint(it.coordinate) }
    }

    /**
     * Показать карту.
     */
    private fun showMap() {
        // Passes whether this is a first creation, so a restored fragment reuses its existing map.
        initMapBoxFragment(isNewFragment)
        mapModuleInput?.let { input ->
            view?.let {
                // Half the fragment height is reserved at the bottom, e.g. a measured height of
                // 1600 gives a bottom inset of 800. If the view is not yet laid out, the height is
                // 0 and so is the inset.
                input.setVisibleAreaInsets(
                    SbisMapInsets(
                        bottom = it.measuredHeight / 2
                    )
                )
            }
        }
        // Runs in the view lifecycle scope, so it is cancelled when the view is destroyed.
        // showPoints runs for every true value of isReady that reaches the collector.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(MAP_COVER_HIDE_DELAY)
            pinRender.isReady
                .filter { it }
                .collectLatest {
                    showPoints()
                }
        }
    }

    /**
     * Отобразить точки продаж.
     */
    private fun showPoints() {
        // Uncovers the map now that points are about to be placed.
        mapCover.hide(MAP_COVER_HIDE_DELAY)
        val companies = params.list.map {
            CompanyMapMarker(
                uuid = it.uuid,
                coordinates = it.address.coordinates,
                logo = it.design.logoImage.thumbUrl,
                name = it.name,
                icon = it.design.categoryIcon
            )
        }
        val resultList: ArrayList<SbisMapBasePoint> = arrayListOf()
        val preparedCompanies =
            companies.filter { Coordinates.isNotStub(it.coordinates) }
        val companiesGroupedByCoordinates: HashMap<SbisMapCoordinate, CompanyMapMarker> =
            hashMapOf()

        // Keeps one marker per exact coordinate. A priority marker replaces a non-priority one;
        // otherwise the first marker seen wins. For example, A (normal) and then B (priority) at
        // the same spot keep B, while two normal markers keep the first.
        preparedCompanies.forEach { companyMapMarker ->
            val coordinates = SbisMapCoordinate(
                companyMapMarker.coordinates.latitude,
                companyMapMarker.coordinates.longitude
            )
            val companyMarker = companiesGroupedByCoordinates[coordinates]
            if (
                companyMarker == null || !companyMarker.isPriorityPoint
                        && companyMapMarker.isPriorityPoint
            ) {
                companiesGroupedByCoordinates[coordinates] = companyMapMarker
            }
        }

        // HashMap order is unspecified, so the point selected first in setPoints need not be the
        // first sale point in params.
        companiesGroupedByCoordinates
            .forEach { (coordinates, _) ->
                resultList.add(getBrandPoint(coordinates))
            }

        setPoints(resultList)
        // Applies the same half-height bottom inset to both the content area and the visible area,
        // then fits the camera to every point, since the predicate accepts all of them.
        mapModuleInput?.let { input ->
            view?.let {
                val inset = SbisMapInsets(
                    bottom = it.measuredHeight / 2
                )
                input.setContentAreaInsets(inset)
                input.setVisibleAreaInsets(inset)
                input.makePointsVisible { true }
            }
        }
    }

    /**
     * Возвращает список параметров для аннотаций геообъектов.
     * @param pointData информация о точке.
     * @param cache кеш точек.
     */
    override fun getPointAppearance(
        pointData: SbisMapBasePoint,
        cache: SbisMapAnnotationViewCache?
    ): SbisMapPointAnnotationView {
        // Delegates unchanged to MapPointViewProvider.
        return sbisMapAnnotationViewProvider.getPointAppearance(pointData, cache)
    }

    /**
     * Возвращает список параметров для аннотаций выбранного геообъекта.
     * @param pointData информация о точке.
     * @param cache кеш точек.
     */
    override fun getSelectedPointAppearance(
        pointData: SbisMapBasePoint,
        cache: SbisMapAnnotationViewCache?
    ): SbisMapPointAnnotationView {
        // With the regions feature on, the selected point gets a self-delivery pin with zero
        // centre offset. Each call creates a new random reuse identifier and renders a new bitmap.
        return when {
            DeliveryRegionsContract.isRegionsFeatureActivated() -> object :
                SbisMapPointAnnotationView {
                override val reuseIdentifier: String = Random().nextInt().toString()
                override val centerOffset: PointF = PointF()
                override val bitmap: Bitmap = getPointBitmap()
            }
            else -> sbisMapAnnotationViewProvider.getSelectedPointAppearance(pointData, cache)
        }
    }

    override fun pointsClusterAppearance(): SbisMapClusterAppearance =
        sbisMapAnnotationViewProvider.pointsClusterAppearance()

    /**
     * Injection happens here so that controllerInjector is ready before onCreate uses it.
     */
    override fun onAttach(ctx: Context) {
        super.onAttach(ctx)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lambda reads rootView, which is only assigned in onCreateView, so it must not run
        // earlier. It also stores the view used by onBackPressed.
        controllerInjector.inject(this) {
            SalePointSelectionView(rootView, params).also { salePointSelectionView = it }
        }
        // True on first creation and false after a state restore. It decides between creating the
        // map fragment and looking it up.
        isNewFragment = savedInstanceState == null
    }

    /**
     * The white overlay that hides the map until the points are shown.
     */
    private lateinit var mapCover: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Views are built in code rather than inflated. The add order below sets the stacking: map
        // at the bottom, cover above it, list on top.
        val relativeLayout = RelativeLayout(requireContext()).apply {
            id = R.id.sale_point_selection_fragment_id
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
        }

        val mapContainer = FragmentContainerView(requireContext()).apply {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            id = R.id.sale_point_selection_map_container_id
        }

        mapCover = View(requireContext()).apply {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(
                SbisColor.Res(
                    ru.gardetra.sbis.design.R.color.palette_color_white0
                ).getColor(requireContext())
            )
        }

        val listContainer = FragmentContainerView(requireContext()).apply {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            id = R.id.sale_point_selection_list_container_id
        }

        relativeLayout.addView(mapContainer)
        relativeLayout.addView(mapCover)
        relativeLayout.addView(listContainer)

        // Kept for the sale-point view that is created through controllerInjector.
        rootView = relativeLayout

        return relativeLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pin renderer is set up from the first sale point, so the list must be non-empty here
        // as well.
        pinRender.onCreate(requireContext(), viewLifecycleOwner, params.list.first())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the renderer together with the view, matching the setup in onViewCreated.
        pinRender.onDestroy()
    }

    override fun onCreateAnimation(
        transit: Int,
        enter: Boolean,
        nextAnim: Int
    ): Animation? {
        // If the base class supplies no animation, the nextAnim resource is loaded instead;
        // nextAnim 0 means there is no animation.
        var animation = super.onCreateAnimation(transit, enter, nextAnim)
        if (animation == null && nextAnim != 0) {
            animation = AnimationUtils.loadAnimation(context, nextAnim)
        }
        // This is the only place showMap is triggered. It runs on an enter animation's end, so
        // when no animation is resolved the listener is never set.
        if (enter) {
            animation?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation?) {
                    showMap()
                }

                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationStart(animation: Animation?) {}
            })
        }
        return animation
    }


    /**
     * Метод, вызываемый при нажатии на системную кнопку "Назад".
     */
    override fun onBackPressed(): Boolean {
        // Always reports the press as consumed and leaves the handling to the sale-point view.
        salePointSelectionView.onBackPressed()
        return true
    }

    /**
     * Defaults to false until onCreate sets it from savedInstanceState.
     */
    private var isNewFragment: Boolean = false

    companion object {

        /** Время показа заглушки карты. */
        private const val MAP_COVER_HIDE_DELAY: Long = 300

        /** Аргумент. Параметры фичи выбора точки продаж. */
        private const val SALE_POINT_SELECTION_PARAMS: String = "SALE_POINT_SELECTION_PARAMS"

        /**
         * Stores params in the arguments bundle, where the lazy params property reads them back.
         */
        fun newInstance(
            params: SalePointSelectionParams
        ): SalePointSelectionFragment = SalePointSelectionFragment().apply {
            arguments = Bundle().apply {
                putParcelable(SALE_POINT_SELECTION_PARAMS, params)
            }
        }
    }
}
