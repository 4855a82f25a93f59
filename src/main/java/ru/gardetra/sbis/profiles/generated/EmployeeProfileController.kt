package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Keeps the class and its members from being stripped or renamed by code shrinking. Native code
 * finds this class and its methods by name.
 */
@Keep
abstract class EmployeeProfileController internal constructor() {

    /**
    Сдвоенные профили
    profiles - идентификаторы профилей для сверки
    return - для каждого профиля список совпадающих с ним профилей
    */
    abstract fun checkSameProfiles(profiles: ArrayList<UUID>): HashMap<UUID, ArrayList<UUID>>

    /**
     * Сконвертировать профиль работника в объект [EmployeeProfile]
     */
    abstract fun convertToEmployeeProfile(profile: EmployeeProfileCombinedModel): EmployeeProfile

    /**
    Событие на изменение данных в контроллере
    return - Событие на изменение данных
    */
    abstract fun dataRefreshed(): DataRefreshedEmployeeProfileControllerEvent

    /**
    Получить кэшированный профиль по идентификатору персоны
    personUuid - идентификатор персоны
    return - профиль сотрудника или null
    */
    abstract fun getEmployeeProfileFromCache(personUuid: UUID): EmployeeProfile?

    /**
    Получить профили сотрудников подразделения.
    departmentUuid - идентификатор подразделения.
    return Список профилей сотрудников
    */
    @Throws(SbisException::class)
    abstract fun getEmployeeProfilesByGroupId(departmentUuid: UUID): ArrayList<EmployeeProfile>

    /**
    Получить кэшированные профили сотрудников по лицу
    personUuids - идентификаторы лица профиля сотрудника для поиска
    return - список профилей
    */
    abstract fun getEmployeeProfilesFromCache(personUuids: ArrayList<UUID>): ArrayList<EmployeeProfile>

    /**
    Получить кэшированные профили сотрудников, удовлетворяющие условию поиска
    [searchString] поиск по имени
    [from] с какой записи выбираем
    [count] количество записей
    return - результат поиска
     */
    abstract fun getEmployeeProfilesFromCache(searchString: String, from: Int, count: Int):
            EmployeeProfileSearchResult

    /**
    Получить кэшированные профили сотрудников по лицу в виде словаря
    personUuids - идентификаторы лица профиля сотрудника для поиска
    return - профили по идентификатору
    */
    abstract fun getEmployeeProfilesFromCacheAsMap(personUuids: ArrayList<UUID>): HashMap<UUID, EmployeeProfile>

    /**
    Получить кэшированные профили сотрудников по лицу в заданном порядке
    personUuids - идентификаторы лица профиля сотрудника для поиска
    searchString - Строка поиска по имени
    return - список профилей в заданном порядке
    */
    abstract fun getEmployeeProfilesFromCacheKeepOrder(personUuids: ArrayList<UUID>, searchString: String): ArrayList<EmployeeProfile>

    /**
    Получить кэшированные профили сотрудников по лицу и удовлетворяющие условию поиска, отсортировать по заданному списку
    [personUuids] идентификаторы лица профиля сотрудника для поиска
    [searchString] строка поиска по имени
    [from] с какой записи получаем
    [count] количество записей
    return [EmployeeProfileSearchResult] в заданном порядке с указанием общего количества и наличием следующих
     */
    abstract fun getEmployeeProfilesFromCacheKeepOrder(
        personUuids: ArrayList<UUID>,
        searchString: String,
        from: Int,
        count: Int
    ): EmployeeProfileSearchResult

    /**
    Получить кэшированные профили сотрудников по лицу, отсортированные по имени.
    personUuids - идентификаторы лица профиля сотрудника для поиска
    searchString - Строка поиска по имени
    from - С какой записи получаем
    count - Сколько записей получить
    return - результат поиска
    */
    abstract fun getEmployeeProfilesFromCacheSortedByName(
            personUuids: ArrayList<UUID>,
            searchString: String,
            from: Int,
            count: Int
    ): EmployeeProfileSearchResult

