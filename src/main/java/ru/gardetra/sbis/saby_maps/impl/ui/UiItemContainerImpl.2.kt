package ru.gardetra.sbis.saby_maps.impl.ui

import android.view.ViewGroup
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemContainer

/**
 * Containers of any other type are left unattached.
 */
internal fun UiItemContainer.attach(container: ViewGroup): Unit = when (this) {
    is UiItemsViewContainer -> attach(container)
    is UiBottomSheetViewContainer -> attach(container)
    else -> {}
}
