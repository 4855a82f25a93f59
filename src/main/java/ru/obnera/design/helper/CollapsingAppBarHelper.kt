package ru.obnera.design.helper

import android.view.ViewGroup

import com.google.android.material.tabs.TabLayout

import ru.obnera.design.R
import ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar.CollapsingToolbarLayout
import ru.gardetra.sbis.design.utils.extentions.setHorizontalMargin

/**
 * Расширение, устанавливающее дефолтный marginBottom для title в раскрытом [CollapsingToolbarLayout] в зависимости от
 * того, есть ли в нем табы и/или рейтинг
 *
 * @property withTabs есть ли табы
 * @property withRating есть ли рейтинг
 */
fun CollapsingToolbarLayout.setDefaultExpandedTitleMarginBottom(withTabs: Boolean, withRating: Boolean) {
    // Both flags are checked first, because otherwise the withTabs branch would also catch the
    // tabs-plus-rating case.
    expandedTitleMarginBottom = when {
        withTabs && withRating -> resources.getDimensionPixelSize(R.dimen.obnera_design_footer_expanded_margin_height)
        withTabs -> resources.getDimensionPixelSize(R.dimen.obnera_design_tab_layout_height)
        withRating -> resources.getDimensionPixelSize(R.dimen.obnera_design_footer_expanded_margin_rating_height)
        else -> resources.getDimensionPixelSize(R.dimen.obnera_design_standard_layout_padding_12)
    }
}

/**
 * Gives every existing tab a 12 start and 8 end margin and drops its minimum width. Tabs added
 * later are not touched, so call this after all tabs are added.
 */
fun TabLayout.setupViewOnTabsAdded() {
    for (i in 0 until tabCount) {
        // Tab views are children of the TabLayout's first child, which must be a ViewGroup.
        val mTabView = getChildAt(0) as ViewGroup
        val tabView = mTabView.getChildAt(i)
        tabView.setHorizontalMargin(
            left = resources.getDimensionPixelSize(R.dimen.obnera_design_standard_layout_padding_12),
            right = resources.getDimensionPixelSize(R.dimen.obnera_design_standard_layout_padding_8)
        )
        // Сбрасываем минимальную ширину вкладки
        tabView.minimumWidth = 0
    }
}
