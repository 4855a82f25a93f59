/*
 * Keeps the map state for one screen. The center starts at the params' coordinates and the marker
 * list starts empty, and subscriptions started at construction fill both in. Every update and
 * every attachView redraws through showMarkers, which does nothing while no view is attached, so
 * results that arrive early are shown on attach.
 */
package ru.gardetra.sbis.showcase.companiesdetailsmap.presentation.presenter

import io.reactivex.disposables.CompositeDisposable
import ru.obnera.declaration.feature.companiesdetailsmap.ui.CompanyDetailsMapParams
import ru.obnera.domain.company_map.command.CompanyMapFilter
import ru.obnera.models.model.CompanyMapMarker
import ru.obnera.models.model.Coordinates
import ru.gardetra.sbis.showcase.companiesdetailsmap.contract.internal.CompanyDetailsMapInteractor
import ru.gardetra.sbis.showcase.companiesdetailsmap.contract.internal.CompanyDetailsMapRouter
import ru.gardetra.sbis.showcase.companiesdetailsmap.contract.internal.CompanyDetailsMapViewContract
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.showcase.appcommon.ui.hostviewmodel.CompanyMapCardHostViewModel

/**
 * Презентер карты заведений: заведение из [params] отмечено на карте своей точкой; без
 * [CompanyDetailsMapParams.isSingleMarker] рядом показаны точки, загруженные по [filter].
 * Заведение без координат ищется на карте по его адресу.
 */
internal class CompanyDetailsMapPresenter(
    private val params: CompanyDetailsMapParams,
    private val hostViewModel: CompanyMapCardHostViewModel,
    private val interactor: CompanyDetailsMapInteractor,
    private val filter: CompanyMapFilter,
    override val routerProxy: RouterProxy<CompanyDetailsMapRouter>
) : CompanyDetailsMapViewContract.Presenter {

    private var view: CompanyDetailsMapViewContract.View? = null
    private val disposables = CompositeDisposable()

    private var center: Coordinates = params.coordinates
    private var markers: List<CompanyMapMarker> = emptyList()

    /**
     * The marker is built again on each access, so it always carries the current center. An empty
     * logo URL or name falls back to the other params fields, and a missing company gives an empty
     * name.
     */
    private val companyMarker: CompanyMapMarker
        get() = CompanyMapMarker(
            uuid = params.companyUuid,
            coordinates = center,
            logo = params.companyLogoUrl.ifEmpty { params.logoImageUrl },
            name = params.companyName.ifEmpty { params.company?.name.orEmpty() },
            icon = params.companyLogo,
            isPriorityPoint = true
        )

    init {
        val address = params.company?.address?.fullAddress.orEmpty()
        // Geocoding runs only when the start coordinates are a stub and the company's full address
        // is non-empty. A failure is swallowed, which leaves the center a stub, so the company's
        // own point is not drawn.
        if (Coordinates.isStub(center) && address.isNotEmpty()) {
            disposables.add(
                interactor.getCoordinates(address).subscribe({
                    center = it
                    showMarkers()
                }, { })
            )
        }
        if (!params.isSingleMarker) {
            // The injected filter is changed in place to carry this company's uuid before loading.
            // Each emission replaces the whole marker list.
            filter.companyUuid = params.companyUuid
            disposables.add(
                interactor.loadMarkers(filter).subscribe({
                    markers = it
                    showMarkers()
                }, { })
            )
        }
    }

    override fun attachView(view: CompanyDetailsMapViewContract.View) {
        this.view = view
        view.setTitle(params.mapTitle)
        view.setShowListButtonVisible(!params.isSingleMarker)
        showMarkers()
    }

    override fun detachView() {
        view = null
    }

    /**
     * Disposing stops both loads. detachView alone leaves them running, so they keep updating
     * center and markers while no view is attached.
     */
    override fun onDestroy() {
        disposables.dispose()
        routerProxy.onDestroy()
    }

    override fun onBackClick() {
        routerProxy.execute { back() }
    }

    override fun onShowListClick() {
        routerProxy.execute { toCompanyCardList() }
    }

    override fun onLocationPermissionResult(granted: Boolean, locationEnabled: Boolean) {
        // The permission is checked first: (false, true) opens app settings, (true, false) opens
        // location settings, and (true, true) does nothing.
        when {
            !granted -> routerProxy.execute { toLocationAppSettings() }
            !locationEnabled -> routerProxy.execute { toLocationSettings() }
        }
    }

    private fun showMarkers() {
        // Example: loaded markers [A uuid1, B uuid2, C with stub coordinates] and company uuid1
        // with a real center give [B, C, company], then [B, company] after the stub filter. With a
        // stub center the company point is dropped and only A and B remain.
        val view = view ?: return
        // Точка самого заведения заменяет загруженную точку с тем же uuid.
        val company = companyMarker.takeIf { Coordinates.isNotStub(it.coordinates) }
        val points = markers.filter { company == null || it.uuid != company.uuid } +
            listOfNotNull(company)
        view.showMarkers(points.filter { Coordinates.isNotStub(it.coordinates) }, center)
    }
}
