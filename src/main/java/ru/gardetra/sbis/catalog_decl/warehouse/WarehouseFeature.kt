package ru.gardetra.sbis.catalog_decl.warehouse

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича складов.
 */
interface WarehouseFeature : Feature
