/*
 * A toggle row whose id is the action's actionId. For NotificationSettingsTypeAction this is the
 * UUID string; for objects such as NotificationGroupAction it is the class name. Equality extends
 * the base rule with the action.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.notification_settings.BR
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsViewType.VIEW_TYPE_TOGGLE

/**
 * Ячейка с переключателем.
 *
 * @param isChecked исходное состояние переключателя.
 * @property action действие, выполняемое при переключении.
 */
internal class NotificationSettingsToggleVM(
    isChecked: Boolean,
    title: String,
    val action: NotificationSettingsToggleAction
) : NotificationSettingsObservableVM<Boolean>(action.actionId, isChecked, title) {

    override fun getViewType(): Int = VIEW_TYPE_TOGGLE

    /**
     * The cast cannot fail, because super.equals returns false first unless other has exactly this
     * class.
     */
    override fun equals(other: Any?): Boolean =
        super.equals(other) && action == (other as NotificationSettingsToggleVM).action

    /**
     * Mixes in the action hash the same way the base mixes in its fields, keeping it consistent
     * with equals.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + action.hashCode()

    override fun createBindingVariables(): SparseArray<Any> {
        val sparseArray = SparseArray<Any>(1)
        // The variable name differs from the class name: it is
        // BR.NotificationSettingsSimpleToggleVM.
        sparseArray.put(BR.NotificationSettingsSimpleToggleVM, this)
        return sparseArray
    }
}
