/*
 * Host fragment for the single-type rating screen: it only inflates
 * socnet_rating_fragment_rating_details_container and takes no arguments.
 */
package ru.gardetra.sbis.socnet_rating.ui.ratingdetails.rating.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.socnet_rating.R

/**
 * Экран оценок одного типа; открывается из [ru.gardetra.sbis.socnet_rating.ui.ratingdetails.RatingDetailsHostFragment].
 */
class RatingDetailsContainerFragment : BaseFragment() {

    /**
     * The view is inflated detached; the fragment manager attaches it to container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.socnet_rating_fragment_rating_details_container, container, false)

    companion object {
        // Creates the fragment without an arguments bundle.
        fun newInstance() = RatingDetailsContainerFragment()
    }
}
