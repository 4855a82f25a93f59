package ru.gardetra.sbis.design.cloud_view.model

import java.util.UUID

/**
 * Персона в облаке сообщения: автор или получатель.
 *
 * @property uuid идентификатор персоны
 * @property name имя для показа
 */
data class PersonModel(
    val uuid: UUID? = null,
    val name: String = ""
)
