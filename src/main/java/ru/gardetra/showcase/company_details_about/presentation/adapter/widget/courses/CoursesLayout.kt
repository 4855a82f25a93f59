/*
 * Builds a full-width vertical block that holds one CoursesWidget and keeps its heading up to
 * date. The inner widget is created lazily, on its first access in init, while the constructor's
 * parent is still available. Its background color and padding depend on the plugin's brand-style
 * option. Its data is bound only when the parent has a ViewModelStoreOwner. The heading first
 * comes from the widget model, and bind can replace it later while keeping the model's size and
 * color.
 */
package ru.gardetra.showcase.company_details_about.presentation.adapter.widget.courses

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.design_company_adapter.company_widgets.courses.CoursesWidget
import ru.obnera.models.model.company_config.CompanyWidget
import ru.obnera.models.model.company_config.getTextSize
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.showcase.company_details_about.CompanyDetailsAboutPlugin
import ru.gardetra.showcase.company_details_about.presentation.adapter.widget.WidgetParams
import ru.gardetra.showcase.company_details_about.presentation.adapter.widget.getWidgetBackgroundColor

/**
 * Виджет страницы "О компании" с курсами.
 *
 * @param parent - родительская вьюшка.
 * @param widget - модель виджета курсов.
 * @param params - параметры для создания виджета.
 */
@SuppressLint("ViewConstructor")
internal class CoursesLayout(
    parent: ViewGroup,
    private val params: WidgetParams,
    private val widget: CompanyWidget,
) : LinearLayout(parent.context) {

    /** Виджет списка курсов */
    private val coursesWidget by lazy { initCourseWidget(parent) }

    init {
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL

        // This first access runs the lazy initializer, so the inner widget is built during
        // construction.
        addView(coursesWidget)
        updateCourseHeadline()
    }

    /** Обновляет заголовок списка курсов */
    private fun updateCourseHeadline(heading: String? = widget.heading) {
        // A null heading is shown as an empty string, and the model's text size is converted to
        // pixels with getDp.
        coursesWidget.setHeading(
            heading ?: "",
            SabyClientsViewUtils.getDp(widget.headingSize.getTextSize().toFloat()),
            widget.headingColor
        )
    }

    /**
     * Заполнение данных.
     *
     * @param heading - заголовок списка курсов.
     */
    fun bind(heading: String?) {
        updateCourseHeadline(heading)
    }

    /** Метод инициализации списка курсов */
    private fun initCourseWidget(parent: ViewGroup) = CoursesWidget(context).apply {
        // With brand style on, the color and the contrast flag come from the model's background
        // color. Otherwise the theme's contrast background is used, and the contrast flag is
        // always true.
        val (colorBackground, isContrast) = if (CompanyDetailsAboutPlugin.customizationOptions.brandStyle) {
            widget.backgroundColor.getWidgetBackgroundColor()
        } else {
            getColorFromAttr(context, R.attr.contrastBackgroundColor) to true
        }
        // A contrast background gets a 12 dp inset on every side, and any other background gets
        // none.
        val padding = if (isContrast) {
            Rect(
                SabyClientsViewUtils.getDp(12),
                SabyClientsViewUtils.getDp(12),
                SabyClientsViewUtils.getDp(12),
                SabyClientsViewUtils.getDp(12)
            )
        } else {
            Rect(0, 0, 0, 0)
        }
        // Без владельца ViewModel данные не привязываются
        ViewTreeViewModelStoreOwner.get(parent)?.let { owner ->
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

            bindData(
                category = widget.widgetCoursesSettings.type,
                viewModelStoreOwner = owner,
                clicksWrapper = params.clicks,
                paddings = padding,
                companyUuid = params.companyUUid
            )
            // This runs only when an owner was found. A null color leaves the list color
            // unchanged.
            colorBackground?.let {
                setListColor(color = it)
            }
        }
    }
}
