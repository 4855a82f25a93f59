/*
 * Renders the work info block by adding three text lines in code to the given view group and
 * updating them on each render call. A line is shown only when the optional configuration enables
 * it and its text is non-empty, so a null configuration hides all three lines. The container
 * itself still follows the model's visibility flag. The view passed in must be a ViewGroup,
 * otherwise the cast throws when the object is constructed.
 */
package ru.gardetra.sbis.employee_common.common_sections.work_info.ui

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.person_decl.employee.card_configuration_common.WorkInfoConfiguration

/**
 * Блок рабочей информации: должность, подразделение и стаж, каждое - если его показывает [configuration].
 */
class WorkInfoViewImpl(
    view: View,
    private val configuration: WorkInfoConfiguration?
) : BaseMviView<WorkInfoView.Model, WorkInfoView.Event>(), WorkInfoView {

    private val container = view as ViewGroup
    /**
     * Lines are appended in declaration order, so position, department and experience appear top
     * to bottom. The container field must be set before these calls run.
     */
    private val positionView = addLine()
    private val departmentView = addLine()
    private val experienceView = addLine()

    override fun render(model: WorkInfoView.Model) {
        container.isVisible = model.isVisible
        positionView.show(model.workPosition, configuration?.isWorkPositionVisible == true)
        departmentView.show(model.department, configuration?.isDepartmentVisible == true)
        experienceView.show(model.experience, configuration?.isExperienceVisible == true)
    }

    private fun TextView.show(value: String, isAllowed: Boolean) {
        text = value
        isVisible = isAllowed && value.isNotEmpty()
    }

    private fun addLine(): TextView = TextView(container.context).also {
        container.addView(
            it,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }
}
