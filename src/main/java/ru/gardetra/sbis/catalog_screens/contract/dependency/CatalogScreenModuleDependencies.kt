package ru.gardetra.sbis.catalog_screens.contract.dependency

import ru.gardetra.sbis.catalog_common.CatalogCommonModuleDependencies
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Зависимости модуля экранов каталога.
 */
interface CatalogScreenModuleDependencies : CatalogCommonModuleDependencies, LoginInterface.Provider {

    /** Помощник прокрутки списков. */
    val scrollHelper: ScrollHelper
}
