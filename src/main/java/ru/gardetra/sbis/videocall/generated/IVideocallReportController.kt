/*
 * Exposes the native video call report store to Kotlin as both a Crud and a DataSource over
 * VideocallReportEventBase. The abstract class adds report-specific calls: it creates an event in
 * the local database from a tag, type, conversation id and client id, closes an event with a
 * content payload, inserts an event locally only, and stops all local creation. The nested
 * CppProxy implements each call by forwarding it, with its native handle, to an external function,
 * and a shared destroyed flag guards every call. instance() is the native static factory that
 * hands out the controller.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class IVideocallReportController : Crud<VideocallReportEventBase, Unit>, DataSource<VideocallReportEventBase, VideocallReportFilter, HashMap<String, String>, Unit, DataRefreshedEvent> {
    // =========================== API методы C++ =========================== //
    /**
     * Метод принимает событие, которое нужно закрыть, а также данные, которые нужно сохранить в событии.
     * @param[event] - VideocallReportEventBase
     * @param[content] - полезная нагрузка, которую нужно будет сохранить в событии.
     */
    abstract fun closeEvent(event: VideocallReportEventBase, content: String?): VideocallReportEventBase
    /**
     * Создание события и сохранение в локальную базу данных.
     * @param[id] - tag события
     * @param[type] - VideocallReportType
     * @param[conversationId] - идентификатор беседы, в рамках которой событие
     * @param[src] - идентификатор клиента, в рамках которого событие
     */
    abstract fun create(id: UUID, type: VideocallReportType, conversationId: String, src: String): VideocallReportEventBase
    /**
     * Остановить любое локальное создание событий
     */
    abstract fun stopReporting()

    /*
     * Вставка, но только локальная сущности в БД
     * @param[event] - VideocallReportEventBase
     */
    abstract fun insertReport(event: VideocallReportEventBase)

    /**
     * Создание экземпляра.
     * Перегрузка для совместимости с Crud, вызов этого метода эквивалентен вызову create() без аргументов
     * @param[p] - аргумент без значения
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): VideocallReportEventBase {
        // Crud requires create(Unit), but the Unit argument carries nothing, so this call forwards
        // to the no-argument create(), which in CppProxy calls native_create with only the handle;
        // the @Throws list only tells Java callers which checked exceptions may surface.
        return create()
    }

    /**
     * Создание экземпляра без аргументов.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): VideocallReportEventBase

    /**
     * Holds one native handle for the life of the proxy; each override first asserts that the
     * object is not destroyed and then passes nativeRef as the first argument to its external
     * counterpart.
     */
    class CppProxy: IVideocallReportController {
        private val destroyed = AtomicBoolean(false)
    private val nativeRef : Long

        constructor(nativeRef: Long) {
            this.nativeRef = nativeRef
            if(this.nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Content may be null; the closed event is whatever the native side returns.
         */
        override fun closeEvent(event: VideocallReportEventBase, content: String?): VideocallReportEventBase {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_closeEvent(this.nativeRef,event,content)
        }
        private external fun native_closeEvent(_nativeRef: Long, event: VideocallReportEventBase, content: String?): VideocallReportEventBase

        /**
         * Создание события и сохранение в локальную базу данных.
         * @param[id] - tag события
         * @param[type] - VideocallReportType
         * @param[conversationId] - идентификатор беседы, в рамках которой событие
         * @param[src] - идентификатор клиента, в рамках которого событие
         */
        override fun create(id: UUID, type: VideocallReportType, conversationId: String, src: String): VideocallReportEventBase {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_create(this.nativeRef,id,type,conversationId,src)
        }
        /**
         * Shares the name native_create with the single-argument overload below; JNI tells the two
         * apart by their parameter signatures.
         */
        private external fun native_create(_nativeRef: Long, id: UUID, type: VideocallReportType, conversationId: String, src: String): VideocallReportEventBase

        /**
         * delete, read, update, list, refresh and dataRefreshed implement the inherited Crud and
         * DataSource members, and each forwards straight to native code.
         */
        override fun delete(id: UUID): Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_delete(this.nativeRef,id)
        }
        private external fun native_delete(_nativeRef: Long, id: UUID): Boolean

        external private fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            // getAndSet(true) returns the old value, so nativeDestroy runs only on the first
            // destroy, whether a caller or finalize triggers it.
            val destroyed = this.destroyed.getAndSet(true)
            if(!destroyed) nativeDestroy(this.nativeRef)
        }
        /**
         * finalize runs when the collector reclaims the proxy and frees the native object if no
         * one called destroy; after an explicit destroy it does nothing.
         */
        fun finalize() {
            destroy()
        }
        /**
         * Stops local creation of events on the native side; this proxy is not marked destroyed
         * and stays usable.
         */
        override fun stopReporting() {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_stopReporting(this.nativeRef)
        }
        private external fun native_stopReporting(_nativeRef: Long)

        /**
         * Returns the event object for data refreshes, which matches DataSource's fifth type
         * argument.
         */
        override fun dataRefreshed(): DataRefreshedEvent {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(this.nativeRef)
        }
        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedEvent

        /**
         * list and refresh take the same VideocallReportFilter and return the same result type,
         * aliased as VideocallReportEventList; they differ only in the native function they call.
         */
        override fun list(f: VideocallReportFilter): ListResult<VideocallReportEventBase, HashMap<String, String>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_list(this.nativeRef,f)
        }
        private external fun native_list(_nativeRef: Long, f: VideocallReportFilter): ListResult<VideocallReportEventBase, HashMap<String, String>>

        /**
         * read may yield null, so callers must handle a missing event.
         */
        override fun read(id: UUID): VideocallReportEventBase? {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_read(this.nativeRef,id)
        }
        private external fun native_read(_nativeRef: Long, id: UUID): VideocallReportEventBase?

        override fun refresh(f: VideocallReportFilter): ListResult<VideocallReportEventBase, HashMap<String, String>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(this.nativeRef,f)
        }
        private external fun native_refresh(_nativeRef: Long, f: VideocallReportFilter): ListResult<VideocallReportEventBase, HashMap<String, String>>

        override fun update(m: VideocallReportEventBase): VideocallReportEventBase {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_update(this.nativeRef,m)
        }
        private external fun native_update(_nativeRef: Long, m: VideocallReportEventBase): VideocallReportEventBase

        /*
         * Создание экземпляра
         * @return Экземпляр.
         */
        override fun create(): VideocallReportEventBase {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_create(this.nativeRef)
        }
        private external fun native_create(_nativeRef: Long): VideocallReportEventBase

        override fun insertReport(event: VideocallReportEventBase) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_insertReport(this.nativeRef,event)
        }
        private external fun native_insertReport(_nativeRef: Long, event: VideocallReportEventBase)

    }

    companion object {
        @JvmStatic
        external fun instance(): IVideocallReportController
    }
}
