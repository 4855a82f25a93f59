package ru.gardetra.sbis.communication_decl.selection.recipient

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Provider of RecipientSelection screen.
 */
interface RecipientSelectionProvider : RecipientSelectionResultManager.Provider, Feature {

    /**
     * Left empty so extensions can be declared on the companion and called as
     * RecipientSelectionProvider.name; Kotlin allows companion extensions only when a companion
     * object exists.
     */
    companion object

    /**
     * Gets [Fragment] for the RecipientSelection screen.
     */
    fun getRecipientSelectionFragment(config: RecipientSelectionConfig) : Fragment

    /**
     * Get [Intent] to open the RecipientSelection screen.
     */
    fun getRecipientSelectionIntent(context: Context, config: RecipientSelectionConfig) : Intent
}
