package ru.gardetra.sbis.cadres_docs_decl.achievements.achievement_section

import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSectionAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalTwoWayPaginationAdapter

/**
 * TWO WAY Адаптер списка достижений
 *
 */
abstract class AchievementSectionAdapter :
    UniversalTwoWayPaginationAdapter<UniversalBindingItem>(), ListSectionAdapter<UniversalBindingItem>
