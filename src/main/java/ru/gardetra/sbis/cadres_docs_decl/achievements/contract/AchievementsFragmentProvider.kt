package ru.gardetra.sbis.cadres_docs_decl.achievements.contract

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsActionSettings
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsOpenFrom
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsScreenState
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича раздела "Достижение" для получения фрагментов
 *
 */
interface AchievementsFragmentProvider : Feature {

    /**
     * Создание экрана достижений с настройками директа
     *
     * @param documentUUID идентификатор достижения
     * @param docType тип достижения
     * @param openFrom откуда был открыт экран
     * @param screenState настройка состояния экрана согласования
     * @param actionSettings настройки прав сотрудника для действий в документе достижения
     * при показе фрагмента согласования (из push уведомлений)
     * @param needAddDefaultTopPadding признак добавления стандартного отступа сверху
     * @param swipeBackEnabled фича свайпа назад
     */
    fun getFragment(
        documentUUID: UUID,
        docType: AchievementsType,
        openFrom: AchievementsOpenFrom = AchievementsOpenFrom.OTHER,
        screenState: AchievementsScreenState = AchievementsScreenState.SHOWING,
        actionSettings: AchievementsActionSettings = AchievementsActionSettings(),
        needAddDefaultTopPadding: Boolean = false,
        swipeBackEnabled: Boolean = true
    ): Fragment

    /**
     * Получить экран создания достижения
     *
     * @param pivType идентификатор вида достижения
     * @param recipientEmployee идентификатор сотрудника, за которым закреплено достижение
     * @param docType тип достижений, которые необходимо создать
     * @param baseDocUUID идентификатор исходного документа, на основании которого создаётся достиежение
     */
    fun getAchievementCreationFragment(
        pivType: Long,
        recipientEmployee: UUID,
        docType: AchievementsType,
        baseDocUUID: UUID?
    ): Fragment
}
