/*
 * Sizes one announcement row from the given width, hands the model and height to AdvertisingView
 * and forwards taps to the click subject.
 */
package ru.obnera.design_company_adapter.company_widgets.advertising

import android.view.ViewGroup
import android.widget.FrameLayout
import io.reactivex.subjects.Subject
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.design_company_adapter.company_widgets.BonusesHolder
import ru.obnera.models.model.advertising.Advertising

/**
 * Holder анонса
 *
 * @property clickSubject Subject для передачи события нажатия на анонс
 */
class AdvertisingHolder(parent: ViewGroup, private val clickSubject: Subject<Advertising>): BonusesHolder<Advertising>(AdvertisingView(parent.context, null)) {

    override fun bind(dataModel: Advertising, width: Int) {
        super.bind(dataModel)
        // A normal card is width/2 tall; a link view is 86 dp tall with the leftover split into
        // equal top and bottom margins, keeping the total at width/2. Example: width 400 px and 86
        // dp = 172 px give height 200 and margin 14, so the link view takes 172 + 14 + 14 = 200.
        var height: Int = width / 2
        val linkHeight = SabyClientsViewUtils.getDp(86)
        val margin =  (height - linkHeight) / 2
        height = if (dataModel.listSettings.isLinkView) { linkHeight } else {height}
        itemView.layoutParams = FrameLayout.LayoutParams(width, height).apply {
            topMargin = if (!dataModel.listSettings.isLinkView) 0 else margin
            bottomMargin = if (!dataModel.listSettings.isLinkView) 0 else margin
        }
        (itemView as AdvertisingView).setData(dataModel, height)
        itemView.setOnClickListener { onCardClick(dataModel) }
    }

    private fun onCardClick(advertising: Advertising) {
        clickSubject.onNext(advertising)
    }
}
