/*
 * Binding adapter behind the daysToNotifyText attribute: it shows a DaysToNotify value through the
 * string resource id that getStringResForOptionName picks for it.
 */
package ru.gardetra.sbis.notification_settings.ui

import android.widget.TextView
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.notification_settings.getStringResForOptionName
import ru.gardetra.sbis.push.generated.DaysToNotify

/**
 * Подпись выбранных дней уведомлений; без значения поле пустое.
 */
@BindingAdapter("daysToNotifyText")
fun setDaysToNotifyText(view: TextView, days: DaysToNotify?) {
    if (days == null) {
        view.text = null
    } else {
        view.setText(days.getStringResForOptionName())
    }
}
