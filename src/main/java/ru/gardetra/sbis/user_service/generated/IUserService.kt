/*
 * Exposes a user service as an abstract class whose implementation lives in native code. CppProxy
 * holds a non-zero native handle and implements every abstract method by calling a private
 * external function of the same name, with the handle as the first argument. Results, nulls and
 * exceptions come from the native side unchanged, because the Kotlin layer adds no conversion or
 * caching. The native object is released at most once, either by an explicit destroy call or when
 * the proxy is finalized. Callers get an instance from the static external instance function
 * rather than by constructing the proxy.
 */
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.crud.generated.Subscription

/**
 * Keep stops code shrinking from removing or renaming this class and its members, because native
 * code finds these classes and methods by name.
 */
@Keep
abstract class IUserService {
    /**
     * The nullable count goes to native code boxed, and null is forwarded as is, so what an absent
     * count means is decided there.
     */
    abstract fun getAllIds(count: Int?): ArrayList<UUID>

    /**
     * Users are addressed both by UUID and by Int userId, and most lookups below come in one
     * overload for each key type.
     */
    abstract fun getAllUserIds(count: Int?): ArrayList<Int>

    /**
     * Kotlin chooses between the two getBillingId overloads by the static type of the argument, so
     * an Int always reaches the userId version. A null result comes straight from native code.
     */
    abstract fun getBillingId(id: UUID): Int?

    abstract fun getBillingId(userId: Int): Int?

    @Throws(UserException::class, SbisException::class)
    abstract fun getLoginNotificationSettings(userId: UUID): NotificationSettings

    /**
     * Throws only declares checked exceptions for Java callers, and Kotlin callers are not forced
     * to catch them. Here the extra types mark a missing confirmed email or phone.
     */
    @Throws(NoConfirmedEmailException::class, NoConfirmedPhoneException::class, UserException::class, SbisException::class)
    abstract fun changeLoginNotification(userId: UUID, loginNotification: LoginNotification)

    /**
     * Returns null where native code returns null. The readOrThrow overloads give a non-null User
     * and declare UserException instead.
     */
    abstract fun read(id: UUID): User?

    abstract fun read(userIds: ArrayList<Int>): ArrayList<User>

    /**
     * Single-Int lookup, kept apart from the list overload, which takes an ArrayList of Int and
     * returns a list.
     */
    abstract fun read(userId: Int): User?

    abstract fun readByIds(ids: ArrayList<UUID>): ArrayList<User>

    /**
     * The return type is non-null, so a missing user has to surface as a thrown exception, never
     * as null.
     */
    @Throws(UserException::class, SbisException::class)
    abstract fun readOrThrow(userId: Int): User

    @Throws(UserException::class, SbisException::class)
    abstract fun readOrThrow(id: UUID): User

    /**
     * Two create overloads, with and without a filter, map to separate native functions, and
     * neither delegates to the other.
     */
    abstract fun create(f: UserFilter): User

    abstract fun create(): User

    /**
     * The batch update returns a list, while the single-record overload returns one User.
     */
    abstract fun update(users: ArrayList<User>): ArrayList<User>

    abstract fun update(uRec: User): User

    /**
     * The batch delete returns a list of UUID, and the single deletes return a Boolean per id.
     */
    abstract fun delete(ids: ArrayList<UUID>): ArrayList<UUID>

    abstract fun delete(id: UUID): Boolean

    abstract fun delete(userId: Int): Boolean

    @Throws(UserException::class, SbisException::class)
    abstract fun deleteCurrent()

    @Throws(UserException::class, SbisException::class)
    abstract fun linkExternalTokenWithUser(token: String)

    /**
     * The three list overloads each call their own native function, and the shorter ones do not
     * fill in defaults and delegate in Kotlin. A change to one of them in Kotlin does not reach
     * the others.
     */
    abstract fun list(f: UserFilter): UserListResult

    abstract fun list(
        f: UserFilter,
        nav: Navigation,
    ): UserListResult

    abstract fun list(
        f: UserFilter,
        nav: Navigation,
        options: EnumFlags<OptionsFlags>,
    ): UserListResult

    /**
     * Without Navigation this returns a plain ArrayList of Int, while the overloads with
     * Navigation return a UserListIdsResult.
     */
    abstract fun listOfIds(f: UserShortFilter): ArrayList<Int>

    abstract fun listOfIds(
        f: UserShortFilter,
        nav: Navigation,
    ): UserListIdsResult

    abstract fun listOfIds(
        f: UserShortFilter,
        nav: Navigation,
        options: EnumFlags<OptionsFlags>,
    ): UserListIdsResult

    /**
     * Takes the same UserFilter as list and returns the same result type.
     */
    abstract fun refresh(f: UserFilter): UserListResult

