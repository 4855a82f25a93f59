package ru.gardetra.sbis.my_profile.features.profile.domain

import java.util.UUID

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.employee_common.common_controller_wrapper.mapper.asNative
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.PersonCard
import ru.gardetra.sbis.my_profile.features.profile.configuration.ConfigurationMapper
import ru.gardetra.sbis.person_card.generated.OpenTypeEnum
import ru.gardetra.sbis.person_card.generated.PersonCardController
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration

/**SyncWrapper для данных профиля сотрудника.*/
class ProfileSyncWrapper(
    private val personCardControllerProvider: DependencyProvider<PersonCardController>,
    private val configurationMapper: ConfigurationMapper
) {

    /**
     * The controller is fetched from the provider again on every access and is never stored in a
     * field. Each getAndSync or getFromCache call therefore uses whatever instance the provider
     * returns at that moment. Both methods always pass OpenTypeEnum.PROFILE and fall back to an
     * empty PersonCard when the result is null.
     */
    private val controller: PersonCardController
        get() = personCardControllerProvider.get()

    /**
     * Логика получения данных о профиле сотрудника с обновлением кеша в фоне.
     * Возвращает пустой профиль, если контроллер не вернул данные.
     *
     * @param personUuid Идентификатор сотрудника.
     * @param partner Идентификатор партнёра.
     * @param configuration Параметры отображения данных профиля сотрудника.
     */
    fun getAndSync(
        personUuid: UUID,
        partner: Long = 0L,
        configuration: ProfileConfiguration
    ): PersonCard =
        controller.getAndSync(
            personUuid,
            partner,
            configurationMapper.map(configuration),
            OpenTypeEnum.PROFILE
        )?.asNative ?: PersonCard()

    /**
     * Логика получения данных о профиля сотрудника из кэша.
     * Возвращает пустой профиль, если в кеше ничего нет.
     *
     * @param personUuid Идентификатор сотрудника.
     * @param partner Идентификатор партнёра.
     * @param configuration Параметры отображения данных профиля сотрудника.
     */
    fun getFromCache(
        personUuid: UUID,
        partner: Long = 0L,
        configuration: ProfileConfiguration
    ): PersonCard =
        controller.getFromCache(
            personUuid,
            partner,
            configurationMapper.map(configuration),
            OpenTypeEnum.PROFILE
        )?.asNative ?: PersonCard()

}
