/*
 * Exposes the universal picker: the Intent that opens it and the manager that delivers its
 * results.
 */
package ru.gardetra.sbis.communication_decl.selection.universal

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.communication_decl.selection.universal.manager.UniversalSelectionResultManager
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик экрана универсального выбора.
 */
interface UniversalSelectionProvider : Feature {

    val universalSelectionResultManager: UniversalSelectionResultManager

    /**
     * The config's pickerKey is its requestKey, which is the key to pass to
     * getSelectionResultObservable for the results.
     */
    fun getUniversalSelectionIntent(context: Context, config: UniversalSelectionConfig): Intent
}
