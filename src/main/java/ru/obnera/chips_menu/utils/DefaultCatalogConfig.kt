/*
 * Provides built-in catalog configs and the node display settings they use. The brand and general
 * catalog configs are each built lazily on first access. Both come from defaultCatalogConfig and
 * differ only in navigation scheme. Three display configs are shared: folders and products use
 * identical values (image left, default title), while list-internal folders put the image on top
 * and the title over it.
 */
package ru.obnera.chips_menu.utils

import ru.gardetra.sbis.common.util.UUIDUtils
import ru.obnera.models.model.catalog_config.CatalogConfig
import ru.obnera.models.model.catalog_config.ImageFitType
import ru.obnera.models.model.catalog_config.ImageModeType
import ru.obnera.models.model.catalog_config.ImagePositionType
import ru.obnera.models.model.catalog_config.ImageProportionType
import ru.obnera.models.model.catalog_config.NavigationModeType
import ru.obnera.models.model.catalog_config.NavigationSchemeType
import ru.obnera.models.model.catalog_config.NodeLeafDisplayConfig
import ru.obnera.models.model.catalog_config.RegistryType
import ru.obnera.models.model.catalog_config.TileConfig
import ru.obnera.models.model.catalog_config.TitlePositionType

/**
 * Built on the first read of brandCatalogConfig and then reused; lazy's default mode synchronizes
 * that first build.
 */
private val brandCatalogConfigLazy = lazy { brandCatalogConfigFactory() }
val brandCatalogConfig: CatalogConfig by brandCatalogConfigLazy


private val sabyCatalogConfigLazy = lazy { sabyCatalogConfigFactory() }
val sabyCatalogConfig: CatalogConfig by sabyCatalogConfigLazy


private val folderNodeConfig = NodeLeafDisplayConfig(
    hasDescription = false,
    isDescriptionEnabled = true,
    imagePosition = ImagePositionType.LEFT,
    imageProportion = ImageProportionType.P_1_1,
    imageViewMode = ImageModeType.RECTANGLE,
    titlePosition = TitlePositionType.DEFAULT,
    imageFit = ImageFitType.COVER
)
/**
 * Public alias of the private instance, so callers and defaultCatalogConfig share one object.
 */
val folderConfig: NodeLeafDisplayConfig = folderNodeConfig
/**
 * Differs from the folder config only in imagePosition TOP and titlePosition ON_IMAGE.
 */
private val listInternalFolderNodeConfig = NodeLeafDisplayConfig(
    hasDescription = false,
    isDescriptionEnabled = true,
    imagePosition = ImagePositionType.TOP,
    imageProportion = ImageProportionType.P_1_1,
    imageViewMode = ImageModeType.RECTANGLE,
    titlePosition = TitlePositionType.ON_IMAGE,
    imageFit = ImageFitType.COVER
)
val listInternalFolderConfig: NodeLeafDisplayConfig = listInternalFolderNodeConfig
/**
 * Same values as folderNodeConfig but a separate instance, so the two can be changed
 * independently.
 */
private val productNodeConfig = NodeLeafDisplayConfig(
    hasDescription = false,
    isDescriptionEnabled = true,
    imagePosition = ImagePositionType.LEFT,
    imageProportion = ImageProportionType.P_1_1,
    imageViewMode = ImageModeType.RECTANGLE,
    titlePosition = TitlePositionType.DEFAULT,
    imageFit = ImageFitType.COVER
)
val productConfig: NodeLeafDisplayConfig = productNodeConfig

/**
 * Built-in config of a brand app's catalog, used when the cloud config can't be loaded: folders as
 * chips navigation.
 */
private fun brandCatalogConfigFactory(): CatalogConfig =
    defaultCatalogConfig(NavigationSchemeType.SHOWCASE_NAVIGATION)

/**
 * Built-in config of the general catalog, used when the cloud config can't be loaded: tiles.
 */
private fun sabyCatalogConfigFactory(): CatalogConfig =
    defaultCatalogConfig(NavigationSchemeType.SHOWCASE_TILE)

/**
 * Builds a placeholder catalog: id UUIDUtils.NIL_UUID, originalId 0, empty name, LOCAL_CATALOG
 * registry and no nodes. It runs only through the lazy configs, after the file's display configs
 * above are initialized, so the tile receives non-null values.
 */
private fun defaultCatalogConfig(navigationScheme: NavigationSchemeType) = CatalogConfig(
    id = UUIDUtils.NIL_UUID,
    originalId = 0L,
    name = "",
    registry = RegistryType.LOCAL_CATALOG,
    tile = TileConfig(
        folder = folderConfig,
        listInternalFolder = listInternalFolderConfig,
        product = productConfig,
        navigationMode = NavigationModeType.FULL,
        navigationScheme = navigationScheme
    ),
    nodes = emptyList()
)
