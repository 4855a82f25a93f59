/*
 * Turns UI models back into the controller's AdditionalFields. Each group id keeps its flat item
 * list, mapped item by item in the same order, and each settings entry becomes an AddFieldSettings
 * of folder id and tab. The results are wrapped in HashMap and ArrayList copies for the generated
 * model.
 */
package ru.gardetra.sbis.edo.additional_fields.mapper.to_controller

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.mapper.to_controller.field.toControllerModel
import ru.gardetra.sbis.regulation.generated.AddFieldItem
import ru.gardetra.sbis.regulation.generated.AddFieldSettings
import ru.gardetra.sbis.regulation.generated.AdditionalFields

/**
 * Преобразование моделей UI в модель контроллера.
 */
fun AdditionalItemsModels.toControllerModel(): AdditionalFields = AdditionalFields(
    fields = HashMap(modelsGroups.mapValues { (_, items) -> ArrayList(items.map { it.toControllerModel() }) }),
    settings = ArrayList(additionalSettings.map { AddFieldSettings(it.folderUuid, it.tab) })
)

/**
 * Groups are written with unit set to true and unitUuid taken from the parent group's id, which is
 * null for items of the root group. Fields go to the field mapper.
 */
private fun AdditionalItemModel.toControllerModel(): AddFieldItem = when (this) {
    is AdditionalItemModel.Field<*> -> toControllerModel()
    is AdditionalItemModel.Group -> AddFieldItem(
        id = rawData.id,
        folderUuid = rawData.folderUuid,
        title = rawData.title,
        stage = ArrayList(rawData.stages),
        unit = true,
        unitUuid = parent?.id,
        color = rawData.color,
        valueValidationCondition = rawData.valueValidationCondition,
        visibilityCondition = rawData.visibilityCondition
    )
}