    /**
     * The callback is nullable and is passed to native code as given. The returned Subscription
     * comes from the native side.
     */
    abstract fun setDataRefreshCallback(cb: DataRefreshCallback?): Subscription

    abstract fun getUserClass(userId: Int): String

    abstract fun getUserClass(id: UUID): String

    /**
     * The UUID-keyed and Int-keyed variants have different names here, not overloads, and each
     * returns ids of the same type it takes.
     */
    abstract fun usersLoggedIn(ids: ArrayList<UUID>): ArrayList<UUID>

    abstract fun usersLoggedInById(userIds: ArrayList<Int>): ArrayList<Int>

    abstract fun usersAccessEnter(ids: ArrayList<Int>): ArrayList<Int>

    /**
     * Nullable lookup paired with the getPersonIdOrThrow overloads, which return a non-null String
     * and declare UserException.
     */
    abstract fun getPersonId(userId: Int): String?

    abstract fun getPersonId(id: UUID): String?

    @Throws(UserException::class, SbisException::class)
    abstract fun getPersonIdOrThrow(userId: Int): String

    @Throws(UserException::class, SbisException::class)
    abstract fun getPersonIdOrThrow(id: UUID): String

    /**
     * Both approve calls take two UUIDs and return a String. The phone variant also declares
     * PhoneIsBusyByAnotherUserException.
     */
    @Throws(UserException::class, SbisException::class)
    abstract fun approveEmail(userId: UUID, uuid: UUID): String

    @Throws(PhoneIsBusyByAnotherUserException::class, UserException::class, SbisException::class)
    abstract fun approvePhone(userId: UUID, uuid: UUID): String

    /**
     * The complete calls take a resourceId and a code, return nothing, and declare
     * WrongApproveCodeException besides UserException.
     */
    @Throws(UserException::class, WrongApproveCodeException::class, SbisException::class)
    abstract fun completeApprovePhone(userId: UUID, resourceId: String, code: String)

    @Throws(UserException::class, WrongApproveCodeException::class, SbisException::class)
    abstract fun completeApproveEmail(userId: UUID, resourceId: String, code: String)

    /**
     * Proxy that forwards every call to native code through the handle it holds.
     */
    class CppProxy : IUserService {
        // Opaque native handle. It is fixed at construction and passed as the first argument to
        // every native call.
        private val nativeRef: Long

        // Guards release of the native object. It starts false and is set to true by the first
        // destroy call.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        // A zero handle is rejected with a RuntimeException, so a constructed proxy always holds a
        // non-zero handle.
        constructor(nativeRef: Long) {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
        }

        // Releases the native object behind the handle.
        private external fun nativeDestroy(nativeRef: Long)

