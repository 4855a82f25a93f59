package ru.gardetra.sbis.person_decl.employee.person_card.achievements

import androidx.annotation.WorkerThread
import androidx.fragment.app.Fragment
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Обёртка фичи персональной карточки для достижений
 */
interface AchievementsFeaturePersonCardWrapper : Feature {

    /**
     * Получить фрагмент достижений
     *
     * @param documentUUID UUID сотрудника или подразделения
     * @param docType тип документа
     * @param editState режим редактирования
     */
    fun getFragment(documentUUID: UUID, docType: String, editState: Boolean): Fragment

    /**
     * Создать фрагмент для создания достижения
     *
     * @param recipientUUID UUID сотрудника или подразделения, для которого создаётся достижение
     * @param givenSpaceForStatus признак выделения места под статус
     * @param swipeBackEnabled признак возможности перехода (свайпа) назад из экрана достижения
     */
    fun createAchievementCreationFragment(
        recipientUUID: UUID,
        givenSpaceForStatus: Boolean,
        swipeBackEnabled: Boolean
    ): Fragment

    /**
     * Проверить доступность режима редактирования достижений. По умолчанию недоступен.
     *
     * @param recipientUUID идентификатор сотрудника или подразделения
     */
    @WorkerThread
    fun checkEditStateFeature(recipientUUID: UUID): Flow<Boolean> = flowOf(false)
}
