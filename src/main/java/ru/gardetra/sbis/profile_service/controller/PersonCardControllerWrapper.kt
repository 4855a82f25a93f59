package ru.gardetra.sbis.profile_service.controller

import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.person_card.generated.PersonCardEventData
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.person_decl.profile.model.ProfileContact
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType
import ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.profile_service.models.person_card.PersonCard

/**
 * Обертка над статическим контроллером персоны.
 * Позволяет управлять контроллером подобно обычному динамическому.
 *
 *
 */
interface PersonCardControllerWrapper {

    /**
     * Реализуется в модулях, которые используют [PersonCardControllerWrapper] (в отличии от тех, которые его поставляют).
     * Используется для доступа к [PersonCardControllerWrapper] через [PluginDependencyProvider].
     *
     */
    interface Provider : Feature {
        /**
         * Consumers get the person card wrapper through this property as a plain instance.
         * EmployeeProfileControllerWrapper.Provider differs: it hands out its wrapper only through
         * a DependencyProvider. Code that works with both providers must not treat them the same
         * way.
         */
        val personCardControllerWrapper: PersonCardControllerWrapper
    }

    /**
     * Запрос данных о Person из кэша.
     *
     * @param personUuid идентификатор персоны
     *
     * @return данные о Person
     *
     */
    fun getFromCache(personUuid: UUID, partner: Long = 0L): PersonCard

    /**
     * Запрос данных о Person из кэша или сервиса.
     *
     * @param personUuid идентификатор персоны
     *
     * @return данные о Person
     *
     */
    fun getAndSync(personUuid: UUID, partner: Long = 0L): PersonCard

    /**
     * Установка уведомления об изменении данных в моделе [PersonCard].
     *
     */
    fun setDataRefreshCallback(): Observable<PersonCardEventData>

    /**
     * Подписаться на изменения [PersonCard].
     *
     * @param personUuid UUID Person
     *
     */
    fun subscribeOnPerson(personUuid: UUID): CommandStatus

    /**
     * Отписаться от изменений [PersonCard].
     *
     * @param personUuid UUID Person
     *
     */
    fun unsubscribeFromPerson(personUuid: UUID): CommandStatus

    /**
     * Задать фамилию, имя, отчество текущего пользователя.
     *
     * @param lastName фамилия
     * @param firstName имя
     * @param patronymicName отчество
     *
     */
    fun setMyFullName(
        lastName: String,
        firstName: String,
        patronymicName: String
    ): CommandStatus

    /**
     * Установка фотографии контакта.
     *
     * @param originalData данные с исходной фотографией
     * @param croppedData данные с обрезанной фотографией
     *
     */
    fun uploadPhoto(originalData: ByteArray, croppedData: ByteArray)

    /**
     * Установка фотографии контакта.
     *
     * @param data данные с исходной фотографией для загрузки в s3
     * @param left левая граница обрезанной фотографии
     * @param top верхняя граница обрезанной фотографии
     * @param width ширина обрезанной фотографии
     * @param height высота обрезанной фотографии
     *
     */
    fun uploadPhoto(data: ByteArray, left: Int, top: Int, width: Int, height: Int)

    /**
     * Удаление фотографии текущего пользователя.
     *
     */
    fun deleteCurrentUserPhoto(): CommandStatus

    /**
     * Добавить контакт текущего пользователя.
     *
     * @param type тип контакта
     * @param value значение контакта
     *
     */
    fun addProfileContact(type: ProfileContactType, value: String): CommandStatus

    /**
     * Редактировать контакт текущего пользователя.
     *
     * @param uuid идентификатор контакта
     * @param type тип контакта
     * @param value значение контакта
     * @param visibilityStatus видимость контакта
     *
     */
    fun editProfileContact(
        uuid: UUID, type: ProfileContactType, value: String,
        visibilityStatus: VisibilityStatus
    ): CommandStatus

    /**
     * Удалить контакт текущего пользователя.
     *
     * @param uuid идентификатор контакта
     *
     */
    fun deleteProfileContact(uuid: UUID): CommandStatus

    /**
     * Установить локацию текущему пользователю.
     *
     * @param country страна
     * @param city город
     *
     */
    fun setMyLocation(country: String, city: String): CommandStatus

    /**
     * Установить информацию текущему пользователю.
     *
     * @param birthday дата рождения
     * @param gender пол
     * @param info дополнительная информация
     *
     */
    fun setMyInfo(birthday: Long?, gender: Gender, info: String): CommandStatus

    /**
     * Установить видимость даты рождения текущему пользователю.
     *
     * @param visibilityStatus видимость даты рождения
     *
     */
    fun setMyBirthdayVisibility(visibilityStatus: VisibilityStatus): CommandStatus

    /**
     * Устанавливает видимость даты рождения в полном виде всем пользователям.
     *
     * @param isFull true, если видимость нужно установить в полном виде
     */
    fun setMyBirthdayFullVisibility(isFull: Boolean): CommandStatus

    /**
     * Устанока видимость видеозвонков для текущего пользователя.
     *
     * @param visibilityStatus способ обработки видеозвонка
     *
     */
    fun setMyVideocallVisibility(visibilityStatus: VisibilityStatus): CommandStatus

    /*
      * Убирает дублирующиеся контакты с одинаковым текстом одинаового типа
      *
      * @contacts: входной массив контактов
      *
      * return результирующий массив контактов
      */
    fun eliminateProfileContactsDuplicates(contacts: ArrayList<ProfileContact>): List<ProfileContact>

    /**
     * Проверяет есть ли у текущего пользователя установленное мобильное приложение
     *
     * @return возвращает true, если у текущего пользователя есть мобильное приложение
     */
    fun currentUserHasMobileApp(): Boolean
}