    /**
    Получить идентификаторы профилей сотрудников, которых нет в БД
    personUuids - идентификаторы лица профиля сотрудника для поиска
    return - Список идентификаторов отсутствующих профилей
    */
    abstract fun getNotExistingProfiles(personUuids: ArrayList<UUID>): ArrayList<UUID>

    /**
    Получить кэшированные профили в заданном порядке
    personUuids - Идентификаторы лица профиля сотрудника для поиска.
    return - Список профилей в том же порядке.
    */
    abstract fun getProfilesFromCacheKeepOrder(personUuids: ArrayList<UUID>): ArrayList<EmployeeProfile>

    /**
    Получить кэшированные профили без роботов в заданном порядке.
    personUuids - Идентификаторы лица профиля сотрудника для поиска.
    return список профилей без роботов в том же порядке.
    */
    abstract fun getProfilesFromCacheKeepOrderNoRobots(personUuids: ArrayList<UUID>): ArrayList<EmployeeProfile>

    /**
    Добавить информацию о профилях сотрудников в БД
    profiles - список профилей
    */
    abstract fun insertProfiles(profiles: ArrayList<EmployeeProfileCombinedModel>)

    /**
    Синхронизация недостающих профилей сотрудников
    personUuids - идентификаторы лица профиля сотрудника для поиска
    onlyNotExisting - синхронизировать только отсутствующие профили
    */
    @Throws(SbisException::class)
    abstract fun sync(personUuids: ArrayList<UUID>, onlyNotExisting: Boolean)

    /**
    Синхронизация недостающих профилей сотрудников
    personUuids - идентификаторы лица профиля сотрудника для поиска
    onlyNotExisting - синхронизировать только отсутствующие профили
    userUuid - идентификатор пользователя
    */
    @Throws(SbisException::class)
    abstract fun sync(personUuids: ArrayList<UUID>, onlyNotExisting: Boolean, userUuid: UUID)

    /**
    Синхронизация устаревших профилей сотрудников
    personUuids - идентификаторы лица профиля сотрудника для поиска
    ignoreUpdateTimestamp - игнорировать время последнего обновления
    */
    @Throws(SbisException::class)
    abstract fun syncOutdated(personUuids: ArrayList<UUID>, ignoreUpdateTimestamp: Boolean)

    /**
    Асинхронная синхронизация устаревших профилей сотрудников
    personUuids - идентификаторы лица профиля сотрудника для поиска
    ignoreUpdateTimestamp - игнорировать время последнего обновления
    */
    abstract fun syncOutdatedAsync(personUuids: ArrayList<UUID>, ignoreUpdateTimestamp: Boolean)

    /**
     * Wraps a handle to a native controller. Each override checks that the proxy is still alive
     * and then passes nativeRef with its arguments to the matching external function.
     */
    class CppProxy(private val nativeRef: Long) : EmployeeProfileController() {

        // Guards the native handle so that nativeDestroy runs at most once, even when an explicit
        // destroy() races with finalize() on another thread.
        private val destroyed = AtomicBoolean(false)

        init {
            // Compares against a boxed Int, so it never matches a Long value
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        override fun checkSameProfiles(profiles: ArrayList<UUID>): HashMap<UUID, ArrayList<UUID>> {
            // Every forwarding method starts with this check. Kotlin's assert runs only when JVM
            // assertions are enabled, so with them off a call after destroy() still reaches native
            // code with the released handle.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_checkSameProfiles(nativeRef, profiles)
        }

        // External functions are bound to native code by class, name and signature. Renaming one,
        // moving the class or changing a parameter type breaks the binding, and the failure
        // appears only when the function is called.
        private external fun native_checkSameProfiles(_nativeRef: Long, profiles: ArrayList<UUID>):
                HashMap<UUID, ArrayList<UUID>>

        override fun convertToEmployeeProfile(profile: EmployeeProfileCombinedModel): EmployeeProfile {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_convertToEmployeeProfile(nativeRef, profile)
        }

        private external fun native_convertToEmployeeProfile(_nativeRef: Long, profile: EmployeeProfileCombinedModel):
                EmployeeProfile

        override fun dataRefreshed(): DataRefreshedEmployeeProfileControllerEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(nativeRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedEmployeeProfileControllerEvent

        // After this returns, no other method may be called on this proxy, because nativeRef then
        // refers to a released native object.
        fun destroy() {
            // getAndSet returns the previous value, so only the first caller sees false and frees
            // the native object; later calls do nothing.
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef)
        }

        // Frees the native object when the proxy is collected without an explicit destroy(). After
        // an explicit destroy() this call does nothing.
        fun finalize() {
            destroy()
        }

        // Only destroy() may call this, so the handle is released exactly once.
        private external fun nativeDestroy(nativeRef: Long)

        override fun getEmployeeProfileFromCache(personUuid: UUID): EmployeeProfile? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Returns null when no cached profile exists for personUuid. Callers must handle that
            // case.
            return native_getEmployeeProfileFromCache(nativeRef, personUuid)
        }

