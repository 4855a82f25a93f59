/*
 * Declares the client service API as abstract classes and binds it to native code: the companion's
 * instance() returns a ClientService, and its CppProxy hands every call, with a long handle, to a
 * matching external function. Four event kinds follow one pattern: a service method returns an
 * event object, and that object's subscribe or subscribeUnmanaged takes a named callback subclass
 * whose onEvent receives the event. Each of the five CppProxy classes keeps its own nativeRef and
 * an AtomicBoolean destroyed flag. destroy() releases the native object at most once, and
 * finalize() calls destroy() when the proxy is collected. Callers keep the Subscription returned
 * by subscribe, because that is the handle used to unsubscribe.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.HierarchyPagination
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Сервис синхронизации клиентов.
 * Предоставяет методы для получения, синхронизации данных по клиентам с облаком и получению данных
 * о контрагентах из локальной БД
 */
@Keep
abstract class ClientService {

    /**
     * Событие обновления КЛ модели
     * Возвращает Uuid айтема, чью карточку изменили
     */
    abstract fun cardUpdated(): ClientService.CardUpdatedEvent

    /**
     * Takes one name and returns one String; CppProxy passes the name unchanged to
     * native_contractorWithoutOwnership, so any transformation happens on the native side.
     */
    abstract fun contractorWithoutOwnership(name: String) : String

    /**
     * List form taking and returning ArrayList<String>; the Kotlin side does not pair inputs with
     * outputs, so the size and order of the result depend on the native implementation.
     */
    abstract fun contractorsWithoutOwnership(names: ArrayList<String>) : ArrayList<String>

    /**
     * Returns a nullable ClientBaseModel for an Int key, so callers must handle null.
     */
    abstract fun create(sppId: Int): ClientBaseModel?

    @Throws(SbisException::class)
    abstract fun createSyncByKeysRequest(params: ClientSyncByKeysRequestParams): ClientSyncRequest

    /** События окончания получения свежих данных */
    abstract fun dataRefreshed(): ClientService.DataRefreshedEvent

    /**
     * Оповещение об удалении персоны из группы
     * @param clientId айди клиента, котрый удаляется из группы
     * @param groupId айди группы
     * @param type тип группы
     */
    @Throws(NoAccessException::class, SbisException::class)
    abstract fun deleteGroupLink(
        clientId: UUID,
        groupId: UUID,
        type: ClientGroupType
    )

    /** Провайдер данных для карточки клиента */
    abstract fun getClientCardDataProvider(): ClientCardDataProvider

    /**
     * Returns a ClientFolderCrud; CppProxy calls native code on every invocation and stores
     * nothing, so results are not cached on the Kotlin side.
     */
    abstract fun getClientFolderCrud(): ClientFolderCrud

    /** Возвращает сервис работы с папками */
    abstract fun getClientFolderService(): ClientFolderService

    /**
     * Возвращает список id-шников папок, где лежит указанный клиент (может лежать в нескольких)
     * @param clientUuid уник. ключ клиента
     * @param allowOnline разрешены ли онлайн запросы
     */
    abstract fun getClientFolders(clientUuid: UUID, allowOnline: Boolean): HashSet<UUID>

    /**
     * Функция возвращает данные по всем прикрепленным группам клиента
     * @param clientUuid уник. ключ клиента
     * @param mode режим получения групп
     * @return список всех его групп
     */
    abstract fun getClientGroups(clientUuid: UUID, mode: GetClientGroupMode): ArrayList<ClientGroup>

    /**
     * Метод возвращает группы для списка клиентов
     * @param clientUuids уник. ключи клиентов
     * @param mode режим получения групп
     * @return группы каждого клиента
     */
    abstract fun getClientsGroups(clientUuids: ArrayList<UUID>, mode: GetClientGroupMode): HashMap<UUID, ArrayList<ClientGroup>>

    /**
     * Builds a ContractorReader for the given filter; the filter reaches native code unchanged and
     * the reader is whatever native_getContractorReader returns.
     */
    abstract fun getContractorReader(filter: ContractorReadFilter): ContractorReader

