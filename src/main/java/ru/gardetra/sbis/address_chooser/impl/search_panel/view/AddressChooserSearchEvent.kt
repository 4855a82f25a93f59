package ru.gardetra.sbis.address_chooser.impl.search_panel.view

/**
 * События вью [AddressChooserSearchView].
 */
internal sealed interface AddressChooserSearchEvent {

    /** Изменилась строка поиска. */
    data class SearchStringChanged(val searchText: String) : AddressChooserSearchEvent

    /** Нажата кнопка "Готово". */
    data object DoneClick : AddressChooserSearchEvent
}
