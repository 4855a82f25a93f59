/*
 * Declares a client-activity service whose operations all go to native code through the nested
 * CppProxy. Each proxy holds a native handle, checks it is not destroyed before every call, and
 * passes the handle with the arguments to a matching external function. Destruction runs at most
 * once, either from an explicit destroy() or from finalize(). instance() is the static native
 * entry point for getting a service object.
 */
package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.crm.generated.ClientCardDataModule

@Keep
abstract class ClientActivityService {

    /**
     * Wraps a native object handle; every override sends nativeRef and its arguments to the
     * external function of the same name.
     */
    class CppProxy(private var nativeRef: Long) : ClientActivityService() {

        /**
         * Set once by destroy(); the overrides assert it is still false before using nativeRef.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every proxy starts with a non-zero
            // nativeRef.
            if (java.lang.Long.valueOf(nativeRef) == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun getSupportedDocumentTypes(registry: ActivityRegistry, sync: Boolean): ArrayList<DocTypeModel> {
            // Kotlin's assert only checks when JVM assertions are enabled; the same guard opens
            // every override below.
            assert(!destroyed.get())
            // The sync flag is passed to native code unchanged; its effect is decided there.
            return native_getSupportedDocumentTypes(nativeRef, registry, sync)
        }
        private external fun native_getSupportedDocumentTypes(nativeRef: Long, registry: ActivityRegistry, sync: Boolean): ArrayList<DocTypeModel>

        override fun supportedDocumentTypesUpdated(): SupportedDocumentTypesUpdatedEvent {
            assert(!destroyed.get())
            return native_supportedDocumentTypesUpdated(nativeRef)
        }
        private external fun native_supportedDocumentTypesUpdated(nativeRef: Long): SupportedDocumentTypesUpdatedEvent

        override fun createActivityEvent(data: CreateEventModel) {
            assert(!destroyed.get())
            native_createActivityEvent(nativeRef, data)
        }
        private external fun native_createActivityEvent(nativeRef: Long, data: CreateEventModel)

        override fun activityCreatedOnCloud(): ActivityCreatedOnCloudEvent {
            assert(!destroyed.get())
            return native_activityCreatedOnCloud(nativeRef)
        }
        private external fun native_activityCreatedOnCloud(nativeRef: Long): ActivityCreatedOnCloudEvent

        override fun getClientsLastActivity(clients: ArrayList<UUID>): HashMap<UUID, ClientLastActivityViewModel> {
            assert(!destroyed.get())
            return native_getClientsLastActivity(nativeRef, clients)
        }
        private external fun native_getClientsLastActivity(nativeRef: Long, clients: ArrayList<UUID>): HashMap<UUID, ClientLastActivityViewModel>

        /**
         * The native side may return null here, as the nullable return type allows.
         */
        override fun getClientSalesStatistic(clientId: UUID): ClientSalesStatisticModel? {
            assert(!destroyed.get())
            return native_getClientSalesStatistic(nativeRef, clientId)
        }
        private external fun native_getClientSalesStatistic(nativeRef: Long, clientId: UUID): ClientSalesStatisticModel?

        override fun getClientCardDataModule(): ClientCardDataModule {
            assert(!destroyed.get())
            return native_getClientCardDataModule(nativeRef)
        }
        private external fun native_getClientCardDataModule(nativeRef: Long): ClientCardDataModule

        override fun importActivities(values: HashMap<UUID, ArrayList<ClientActivityModel>>) {
            assert(!destroyed.get())
            native_importActivities(nativeRef, values)
        }
        private external fun native_importActivities(nativeRef: Long, values: HashMap<UUID, ArrayList<ClientActivityModel>>)

        /**
         * Called by the garbage collector before reclaiming the proxy, so native memory is
         * released even if destroy() was never called.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet makes destroy idempotent: only the first caller sees false and frees the
            // handle, so a later finalize() or a second destroy() does nothing.
            if (!destroyed.getAndSet(true))
                nativeDestroy(nativeRef)
        }
        private external fun nativeDestroy(nativeRef: Long)
    }

    /**
     * Получить актуальные на данный момент поддерживаемые типы документов.
     */
    abstract fun getSupportedDocumentTypes(registry: ActivityRegistry, sync: Boolean): ArrayList<DocTypeModel>

    /**
     * Событие, сигнализирующее о необходимости обновить информацию о поддерживаемых типах документов.
     */
    abstract fun supportedDocumentTypesUpdated(): SupportedDocumentTypesUpdatedEvent

    /** Создать событие активности. */
    abstract fun createActivityEvent(data: CreateEventModel)

    /**
     * Событие того, что в облаке создалась активность.
     */
    abstract fun activityCreatedOnCloud(): ActivityCreatedOnCloudEvent
    /**
     * Получение последней активности для списка клиентов.
     *
     * @param clients ID интересующих клиентов.
     * @return Ассоциативный массив в формате «клиент — данные о последней активности»,
     * где «клиент» это ID клиента, а «данные о последней активности» - [ClientLastActivityViewModel]
     */
    abstract fun getClientsLastActivity(clients: ArrayList<UUID>): HashMap<UUID, ClientLastActivityViewModel>


    /**
     * Returns null when the native side has no statistics for the given client.
     */
    abstract fun getClientSalesStatistic(clientId: UUID): ClientSalesStatisticModel?


    abstract fun getClientCardDataModule(): ClientCardDataModule


    /**
     * Takes a map from a UUID key to a list of ClientActivityModel entries and passes it to the
     * native side in one call.
     */
    abstract fun importActivities(values: HashMap<UUID, ArrayList<ClientActivityModel>>)

    companion object {
        // JvmStatic exposes instance() as a real static method, so native and Java code can call
        // it without the Companion object.
        @JvmStatic
        external fun instance(): ClientActivityService
    }
}
