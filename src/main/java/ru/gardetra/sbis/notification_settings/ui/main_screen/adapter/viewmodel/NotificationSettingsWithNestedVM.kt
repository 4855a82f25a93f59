package ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.notification_settings.BR
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsViewType.VIEW_TYPE_WITH_NESTED

/**
 * Обертка для ячейки с заголовком и вложенным действием.
 *
 * @property subtitle              Необязательный подзаголовок.
 * @property itemAction            Действие, которое происходит при нажатии на ячейку.
 * @property toggleAction          Действие, которое происходит при переключении тогла.
 * @param rawValue                 Изначальное исходное значение ячейки.
 * @param title                    Заголовок ячейки.
 * @param itemAction.actionId      Идентификатор ячейки.
 */
internal class NotificationSettingsWithNestedVM(
    rawValue: Boolean,
    title: String,
    val subtitle: String?,
    val itemAction: NotificationSettingsTypeNestedAction,
    val toggleAction: NotificationSettingsTypeAction
) : NotificationSettingsObservableVM<Boolean>(
    itemAction.actionId,
    rawValue,
    title
) {

    override fun getViewType(): Int = VIEW_TYPE_WITH_NESTED

    /**
     * @SelfDocumented
     */
    fun hasSubtitle(): Boolean = subtitle.isNullOrEmpty().not()

    /**
     * The strict javaClass check means a subclass instance never equals this class. Fields beyond
     * the base are compared only after super.equals agrees.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as NotificationSettingsWithNestedVM

        if (subtitle != other.subtitle) return false
        if (itemAction != other.itemAction) return false
        if (toggleAction != other.toggleAction) return false
        return true
    }

    /**
     * Mixes exactly the fields compared in equals, so equal items always hash alike. A null
     * subtitle contributes 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + itemAction.hashCode()
        result = 31 * result + toggleAction.hashCode()
        return result
    }

    /**
     * The layout receives this whole view model through one binding variable, so the capacity is
     * 1.
     */
    override fun createBindingVariables(): SparseArray<Any> {
        val sparseArray = SparseArray<Any>(1)
        sparseArray.put(BR.NotificationSettingsWithNestedVM, this)
        return sparseArray
    }
}
