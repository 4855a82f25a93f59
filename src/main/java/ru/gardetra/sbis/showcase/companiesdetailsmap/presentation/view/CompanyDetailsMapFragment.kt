/*
 * Hosts the map screen. It builds the view component from its params and supplies the presenter
 * and itself as the view through createPresenter and getPresenterView, then draws what the
 * presenter sends on a child map fragment. The map fragment is created or recovered in
 * onViewCreated before super. The router is lent to the presenter's proxy from onStart to onStop,
 * and view references are cleared in onDestroyView. When params.trackOnMap is set, location
 * permission results are forwarded to the presenter. Point appearance is delegated to
 * MapPointViewProvider.
 */
package ru.gardetra.sbis.showcase.companiesdetailsmap.presentation.view

import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.location.LocationManagerCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import io.reactivex.disposables.Disposable
import ru.obnera.declaration.feature.companiesdetailsmap.ui.CompanyDetailsMapParams
import ru.obnera.design.view.map_point.MapPointInfoExtractor
import ru.obnera.design.view.map_point.MapPointViewProvider
import ru.obnera.design.view.map_point.getSbisMapPoint
import ru.obnera.domain.utils.feature.location.toMapPositionWithZoom
import ru.obnera.domain.utils.feature.location.toSbisMapCoordinate
import ru.obnera.models.model.CompanyMapMarker
import ru.obnera.models.model.Coordinates
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.map.AbstractSbisMapFragment
import ru.gardetra.sbis.map.contract.SbisMapAnnotationViewCache
import ru.gardetra.sbis.map.contract.SbisMapAnnotationViewProvider
import ru.gardetra.sbis.map.contract.SbisMapModuleInput
import ru.gardetra.sbis.map.entity.SbisMapBasePoint
import ru.gardetra.sbis.map.entity.SbisMapClusterAppearance
import ru.gardetra.sbis.map.entity.SbisMapZoomLevel
import ru.gardetra.sbis.map.contract.SbisMapPointAnnotationView
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.saby_map.legacy.api.SabyMapLegacySupportFragmentFactory
import ru.gardetra.sbis.showcase.companiesdetailsmap.CompaniesDetailsMapPlugin
import ru.gardetra.sbis.showcase.companiesdetailsmap.R
import ru.gardetra.sbis.showcase.companiesdetailsmap.contract.internal.CompanyDetailsMapViewContract
import ru.gardetra.sbis.showcase.companiesdetailsmap.di.view.CompanyDetailsMapViewComponent
import ru.gardetra.sbis.showcase.companiesdetailsmap.di.view.DaggerCompanyDetailsMapViewComponent
import ru.gardetra.sbis.viper.helper.getViewModelFromActivity

/**
 * Экран карты заведений по [CompanyDetailsMapParams]: карта с точками заведений, тулбар и кнопка
 * панели карточек заведений, которая открывается в контейнере экрана.
 */
