package ru.gardetra.sbis.communication_decl.selection.result_manager

/**
 * Интерфейс результата выбора в [SelectionResultManager].
 *
 * @param DATA тип, возвращаемый в качестве [data] при [SelectionResultStatus.SUCCESS]
 */
interface SelectionResult<DATA> {

    /**
     * Статус возвращённого результата.
     */
    val status: SelectionResultStatus

    /**
     * Данные возвращённого результата. Может быть `null`.
     */
    val data: DATA

    /**
     * Ключ запроса выбора.
     */
    val requestKey: String

    /**
     * Тип выбора, по которому был получен результат.
     */
    val selectionType: String?

    /**
     * Был ли возвращён результат со статусом [SelectionResultStatus.CANCELED].
     */
    val isCanceled: Boolean
        get() = status == SelectionResultStatus.CANCELED

    /**
     * Был ли возвращён результат со статусом [SelectionResultStatus.CLEARED].
     */
    val isCleared: Boolean
        get() = status == SelectionResultStatus.CLEARED

    /**
     * Был ли возвращён результат со статусом [SelectionResultStatus.SUCCESS].
     */
    val isSuccess: Boolean
        get() = status == SelectionResultStatus.SUCCESS

}
