/*
 * Builds the share intent for a referral link: a plain-text ACTION_SEND wrapped in the system app
 * chooser, with no chooser title.
 */
package ru.gardetra.showcase.referral_share

import android.content.Intent
import ru.gardetra.showcase.referral_share.contract.ReferralShareDependency

/**
 * Отправка реферальной ссылки системным выбором приложения.
 */
internal class ReferralShareCallback : ReferralShareDependency {

    override fun createShareIntent(text: String): Intent =
        Intent.createChooser(
            Intent(Intent.ACTION_SEND).apply {
                // Plain text lets any app that handles text sharing appear in the chooser.
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, text)
            },
            null
        )
}
