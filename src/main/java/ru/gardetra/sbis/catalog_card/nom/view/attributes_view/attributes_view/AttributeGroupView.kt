/*
 * Shows an attribute group's heading as one full-width title taken from the model's name. setData
 * stores the Group model and sets the text and the line limit. Clicks then flip the model's expand
 * flag and switch the title between MINIMIZED_LINES (3) lines with an end ellipsis and no limit.
 * Before the first setData the click listener does nothing, because the model is null.
 */
package ru.gardetra.sbis.catalog_card.nom.view.attributes_view.attributes_view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomAttributesVm
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Вью заголовка для групп аттрибутов.
 */
internal class AttributeGroupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                            defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    private val titleLabel: SbisTextView

    private var model: NomAttributesVm.Group? = null

    init {
        titleLabel = SbisTextView(context, R.style.CatalogCard_TextView_Title).apply {
            id = R.id.catalog_card_attr_title_label
            layoutParams = ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                topMargin = Offset.X2S.getDimenPx(context)
                bottomMargin = Offset.X2S.getDimenPx(context)
                rightMargin = Offset.M.getDimenPx(context)
                leftMargin = Offset.M.getDimenPx(context)
            }
            setTextSize(FontSize.XS.getScaleOnDimen(context))
            ellipsize = TextUtils.TruncateAt.END
            maxLines = MINIMIZED_LINES
        }
        addView(titleLabel)

        // The flag is stored in the model rather than in the view, so the expanded state survives
        // rebinding the same model.
        setOnClickListener {
            model?.let {
                it.expand.set(!it.expand.get())
                titleLabel.maxLines = if (it.expand.get()) Integer.MAX_VALUE else MINIMIZED_LINES
            }
        }
    }

    fun setData(value: NomAttributesVm.Group) {
        model = value
        titleLabel.text = value.name.getString(context)
        // Applies the stored state: expand true gives unlimited lines, and false gives three lines
        // with an ellipsis at the end.
        titleLabel.maxLines = if (value.expand.get()) Integer.MAX_VALUE else MINIMIZED_LINES
    }
}
