/*
 * Exposes a native-side provider of notice-type view models through the shared singleton
 * collection provider contract. The static instance() is implemented natively; CppProxy holds a
 * native handle and forwards each get call to native code until destroy releases that handle.
 */
package ru.gardetra.sbis.notices.settings.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

/**
 * Контракт на поставщика моделей видов уведомлений для менеджера коллекций.
 */
@Keep
abstract class NoticeSettingsCollectionProvider protected constructor() : SingletonCollectionProvider<ViewModel, Filter, Anchor> {

    class CppProxy(private var nativeRef: Long) : NoticeSettingsCollectionProvider() {
        private var destroyed = AtomicBoolean(false)
        fun destroy() {
            // getAndSet makes the native release happen at most once, even when destroy and
            // finalize both run or several threads call destroy.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun get(f: Filter, p: Pagination<Anchor>): Collection<ViewModel> {
            // Kotlin assert runs only when JVM assertions are enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(this.nativeRef, f, p)
        }

        private external fun native_get(_nativeRef: Long, f: Filter, p: Pagination<Anchor>): Collection<ViewModel>
        private external fun nativeDestroy(nativeRef: Long)

        init {
            // A zero handle is rejected here, so every native call receives a non-zero reference.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
    }

    companion object {
        @JvmStatic
        external fun instance(): NoticeSettingsCollectionProvider
    }
}
