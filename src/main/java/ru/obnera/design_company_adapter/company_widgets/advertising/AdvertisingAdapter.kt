package ru.obnera.design_company_adapter.company_widgets.advertising

import android.view.ViewGroup
import io.reactivex.subjects.Subject
import ru.obnera.models.model.advertising.Advertising
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter

/**
 * Адаптер для списка анонсов
 *
 * @property clickObserver Subject для передачи события нажатия на анонс
 * @property cardWidth ширина отоброжения анонса
 * @property cardHeight высота отображения анонса
 */
internal class AdvertisingAdapter(
        private val clickObserver: Subject<Advertising>
) : AbstractListAdapter<Advertising, AdvertisingCardHolder>() {

    /**
     * Zero until setContent runs. One size is shared by every card in the list.
     */
    private var cardWidth: Int = 0
    private var cardHeight: Int = 0

    /**
     * Обновление данных
     * @param newContent список анонсов
     * @param cardWidth ширина отоброжения анонса
     * @param cardHeight высота отображения анонса
     */
    fun setContent(newContent: List<Advertising>, cardWidth: Int, cardHeight: Int){
        // The sizes are stored before the content update, so the binds it triggers use the new
        // sizes.
        this.cardWidth = cardWidth
        this.cardHeight = cardHeight
        super.setContent(newContent)
    }

    override fun onBindViewHolder(holder: AdvertisingCardHolder, position: Int) {
        holder.bind(getItem(position), cardWidth, cardHeight)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdvertisingCardHolder =
            AdvertisingCardHolder(parent, clickObserver)

}