    /**
     * Returns a LegalPersonClientCrud; as with the other accessors, CppProxy keeps no copy between
     * calls.
     */
    abstract fun getLegalPersonClientCrud(): LegalPersonClientCrud

    /**
     * Returns a PersonClientCrud obtained directly from native_getPersonClientCrud.
     */
    abstract fun getPersonClientCrud(): PersonClientCrud

    /**
     * Returns a boxed Long?, so a null result must be handled; the key is neither checked nor
     * normalized before it reaches native code.
     */
    abstract fun getRootFolderByKey(key: String): Long?

    /** Есть ли у пользователя доступ к просмотру контрагентов */
    abstract fun hasContractorReadAccess(): Boolean

    /**
     * Функция возвращает флаг, находится ли клиент в черном списке
     * @param clientId уник. ключ клиента
     * @return `true` если находится
     */
    abstract fun isClientInBlackList(clientId: UUID): Boolean

    /**
     * Returns the HClientListViewModel rows for filter at the position carried by anchor. The
     * anchor's first type argument pairs two UUIDs and its second is HClientCollectionAnchor;
     * nothing on the Kotlin side computes the position, because CppProxy forwards both arguments
     * unchanged.
     */
    abstract fun list(
        filter: ClientCollectionFilter,
        anchor: HierarchyPagination<ParcelableTuple2<UUID, UUID>, HClientCollectionAnchor>
    ): ArrayList<HClientListViewModel>

    @Throws(SbisException::class)
    abstract fun pushClients(clients: ArrayList<UUID>): HashMap<UUID, ClientPushResult>

    /**
     * All three lookup keys are nullable and reach native code exactly as given, nulls included;
     * the result is nullable too.
     */
    abstract fun readById(
        clientUuid: UUID?,
        sppId: Int?,
        faceId: Long?
    ): ClientBaseModel?

    abstract fun readCard(id: UUID): ClientCardViewModel?

    abstract fun readCardAsync(id: UUID): ClientCardViewModel?

    abstract fun refresh(filter: ClientListFilter): ListResult<ClientListViewModel, HashMap<String, String>>

    /** Событие обновления корневой папки */
    abstract fun rootFolderUpdated(): ClientService.RootFolderUpdatedEvent

    /**
     * Takes a HashSet, so duplicate strings are already collapsed before the call; the Boolean
     * result comes straight from native_saveOwnershipForms.
     */
    abstract fun saveOwnershipForms(ownershipsForms: HashSet<String>): Boolean

    /** Событие обновления исключения синхронизации */
    abstract fun syncError(): ClientService.SyncErrorEvent

    @Keep
    abstract class CardUpdatedCallback @JvmOverloads constructor(val name: String = "") {
        /**
         * Explicit accessor that returns the same value as the getName() generated for the
         * property.
         */
        fun name(): String {
            return name
        }

        /** Вызывается при наступлении события */
        abstract fun onEvent(clientId: UUID, error: ErrorEvent?)
    }

    /**
     * Event source returned by cardUpdated(); it registers CardUpdatedCallback instances, and its
     * CppProxy wraps the native event object.
     */
    @Keep
    abstract class CardUpdatedEvent {
        /**
         * CppProxy asks native code on every call; the answer is not cached, so it can change
         * between calls.
         */
        abstract fun hasSubscriptions(): Boolean

        /** @return подписка, через которую callback отписывается */
        abstract fun subscribe(cb: ClientService.CardUpdatedCallback?): Subscription

        /** Подписывает callback без возврата объекта подписки */
        abstract fun subscribeUnmanaged(cb: ClientService.CardUpdatedCallback?)

        /**
         * Wraps one native event object: every method passes nativeRef to an external function,
         * and the wrapper frees that object through destroy() or finalize().
         */
        class CppProxy(nativeRef: Long) : ClientService.CardUpdatedEvent() {
            override fun hasSubscriptions(): Boolean {
                destroyed.get()
                return native_hasSubscriptions(nativeRef)
            }

            // Passes the callback, which may be null, to native code; the returned Subscription is
            // produced by native_subscribe.
            override fun subscribe(cb: ClientService.CardUpdatedCallback?): Subscription {
                destroyed.get()
                return native_subscribe(nativeRef, cb)
            }

