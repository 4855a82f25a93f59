package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.profiles.generated.EmployeeProfile

/**
 * Dialogs interactor which provide functionality for working with dialogs.
 */
@Keep
abstract class DialogController {
    companion object {

        /**
         * Creates a new DialogController instance.
         */
        @JvmStatic
        external fun instance(): DialogController

    }

    /**
     * Synchronously determines if given document has associated dialog since in the cache.
     * @param documentId Id of document to check for linked dialog existence
     * @return
     * - [By-value object][UuidOptionalResult].
     */
    abstract fun checkDocumentDialogForExistence(documentId: UUID): UuidOptionalResult
    /**
     * Возвращает статус для поиска диалога инициированного с документа
     * первый параметр - статус выполнения операции
     * второй параметр - uuid диалога(в случае если диалог найден)
     */
    abstract fun checkIsDialogByDocument(dialogUuid: UUID): DialogDocumentStatus
    /**
     * Создаёт черновик диалога для дальнейшей отправки документа.
     * В случае если черновик диалога уже был создан, новый создаваться не будет и
     * возвращена ссылка на уже существующий черновик.
     * @param dialogUuid UUID диалога
     * @param documentUuid UUID документа
     * @param folderUuid UUID папки в файловом хранилище, в которой находится документ
     * @param newMessageUuid UUID текстового сообщения
     * @param participantUuids Массив участников
     * @param threadInfo Данные для создания треда
     * @return Ссылка на черновик диалога
     */
    abstract fun createDraftDialog(dialogUuid: UUID?, documentUuid: UUID?, folderUuid: UUID?, newMessageUuid: UUID?, participantUuids: ArrayList<UUID>, threadInfo: ThreadInfo?): CreateDraftDialogResult
    /**
     * Создаёт диалог с пользователем или возвращает существующий.
     * @param personUuid Идентификатор участника диалога
     * @return
     * - [By-value object][DialogResult].
     */
    abstract fun createPrivateDialog(personUuid: UUID): DialogResult
    /**
     * Удаление диалогов.
     * @param dialogUuidList Массив uuid-ов диалогов для удаления.
     * @param forEveryone Если true удаление с признаком "удалено у всех" (при этом собеседнику придет уведомление)
     * @return
     * - [By-value object][DialogListResult] - Коллекция со статусами по каждому диалогу
     */
    abstract fun delete(dialogUuidList: ArrayList<UUID>, forEveryone: Boolean): DialogListResult
    /**
     * Удаляет черновик диалога.
     * @param dialogUuid UUID диалога, черновик которого нужно удалить
     * @return
     * - True в случае удачи  - False в случае ошибки
     */
    abstract fun deleteDraft(dialogUuid: UUID): Boolean
    /**
     * Удаление диалога или переписки c признаком "Удалено у всех" (в случае, когда
     * удаленный диалог, чат или обсуждение приходит в Push-уведомлении на основное устройство)
     * @param dialogUuid Uuid диалога/чата/обсуждения
     * @return
     * - [By-value object][CommandStatus].
     */
    abstract fun deleteSocnetDialogOnPushNotification(dialogUuid: UUID): CommandStatus
    /**
     * Удаляет диалог, обнуляет информацию о прочитанных сообщениях и прикрепленных файлах.
     * @param dialogUuid Идентификатор диалога
     * @param fromArchive Если True, то безвозвратное удаление (перемещение в "Удаленные"),
     * иначе перенос в архив.
     * @return
     * - [By-value object][CommandStatus].
     */
    abstract fun deleteWithMessages(dialogUuid: UUID, fromArchive: Boolean): CommandStatus
    /**
     * Provides paged conversation data by dialog uuid
     * @param dialogUuid Id of a dialog
     * @param firstMessagePageSize Amount of messages to be present in a result page at once
     * @return
     * - [By-value object][ConversationResult].
     */
    abstract fun getConversationData(dialogUuid: UUID, firstMessagePageSize: Int?, fromTimestamp: Long?): ConversationResult
    /**
     * obsolete method.
     */
    @Deprecated("Use get_conversation_data without optional in dialog_uuid")
    abstract fun getConversationData(dialogUuid: UUID?, firstMessagePageSize: Int?, fromTimestamp: Long?, documentId: UUID?): ConversationResult
    /**
     * Provides conversation first page by messageUuid
     * @param dialogUuid Id of a dialog
     * @param messageUuid Id of a message
     * @param firstMessagePageSize Amount of messages to be present in a result page at once
     * @return
     * - [By-value object][ConversationResult].
     */
    abstract fun getConversationDataByMessageUuid(dialogUuid: UUID?, messageUuid: UUID?, firstMessagePageSize: Int?): ConversationResult
    /**
     * Provides paged conversation data by dialog uuid
     * - if the dialog is not ready to provide conversation data, creates a draft dialog which will
     * be taken into account by dialog listener (DialogRegistry) and further connected to server
     * @param dialogUuid Id of a dialog
     * @param documentId UUID of document file that may be linked to the dialog
     * @param participantUuids Participants list that may be laid in the base of the dialog
     * @return
     * - [By-value object][ConversationResult].
     */
    abstract fun getConversationDataOrCreateNew(dialogUuid: UUID, documentId: UUID?, participantUuids: ArrayList<UUID>): ConversationResult
    /**
     * Возвращает данные для отображения раздела достигнутого по протыканию в нотис
     * @param noticeType Тип нотиса для обработки протыкания
     * @return
     * - [By-value object][ConversationViewDataResult] - Коллекция ConversationViewData для отображения раздела,
     * в который нужно перейти
     */
    abstract fun getConversationViewDataByNoticeType(noticeType: Int): ConversationViewDataResult
    /**
     * Returns dialog associated with a certain document.
     * @param docUuid Id of a document to find dialog for.
     * @return
     * - [By-value object][DialogResult].
     */
    abstract fun getDialogByDocumentUuid(docUuid: UUID): DialogResult
    /**
     * Returns dialog by its Id.
     * @param dialogUuid Id of a dialog to be found
     * @return
     * - [By-value object][DialogResult].
     */
    abstract fun getDialogByUuid(dialogUuid: UUID): DialogResult
    /**
     * Синхронно определяет наличие привязанного к переданному непрочитанному документу диалога по uuid документа
     * @param documentId uuid документа для определения наличия наличия диалога
     * @return
     * - [By-value object][UuidOptionalResult].
     */
    abstract fun getDocumentDialogIfExists(documentId: UUID): UuidOptionalResult
    /**
     * Метод позволяет получить идентификатор диалога по идентификатору собеседника.
     * @param personId Uuid собеседника.
     */
    abstract fun getPrivateDialog(personId: UUID): UUID?
    /**
     * Получение списка профилей релевантных получателей письма по uuid диалога
     * @param themeId Uuid диалога
     * @return
     * - [Профиль сотрудника][EmployeeProfile].
     */
    abstract fun getRelevantMessageReceiversProfiles(themeId: UUID): ArrayList<EmployeeProfile>
    /**
     * Привязывает диалог к документу.
     */
    abstract fun linkDialogToDocument(dialogUuid: UUID, document: DialogDocument): CommandStatus
    /**
     * Взводит флаги прочитанности (непрочитанности) переданным диалогам.
     * @param dialogUuidList Массив uuid-ов диалогов для установки флагов
     * @param isRead Состояние флага прочитанности(true = прочитан, false = не прочитан)
     * @return
     * - [By-value object][DialogListResult] - Коллекция со статусами по каждому диалогу
     */
    abstract fun mark(dialogUuidList: ArrayList<UUID>, isRead: Boolean): DialogListResult
    /**
     * Отмечает диалог как прочитанный.
     * @param dialogUuid UUID диалога
     * @return
     * - [By-value object][CommandStatus].
     */
    abstract fun markDialogAsViewed(dialogUuid: UUID): CommandStatus
    /**
     * Этот метод нужно вызвать после того, как пользователь зашел в список диалогов.
     */
    abstract fun markDialogRegistryAsViewed(): CommandStatus
    /**
     * Операция переноса диалогов в новую папку
     * @param dialogUuidList Массив uuid-ов диалогов для перемещения в папку
     * @param targetFolderUuid UUID целевой папки, в которую переносятся диалоги
     * @return
     * - [By-value object][DialogListResult] - Коллекция со статусами по каждому диалогу
     */
    abstract fun moveToFolder(dialogUuidList: ArrayList<UUID>, targetFolderUuid: UUID?): DialogListResult
    /**
     * Уведомляет диалог о документе.
     */
    abstract fun notifyDialogAboutDocument(dialogUuid: UUID, document: DialogDocument): CommandStatus
    /**
     * Мы вызываем этот метод, когда пользователь зашел в Диалог
     * @param dialogUuid UUID Диалога
     */
    abstract fun onOpenDialog(dialogUuid: UUID)
    /**
     * Запрашивает доступ к переданному диалогу для текущего пользователя
     * @param dialogId Идтификатор диалога
     * @return
     * - [By-value object][CommandStatus] статус выполнения команды.
     */
    abstract fun requestAccess(dialogId: UUID): CommandStatus
    /**
     * Переименовывает диалог
     * @param dialogUuid Идентификатор диалога
     * @param newTitle Новое название диалога
     * @return
     * - [By-value object][CommandStatus].
     */
    abstract fun setDialogTitle(dialogUuid: UUID, newTitle: String): CommandStatus
    /**
     * Операция восстановления списка диалогов
     * @param dialogUuidList Массив uuid-ов диалогов для восстановления
     * @return
     * - [By-value object][DialogListResult] - Коллекция со статусами по каждому диалогу
     */
    abstract fun undelete(dialogUuidList: ArrayList<UUID>): DialogListResult
    /**
     * Обновляет список участников диалога.
     */
    abstract fun updateDialog(dialogUuid: UUID, participantUuidList: ArrayList<UUID>): CommandStatus
    /**
     * Wraps a handle to a native object. Every call passes nativeRef as the first argument, and
     * the handle is released through destroy, which both explicit callers and finalize use.
     */
    class CppProxy(
        private var nativeRef: Long
    ): DialogController() {
        /**
         * Atomic so that destroy on one thread and finalize on the finalizer thread agree on which
         * one releases the handle.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Runs when the proxy is garbage collected. It frees the native object if no one called
         * destroy. If destroy already ran, the flag makes this a no-op.
         */
        fun finalize() {
            this.destroy()
        }


        /**
         * Every override below has the same shape: read destroyed, then hand nativeRef and the
         * arguments unchanged, nulls included, to the matching native_ method. Nothing is caught
         * here, so any exception thrown from the native side reaches the caller.
         */
        override fun deleteWithMessages(dialogUuid: UUID, fromArchive: Boolean): CommandStatus {
            destroyed.get()
            return native_deleteWithMessages(this.nativeRef, dialogUuid, fromArchive)
        }
        /**
         * Unlike most calls here, this one reports success as a plain Boolean rather than a
         * CommandStatus.
         */
        override fun deleteDraft(dialogUuid: UUID): Boolean {
            destroyed.get()
            return native_deleteDraft(this.nativeRef, dialogUuid)
        }
        override fun deleteSocnetDialogOnPushNotification(dialogUuid: UUID): CommandStatus {
            destroyed.get()
            return native_deleteSocnetDialogOnPushNotification(this.nativeRef, dialogUuid)
        }
        /**
         * The list goes to native code as-is. An empty or duplicate-containing list is not
         * filtered here. The same applies to delete, mark, moveToFolder and updateDialog.
         */
        override fun undelete(dialogUuidList: ArrayList<UUID>): DialogListResult {
            destroyed.get()
            return native_undelete(this.nativeRef, dialogUuidList)
        }
        /**
         * Returns one status per dialog, so a partial failure shows up inside the DialogListResult
         * rather than as an exception.
         */
        override fun delete(dialogUuidList: ArrayList<UUID>, forEveryone: Boolean): DialogListResult {
            destroyed.get()
            return native_delete(this.nativeRef, dialogUuidList, forEveryone)
        }
        override fun updateDialog(dialogUuid: UUID, participantUuidList: ArrayList<UUID>): CommandStatus {
            destroyed.get()
            return native_updateDialog(this.nativeRef, dialogUuid, participantUuidList)
        }
        override fun mark(dialogUuidList: ArrayList<UUID>, isRead: Boolean): DialogListResult {
            destroyed.get()
            return native_mark(this.nativeRef, dialogUuidList, isRead)
        }
        /**
         * targetFolderUuid may be null and is forwarded as null; the meaning of a null folder is
         * decided natively.
         */
        override fun moveToFolder(dialogUuidList: ArrayList<UUID>, targetFolderUuid: UUID?): DialogListResult {
            destroyed.get()
            return native_moveToFolder(this.nativeRef, dialogUuidList, targetFolderUuid)
        }
        override fun getDocumentDialogIfExists(documentId: UUID): UuidOptionalResult {
            destroyed.get()
            return native_getDocumentDialogIfExists(this.nativeRef, documentId)
        }
        override fun checkDocumentDialogForExistence(documentId: UUID): UuidOptionalResult {
            destroyed.get()
            return native_checkDocumentDialogForExistence(this.nativeRef, documentId)
        }
        override fun checkIsDialogByDocument(dialogUuid: UUID): DialogDocumentStatus {
            destroyed.get()
            return native_checkIsDialogByDocument(this.nativeRef, dialogUuid)
        }
        override fun getRelevantMessageReceiversProfiles(themeId: UUID): ArrayList<EmployeeProfile> {
            destroyed.get()
            return native_getRelevantMessageReceiversProfiles(this.nativeRef, themeId)
        }
        /**
         * A three-argument call with a non-null dialogUuid resolves to this overload. The
         * four-argument form below is the deprecated one.
         */
        override fun getConversationData(dialogUuid: UUID, firstMessagePageSize: Int?, fromTimestamp: Long?): ConversationResult {
            destroyed.get()
            return native_getConversationData(this.nativeRef, dialogUuid, firstMessagePageSize, fromTimestamp)
        }
        /**
         * Same native name as the overload above, but it also allows a null dialogUuid and an
         * extra documentId.
         */
        override fun getConversationData(dialogUuid: UUID?, firstMessagePageSize: Int?, fromTimestamp: Long?, documentId: UUID?): ConversationResult {
            destroyed.get()
            return native_getConversationData(this.nativeRef, dialogUuid, firstMessagePageSize, fromTimestamp, documentId)
        }
        override fun getConversationDataByMessageUuid(dialogUuid: UUID?, messageUuid: UUID?, firstMessagePageSize: Int?): ConversationResult {
            destroyed.get()
            return native_getConversationDataByMessageUuid(this.nativeRef, dialogUuid, messageUuid, firstMessagePageSize)
        }
        override fun getConversationDataOrCreateNew(dialogUuid: UUID, documentId: UUID?, participantUuids: ArrayList<UUID>): ConversationResult {
            destroyed.get()
            return native_getConversationDataOrCreateNew(this.nativeRef, dialogUuid, documentId, participantUuids)
        }
        override fun getConversationViewDataByNoticeType(noticeType: Int): ConversationViewDataResult {
            destroyed.get()
            return native_getConversationViewDataByNoticeType(this.nativeRef, noticeType)
        }
        /**
         * Nullable result: the native side may return no dialog id for this person. Callers must
         * handle null.
         */
        override fun getPrivateDialog(personId: UUID): UUID? {
            destroyed.get()
            return native_getPrivateDialog(this.nativeRef, personId)
        }
        override fun markDialogAsViewed(dialogUuid: UUID): CommandStatus {
            destroyed.get()
            return native_markDialogAsViewed(this.nativeRef, dialogUuid)
        }
        override fun markDialogRegistryAsViewed(): CommandStatus {
            destroyed.get()
            return native_markDialogRegistryAsViewed(this.nativeRef)
        }
        override fun getDialogByDocumentUuid(docUuid: UUID): DialogResult {
            destroyed.get()
            return native_getDialogByDocumentUuid(this.nativeRef, docUuid)
        }
        override fun linkDialogToDocument(dialogUuid: UUID, document: DialogDocument): CommandStatus {
            destroyed.get()
            return native_linkDialogToDocument(this.nativeRef, dialogUuid, document)
        }
        override fun setDialogTitle(dialogUuid: UUID, newTitle: String): CommandStatus {
            destroyed.get()
            return native_setDialogTitle(this.nativeRef, dialogUuid, newTitle)
        }
        override fun requestAccess(dialogId: UUID): CommandStatus {
            destroyed.get()
            return native_requestAccess(this.nativeRef, dialogId)
        }
        override fun getDialogByUuid(dialogUuid: UUID): DialogResult {
            destroyed.get()
            return native_getDialogByUuid(this.nativeRef, dialogUuid)
        }
        /**
         * Returns nothing, so the caller gets no status for this call.
         */
        override fun onOpenDialog(dialogUuid: UUID) {
            destroyed.get()
            native_onOpenDialog(this.nativeRef, dialogUuid)
        }
        override fun notifyDialogAboutDocument(dialogUuid: UUID, document: DialogDocument): CommandStatus {
            destroyed.get()
            return native_notifyDialogAboutDocument(this.nativeRef, dialogUuid, document)
        }
        /**
         * Every id except participantUuids is nullable and forwarded as given. The participant
         * list itself is non-null and may be empty.
         */
        override fun createDraftDialog(dialogUuid: UUID?, documentUuid: UUID?, folderUuid: UUID?, newMessageUuid: UUID?, participantUuids: ArrayList<UUID>, threadInfo: ThreadInfo?): CreateDraftDialogResult {
            destroyed.get()
            return native_createDraftDialog(this.nativeRef, dialogUuid, documentUuid, folderUuid, newMessageUuid, participantUuids, threadInfo)
        }
        override fun createPrivateDialog(personUuid: UUID): DialogResult {
            destroyed.get()
            return native_createPrivateDialog(this.nativeRef, personUuid)
        }
        /**
         * Public so owners can free the native object deterministically instead of waiting for the
         * garbage collector. Safe to call more than once.
         */
        fun destroy() {
            // getAndSet returns the previous value. Only the first caller sees false, so doReset
            // is true exactly once across all threads.
            val doReset = !destroyed.getAndSet(true)
            if (doReset) {
                // Reached at most once per proxy, so the native object is never released twice.
                // This holds even when destroy and finalize race.
                nativeDestroy(this.nativeRef)
            }
        }
        /**
         * Private: only destroy may release the handle, which keeps the at-most-once guarantee in
         * one place.
         */
        private external fun nativeDestroy(nativeRef: Long)
        /**
         * JNI binds these declarations by name. An underscore in a method name is encoded as _1,
         * so this one resolves to
         * Java_ru_gardetra_sbis_communicator_generated_DialogController_00024CppProxy_native_1deleteWithMessages.
         * Renaming a method, the class or the package breaks that lookup, which then fails with
         * UnsatisfiedLinkError on first call.
         */
        private external fun native_deleteWithMessages(_nativeRef: Long, dialogUuid: UUID, fromArchive: Boolean): CommandStatus
        private external fun native_deleteDraft(_nativeRef: Long, dialogUuid: UUID): Boolean
        private external fun native_deleteSocnetDialogOnPushNotification(_nativeRef: Long, dialogUuid: UUID): CommandStatus
        private external fun native_undelete(_nativeRef: Long, dialogUuidList: ArrayList<UUID>): DialogListResult
        private external fun native_delete(_nativeRef: Long, dialogUuidList: ArrayList<UUID>, forEveryone: Boolean): DialogListResult
        private external fun native_updateDialog(_nativeRef: Long, dialogUuid: UUID, participantUuidList: ArrayList<UUID>): CommandStatus
        private external fun native_mark(_nativeRef: Long, dialogUuidList: ArrayList<UUID>, isRead: Boolean): DialogListResult
        private external fun native_moveToFolder(_nativeRef: Long, dialogUuidList: ArrayList<UUID>, targetFolderUuid: UUID?): DialogListResult
        private external fun native_getDocumentDialogIfExists(_nativeRef: Long, documentId: UUID): UuidOptionalResult
        private external fun native_checkDocumentDialogForExistence(_nativeRef: Long, documentId: UUID): UuidOptionalResult
        private external fun native_checkIsDialogByDocument(_nativeRef: Long, dialogUuid: UUID): DialogDocumentStatus
        private external fun native_getRelevantMessageReceiversProfiles(_nativeRef: Long, themeId: UUID): ArrayList<EmployeeProfile>
        /**
         * This native name is overloaded with the next declaration. JNI can then tell them apart
         * only by the long symbol form that appends the argument signature, or by explicit
         * registration.
         */
        private external fun native_getConversationData(_nativeRef: Long, dialogUuid: UUID, firstMessagePageSize: Int?, fromTimestamp: Long?): ConversationResult
        private external fun native_getConversationData(_nativeRef: Long, dialogUuid: UUID?, firstMessagePageSize: Int?, fromTimestamp: Long?, documentId: UUID?): ConversationResult
        private external fun native_getConversationDataByMessageUuid(_nativeRef: Long, dialogUuid: UUID?, messageUuid: UUID?, firstMessagePageSize: Int?): ConversationResult
        private external fun native_getConversationDataOrCreateNew(_nativeRef: Long, dialogUuid: UUID, documentId: UUID?, participantUuids: ArrayList<UUID>): ConversationResult
        private external fun native_getConversationViewDataByNoticeType(_nativeRef: Long, noticeType: Int): ConversationViewDataResult
        /**
         * A nullable UUID return means native code may hand back a null object reference here.
         */
        private external fun native_getPrivateDialog(_nativeRef: Long, personId: UUID): UUID?
        private external fun native_markDialogAsViewed(_nativeRef: Long, dialogUuid: UUID): CommandStatus
        private external fun native_markDialogRegistryAsViewed(_nativeRef: Long): CommandStatus
        private external fun native_getDialogByDocumentUuid(_nativeRef: Long, docUuid: UUID): DialogResult
        private external fun native_linkDialogToDocument(_nativeRef: Long, dialogUuid: UUID, document: DialogDocument): CommandStatus
        private external fun native_setDialogTitle(_nativeRef: Long, dialogUuid: UUID, newTitle: String): CommandStatus
        private external fun native_requestAccess(_nativeRef: Long, dialogId: UUID): CommandStatus
        private external fun native_getDialogByUuid(_nativeRef: Long, dialogUuid: UUID): DialogResult
        private external fun native_onOpenDialog(_nativeRef: Long, dialogUuid: UUID)
        private external fun native_notifyDialogAboutDocument(_nativeRef: Long, dialogUuid: UUID, document: DialogDocument): CommandStatus
        private external fun native_createDraftDialog(_nativeRef: Long, dialogUuid: UUID?, documentUuid: UUID?, folderUuid: UUID?, newMessageUuid: UUID?, participantUuids: ArrayList<UUID>, threadInfo: ThreadInfo?): CreateDraftDialogResult
        private external fun native_createPrivateDialog(_nativeRef: Long, personUuid: UUID): DialogResult
    }
}
