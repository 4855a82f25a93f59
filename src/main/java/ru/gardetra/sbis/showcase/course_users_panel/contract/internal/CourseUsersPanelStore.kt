package ru.gardetra.sbis.showcase.course_users_panel.contract.internal

import com.arkivanov.mvikotlin.core.store.Store
import java.util.UUID
import ru.obnera.models.model.company_courses.CourseRegistrationFieldType
import ru.obnera.models.model.company_courses.PersonRegistrationInfo
import ru.obnera.models.model.company_courses.ValidError
import ru.gardetra.sbis.showcase.course_users_panel.contract.internal.CourseUsersPanelStore.Intent
import ru.gardetra.sbis.showcase.course_users_panel.contract.internal.CourseUsersPanelStore.Label
import ru.gardetra.sbis.showcase.course_users_panel.contract.internal.CourseUsersPanelStore.State
import ru.gardetra.sbis.showcase.course_users_panel.presentation.adapter.holder.UserModel

/**
 * Стор панели участников курса.
 */
internal interface CourseUsersPanelStore : Store<Intent, State, Label> {

    /**
     * @property usersInfoList участники курса
     * @property loadedPersonInfoList люди, данные которых уже загружены
     * @property canAddUser можно ли добавить ещё одного участника
     */
    data class State(
        val usersInfoList: List<UserModel>,
        val loadedPersonInfoList: MutableList<PersonRegistrationInfo>,
        val canAddUser: Boolean
    )

    sealed interface Intent {
        /** Изменено значение поля участника. */
        data class OnFieldChanged(val listUUID: UUID, val type: CourseRegistrationFieldType, val value: String) : Intent

        /** Введён номер телефона участника: ищем человека по номеру. */
        data class OnPhoneEntered(val listUUID: UUID, val phone: String) : Intent

        /** Пользователь ответил, заменить ли участника найденным человеком. */
        data class OnChooseUserAnswer(val info: PersonRegistrationInfo, val listUUID: UUID, val replace: Boolean) : Intent

        /** Нажата кнопка добавления участника. */
        object OnAddUserClick : Intent

        /** Нажата кнопка удаления участника. */
        data class OnRemoveUserClick(val listUUID: UUID) : Intent

        /** Нажато поле компании участника. */
        data class OnCompanyClick(val listUUID: UUID) : Intent

        /** Выбрана компания участника. */
        data class OnCompanySelected(val listUUID: UUID, val company: String) : Intent

        /** Нажата кнопка применения участников. */
        object OnApplyClick : Intent
    }

    sealed interface Label {
        /** Спросить, заменить ли участника [listUUID] найденным человеком [info]. */
        data class ShowChooseUserDialog(val info: PersonRegistrationInfo, val listUUID: UUID) : Label

        /** Показать ошибку проверки полей. */
        data class ShowValidFieldError(val error: ValidError) : Label

        /** Открыть справочник компаний для участника [listUUID]. */
        data class ShowCompaniesPanel(val courseUuid: UUID, val listUUID: UUID) : Label

        /** Вернуть участников и закрыть панель. */
        data class Finish(
            val coursePersonInfoList: List<PersonRegistrationInfo>,
            val loadedPersonInfoList: List<PersonRegistrationInfo>
        ) : Label
    }
}
