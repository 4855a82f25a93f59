/*
 * Builds a group header row in code: a vertical column of name and rule text that takes the free
 * width, followed by an arrow icon. The layout is fixed once in init, and setData rebinds every
 * per-group value, including the left padding, so one view can be reused for any group.
 */
package ru.gardetra.sbis.modifier_list.presentation.adapter.holder.view

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.modifier_list.R

/**
 * Заголовок группы модификаторов: название, правило выбора и признак раскрытия.
 */
internal class ModifierGroupView(context: Context) : LinearLayout(context) {

    private val texts = LinearLayout(context).apply { orientation = VERTICAL }
    private val name = SbisTextView(context).apply { id = R.id.modifier_list_modifier_group_name_id }
    private val rule = SbisTextView(context).apply { id = R.id.modifier_list_modifier_group_rule_id }
    private val icon = SbisTextView(context).apply {
        id = R.id.modifier_list_modifier_group_icon_id
        text = context.getString(RDesign.string.design_mobile_icon_arrow)
    }

    init {
        id = R.id.modifier_list_modifier_group_id
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val vertical = Offset.S.getDimenPx(context)
        updatePadding(top = vertical, bottom = vertical, right = Offset.M.getDimenPx(context))
        texts.addView(name)
        texts.addView(rule)
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(icon)
    }

    fun setData(data: ModifierGroup) {
        // Only the left padding varies per group; top, bottom and right padding stay as set in
        // init.
        updatePadding(left = data.startOffset)
        isSelected = data.isSelected
        name.text = data.name
        val ruleText = ruleText(data.quantity)
        rule.text = ruleText
        rule.setTextColor(data.ruleColor)
        // The rule is shown only at the reservation stage and only when ruleText produced text, so
        // a 0/0 quantity hides it.
        rule.isVisible = data.isReservationStage && ruleText.isNotEmpty()
        icon.isVisible = data.canToggle
        icon.rotation = if (data.isOpen) 90f else 0f
    }

    /**
     * Picks the rule string by testing the most specific case first: min=2,max=2 gives the "only"
     * text, min=1,max=3 "between", min=2,max=0 "more", min=0,max=3 "low", and 0/0 an empty string.
     */
    private fun ruleText(quantity: GroupQuantity): String = with(quantity) {
        when {
            min > 0 && min == max -> context.getString(R.string.modifier_list_folder_rule_only, min)
            min > 0 && max > 0 -> context.getString(R.string.modifier_list_folder_rule_between, min, max)
            min > 0 -> context.getString(R.string.modifier_list_folder_rule_more, min)
            max > 0 -> context.getString(R.string.modifier_list_folder_rule_low, max)
            else -> ""
        }
    }
}
