/*
 * Builds a menu of notification-day choices and maps each choice to its label resource.
 * configureNotifyDaysItemList walks the fixed option list, gets each title through
 * getStringResForOptionName, checks only the item matching the selected value, and hands the
 * clicked option to the caller's action.
 */
package ru.gardetra.sbis.notification_settings

import android.content.Context
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.push.generated.DaysToNotify

/**
 * This list order is the order of the menu items.
 */
private val notifyDaysOptions = listOf(DaysToNotify.ANY_DAYS, DaysToNotify.WORK_DAYS, DaysToNotify.WEEK_DAYS)

fun configureNotifyDaysItemList(
    context: Context,
    selected: DaysToNotify,
    action: (DaysToNotify) -> Unit
): List<SbisMenuItem> {
    return notifyDaysOptions.map { notifyDay ->
        val state = if (notifyDay === selected) ItemSelectionState.CHECKED else ItemSelectionState.UNCHECKED
        SbisMenuItem(
            title = context.getString(notifyDay.getStringResForOptionName()),
            settings = MenuItemSettings(selectionState = state),
            onClick = { action(notifyDay) }
        )
    }
}

@StringRes fun DaysToNotify.getStringResForOptionName(): Int {
    // Any value other than these three throws IllegalArgumentException, so an option added to the
    // list also needs a branch here.
    return when (this) {
        DaysToNotify.WORK_DAYS -> R.string.notification_settings_time_work_days
        DaysToNotify.ANY_DAYS -> R.string.notification_settings_time_any_days
        DaysToNotify.WEEK_DAYS -> R.string.notification_settings_time_weekend_days
        else -> throw IllegalArgumentException("Option type $this is not supported")
    }
}
