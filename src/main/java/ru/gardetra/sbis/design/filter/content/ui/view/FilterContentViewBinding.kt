/*
 * Builds the filter content hierarchy in code. inflate wraps the inflater's context in the filter
 * theme and creates a vertical LinearLayout container with the default background, and the
 * constructor adds a full-size RecyclerView to that container. The binding stores itself as a tag
 * on the root, so bind can later return the same instance from that view. bind fails with
 * IllegalArgumentException when the tag is missing or holds another type.
 */
package ru.gardetra.sbis.design.filter.content.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.filter.R
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor

/**
 * Внутренний вью-биндинг.
 *
 * @property root корневая вью.
 *
 */
internal class FilterContentViewBinding private constructor(val root: ViewGroup) {
    /**
     * This is read from root each time, so views created here get the themed container context.
     */
    private val context: Context
        get() = root.context

    /**
     * Initialisers and init blocks run in declaration order, so filterList already exists when
     * init calls inflateLayout.
     */
    val filterList: RecyclerView = RecyclerView(context).apply {
        id = R.id.design_filter_list
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    init {
        root.setTag(R.id.design_filter_screen_view_binding, this)
        inflateLayout()
    }

    private fun inflateLayout() {
        root.addView(filterList)
    }

    companion object {
        fun bind(root: View): FilterContentViewBinding =
            requireNotNull(root.getTag(R.id.design_filter_screen_view_binding) as? FilterContentViewBinding) {
                "FilterScreenViewBinding was not found for this root view $root"
            }

        fun inflate(inflater: LayoutInflater) =
            FilterContentViewBinding(
                LinearLayout(ContextThemeWrapper(inflater.context, R.style.DesignFilterTheme))
                    .apply {
                        id = R.id.design_filter_container
                        // LinearLayoutManager.VERTICAL has the same value as
                        // LinearLayout.VERTICAL.
                        orientation = LinearLayoutManager.VERTICAL
                        // context here is the container's themed context, so the colour resolves
                        // against the filter theme.
                        setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
                    },
            )
    }
}