        // getAndSet returns the previous value and sets true atomically, so when destroy runs
        // twice, for example by hand and again from finalize, only the first call reaches
        // nativeDestroy.
        fun destroy() {
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        // Runs destroy when the object is finalized, so a proxy never destroyed by hand still has
        // its native object released. An earlier explicit destroy makes this call do nothing.
        fun finalize() {
            destroy()
        }
        // Each native function takes the handle first, then the arguments of the matching override
        // in the same order.
        private external fun native_getAllIds(_nativeRef: Long, count: Int?): ArrayList<UUID>

        override fun getAllIds(count: Int?): ArrayList<UUID> {
            destroyed.get()
            return native_getAllIds(nativeRef,count)
        }
        private external fun native_getAllUserIds(_nativeRef: Long, count: Int?): ArrayList<Int>

        override fun getAllUserIds(count: Int?): ArrayList<Int> {
            destroyed.get()
            return native_getAllUserIds(nativeRef,count)
        }
        // native_getBillingId is overloaded, so under JNI each variant's native symbol has to
        // carry its argument signature to tell the two apart.
        private external fun native_getBillingId(_nativeRef: Long, id: UUID): Int?

        override fun getBillingId(id: UUID): Int? {
            destroyed.get()
            return native_getBillingId(nativeRef,id)
        }
        private external fun native_getBillingId(_nativeRef: Long, userId: Int): Int?

        override fun getBillingId(userId: Int): Int? {
            destroyed.get()
            return native_getBillingId(nativeRef,userId)
        }
        private external fun native_getLoginNotificationSettings(_nativeRef: Long, userId: UUID): NotificationSettings

        override fun getLoginNotificationSettings(userId: UUID): NotificationSettings {
            destroyed.get()
            return native_getLoginNotificationSettings(nativeRef,userId)
        }
        private external fun native_changeLoginNotification(_nativeRef: Long, userId: UUID, loginNotification: LoginNotification)

        override fun changeLoginNotification(userId: UUID, loginNotification: LoginNotification) {
            destroyed.get()
            native_changeLoginNotification(nativeRef,userId,loginNotification)
        }
        // Three native_read overloads, taking UUID, ArrayList of Int and Int, and each one matches
        // its own override.
        private external fun native_read(_nativeRef: Long, id: UUID): User?

        override fun read(id: UUID): User? {
            destroyed.get()
            return native_read(nativeRef,id)
        }
        private external fun native_read(_nativeRef: Long, userIds: ArrayList<Int>): ArrayList<User>

        override fun read(userIds: ArrayList<Int>): ArrayList<User> {
            destroyed.get()
            return native_read(nativeRef,userIds)
        }
        private external fun native_read(_nativeRef: Long, userId: Int): User?

        override fun read(userId: Int): User? {
            destroyed.get()
            return native_read(nativeRef,userId)
        }
        private external fun native_readByIds(_nativeRef: Long, ids: ArrayList<UUID>): ArrayList<User>

        override fun readByIds(ids: ArrayList<UUID>): ArrayList<User> {
            destroyed.get()
            return native_readByIds(nativeRef,ids)
        }
        private external fun native_readOrThrow(_nativeRef: Long, id: UUID): User

        override fun readOrThrow(id: UUID): User {
            destroyed.get()
            return native_readOrThrow(nativeRef,id)
        }
        private external fun native_readOrThrow(_nativeRef: Long, userId: Int): User

        override fun readOrThrow(userId: Int): User {
            destroyed.get()
            return native_readOrThrow(nativeRef,userId)
        }
        private external fun native_create(_nativeRef: Long, f: UserFilter): User

        override fun create(f: UserFilter): User {
            destroyed.get()
            return native_create(nativeRef,f)
        }
        private external fun native_create(_nativeRef: Long): User

        override fun create(): User {
            destroyed.get()
            return native_create(nativeRef)
        }
        private external fun native_update(_nativeRef: Long, users: ArrayList<User>): ArrayList<User>

        override fun update(users: ArrayList<User>): ArrayList<User> {
            destroyed.get()
            return native_update(nativeRef,users)
        }
        private external fun native_update(_nativeRef: Long, uRec: User): User

        override fun update(uRec: User): User {
            destroyed.get()
            return native_update(nativeRef,uRec)
        }
        private external fun native_delete(_nativeRef: Long, ids: ArrayList<UUID>): ArrayList<UUID>

        override fun delete(ids: ArrayList<UUID>): ArrayList<UUID> {
            destroyed.get()
            return native_delete(nativeRef,ids)
        }
        private external fun native_delete(_nativeRef: Long, id: UUID): Boolean

        override fun delete(id: UUID): Boolean {
            destroyed.get()
            return native_delete(nativeRef,id)
        }
        private external fun native_delete(_nativeRef: Long, userId: Int): Boolean

        override fun delete(userId: Int): Boolean {
            destroyed.get()
            return native_delete(nativeRef,userId)
        }
        private external fun native_deleteCurrent(_nativeRef: Long)

        override fun deleteCurrent() {
            destroyed.get()
            native_deleteCurrent(nativeRef)
        }
        private external fun native_linkExternalTokenWithUser(_nativeRef: Long, token: String)

        override fun linkExternalTokenWithUser(token: String) {
            destroyed.get()
            native_linkExternalTokenWithUser(nativeRef, token)
        }
        // The three native_list overloads differ only in how many of nav and options they take.
        private external fun native_list(_nativeRef: Long, f: UserFilter, nav: Navigation, options: EnumFlags<OptionsFlags>): UserListResult

        override fun list(
            f: UserFilter,
            nav: Navigation,
            options: EnumFlags<OptionsFlags>,
        ): UserListResult {
            destroyed.get()
            return native_list(nativeRef,f,nav,options)
        }
        private external fun native_list(_nativeRef: Long, f: UserFilter, nav: Navigation): UserListResult

        override fun list(f: UserFilter, nav: Navigation): UserListResult {
            destroyed.get()
            return native_list(nativeRef,f,nav)
        }
        private external fun native_list(_nativeRef: Long, f: UserFilter): UserListResult

        override fun list(f: UserFilter): UserListResult {
            destroyed.get()
            return native_list(nativeRef,f)
        }
        // The same pattern as native_list. The variant without nav returns ArrayList of Int, not
        // UserListIdsResult.
        private external fun native_listOfIds(_nativeRef: Long, f: UserShortFilter, nav: Navigation, options: EnumFlags<OptionsFlags>): UserListIdsResult

        override fun listOfIds(
            f: UserShortFilter,
            nav: Navigation,
            options: EnumFlags<OptionsFlags>,
        ): UserListIdsResult {
            destroyed.get()
            return native_listOfIds(nativeRef,f,nav,options)
        }
        private external fun native_listOfIds(_nativeRef: Long, f: UserShortFilter, nav: Navigation): UserListIdsResult

        override fun listOfIds(f: UserShortFilter, nav: Navigation): UserListIdsResult {
            destroyed.get()
            return native_listOfIds(nativeRef,f,nav)
        }
        private external fun native_listOfIds(_nativeRef: Long, f: UserShortFilter): ArrayList<Int>

        override fun listOfIds(f: UserShortFilter): ArrayList<Int> {
            destroyed.get()
            return native_listOfIds(nativeRef,f)
        }
        private external fun native_refresh(_nativeRef: Long, f: UserFilter): UserListResult

        override fun refresh(f: UserFilter): UserListResult {
            destroyed.get()
            return native_refresh(nativeRef,f)
        }
        // Passes the callback, which may be null, and returns the native Subscription as is.
        private external fun native_setDataRefreshCallback(_nativeRef: Long, cb: DataRefreshCallback?): Subscription

        override fun setDataRefreshCallback(cb: DataRefreshCallback?): Subscription {
            destroyed.get()
            return native_setDataRefreshCallback(nativeRef,cb)
        }
        private external fun native_getUserClass(_nativeRef: Long, userId: Int): String

        override fun getUserClass(userId: Int): String {
            destroyed.get()
            return native_getUserClass(nativeRef,userId)
        }
        private external fun native_getUserClass(_nativeRef: Long, id: UUID): String

        override fun getUserClass(id: UUID): String {
            destroyed.get()
            return native_getUserClass(nativeRef,id)
        }
        private external fun native_usersLoggedIn(_nativeRef: Long, ids: ArrayList<UUID>): ArrayList<UUID>

        override fun usersLoggedIn(ids: ArrayList<UUID>): ArrayList<UUID> {
            destroyed.get()
            return native_usersLoggedIn(nativeRef,ids)
        }
        private external fun native_usersLoggedInById(_nativeRef: Long, userIds: ArrayList<Int>): ArrayList<Int>

        override fun usersLoggedInById(userIds: ArrayList<Int>): ArrayList<Int> {
            destroyed.get()
            return native_usersLoggedInById(nativeRef,userIds)
        }
        private external fun native_usersAccessEnter(_nativeRef: Long, ids: ArrayList<Int>): ArrayList<Int>

        override fun usersAccessEnter(ids: ArrayList<Int>): ArrayList<Int> {
            destroyed.get()
            return native_usersAccessEnter(nativeRef,ids)
        }
        // Nullable variants of the person-id lookup, one for each key type.
        private external fun native_getPersonId(_nativeRef: Long, id: UUID): String?

        override fun getPersonId(id: UUID): String? {
            destroyed.get()
            return native_getPersonId(nativeRef,id)
        }
        private external fun native_getPersonId(_nativeRef: Long, userId: Int): String?

        override fun getPersonId(userId: Int): String? {
            destroyed.get()
            return native_getPersonId(nativeRef,userId)
        }
        private external fun native_getPersonIdOrThrow(_nativeRef: Long, id: UUID): String

        override fun getPersonIdOrThrow(id: UUID): String {
            destroyed.get()
            return native_getPersonIdOrThrow(nativeRef,id)
        }
        private external fun native_getPersonIdOrThrow(_nativeRef: Long, userId: Int): String

        override fun getPersonIdOrThrow(userId: Int): String {
            destroyed.get()
            return native_getPersonIdOrThrow(nativeRef,userId)
        }
        private external fun native_approveEmail(_nativeRef: Long, userId: UUID, uuid: UUID): String

        override fun approveEmail(userId: UUID, uuid: UUID): String {
            destroyed.get()
            return native_approveEmail(nativeRef,userId,uuid)
        }
        private external fun native_approvePhone(_nativeRef: Long, userId: UUID, uuid: UUID): String

        override fun approvePhone(userId: UUID, uuid: UUID): String {
            destroyed.get()
            return native_approvePhone(nativeRef,userId,uuid)
        }
        // Returns nothing, so failure can only show up as a thrown exception.
        private external fun native_completeApprovePhone(_nativeRef: Long, userId: UUID, resourceId: String, code: String)

        override fun completeApprovePhone(userId: UUID, resourceId: String, code: String) {
            destroyed.get()
            native_completeApprovePhone(nativeRef,userId,resourceId,code)
        }
        private external fun native_completeApproveEmail(_nativeRef: Long, userId: UUID, resourceId: String, code: String)

        override fun completeApproveEmail(userId: UUID, resourceId: String, code: String) {
            destroyed.get()
            native_completeApproveEmail(nativeRef,userId,resourceId,code)
        }
    }

    /**
     * Entry point for getting a service instance.
     */
    companion object {
        /**
         * JvmStatic makes instance a static method of IUserService, so it can be called as
         * IUserService.instance() from Java.
         */
        @JvmStatic
        external fun instance(): IUserService
    }
}
