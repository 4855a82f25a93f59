/*
 * Declares callbacks that report a selection outcome, either success with optional data or
 * cancellation, each tagged with a request key.
 */
package ru.gardetra.sbis.communication_decl.selection.result_manager

/**
 * Интерфейс для делегирования [SelectionResult] в [SelectionResultManager].
 */
interface SelectionResultDelegate<DATA> {

    /**
     * Every parameter has a default, so a bare call reports success with null data and the
     * placeholder key.
     */
    fun onSuccess(
        data: DATA? = null,
        requestKey: String = "EMPTY_REQUEST_KEY",
        selectionType: String? = null
    )

    fun onCancel(requestKey: String = "EMPTY_REQUEST_KEY")
}
