/*
 * View holder for course and lecture selection rows, inflated from the common chooser item
 * binding. It gets a borderless ripple foreground from the theme. On bind it unpacks a
 * Pair<String, String>: the second value goes into the main icon view, limited to two lines, and
 * the first value into the text view. The holder sets no click listener.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.adapter.common.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.obnera.design.databinding.SabyClientsDesignOrderFlowCommonChooserItemBinding
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.utils.extentions.getDrawableFromAttr

/**
 * Элемент для выбора курсов и лекций.
 *
 * @param parent родительская вьюха.
 *
 */
internal class CourseDetailHolder private constructor(binding: SabyClientsDesignOrderFlowCommonChooserItemBinding) :
    AbstractViewHolder<BaseItem<Any>>(binding.root) {

    private val mainIconView = binding.sabyClientsDesignCommonChooserItemMainIcon
    private val textView = binding.sabyClientsDesignCommonChooserItemText

    init {
        // The foreground is resolved from the theme attribute, so the ripple follows the current
        // theme.
        itemView.foreground = itemView.getDrawableFromAttr(androidx.appcompat.R.attr.selectableItemBackgroundBorderless)
        mainIconView.maxLines = 2
    }

    constructor(parent: ViewGroup) : this(
        SabyClientsDesignOrderFlowCommonChooserItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun bind(model: BaseItem<Any>) {
        super.bind(model)
        // The cast is unchecked: data that is not a Pair fails here, and non-String elements fail
        // when destructured into String values.
        val (title, text) = @Suppress("UNCHECKED_CAST") (model.data as Pair<String, String>)
        with(mainIconView) {
            this.text = text
        }
        textView.text = title
    }
}
