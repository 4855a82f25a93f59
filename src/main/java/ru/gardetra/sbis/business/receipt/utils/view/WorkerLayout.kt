package ru.gardetra.sbis.business.receipt.utils.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import ru.gardetra.sbis.business.receipt.view.card.cells.WorkerVM

/**
 * Блок сведений о сотруднике в чеке: имя, должность и чаевые друг под другом.
 */
internal class WorkerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }

    /** Показать блок для сотрудника [vm]: без сотрудника или без сведений о нём блок скрыт. */
    fun adjustBy(vm: WorkerVM?) {
        val hasInfo = vm != null && (vm.name.isNotBlank() || vm.position.isNotBlank() || vm.hasTipsSum ||
            vm.hasTipsPercent || vm.hasTipsComment)
        visibility = if (hasInfo) VISIBLE else GONE
    }
}
