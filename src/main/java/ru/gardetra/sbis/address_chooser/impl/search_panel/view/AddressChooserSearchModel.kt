package ru.gardetra.sbis.address_chooser.impl.search_panel.view

/**
 * Вью-модель для вью [AddressChooserSearchView].
 */
internal data class AddressChooserSearchModel(
    val searchString: String,
    val placeHolder: String?,
)
