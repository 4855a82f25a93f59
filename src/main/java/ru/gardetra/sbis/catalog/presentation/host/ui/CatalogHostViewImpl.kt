package ru.gardetra.sbis.catalog.presentation.host.ui

import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature

// Идентификатор текущей папки в футере верхней навигационной панели
private const val TOP_NAVIGATION_FOOTER_CURRENT_FOLDER = "TopNavFooterCurrentFolder"

/**
 * Получить конфигурацию верхней навигационной панели
 */
internal fun CatalogHostView.Model.topNavigationConfig(
    useCase: CatalogFeature.CatalogUseCase
): TopNavigationConfig =
    when {
        // Missing permission takes priority over the use case, so the panel stays empty.
        showNoPermissionStub -> TopNavigationConfig.Empty

        else -> when (useCase) {
            CatalogFeature.CatalogUseCase.Registry -> {
                TopNavigationConfig.Registry(folderName, sortType)
            }

            // Both selection modes share one layout; with no else branch, new use cases must be
            // listed here.
            CatalogFeature.CatalogUseCase.SelectFolder,
            CatalogFeature.CatalogUseCase.SelectNomenclature -> {
                TopNavigationConfig.Select(folderName, sortType)
            }
        }
    }
