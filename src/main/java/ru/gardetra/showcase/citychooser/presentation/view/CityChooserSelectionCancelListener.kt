/*
 * Handles cancellation from the selector by popping the activity's support fragment back stack,
 * the same step the fragment's back press takes.
 */
package ru.gardetra.showcase.citychooser.presentation.view

import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionCancelListener

/**
 * Слушатель возврата назад
 */
class CityChooserSelectionCancelListener : SelectionCancelListener<AppCompatActivity> {

    override fun onCancel(context: AppCompatActivity) {
        context.supportFragmentManager.popBackStack()
    }
}
