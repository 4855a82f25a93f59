/*
 * Builds a vertical stack of two centered, tappable text rows, one for the user agreement and one
 * for the personal data policy. Tapping a row pushes its CompanyWidgetType onto
 * params.clicks.itemClicks, so whoever subscribes there decides what happens next. Both rows share
 * the same styling, and only the id, the text and the emitted type differ. Property initializers
 * run top-down before init, so the title strings must be declared before the views that read them,
 * and init then adds the views in that same order, top to bottom.
 */
package ru.gardetra.showcase.company_details_about.presentation.adapter.widget

import android.content.Context
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import ru.obnera.design.R
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.models.model.company_config.CompanyWidgetType
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.extentions.getColorFrom
import ru.gardetra.sbis.design.utils.extentions.getDrawableFromAttr

class UserAgreementLayout(context: Context, val params: WidgetParams) : LinearLayout(context) {

    /**
     * Read by userAgreementTextLayout's initializer below, so it must stay declared above that
     * view.
     */
    private var userAgreement = resources.getString(R.string.obnera_design_user_agreement_title)

    private var personalData = resources.getString(R.string.obnera_design_user_personal_data_policy_title)

    private val userAgreementTextLayout: SbisTextView = SbisTextView(context) {
        id = ru.gardetra.showcase.company_details_about.R.id.company_details_about_user_agreement_title_id
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        typeface = TypefaceManager.getRobotoRegularFont(context)
        setTextColor(getColorFrom(ru.gardetra.sbis.design.R.color.text_color_black_3))
        // The unit is COMPLEX_UNIT_PX, so the value from getDp(12f) is used directly as a pixel
        // count.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, SabyClientsViewUtils.getDp(12f))
        text = userAgreement
        textAlignment = View.TEXT_ALIGNMENT_CENTER
        // At most two lines, so a long localized title wraps once and is then cut off instead of
        // growing the row.
        maxLines = 2
        setPadding(
            SabyClientsViewUtils.getDp(12),
            SabyClientsViewUtils.getDp(6),
            SabyClientsViewUtils.getDp(12),
            SabyClientsViewUtils.getDp(6)
        )
        // Emits a single event carrying USER_AGREEMENT. The row does no navigation itself.
        setOnClickListener {
            params.clicks.itemClicks.onNext(CompanyWidgetType.USER_AGREEMENT)
        }

        // The View.foreground setter only exists from API 23 (M), so older devices get no
        // pressed-state ripple on these rows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            foreground =
                getDrawableFromAttr(
                    android.R.attr.selectableItemBackground
                )
        }
    }

    private val personalDataTextLayout: SbisTextView = SbisTextView(context) {
        id = ru.gardetra.showcase.company_details_about.R.id.company_details_about_user_personal_data_policy_title_id
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        typeface =
            TypefaceManager.getRobotoRegularFont(context)
        setTextColor(getColorFrom(ru.gardetra.sbis.design.R.color.text_color_black_3))
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            SabyClientsViewUtils.getDp(12f)
        )
        text = personalData
        textAlignment = View.TEXT_ALIGNMENT_CENTER
        maxLines = 2
        setPadding(
            SabyClientsViewUtils.getDp(12),
            SabyClientsViewUtils.getDp(6),
            SabyClientsViewUtils.getDp(12),
            SabyClientsViewUtils.getDp(6)
        )
        // Emits PERSONAL_DATA on the same stream as the agreement row, so subscribers tell the
        // rows apart by the value.
        setOnClickListener {
            params.clicks.itemClicks.onNext(CompanyWidgetType.PERSONAL_DATA)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            foreground =
                getDrawableFromAttr(
                    android.R.attr.selectableItemBackground
                )
        }
    }

    init {
        // Runs after both text views are built, so both addView calls receive initialized
        // children.
        id = ru.gardetra.showcase.company_details_about.R.id.company_details_about_user_agreement_view_id
        addView(userAgreementTextLayout)
        addView(personalDataTextLayout)
        orientation = VERTICAL
    }
}
