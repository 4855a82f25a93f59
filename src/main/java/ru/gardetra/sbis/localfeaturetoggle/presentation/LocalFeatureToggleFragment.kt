/*
 * Hosts the options screen. onCreate builds the Dagger component from the fragment's context and a
 * factory that wraps a View into LocalFeatureToggleView, then hands this fragment to its injector.
 * onCreateView only inflates the layout.
 */
package ru.gardetra.sbis.localfeaturetoggle.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.localfeaturetoggle.R
import ru.gardetra.sbis.localfeaturetoggle.presentation.di.DaggerLocalFeatureToggleComponent
import ru.gardetra.sbis.localfeaturetoggle.presentation.ui.LocalFeatureToggleView

/**
 * Экран локальных опций фич: каждую опцию, собранную с модулей, можно включить или выключить на устройстве.
 */
class LocalFeatureToggleFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireContext works here because onCreate runs after the fragment is attached.
        DaggerLocalFeatureToggleComponent.factory()
            .create(requireContext()) { view -> LocalFeatureToggleView(view) }
            .injector()
            .inject(this)
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.local_feature_toggle_fragment, container, false)
}
