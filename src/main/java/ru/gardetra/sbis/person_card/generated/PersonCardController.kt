/*
 * Declares the person card operations as an abstract class: adding and editing contacts, profile
 * fields and visibility, photo upload, subscriptions, and card lookup from cache or from cache
 * plus network. Its nested CppProxy implements every one of them by passing its stored native
 * handle, with the arguments unchanged, to a matching external function, and returns that
 * function's result as it is. Each proxy call first asserts that the proxy has not been destroyed,
 * so destroy() must come after the last call. destroy() and finalize() share one AtomicBoolean, so
 * the native release runs at most once. The companion's external instance() is the entry point
 * that supplies a controller.
 */
package ru.gardetra.sbis.person_card.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.profiles.generated.Gender
import ru.gardetra.sbis.profiles.generated.PersonContactModel
import ru.gardetra.sbis.profiles.generated.PersonContactType
import ru.gardetra.sbis.profiles.generated.VisibilityStatus

@Keep
abstract class PersonCardController {

    /** Добавить контактные данные профиля [type] со значением [value].  */
    abstract fun addAndGetProfileContact(type: PersonContactType, value: String): AddProfileContactResult

    /** Добавить контактные данные профиля [type] со значением [value].  */
    abstract fun addProfileContact(type: PersonContactType, value: String): CommandStatus

    /** Проверка наличия моб приложения у текущего пользователя  */
    abstract fun currentUserHasMobileApp(): Boolean

    /** Событие о получении данных от сервера  */
    abstract fun dataRefreshed(): DataRefreshedEvent

    /** удалить фото на аватаре  */
    abstract fun deleteCurrentUserPhoto(): CommandStatus

    /** Удалить контактные данные профиля.  */
    abstract fun deleteProfileContact(uuid: UUID): CommandStatus

    /** Редактировать контактные данные профиля.  */
    abstract fun editAndGetProfileContact(
        uuid: UUID,
        type: PersonContactType,
        value: String,
        visibilityStatus: VisibilityStatus
    ): AddProfileContactResult

    /** Редактировать контактные данные профиля.  */
    abstract fun editProfileContact(
        uuid: UUID,
        type: PersonContactType,
        value: String,
        visibilityStatus: VisibilityStatus
    ): CommandStatus

    /** Удаляет дубли контактных данных.  */
    abstract fun eliminateProfileContactsDuplicates(contacts: ArrayList<PersonContactModel>): ArrayList<PersonContactModel>

    /** список доступных каналов связи  */
    abstract fun getAccessibleContacts(config: PersonViewConfig): ArrayList<PersonContactType>

    /** Получить контактные данные профиля (кэш+сеть)  */
    abstract fun getAndSync(profileUuid: UUID, partner: Long?): PersonCard?

    /** Получить контактные данные профиля (кэш+сеть) с учётом конфигурации и способа открытия  */
    abstract fun getAndSync(
        profileUuid: UUID,
        partner: Long?,
        config: PersonViewConfig,
        openType: OpenTypeEnum = OpenTypeEnum.PERSON_CARD
    ): PersonCard?


    /** Получить контактные данные профиля (кэш)  */
    abstract fun getFromCache(profileUuid: UUID, partner: Long?): PersonCard?

    /** Получить контактные данные профиля (кэш) с учётом конфигурации и способа открытия  */
    abstract fun getFromCache(
        profileUuid: UUID,
        partner: Long?,
        config: PersonViewConfig,
        openType: OpenTypeEnum = OpenTypeEnum.PERSON_CARD
    ): PersonCard?

    /** показать полную дату своего рождения  */
    abstract fun setMyBirthdayFullVisibility(full: Boolean): CommandStatus

    /** Скрыть/показать день рождения  */
    abstract fun setMyBirthdayVisibility(status: VisibilityStatus): CommandStatus

    /**
     * Изменить фио текущего пользователя.
     */
    abstract fun setMyFullName(lastName: String, firstName: String, patronymic: String): CommandStatus

    /**
     * Изменить дату рождения, пол и информацию о себе.
     */
    abstract fun setMyInfo(birthday: Long?, gender: Gender, info: String): CommandStatus

    /**
     * Изменить дату рождения, пол и информацию о себе.
     */
    abstract fun setMyInfoWithDate(birthday: Date?, gender: Gender, info: String): CommandStatus

