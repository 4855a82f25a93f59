package ru.gardetra.sbis.catalog_decl.screens.category

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Параметры конфигурации экрана выбора категории
 */
sealed interface CategoryParams : Parcelable {
    /**
     * Параметры для экрана с одиночным выбором категории
     *
     * @property needSyncConfig показывать опции настройки параметров для отдельной ноды
     * @property selected выбранная нода
     */
    @Parcelize
    class SingleSelect(
        val needSyncConfig: Boolean = true,
        val selected: UUID? = null
    ) : CategoryParams

    /**
     * Параметры для экрана с множественным выбором категории
     *
     * @property selected выбранные ноды
     */
    @Parcelize
    class MultiSelect(
        val selected: List<UUID>? = null
    ) : CategoryParams
}
