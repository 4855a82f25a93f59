/*
 * Shows the detail card of a news item. On creation, ContentFactory reads the launching intent's
 * extras. If there are none, it reports an error and finishes the activity. Otherwise it places a
 * NewsCardHostFragment built from those extras into the parent container under TAG. The same TAG
 * is given to LegacyFragmentBackPressDelegationBehaviour, which ties that behaviour to the
 * fragment added here. Swipe-back is enabled, and the theme comes from getThemeRes.
 */
package ru.gardetra.sbis.news

import android.os.Bundle
import android.widget.FrameLayout
import ru.gardetra.sbis.base_components.activity.AdjustResizeEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.LegacyFragmentBackPressDelegationBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.rightInRightOutBehaviour
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design.change_theme.contract.SelfThemedActivity
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import ru.gardetra.sbis.news.ui.newscard.host.NewsCardHostFragment

/**
 * Активити для просмотра подробной информации о новости.
 */
internal class NewsActivity : AdjustResizeEntryPointActivity<NewsActivity>(
    ContentFactory(),
    DefaultSwipeBackBehaviour(),
    rightInRightOutBehaviour(),
    LegacyFragmentBackPressDelegationBehaviour(TAG)
), SwipeBackAware, SelfThemedActivity {

    override val strategy = SwipeBackAware.Strategy.ENABLED

    companion object {
        const val TRANSFER_MODEL_EXTRA = "NewsActivity.TRANSFER_MODEL_EXTRA"
        /**
         * Used both as the transaction tag and as the back-press behaviour's argument, so the two
         * always name the same fragment.
         */
        private val TAG = NewsCardHostFragment::class.java.simpleName
    }

    class ContentFactory : ActivityContentFactory<NewsActivity> {

        override fun create(activity: NewsActivity, parent: FrameLayout, savedInstanceState: Bundle?) {
            val extra = activity.intent.extras
            // Without extras the fragment has nothing to show, so the error is reported, and the
            // return keeps a transaction from being committed on a finishing activity.
            if (extra == null) {
                CommonUtils.handleException(IllegalArgumentException("Extras for ${NewsActivity::class.java.simpleName} not specified."))
                activity.finish()
                return
            }

            // Only on a fresh start: after recreation the fragment manager restores the fragment
            // already added, and replacing it again would create a new instance and drop its
            // restored state.
            if (savedInstanceState == null) {
                activity.supportFragmentManager
                    .beginTransaction()
                    .replace(parent.id, NewsCardHostFragment.newInstance(extra), TAG)
                    .commit()
            }
        }
    }

    override fun getThemeRes(): Int = R.style.NewsActivityStyle
}