    /**
     * Изменить место жительства пользователя (страна и город)
     */
    abstract fun setMyLocation(country: String, city: String): CommandStatus

    /** Скрыть/показать возможность видеозвонка  */
    abstract fun setMyVideocallVisibility(visibility: VisibilityStatus): CommandStatus

    /** Подписаться на новости  */
    abstract fun subscribe(personUuid: UUID): CommandStatus

    /** Отписаться от новостей  */
    abstract fun unsubscribe(personUuid: UUID): CommandStatus

    /** загрузить новое фото на аватар  */
    abstract fun uploadPhoto(data: ByteArray, left: Int, top: Int, width: Int, height: Int, fileName: String = "photo.jpg")

    /** загрузить оригинальное фото и обрезанное  */
    abstract fun uploadPhoto(originalData: ByteArray, croppedData: ByteArray, fileName: String = "photo.jpg")

    /** Валидировать данные контакта профиля.  */
    abstract fun validateProfileContact(type: PersonContactType, value: String): Boolean

    /**
     * Wraps a native object identified by nativeRef; nothing in Kotlin owns the object, so it is
     * released only through destroy() or finalize().
     */
    class CppProxy(private var nativeRef: Long) : PersonCardController() {
        /**
         * Set once by destroy() and never cleared; every forwarding method asserts it is still
         * false before it uses nativeRef.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Shows the pattern every override here follows: the assert holds only when JVM assertions
         * are enabled, then the call goes straight to native code with nativeRef as the first
         * argument, and the native result is returned without any Kotlin processing.
         */
        override fun addAndGetProfileContact(type: PersonContactType, value: String): AddProfileContactResult {
            assert(!destroyed.get())
            return native_addAndGetProfileContact(nativeRef, type, value)
        }

        /**
         * Each external function is implemented in a loaded native library, and the leading
         * _nativeRef tells it which native object to act on.
         */
        private external fun native_addAndGetProfileContact(_nativeRef: Long, type: PersonContactType, value: String): AddProfileContactResult

        override fun addProfileContact(type: PersonContactType, value: String): CommandStatus {
            assert(!destroyed.get())
            return native_addProfileContact(nativeRef, type, value)
        }

        private external fun native_addProfileContact(_nativeRef: Long, type: PersonContactType, value: String): CommandStatus

        /**
         * Takes no arguments beyond the handle, so the answer depends only on state held on the
         * native side.
         */
        override fun currentUserHasMobileApp(): Boolean {
            assert(!destroyed.get())
            return native_currentUserHasMobileApp(nativeRef)
        }

        private external fun native_currentUserHasMobileApp(_nativeRef: Long): Boolean

