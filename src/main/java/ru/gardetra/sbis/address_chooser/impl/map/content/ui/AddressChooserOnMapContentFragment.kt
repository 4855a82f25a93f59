/*
 * Hosts the map address-chooser content: onCreate builds a controller around this fragment, and
 * onCreateView supplies the inflated layout root.
 */
package ru.gardetra.sbis.address_chooser.impl.map.content.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.gardetra.sbis.address_chooser.databinding.AddressChooserMapContentFragmentBinding
import ru.gardetra.sbis.address_chooser.impl.map.content.store.ACOMCStoreFactory
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Фрагмент контента выбора адреса на карте.
 */
internal class AddressChooserOnMapContentFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The controller is built before super.onCreate runs. Its first argument binds a given
        // View to the layout binding and wraps it in ACOMCView. Input params come from
        // getInputParams called in the scope of AddressChooserOnMapContentContract. The store
        // factory wraps AndroidStoreFactory.default().
        AddressChooserOnMapContentController(
            { ACOMCView(AddressChooserMapContentFragmentBinding.bind(it)) },
            this,
            with(AddressChooserOnMapContentContract) { getInputParams() },
            ACOMCStoreFactory(AndroidStoreFactory.default())
        )
        super.onCreate(savedInstanceState)
    }

    /**
     * attachToRoot is false, so the fragment framework attaches the returned root to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = AddressChooserMapContentFragmentBinding.inflate(inflater, container, false).root
}
