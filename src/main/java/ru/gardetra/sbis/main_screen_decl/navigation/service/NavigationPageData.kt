package ru.gardetra.sbis.main_screen_decl.navigation.service

/**
 * Обобщённые данные для открытия страницы пункта навигации.
 */
interface NavigationPageData
