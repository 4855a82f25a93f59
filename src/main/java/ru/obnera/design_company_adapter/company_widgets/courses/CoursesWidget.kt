/*
 * Lays out a course carousel under a heading, with an optional count label at the end of the
 * heading row, aligned to its baseline. The headline, the count label and a frame container are
 * added in init, but the carousel is built only in setupCarousel. That method creates a
 * FlatCollectionView over a CoursesCarouselStorageFactoryProvider, puts it in the container and
 * starts its root collection. bindData builds the carousel on its first call and updates the count
 * on every call, while setHeading and setListColor style the headline and the list area
 * separately.
 */
package ru.obnera.design_company_adapter.company_widgets.courses

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelStoreOwner
import java.util.UUID
import ru.obnera.design.view.SabyClientsViewUtils.getDp
import ru.obnera.design_company_adapter.R
import ru.obnera.design_company_adapter.company_widgets.HeadlineLayout
import ru.obnera.design_company_adapter.company_widgets.courses.crud.CoursesCarouselStorageFactoryProvider
import ru.obnera.models.model.company_config.WidgetCoursesType
import ru.gardetra.sbis.crud4.hierarchy_storage.view.FlatCollectionView
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.predicate.position.OffsetPredicate
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.extentions.getColorFrom
import ru.gardetra.sbis.design.utils.extentions.parseColor
import ru.gardetra.sbis.design.view_ext.round_corner.setRoundedOutlineProvider
import ru.gardetra.sbis.viper.helper.recyclerviewitemdecoration.OneSideDividerDrawerBefore
import ru.gardetra.sbis.viper.helper.recyclerviewitemdecoration.OneSideDividerItemDecoration
import ru.gardetra.sbis.viper.helper.recyclerviewitemdecoration.createDecorationDrawable