        /**
         * Returns whatever event object native code builds; this class does not cache or reuse it
         * between calls.
         */
        override fun dataRefreshed(): DataRefreshedEvent {
            assert(!destroyed.get())
            return native_dataRefreshed(nativeRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedEvent

        override fun deleteCurrentUserPhoto(): CommandStatus {
            assert(!destroyed.get())
            return native_deleteCurrentUserPhoto(nativeRef)
        }

        private external fun native_deleteCurrentUserPhoto(_nativeRef: Long): CommandStatus

        /**
         * Identifies the contact by UUID alone, the same UUID that editProfileContact and
         * editAndGetProfileContact take.
         */
        override fun deleteProfileContact(uuid: UUID): CommandStatus {
            assert(!destroyed.get())
            return native_deleteProfileContact(nativeRef, uuid)
        }

        private external fun native_deleteProfileContact(_nativeRef: Long, uuid: UUID): CommandStatus

        /**
         * getAndSet returns the old value and sets true in one atomic step, so when destroy() runs
         * twice, from two threads or first explicitly and then from finalize(), only the first
         * caller sees false and calls nativeDestroy.
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)

        /**
         * Unlike editProfileContact, which returns only a CommandStatus, this returns an
         * AddProfileContactResult, the same result type that addAndGetProfileContact returns.
         */
        override fun editAndGetProfileContact(uuid: UUID, type: PersonContactType, value: String, visibilityStatus: VisibilityStatus): AddProfileContactResult {
            assert(!destroyed.get())
            return native_editAndGetProfileContact(nativeRef, uuid, type, value, visibilityStatus)
        }

        private external fun native_editAndGetProfileContact(_nativeRef: Long, uuid: UUID, type: PersonContactType, value: String, visibilityStatus: VisibilityStatus): AddProfileContactResult

        override fun editProfileContact(uuid: UUID, type: PersonContactType, value: String, visibilityStatus: VisibilityStatus): CommandStatus {
            assert(!destroyed.get())
            return native_editProfileContact(nativeRef, uuid, type, value, visibilityStatus)
        }

        private external fun native_editProfileContact(_nativeRef: Long, uuid: UUID, type: PersonContactType, value: String, visibilityStatus: VisibilityStatus): CommandStatus

        /**
         * The input list goes to native code and the returned list is the result, so callers
         * should use the return value and not expect their own list to be filtered in place.
         */
        override fun eliminateProfileContactsDuplicates(contacts: ArrayList<PersonContactModel>): ArrayList<PersonContactModel> {
            assert(!destroyed.get())
            return native_eliminateProfileContactsDuplicates(nativeRef, contacts)
        }

        private external fun native_eliminateProfileContactsDuplicates(_nativeRef: Long, contacts: ArrayList<PersonContactModel>): ArrayList<PersonContactModel>

        /**
         * Runs when the garbage collector reclaims the proxy; because destroy() is idempotent, a
         * proxy already destroyed explicitly makes this a no-op.
         */
        fun finalize() {
            destroy()
        }

        /**
         * The config decides which contact types come back, and the list is produced entirely by
         * native code.
         */
        override fun getAccessibleContacts(config: PersonViewConfig): ArrayList<PersonContactType> {
            assert(!destroyed.get())
            return native_getAccessibleContacts(nativeRef, config)
        }

        private external fun native_getAccessibleContacts(_nativeRef: Long, config: PersonViewConfig): ArrayList<PersonContactType>

        /**
         * A null result from native code passes through unchanged, so callers must handle a
         * missing card; partner may also be null and is forwarded as is.
         */
        override fun getAndSync(profileUuid: UUID, partner: Long?): PersonCard? {
            assert(!destroyed.get())
            return native_getAndSync(nativeRef, profileUuid, partner)
        }

        /**
         * Overloaded with the five-argument native_getAndSync further down; the two are told apart
         * only by their parameter lists.
         */
        private external fun native_getAndSync(_nativeRef: Long, profileUuid: UUID, partner: Long?): PersonCard?

        override fun getFromCache(profileUuid: UUID, partner: Long?): PersonCard? {
            assert(!destroyed.get())
            // Cache-only version of getAndSync with the same arguments and the same nullable
            // result.
            return native_getFromCache(nativeRef, profileUuid, partner)
        }

        private external fun native_getFromCache(_nativeRef: Long, profileUuid: UUID, partner: Long?): PersonCard?

        override fun setMyBirthdayFullVisibility(full: Boolean): CommandStatus {
            assert(!destroyed.get())
            return native_setMyBirthdayFullVisibility(nativeRef, full)
        }

        private external fun native_setMyBirthdayFullVisibility(_nativeRef: Long, full: Boolean): CommandStatus

        override fun setMyBirthdayVisibility(status: VisibilityStatus): CommandStatus {
            assert(!destroyed.get())
            return native_setMyBirthdayVisibility(nativeRef, status)
        }

        private external fun native_setMyBirthdayVisibility(_nativeRef: Long, status: VisibilityStatus): CommandStatus

        /**
         * All three name parts are required non-null Strings; an empty patronymic is passed
         * through and left to native code to interpret.
         */
        override fun setMyFullName(lastName: String, firstName: String, patronymic: String): CommandStatus {
            assert(!destroyed.get())
            return native_setMyFullName(nativeRef, lastName, firstName, patronymic)
        }

        private external fun native_setMyFullName(_nativeRef: Long, lastName: String, firstName: String, patronymic: String): CommandStatus

        /**
         * birthday is a nullable Long, and null is forwarded unchanged; setMyInfoWithDate takes
         * the same data with a Date instead.
         */
        override fun setMyInfo(birthday: Long?, gender: Gender, info: String): CommandStatus {
            assert(!destroyed.get())
            return native_setMyInfo(nativeRef, birthday, gender, info)
        }

        private external fun native_setMyInfo(_nativeRef: Long, birthday: Long?, gender: Gender, info: String): CommandStatus

        /**
         * Same fields as setMyInfo, with the birthday given as a nullable java.util.Date.
         */
        override fun setMyInfoWithDate(birthday: Date?, gender: Gender, info: String): CommandStatus {
            assert(!destroyed.get())
            return native_setMyInfoWithDate(nativeRef, birthday, gender, info)
        }

        private external fun native_setMyInfoWithDate(_nativeRef: Long, birthday: Date?, gender: Gender, info: String): CommandStatus

        override fun setMyLocation(country: String, city: String): CommandStatus {
            assert(!destroyed.get())
            return native_setMyLocation(nativeRef, country, city)
        }

        private external fun native_setMyLocation(_nativeRef: Long, country: String, city: String): CommandStatus

        override fun setMyVideocallVisibility(visibility: VisibilityStatus): CommandStatus {
            assert(!destroyed.get())
            return native_setMyVideocallVisibility(nativeRef, visibility)
        }

        private external fun native_setMyVideocallVisibility(_nativeRef: Long, visibility: VisibilityStatus): CommandStatus

        /**
         * subscribe and unsubscribe take the same person UUID and each return a CommandStatus.
         */
        override fun subscribe(personUuid: UUID): CommandStatus {
            assert(!destroyed.get())
            return native_subscribe(nativeRef, personUuid)
        }

        private external fun native_subscribe(_nativeRef: Long, personUuid: UUID): CommandStatus

        override fun unsubscribe(personUuid: UUID): CommandStatus {
            assert(!destroyed.get())
            return native_unsubscribe(nativeRef, personUuid)
        }

        private external fun native_unsubscribe(_nativeRef: Long, personUuid: UUID): CommandStatus

        /**
         * The override cannot repeat a default value, so calling it without fileName still passes
         * "photo.jpg", taken from the abstract declaration; the left, top, width and height values
         * go to native code unchecked.
         */
        override fun uploadPhoto(data: ByteArray, left: Int, top: Int, width: Int, height: Int, fileName: String) {
            assert(!destroyed.get())
            native_uploadPhoto(nativeRef, data, left, top, width, height, fileName)
        }

        /**
         * Returns nothing, so the Kotlin caller gets no status for the upload.
         */
        private external fun native_uploadPhoto(_nativeRef: Long, data: ByteArray, left: Int, top: Int, width: Int, height: Int, fileName: String)

        /**
         * Only reports whether the value is valid for the type; it does not add or store the
         * contact.
         */
        override fun validateProfileContact(type: PersonContactType, value: String): Boolean {
            assert(!destroyed.get())
            return native_validateProfileContact(nativeRef, type, value)
        }

        private external fun native_validateProfileContact(_nativeRef: Long, type: PersonContactType, value: String): Boolean

        /**
         * The openType default, OpenTypeEnum.PERSON_CARD, comes from the abstract declaration, so
         * a call that leaves it out forwards PERSON_CARD here.
         */
        override fun getAndSync(profileUuid: UUID, partner: Long?, config: PersonViewConfig, openType: OpenTypeEnum): PersonCard? {
            assert(!destroyed.get())
            return native_getAndSync(nativeRef, profileUuid, partner, config, openType)
        }

        private external fun native_getAndSync(_nativeRef: Long, profileUuid: UUID, partner: Long?, config: PersonViewConfig, openType: OpenTypeEnum): PersonCard?

        override fun getFromCache(profileUuid: UUID, partner: Long?, config: PersonViewConfig, openType: OpenTypeEnum): PersonCard? {
            // Mirrors the cache-only lookup above, with config and openType added; a null card is
            // passed through.
            assert(!destroyed.get())
            return native_getFromCache(nativeRef, profileUuid, partner, config, openType);
        }

        private external fun native_getFromCache(_nativeRef: Long, profileUuid: UUID, partner: Long?, config: PersonViewConfig, openType: OpenTypeEnum): PersonCard?

        override fun uploadPhoto(originalData: ByteArray, croppedData: ByteArray, fileName: String) {
            // Sends both byte arrays with the inherited default fileName of "photo.jpg" when none
            // is given; like the cropping overload, it returns no status.
            assert(!destroyed.get())
            native_uploadPhoto(nativeRef, originalData, croppedData, fileName)
        }

        /**
         * Overloads the seven-argument native_uploadPhoto and is distinguished by its parameter
         * list.
         */
        private external fun native_uploadPhoto(_nativeRef: Long, originalData: ByteArray, croppedData: ByteArray, fileName: String)
    }

    companion object {
        @JvmStatic
        external fun instance(): PersonCardController
    }
}
