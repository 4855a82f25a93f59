package ru.gardetra.sbis.my_profile.features.profile.domain

import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ChangeProfileContactResult
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.PersonCard
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.VisibilityStatus
import ru.gardetra.sbis.person_decl.profile.model.Gender

/**
 * Данные моего профиля: загрузка карточки и её правка.
 */
interface ProfileRepository {

    /**
     * Карточка [personUuid]: сначала из кэша, затем после каждого обновления данных контроллером.
     */
    fun loadMyProfile(personUuid: UUID): Flow<ProfileLoadedResult>

    /** Карточка [personUuid] из кэша. */
    fun loadProfileFromCache(personUuid: UUID): PersonCard

    /** Доступна ли мотивация. */
    suspend fun isMotivationAvailable(): Boolean

    /** Доступна ли зарплата. */
    suspend fun isSalaryAvailable(): Boolean

    /** Доступна ли визитка. */
    fun isBusinessCardAvailable(): Boolean

    /** Сохранить дату рождения, пол и текст "о себе". */
    suspend fun editPrivateInfo(birthday: Date?, genderState: Gender, aboutMeDesc: String?): CommandStatus

    /** Сохранить ФИО. */
    suspend fun editName(lName: String, fName: String, mName: String): CommandStatus

    /** Загрузить новое фото [photo] (байты изображения) в потоке [dispatcher]. */
    suspend fun editPhoto(photo: ByteArray, dispatcher: CoroutineDispatcher)

    /** Удалить фото. */
    suspend fun deletePhoto(): CommandStatus

    /** Добавить контакт. */
    suspend fun addContact(type: ContactType, value: String): ChangeProfileContactResult

    /** Изменить контакт [uuid]. */
    suspend fun editContact(
        uuid: UUID,
        type: ContactType,
        value: String,
        visibility: VisibilityStatus
    ): ChangeProfileContactResult

    /** Удалить контакт [uuid]. */
    suspend fun deleteContact(uuid: UUID): CommandStatus

    /** Сохранить видимость для видеозвонков. */
    suspend fun changeVideoCallVisibility(status: VisibilityStatus): CommandStatus
}
