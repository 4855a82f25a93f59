/*
 * Declares the consultation service as an abstract class, plus a proxy that sends every call to a
 * native object identified by a Long handle. Callers get an instance from the companion's external
 * instance(), which native code implements. CppProxy keeps the handle and checks a shared
 * destroyed flag before each call. It then passes the handle as the first argument to a matching
 * external function, and returns that function's result or exception unchanged. Each proxy must
 * not be used after destroy(), which releases the native object once; finalize() runs the same
 * release when the proxy is garbage-collected.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.communicator.generated.ConsultationChatType
import java.util.concurrent.atomic.AtomicBoolean

/** Сервис работы с обращениями. */
@Keep
abstract class ConsultationService {
    /** Создать диалог по выбранному абоненту. */
    @Throws(ConsultationException::class, SbisException::class)
    abstract fun createByClient(connectionId: java.util.UUID): ConversationResult

    /** Создать диалог с оператором по выбранному абоненту. */
    @Throws(ConsultationException::class, SbisException::class)
    abstract fun createByOperator(baseConsultaionId: java.util.UUID, contactId: java.util.UUID, contactType: ChannelHeirarchyItemType): ConversationResult

    /** Создать диалог по точке продаж. */
    @Throws(ConsultationException::class, SbisException::class)
    abstract fun createForSalePoint(salePointId: java.util.UUID): ConversationResult

    /** Создать диалог по рекламации. */
    @Throws(ConsultationException::class, SbisException::class)
    abstract fun createForReclamation(contactId: java.util.UUID, contactType: ChannelHeirarchyItemType, reclamationId: java.util.UUID): ConversationResult

    /** Создать список обращений. */
    @Throws(ConsultationException::class, SbisException::class)
    abstract fun create(consultations: java.util.ArrayList<ConsultationModel>): java.util.ArrayList<ConsultationDataUpdateResult>

    /** Создать обращение. */
    @Throws(ConsultationException::class, SbisException::class)
    abstract fun create(consultation: ConsultationModel): ConsultationDataUpdateResult

    /** Получить обращение. */
    abstract fun read(id: java.util.UUID): ConsultationModel?

    /** Удалить обращение. */
    @Throws(ConsultationException::class, SbisException::class)
    abstract fun delete(consultationId: java.util.UUID)

    /** Получить данные для обращения по клиенту. */
    abstract fun getRelevantConsultation(clientId: java.util.UUID): ConsultationViewModel?

    /** Получить данные переписки. */
    abstract fun getConversationData(viewId: java.util.UUID?, chat: java.util.UUID, refresh: Boolean, type: ConsultationChatType): ConversationResult

    /** Получить результативный документ по обращению. */
    abstract fun getResultDocument(consultationId: java.util.UUID): ResultDocument

    /** Завершить обращение. */
    @Throws(ConsultationException::class, SbisException::class)
    abstract fun close(consultationId: java.util.UUID, documentId: java.util.UUID?, checkUnread: Boolean): ResultDocument

    /** Событие создания обращения. */
    abstract fun onConsultationCreated(): OnConsultationCreatedEvent

    /** Событие закрытия обращения. */
    abstract fun onConsultationClosed(): OnConsultationClosedEvent

    /** Событие закрытия обращения на стороне облака. */
    abstract fun onConsultationClosedOnCloud(): OnConsultationClosedOnCloudEvent

    /** Событие изменения данных обращений. */
    abstract fun onConsultationChanged(): OnConsultationChangedEvent

    /** Событие ошибки синхронизации обращений. */
    abstract fun onConsultationSyncError(): OnConsultationSyncErrorEvent

    /** Изменения непрочитанных в сводке. */
    abstract fun onSummaryUnreadCountersChange(): OnSummaryUnreadCountersChangeEvent

    /** Изменения состояния кнопки "Взять самое долгое". */
    abstract fun onTakeOldestButtonChanged(): OnTakeOldestButtonChangedEvent

