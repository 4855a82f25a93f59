/*
 * Contract for the catalog host's controller: it takes active-tab clicks and back presses, and
 * adds a request to close the catalog.
 */
package ru.gardetra.sbis.catalog.presentation.host.ui

import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.design.navigation.util.ActiveTabOnClickListener

/**
 * Containing controller for [CatalogHostView].
 */
internal interface CatalogHostController : ActiveTabOnClickListener, FragmentBackPress {

    fun requestCloseCatalog()
}
