/*
 * Adapts the generated employee profile controller to the module's wrapper interface. Each call
 * fetches the controller from its provider, forwards the arguments and maps returned profiles with
 * mapEmployeeProfileToNativeModel. The current profile combines the injected person id supplier
 * with the cache lookup.
 */
package ru.gardetra.sbis.profile.data

import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.profile.data.mapper.mapEmployeeProfileToNativeModel
import ru.gardetra.sbis.profile.data.mapper.mapProfileSubscriptionToNativeModel
import ru.gardetra.sbis.profile_service.controller.ProfilesSubscription
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.models.employee_profile.EmployeeProfile
import ru.gardetra.sbis.profiles.generated.DataRefreshedEmployeeProfileControllerCallback
import ru.gardetra.sbis.profiles.generated.EmployeeProfileController

/**
 * Обертка над контроллером профилей сотрудников: переводит модели контроллера в модели модуля.
 *
 * @param controllerProvider поставщик контроллера профилей
 * @param currentPersonUuid идентификатор персоны текущего пользователя, null без авторизации
 */
internal class EmployeeProfileControllerWrapperImpl(
    private val controllerProvider: DependencyProvider<EmployeeProfileController>,
    private val currentPersonUuid: () -> UUID?
) : EmployeeProfileControllerWrapper {

    /**
     * Asks the provider on every access; this class keeps no controller reference.
     */
    private val controller: EmployeeProfileController
        get() = controllerProvider.get()

    /**
     * The list is copied into a new ArrayList before the call; the result keeps the controller's
     * order, one mapped profile per returned entry.
     */
    override fun getEmployeeProfilesFromCache(personUuidList: List<UUID>): List<EmployeeProfile> =
        controller.getEmployeeProfilesFromCache(ArrayList(personUuidList)).map(::mapEmployeeProfileToNativeModel)

    /**
     * A null from the cache stays null and is not mapped.
     */
    override fun getEmployeeProfileFromCache(personUuid: UUID): EmployeeProfile? =
        controller.getEmployeeProfileFromCache(personUuid)?.let(::mapEmployeeProfileToNativeModel)

    override fun sync(personUuidList: List<UUID>) =
        controller.sync(ArrayList(personUuidList), false)

    override fun syncOldProfilesAsync(personUuidList: List<UUID>) =
        controller.syncOutdatedAsync(ArrayList(personUuidList), false)

    override fun getProfilesByGroupUuid(groupId: UUID): List<EmployeeProfile> =
        controller.getEmployeeProfilesByGroupId(groupId).map(::mapEmployeeProfileToNativeModel)

    /**
     * Subscribes a forwarding callback to the controller's refresh event and wraps the returned
     * subscription with mapProfileSubscriptionToNativeModel.
     */
    override fun setDataRefreshCallback(
        callback: EmployeeProfileControllerWrapper.DataRefreshCallback
    ): ProfilesSubscription = mapProfileSubscriptionToNativeModel(
        controller.dataRefreshed().subscribe(object : DataRefreshedEmployeeProfileControllerCallback() {
            // Passes the changed person UUIDs unchanged to the caller's callback.
            override fun onEvent(personUuids: ArrayList<UUID>) = callback.onEvent(personUuids)
        })
    )

    override fun getPersonInitialsStubData(fullName: String): InitialsStubData? =
        InitialsStubData.createByFullName(fullName)

    override fun getPersonInitialsStubData(lastName: String, firstName: String): InitialsStubData? =
        InitialsStubData.createByNameParts(lastName, firstName)

    /**
     * Evaluated on each read. With no person id the result is null; otherwise it is only a cache
     * lookup, so an uncached profile also gives null and no sync starts.
     */
    override val currentEmployeeProfile: EmployeeProfile?
        get() = currentPersonUuid()?.let(::getEmployeeProfileFromCache)
}
