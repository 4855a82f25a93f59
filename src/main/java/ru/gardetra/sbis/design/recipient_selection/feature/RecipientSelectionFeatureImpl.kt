/*
 * Provides the recipient selection screen in two forms built from the same config: an embeddable
 * fragment, or an Intent that opens a standalone activity hosting that fragment. It also returns
 * the result manager that the plugin passed to its constructor, which is where callers subscribe
 * for outcomes.
 */
package ru.gardetra.sbis.design.recipient_selection.feature

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.design.recipient_selection.ui.RecipientSelectionActivity
import ru.gardetra.sbis.design.recipient_selection.ui.RecipientSelectionFragment

/**
 * Реализация [RecipientSelectionProvider]: экран выбора получателей фрагментом или отдельной активити.
 */
internal class RecipientSelectionFeatureImpl(
    private val resultManager: RecipientSelectionResultManager
) : RecipientSelectionProvider {

    override fun getRecipientSelectionFragment(config: RecipientSelectionConfig): Fragment =
        RecipientSelectionFragment.newInstance(config)

    override fun getRecipientSelectionIntent(context: Context, config: RecipientSelectionConfig): Intent =
        RecipientSelectionActivity.newIntent(context, config)

    /**
     * Returns the constructor's manager unchanged; the plugin supplies its singleton component's
     * manager here.
     */
    override fun getRecipientSelectionResultManager(): RecipientSelectionResultManager = resultManager
}