            // Registers like subscribe but returns nothing, so the caller gets no handle for
            // unsubscribing this callback.
            override fun subscribeUnmanaged(cb: ClientService.CardUpdatedCallback?) {
                destroyed.get()
                native_subscribeUnmanaged(nativeRef, cb)
            }

            // Handle to the native object; it has no initializer and is assigned once in init, and
            // every external call receives it as its first argument.
            private var nativeRef: Long
            // Becomes true on the first destroy(); later destroy() or finalize() calls see true
            // and skip nativeDestroy.
            private var destroyed: AtomicBoolean = AtomicBoolean(false)

            // Runs after the property initializers above it, so destroyed already holds false when
            // the handle is stored.
            init {
                if (nativeRef.equals(0)) {
                    throw RuntimeException("nativeRef is zero")
                }
                // this. selects the property over the constructor parameter of the same name.
                this.nativeRef = nativeRef
            }

            // getAndSet(true) returns false only for the first caller, even across threads, so
            // nativeDestroy runs at most once per proxy.
            fun destroy() {
                if (destroyed.getAndSet(true) == false) {
                    nativeDestroy(nativeRef)
                }
            }

            // Declared without override, this method still replaces Object.finalize, so the
            // garbage collector calls destroy() on proxies that were never destroyed explicitly;
            // the flag turns that call into a no-op if destroy() already ran.
            fun finalize() {
                destroy()
            }

            // Resolved through JNI; destroy() is its only caller here and limits it to one run.
            private external fun nativeDestroy(native_ref: Long)

            private external fun native_hasSubscriptions(native_ref: Long): Boolean

            private external fun native_subscribe(native_ref: Long, cb: ClientService.CardUpdatedCallback?): Subscription

            private external fun native_subscribeUnmanaged(native_ref: Long, cb: ClientService.CardUpdatedCallback?)
        }

    }

    /**
     * Concrete ClientService backed by a native object: each override passes nativeRef and its own
     * arguments, unchanged and in order, to the native_ function of the same name. No Kotlin-side
     * validation, caching or exception mapping takes place.
     */
    class CppProxy(nativeRef: Long) : ClientService() {
        /**
         * The returned event is not stored here; callers that subscribe should keep the event or
         * its Subscription rather than rely on getting the same object back.
         */
        override fun cardUpdated(): ClientService.CardUpdatedEvent {
            destroyed.get()
            return native_cardUpdated(nativeRef)
        }

        override fun contractorWithoutOwnership(name: String) : String {
            destroyed.get()
            return native_contractorWithoutOwnership(nativeRef, name)
        }

        override fun contractorsWithoutOwnership(names: ArrayList<String>) : ArrayList<String> {
            destroyed.get()
            return native_contractorsWithoutOwnership(nativeRef, names)
        }

        override fun create(sppId: Int): ClientBaseModel? {
            destroyed.get()
            return native_create(nativeRef, sppId)
        }

        override fun createSyncByKeysRequest(params: ClientSyncByKeysRequestParams): ClientSyncRequest {
            destroyed.get()
            return native_createSyncByKeysRequest(nativeRef, params)
        }

        override fun dataRefreshed(): ClientService.DataRefreshedEvent {
            destroyed.get()
            return native_dataRefreshed(nativeRef)
        }

        /**
         * Returns nothing, so failure shows only as an exception; the base declaration lists
         * NoAccessException and SbisException.
         */
        override fun deleteGroupLink(clientId: UUID, groupId: UUID, type: ClientGroupType) {
            destroyed.get()
            native_deleteGroupLink(nativeRef, clientId, groupId, type)
        }

        override fun getClientCardDataProvider(): ClientCardDataProvider {
            destroyed.get()
            return native_getClientCardDataProvider(nativeRef)
        }

        override fun getClientFolderCrud(): ClientFolderCrud {
            destroyed.get()
            return native_getClientFolderCrud(nativeRef)
        }

        override fun getClientFolderService(): ClientFolderService {
            destroyed.get()
            return native_getClientFolderService(nativeRef)
        }

