package ru.gardetra.sbis.my_profile.features.profile.domain

import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService

/**
 * Проверяет, есть ли среди доступных пунктов навигации пункт заработной платы.
 *
 * @return true, если пункт [NavxId.MOTIVATION_SALARY] доступен.
 */
internal suspend fun checkSalaryHasInNavX(navigationService: NavigationService): Boolean =
    navigationService.availableItems.any { it.navxId == NavxId.MOTIVATION_SALARY }
