package ru.gardetra.sbis.main_screen_decl.navigation.service

/**
 * Сервис навигации: пункты меню, доступные пользователю.
 */
interface NavigationService {

    /** Доступные пункты навигации. */
    val availableItems: List<NavigationServiceItem>
}
