/*
 * Generic data source contract: a refresh-event accessor, plus list and refresh calls that take a
 * filter, return a ListResult and are declared to throw SbisException.
 */
package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

/**
 * Пример интерфейса для получения данных
 */
@Keep
interface DataSource<MODEL, FILTER, RESULT_METADATA, EVENT_OBJECT, DATA_REFRESHED_EVENT_TYPE> {

    fun dataRefreshed(): DATA_REFRESHED_EVENT_TYPE

    @Throws(SbisException::class)
    fun list(filter: FILTER): ListResult<MODEL, RESULT_METADATA>

    @Throws(SbisException::class)
    fun refresh(filter: FILTER): ListResult<MODEL, RESULT_METADATA>

}
