/*
 * Displays a tappable chooser row with a fixed user icon, a title of up to two lines and a
 * trailing arrow. Taps are reported through a shared subject, keyed by the item's type. The static
 * parts are set once when the holder is created; binding only swaps the title and the click
 * target.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.adapter.common.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.R
import androidx.core.view.isVisible
import io.reactivex.subjects.PublishSubject
import ru.obnera.design.databinding.SabyClientsDesignOrderFlowCommonChooserItemBinding
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.extentions.getDrawableFromAttr

internal class CourseUsersHolder private constructor(
    binding: SabyClientsDesignOrderFlowCommonChooserItemBinding,
    private val itemClicks: PublishSubject<Int>
) : AbstractViewHolder<BaseItem<Any>>(binding.root) {

    private val mainIconView: SbisTextView = binding.sabyClientsDesignCommonChooserItemMainIcon
    private val textView: SbisTextView = binding.sabyClientsDesignCommonChooserItemText
    private val extraIcon: SbisTextView = binding.sabyClientsDesignCommonChooserItemExtraIcon

    /**
     * Inflates the layout without attaching it, since the list adds the row to its parent itself.
     */
    constructor(parent: ViewGroup, itemClicks: PublishSubject<Int>) : this(
        binding = SabyClientsDesignOrderFlowCommonChooserItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ),
        itemClicks = itemClicks
    )

    init {
        // Uses the borderless selectable background from the appcompat theme attribute as the
        // foreground, so touch feedback draws over the row's content.
        binding.root.foreground = itemView.getDrawableFromAttr(R.attr.selectableItemBackgroundBorderless)
        mainIconView.text = SbisMobileIcon.Icon.smi_Entrust.character.toString()
        textView.maxLines = 2
        extraIcon.isVisible = true
        extraIcon.text = SbisMobileIcon.Icon.smi_ArrowSmall.character.toString()
    }

    override fun bind(model: BaseItem<Any>) {
        super.bind(model)
        val title = model.data as String
        // The listener is replaced on each bind so that a recycled row emits the type of its
        // current item.
        itemView.setOnClickListener { itemClicks.onNext(model.type) }
        textView.text = title
    }
}
