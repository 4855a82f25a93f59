/*
 * Shows one purchase location on a map that is embedded as a child fragment. newInstance stores
 * PurchaseMapParams in the arguments. On first creation, onViewCreated reads them back, converts
 * the coordinates and builds marker attributes, with company name, logo and category icon only
 * when a company name is present. It then creates the map fragment centred on that point, adds it
 * to the container and sets the single point. The map fragment is created with a
 * MapPointInfoExtractor and given a MapPointViewProvider as its annotation view provider.
 */
package ru.gardetra.sbis.showcase.purchasedetails.presentation.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.map.entity.SbisMapBasePoint
import ru.gardetra.sbis.map.entity.SbisMapPointAttributes
import ru.gardetra.sbis.map.entity.SbisMapZoomLevel
import ru.gardetra.sbis.saby_map.legacy.api.SabyMapLegacySupportFragmentFactory
import ru.gardetra.sbis.showcase.purchasedetails.R
import ru.obnera.design.view.map_point.BackgroundColor
import ru.obnera.design.view.map_point.Logo
import ru.obnera.design.view.map_point.MapPoint
import ru.obnera.design.view.map_point.MapPointInfoExtractor
import ru.obnera.design.view.map_point.MapPointViewProvider
import ru.obnera.domain.utils.feature.location.toMapPositionWithZoom
import ru.obnera.domain.utils.feature.location.toSbisMapCoordinate
import ru.obnera.models.model.Coordinates

/**
 * Карта с точкой покупки: компанией (с названием и логотипом) или, для доставки, только координатами.
 */
class PurchaseMapFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.purchase_details_map_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager restores the map fragment it already holds,
        // so building and adding another one here would put a second map into the container.
        if (savedInstanceState != null) return
        // When the arguments hold no params, nothing is added and the container stays empty.
        val params = requireArguments().getParcelableUniversally<PurchaseMapParams>(PARAMS_KEY) ?: return
        val coordinate = params.coordinates.toSbisMapCoordinate()
        // A point without companyName, such as a delivery address, gets default attributes with no
        // company entry.
        val attributes = if (params.companyName == null) {
            SbisMapPointAttributes()
        } else {
            // The MapPoint is stored under MapPointViewProvider's company attribute key; a missing
            // logoUrl or categoryIcon falls back to an empty string.
            SbisMapPointAttributes(
                mapOf(
                    MapPointViewProvider.SBIS_MAP_POINT_COMPANY_ATTR to MapPoint(
                        name = params.companyName,
                        logo = Logo.Url(params.logoUrl.orEmpty()),
                        icon = params.categoryIcon.orEmpty(),
                        IconColorParser = BackgroundColor.Parsing("")
                    )
                )
            )
        }
        val mapFragment = SabyMapLegacySupportFragmentFactory.createMapFragment(MapPointInfoExtractor()).apply {
            setAnnotationViewProvider(MapPointViewProvider(requireContext()))
            // The camera starts on the point itself at the small-town zoom level.
            setInitialMapPosition(coordinate.toMapPositionWithZoom(SbisMapZoomLevel.SMALL_TOWN))
            // The user's own location is not shown, and the marker does not ask for location
            // access, so only the purchase point appears.
            setShowsUserLocation(false)
            setShouldRequestLocationAccessForMarker(false)
        }
        // commitNow adds the map synchronously, so the fragment is already added when setPoints is
        // called below.
        childFragmentManager.beginTransaction()
            .add(R.id.purchase_details_map_component_container, mapFragment)
            .commitNow()
        // Exactly one point is placed, carrying the attributes built above.
        mapFragment.setPoints(listOf(SbisMapBasePoint.Point(coordinate, attributes)))
    }

    companion object {

        /**
         * Bundle key that newInstance writes and onViewCreated reads.
         */
        private const val PARAMS_KEY = "PURCHASE_MAP_PARAMS"

        /**
         * Точка на карте: координаты [coordinates] и, для компании, её название [companyName],
         * логотип [logoUrl] и иконка категории [categoryIcon].
         */
        @Parcelize
        data class PurchaseMapParams(
            val coordinates: Coordinates,
            val companyName: String? = null,
            val logoUrl: String? = null,
            val categoryIcon: String? = null
        ) : Parcelable

        /** Карта с точкой [params]. */
        fun newInstance(params: PurchaseMapParams) = PurchaseMapFragment().apply {
            arguments = Bundle().apply { putParcelable(PARAMS_KEY, params) }
        }
    }
}
