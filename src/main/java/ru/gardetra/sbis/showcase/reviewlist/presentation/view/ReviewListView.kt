/*
 * RecyclerView that installs a vertical LinearLayoutManager on creation, which the fragment's
 * scroll listener needs to find the last visible position.
 */
package ru.gardetra.sbis.showcase.reviewlist.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Список отзывов: вертикальный [RecyclerView].
 */
internal class ReviewListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        layoutManager = LinearLayoutManager(context)
    }
}
