package ru.gardetra.sbis.edo.additional_fields.decl.model.raw_data

import java.util.UUID
import ru.gardetra.sbis.regulation.generated.AddFieldColor

/**
 * Данные группы дополнительных полей от контроллера.
 */
data class GroupRawData(
    val id: UUID,
    val title: String,
    val folderUuid: UUID,
    val valueValidationCondition: String?,
    val visibilityCondition: String?,
    val stages: List<UUID>,
    val color: AddFieldColor
)
