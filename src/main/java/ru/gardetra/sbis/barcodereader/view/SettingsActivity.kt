/*
 * Shows a single checkbox as the whole screen and keeps it in step with the stored flash setting,
 * writing each change back straight away.
 */
package ru.gardetra.sbis.barcodereader.view

import android.os.Bundle
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.barcodereader.R
import ru.gardetra.sbis.barcodereader.core.ScannerSettings

/**
 * Экран настроек сканера: сохраняемое включение вспышки при запуске сканера.
 */
class SettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val settings = ScannerSettings.getInstance(applicationContext)
        setContentView(
            CheckBox(this).apply {
                setText(R.string.barcodereader_settings_use_flash)
                isChecked = settings.useFlash
                // Every toggle is saved at once, so the screen needs no separate save step when it
                // is left.
                setOnCheckedChangeListener { _, checked ->
                    settings.useFlash = checked
                    settings.save()
                }
            }
        )
    }
}
