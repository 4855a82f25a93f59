/*
 * Turns one raw attachment record into a list item by mapping it with vmMapper and pairing the
 * result with its own section options.
 */
package ru.gardetra.sbis.attachments.list.ui

import ru.gardetra.sbis.attachments.ui.v2.pattern.AttachmentVMMapper
import ru.gardetra.sbis.crud3.ItemWithSection

/**
 * Маппер данных вложения в элемент списка с секцией
 */
private class AttachmentItemMapper(
    private val vmMapper: AttachmentVMMapper<Any, *>,
) : (Any) -> ItemWithSection<*> {

    override operator fun invoke(data: Any): ItemWithSection<*> {
        val itemVm = vmMapper.map(data)

        // Grouping comes from the mapped view model, so AttachmentVMMapper decides which section
        // each item falls into.
        return ItemWithSection(itemVm.sectionOptions, itemVm)
    }
}
