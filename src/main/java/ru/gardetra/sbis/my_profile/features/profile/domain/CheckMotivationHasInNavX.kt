package ru.gardetra.sbis.my_profile.features.profile.domain

import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService

/**
 * Проверяет, есть ли среди доступных пунктов навигации пункт дашборда мотивации.
 *
 * @return true, если пункт [NavxId.MOTIVATION_DASHBOARD] доступен.
 */
internal suspend fun checkMotivationHasInNavX(navigationService: NavigationService): Boolean =
    navigationService.availableItems.any { it.navxId == NavxId.MOTIVATION_DASHBOARD }
