/*
 * Converts an AddFieldItem into a UI Group model by copying its group attributes into
 * GroupRawData.
 */
package ru.gardetra.sbis.edo.additional_fields.mapper.to_ui

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.raw_data.GroupRawData
import ru.gardetra.sbis.regulation.generated.AddFieldItem

/**
 * Arguments are positional, so their order must match the GroupRawData constructor parameters.
 */
private fun AddFieldItem.createGroupRawData() = GroupRawData(
    id,
    title,
    folderUuid,
    valueValidationCondition,
    visibilityCondition,
    stage,
    color
)

/**
 * Преобразование в модель данных Group для UI.
 */
fun AddFieldItem.mapToGroupModel() = AdditionalItemModel.Group(createGroupRawData())
