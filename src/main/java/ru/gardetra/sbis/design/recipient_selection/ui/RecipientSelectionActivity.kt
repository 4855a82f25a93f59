/*
 * Hosts the selection fragment as an activity's only content. newIntent puts the config into the
 * Intent as a serializable extra. The content factory lambda reads that extra back and builds the
 * fragment from it.
 */
package ru.gardetra.sbis.design.recipient_selection.ui

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.base_components.activity.AloneFragmentEntryPointActivity
import ru.gardetra.sbis.base_components.activity.content.AloneFragmentContentFactory
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig

/**
 * Активити экрана выбора получателей: весь контент - [RecipientSelectionFragment].
 */
internal class RecipientSelectionActivity : AloneFragmentEntryPointActivity<RecipientSelectionActivity>(
    AloneFragmentContentFactory({ _, intent ->
        @Suppress("DEPRECATION")
        (intent?.getSerializableExtra(CONFIG_EXTRA) as? RecipientSelectionConfig)
            ?.let(RecipientSelectionFragment::newInstance)
    }, RecipientSelectionFragment::class.java.name)
) {

    companion object {
        /**
         * newIntent and the factory lambda share this key. If the extra is missing or has another
         * type, the lambda yields null instead of a fragment.
         */
        private const val CONFIG_EXTRA = "RecipientSelectionActivity.config"

        /** Интент открытия экрана выбора получателей по [config]. */
        fun newIntent(context: Context, config: RecipientSelectionConfig): Intent =
            Intent(context, RecipientSelectionActivity::class.java).putExtra(CONFIG_EXTRA, config)
    }
}
