package ru.gardetra.sbis.viper.helper

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Показывает тень [shadowView] над списком, когда список прокручен вниз от начала.
 */
class ShadowScrollListener(private val shadowView: View) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        shadowView.visibility = if (recyclerView.canScrollVertically(-1)) View.VISIBLE else View.INVISIBLE
    }
}