    /** Событие закрытия окна консультации. */
    abstract fun onCloseConsultationWindow()

    /** Запросить доступ к обращению. */
    @Throws(ConsultationException::class, SbisException::class)
    abstract fun requestAccess(consultationId: java.util.UUID)

    /** Переоткрыть обращение. */
    @Throws(ConsultationException::class, SbisException::class)
    abstract fun reopen(consultationId: java.util.UUID)

    /** Взять обращение. */
    @Throws(ConsultationException::class, SbisException::class)
    abstract fun take(consultationId: java.util.UUID, greeting: java.util.UUID?)

    /** Взять самое долгое. */
    @Throws(ConsultationException::class, SbisException::class)
    abstract fun takeOldest(): java.util.UUID?

    /** Запросить данные о клиенте. */
    @Throws(ConsultationException::class, SbisException::class)
    abstract fun requestContactData(consultationId: java.util.UUID)

    /** Закрыть ожидающее обращение. */
    abstract fun closePendingConsultation(reclamationId: java.util.UUID)

    /** Получить данные о клиенте из обращения. */
    abstract fun getContactDataFromConsultation(id: java.util.UUID, allowPrivate: Boolean): ReclamationData?

    /** Добавить связь объекта с чатом. */
    abstract fun addObjectLinkToChat(consultationId: java.util.UUID, objectType: String, objectId: java.util.UUID): Boolean

    /** Изменить оператора в обращении. */
    @Throws(ConsultationException::class, SbisException::class)
    abstract fun changeOperator(consultationId: java.util.UUID, operatorId: java.util.UUID?, channelId: java.util.UUID?, operatorGroupId: java.util.UUID?, messageToOperator: String?)

    /**
     * The proxy gets this flag from the native side on every call and keeps no copy, so two calls
     * in a row can return different values. The abstract declaration lists ConsultationException
     * and SbisException as possible throws for Java callers.
     */
    @Throws(ConsultationException::class, SbisException::class)
    abstract fun getIsCurrentUserOperator(): Boolean

    /**
     * Like the other flag getters, this is abstract with no Kotlin-side state; CppProxy answers it
     * by asking the native object each time.
     */
    abstract fun getIsInQueueAndMine(): Boolean

    abstract fun getIsCurrentUserLinkedChannels(): Boolean

    /**
     * Kept as a plain getter so callers can read the current value. The matching change
     * notification comes from onTakeOldestButtonChanged().
     */
    abstract fun getIsTakeOldest(): Boolean

    /**
     * Owns one native object through nativeRef. The handle is set once in the constructor and is
     * never reassigned, and it is the only link between this Kotlin object and its native
     * counterpart. The proxy holds no other state besides the destroyed flag. Every override has
     * the same two steps, so adding a method means adding an override and a private external twin
     * that takes the handle first.
     */
    class CppProxy(private var nativeRef: Long) : ConsultationService()
    {
        /**
         * Starts false and only ever changes to true, inside destroy(). It is atomic because
         * destroy() may be called from an application thread while finalize() runs on the
         * finalizer thread, and both must agree on who releases the handle.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Every override has this shape: check the flag, then forward the arguments in the same
         * order with nativeRef placed first. The Kotlin side does no conversion, validation or
         * caching.
         */
        override fun createByClient(connectionId: java.util.UUID): ConversationResult {
            // Kotlin's assert runs only when JVM assertions are enabled. When they are off, this
            // check is skipped, and calling the proxy after destroy() is a precondition violation
            // that the Kotlin code does not catch.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_createByClient(this.nativeRef, connectionId)
        }
        /**
         * An external function has no Kotlin body. The JVM binds it by class and method name to a
         * native function, so the native library must be loaded before the first call. Renaming
         * this function or changing its parameters breaks that binding.
         */
        private external fun native_createByClient(_nativeRef: Long, connectionId: java.util.UUID): ConversationResult

