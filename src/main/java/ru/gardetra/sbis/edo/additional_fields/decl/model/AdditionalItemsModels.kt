package ru.gardetra.sbis.edo.additional_fields.decl.model

import java.util.UUID

/**
 * Модели дополнительных полей по группам (вкладкам).
 *
 * @property modelsGroups плоские списки полей по идентификатору группы.
 * @property additionalSettings настройки групп.
 * @property selectedModelsGroupId выбранная группа; null - первая.
 */
data class AdditionalItemsModels(
    val modelsGroups: Map<UUID, List<AdditionalItemModel>>,
    val additionalSettings: List<AdditionalItemsSettings> = emptyList(),
    val selectedModelsGroupId: UUID? = modelsGroups.keys.firstOrNull()
)

/**
 * Настройка группы дополнительных полей.
 *
 * @property folderUuid идентификатор группы.
 * @property tab вкладка, на которой показывается группа.
 */
data class AdditionalItemsSettings(
    val folderUuid: UUID,
    val tab: String
)

/** Модели выбранной группы. */
fun AdditionalItemsModels.selectedModels(): List<AdditionalItemModel> =
    (selectedModelsGroupId ?: modelsGroups.keys.firstOrNull())?.let { modelsGroups[it] }.orEmpty()

/** Краткое описание моделей для лога. */
fun AdditionalItemsModels.logDesc(): String =
    "groups=${modelsGroups.mapValues { it.value.size }} selected=$selectedModelsGroupId"
