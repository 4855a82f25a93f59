package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Контроллер для работы с контактами сообщений.
 */
@Keep
abstract class ContactsController : DataSource<Contact, ContactFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedContactsControllerEvent> {
    /**
     * Используется для добавления контакта.
     * @param contactUuid идентификатор добавляемого контакта
     * @param groupUuid идентификатор папки, куда добавляем контакт
     */
    abstract fun addContact(contactUuid: UUID, groupUuid: UUID?): CommandStatus
    /**
     * Используется для блокировки контакта.
     * @param contactUuids список идентификаторов блокируемых контактов
     */
    abstract fun blockContacts(contactUuids: ArrayList<UUID>): CommandStatus
    /**
     * Можно ли редактировать справочник контактов.
     */
    abstract fun canAddNewContacts(): Boolean
    /**
     * Отменить все запросы для работы с контактами.
     */
    abstract fun cancelAll()
    /**
     * Очистить импортированные телефонные книги.
     */
    abstract fun clearImportedPhoneBook(): CommandStatus
    /**
     * Импорт контактов.
     * @param contacts список добавляемых контактов
     */
    abstract fun importContacts(contacts: ArrayList<ContactModel>)
    /**
     * Импорт контактов по номерам телефонов.
     * @param phones список номеров
     */
    abstract fun importContactsByPhones(phones: ArrayList<String>): CommandStatus
    /**
     * Импортировать телефонную книгу.
     * @param phoneBook телефонная книга в которой каждое значение строки массива — разные варианты номера контакта
     */
    abstract fun importPhoneBook(phoneBook: ArrayList<ArrayList<String>>): CommandStatus
    /**
     * Опубликовать телефонную книгу с именами.
     * @param cards карточки телефонной книги
     */
    abstract fun importPhoneBookCards(cards: ArrayList<PhoneBookCard>): CommandStatus
    /**
     * Метод для перемещения контакта в папке
     * @param contactUuid идентификатор контакта
     * @param groupUuid идентификатор папки, откуда переносим контакт
     * @param newGroupUuid идентификатор папки, куда переносим контакт
     */
    abstract fun moveContact(contactUuid: UUID, groupUuid: UUID?, newGroupUuid: UUID?): CommandStatus
    /**
     * Метод для перемещения контактов в папке.
     * @param contactUuids идентификаторы контактов
     * @param groupUuid идентификатор папки, откуда переносим контакты
     * @param newGroupUuid идентификатор папки, куда переносим контакты
     */
    abstract fun moveContacts(contactUuids: ArrayList<UUID>, groupUuid: UUID?, newGroupUuid: UUID?): CommandStatus
    /**
     * Метод для удаления контакта из списка контактов в папке.
     * @param contactUuid идентификатор контакта
     * @param groupUuid идентификатор папки, из которой удаляем контакт
     */
    abstract fun removeContact(contactUuid: UUID, groupUuid: UUID?): CommandStatus
    /**
     * Метод для удаления контактов из списка контактов в папке.
     * @param contactUuids идентификаторы контактов
     * @param groupUuid идентификатор папки, из которой удаляем контакты
     */
    abstract fun removeContacts(contactUuids: ArrayList<UUID>, groupUuid: UUID?): CommandStatus
    /**
     * Поиск модели контактов по заданной фильтрации.
     * @param filter фильтр поиска "не контактов"
     */
    @Throws(SbisException::class)
    abstract fun searchNotContacts(filter: NotContactFilter): NotContactsResult
    /**
     * Оповестить о последних сообщениях диалогов (переписок)
     * @param dates идентификаторы и даты последних сообщений диалогов (переписок)
     */
    abstract fun updateContactsLastMessageDates(dates: HashMap<UUID, ContactLastMessageDateAndId>)
    /**
     * Forwards each interface method to the native object behind nativeRef; arguments and results
     * pass through unchanged, with no conversion or caching on this side.
     */
    class CppProxy: ContactsController
    {
        // Handle of the native object, passed first to every native call; it is set once in the
        // constructor and never reassigned, including by destroy.
        private val nativeRef: Long
        // Guards nativeDestroy: getAndSet(true) returns false only to the first caller, so the
        // native object is released once even if destroy runs from several threads or together
        // with finalize.
        private val destroyed = AtomicBoolean(false)
        constructor(nativeRef: Long)
        {
            this.nativeRef = nativeRef;
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero");
        }
        override fun dataRefreshed(): DataRefreshedContactsControllerEvent {
            // Result is not checked: the state is only read before the native call
            destroyed.get()
            return native_dataRefreshed(nativeRef)
        }
        override fun list(f: ContactFilter): ListResult<Contact, HashMap<String, String>> {
            destroyed.get()
            return native_list(nativeRef, f)
        }
        override fun refresh(f: ContactFilter): ListResult<Contact, HashMap<String, String>> {
            destroyed.get()
            return native_refresh(nativeRef, f)
        }
        override fun addContact(contactUuid: UUID, groupUuid: UUID?): CommandStatus {
            destroyed.get()
            return native_addContact(nativeRef, contactUuid, groupUuid)
        }
        override fun blockContacts(contactUuids: ArrayList<UUID>): CommandStatus {
            destroyed.get()
            return native_blockContacts(nativeRef, contactUuids)
        }
        override fun canAddNewContacts(): Boolean {
            destroyed.get()
            return native_canAddNewContacts(nativeRef)
        }
        override fun cancelAll() {
            destroyed.get()
            native_cancelAll(nativeRef)
        }
        override fun clearImportedPhoneBook(): CommandStatus {
            destroyed.get()
            return native_clearImportedPhoneBook(nativeRef)
        }
        override fun importContacts(contacts: ArrayList<ContactModel>) {
            destroyed.get()
            native_importContacts(nativeRef, contacts)
        }
        override fun importContactsByPhones(phones: ArrayList<String>): CommandStatus {
            destroyed.get()
            return native_importContactsByPhones(nativeRef, phones)
        }
        override fun importPhoneBook(phoneBook: ArrayList<ArrayList<String>>): CommandStatus {
            destroyed.get()
            return native_importPhoneBook(nativeRef, phoneBook)
        }
        override fun importPhoneBookCards(cards: ArrayList<PhoneBookCard>): CommandStatus {
            destroyed.get()
            return native_importPhoneBookCards(nativeRef, cards)
        }
        override fun moveContact(contactUuid: UUID, groupUuid: UUID?, newGroupUuid: UUID?): CommandStatus {
            destroyed.get()
            return native_moveContact(nativeRef, contactUuid, groupUuid, newGroupUuid)
        }
        override fun moveContacts(contactUuids: ArrayList<UUID>, groupUuid: UUID?, newGroupUuid: UUID?): CommandStatus {
            destroyed.get()
            return native_moveContacts(nativeRef, contactUuids, groupUuid, newGroupUuid)
        }
        override fun removeContact(contactUuid: UUID, groupUuid: UUID?): CommandStatus {
            destroyed.get()
            return native_removeContact(nativeRef, contactUuid, groupUuid)
        }
        override fun removeContacts(contactUuids: ArrayList<UUID>, groupUuid: UUID?): CommandStatus {
            destroyed.get()
            return native_removeContacts(nativeRef, contactUuids, groupUuid)
        }
        // Nothing here catches exceptions, so a SbisException raised on the native side reaches
        // the caller as declared on the abstract method.
        override fun searchNotContacts(filter: NotContactFilter): NotContactsResult {
            destroyed.get()
            return native_searchNotContacts(nativeRef, filter)
        }
        // The map is keyed by dialog UUID, so a single call carries at most one date and id pair
        // per dialog; a repeated key keeps only the last value put.
        override fun updateContactsLastMessageDates(dates: HashMap<UUID, ContactLastMessageDateAndId>) {
            destroyed.get()
            native_updateContactsLastMessageDates(nativeRef, dates)
        }
        // Runs destroy when the collector finalizes the proxy, so the native object is released
        // even if nobody called destroy; after an explicit destroy it has no effect.
        fun finalize() { destroy(); }
        // Only the first call reaches nativeDestroy; every later call, including the one from
        // finalize, finds the flag already set and does nothing.
        fun destroy() { if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef) }
        // Called only from destroy, behind the destroyed flag; a call from anywhere else could
        // release the same native object twice.
        private external fun nativeDestroy(nativeRef: Long)
        // Native implementations bind by JNI names built from the package, the nested class name
        // and the method name, so renaming or moving any of them breaks the binding to native code
        // with UnsatisfiedLinkError.
        private external fun native_addContact(_nativeRef: Long, contactUuid: UUID, groupUuid: UUID?): CommandStatus
        private external fun native_blockContacts(_nativeRef: Long, contactUuids: ArrayList<UUID>): CommandStatus
        private external fun native_canAddNewContacts(_nativeRef: Long): Boolean
        private external fun native_cancelAll(_nativeRef: Long)
        private external fun native_clearImportedPhoneBook(_nativeRef: Long): CommandStatus
        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedContactsControllerEvent
        private external fun native_importContacts(_nativeRef: Long, contacts: ArrayList<ContactModel>)
        private external fun native_importContactsByPhones(_nativeRef: Long, phones: ArrayList<String>): CommandStatus
        private external fun native_importPhoneBook(_nativeRef: Long, phoneBook: ArrayList<ArrayList<String>>): CommandStatus
        private external fun native_importPhoneBookCards(_nativeRef: Long, cards: ArrayList<PhoneBookCard>): CommandStatus
        private external fun native_list(_nativeRef: Long, f: ContactFilter): ListResult<Contact, HashMap<String, String>>
        private external fun native_moveContact(_nativeRef: Long, contactUuid: UUID, groupUuid: UUID?, newGroupUuid: UUID?): CommandStatus
        private external fun native_moveContacts(_nativeRef: Long, contactUuids: ArrayList<UUID>, groupUuid: UUID?, newGroupUuid: UUID?): CommandStatus
        private external fun native_refresh(_nativeRef: Long, f: ContactFilter): ListResult<Contact, HashMap<String, String>>
        private external fun native_removeContact(_nativeRef: Long, contactUuid: UUID, groupUuid: UUID?): CommandStatus
        private external fun native_removeContacts(_nativeRef: Long, contactUuids: ArrayList<UUID>, groupUuid: UUID?): CommandStatus
        private external fun native_searchNotContacts(_nativeRef: Long, filter: NotContactFilter): NotContactsResult
        private external fun native_updateContactsLastMessageDates(_nativeRef: Long, dates: HashMap<UUID, ContactLastMessageDateAndId>)
    }
    companion object {
        /**
         * JvmStatic compiles instance as a static method of ContactsController itself, so Java
         * code and the native binding see ContactsController.instance() rather than a method of
         * the Companion object.
         */
        @JvmStatic
        external fun instance(): ContactsController
    }
}
