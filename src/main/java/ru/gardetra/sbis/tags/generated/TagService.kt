/*
 * Declares tag lookups for entities on top of the generic data-source contract. CppProxy
 * implements every operation by passing a native handle and the call's arguments to a matching
 * external function. An atomic destroyed flag is shared by all methods: destroy() or finalization
 * releases the handle once, and each later call trips an assertion.
 */
package ru.gardetra.sbis.tags.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Сервис работы с тегами в СБИС.
 */
@Keep
public abstract class TagService : DataSource<Tag, TagListFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedEvent> {
    public abstract fun readEntitiesByTags(tagIds: ArrayList<UUID>): ArrayList<UUID>

    public abstract fun readEntityTags(entityType: Int, entities: ArrayList<UUID>): HashMap<UUID, ArrayList<Tag>>

    public abstract fun readEntityTagsWithSync(entityType: Int, entities: ArrayList<UUID>): HashMap<UUID, ArrayList<Tag>>

    /**
     * Each instance owns one native handle for its lifetime; the handle is released only through
     * destroy().
     */
    class CppProxy(
        private val nativeRef: Long,
    ) : TagService() {

        // Keeps the release to one time even when destroy() and finalize() both run, or run on
        // different threads.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Rejecting a zero handle at construction means no native function is ever passed zero
            // from this class.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        @Suppress("Unused", "RedundantSuppression")
        fun destroy() {
            // getAndSet returns the old value, so only the first caller sees false and frees the
            // handle; every later call sees true and does nothing.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        fun finalize() {
            // Releases the handle at garbage collection if no one called destroy(); the flag makes
            // an earlier explicit destroy() harmless here.
            destroy()
        }

        override fun readEntitiesByTags(tagIds: ArrayList<UUID>): ArrayList<UUID> {
            // Kotlin's assert evaluates this check only when JVM assertions are enabled; the same
            // guard opens every override below.
            assert(!destroyed.get()) { "instance is destroyed" }
            return native_readEntitiesByTags(nativeRef, tagIds)
        }

        override fun readEntityTags(entityType: Int, entities: ArrayList<UUID>): HashMap<UUID, ArrayList<Tag>> {
            assert(!destroyed.get()) { "instance is destroyed" }
            return native_readEntityTags(nativeRef, entityType, entities)
        }

        override fun readEntityTagsWithSync(entityType: Int, entities: ArrayList<UUID>): HashMap<UUID, ArrayList<Tag>> {
            assert(!destroyed.get()) { "instance is destroyed" }
            return native_readEntityTagsWithSync(nativeRef, entityType, entities)
        }

        override fun dataRefreshed(): DataRefreshedEvent {
            assert(!destroyed.get()) { "instance is destroyed" }
            return native_dataRefreshed(nativeRef)
        }

        override fun list(f: TagListFilter): ListResult<Tag, HashMap<String, String>> {
            assert(!destroyed.get()) { "instance is destroyed" }
            return native_list(nativeRef, f)
        }

        override fun refresh(f: TagListFilter): ListResult<Tag, HashMap<String, String>> {
            assert(!destroyed.get()) { "instance is destroyed" }
            return native_refresh(nativeRef, f)
        }

        // Each external function is implemented in native code and takes the handle as its first
        // argument.
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_readEntitiesByTags(_nativeRef: Long, tagIds: ArrayList<UUID>): ArrayList<UUID>
        private external fun native_readEntityTags(_nativeRef: Long, entityType: Int, entities: ArrayList<UUID>): HashMap<UUID, ArrayList<Tag>>
        private external fun native_readEntityTagsWithSync(_nativeRef: Long, entityType: Int, entities: ArrayList<UUID>): HashMap<UUID, ArrayList<Tag>>
        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedEvent
        private external fun native_list(_nativeRef: Long, f: TagListFilter): ListResult<Tag, HashMap<String, String>>
        private external fun native_refresh(_nativeRef: Long, f: TagListFilter): ListResult<Tag, HashMap<String, String>>
    }

    /**
     * The service object comes from native code as well, so callers never build a proxy
     * themselves.
     */
    public companion object {
        /**
         * Создать экземпляр сервиса работы с тегами в СБИС.
         */
        @JvmStatic
        public external fun instance(): TagService
    }
}
