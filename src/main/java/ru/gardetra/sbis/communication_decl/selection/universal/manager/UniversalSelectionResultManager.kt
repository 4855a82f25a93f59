package ru.gardetra.sbis.communication_decl.selection.universal.manager

import io.reactivex.Observable
import ru.gardetra.sbis.communication_decl.selection.result_manager.SelectionResult
import ru.gardetra.sbis.communication_decl.selection.universal.data.BaseUniversalItemId
import ru.gardetra.sbis.communication_decl.selection.universal.data.UniversalPreselectedData

/**
 * Менеджер результата универсального выбора.
 */
interface UniversalSelectionResultManager {

    /** Результаты выбора по ключу [requestKey]. */
    fun getSelectionResultObservable(requestKey: String): Observable<SelectionResult<List<BaseUniversalItemId>>>

    /** Предварительно отметить элементы. */
    fun preselect(data: UniversalPreselectedData)

    /** Сбросить результат. */
    fun clear()
}
