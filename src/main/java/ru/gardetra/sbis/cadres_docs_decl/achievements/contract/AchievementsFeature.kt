package ru.gardetra.sbis.cadres_docs_decl.achievements.contract

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSection
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievement_section.AchievementSectionAdapter
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievement_section.AchievementSectionController
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievement_section.AchievementSectionInitMode
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича раздела "Достижения"
 */
interface AchievementsFeature : Feature, AchievementsFragmentProvider, AchievementsFeatureAvailabilityProvider {

    /**
     *  Создание фичи для списка экрана(TWO WAY)
     *
     * @param holder фрагмент держатель
     * @param initMode режим инициализации секции
     */
    fun getAchievementSection(
        holder: Fragment,
        initMode: AchievementSectionInitMode
    ): ListSection<UniversalBindingItem, AchievementSectionController, AchievementSectionAdapter>

    /**
     * Получить экран создания достижения
     *
     * @param recipientUUID идентификатор сотрудника, за которым закреплено достижение
     * @param needAddDefaultTopPadding признак добавления стандартного отступа сверху
     * @param swipeBackEnabled фича свайпа назад
     */
    fun createAchievementCreationFragment(
        recipientUUID: UUID,
        needAddDefaultTopPadding: Boolean,
        swipeBackEnabled: Boolean
    ): Fragment
}
