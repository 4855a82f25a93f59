package ru.gardetra.sbis.profile_service.controller.employee_profile

import java.util.UUID
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.profile_service.controller.ProfilesSubscription
import ru.gardetra.sbis.profile_service.models.employee_profile.EmployeeProfile

/**
 * Обертка над контроллером профилей сотрудников.
 * Позволяет управлять контроллером подобно обычному динамическому.
 *
 *
 */
interface EmployeeProfileControllerWrapper {

    /**
     * Реализуется в модулях, которые используют [EmployeeProfileControllerWrapper] (в отличии от тех, которые его поставляют).
     * Используется для доступа к [EmployeeProfileControllerWrapper] через [PluginDependencyProvider].
     *
     */
    interface Provider : Feature {
        /**
         * The employee profile wrapper is exposed through a DependencyProvider, not as the
         * instance itself. PersonCardControllerWrapper.Provider returns its wrapper directly.
         * Callers have to go through this DependencyProvider to reach the wrapper.
         */
        val employeeProfileControllerWrapper: DependencyProvider<EmployeeProfileControllerWrapper>
    }

    /**
     * Возвращает из кэша список [EmployeeProfile] по идентификаторам [personUuidList].
     *
     * @param personUuidList идентификаторы профилей
     *
     * @return модели профилей
     *
     */
    fun getEmployeeProfilesFromCache(personUuidList: List<UUID>): List<EmployeeProfile>

    /**
     * Возвращает из кэша [EmployeeProfile] по идентификатору [personUuid].
     *
     * @param personUuid идентификатор профиля
     *
     * @return модель профиля
     *
     */
    fun getEmployeeProfileFromCache(personUuid: UUID): EmployeeProfile?

    /**
     * Возвращает с сервера либо из кэша (если значение уже получено, повторного запроса на сервис не будет) по идентификатору [personUuid] [EmployeeProfile].
     *
     * @param personUuid идентификатор профиля
     *
     * @return модель профиля
     *
     */
    @Deprecated("Временное решение аналогичное старому поведению до правок микросервисов https://docs.example/opendoc.html?guid=00000000-0000-0000-0000-000000000000")
    fun getEmployeeProfileWithSync(personUuid: UUID): EmployeeProfile? = null

    /**
     * Запросить данные о профиле сотрудника с сервера.
     *
     * @param personUuidList список UUID
     */
    @Throws(SbisException::class)
    fun sync(personUuidList: List<UUID>)

    /**
     * Асинхронно запросить данные о профиле сотрудника с сервера.
     *
     * @param personUuidList список UUID
     */
    fun syncOldProfilesAsync(personUuidList: List<UUID>)

    /**
     * Возвращает список [EmployeeProfile] для группы.
     *
     * @param groupId идентификатор группы
     * @return список профилей сотрудника
     */
    @Throws(SbisException::class)
    fun getProfilesByGroupUuid(groupId: UUID): List<EmployeeProfile>

    /**
     * Зарегистрировать колбек обновления данных о профиле сотрудника.
     *
     * @param callback [DataRefreshCallback].
     *
     * @return подписка [ProfilesSubscription].
     *
     */
    fun setDataRefreshCallback(callback: DataRefreshCallback): ProfilesSubscription

    /**
     * Возвращает данные для создания заглушки с иницилалами для заданных имени.
     *
     * @param fullName полное имя
     *
     */
    fun getPersonInitialsStubData(fullName: String): InitialsStubData?

    /**
     * Возвращает данные для создания заглушки с иницилалами для заданных имени и фамилии.
     *
     * @param lastName фамилия
     * @param firstName имя
     *
     */
    fun getPersonInitialsStubData(lastName: String, firstName: String): InitialsStubData?

    /**
     * Текущий профиль пользователя.
     *
     */
    val currentEmployeeProfile: EmployeeProfile?

    /**
     * Интерфейс колбека события БЛ об обновлении списка профилей.
     *
     */
    fun interface DataRefreshCallback {

        /**
         * Событие об обновлении данных профилей сотрудников.
         *
         * @param personUuids список UUID Person обновивших профиля
         */
        fun onEvent(personUuids: ArrayList<UUID>)
    }
}