        override fun createByOperator(baseConsultaionId: java.util.UUID, contactId: java.util.UUID, contactType: ChannelHeirarchyItemType): ConversationResult {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The three UUIDs and the contact type are passed in declaration order. Keep that
            // order in step with native_createByOperator's parameter list below.
            return native_createByOperator(this.nativeRef, baseConsultaionId, contactId, contactType)
        }
        private external fun native_createByOperator(_nativeRef: Long, baseConsultaionId: java.util.UUID, contactId: java.util.UUID, contactType: ChannelHeirarchyItemType): ConversationResult

        override fun createForSalePoint(salePointId: java.util.UUID): ConversationResult {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_createForSalePoint(this.nativeRef, salePointId)
        }
        private external fun native_createForSalePoint(_nativeRef: Long, salePointId: java.util.UUID): ConversationResult

        /**
         * The parameter order here is contactId, contactType, reclamationId. This is not the same
         * as createByOperator, so take care when calling the two side by side.
         */
        override fun createForReclamation(contactId: java.util.UUID, contactType: ChannelHeirarchyItemType, reclamationId: java.util.UUID): ConversationResult {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_createForReclamation(this.nativeRef, contactId, contactType, reclamationId)
        }
        private external fun native_createForReclamation(_nativeRef: Long, contactId: java.util.UUID, contactType: ChannelHeirarchyItemType, reclamationId: java.util.UUID): ConversationResult

        /**
         * The list goes to native code as the same ArrayList object. The returned list is whatever
         * native code builds; the Kotlin side does not check that its size matches the input.
         */
        override fun create(consultations: java.util.ArrayList<ConsultationModel>): java.util.ArrayList<ConsultationDataUpdateResult> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_create(this.nativeRef, consultations)
        }
        /**
         * Two external functions share the name native_create. JNI tells overloaded native methods
         * apart by their argument types, so each overload binds to its own native symbol.
         */
        private external fun native_create(_nativeRef: Long, consultations: java.util.ArrayList<ConsultationModel>): java.util.ArrayList<ConsultationDataUpdateResult>

        override fun create(consultation: ConsultationModel): ConsultationDataUpdateResult {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The single-item overload returns one ConsultationDataUpdateResult instead of a list.
            return native_create(this.nativeRef, consultation)
        }
        private external fun native_create(_nativeRef: Long, consultation: ConsultationModel): ConsultationDataUpdateResult

