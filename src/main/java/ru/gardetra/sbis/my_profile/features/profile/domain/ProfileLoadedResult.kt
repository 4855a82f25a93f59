package ru.gardetra.sbis.my_profile.features.profile.domain

import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.PersonCard
import ru.gardetra.sbis.employee_common.utils.UiText

/**
 * Итог загрузки профиля из контроллера карточки.
 */
sealed interface ProfileLoadedResult {

    /** Данные профиля обновились, [card] - они из кэша. */
    data class SuccessLoaded(val card: PersonCard) : ProfileLoadedResult

    /** Нет сети. */
    object NetworkError : ProfileLoadedResult

    /** Другая ошибка с текстом [errorText]. */
    data class OtherError(val errorText: UiText) : ProfileLoadedResult
}
