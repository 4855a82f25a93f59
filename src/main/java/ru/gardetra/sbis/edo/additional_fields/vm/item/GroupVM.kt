package ru.gardetra.sbis.edo.additional_fields.vm.item

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel

/**
 * Vm заголовка группы дополнительных полей.
 */
class GroupVM<MODEL : AdditionalItemModel.Group>(val model: MODEL) {

    /** Заголовок группы. */
    val title: String get() = model.title
}
