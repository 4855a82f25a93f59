package ru.gardetra.sbis.settings_screen.content.common_item.installationdate

import android.content.res.Resources
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import ru.gardetra.sbis.settings_screen.R
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.ItemViewModel
import java.util.Date

/** Пункт отладки с датой и временем установки приложения. */
class AppInstallationDateButton : Item {

    override val viewModel = ItemViewModel()

    override fun getView(inflater: LayoutInflater, resources: Resources, delegate: Delegate): View {
        val view = inflater.inflate(R.layout.settings_screen_installation_date, null, false)
        val context = inflater.context
        val installTime = context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
        val date = Date(installTime)
        ViewCompat.requireViewById<TextView>(view, R.id.settings_screen_installation_date).text =
            "${DateFormat.getDateFormat(context).format(date)} ${DateFormat.getTimeFormat(context).format(date)}"
        return view
    }

    override fun clickable(): Boolean = false
}
