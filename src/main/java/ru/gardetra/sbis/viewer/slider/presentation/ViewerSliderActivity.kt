/*
 * Opens the viewer slider as a single-fragment screen whose config travels outside the Intent.
 * putConfigToIntent parks the config Bundle in IntentBundleBuffer under a random UUID and writes
 * only that key and two flags as extras. readConfigFromIntent later pops the Bundle back by that
 * key. The default factories chain these steps, turning the intent into a config and the config
 * into a ViewerSliderFragment; a null intent yields no fragment. The auth and tracking flags are
 * read lazily from the same extras.
 */
package ru.gardetra.sbis.viewer.slider.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import java.util.UUID
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.activity.AloneFragmentEntryPointActivity
import ru.gardetra.sbis.base_components.activity.content.AloneFragmentContentFactory
import ru.gardetra.sbis.common.util.IntentBundleBuffer
import ru.gardetra.sbis.verification_decl.auth.AuthAware

/**
 * Экран слайдера вьюера.
 *
 * @param configFactory фабрика конфигурации слайдера
 * @param fragmentFactory фабрика фрагмента слайдера
 */
class ViewerSliderActivity(

    configFactory: (context: Context, intent: Intent) -> ViewerSliderConfig = { _, intent ->
        readConfigFromIntent(intent)
    },

    fragmentFactory: (config: ViewerSliderConfig, intent: Intent) -> ViewerSliderFragment = { config, _ ->
        ViewerSliderFragment.newInstance(config)
    }

) : AloneFragmentEntryPointActivity<ViewerSliderActivity>(AloneFragmentContentFactory({ context, intent ->
    intent?.let { fragmentFactory(configFactory(context, it), it) }
}, ViewerSliderFragment::class.java.name)) {

    // Without the extra the flag defaults to true, keeping the base strategy; only an explicit
    // false skips the auth check.
    override val checkAuthStrategy: AuthAware.CheckAuthStrategy by lazy {
        if (intent.getBooleanExtra(AUTH_CHECKING_ARG, true)) {
            super.checkAuthStrategy
        } else {
            AuthAware.CheckAuthStrategy.Skip
        }
    }

    override val screenName: String by lazy {
        this.javaClass.name
    }

    override val isTrackActivityEnabled: Boolean by lazy {
        intent.getBooleanExtra(TRACKING_ARG, true)
    }

    companion object {
        private const val CONFIG_ARG = "ViewerSliderActivity.CONFIG_ARG"
        private const val BUFFER_BUNDLE_KEY_ARG = "ViewerSliderActivity.BUFFER_BUNDLE_KEY_ARG"
        private const val AUTH_CHECKING_ARG = "ViewerSliderActivity.IS_AUTH_CHECKING_ARG"
        private const val TRACKING_ARG = "ViewerSliderActivity.TRACKING_ARG"

        /** Настройки, отложенные [putConfigToIntent] для [intent]. */
        fun readConfigFromIntent(intent: Intent): ViewerSliderConfig {
            val bufferBundleKey = intent.getSerializableExtra(BUFFER_BUNDLE_KEY_ARG) as UUID
            // pop removes the entry, so a second read for the same intent fails here with
            // IllegalStateException. A missing key extra already fails at the cast above.
            val bundle = checkNotNull(IntentBundleBuffer.pop(bufferBundleKey)) { "No slider config for $bufferBundleKey" }
            return checkNotNull(bundle.getParcelableUniversally(CONFIG_ARG, ViewerSliderConfig::class.java))
        }

        fun createIntent(context: Context, config: ViewerSliderConfig): Intent {
            val intent = Intent(context, ViewerSliderActivity::class.java)
            putConfigToIntent(context, intent, config)
            return intent
        }

        fun putConfigToIntent(context: Context?, intent: Intent, config: ViewerSliderConfig) {
            val bundle = Bundle(1)
            bundle.putParcelable(CONFIG_ARG, config)
            val bufferBundleKey = UUID.randomUUID()
            IntentBundleBuffer.push(bufferBundleKey, bundle)
            intent.putExtra(BUFFER_BUNDLE_KEY_ARG, bufferBundleKey)
            intent.putExtra(AUTH_CHECKING_ARG, config.checkAuthorization)
            intent.putExtra(TRACKING_ARG, config.trackingIsNeeded)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK. The
            // assignment replaces any flags set on the intent before this call.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    }
}
