/*
 * Converts each person card event into a ProfileLoadedResult and pushes it into the producer's
 * channel, so a callback event source feeds a stream of profile results. On refresh the profile is
 * read from the sync wrapper's cache with the stored configuration.
 */
package ru.gardetra.sbis.my_profile.features.profile.domain

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

import ru.gardetra.sbis.employee_common.utils.UiText
import ru.gardetra.sbis.person_card.generated.PersonCardEventData
import ru.gardetra.sbis.person_card.generated.PersonCardEventType
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration

/**
 * Обработчик событий персональной карточки.
 * Позволяет определить что произошло - обновились данные о профиле или возникла ошибка.
 * В случае успешного обновления данных - после определения события, они получаются из кэша.
 */
internal class ProfileCardEventHandler(
    private val scope: ProducerScope<ProfileLoadedResult>,
    private val localSyncController: ProfileSyncWrapper,
    private val localConf: ProfileConfiguration
) : (PersonCardEventData) -> Unit {
    override fun invoke(data: PersonCardEventData) {
        // Used as a value, so every event type must map to one result.
        val profileResult = when (data.type) {
            PersonCardEventType.DATA_REFRESHED -> {
                // DATA_REFRESHED requires a non-null uuid; a null one throws NullPointerException.
                ProfileLoadedResult.SuccessLoaded(
                    localSyncController.getFromCache(data.uuid!!, configuration = localConf)
                )
            }
            PersonCardEventType.NETWORK_ERROR -> {
                ProfileLoadedResult.NetworkError
            }
            PersonCardEventType.OTHER_ERROR -> {
                // A null message leaves the text ending with the dash and a space.
                ProfileLoadedResult.OtherError(
                    errorText = UiText.StringText(
                        "Ошибка загрузки профиля сотрудника - ${data.message ?: ""}"
                    )
                )
            }
        }
        // Blocks the calling thread while the channel is full; the send result is not checked.
        scope.trySendBlocking(profileResult)
    }
}
