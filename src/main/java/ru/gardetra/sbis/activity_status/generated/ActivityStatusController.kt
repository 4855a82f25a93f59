/*
 * Declares the activity-status controller as a DataSource of ProfileActivity items, with extra
 * methods that take lists of person UUIDs. The single instance comes from native code, and
 * CppProxy is the concrete class: it keeps a native handle and forwards every call to a matching
 * external function, passing the handle first. list and refresh each have two overloads, one
 * taking ArrayList<UUID> and one taking ActivityStatusFilter. An atomic destroyed flag makes
 * nativeDestroy run at most once, whether destroy() is called directly or through finalize().
 */
package ru.gardetra.sbis.activity_status.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Компонент реализации статусов активности пользователей.
 * Предоставляет методы для работы со статусами активности пользователей.
 */
@Keep
abstract class ActivityStatusController: DataSource<
    ProfileActivity,
    ActivityStatusFilter,
    ActivityStatusEventMetadata,
    ActivityStatusCallbackParameter,
    DataRefreshedEvent> {

    /**
     * instance() has no Kotlin body, so calling it needs the native library that implements it to
     * be loaded, or the JVM throws UnsatisfiedLinkError.
     */
    companion object {
        /**
         * Возвращает единственный экземпляр контроллера
         */
        @JvmStatic
        external fun instance() : ActivityStatusController
    }

    /**
     * Получить объект с информацией об активности пользователя.
     * возвращает объект статуса активности пользователя.
     */
    abstract fun getProfileActivity(personUuid: UUID): ProfileActivity

    /**
     * Подписаться на изменения статуса активности пользователя.
     * возвращает идентификатор подписчика ActivityStatusObserver.
     */
    @Deprecated("This method is deprecated")
    abstract fun subscribe(observer: ActivityStatusObserver?, personUuid: UUID): UUID

    /**
     * Отписаться от изменений статуса активности.
     */
    @Deprecated("This method is deprecated")
    abstract fun unsubscribe(observerUuid: UUID)

    /**
     * Получить информацию об активности пользователей по идентификаторам их профилей.
     * возвращает список статусов активности.
     */
    @Deprecated("This method is deprecated")
    abstract fun list(personUuids: ArrayList<UUID>): ArrayList<ProfileActivity>

    /**
     * Загрузить и получить информацию об активности пользователей по идентификаторам их профилей.
     * возвращает список статусов активности.
     */
    abstract fun refresh(personUuids: ArrayList<UUID>): ArrayList<ProfileActivity>

    /**
     * nativeRef is never reassigned in this class. It is the first argument of every native_ call,
     * so each call reaches the same native object.
     */
    class CppProxy(private var nativeRef: Long) : ActivityStatusController() {
        // This flag is shared by destroy() and finalize(). These can run on different threads,
        // such as an app thread and the finalizer thread, so it is atomic.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (java.lang.Long.valueOf(nativeRef).equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private external fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            // getAndSet returns the old value. For example, destroy() followed by finalize() reads
            // false and frees the native object, then reads true and does nothing.
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(nativeRef)
            }
        }
        // The garbage collector's finalizer calls this, which frees the native object if the owner
        // never called destroy(). It is harmless after an explicit destroy.
        fun finalize() {
            destroy()
        }

        override fun getProfileActivity(personUuid: UUID): ProfileActivity {
            destroyed.get()
            return native_getProfileActivity(nativeRef, personUuid)
        }
        private external fun native_getProfileActivity(_nativeRef: Long, personUuid: UUID): ProfileActivity

        override fun subscribe(observer: ActivityStatusObserver?, personUuid: UUID): UUID {
            destroyed.get()
            return native_subscribe(nativeRef, observer, personUuid)
        }
        private external fun native_subscribe(_nativeRef: Long, observer: ActivityStatusObserver?, personUuid: UUID): UUID

        override fun unsubscribe(observerUuid: UUID) {
            destroyed.get()
            native_unsubscribe(nativeRef, observerUuid)
        }
        private external fun native_unsubscribe(_nativeRef: Long, observerUuid: UUID)

        // This comes from DataSource and returns whatever DataRefreshedEvent object the native
        // side builds.
        override fun dataRefreshed(): DataRefreshedEvent {
            destroyed.get()
            return native_dataRefreshed(nativeRef)
        }
        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedEvent

        override fun list(personUuids: ArrayList<UUID>): ArrayList<ProfileActivity> {
            destroyed.get()
            return native_list(nativeRef, personUuids)
        }
        private external fun native_list(_nativeRef: Long, personUuids: ArrayList<UUID>): ArrayList<ProfileActivity>

        override fun refresh(personUuids: ArrayList<UUID>): ArrayList<ProfileActivity> {
            destroyed.get()
            return native_refresh(nativeRef, personUuids)
        }
        private external fun native_refresh(_nativeRef: Long, personUuids: ArrayList<UUID>): ArrayList<ProfileActivity>

        // This is the DataSource form of list. The filter carries the UUID list, and the result
        // pairs the items with ActivityStatusEventMetadata.
        override fun list(f: ActivityStatusFilter): ListResult<ProfileActivity, ActivityStatusEventMetadata> {
            destroyed.get()
            return native_list(nativeRef, f)
        }
        // Both externals are named native_list. JNI tells them apart by argument types, so the
        // native library has to export separate symbols for each overload. The same holds for
        // native_refresh.
        private external fun native_list(_nativeRef: Long, f: ActivityStatusFilter): ListResult<ProfileActivity, ActivityStatusEventMetadata>

        // This is the filter-based DataSource refresh. It returns the same ListResult shape as
        // list(f).
        override fun refresh(f: ActivityStatusFilter): ListResult<ProfileActivity, ActivityStatusEventMetadata> {
            destroyed.get()
            return native_refresh(nativeRef, f)
        }
        private external fun native_refresh(_nativeRef: Long, f: ActivityStatusFilter): ListResult<ProfileActivity, ActivityStatusEventMetadata>

    }
}
