/*
 * Converts generated multitenancy models into the local catalog config types. Enums are translated
 * by constant name with valueOf, so every generated constant needs a same-named local constant or
 * the call throws IllegalArgumentException. The display-config mapping builds a TileConfig whose
 * folder and listInternalFolder both come from the same node settings, with product taken from the
 * leaf settings. Node entries are copied into DisplayConfigNodeModel.
 */
package ru.obnera.models.model.catalog_config

import ru.gardetra.sbis.catalog.multitenancy.generated.NodeLeafDisplayConfigModel

/**
 * True only for the TOP and BOTTOM image positions, and false for every other position.
 */
internal val NodeLeafDisplayConfig.isTileDisplay: Boolean
    get() = imagePosition == ImagePositionType.TOP
            || imagePosition == ImagePositionType.BOTTOM

/**
 * Description visibility goes through the combined rule in isDescriptionVisible, while the enabled
 * flag only checks that the line count is non-zero.
 */
internal fun NodeLeafDisplayConfigModel.map(): NodeLeafDisplayConfig {
    val descriptionVisible = isDescriptionVisible()
    val descriptionLines = descriptionLines != 0
    val imagePosition = imagePosition.map()
    // A null proportion falls back to P_1_1, while the other enum fields are mapped with no null
    // check.
    val imageProportion = imageProportion?.map() ?: ImageProportionType.P_1_1
    val imageViewMode = imageViewMode.map()
    val titlePosition = titlePosition.map()
    val imageFit = imageFit.map()

    return NodeLeafDisplayConfig(
            hasDescription = descriptionVisible,
            isDescriptionEnabled = descriptionLines,
            imagePosition = imagePosition,
            imageProportion = imageProportion,
            imageViewMode = imageViewMode,
            titlePosition = titlePosition,
            imageFit = imageFit
    )
}

internal fun NodeLeafDisplayConfigModel.isDescriptionVisible(): Boolean {
    val descriptionIsVisible = this.descriptionLines != 0
    val imagePositionVertical = this.imagePosition != ru.gardetra.sbis.catalog.multitenancy.generated.ImagePositionType.TOP
            && this.imagePosition != ru.gardetra.sbis.catalog.multitenancy.generated.ImagePositionType.BOTTOM
    val imageTypeRectangleHorizontal = this.imageViewMode == ru.gardetra.sbis.catalog.multitenancy.generated.ImageViewModeType.RECTANGLE
            && (this.imagePosition == ru.gardetra.sbis.catalog.multitenancy.generated.ImagePositionType.LEFT
            || this.imagePosition == ru.gardetra.sbis.catalog.multitenancy.generated.ImagePositionType.RIGHT)
    val imageTypeNone = this.imageViewMode == ru.gardetra.sbis.catalog.multitenancy.generated.ImageViewModeType.NONE

    // This needs a non-zero line count, and then either the NONE view mode or a position other
    // than TOP or BOTTOM that is not RECTANGLE at LEFT or RIGHT. For example, 3 lines at LEFT with
    // RECTANGLE gives false, 3 lines at LEFT with NONE gives true, 3 lines at TOP with NONE gives
    // true, and 0 lines always gives false.
    return descriptionIsVisible && (imagePositionVertical && !imageTypeRectangleHorizontal || imageTypeNone)
}

/**
 * The constant is matched by name, and valueOf throws IllegalArgumentException when no local
 * constant has that name.
 */
internal fun ru.gardetra.sbis.catalog.multitenancy.generated.ImagePositionType.map() = ImagePositionType.valueOf(name)

internal fun ru.gardetra.sbis.catalog.multitenancy.generated.ImageProportionType.map() = ImageProportionType.valueOf(name)

internal fun ru.gardetra.sbis.catalog.multitenancy.generated.ImageViewModeType.map() = ImageModeType.valueOf(name)

internal fun ru.gardetra.sbis.catalog.multitenancy.generated.TitlePositionType.map() = TitlePositionType.valueOf(name)

internal fun ru.gardetra.sbis.catalog.multitenancy.generated.ImageFitType.map() = ImageFitType.valueOf(name)

/**
 * Настройка отображения каталога из облака. Папки внутри списка отображаются как узлы.
 */
fun ru.gardetra.sbis.catalog.multitenancy.generated.DisplayConfigModel.map(): CatalogConfig = CatalogConfig(
    id,
    originalId,
    name,
    RegistryType.valueOf(registry.name),
    TileConfig(
        folder = tile.node.map(),
        listInternalFolder = tile.node.map(),
        product = tile.leaf.map(),
        navigationMode = NavigationModeType.valueOf(tile.navigation.navigationMode.name),
        navigationScheme = NavigationSchemeType.valueOf(tile.navigation.scheme.name)
    ),
    nodes.map { DisplayConfigNodeModel(it.configId, it.itemId, it.timestamp) }
)
