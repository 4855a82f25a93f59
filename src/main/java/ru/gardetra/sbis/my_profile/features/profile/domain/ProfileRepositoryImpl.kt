/*
 * Implements ProfileRepository with ProfileSyncWrapper for reading cards and
 * PersonCommonControllerWrapper for events and edits, taking feature availability from
 * MyProfileDependency. loadMyProfile builds a cold flow. For each collector it subscribes to
 * controller refresh events, registers interest in the person, emits the synced card, and keeps
 * both subscriptions until collection stops. Each edit method moves a single controller call onto
 * ioDispatcher, except editPhoto, which uses the dispatcher the caller passes. The
 * ProfileConfiguration given at construction is applied to every card read.
 */
package ru.gardetra.sbis.my_profile.features.profile.domain

import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.employee_common.common_controller_wrapper.PersonCommonControllerWrapper
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ChangeProfileContactResult
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.PersonCard
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.VisibilityStatus
import ru.gardetra.sbis.my_profile.contract.MyProfileDependency
import ru.gardetra.sbis.person_card.generated.DataRefreshedCallback
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration
import ru.gardetra.sbis.person_decl.profile.model.Gender

/**
 * Данные моего профиля через контроллер карточки сотрудника.
 */
internal class ProfileRepositoryImpl(
    private val dependency: MyProfileDependency,
    private val controller: PersonCommonControllerWrapper,
    private val syncController: ProfileSyncWrapper,
    private val configuration: ProfileConfiguration,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ProfileRepository {

    /**
     * Сначала отдаёт карточку из кэша с синхронизацией в фоне, затем - каждую обновлённую
     * контроллером ([ProfileCardEventHandler]). Подписки снимаются, когда сборщик уходит.
     */
    override fun loadMyProfile(personUuid: UUID): Flow<ProfileLoadedResult> = callbackFlow {
        // The handler receives this producer scope so it can send later results into the same
        // channel when refresh events arrive.
        val handler = ProfileCardEventHandler(this, syncController, configuration)
        // Subscribed before subscribeOnPerson and before the first card is fetched, so refresh
        // events raised during or after the sync reach the handler.
        val subscription = controller.getDataRefreshedEvent().subscribe(
            object : DataRefreshedCallback() {
                override fun onEvent(eventData: ru.gardetra.sbis.person_card.generated.PersonCardEventData) =
                    handler(eventData)
            }
        )
        // Like the rest of this block, this runs on ioDispatcher because of the flowOn at the end.
        controller.subscribeOnPerson(personUuid)
        // If getAndSync or send throws, for example because the collector is cancelled during the
        // sync, awaitClose is never reached. Both subscriptions are released here before the
        // exception is rethrown.
        try {
            send(ProfileLoadedResult.SuccessLoaded(syncController.getAndSync(personUuid, configuration = configuration)))
        } catch (e: Throwable) {
            subscription.disable()
            controller.unsubscribeFromPerson(personUuid)
            throw e
        }
        // Suspends until the collector cancels or the channel closes, then releases the event
        // subscription and the person subscription in the same order as the error path.
        awaitClose {
            subscription.disable()
            controller.unsubscribeFromPerson(personUuid)
        }
    }.flowOn(ioDispatcher)

    override fun loadProfileFromCache(personUuid: UUID): PersonCard =
        syncController.getFromCache(personUuid, configuration = configuration)

    /**
     * True only when motivationFeature is present and checkMotivationHasInNavX returns true. If
     * navigationService is null, the let yields null and null == true is false, so the result is
     * false.
     */
    override suspend fun isMotivationAvailable(): Boolean =
        dependency.motivationFeature != null &&
            dependency.navigationService?.let { checkMotivationHasInNavX(it) } == true

    /**
     * Also requires motivationFeature, then checkSalaryHasInNavX. A null navigationService gives
     * false in the same way.
     */
    override suspend fun isSalaryAvailable(): Boolean =
        dependency.motivationFeature != null &&
            dependency.navigationService?.let { checkSalaryHasInNavX(it) } == true

    override fun isBusinessCardAvailable(): Boolean = dependency.businessCardFeature != null

    /**
     * A null aboutMeDesc is sent as an empty string through orEmpty, while a null birthday is
     * passed on unchanged.
     */
    override suspend fun editPrivateInfo(birthday: Date?, genderState: Gender, aboutMeDesc: String?): CommandStatus =
        withContext(ioDispatcher) { controller.setMyInfo(birthday, genderState, aboutMeDesc.orEmpty()) }

    override suspend fun editName(lName: String, fName: String, mName: String): CommandStatus =
        withContext(ioDispatcher) { controller.setMyFullName(lName, fName, mName) }

    /**
     * Runs on the caller's dispatcher, not on ioDispatcher. The same byte array is passed as both
     * arguments of uploadPhoto.
     */
    override suspend fun editPhoto(photo: ByteArray, dispatcher: CoroutineDispatcher) =
        withContext(dispatcher) { controller.uploadPhoto(photo, photo) }

    override suspend fun deletePhoto(): CommandStatus =
        withContext(ioDispatcher) { controller.deleteCurrentUserPhoto() }

    /**
     * Returns the controller's ChangeProfileContactResult unchanged, as editContact does below.
     */
    override suspend fun addContact(type: ContactType, value: String): ChangeProfileContactResult =
        withContext(ioDispatcher) { controller.addAndGetNewContact(type, value) }

    override suspend fun editContact(
        uuid: UUID,
        type: ContactType,
        value: String,
        visibility: VisibilityStatus
    ): ChangeProfileContactResult =
        withContext(ioDispatcher) { controller.editAndGetProfileContact(uuid, type, value, visibility) }

    override suspend fun deleteContact(uuid: UUID): CommandStatus =
        withContext(ioDispatcher) { controller.deleteProfileContact(uuid) }

    override suspend fun changeVideoCallVisibility(status: VisibilityStatus): CommandStatus =
        withContext(ioDispatcher) { controller.setMyVideocallVisibility(status) }
}