        private external fun native_getEmployeeProfileFromCache(_nativeRef: Long, personUuid: UUID): EmployeeProfile?

        override fun getEmployeeProfilesByGroupId(departmentUuid: UUID): java.util.ArrayList<EmployeeProfile> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getEmployeeProfilesByGroupId(nativeRef, departmentUuid)
        }

        private external fun native_getEmployeeProfilesByGroupId(_nativeRef: Long, departmentUuid: UUID):
                java.util.ArrayList<EmployeeProfile>

        override fun getEmployeeProfilesFromCache(personUuids: ArrayList<UUID>): ArrayList<EmployeeProfile> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getEmployeeProfilesFromCache(nativeRef, personUuids)
        }

        private external fun native_getEmployeeProfilesFromCache(_nativeRef: Long, personUuids: ArrayList<UUID>):
                ArrayList<EmployeeProfile>

        override fun getEmployeeProfilesFromCacheAsMap(personUuids: ArrayList<UUID>): HashMap<UUID, EmployeeProfile> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getEmployeeProfilesFromCacheAsMap(nativeRef, personUuids)
        }

        private external fun native_getEmployeeProfilesFromCacheAsMap(_nativeRef: Long, personUuids: ArrayList<UUID>):
                HashMap<UUID, EmployeeProfile>

        override fun getEmployeeProfilesFromCacheKeepOrder(personUuids: ArrayList<UUID>, searchString: String):
                ArrayList<EmployeeProfile> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Results follow the order of personUuids, filtered by searchString.
            return native_getEmployeeProfilesFromCacheKeepOrder(nativeRef, personUuids, searchString)
        }

        private external fun native_getEmployeeProfilesFromCacheKeepOrder(_nativeRef: Long, personUuids: ArrayList<UUID>,
                                                                          searchString: String): ArrayList<EmployeeProfile>

        override fun getEmployeeProfilesFromCacheSortedByName(
            personUuids: ArrayList<UUID>,
            searchString: String,
            from: Int,
            count: Int
        ): EmployeeProfileSearchResult {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // from and count select a page of the name-sorted result. For example, from = 40 with
            // count = 20 asks for the third page of 20. haveMore and totalCount in the result tell
            // the caller whether to request the next page.
            return native_getEmployeeProfilesFromCacheSortedByName(nativeRef,
                    personUuids, searchString, from, count)
        }

        private external fun native_getEmployeeProfilesFromCacheSortedByName(
            _nativeRef: Long,
            personUuids: ArrayList<UUID>,
            searchString: String,
            from: Int,
            count: Int): EmployeeProfileSearchResult

        override fun getNotExistingProfiles(personUuids: ArrayList<UUID>): ArrayList<UUID> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Returns the ids from personUuids that have no stored profile. Its result can be
            // passed to sync to fetch just those profiles.
            return native_getNotExistingProfiles(nativeRef, personUuids)
        }

        private external fun native_getNotExistingProfiles(_nativeRef: Long, personUuids: ArrayList<UUID>):
                ArrayList<UUID>

        override fun getProfilesFromCacheKeepOrder(personUuids: ArrayList<UUID>): ArrayList<EmployeeProfile> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getProfilesFromCacheKeepOrder(nativeRef, personUuids)
        }

        private external fun native_getProfilesFromCacheKeepOrder(_nativeRef: Long, personUuids: ArrayList<UUID>):
                ArrayList<EmployeeProfile>

        override fun getProfilesFromCacheKeepOrderNoRobots(personUuids: ArrayList<UUID>): ArrayList<EmployeeProfile> {
            // Same lookup as getProfilesFromCacheKeepOrder, but profiles of robots are left out,
            // so the result can be shorter than personUuids.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getProfilesFromCacheKeepOrderNoRobots(nativeRef, personUuids)
        }

        private external fun native_getProfilesFromCacheKeepOrderNoRobots(_nativeRef: Long, personUuids: ArrayList<UUID>):
                ArrayList<EmployeeProfile>

        override fun insertProfiles(profiles: ArrayList<EmployeeProfileCombinedModel>) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Writes the given profiles to the database through the native controller. Nothing is
            // returned, so callers confirm the result by reading back from the cache.
            native_insertProfiles(nativeRef, profiles)
        }

        private external fun native_insertProfiles(_nativeRef: Long, profiles: ArrayList<EmployeeProfileCombinedModel>)

        override fun sync(personUuids: ArrayList<UUID>, onlyNotExisting: Boolean) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // When onlyNotExisting is true, only profiles that are absent from the database are
            // synchronized.
            native_sync(nativeRef, personUuids, onlyNotExisting)
        }

        private external fun native_sync(_nativeRef: Long, personUuids: ArrayList<UUID>, onlyNotExisting: Boolean)

        override fun syncOutdated(personUuids: ArrayList<UUID>, ignoreUpdateTimestamp: Boolean) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // When ignoreUpdateTimestamp is true, profiles are treated as outdated no matter when
            // they were last updated.
            native_syncOutdated(nativeRef, personUuids, ignoreUpdateTimestamp)
        }

        private external fun native_syncOutdated(_nativeRef: Long, personUuids: ArrayList<UUID>,
                                                 ignoreUpdateTimestamp: Boolean)

        // Unlike syncOutdated, the abstract declaration carries no @Throws(SbisException), so Java
        // callers are not made to handle that exception here.
        override fun syncOutdatedAsync(personUuids: ArrayList<UUID>, ignoreUpdateTimestamp: Boolean) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_syncOutdatedAsync(nativeRef, personUuids, ignoreUpdateTimestamp)
        }

        private external fun native_syncOutdatedAsync(_nativeRef: Long, personUuids: ArrayList<UUID>,
                                                      ignoreUpdateTimestamp: Boolean)

        override fun getEmployeeProfilesFromCache(searchString: String, from: Int,
                                                  count: Int): EmployeeProfileSearchResult {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getEmployeeProfilesFromCache(nativeRef, searchString, from, count)
        }

        private external fun native_getEmployeeProfilesFromCache(_nativeRef: Long,
                                                                 searchString: String, from: Int, count: Int): EmployeeProfileSearchResult

        override fun getEmployeeProfilesFromCacheKeepOrder(personUuids: ArrayList<UUID>, searchString: String, from: Int,
                                                           count: Int): EmployeeProfileSearchResult {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The paged form of the keep-order lookup. The order comes from personUuids, and
            // from/count are applied to that ordered list.
            return native_getEmployeeProfilesFromCacheKeepOrder(nativeRef, personUuids, searchString, from, count)
        }

        private external fun native_getEmployeeProfilesFromCacheKeepOrder(_nativeRef: Long,
                                                                          personUuids: ArrayList<UUID>, searchString: String, from: Int, count: Int): EmployeeProfileSearchResult

        override fun sync(personUuids: ArrayList<UUID>, onlyNotExisting: Boolean, userUuid: UUID) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_sync(nativeRef, personUuids, onlyNotExisting, userUuid)
        }

        // This overloads the two-argument native_sync above. The native side must tell the two
        // apart by parameter types, so both signatures have to stay in step with it.
        private external fun native_sync(_nativeRef: Long, personUuids: ArrayList<UUID>, onlyNotExisting: Boolean, userUuid: UUID)
    }

    companion object {

        /**
         * Declared as a static method on the class, so Java callers and native code reach it
         * without going through the companion object. The controller it returns is created on the
         * native side.
         */
        @JvmStatic
        external fun instance(): EmployeeProfileController
    }
}
