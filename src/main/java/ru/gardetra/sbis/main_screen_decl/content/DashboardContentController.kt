package ru.gardetra.sbis.main_screen_decl.content

import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Контроллер контента дэшборда.
 *
 * @see ContentController
 */
interface DashboardContentController : ContentController {

    /** Конфигурация дэшборда. */
    val dashboardConfig: DashboardConfiguration

    /** @SelfDocumented */
    val navxId: NavxIdDecl
        get() = dashboardConfig.navxId
}
