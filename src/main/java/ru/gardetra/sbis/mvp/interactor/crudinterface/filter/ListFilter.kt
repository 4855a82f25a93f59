package ru.gardetra.sbis.mvp.interactor.crudinterface.filter

/**
 * Фильтр списка экрана: строка поиска и построитель фильтра запроса.
 */
abstract class ListFilter {

    /** Строка поиска. */
    protected var mSearchQuery: String? = null

    /** Задать строку поиска. */
    open fun setSearchQuery(query: String?) {
        mSearchQuery = query
    }

    /** Построитель фильтра запроса к сервису. */
    abstract fun queryBuilder(): Builder<*, *>

    /**
     * Построитель фильтра запроса [FILTER].
     */
    abstract class Builder<FILTER, BUILDER> {

        /** Строка поиска. */
        protected var mSearchQuery: String? = null

        /** Задать строку поиска. */
        @Suppress("UNCHECKED_CAST")
        fun searchQuery(query: String?): BUILDER {
            mSearchQuery = query
            return this as BUILDER
        }

        /** Построить фильтр запроса. */
        abstract fun build(): FILTER
    }
}
