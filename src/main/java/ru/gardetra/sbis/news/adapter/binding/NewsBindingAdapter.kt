/*
 * Data binding adapters that push bound values into custom views: a list goes into the layout's
 * already attached adapter, rating data goes into a rating panel, and an optional widget body goes
 * into a player whose visibility follows whether a body is present.
 */
package ru.gardetra.sbis.news.adapter.binding

import android.view.View
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.news.util.NewsWidgetBody
import ru.gardetra.sbis.news.view.DataLinearLayout
import ru.gardetra.sbis.socnet_rating.data.model.SocnetRatingData
import ru.gardetra.sbis.socnet_rating.view.SocnetDynamicRatingPanel
import ru.gardetra.sbis.widget_player.WidgetPlayer
import ru.gardetra.sbis.widget_player.api.WidgetSource

/**
 * Кастомный биндинг адаптер для инициализации контента DataLinearLayout.
 */
@BindingAdapter("dataLayoutListContent")
fun setDataLayoutListContent(
    dataLayout: DataLinearLayout,
    dataList: List<*>?
) {
    // With no adapter attached the list is dropped, not stored, so the adapter must be set before
    // this binding runs.
    if (dataLayout.adapter == null) {
        return
    }
    // The cast assumes the attached adapter is an AbstractListAdapter; any other adapter type
    // fails here at runtime.
    @Suppress("UNCHECKED_CAST")
    val adapter = dataLayout.adapter as AbstractListAdapter<Any?, *>
    adapter.setContent(dataList)
}

/**
 * Кастомный биндинг адаптер для установки данных об оценке в панель.
 */
@BindingAdapter("estimationRatingData")
fun setEstimationRatingData(
    ratingPanel: SocnetDynamicRatingPanel,
    ratingData: SocnetRatingData
) {
    ratingPanel.setShowEstimationButton(ratingData.isCanEstimation)
    ratingPanel.setRating(ratingData)
}

@BindingAdapter("widgetSourceBody")
internal fun WidgetPlayer.setWidgetSource(body: NewsWidgetBody?) {
    visibility = if (body == null) View.GONE else View.VISIBLE
    // A null body still reaches the player, as a Body source with a null payload, after the view
    // is hidden.
    setWidgetSource(WidgetSource.Body(body?.body))
}
