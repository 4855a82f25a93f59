package ru.gardetra.sbis.person_decl.employee.person_card.card_configurations

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.person_decl.employee.card_configuration_common.SocialNetworksConfiguration
import ru.gardetra.sbis.person_decl.employee.card_configuration_common.WorkInfoConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.AboutMeConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.BadgesConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.ContactsConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.CredentialsPhotoConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.MotivationConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.PersonCardFabButtonsConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.TasksConfiguration

/**
 * Конфигурация экрана карточки сотрудника.
 */
@Parcelize
data class PersonCardConfiguration(
    val credentialsPhotoConfiguration: CredentialsPhotoConfiguration?,
    val workInfoConfiguration: WorkInfoConfiguration?,
    val badgesConfiguration: BadgesConfiguration?,
    val contactsConfiguration: ContactsConfiguration?,
    val tasksConfiguration: TasksConfiguration?,
    val motivationConfiguration: MotivationConfiguration?,
    val aboutMeConfiguration: AboutMeConfiguration?,
    val socialNetworksConfiguration: SocialNetworksConfiguration?,
    val fabButtonsConfiguration: PersonCardFabButtonsConfiguration?,
) : Parcelable {

    /**
     * Признак включения фичи календаря в блоке фото.
     */
    fun isCalendarFeatureAvailable(): Boolean =
        credentialsPhotoConfiguration?.isCalendarFeatureAvailable ?: false

    /**
     * Признак доступности экрана зачетки.
     */
    fun isRecordBookScreenAvailable(): Boolean =
        workInfoConfiguration?.isRecordBookScreenAvailable ?: false

    /**
     * Признак видимости статуса недоступности.
     */
    fun isUnavailabilityStatusVisible(): Boolean =
        workInfoConfiguration?.isUnavailabilityStatusVisible ?: false

    /**
     * Конфигурация кнопки меню доп. действий.
     */
    fun getPopupEtcMenuButtonConfiguration(): PersonCardFabButtonsConfiguration.PopupEtcMenuButtonConfiguration? =
        fabButtonsConfiguration?.popupEtcMenuButtonConfiguration
}
