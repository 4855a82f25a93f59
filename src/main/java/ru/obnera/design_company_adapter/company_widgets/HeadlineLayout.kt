/*
 * A single-line heading text view with a fixed id, a medium Roboto face, the heading colour from
 * the theme and 12 dp by 8 dp of padding, optionally filled from textValue when it is created.
 */
package ru.obnera.design_company_adapter.company_widgets

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.design_company_adapter.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

/**
 * Заголовок блока.
 *
 */
@SuppressLint("ViewConstructor")
internal class HeadlineLayout(
    context: Context,
    textValue: String? = null
) : SbisTextView(context) {

    init {
        id = R.id.obnera_design_company_adapter_headline_id

        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        typeface = ResourcesCompat.getFont(context, ru.gardetra.sbis.design.R.font.roboto_medium)
        setTextColor(getColorFromAttr(ru.gardetra.sbis.design.R.attr.defaultTextColorHeading))
        with(SabyClientsViewUtils) {
            // The size is given in pixels from a dp conversion, so 20 dp worth of pixels is used
            // regardless of the user's font scale.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 20f.dp)
            setPadding(12.dp, 8.dp, 12.dp, 8.dp)
        }
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END

        // A null textValue leaves the text unset.
        textValue?.also(::setText)
    }
}
