package ru.evlaria.review.impl.contract

import android.view.View
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича вью отзыва.
 */
interface ReviewProvider : Feature {

    /**
     * Вью отзыва по [config]; данные отзыва загружаются и обновляются, пока вью в окне.
     */
    fun getReviewLayout(fragment: Fragment, config: ReviewConfiguration): View
}
