package ru.gardetra.sbis.edo.additional_fields.decl.model.raw_data

import java.util.UUID
import ru.gardetra.sbis.regulation.generated.AddFieldColor

/**
 * Данные поля от контроллера, общие для всех видов полей.
 */
data class FieldRawData(
    val id: UUID,
    val folderId: UUID,
    val title: String,
    val typeName: String,
    val kindName: String?,
    val placeholder: String,
    val variableName: String,
    val isRequired: Boolean,
    val stages: List<UUID>,
    val color: AddFieldColor,
    val valueValidationCondition: String?,
    val visibilityCondition: String?
)
