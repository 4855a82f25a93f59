package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Идентификатор курса.
 * @param uuid значение идентификатора
 */
@Keep
data class IdOfCourseModel(var uuid: UUID)
