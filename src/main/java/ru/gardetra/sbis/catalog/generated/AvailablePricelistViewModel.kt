/*
 * Holds one price-list row for list display: its UUID, numeric original id, name, folder flag,
 * parent, path, and highlight ranges per searchable field. It satisfies IdentifierProtocol by
 * wrapping id in a ParcelableTuple1, the same wrapper type that parent holds.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

/** Вью модель прайс-листа для отображения в списке. */
@Keep
data class AvailablePricelistViewModel(

    /** Идентификатор. */
    var id : java.util.UUID = java.util.UUID(0L, 0L)
,
    /** Оригинальный идентификатор. */
    var originalId : Long = 0L
,
    /** Наименование прайс-листа. */
    var name : String = ""
,
    /** Папка или нет. */
    var nodeType : Boolean? = null
,
    /** Родительский идентификатор. */
    var parent : ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>? = null
,
    /** Путь у элемента. */
    var path : java.util.ArrayList<ru.gardetra.sbis.service.generated.PathModel<ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>, java.util.HashMap<kotlin.String, kotlin.String>>>? = null
,
    /** Прочие структуры данных для хранения поисковой кастомизации. */
    var searchHighlights : java.util.HashMap<ru.gardetra.sbis.catalog.generated.AvailablePricelistViewModelSearchFields, java.util.ArrayList<ru.gardetra.sbis.CXX.ParcelableTuple2<Int, Int>>> = java.util.HashMap<ru.gardetra.sbis.catalog.generated.AvailablePricelistViewModelSearchFields, java.util.ArrayList<ru.gardetra.sbis.CXX.ParcelableTuple2<Int, Int>>>()

) : ru.gardetra.sbis.service.IdentifierProtocol<ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>> {

    /**
     * Makes a new wrapper from the current id on each call, so reassigning the mutable id changes
     * what later calls return.
     */
    override fun getIdentifier(): ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID> {
        return ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>(this.id)
    }
}
