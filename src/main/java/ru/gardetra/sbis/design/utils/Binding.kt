package ru.gardetra.sbis.design.utils

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Показать view при [visible], иначе скрыть без места под неё.
 */
@BindingAdapter("visibleOrGone")
fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Показать view при [visible], иначе скрыть, оставив место под неё.
 */
@BindingAdapter("isVisible")
fun View.isVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}
