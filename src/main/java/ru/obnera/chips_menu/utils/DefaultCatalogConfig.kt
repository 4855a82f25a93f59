package ru.obnera.chips_menu.utils

import ru.obnera.models.model.catalog_config.CatalogConfig
import ru.obnera.models.model.catalog_config.ImageFitType
import ru.obnera.models.model.catalog_config.ImageModeType
import ru.obnera.models.model.catalog_config.ImagePositionType
import ru.obnera.models.model.catalog_config.ImageProportionType
import ru.obnera.models.model.catalog_config.NodeLeafDisplayConfig
import ru.obnera.models.model.catalog_config.TitlePositionType

/**
 * Built once, on the first read of brandCatalogConfig.
 */
private val brandCatalogConfigLazy = lazy { brandCatalogConfigFactory() }
val brandCatalogConfig: CatalogConfig by brandCatalogConfigLazy


private val sabyCatalogConfigLazy = lazy { sabyCatalogConfigFactory() }
val sabyCatalogConfig: CatalogConfig by sabyCatalogConfigLazy


private val folderNodeConfig = NodeLeafDisplayConfig(
    hideStatus = false,
    hideImage = false,
    imagePosition = ImagePositionType.LEFT,
    imageProportion = ImageProportionType.P_1_1,
    imageMode = ImageModeType.RECTANGLE,
    titlePosition = TitlePositionType.DEFAULT,
    imageFit = ImageFitType.COVER
)
/**
 * Folders and products use equal but separate configs: image on the left, square, covered, default
 * title. Changing one does not change the other.
 */
val folderConfig: NodeLeafDisplayConfig = folderNodeConfig
private val listInternalFolderNodeConfig = NodeLeafDisplayConfig(
    hideStatus = false,
    hideImage = false,
    imagePosition = ImagePositionType.TOP,
    imageProportion = ImageProportionType.P_1_1,
    imageMode = ImageModeType.RECTANGLE,
    titlePosition = TitlePositionType.ON_IMAGE,
    imageFit = ImageFitType.COVER
)
/**
 * Unlike folderConfig, the image sits on top and the title is drawn over it.
 */
val listInternalFolderConfig: NodeLeafDisplayConfig = listInternalFolderNodeConfig
private val productNodeConfig = NodeLeafDisplayConfig(
    hideStatus = false,
    hideImage = false,
    imagePosition = ImagePositionType.LEFT,
    imageProportion = ImageProportionType.P_1_1,
    imageMode = ImageModeType.RECTANGLE,
    titlePosition = TitlePositionType.DEFAULT,
    imageFit = ImageFitType.COVER
)
val productConfig: NodeLeafDisplayConfig = productNodeConfig
