package ru.gardetra.sbis.catalog.multitenancy.generated

import androidx.annotation.Keep

/**
 * Описание конфигурации плитки.
 * Конфигурация состоит из 3 блоков и дополнительных информационных полей.
 * Первый блок конфигурации определяет отображение по умолчанию (без папок, узлов дерева навигации, лицевого счета).
 * Второй блок отображает текущую навигационную цепочку папок.
 * Третий блок указывает на связь с лицевым счетом.
 *
 */
@Keep
data class TileConfigModel(
    /** Конфигурация плитки по умолчанию. */
    var node: NodeLeafDisplayConfigModel = NodeLeafDisplayConfigModel(),
    /** Конфигурация цепочки навигации. */
    var navigation: NavigationConfigModel = NavigationConfigModel(),
    /** Конфигурация лицевого счета. */
    var leaf: NodeLeafDisplayConfigModel = NodeLeafDisplayConfigModel(),
    /** Дополнительные кастомные поля клиента. */
    var customClientFields: ArrayList<CustomDisplayFieldModel> = arrayListOf<CustomDisplayFieldModel>(),
    /** Дополнительные кастомные поля лицевого счета. */
    var customAccountFields: ArrayList<CustomDisplayFieldModel> = arrayListOf<CustomDisplayFieldModel>(),
    /** Размер. */
    var size: DisplaySizeType = DisplaySizeType.SIZE_S
)