class CoursesWidget(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Null until setupCarousel has run; once it is non-null, the carousel is not built again.
     */
    private var list: FlatCollectionView<*, *, *, *, *>? = null

    /**
     * Created on first access, which happens while countView and collectionContainer are
     * initialised, since both read its id for their layout rules.
     */
    private val headline by lazy { HeadlineLayout(context) }

    /**
     * Hidden until bindData receives a non-empty count text; shows one line and cuts overflow with
     * an ellipsis at the end.
     */
    private val countView = SbisTextView(context).apply {
        id = R.id.obnera_design_company_adapter_courses_count_id
        layoutParams = RelativeLayout.LayoutParams(
            WRAP_CONTENT,
            WRAP_CONTENT
        ).apply {
            addRule(ALIGN_PARENT_END)
            addRule(ALIGN_BASELINE, headline.id)
        }
        typeface =
            ResourcesCompat.getFont(context, ru.gardetra.sbis.design.R.font.roboto_regular)
        setTextColor(
            getColorFrom(
                context,
                ru.gardetra.sbis.design.R.color.design_color_accent_selector
            )
        )
        textSize = getDp(DEFAULT_TEXT_SIZE.toFloat())
        val padding = getDp(8)
        setPadding(
            /* left = */ getDp(12),
            padding,
            /* right = */ getDp(12),
            padding
        )
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        visibility = GONE
    }

    /**
     * Holds the carousel once it exists and sits below the headline; setListColor gives it a white
     * rounded background.
     */
    private val collectionContainer: FrameLayout = FrameLayout(context).apply {
        layoutParams = RelativeLayout.LayoutParams(
            MATCH_PARENT,
            WRAP_CONTENT
        ).apply { addRule(BELOW, headline.id) }
    }


    init {
        layoutParams = LayoutParams(
            WRAP_CONTENT,
            WRAP_CONTENT
        )
        // Replaces the params assigned just above, so the widget fills its parent's width and
        // wraps its height.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        addView(headline)
        addView(countView)
        addView(collectionContainer)
        configureAccessibility()

    }

    /**
     * Builds a left-side divider from a transparent drawable sized from SPACING, so cards get a
     * gap with no visible line; the OffsetPredicate is combined with the AND strategy to pick
     * which items get it.
     */
    private fun createItemDecoration(view: View): OneSideDividerItemDecoration {
        return OneSideDividerItemDecoration(
            view.context,
            OneSideDividerDrawerBefore.Side.LEFT,
            createDecorationDrawable(
                getDp(SPACING),
                getColorFrom(
                    view.context,
                    ru.gardetra.sbis.design.R.color.palette_color_transparent
                )
            )
        ).apply {
            setPredicate(
                OffsetPredicate(
                    1,
                    0
                ),
                Decoration.Predicate.Strategy.AND
            )
        }
    }

    fun setupCarousel(
        category: WidgetCoursesType,
        viewModelStoreOwner: ViewModelStoreOwner,
        clicksWrapper: CoursesClicksWrapper,
        paddings: Rect,
        cityId: String,
        companyUuid: UUID?
    ) {
        // Only the first call builds the carousel; later calls return here and ignore their
        // category, clicks, paddings, city and company.
        if (list != null) return

        val provider = CoursesCarouselStorageFactoryProvider(
            category,
            viewModelStoreOwner,
            clicksWrapper,
            cityId,
            companyUuid
        )

        val view = FlatCollectionView(
            ContextThemeWrapper(
                context,
                R.style.SabyClientsDesignCompanyAdapterCoursesCarouselComponentViewTheme
            ),
            provider
        ).apply {
            id = R.id.obnera_design_company_adapter_course_list
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Keeps the carousel at least MIN_CAROUSEL_HEIGHT dp tall, even when its content is
            // shorter.
            minimumHeight = getDp(MIN_CAROUSEL_HEIGHT)

            list.apply {
                addItemDecoration(createItemDecoration(this))
                setPadding(
                    paddings.left,
                    paddings.top,
                    paddings.right,
                    paddings.bottom
                )
                itemAnimator = null
                // The caller's paddings apply to the list, and with clipToPadding off, cards
                // scroll into the padding instead of being cut at its edge; item animations and
                // nested scrolling are turned off here.
                clipToPadding = false
                isNestedScrollingEnabled = false
            }

        }
        collectionContainer.addView(view)
        // The view is attached to the container before its root collection is created, and the
        // field is assigned last, so the guard above only trips after both steps have run.
        view.createRootCollection()
        list = view
    }

    fun bindData(
        category: WidgetCoursesType,
        viewModelStoreOwner: ViewModelStoreOwner,
        clicksWrapper: CoursesClicksWrapper,
        paddings: Rect,
        countText: String = "",
        cityId: String = "",
        companyUuid: UUID? = null
    ) {
        // The carousel arguments matter only on the first call; later calls just refresh the count
        // label, and an empty countText, the default, hides it.
        setupCarousel(category, viewModelStoreOwner, clicksWrapper, paddings, cityId, companyUuid)

        countView.text = countText
        countView.visibility = if (countText.isNotEmpty()) VISIBLE else GONE
    }

    private fun configureAccessibility() {
        // Each id maps to a lambda, so the text is read when the tool asks for it and reflects
        // later heading and count changes.
        AccessibilityTool.configure(
            this,
            mapOf(
                headline.id to { headline.text.toString() },
                countView.id to { countView.text.toString() },
            )
        )
    }

    /**
     * Ставим заголовок
     */
    fun setHeading(heading: String, headingSize: Float = getDp(18f), headingColor: String? = null) {
        headline.text = heading
        // An empty heading hides the headline rather than leaving a blank row.
        headline.visibility = if (heading.isEmpty()) View.GONE else View.VISIBLE
        headline.setTextSize(headingSize)
        // When parseColor gives null, the headline keeps its current color.
        headingColor.parseColor()?.let {
            headline.setTextColor(it)
        }
    }

    fun setListColor(@ColorInt color: Int) {
        // Before setupCarousel the list is null, so only the container is styled; it gets a white
        // background and 16 dp rounded corners whatever color is passed.
        list?.setBackgroundColor(color)
        collectionContainer.setBackgroundColor(getColorFrom(context, ru.gardetra.sbis.design.R.color.palette_color_white1))
        collectionContainer.setRoundedOutlineProvider(getDp(16))
    }

    companion object {
        private const val DEFAULT_TEXT_SIZE = 14
        private const val SPACING = 12
        private const val MIN_CAROUSEL_HEIGHT = 250
    }
}
