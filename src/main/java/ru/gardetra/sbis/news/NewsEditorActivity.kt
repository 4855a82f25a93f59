/*
 * Hosts the news editing screen. On creation, ContentFactory checks the launching intent for
 * extras, reporting an error and finishing when there are none. Otherwise it places a
 * NewsEditFragment built from those extras into the parent container under EDIT_NEWS_FRAGMENT_TAG.
 * The extras become the fragment's arguments, where EDIT_NEWS_ID_KEY selects edit mode instead of
 * create mode.
 */
package ru.gardetra.sbis.news

import android.os.Bundle
import android.widget.FrameLayout
import ru.gardetra.sbis.base_components.activity.AdjustResizeEntryPointActivity
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory

/**
 * Модальное окно редактирвоания новости
 */
internal class NewsEditorActivity : AdjustResizeEntryPointActivity<NewsEditorActivity>(ContentFactory()) {

    companion object {
        const val EDIT_NEWS_FRAGMENT_TAG = "EDIT_NEWS_TAG"

        /**
         * Ключ для добавления в Bundle uuid новости
         */
        const val EDIT_NEWS_ID_KEY = "EDIT_NEWS_ID_KEY"

        /**
         * Ключ для общей настройки указания редактирование новости
         */
        const val IS_EDIT_NEWS_KEY = "IS_EDIT_NEWS_KEY"
    }

    class ContentFactory : ActivityContentFactory<NewsEditorActivity> {

        override fun create(activity: NewsEditorActivity, parent: FrameLayout, savedInstanceState: Bundle?) {
            val extra = activity.intent.extras
            if (extra == null) {
                CommonUtils.handleException(
                    IllegalArgumentException(
                        "Extras for ${NewsEditorActivity::class.java.simpleName} not specified."
                    )
                )
                // Closes the screen when no extras were given; the return keeps the fragment from
                // being added.
                activity.finish()
                return
            }

            // Skipped when restoring state, since the fragment manager brings back the existing
            // fragment and a second replace would discard it.
            if (savedInstanceState == null) {
                activity.supportFragmentManager
                    .beginTransaction()
                    .replace(parent.id, NewsEditFragment.newInstance(extra), EDIT_NEWS_FRAGMENT_TAG)
                    .commit()
            }
        }
    }
}
