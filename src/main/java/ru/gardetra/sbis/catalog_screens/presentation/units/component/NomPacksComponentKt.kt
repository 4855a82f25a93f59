@file:JvmName("NomPacksComponentKt")

package ru.gardetra.sbis.catalog_screens.presentation.units.component

/**
 * Функция возвращает провайдер стора для компонент, которые находятся в рамках иерархических фрагментов.
 */
fun NomPacksStoreProvider.hierarchicalProvider(): NomPacksStoreProvider = HierarchicalNomPacksStoreProvider(this)