        override fun read(id: java.util.UUID): ConsultationModel? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // A null result from native code is passed straight to the caller, so callers must
            // handle a missing consultation.
            return native_read(this.nativeRef, id)
        }
        private external fun native_read(_nativeRef: Long, id: java.util.UUID): ConsultationModel?

        override fun delete(consultationId: java.util.UUID) {
            // delete returns nothing. Failure can only reach the caller as an exception thrown
            // from the native side.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_delete(this.nativeRef, consultationId)
        }
        private external fun native_delete(_nativeRef: Long, consultationId: java.util.UUID)

        override fun getRelevantConsultation(clientId: java.util.UUID): ConsultationViewModel? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The return type is nullable, so a client without a matching consultation shows up as
            // null rather than as an exception.
            return native_getRelevantConsultation(this.nativeRef, clientId)
        }
        private external fun native_getRelevantConsultation(_nativeRef: Long, clientId: java.util.UUID): ConsultationViewModel?

        override fun getConversationData(viewId: java.util.UUID?, chat: java.util.UUID, refresh: Boolean, type: ConsultationChatType): ConversationResult {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // viewId may be null and is forwarded as null. The refresh flag and chat type pass
            // through untouched.
            return native_getConversationData(this.nativeRef, viewId, chat, refresh, type)
        }
        private external fun native_getConversationData(_nativeRef: Long, viewId: java.util.UUID?, chat: java.util.UUID, refresh: Boolean, type: ConsultationChatType): ConversationResult

        override fun getResultDocument(consultationId: java.util.UUID): ResultDocument {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Unlike most lookups here, the declared result is non-null, so native code must
            // always return a document or throw.
            return native_getResultDocument(this.nativeRef, consultationId)
        }
        private external fun native_getResultDocument(_nativeRef: Long, consultationId: java.util.UUID): ResultDocument

        override fun close(consultationId: java.util.UUID, documentId: java.util.UUID?, checkUnread: Boolean): ResultDocument {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // documentId is optional and is forwarded as null when absent. checkUnread is passed
            // through as given.
            return native_close(this.nativeRef, consultationId, documentId, checkUnread)
        }
        private external fun native_close(_nativeRef: Long, consultationId: java.util.UUID, documentId: java.util.UUID?, checkUnread: Boolean): ResultDocument

        override fun onConsultationCreated(): OnConsultationCreatedEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The proxy does not cache event objects. Each call asks native code again, so whether
            // repeated calls return the same event object depends on the native side.
            return native_onConsultationCreated(this.nativeRef)
        }
        private external fun native_onConsultationCreated(_nativeRef: Long): OnConsultationCreatedEvent

        override fun onConsultationClosed(): OnConsultationClosedEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // This event and onConsultationClosedOnCloud() come from separate native calls and are
            // distinct event types.
            return native_onConsultationClosed(this.nativeRef)
        }
        private external fun native_onConsultationClosed(_nativeRef: Long): OnConsultationClosedEvent

        override fun onConsultationClosedOnCloud(): OnConsultationClosedOnCloudEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onConsultationClosedOnCloud(this.nativeRef)
        }
        private external fun native_onConsultationClosedOnCloud(_nativeRef: Long): OnConsultationClosedOnCloudEvent

        override fun onConsultationChanged(): OnConsultationChangedEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onConsultationChanged(this.nativeRef)
        }
        private external fun native_onConsultationChanged(_nativeRef: Long): OnConsultationChangedEvent

        /**
         * The sync-error event is fetched the same way as the other events. Callers subscribe to
         * whatever object native code returns.
         */
        override fun onConsultationSyncError(): OnConsultationSyncErrorEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onConsultationSyncError(this.nativeRef)
        }
        private external fun native_onConsultationSyncError(_nativeRef: Long): OnConsultationSyncErrorEvent

        override fun onSummaryUnreadCountersChange(): OnSummaryUnreadCountersChangeEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onSummaryUnreadCountersChange(this.nativeRef)
        }
        private external fun native_onSummaryUnreadCountersChange(_nativeRef: Long): OnSummaryUnreadCountersChangeEvent

        override fun onTakeOldestButtonChanged(): OnTakeOldestButtonChangedEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onTakeOldestButtonChanged(this.nativeRef)
        }
        private external fun native_onTakeOldestButtonChanged(_nativeRef: Long): OnTakeOldestButtonChangedEvent

        /**
         * This is a notification into native code, not an event getter: it returns Unit and passes
         * only the handle.
         */
        override fun onCloseConsultationWindow() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_onCloseConsultationWindow(this.nativeRef)
        }
        private external fun native_onCloseConsultationWindow(_nativeRef: Long)

        override fun requestAccess(consultationId: java.util.UUID) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_requestAccess(this.nativeRef, consultationId)
        }
        private external fun native_requestAccess(_nativeRef: Long, consultationId: java.util.UUID)

        override fun reopen(consultationId: java.util.UUID) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_reopen(this.nativeRef, consultationId)
        }
        private external fun native_reopen(_nativeRef: Long, consultationId: java.util.UUID)

        /**
         * greeting is optional and is forwarded as null when not given.
         */
        override fun take(consultationId: java.util.UUID, greeting: java.util.UUID?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_take(this.nativeRef, consultationId, greeting)
        }
        private external fun native_take(_nativeRef: Long, consultationId: java.util.UUID, greeting: java.util.UUID?)

        override fun takeOldest(): java.util.UUID? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // A null UUID from native code is handed back unchanged. Callers must check it before
            // using the result as a consultation id.
            return native_takeOldest(this.nativeRef)
        }
        private external fun native_takeOldest(_nativeRef: Long): java.util.UUID?

        override fun requestContactData(consultationId: java.util.UUID) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_requestContactData(this.nativeRef, consultationId)
        }
        private external fun native_requestContactData(_nativeRef: Long, consultationId: java.util.UUID)

        override fun closePendingConsultation(reclamationId: java.util.UUID) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_closePendingConsultation(this.nativeRef, reclamationId)
        }
        private external fun native_closePendingConsultation(_nativeRef: Long, reclamationId: java.util.UUID)

        /**
         * allowPrivate goes straight to native code. The result is nullable and is passed through
         * as-is.
         */
        override fun getContactDataFromConsultation(id: java.util.UUID, allowPrivate: Boolean): ReclamationData? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getContactDataFromConsultation(this.nativeRef, id, allowPrivate)
        }
        private external fun native_getContactDataFromConsultation(_nativeRef: Long, id: java.util.UUID, allowPrivate: Boolean): ReclamationData?

        override fun addObjectLinkToChat(consultationId: java.util.UUID, objectType: String, objectId: java.util.UUID): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // objectType is passed as a raw String with no checks on the Kotlin side. The Boolean
            // result is exactly what native code returns.
            return native_addObjectLinkToChat(this.nativeRef, consultationId, objectType, objectId)
        }
        private external fun native_addObjectLinkToChat(_nativeRef: Long, consultationId: java.util.UUID, objectType: String, objectId: java.util.UUID): Boolean

        override fun changeOperator(consultationId: java.util.UUID, operatorId: java.util.UUID?, channelId: java.util.UUID?, operatorGroupId: java.util.UUID?, messageToOperator: String?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Four of the six arguments are nullable. Each is forwarded as given, so any
            // combination of null operator, channel, group or message reaches native code.
            native_changeOperator(this.nativeRef, consultationId, operatorId, channelId, operatorGroupId, messageToOperator)
        }
        private external fun native_changeOperator(_nativeRef: Long, consultationId: java.util.UUID, operatorId: java.util.UUID?, channelId: java.util.UUID?, operatorGroupId: java.util.UUID?, messageToOperator: String?)

        override fun getIsCurrentUserOperator(): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getIsCurrentUserOperator(this.nativeRef)
        }
        private external fun native_getIsCurrentUserOperator(_nativeRef: Long): Boolean

        override fun getIsInQueueAndMine(): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getIsInQueueAndMine(this.nativeRef)
        }
        private external fun native_getIsInQueueAndMine(_nativeRef: Long): Boolean

        override fun getIsCurrentUserLinkedChannels(): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getIsCurrentUserLinkedChannels(this.nativeRef)
        }
        private external fun native_getIsCurrentUserLinkedChannels(_nativeRef: Long): Boolean

        override fun getIsTakeOldest(): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getIsTakeOldest(this.nativeRef)
        }
        private external fun native_getIsTakeOldest(_nativeRef: Long): Boolean

        /** Освободить нативный объект; повторные вызовы ничего не делают. */
        fun destroy() {
            // getAndSet(true) returns the old value, so only the first caller sees false and calls
            // nativeDestroy. Example: an explicit destroy() frees the handle; a later finalize()
            // then gets true back and does nothing.
            if (!destroyed.getAndSet(true)) {
                // After this call the native object is gone, and nativeRef must never be passed to
                // a native function again.
                nativeDestroy(nativeRef)
            }
        }

        /**
         * The garbage collector calls finalize() at some unspecified time after the proxy becomes
         * unreachable. It is a fallback when destroy() was not called, so callers that need the
         * native object released promptly should call destroy() themselves.
         */
        fun finalize() {
            destroy()
        }

        /** Уничтожить нативную сущность по ссылке <code>nativeRef</code>. */
        private external fun nativeDestroy(nativeRef: Long)
    }

    /**
     * The companion holds the entry point used to get a service instance. The object it returns is
     * built by native code.
     */
    companion object {
        @JvmStatic
        external fun instance(): ConsultationService
    }
}