        /**
         * allowOnline reaches native code as given; because the result is a HashSet, each folder
         * id appears once even where the client lies in several folders.
         */
        override fun getClientFolders(clientUuid: UUID, allowOnline: Boolean): HashSet<UUID> {
            destroyed.get()
            return native_getClientFolders(nativeRef, clientUuid, allowOnline)
        }

        override fun getClientGroups(clientUuid: UUID, mode: GetClientGroupMode): ArrayList<ClientGroup> {
            destroyed.get()
            return native_getClientGroups(nativeRef, clientUuid, mode)
        }

        /**
         * Makes one native call for the whole list; the result is a HashMap, so duplicate ids in
         * clientUuids cannot produce duplicate keys.
         */
        override fun getClientsGroups(clientUuids: ArrayList<UUID>, mode: GetClientGroupMode): HashMap<UUID, ArrayList<ClientGroup>> {
            destroyed.get()
            return native_getClientsGroups(nativeRef, clientUuids, mode)
        }

        override fun getContractorReader(filter: ContractorReadFilter): ContractorReader {
            destroyed.get()
            return native_getContractorReader(nativeRef, filter)
        }

        override fun getLegalPersonClientCrud(): LegalPersonClientCrud {
            destroyed.get()
            return native_getLegalPersonClientCrud(nativeRef)
        }

        override fun getPersonClientCrud(): PersonClientCrud {
            destroyed.get()
            return native_getPersonClientCrud(nativeRef)
        }

        override fun getRootFolderByKey(key: String): Long? {
            destroyed.get()
            return native_getRootFolderByKey(nativeRef, key)
        }

        override fun hasContractorReadAccess(): Boolean {
            destroyed.get()
            return native_hasContractorReadAccess(nativeRef)
        }

        override fun isClientInBlackList(clientId: UUID): Boolean {
            destroyed.get()
            return native_isClientInBlackList(nativeRef, clientId)
        }

        override fun list(
            filter: ClientCollectionFilter,
            anchor: HierarchyPagination<ParcelableTuple2<UUID, UUID>, HClientCollectionAnchor>
        ): ArrayList<HClientListViewModel> {
            destroyed.get()
            return native_list(nativeRef, filter, anchor)
        }

        override fun pushClients(clients: ArrayList<UUID>): HashMap<UUID, ClientPushResult> {
            destroyed.get()
            return native_pushClients(nativeRef, clients)
        }

        /**
         * Nullable Int and Long parameters are passed as boxed objects, which lets a null key
         * reach native code.
         */
        override fun readById(clientUuid: UUID?, sppId: Int?, faceId: Long?): ClientBaseModel? {
            destroyed.get()
            return native_readById(nativeRef, clientUuid, sppId, faceId)
        }

        override fun readCard(id: UUID): ClientCardViewModel? {
            destroyed.get()
            return native_readCard(nativeRef, id)
        }

        override fun readCardAsync(id: UUID): ClientCardViewModel? {
            destroyed.get()
            return native_readCardAsync(nativeRef, id)
        }

        /**
         * The ListResult pairs the list items with a HashMap<String, String>; both are filled on
         * the native side.
         */
        override fun refresh(filter: ClientListFilter): ListResult<ClientListViewModel, HashMap<String, String>> {
            destroyed.get()
            return native_refresh(nativeRef, filter)
        }

        override fun rootFolderUpdated(): ClientService.RootFolderUpdatedEvent {
            destroyed.get()
            return native_rootFolderUpdated(nativeRef)
        }

        override fun saveOwnershipForms(ownershipsForms: HashSet<String>): Boolean {
            destroyed.get()
            return native_saveOwnershipForms(nativeRef, ownershipsForms)
        }

        override fun syncError(): ClientService.SyncErrorEvent {
            destroyed.get()
            return native_syncError(nativeRef)
        }

        /**
         * Handle of the native service object, assigned once in init and passed first to every
         * external function below.
         */
        private var nativeRef: Long
        /**
         * Guards nativeDestroy: it stays false until the first destroy().
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        /**
         * Runs after destroyed is initialized and stores the constructor argument as the handle.
         */
        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
        }

