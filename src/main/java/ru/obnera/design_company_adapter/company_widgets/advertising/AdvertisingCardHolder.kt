/*
 * Shows one announcement as a full-size AdvertisingCardView in a list row and reports taps on it
 * to the click subject. createCardView builds the view that fills its parent; bind fills it with
 * the slot size given by the adapter and rewires the click each time.
 */
package ru.obnera.design_company_adapter.company_widgets.advertising

import android.view.View
import android.view.ViewGroup
import io.reactivex.subjects.Subject
import ru.obnera.design.view.AdvertisingCardView
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.models.model.advertising.Advertising
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.design.view_ext.round_corner.setRoundedOutlineProvider

/**
 * Holder для отображения анонса
 *
 * @property clickSubject Subject для передачи события нажатия на анонс
 */
internal class AdvertisingCardHolder(parent: ViewGroup, private val clickSubject: Subject<Advertising>):
        AbstractViewHolder<Advertising>(parent.createCardView()){

    /**
     * Метод для привязки данных
     * @param dataModel анонс
     * @param cardWidth ширина слота
     * @param cardHeight высота слота
     */
    fun bind(dataModel: Advertising, cardWidth: Int, cardHeight: Int){
        super.bind(dataModel)
        (itemView as AdvertisingCardView).setData(dataModel.detailsSettings, cardWidth, cardHeight, true)
        // Set on every bind so a recycled view reports the announcement it currently shows.
        itemView.setOnClickListener { onCardClick(dataModel) }
        itemView.setRoundedOutlineProvider(SabyClientsViewUtils.getDp(16))
    }

    private fun onCardClick(advertising: Advertising){
        clickSubject.onNext(advertising)
    }
}

/**
 * Sizes the card to fill the parent passed at holder creation.
 */
private fun ViewGroup.createCardView(): View =
        AdvertisingCardView(
                context = context
        ).apply {
            layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
