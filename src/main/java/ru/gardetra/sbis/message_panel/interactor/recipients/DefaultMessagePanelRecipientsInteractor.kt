package ru.gardetra.sbis.message_panel.interactor.recipients

import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.generated.RecipientsController
import ru.gardetra.sbis.message_panel.model.mapper.ContactVMItemMapper
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper

/**
 * Работа панели сообщений со списками получателей через контроллер получателей ядра.
 *
 * @param employeeProfileProvider поставщик профилей сотрудников: по нему узнаётся текущий пользователь
 * @param recipientsControllerProvider поставщик контроллера получателей: по нему узнаются участники канала
 * @param employeesControllerProvider поставщик контроллера сотрудников, может отсутствовать
 * @param contactVMItemMapper маппер контактов в модели получателей
 */
class DefaultMessagePanelRecipientsInteractor(
    private val employeeProfileProvider: DependencyProvider<EmployeeProfileControllerWrapper>,
    private val recipientsControllerProvider: DependencyProvider<RecipientsController>,
    private val employeesControllerProvider: DependencyProvider<EmployeesControllerWrapper>?,
    private val contactVMItemMapper: ContactVMItemMapper
) : MessagePanelRecipientsInteractor {

    /**
     * The current user is a member of the conversation but is never picked as a recipient, so
     * neither side counts them. A conversation without other members matches no pick.
     */
    override fun checkAllMembersSelected(conversationUuid: UUID, personUuids: ArrayList<UUID>): Boolean {
        val currentPersonUuid = employeeProfileProvider.get().currentEmployeeProfile?.uuid
        val members = recipientsControllerProvider.get().getConversationMembers(conversationUuid).toSet() - currentPersonUuid
        return members.isNotEmpty() && personUuids.toSet() - currentPersonUuid == members
    }
}