        /**
         * Only the first call, whether made explicitly or from finalize(), reaches nativeDestroy,
         * because getAndSet is atomic.
         */
        fun destroy() {
            if (destroyed.getAndSet(true) == false) {
                nativeDestroy(nativeRef)
            }
        }

        /**
         * Called by the garbage collector as an Object.finalize override, so an undestroyed proxy
         * still frees its native object.
         */
        fun finalize() {
            destroy()
        }

        /**
         * External functions are bound through JNI; a call with no registered native
         * implementation throws UnsatisfiedLinkError.
         */
        private external fun nativeDestroy(native_ref: Long)

        /**
         * Each binding takes the handle first, followed by the override's arguments in the same
         * order.
         */
        private external fun native_cardUpdated(native_ref: Long): ClientService.CardUpdatedEvent

        private external fun native_contractorWithoutOwnership(native_ref: Long, name: String) : String

        private external fun native_contractorsWithoutOwnership(native_ref: Long, names: ArrayList<String>) : ArrayList<String>

        private external fun native_create(nativeRef: Long, sppId: Int): ClientBaseModel?

        private external fun native_createSyncByKeysRequest(native_ref: Long, params: ClientSyncByKeysRequestParams): ClientSyncRequest

        private external fun native_dataRefreshed(native_ref: Long): ClientService.DataRefreshedEvent

        private external fun native_deleteGroupLink(native_ref: Long, clientId: UUID, groupId: UUID, type: ClientGroupType)

        private external fun native_getClientCardDataProvider(native_ref: Long): ClientCardDataProvider

        private external fun native_getClientFolderCrud(native_ref: Long): ClientFolderCrud

        private external fun native_getClientFolderService(native_ref: Long): ClientFolderService

        private external fun native_getClientFolders(nativeRef: Long, clientUuid: UUID, allowOnline: Boolean): HashSet<UUID>

        private external fun native_getClientGroups(native_ref: Long, clientUuid: UUID, mode: GetClientGroupMode): ArrayList<ClientGroup>

        private external fun native_getClientsGroups(native_ref: Long, clientUuids: ArrayList<UUID>, mode: GetClientGroupMode): HashMap<UUID, ArrayList<ClientGroup>>

        private external fun native_getContractorReader(native_ref: Long, filter: ContractorReadFilter): ContractorReader

        private external fun native_getLegalPersonClientCrud(native_ref: Long): LegalPersonClientCrud

        private external fun native_getPersonClientCrud(native_ref: Long): PersonClientCrud

        private external fun native_getRootFolderByKey(native_ref: Long, key: String): Long?

        private external fun native_hasContractorReadAccess(native_ref: Long): Boolean

        private external fun native_isClientInBlackList(native_ref: Long, clientId: UUID): Boolean

        private external fun native_list(native_ref: Long, filter: ClientCollectionFilter, anchor: HierarchyPagination<ParcelableTuple2<UUID, UUID>, HClientCollectionAnchor>): ArrayList<HClientListViewModel>

        private external fun native_pushClients(native_ref: Long, clients: ArrayList<UUID>): HashMap<UUID, ClientPushResult>

        private external fun native_readById(native_ref: Long, clientUuid: UUID?, sppId: Int?, faceId: Long?): ClientBaseModel?

        private external fun native_readCard(native_ref: Long, id: UUID): ClientCardViewModel?

        private external fun native_readCardAsync(native_ref: Long, id: UUID): ClientCardViewModel?

        private external fun native_refresh(native_ref: Long, filter: ClientListFilter): ListResult<ClientListViewModel, HashMap<String, String>>

        private external fun native_rootFolderUpdated(native_ref: Long): ClientService.RootFolderUpdatedEvent

        private external fun native_saveOwnershipForms(native_ref: Long, ownershipsForms: HashSet<String>): Boolean