class CompanyDetailsMapFragment :
    BasePresenterFragment<CompanyDetailsMapViewContract.View, CompanyDetailsMapViewContract.Presenter>(),
    CompanyDetailsMapViewContract.View,
    SbisMapAnnotationViewProvider {

    /**
     * Throws if the arguments lack the params, so the fragment has to be created through
     * newInstance.
     */
    private val params: CompanyDetailsMapParams by lazy {
        requireArguments().getParcelableUniversally(PARAMS_KEY, CompanyDetailsMapParams::class.java)!!
    }

    /**
     * Built on first use and kept for the fragment's life. The parent is the plugin's singleton
     * component, the panel container id is this screen's card container, and the host view model
     * comes from the activity.
     */
    private val component: CompanyDetailsMapViewComponent by lazy {
        DaggerCompanyDetailsMapViewComponent.builder()
            .component(CompaniesDetailsMapPlugin.singletonComponent)
            .androidComponent(this)
            .companyCardListPanelContainerId(R.id.companies_details_map_card_container_id)
            .params(params)
            .hostViewModel(getViewModelFromActivity())
            .build()
    }

    /**
     * Needs a context, so it must not be touched before the fragment is attached.
     */
    private val annotationViewProvider by lazy { MapPointViewProvider(requireContext()) }

    /**
     * These four references live only while a view exists and are cleared in onDestroyView, and
     * every use checks them for null.
     */
    private var mapModuleInput: SbisMapModuleInput? = null
    private var toolbar: Toolbar? = null
    private var showListButton: View? = null
    private var permissionResults: Disposable? = null

    override fun inject() {
        component.inject(this)
    }

    override fun createPresenter(): CompanyDetailsMapViewContract.Presenter = component.presenter

    override fun getPresenterView(): CompanyDetailsMapViewContract.View = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.companies_details_map_fragment, container, false).apply {
            // The left icon becomes a back arrow, and a click on the left panel goes to
            // presenter.onBackClick, which routes back through the router proxy.
            toolbar = ViewCompat.requireViewById<Toolbar>(this, R.id.company_details_map_sbis_toolbar).apply {
                leftIcon.text = SbisMobileIcon.Icon.smi_arrowBack.asString()
                leftPanel.setOnClickListener { presenter.onBackClick() }
            }
            showListButton = ViewCompat.requireViewById<View>(this, R.id.company_details_map_show_list_button).apply {
                setOnClickListener { presenter.onShowListClick() }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Карта готова раньше, чем презентер покажет на ней точки.
        initMap(savedInstanceState == null)
        super.onViewCreated(view, savedInstanceState)
        // With tracking on, each permission result is passed on together with the device's current
        // location switch state. A successful permission check turns on the user's position on the
        // map.
        if (params.trackOnMap) {
            val locationService = component.locationService
            permissionResults = locationService.locationPermissionGrantedObservable.subscribe { granted ->
                presenter.onLocationPermissionResult(granted, isLocationEnabled())
            }
            locationService.checkLocationPermissions(this) { mapModuleInput?.setShowsUserLocation(true) }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        @Suppress("DEPRECATION")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the request code and results on to locationService, which received this fragment
        // in checkLocationPermissions.
        component.locationService.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onStart() {
        super.onStart()
        // Роутер есть у прокси только пока экран запущен.
        presenter.routerProxy.router = component.router
    }

    override fun onStop() {
        // The router is cleared before super.onStop, mirroring onStart, which sets it after
        // super.onStart.
        presenter.routerProxy.router = null
        super.onStop()
    }

    override fun onDestroyView() {
        // Each new view subscribes again in onViewCreated, so disposing here keeps at most one
        // permission subscription alive.
        permissionResults?.dispose()
        permissionResults = null
        mapModuleInput = null
        toolbar = null
        showListButton = null
        super.onDestroyView()
    }

    override fun setTitle(title: String) {
        // An empty title falls back to the string resource.
        toolbar?.titleView?.text = title.ifEmpty { getString(R.string.company_details_map_toolbar_title) }
    }

    override fun setShowListButtonVisible(visible: Boolean) {
        // Без фичи панели карточек кнопке нечего открыть.
        showListButton?.isVisible = visible && CompaniesDetailsMapPlugin.companiesMapCardFragmentProvider != null
    }

    override fun showMarkers(markers: List<CompanyMapMarker>, center: Coordinates) {
        // Without a map module the call is dropped.
        val map = mapModuleInput ?: return
        map.setPoints(markers.map { it.getSbisMapPoint(it.coordinates.toSbisMapCoordinate()) })
        // The camera moves to the center at street zoom on every call that has a real center, so
        // each marker update recenters the map.
        if (Coordinates.isNotStub(center)) {
            map.move(center.toSbisMapCoordinate().toMapPositionWithZoom(SbisMapZoomLevel.STREET))
        }
    }

    /**
     * The three appearance methods pass the map's requests to MapPointViewProvider unchanged.
     */
    override fun getPointAppearance(point: SbisMapBasePoint, cache: SbisMapAnnotationViewCache?): SbisMapPointAnnotationView =
        annotationViewProvider.getPointAppearance(point, cache)

    override fun getSelectedPointAppearance(point: SbisMapBasePoint, cache: SbisMapAnnotationViewCache?): SbisMapPointAnnotationView =
        annotationViewProvider.getSelectedPointAppearance(point, cache)

    override fun pointsClusterAppearance(): SbisMapClusterAppearance = annotationViewProvider.pointsClusterAppearance()

    /**
     * Новый фрагмент карты кладётся в контейнер экрана; восстановленный берётся по тегу.
     */
    private fun initMap(isNew: Boolean) {
        // A new map fragment is added under MAP_TAG. The returned instance is configured right
        // away instead of being looked up after the transaction.
        val mapFragment = if (isNew) {
            SabyMapLegacySupportFragmentFactory.createMapFragment(infoExtractor = MapPointInfoExtractor()).also {
                childFragmentManager.beginTransaction()
                    .add(R.id.company_details_map, it, MAP_TAG)
                    .commit()
            }
        } else {
            // After recreation the map fragment is looked up by MAP_TAG. If none is found, or it
            // has another type, mapModuleInput stays null and showMarkers draws nothing.
            childFragmentManager.findFragmentByTag(MAP_TAG) as? AbstractSbisMapFragment
        }
        mapModuleInput = mapFragment?.apply {
            // The initial position is set only on a new map with real coordinates; stub
            // coordinates leave it unset here until showMarkers moves the camera.
            if (isNew && Coordinates.isNotStub(params.coordinates)) {
                setInitialMapPosition(
                    params.coordinates.toSbisMapCoordinate().toMapPositionWithZoom(SbisMapZoomLevel.STREET)
                )
            }
            setShouldRequestLocationAccessForMarker(false)
            // The user's position is shown only when tracking is requested and locationService
            // reports that access is allowed for the activity.
            setShowsUserLocation(params.trackOnMap && component.locationService.checkLocationAllowed(activity))
        }
    }

    private fun isLocationEnabled(): Boolean {
        // Returns false when the fragment has no context or no LocationManager is available.
        val manager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return LocationManagerCompat.isLocationEnabled(manager)
    }

    companion object {
        /** Тег фрагмента карты заведений в менеджере фрагментов. */
        val TAG: String = CompanyDetailsMapFragment::class.java.simpleName

        /**
         * Key shared by newInstance and the params property.
         */
        private const val PARAMS_KEY = "COMPANY_DETAILS_MAP_PARAMS"
        /**
         * Tag that initMap puts on a new map fragment and reads back after recreation.
         */
        private const val MAP_TAG = "COMPANY_DETAILS_MAP_TAG"

        /** Экран карты по [params]. */
        fun newInstance(params: CompanyDetailsMapParams): CompanyDetailsMapFragment =
            CompanyDetailsMapFragment().apply { arguments = bundleOf(PARAMS_KEY to params) }
    }
}
