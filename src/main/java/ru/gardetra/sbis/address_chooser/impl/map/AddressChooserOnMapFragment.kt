/*
 * Hosts the screen for choosing an address on a map. On first creation it builds a map fragment
 * from PluginsFactory, which wraps the input params read from the arguments, and adds it as a
 * child under MAP_TAG. After recreation it finds that child again by the same tag instead of
 * creating another one. The back button and the content's finished address are both turned into
 * AddressChooserMapComponent.Result and sent through setResult on the parent fragment manager.
 * View-bound fields are cleared in onDestroyView.
 */
package ru.gardetra.sbis.address_chooser.impl.map

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.address_chooser.R
import ru.gardetra.sbis.address_chooser.api.AddressChooserMapComponent
import ru.gardetra.sbis.address_chooser.databinding.AddressChooserMapFragmentBinding
import ru.gardetra.sbis.address_chooser.impl.map.AddressChooserOnMapContract.getInputParams
import ru.gardetra.sbis.address_chooser.impl.map.AddressChooserOnMapContract.setResult
import ru.gardetra.sbis.address_chooser.impl.map.content.ui.AddressChooserOnMapContentContract
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.saby_map.plugins.api.CommonPluginsFactory
import ru.gardetra.sbis.saby_maps.SabyMapsFragment
import ru.gardetra.sbis.saby_maps.SabyMapsFragmentFactory
import ru.gardetra.sbis.saby_maps.SabyMapsPluginManager
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

/**
 * Фрагмент для выбора на карте.
 * Открыть экран можно только через [AddressChooserOnMapContract].
 */
class AddressChooserOnMapFragment : BaseFragment() {

    companion object {
        /**
         * The create branch and the restore branch in onViewCreated both use this tag, so they
         * must keep using the same value.
         */
        private const val MAP_TAG = "AddressChooserOnMapFragment_MAP"
    }

    private var _binding: AddressChooserMapFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException from the !! cast.
     */
    private val binding: AddressChooserMapFragmentBinding
        get() = _binding!!

    /**
     * Holds the created or restored map fragment and is cleared in onDestroyView, so no reference
     * is kept past the view.
     */
    private var pluginManager: SabyMapsPluginManager? = null

    /**
     * Фабрика плагинов для карты
     */
    @Parcelize
    class PluginsFactory(
        private val inputParams: AddressChooserOnMapContract.InputParams
    ) : SabyMapsFragmentFactory.SabyMapsPluginFactory, Parcelable {

        companion object {
            private val geoMoscowPoint = SabyMapGeoPoint(
                lat = 55.752121,
                lon = 37.617664
            )
            /**
             * The initial-position plugin starts the camera at geoMoscowPoint with this zoom,
             * whatever address the input holds.
             */
            private const val DefaultZoom: Double = 12.0
        }

        /**
         * Each call returns a new list. The moveable-content plugin receives the content params
         * wrapped in a parcelable container, and each pin plugin gets its own drawable.
         */
        override fun create(): List<SabyMapsPlugin> = listOf(
            CommonPluginsFactory.createMapInitialPositionPlugin(geoMoscowPoint, DefaultZoom),
            CommonPluginsFactory.createMapCameraPositionPlugin(),
            CommonPluginsFactory.createMapMoveableContentPlugin(
                AddressChooserOnMapContentContract.createParcelableContainer(inputParams.contentInputParams)
            ),
            CommonPluginsFactory.createMapPointSelectionPlugin(
                SabyMapPinConfig.Drawable(
                    icon = R.drawable.address_chooser_point_pin_ic
                )
            ),
            CommonPluginsFactory.createMapUserPositionPlugin(
                SabyMapPinConfig.Drawable(
                    icon = R.drawable.address_chooser_map_ic_pin
                )
            ),
            CommonPluginsFactory.createMapZoomPlugin()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AddressChooserMapFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        pluginManager = null
        // This runs before super, so no binding or manager reference outlives the destroyed view.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If savedInstanceState is null, this is the first creation and a new map is added.
        // Otherwise the child fragment manager has already restored the map, so adding it again
        // would create a duplicate.
        pluginManager = if (savedInstanceState == null) {
            with(binding) {
                SabyMapsFragmentFactory.createFragment(
                    PluginsFactory(getInputParams())
                ).also { mapFragment ->
                    childFragmentManager.beginTransaction().apply {
                        // replace puts the map into the container; commit is asynchronous, so the
                        // map fragment is not attached yet when this returns.
                        replace(
                            addressChooserMapFragmentContainer.id,
                            mapFragment,
                            MAP_TAG
                        )
                    }.commit()
                }
            }
        } else {
            // This yields null if no fragment has the tag or if the fragment found is not a
            // SabyMapsFragment.
            childFragmentManager.findFragmentByTag(MAP_TAG) as? SabyMapsFragment
        }.also { _ ->
            with(binding) {
                addressChooserMapFragmentBack.setOnClickListener {
                    setResult(AddressChooserMapComponent.Result.Back)
                }
                // Listens through the activity with the view's lifecycleScope, which is cancelled
                // when the view is destroyed. Only DoneWithAddress is forwarded; SelectedAddress
                // is ignored.
                AddressChooserOnMapContentContract.listenResult(
                    requireActivity(),
                    viewLifecycleOwner.lifecycleScope
                ) { result ->
                    when (result) {
                        is AddressChooserOnMapContentContract.Result.DoneWithAddress -> {
                            setResult(
                                AddressChooserMapComponent.Result.ChooserAddress(
                                    result.addressModel
                                )
                            )
                        }

                        is AddressChooserOnMapContentContract.Result.SelectedAddress -> {}
                    }
                }
            }
        }
    }
}
