package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.electronic.queue.mobile.generated.FavoriteQueue
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Глобальный менеджер избранного. Содержит в себе методы обновления избранного
 */
@Keep
abstract class FavoriteManager : DataSource<FavoriteItem, FavoriteFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedFavoriteManagerEvent> {

    /**
     * Убрать очередь из избранного
     * @param companyUuid Айди организации
     * @return Операция прошла успешно или нет
     */
    abstract fun removeQueueFromFavorite(person: UUID, companyUuid: UUID): Boolean

    /**
     * Пометить организацию избранной или убрать из избранного
     * @param uuid Айди организации
     * @param isFavorite Пометить или убрать из избранного
     */
    abstract fun toggleCompanyIsFavorite(uuid: UUID, isFavorite: Boolean)

    /**
     * Пометить очередь избранной или убрать из избранного
     * @param queue Очередь, которую надо пометить в избранное или убрать из него
     * @param companyUuid Айди организации
     * @param isFavorite Пометить или убрать из избранного
     * @return Операция прошла успешно или нет
     */
    abstract fun toggleQueueIsFavorite(queue: FavoriteQueue, companyUuid: UUID, isFavorite: Boolean): Boolean

    /**
     * instance() is implemented in native code; the companion holds no instance of its own.
     */
    companion object {
        /**
         * Получение экземпляра сервиса
         * @return Экземпляр FavoriteManager
         */
        @JvmStatic
        external fun instance(): FavoriteManager
    }

    /**
     * Kotlin proxy for a native object: each override forwards to the matching native_ method,
     * passing nativeRef.
     */
    class CppProxy(private var nativeRef: Long) : FavoriteManager() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every proxy that exists holds a
            // nonzero reference.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * May be called any number of times; only the first call reaches nativeDestroy.
         */
        fun destroy() {
            // getAndSet reads and sets the flag in one atomic step, so two concurrent destroy
            // calls, or destroy and finalize, cannot both release.
            val wasDestroyed: Boolean = this.destroyed.getAndSet(true)
            if (!wasDestroyed) {
                this.nativeDestroy(this.nativeRef)
            }
        }

        /**
         * Releases the native object during garbage collection if destroy was never called; after
         * an explicit destroy this call does nothing.
         */
        fun finalize() {
            this.destroy()
        }

        override fun removeQueueFromFavorite(person: UUID, companyUuid: UUID): Boolean {
            this.destroyed.get()
            return this.native_removeQueueFromFavorite(this.nativeRef, person, companyUuid)
        }

        override fun toggleCompanyIsFavorite(uuid: UUID, isFavorite: Boolean) {
            this.destroyed.get()
            this.native_toggleCompanyIsFavorite(this.nativeRef, uuid, isFavorite)
        }

        override fun toggleQueueIsFavorite(queue: FavoriteQueue, companyUuid: UUID, isFavorite: Boolean): Boolean {
            this.destroyed.get()
            return this.native_toggleQueueIsFavorite(this.nativeRef, queue, companyUuid, isFavorite)
        }

        /**
         * DataRefreshedEvent
         * @return DataRefreshedEvent
         */
        override fun dataRefreshed(): DataRefreshedFavoriteManagerEvent {
            this.destroyed.get()
            return this.native_dataRefreshed(this.nativeRef)
        }

        /**
         * Предоставляет страницу данных
         * @param  f Параметры выборки данных
         * @return ListResult
         */
        override fun list(f: FavoriteFilter): ListResult<FavoriteItem, HashMap<String, String>> {
            this.destroyed.get()
            return this.native_list(this.nativeRef, f)
        }

        /**
         * Обновляет данные и возвращает обновленную страницу данных
         * @param  f Параметры выборки данных
         * @return ListResult
         */
        override fun refresh(f: FavoriteFilter): ListResult<FavoriteItem, HashMap<String, String>> {
            this.destroyed.get()
            return this.native_refresh(this.nativeRef, f)
        }

        private external fun native_removeQueueFromFavorite(nativeRef: Long, person: UUID, companyUuid: UUID): Boolean

        private external fun native_toggleCompanyIsFavorite(nativeRef: Long, uuid: UUID, isFavorite: Boolean)

        private external fun native_toggleQueueIsFavorite(nativeRef: Long, queue: FavoriteQueue, companyUuid: UUID, isFavorite: Boolean): Boolean

        private external fun native_dataRefreshed(nativeRef: Long): DataRefreshedFavoriteManagerEvent

        private external fun native_list(nativeRef: Long, f: FavoriteFilter): ListResult<FavoriteItem, HashMap<String, String>>

        private external fun native_refresh(nativeRef: Long, f: FavoriteFilter): ListResult<FavoriteItem, HashMap<String, String>>

        private external fun nativeDestroy(nativeRef: Long)
    }
}
