package ru.gardetra.sbis.main_screen_decl.content

import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Конфигурация дэшборда: страница навигации [navxId], которую он показывает.
 */
data class DashboardConfiguration(val navxId: NavxIdDecl)
