package ru.gardetra.sbis.design.message_panel.decl.recipients.data

import java.util.UUID
import ru.gardetra.sbis.profiles.generated.PersonModel

/**
 * Получатель сообщения, выбранный в панели сообщений.
 */
sealed interface RecipientItem

/**
 * Получатель-сотрудник.
 *
 * @property uuid идентификатор сотрудника
 * @property name имя для показа
 */
data class RecipientPersonItem(
    val uuid: UUID,
    val name: String = ""
) : RecipientItem

/**
 * Получатель-подразделение: сообщение получают все его сотрудники [personModels].
 *
 * @property uuid идентификатор подразделения
 * @property name название подразделения
 */
data class RecipientDepartmentItem(
    val uuid: UUID,
    val name: String = "",
    val personModels: List<PersonModel> = emptyList()
) : RecipientItem