        private external fun native_syncError(native_ref: Long): ClientService.SyncErrorEvent
    }

    /**
     * Listener for dataRefreshed(); onEvent takes no arguments, so a callback learns only that the
     * event fired.
     */
    @Keep
    abstract class DataRefreshedCallback @JvmOverloads constructor(val name: String = "") {
        /**
         * Same value as the property's generated getName().
         */
        fun name(): String {
            return name
        }

        /** Вызывается при наступлении события */
        abstract fun onEvent()
    }

    /**
     * Event source returned by dataRefreshed(), with the same subscribe and subscribeUnmanaged
     * contract as CardUpdatedEvent.
     */
    @Keep
    abstract class DataRefreshedEvent {
        abstract fun hasSubscriptions(): Boolean

        /** @return подписка, через которую callback отписывается */
        abstract fun subscribe(cb: ClientService.DataRefreshedCallback?): Subscription

        /** Подписывает callback без возврата объекта подписки */
        abstract fun subscribeUnmanaged(cb: ClientService.DataRefreshedCallback?)

        /**
         * Wraps a native event object with the same nativeRef, destroyed flag and single-release
         * rule as CardUpdatedEvent.CppProxy.
         */
        class CppProxy(nativeRef: Long) : ClientService.DataRefreshedEvent() {
            override fun hasSubscriptions(): Boolean {
                destroyed.get()
                return native_hasSubscriptions(nativeRef)
            }

            // The callback is passed unchanged and may be null; keep the returned Subscription in
            // order to unsubscribe.
            override fun subscribe(cb: ClientService.DataRefreshedCallback?): Subscription {
                destroyed.get()
                return native_subscribe(nativeRef, cb)
            }

            // No Subscription is returned, so this registration cannot be cancelled through a
            // handle.
            override fun subscribeUnmanaged(cb: ClientService.DataRefreshedCallback?) {
                destroyed.get()
                native_subscribeUnmanaged(nativeRef, cb)
            }

            private var nativeRef: Long
            private var destroyed: AtomicBoolean = AtomicBoolean(false)

            // Stores the constructor argument after destroyed is initialized.
            init {
                if (nativeRef.equals(0)) {
                    throw RuntimeException("nativeRef is zero")
                }
                this.nativeRef = nativeRef
            }

            // getAndSet lets only the first caller free the native object.
            fun destroy() {
                if (destroyed.getAndSet(true) == false) {
                    nativeDestroy(nativeRef)
                }
            }

            // Garbage-collector hook; a second release is skipped by the flag.
            fun finalize() {
                destroy()
            }

            private external fun nativeDestroy(native_ref: Long)

            private external fun native_hasSubscriptions(native_ref: Long): Boolean

            private external fun native_subscribe(native_ref: Long, cb: ClientService.DataRefreshedCallback?): Subscription

            private external fun native_subscribeUnmanaged(native_ref: Long, cb: ClientService.DataRefreshedCallback?)
        }

    }

    /**
     * Listener for rootFolderUpdated(); the error argument is nullable, so onEvent must also
     * handle a call that carries no ErrorEvent.
     */
    @Keep
    abstract class RootFolderUpdatedCallback @JvmOverloads constructor(val name: String = "") {
        /**
         * Explicit accessor that duplicates the property's getter.
         */
        fun name(): String {
            return name
        }

        /** Вызывается при наступлении события */
        abstract fun onEvent(error: ErrorEvent?)
    }

    /**
     * Event source returned by rootFolderUpdated(); it follows the same subscription contract as
     * the other events.
     */
    @Keep
    abstract class RootFolderUpdatedEvent {
        abstract fun hasSubscriptions(): Boolean

        /** @return подписка, через которую callback отписывается */
        abstract fun subscribe(cb: ClientService.RootFolderUpdatedCallback?): Subscription

        /** Подписывает callback без возврата объекта подписки */
        abstract fun subscribeUnmanaged(cb: ClientService.RootFolderUpdatedCallback?)

        /**
         * Native-backed event wrapper that follows the same lifecycle as the other event proxies.
         */
        class CppProxy(nativeRef: Long) : ClientService.RootFolderUpdatedEvent() {
            override fun hasSubscriptions(): Boolean {
                destroyed.get()
                return native_hasSubscriptions(nativeRef)
            }

            // Returns the Subscription created natively for the callback.
            override fun subscribe(cb: ClientService.RootFolderUpdatedCallback?): Subscription {
                destroyed.get()
                return native_subscribe(nativeRef, cb)
            }

            // Registers without returning a handle.
            override fun subscribeUnmanaged(cb: ClientService.RootFolderUpdatedCallback?) {
                destroyed.get()
                native_subscribeUnmanaged(nativeRef, cb)
            }

            private var nativeRef: Long
            private var destroyed: AtomicBoolean = AtomicBoolean(false)

            // Assigns the handle once, after destroyed exists.
            init {
                if (nativeRef.equals(0)) {
                    throw RuntimeException("nativeRef is zero")
                }
                this.nativeRef = nativeRef
            }

            // At most one nativeDestroy per proxy, because getAndSet is atomic.
            fun destroy() {
                if (destroyed.getAndSet(true) == false) {
                    nativeDestroy(nativeRef)
                }
            }

            // Runs destroy() when the proxy is collected.
            fun finalize() {
                destroy()
            }

            private external fun nativeDestroy(native_ref: Long)

            private external fun native_hasSubscriptions(native_ref: Long): Boolean

            private external fun native_subscribe(native_ref: Long, cb: ClientService.RootFolderUpdatedCallback?): Subscription

            private external fun native_subscribeUnmanaged(native_ref: Long, cb: ClientService.RootFolderUpdatedCallback?)
        }

    }

    /**
     * Listener for syncError(); unlike the card and root-folder callbacks, error here is non-null,
     * so every call carries an ErrorEvent.
     */
    @Keep
    abstract class SyncErrorCallback @JvmOverloads constructor(val name: String = "") {
        /**
         * Returns the name passed to the constructor.
         */
        fun name(): String {
            return name
        }

        /** Вызывается при наступлении события */
        abstract fun onEvent(error: ErrorEvent)
    }

    /**
     * Event source returned by syncError(); its subscriptions work the same way as for the other
     * three events.
     */
    @Keep
    abstract class SyncErrorEvent {
        abstract fun hasSubscriptions(): Boolean

        /** @return подписка, через которую callback отписывается */
        abstract fun subscribe(cb: ClientService.SyncErrorCallback?): Subscription

        /** Подписывает callback без возврата объекта подписки */
        abstract fun subscribeUnmanaged(cb: ClientService.SyncErrorCallback?)

        /**
         * Native-backed wrapper for the sync error event, with its own handle and single-release
         * destroy().
         */
        class CppProxy(nativeRef: Long) : ClientService.SyncErrorEvent() {
            override fun hasSubscriptions(): Boolean {
                destroyed.get()
                return native_hasSubscriptions(nativeRef)
            }

            // Passes the callback straight to native_subscribe and returns its Subscription.
            override fun subscribe(cb: ClientService.SyncErrorCallback?): Subscription {
                destroyed.get()
                return native_subscribe(nativeRef, cb)
            }

            // Fire-and-forget registration with no Subscription returned.
            override fun subscribeUnmanaged(cb: ClientService.SyncErrorCallback?) {
                destroyed.get()
                native_subscribeUnmanaged(nativeRef, cb)
            }

            private var nativeRef: Long
            private var destroyed: AtomicBoolean = AtomicBoolean(false)

            // Stores the handle after the destroyed flag has been created.
            init {
                if (nativeRef.equals(0)) {
                    throw RuntimeException("nativeRef is zero")
                }
                this.nativeRef = nativeRef
            }

            // Only the first destroy() or finalize() frees the native event.
            fun destroy() {
                if (destroyed.getAndSet(true) == false) {
                    nativeDestroy(nativeRef)
                }
            }

            // Lets garbage collection release an undestroyed native event.
            fun finalize() {
                destroy()
            }

            private external fun nativeDestroy(native_ref: Long)

            private external fun native_hasSubscriptions(native_ref: Long): Boolean

            private external fun native_subscribe(native_ref: Long, cb: ClientService.SyncErrorCallback?): Subscription

            private external fun native_subscribeUnmanaged(native_ref: Long, cb: ClientService.SyncErrorCallback?)
        }

    }

    /**
     * Entry point through which code obtains the service.
     */
    companion object {
        @JvmStatic
        external fun instance(): ClientService
    }
}
