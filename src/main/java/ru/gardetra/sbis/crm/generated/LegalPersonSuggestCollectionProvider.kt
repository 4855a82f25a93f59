/*
 * Provides the native-backed data source for the legal person suggest list. The static instance()
 * is implemented in native code and returns a provider. CppProxy holds a native handle and
 * forwards each get call, with its filter and anchor pagination, to native_get. The proxy owns the
 * handle until destroy releases it, either when called directly or during finalization, and get
 * must not be used after that.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

/** Источник данных для отображения списка данных из словаря "Сотрудники организации". 
 Заданы методы для загрузки данных. Кэширование загруженных данных не поддерживается.
 */
@Keep
public abstract class LegalPersonSuggestCollectionProvider() : SingletonCollectionProvider<LegalPersonSuggestModel, LegalPersonSuggestFilter, LegalPersonSuggestAnchor> {

    public companion object {
        @JvmStatic
        public external fun instance(): LegalPersonSuggestCollectionProvider
    }

    public class CppProxy: LegalPersonSuggestCollectionProvider
    {
        private val nativeRef : Long
        private val destroyed : AtomicBoolean = AtomicBoolean(false)

        constructor(nativeRef : Long) {
            this.nativeRef = nativeRef
            if (this.nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        fun destroy()
        {
            // getAndSet makes nativeDestroy run at most once, even if destroy is called repeatedly
            // or at the same time as finalize.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) this.nativeDestroy(this.nativeRef)
        }

        fun finalize()
        {
            destroy()
        }

        override fun get(f: LegalPersonSuggestFilter, p: Pagination<LegalPersonSuggestAnchor>): Collection<LegalPersonSuggestModel>
        {
            // Guards against use after destroy, but Kotlin's assert is checked only when JVM
            // assertions are enabled.
            assert(!this.destroyed.get()) { "trying to use a destroyed object"}
            return this.native_get(this.nativeRef, f, p)
        }
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_get(nativeRef: Long, f: LegalPersonSuggestFilter, p: Pagination<LegalPersonSuggestAnchor>): Collection<LegalPersonSuggestModel>
    }
}
