package ru.gardetra.sbis.edo.additional_fields.mapper.to_ui

import java.util.UUID

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsSettings
import ru.gardetra.sbis.edo.additional_fields.decl.model.raw_data.GroupRawData
import ru.gardetra.sbis.edo.additional_fields.mapper.to_ui.field.mapToFieldModel
import ru.gardetra.sbis.regulation.generated.AddFieldColor
import ru.gardetra.sbis.regulation.generated.AdditionalFields

/**
 * Преобразование в модель данных для UI.
 */
fun AdditionalFields.toUIModel(
    selectedItemsGroupId: UUID? = fields.keys.firstOrNull()
): AdditionalItemsModels {
    // Each key gets its own synthetic root and its own flattened list. The root itself never
    // appears in the list.
    val fieldsMap: Map<UUID, List<AdditionalItemModel>> = this.fields.mapValues { (_, data) ->
        // Корневая группа с пустым именем и без условий видимости
        val groupId = ROOT_GROUP_ID
        val root = AdditionalItemModel.Group(
            GroupRawData(
                id = groupId,
                title = "",
                folderUuid = groupId,
                valueValidationCondition = null,
                visibilityCondition = null,
                stages = emptyList(),
                color = AddFieldColor.LABEL
            )
        )

        val groups = mutableMapOf<UUID, AdditionalItemModel.Group>()
        // Fields whose group comes later in data wait here until that group arrives. If it never
        // arrives, they are left out of the result.
        val loneItems = mutableMapOf<UUID, MutableList<AdditionalItemModel>>()

        // Полученные поля имеют иерархию и зависят от UUID групп.
        data.forEach { raw ->
            when (raw.unit) {
                null -> {
                    // Обычное поле без вложенностей
                    raw.mapToFieldModel()
                }
                true -> {
                    // Данное поле группа и может содержать другие поля
                    raw.mapToGroupModel().also { group ->
                        loneItems[raw.id]?.let { items ->
                            group.addNestedItems(items)
                            items.clear()
                        }
                        // Registered so later fields with this unitUuid go straight into the
                        // group. The group itself is still placed under its own parent below.
                        groups[raw.id] = group
                    }
                }
                // Children pointing at such an entry stay in loneItems and are dropped too.
                false -> {
                    // Поле с unit == false пропускается
                    null
                }
            }?.let { item: AdditionalItemModel ->
                // Сложить поле в список, зависимый от его группы или в основной список
                when (val unitUuid = raw.unitUuid) {
                    null -> root.addNestedItem(item)
                    else -> groups[unitUuid]?.addNestedItem(item) ?: loneItems.getOrPut(unitUuid) { mutableListOf() }
                        .add(item)
                }
            }
        }

        // Разворачивание иерархии в плоский список
        prepareItems(root, root)
    }

    // By default, selectedItemsGroupId is the first key of fields, or null when fields is empty.
    return AdditionalItemsModels(
        modelsGroups = fieldsMap,
        additionalSettings = settings.map { settings -> AdditionalItemsSettings(settings.folderUuid, settings.tab) },
        selectedModelsGroupId = selectedItemsGroupId
    )
}

/** Распаковать иерархию вложенных групп в плоский список */
private fun prepareItems(root: AdditionalItemModel.Group, current: AdditionalItemModel.Group): List<AdditionalItemModel> {
    // Depth-first, so a group is followed at once by its contents. For example, G holding A and B
    // gives G, A, B.
    return ArrayList<AdditionalItemModel>().apply {
        current.nestedItems.forEach { item ->
            // Элементы корневой группы не получают parent.
            if (current !== root) {
                item.parent = current
            }
            add(item)

            if (item is AdditionalItemModel.Group) {
                addAll(prepareItems(root, item))
            }
        }
    }
}

/**
 * Random and created once per process, so it is stable across calls but differs between runs.
 */
private val ROOT_GROUP_ID = UUID.randomUUID()
