package ru.gardetra.sbis.attachments.ui.v2.utils

import androidx.annotation.LayoutRes

import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolder
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.section.SectionOptions

/**
 * Вью-айтем, нужный для кастомизации, отличающийся от обычного [BindingItem] тем, что имеет опции
 * секции, которых нет у обычного вью-айтема, но которые нужны для того,
 * чтобы настраивать секцию к конкретному вью-айтему
 * */
@Suppress("UNCHECKED_CAST")
class AttachmentBindingItem<DATA : Any>(
    data: DATA,
    comparableData: ComparableItem<*>,
    @LayoutRes layoutResId: Int,
    bindingVars: Map<Int, Any> = emptyMap(),
    options: Options = Options(),
    val sectionOptions: SectionOptions = attachmentBaseSectionOptions,
) : Item<DATA, DataBindingViewHolder>(
    data,
    AttachmentBindingViewHolderHelper(layoutResId, bindingVars),
    // Элементы сравниваются только с данными того же класса, что и у сравнивающей вью-модели.
    comparableData as ComparableItem<DATA>,
    options
)
