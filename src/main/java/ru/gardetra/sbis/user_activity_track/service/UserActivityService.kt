package ru.gardetra.sbis.user_activity_track.service

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Сервис периодической регистрации активности пользователя.
 */
interface UserActivityService : Feature {

    /**
     * Начать периодически регистрировать активность под идентификатором [activityId]. Повторный
     * вызов с тем же идентификатором ничего не меняет.
     */
    fun startPeriodicallyRegisterActivity(activityId: String)

    /**
     * Прекратить регистрацию активности под идентификатором [activityId].
     */
    fun stopPeriodicallyRegisterActivity(activityId: String)
}
