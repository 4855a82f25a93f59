/*
 * Declares the message controller as an abstract class and provides CppProxy, which hands every
 * call to native code through a numeric handle. A caller gets a controller from the static native
 * instance() method and calls its methods. For the proxy, each call checks that the handle has not
 * been released, passes the handle and the arguments unchanged to a matching private external
 * function, and returns whatever native code returns. The only Kotlin-side state is the handle and
 * a one-way destroyed flag, so destroy must be the last call made on a proxy. @Keep stops a code
 * shrinker from removing or renaming members that native code looks up by name.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.generated.QueryDirection
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Контроллер сообщений
 *
 */
@Keep
abstract class MessageController: Crud<Message, Unit>,
    DataSource<Message, MessageFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedMessageControllerEvent> {
    /**
     * The Crud side of this class uses Unit as the create parameter, so this override drops the
     * meaningless Unit argument and forwards to the no-argument create. Because it is implemented
     * once here, CppProxy only has to supply create(), and both entry points reach the same native
     * call.
     */
    override fun create(p: Unit): Message {
        return this.create()
    }

    /**
     * Получить список вложений
     *
     */
    abstract fun getMessageAttachments(messageId: UUID): ArrayList<MessageAttachment>

    /**
     * Получить текстовое содержимое сообщения
     *
     */
    abstract fun getPlainMessageContent(messageUuid: UUID, dialogUuid: UUID): PlainMessageContentResult

    /**
     * Проверить есть ли вложения в сообщении
     *
     */
    abstract fun checkMessageRichness(messageId: UUID): Boolean

    /**
     * Получить сегменты аудио записи из указанных данных
     *
     */
    abstract fun downsampleAudioData(data: ByteArray, nOut: Int): ByteArray

    /**
     * Получить сегменты аудио записи из указанного файла
     *
     */
    abstract fun downsampleAudioDataFromFile(
            dataFile: String, nOut: Int, isRawPcm: Boolean): ByteArray

    /**
     * Получить осциллограмму из указанных данных
     *
     */
    abstract fun downsampleOscillogram(data: ByteArray, nOut: Int): ByteArray

    /**
     * Создать сообщение
     *
     */
    abstract fun create(): Message

    /**
     * Пометить сообщения прочитанными
     *
     */
    abstract fun markMessagesAsRead(messageUuidList: ArrayList<UUID>): MarkMessagesResult

    /**
     * Получение списка сообщений
     *
     */
    abstract fun messageList(filter: MessageFilter): ListResultOfMessage

    /**
     * Установить драфт на диалог
     *
     */
    abstract fun saveDraft(themeUuid: UUID, draft: DraftMessage): Unit

    /**
     * Получить драфт для диалога
     *
     */
    abstract fun getDraft(themeUuid: UUID): DraftMessage

    /**
     * Получить драфт для нового диалога
     *
     */
    abstract fun getNewMessageDraft(recipientUuid: UUID): DraftMessage

    /**
     * Удалить драфт по themeUuid
     *
     */
    abstract fun clearDraft(themeUuid: UUID): DraftMessage

    /**
     * Сохранить драфт для нового диалога
     *
     */
    abstract fun saveNewMessageDraft(draft: DraftMessage): Unit

    /**
     * Проверить, что это драфт нового диалога
     *
     */
    abstract fun isDraftDialog(themeId: UUID): Boolean

    /**
     * Проверить, что драфт пуст
     *
     */
    abstract fun isDraftEmpty(msg: DraftMessage): Boolean

    /**
     * Отмечаем все сообщения в теме как прочитанные
     *
     */
    abstract fun markAllMessagesAsRead(dialogUuid: UUID): CommandStatus

    /**
     * Отмечаем группу сообщений как прочитанную
     *
     */
    abstract fun markMessageGroupAsRead(dialogUuid: UUID, firstGroupMsg: UUID): CommandStatus

    /**
     * Отменяет ожидание относительной загрузки в списке сообщений
     *
     */
    abstract fun cancelAll(): Unit

    /**
     * Проверяет наличие относительной области в списке сообщений
     *
     */
    abstract fun checkRelativeMessage(dialogUuid: UUID, messageUuid: UUID): Boolean

    /**
     * Проверяет наличие относительной области в списке сообщений
     *
     */
    abstract fun checkMessagesArea(filter: MessageFilter): CommandStatus

    /**
     * Получение текста сообщения с упоминаниями
     *
     */
    abstract fun getMessageText(messageUuid: UUID, dialogUuid: UUID): MessageTextWithMentions

    /**
     * Ставит оценку диалогу конкретного сообщения
     *
     */
    abstract fun rateChat(messageId: UUID, rateType: String, rate: Int, comment: String): CommandStatus

    /**
     * Уведомляет о наборе сообщения
     *
     */
    abstract fun onTypingMessage(themeUuid: UUID): Unit

    /**
     * Помечает сообщение прочитанным по push-уведомлению
     *
     */
    abstract fun markReadOnPushNotification(dialogUuid: UUID, messageId: UUID): CommandStatus

    /**
     * Поставить сообщение в очередь на отправку
     *
     */
    abstract fun enqueueMessage(dialogUuid: UUID?, folderUuid: UUID?, text: String?,
                                documentUuid: UUID?, recipientUuidList: ArrayList<UUID>?,
                                attachmentList: ArrayList<FileInfo>?, signActions: SignActions?,
                                quotedMessageUuid: UUID?, answeredMessageUuid: UUID?, serviceObject: String?): SendMessageResult

    /**
     * Выполнить действие кнопки сообщения
     *
     */
    abstract fun doMessageButtonAction(messageId: UUID, buttonId: String): CommandStatus

    /**
     * Получить участников треда
     *
     */
    abstract fun getThreadParticipants(messageId: UUID): ArrayList<UUID>

    /**
     * Быстрый ответ на сообщение
     *
     */
    abstract fun quickReply(dialogUuid: UUID, text: String, recipientUuid: UUID,
                            answeredMessageUuid: UUID): CommandStatus

    /**
     * Принудительно переотправить сообщение
     *
     */
    abstract fun forceResendMessage(messageUuid: UUID): CommandStatus

    /**
     * Проверить наличие сообщения
     *
     */
    abstract fun isExists(messageId: UUID): Boolean

    /**
     * Получить ошибку сообщения
     *
     */
    abstract fun getMessageError(messageId: UUID): MessageErrorResult?

    /**
     * Отменить отправку вложения
     *
     */
    abstract fun cancelAttachmentUpload(messageId: UUID, attachmentId: Long): CommandStatus

    /**
     * Принять запрос на подпись документа
     *
     */
    abstract fun acceptMessageSignRequest(messageUuid: UUID): CommandStatus

    /**
     * Отклонить запрос на подпись документа
     *
     */
    abstract fun declineMessageSignRequest(messageUuid: UUID): CommandStatus

    /**
     * Начать редактирование сообщения
     *
     */
    abstract fun beginEditMessage(messageId: UUID): CommandStatus

    /**
     * Изменить эмоцию в сообщении
     *
     */
    abstract fun editMessageEmotion(messageId: UUID, emotion: Int): CommandStatus

    /**
     * Отменить редактирование сообщения
     *
     */
    abstract fun cancelEditMessage(messageId: UUID): CommandStatus

    /**
     * Сохранить изменения сообщения
     *
     */
    abstract fun commitEditMessage(messageId: UUID, text: String, serviceObject: String?): CommandStatus

    /**
     * Проверяет есть ли исходящие сообщения
     *
     */
    abstract fun hasOutgoingMessages(): Boolean

    /**
     * Получить сообщения сервисной группы
     *
     */
    abstract fun serviceGroupContent(group: UUID): ArrayList<Message>

    /**
     * Отправляет запрос доступа к файлу
     *
     */
    abstract fun sendAccessRequest(fileId: String): CommandStatus

    /**
     * Принимает запрос доступа
     *
     */
    abstract fun acceptAccessRequest(messageUuid: UUID, accessType: DocumentAccessType): CommandStatus

    /**
     * Отклоняет запрос доступа
     *
     */
    abstract fun declineAccessRequest(messageUuid: UUID): CommandStatus

    /**
     * Получить первые сообщения первого отправителя
     *
     */
    abstract fun getFirstSenderFirstMessages(themeId: UUID): GetFirstMessagesResult

    /**
     * Удаление сообщений только для себя
     *
     */
    abstract fun deleteMessagesForMeOnly(dialogUuid: UUID, messageUuidList: ArrayList<UUID>): MessageListResult

    /**
     * Удаление сообщений для всех
     *
     */
    abstract fun deleteMessagesForEveryone(dialogUuid: UUID, messageUuidList: ArrayList<UUID>): MessageListResult

    /**
     * Метод вызова эвента обновления данных.
     *
     */
    abstract fun dispatchUpdateEvent(themeUuid: UUID): Unit

    /**
     * Проверить, есть ли ещё сообщения в указанном направлении
     *
     */
    abstract fun getHasMore(themeId: UUID, targetMsg: UUID, direction: QueryDirection): Boolean

    /**
     * Получить сообщение со списком персон
     *
     */
    abstract fun getMessageWithPersonList(messageUuid: UUID, maxPersonListCount: Int): MessageResult

    /**
     * Повторная отправка сообщения
     *
     */
    abstract fun resendMessage(messageUuid: UUID): MessageResult

    /**
     * Редактирования сообщения
     *
     */
    abstract fun editMessage(messageModel: UUID?, newText: String): MessageResult

    /**
     * Wraps a native object identified by nativeRef, a handle that means nothing in Kotlin and is
     * only passed back to native functions. The proxy owns the handle from construction until
     * destroy releases it. No member of this class changes nativeRef after construction.
     */
    class CppProxy(private var nativeRef: Long): MessageController() {
        /**
         * A one-way flag. It starts false and destroy sets it to true exactly once. It is atomic
         * so that a manual destroy and the finalizer thread agree on which of them releases the
         * native object.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Runs when the garbage collector finalizes the proxy and releases the native object if
         * the caller never did. Because destroy is guarded by the flag, calling destroy manually
         * first and then having this run is harmless.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Releases the native object at most once. After this returns, the handle must not be
         * used, because the native side may have freed whatever it pointed to.
         */
        fun destroy() {
            // getAndSet returns the previous value and sets true in one atomic step. Example: two
            // threads call destroy at the same time. One sees false and goes on, the other sees
            // true and stops.
            val destroyed = this.destroyed.getAndSet(true)
            // Only the caller that saw false reaches nativeDestroy, so a second destroy or a later
            // finalize never releases the same handle twice.
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        /**
         * Receives the handle explicitly instead of reading a field, like every native function in
         * this class. The native side gets the object to free from this argument alone.
         */
        private external fun nativeDestroy(nativeRef: Long)

        /**
         * Every override in this proxy has the same two steps: assert the proxy is still alive,
         * then call the private external function of the same name prefixed with native_, passing
         * nativeRef first and the caller's arguments in the same order. No argument is checked,
         * copied or transformed in Kotlin. Null handling, empty lists and errors are whatever the
         * native side does.
         */
        override fun getMessageAttachments(messageId: UUID): ArrayList<MessageAttachment> {
            // Kotlin's assert only throws AssertionError when JVM assertions are enabled. Without
            // them this line does nothing, and a call after destroy goes to native code with a
            // released handle.
            assert(!destroyed.get())
            return native_getMessageAttachments(this.nativeRef, messageId)
        }

        /**
         * A private external function is bound by its class, name and parameter types through the
         * JNI naming convention. Renaming it, moving it or changing a parameter type breaks the
         * binding, and the first call then fails with UnsatisfiedLinkError rather than at compile
         * time.
         */
        private external fun native_getMessageAttachments(nativeRef: Long, messageId: UUID): ArrayList<MessageAttachment>

        override fun getPlainMessageContent(messageUuid: UUID, dialogUuid: UUID): PlainMessageContentResult {
            assert(!destroyed.get())
            return native_getPlainMessageContent(this.nativeRef, messageUuid, dialogUuid)
        }

        private external fun native_getPlainMessageContent(nativeRef: Long, messageUuid: UUID, dialogUuid: UUID): PlainMessageContentResult

        override fun checkMessageRichness(messageId: UUID): Boolean {
            assert(!destroyed.get())
            return native_checkMessageRichness(this.nativeRef, messageId)
        }

        private external fun native_checkMessageRichness(nativeRef: Long, messageId: UUID): Boolean

        /**
         * The audio bytes and the requested output size nOut go to native code as they are. No
         * range check on nOut or length check on data happens here, so an empty array or a zero or
         * negative nOut is handled natively, whatever that does.
         */
        override fun downsampleAudioData(data: ByteArray, nOut: Int): ByteArray {
            assert(!destroyed.get())
            return native_downsampleAudioData(this.nativeRef, data, nOut)
        }

        private external fun native_downsampleAudioData(nativeRef: Long, data: ByteArray, nOut: Int): ByteArray

        /**
         * Unlike the array variant, this passes a file path string and lets native code read the
         * file itself. isRawPcm is passed through without interpretation in Kotlin.
         */
        override fun downsampleAudioDataFromFile(dataFile: String, nOut: Int, isRawPcm: Boolean): ByteArray {
            assert(!destroyed.get())
            return native_downsampleAudioDataFromFile(this.nativeRef, dataFile, nOut, isRawPcm)
        }

        private external fun native_downsampleAudioDataFromFile(nativeRef: Long, dataFile: String, nOut: Int, isRawPcm: Boolean): ByteArray

        /**
         * Has the same shape as downsampleAudioData: byte array in, byte array out, with nOut
         * forwarded unchecked.
         */
        override fun downsampleOscillogram(data: ByteArray, nOut: Int): ByteArray {
            assert(!destroyed.get())
            return native_downsampleOscillogram(this.nativeRef, data, nOut)
        }

        private external fun native_downsampleOscillogram(nativeRef: Long, data: ByteArray, nOut: Int): ByteArray

        /**
         * This is the call that create(p: Unit) in the outer class ends up in, so both creation
         * paths produce the Message that native code builds.
         */
        override fun create(): Message {
            assert(!destroyed.get())
            return native_create(this.nativeRef)
        }

        private external fun native_create(nativeRef: Long): Message

        /**
         * The list of message ids is handed over as the caller's ArrayList. Whether native code
         * copies it or reads it in place cannot be seen from here, so changing the list during the
         * call is not covered by this code.
         */
        override fun markMessagesAsRead(messageUuidList: ArrayList<UUID>): MarkMessagesResult {
            assert(!destroyed.get())
            return native_markMessagesAsRead(this.nativeRef, messageUuidList)
        }

        private external fun native_markMessagesAsRead(nativeRef: Long, messageUuidList: ArrayList<UUID>): MarkMessagesResult

        /**
         * Both this method and list take a MessageFilter. This one returns the dedicated
         * ListResultOfMessage type, while list returns the generic ListResult with string maps.
         * They are separate native entry points, so a change to one does not reach the other.
         */
        override fun messageList(filter: MessageFilter): ListResultOfMessage {
            assert(!destroyed.get())
            return native_messageList(this.nativeRef, filter)
        }

        private external fun native_messageList(nativeRef: Long, filter: MessageFilter): ListResultOfMessage

        /**
         * Returns nothing, so the only way to observe the stored draft from Kotlin is a later
         * getDraft for the same themeUuid.
         */
        override fun saveDraft(themeUuid: UUID, draft: DraftMessage) {
            assert(!destroyed.get())
            native_saveDraft(this.nativeRef, themeUuid, draft)
        }

        private external fun native_saveDraft(nativeRef: Long, themeUuid: UUID, draft: DraftMessage)

        override fun getDraft(themeUuid: UUID): DraftMessage {
            assert(!destroyed.get())
            return native_getDraft(this.nativeRef, themeUuid)
        }

        private external fun native_getDraft(nativeRef: Long, themeUuid: UUID): DraftMessage

        override fun getNewMessageDraft(recipientUuid: UUID): DraftMessage {
            assert(!destroyed.get())
            return native_getNewMessageDraft(this.nativeRef, recipientUuid)
        }

        private external fun native_getNewMessageDraft(nativeRef: Long, recipientUuid: UUID): DraftMessage

        /**
         * Returns a DraftMessage rather than a status, so callers get an object back from the
         * clear call itself.
         */
        override fun clearDraft(themeUuid: UUID): DraftMessage {
            assert(!destroyed.get())
            return native_clearDraft(this.nativeRef, themeUuid)
        }

        private external fun native_clearDraft(nativeRef: Long, themeUuid: UUID): DraftMessage

        override fun saveNewMessageDraft(draft: DraftMessage) {
            assert(!destroyed.get())
            native_saveNewMessageDraft(this.nativeRef, draft)
        }

        private external fun native_saveNewMessageDraft(nativeRef: Long, draft: DraftMessage)

        override fun isDraftDialog(themeId: UUID): Boolean {
            assert(!destroyed.get())
            return native_isDraftDialog(this.nativeRef, themeId)
        }

        private external fun native_isDraftDialog(nativeRef: Long, themeId: UUID): Boolean

        /**
         * Takes the draft object, not an id, so a draft the caller has built in memory can be
         * checked before it is saved.
         */
        override fun isDraftEmpty(msg: DraftMessage): Boolean {
            assert(!destroyed.get())
            return native_isDraftEmpty(this.nativeRef, msg)
        }

        private external fun native_isDraftEmpty(nativeRef: Long, msg: DraftMessage): Boolean

        override fun markAllMessagesAsRead(dialogUuid: UUID): CommandStatus {
            assert(!destroyed.get())
            return native_markAllMessagesAsRead(this.nativeRef, dialogUuid)
        }

        private external fun native_markAllMessagesAsRead(nativeRef: Long, dialogUuid: UUID): CommandStatus

        override fun markMessageGroupAsRead(dialogUuid: UUID, firstGroupMsg: UUID): CommandStatus {
            assert(!destroyed.get())
            return native_markMessageGroupAsRead(this.nativeRef, dialogUuid, firstGroupMsg)
        }

        private external fun native_markMessageGroupAsRead(nativeRef: Long, dialogUuid: UUID, firstGroupMsg: UUID): CommandStatus

        /**
         * Takes nothing but the handle. Like every Unit method here, it gives no result the caller
         * could use to tell whether anything was cancelled.
         */
        override fun cancelAll(): Unit {
            assert(!destroyed.get())
            native_cancelAll(this.nativeRef)
        }

        private external fun native_cancelAll(nativeRef: Long)

        override fun checkRelativeMessage(dialogUuid: UUID, messageUuid: UUID): Boolean {
            assert(!destroyed.get())
            return native_checkRelativeMessage(this.nativeRef, dialogUuid, messageUuid)
        }

        private external fun native_checkRelativeMessage(nativeRef: Long, dialogUuid: UUID, messageUuid: UUID): Boolean

        override fun checkMessagesArea(filter: MessageFilter): CommandStatus {
            assert(!destroyed.get())
            return native_checkMessagesArea(this.nativeRef, filter)
        }

        private external fun native_checkMessagesArea(nativeRef: Long, filter: MessageFilter): CommandStatus

        override fun getMessageText(messageUuid: UUID, dialogUuid: UUID): MessageTextWithMentions {
            assert(!destroyed.get())
            return native_getMessageText(this.nativeRef, messageUuid, dialogUuid)
        }

        private external fun native_getMessageText(nativeRef: Long, messageUuid: UUID, dialogUuid: UUID): MessageTextWithMentions

        override fun rateChat(messageId: UUID, rateType: String, rate: Int, comment: String): CommandStatus {
            assert(!destroyed.get())
            return native_rateChat(this.nativeRef, messageId, rateType, rate, comment)
        }

        private external fun native_rateChat(nativeRef: Long, messageId: UUID, rateType: String, rate: Int, comment: String): CommandStatus

        override fun onTypingMessage(themeUuid: UUID): Unit {
            assert(!destroyed.get())
            native_onTypingMessage(this.nativeRef, themeUuid)
        }

        private external fun native_onTypingMessage(nativeRef: Long, themeUuid: UUID)

        override fun markReadOnPushNotification(dialogUuid: UUID, messageId: UUID): CommandStatus {
            assert(!destroyed.get())
            return native_markReadOnPushNotification(this.nativeRef, dialogUuid, messageId)
        }

        private external fun native_markReadOnPushNotification(nativeRef: Long, dialogUuid: UUID, messageId: UUID): CommandStatus

        /**
         * Every parameter here is nullable, and each null is passed through to native code as
         * null. Which combinations of dialog, folder, recipients, document and attachments are
         * accepted is decided natively, and the outcome comes back in SendMessageResult.
         */
        override fun enqueueMessage(dialogUuid: UUID?, folderUuid: UUID?, text: String?, documentUuid: UUID?, recipientUuidList: ArrayList<UUID>?, attachmentList: ArrayList<FileInfo>?, signActions: SignActions?, quotedMessageUuid: UUID?, answeredMessageUuid: UUID?, serviceObject: String?): SendMessageResult {
            assert(!destroyed.get())
            // The argument order must match the external declaration below exactly. Since several
            // parameters share the types UUID? and String?, swapping two of them still compiles
            // and silently sends the wrong values.
            return native_enqueueMessage(this.nativeRef, dialogUuid, folderUuid, text, documentUuid, recipientUuidList, attachmentList, signActions, quotedMessageUuid, answeredMessageUuid, serviceObject)
        }

        private external fun native_enqueueMessage(nativeRef: Long, dialogUuid: UUID?, folderUuid: UUID?, text: String?, documentUuid: UUID?, recipientUuidList: ArrayList<UUID>?, attachmentList: ArrayList<FileInfo>?, signActions: SignActions?, quotedMessageUuid: UUID?, answeredMessageUuid: UUID?, serviceObject: String?): SendMessageResult

        override fun doMessageButtonAction(messageId: UUID, buttonId: String): CommandStatus {
            assert(!destroyed.get())
            return native_doMessageButtonAction(this.nativeRef, messageId, buttonId)
        }

        private external fun native_doMessageButtonAction(nativeRef: Long, messageId: UUID, buttonId: String): CommandStatus

        override fun getThreadParticipants(messageId: UUID): ArrayList<UUID> {
            assert(!destroyed.get())
            return native_getThreadParticipants(this.nativeRef, messageId)
        }

        private external fun native_getThreadParticipants(nativeRef: Long, messageId: UUID): ArrayList<UUID>

        override fun quickReply(dialogUuid: UUID, text: String, recipientUuid: UUID, answeredMessageUuid: UUID): CommandStatus {
            assert(!destroyed.get())
            return native_quickReply(this.nativeRef, dialogUuid, text, recipientUuid, answeredMessageUuid)
        }

        private external fun native_quickReply(nativeRef: Long, dialogUuid: UUID, text: String, recipientUuid: UUID, answeredMessageUuid: UUID): CommandStatus

        override fun forceResendMessage(messageUuid: UUID): CommandStatus {
            assert(!destroyed.get())
            return native_forceResendMessage(this.nativeRef, messageUuid)
        }

        private external fun native_forceResendMessage(nativeRef: Long, messageUuid: UUID): CommandStatus

        override fun isExists(messageId: UUID): Boolean {
            assert(!destroyed.get())
            return native_isExists(this.nativeRef, messageId)
        }

        private external fun native_isExists(nativeRef: Long, messageId: UUID): Boolean

        /**
         * This and read are the only reads in this proxy whose declared results are nullable, so a
         * missing error or message reaches the caller as null instead of an exception from the
         * Kotlin layer.
         */
        override fun getMessageError(messageId: UUID): MessageErrorResult? {
            assert(!destroyed.get())
            return native_getMessageError(this.nativeRef, messageId)
        }

        private external fun native_getMessageError(nativeRef: Long, messageId: UUID): MessageErrorResult?

        override fun cancelAttachmentUpload(messageId: UUID, attachmentId: Long): CommandStatus {
            // attachmentId is a Kotlin Long, which JNI passes as a 64-bit jlong, so the full range
            // of ids survives the crossing.
            assert(!destroyed.get())
            return native_cancelAttachmentUpload(this.nativeRef, messageId, attachmentId)
        }

        private external fun native_cancelAttachmentUpload(nativeRef: Long, messageId: UUID, attachmentId: Long): CommandStatus

        override fun acceptMessageSignRequest(messageUuid: UUID): CommandStatus {
            assert(!destroyed.get())
            return native_acceptMessageSignRequest(this.nativeRef, messageUuid)
        }

        private external fun native_acceptMessageSignRequest(nativeRef: Long, messageUuid: UUID): CommandStatus

        override fun declineMessageSignRequest(messageUuid: UUID): CommandStatus {
            assert(!destroyed.get())
            return native_declineMessageSignRequest(this.nativeRef, messageUuid)
        }

        private external fun native_declineMessageSignRequest(nativeRef: Long, messageUuid: UUID): CommandStatus

        /**
         * This proxy keeps no editing state between calls. beginEditMessage, editMessageEmotion,
         * cancelEditMessage and commitEditMessage are independent forwards, and any required order
         * among them is enforced only by native code.
         */
        override fun beginEditMessage(messageId: UUID): CommandStatus {
            assert(!destroyed.get())
            return native_beginEditMessage(this.nativeRef, messageId)
        }

        private external fun native_beginEditMessage(nativeRef: Long, messageId: UUID): CommandStatus

        override fun editMessageEmotion(messageId: UUID, emotion: Int): CommandStatus {
            assert(!destroyed.get())
            return native_editMessageEmotion(this.nativeRef, messageId, emotion)
        }

        private external fun native_editMessageEmotion(nativeRef: Long, messageId: UUID, emotion: Int): CommandStatus

        override fun cancelEditMessage(messageId: UUID): CommandStatus {
            assert(!destroyed.get())
            return native_cancelEditMessage(this.nativeRef, messageId)
        }

        private external fun native_cancelEditMessage(nativeRef: Long, messageId: UUID): CommandStatus

        /**
         * serviceObject may be null while text may not. Kotlin rejects a null text at the call
         * site before this method runs.
         */
        override fun commitEditMessage(messageId: UUID, text: String, serviceObject: String?): CommandStatus {
            assert(!destroyed.get())
            return native_commitEditMessage(this.nativeRef, messageId, text, serviceObject)
        }

        private external fun native_commitEditMessage(nativeRef: Long, messageId: UUID, text: String, serviceObject: String?): CommandStatus

        override fun hasOutgoingMessages(): Boolean {
            assert(!destroyed.get())
            return native_hasOutgoingMessages(this.nativeRef)
        }

        private external fun native_hasOutgoingMessages(nativeRef: Long): Boolean

        override fun serviceGroupContent(group: UUID): ArrayList<Message> {
            assert(!destroyed.get())
            return native_serviceGroupContent(this.nativeRef, group)
        }

        private external fun native_serviceGroupContent(nativeRef: Long, group: UUID): ArrayList<Message>

        override fun sendAccessRequest(fileId: String): CommandStatus {
            assert(!destroyed.get())
            return native_sendAccessRequest(this.nativeRef, fileId)
        }

        private external fun native_sendAccessRequest(nativeRef: Long, fileId: String): CommandStatus

        /**
         * The DocumentAccessType value is passed as an object, and native code reads it on its own
         * side.
         */
        override fun acceptAccessRequest(messageUuid: UUID, accessType: DocumentAccessType): CommandStatus {
            assert(!destroyed.get())
            return native_acceptAccessRequest(this.nativeRef, messageUuid, accessType)
        }

        private external fun native_acceptAccessRequest(nativeRef: Long, messageUuid: UUID, accessType: DocumentAccessType): CommandStatus

        override fun declineAccessRequest(messageUuid: UUID): CommandStatus {
            assert(!destroyed.get())
            return native_declineAccessRequest(this.nativeRef, messageUuid)
        }

        private external fun native_declineAccessRequest(nativeRef: Long, messageUuid: UUID): CommandStatus

        override fun getFirstSenderFirstMessages(themeId: UUID): GetFirstMessagesResult {
            assert(!destroyed.get())
            return native_getFirstSenderFirstMessages(this.nativeRef, themeId)
        }

        private external fun native_getFirstSenderFirstMessages(nativeRef: Long, themeId: UUID): GetFirstMessagesResult

        /**
         * Both deletion methods share this shape of a dialog id plus an id list, returning
         * MessageListResult. They differ only in which native function receives the call.
         */
        override fun deleteMessagesForMeOnly(dialogUuid: UUID, messageUuidList: ArrayList<UUID>): MessageListResult {
            assert(!destroyed.get())
            return native_deleteMessagesForMeOnly(this.nativeRef, dialogUuid, messageUuidList)
        }

        private external fun native_deleteMessagesForMeOnly(nativeRef: Long, dialogUuid: UUID, messageUuidList: ArrayList<UUID>): MessageListResult

        override fun deleteMessagesForEveryone(dialogUuid: UUID, messageUuidList: ArrayList<UUID>): MessageListResult {
            assert(!destroyed.get())
            return native_deleteMessagesForEveryone(this.nativeRef, dialogUuid, messageUuidList)
        }

        private external fun native_deleteMessagesForEveryone(nativeRef: Long, dialogUuid: UUID, messageUuidList: ArrayList<UUID>): MessageListResult

        /**
         * Triggers an update for the given theme through native code. This Kotlin class holds no
         * listeners, so any event delivery happens outside it.
         */
        override fun dispatchUpdateEvent(themeUuid: UUID): Unit {
            assert(!destroyed.get())
            native_dispatchUpdateEvent(this.nativeRef, themeUuid)
        }

        private external fun native_dispatchUpdateEvent(nativeRef: Long, themeUuid: UUID)

        /**
         * direction is the shared QueryDirection type and is forwarded as-is together with the
         * theme and target message ids.
         */
        override fun getHasMore(themeId: UUID, targetMsg: UUID, direction: QueryDirection): Boolean {
            assert(!destroyed.get())
            return native_getHasMore(this.nativeRef, themeId, targetMsg, direction)
        }

        private external fun native_getHasMore(nativeRef: Long, themeId: UUID, targetMsg: UUID, direction: QueryDirection): Boolean

        /**
         * maxPersonListCount is forwarded without a bounds check, so zero or negative values reach
         * native code unchanged.
         */
        override fun getMessageWithPersonList(messageUuid: UUID, maxPersonListCount: Int): MessageResult {
            assert(!destroyed.get())
            return native_getMessageWithPersonList(this.nativeRef, messageUuid, maxPersonListCount)
        }

        private external fun native_getMessageWithPersonList(nativeRef: Long, messageUuid: UUID, maxPersonListCount: Int): MessageResult

        override fun resendMessage(messageUuid: UUID): MessageResult {
            assert(!destroyed.get())
            return native_resendMessage(this.nativeRef, messageUuid)
        }

        private external fun native_resendMessage(nativeRef: Long, messageUuid: UUID): MessageResult

        /**
         * messageModel is a nullable UUID despite its name, and null is passed through to native
         * code as null.
         */
        override fun editMessage(messageModel: UUID?, newText: String): MessageResult {
            assert(!destroyed.get())
            return native_editMessage(this.nativeRef, messageModel, newText)
        }

        private external fun native_editMessage(nativeRef: Long, messageModel: UUID?, newText: String): MessageResult

        /**
         * Returns the event type that the DataSource declaration names as its last type argument.
         * Each call asks native code again, since nothing is cached here.
         */
        override fun dataRefreshed(): DataRefreshedMessageControllerEvent {
            assert(!destroyed.get())
            return native_dataRefreshed(this.nativeRef)
        }

        private external fun native_dataRefreshed(nativeRef: Long): DataRefreshedMessageControllerEvent

        /**
         * This is the generic DataSource listing, which returns a ListResult of Message with
         * string-map extras. It shares the MessageFilter type with messageList and
         * checkMessagesArea.
         */
        override fun list(f: MessageFilter): ListResult<Message, HashMap<String, String>> {
            assert(!destroyed.get())
            return native_list(this.nativeRef, f)
        }

        private external fun native_list(nativeRef: Long, f: MessageFilter): ListResult<Message, HashMap<String, String>>

        /**
         * The result is nullable, so an id with no message can come back as null.
         */
        override fun read(id: UUID): Message? {
            assert(!destroyed.get())
            return native_read(this.nativeRef, id)
        }

        private external fun native_read(nativeRef: Long, id: UUID): Message?

        override fun refresh(f: MessageFilter): ListResult<Message, HashMap<String, String>> {
            // Has the same signature as list but calls a separate native function, so the two can
            // behave differently for the same filter.
            assert(!destroyed.get())
            return native_refresh(this.nativeRef, f)
        }

        private external fun native_refresh(nativeRef: Long, f: MessageFilter): ListResult<Message, HashMap<String, String>>

        /**
         * Returns a Message from native code rather than the argument, so callers should use the
         * returned value.
         */
        override fun update(m: Message): Message {
            assert(!destroyed.get())
            return native_update(this.nativeRef, m)
        }

        private external fun native_update(nativeRef: Long, m: Message): Message

        /**
         * The Boolean result comes straight from native code. This class gives it no further
         * meaning.
         */
        override fun delete(id: UUID): Boolean {
            assert(!destroyed.get())
            return native_delete(this.nativeRef, id)
        }

        private external fun native_delete(nativeRef: Long, id: UUID): Boolean
    }

    companion object {
        /**
         * Получение контроллера сообщений
         *
         */
        @JvmStatic
        external fun instance(): MessageController
    }
}
