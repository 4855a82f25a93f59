package ru.gardetra.sbis.list.base.data

/**
 * Сведения о странице [RESULT], загруженной из сервиса: якоря соседних страниц [ANCHOR] и есть ли ещё данные.
 */
interface ResultHelper<ANCHOR, RESULT> {

    /** Якорь для загрузки следующей страницы после [result]; null - без якоря. */
    fun getAnchorForNextPage(result: RESULT): ANCHOR?

    /** Якорь для загрузки предыдущей страницы перед [result]; null - без якоря. */
    fun getAnchorForPreviousPage(result: RESULT): ANCHOR?

    /** Есть ли страница после [result]. */
    fun hasNext(result: RESULT): Boolean

    /** Пуста ли страница [result]. */
    fun isEmpty(result: RESULT): Boolean
}
