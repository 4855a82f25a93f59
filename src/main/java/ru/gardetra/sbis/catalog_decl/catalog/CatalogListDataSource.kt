package ru.gardetra.sbis.catalog_decl.catalog

import ru.gardetra.sbis.model.generated.BaseException
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Источник данных списка каталога.
 */
interface CatalogListDataSource : Feature {

    /**
     * Событие обновления данных каталога.
     */
    sealed class DataRefreshEvent {

        /**
         * Обновление по задаче синхронизации.
         *
         * @param taskIdStr идентификатор задачи.
         * @param isComplete синхронизация остановлена.
         * @param isSuccess задача вернула результат.
         */
        data class Refresh(
            val taskIdStr: String? = null,
            val isComplete: Boolean,
            val isSuccess: Boolean = false
        ) : DataRefreshEvent() {

            /** Идентификатор задачи синхронизации. */
            val taskId: String?
                get() = taskIdStr

            /** Синхронизация остановлена. */
            val isStopSync: Boolean
                get() = isComplete
        }

        /**
         * Обновление иерархии.
         *
         * @param clearCache сбросить весь кеш.
         * @param affectedHierarchy затронутые папки, null - все.
         */
        data class RefreshHierarchy(
            val clearCache: Boolean,
            val affectedHierarchy: Set<java.util.UUID?>?
        ) : DataRefreshEvent()

        /** Обновление зависимых данных. */
        object DependRefresh : DataRefreshEvent()

        /** Ошибка синхронизации. */
        data class Error(val exception: BaseException) : DataRefreshEvent()

        /** Неизвестное событие. */
        object Unknown : DataRefreshEvent()
    }
}
