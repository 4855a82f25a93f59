package ru.gardetra.sbis.design.filter.decl

import android.os.Parcelable
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterItemModel

/**
 * Интерфейс с данными для компонента фильтра.
 */
interface SbisFilterDataSource : SbisFilterHeaderDataSource {

    /**
     * Поток состояния заголовка. По умолчанию отсутствует.
     */
    override val headerContentStream: Flow<SbisFilterHeaderActionsState>?
        get() = null

    /**
     * Поток данных фильтров.
     */
    val itemsStream: Flow<Iterable<SbisFilterItemModel<*>>>

    /**
     * Parcelable, so the provider itself can travel in a Bundle while the data source is obtained
     * from it later.
     */
    interface Provider : Parcelable {
        // The data source is built against the caller object the component is attached to.
        fun provideDataSource(externalCallerObject: SbisFilterExternalCallerObject): SbisFilterDataSource
    }
}
