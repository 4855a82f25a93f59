/*
 * Builds a vertical block: a headline row above a rounded-corner container holding a RecyclerView
 * of promocodes. setup must run first, creating the PromocodeListAdapter with the click and
 * analytics subjects, styling the container and attaching the adapter; bindData then feeds the
 * adapter and updates the headline. Horizontal padding given to the widget is moved onto the
 * headline and the list container.
 */
package ru.obnera.design_company_adapter.company_widgets

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.Subject
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.design_company_adapter.R
import ru.obnera.models.analytics.Event
import ru.obnera.models.model.Promocode
import ru.gardetra.sbis.common.data.mapper.base.toBaseItem
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.parseColor
import ru.gardetra.sbis.design.utils.extentions.setHorizontalMargin
import ru.gardetra.sbis.design.utils.extentions.setLeftPadding
import ru.gardetra.sbis.design.utils.extentions.setRightPadding
import ru.gardetra.sbis.design.view_ext.round_corner.setRoundedOutlineProvider

/**
 * Виджет - лист промокодов
 *
 * @property contentAdapter адаптер списка
 * @property headlineLayout базовый [ConstraintLayout] для расположения заголовков
 * @property headline текстовая компонента с заголовком
 * @property recyclerView компонента списка промокодов
 */
class PromocodesWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Null until setup creates it; each setup call replaces it.
     */
    private var contentAdapter: PromocodeListAdapter? = null

    /**
     * Built on first access from init's addView; building it also forces creation of headline.
     */
    private val headlineLayout: ConstraintLayout by lazy { createHeadlineLayout(context, this) }
    private val headline: HeadlineLayout by lazy { createHeadline(context) }
    /**
     * Declared before listContainer, whose initializer adds it; initializers run in declaration
     * order.
     */
    private val recyclerView: RecyclerView = RecyclerView(context).apply {
        layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
    }
    /**
     * Wraps the list so the optional background and the 16 dp rounded outline cover it as one
     * block, and so setPadding can inset it with margins.
     */
    private val listContainer = FrameLayout(context).apply {
        id = R.id.obnera_design_company_adapter_promocodes_list_container
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(recyclerView)
        setRoundedOutlineProvider(SabyClientsViewUtils.getDp(16))
    }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = LinearLayout.VERTICAL
        addView(headlineLayout)
        addView(listContainer)
    }

    /**
     * Метод для отображения данных в компоненте
     *
     * @param promocodes список промокодов
     * @param heading заголовок
     * @param headingSize размер шрифта заголовка
     * @param headingColor цвет шрифта заголовка
     */
    fun bindData(promocodes: List<Promocode>, heading: String, headingSize: Float = SabyClientsViewUtils.getDp(18f), headingColor: String? = null) {
        // Throws IllegalArgumentException when setup has not been called, so the safe call below
        // always reaches the adapter.
        require(contentAdapter != null) {
            "Call setup method before"
        }
        // Each promocode becomes a base item tagged with the same promocode id.
        contentAdapter?.setContent(promocodes.map { toBaseItem(R.id.obnera_design_company_adapter_promocode_id, it) })
        headline.apply {
            text = heading
            // Hidden when either input is empty: an empty heading with three promocodes gives
            // GONE, as does any heading with no promocodes.
            visibility = if (heading.isEmpty() || promocodes.isEmpty()) View.GONE else View.VISIBLE
            textSize = headingSize
            // When parseColor yields null, the text keeps the color from an earlier call or its
            // default.
            headingColor.parseColor()?.let { setTextColor(it) }
        }
    }

    /**
     * Only top and bottom stay on the widget; left and right become headline padding and list
     * margins. Example: setPadding(32, 8, 32, 8) leaves the widget padding at 0, 8, 0, 8.
     */
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(0, top, 0, bottom)
        headline.setLeftPadding(left)
        headline.setRightPadding(right)
        listContainer.setHorizontalMargin(left, right)
    }

    /**
     * Метод для базовой настройки компоненты наследников
     *
     * @param promocodesClickObserver Subject для передачи события нажатия на промокод
     * @param colorInt цвет background
     * @param backgroundNeeded признак наличия background
     * @param listByContent признак расположения промокодов по содержимому
     * @param analyticsEventSubject события аналитики
     */
    fun setup(promocodesClickObserver: Subject<Promocode>,
              colorInt: Int? = null,
              backgroundNeeded: Boolean = false,
              listByContent: Boolean = false,
              analyticsEventSubject: Subject<Event>? = null){
        contentAdapter = PromocodeListAdapter(promocodesClickObserver, analyticsEventSubject)
        // The background color comes from the theme's backgroundColor attribute; without
        // backgroundNeeded any earlier background is cleared.
        listContainer.background = if (backgroundNeeded)
            ColorDrawable(this.getColorFromAttr(com.google.android.material.R.attr.backgroundColor))
        else
            null
        // With a background, 12 dp of padding on each side keeps the items off the filled edges;
        // colorInt, when given, becomes the item decoration drawable.
        recyclerView.setupRecyclerView(
            itemDecoration = colorInt?.let{ColorDrawable(it)},
            orientation = RecyclerView.VERTICAL,
            paddings = if (backgroundNeeded)
                Rect(SabyClientsViewUtils.getDp(12), SabyClientsViewUtils.getDp(12), SabyClientsViewUtils.getDp(12), SabyClientsViewUtils.getDp(12))
            else
                nullRect,
            id = R.id.obnera_design_company_adapter_promocodes_list
        )
        contentAdapter!!.byContent = listByContent
        recyclerView.adapter = contentAdapter!!
    }

    /** Заголовок блока. */
    private fun createHeadline(context: Context): HeadlineLayout = HeadlineLayout(context)

    /** Строка заголовка блока [widget] с его заголовком. */
    private fun createHeadlineLayout(context: Context, widget: PromocodesWidget): ConstraintLayout =
        ConstraintLayout(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            addView(widget.headline)
        }
}
