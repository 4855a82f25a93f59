/*
 * Shows a titled, horizontally scrolling strip of advertising banners that can scroll itself on a
 * timer. The widget must be set up before data is bound, because setup creates the adapter,
 * decides whether the list has a background and stores the auto-scroll interval. Binding then
 * works out a card width and a list height from the banners and passes both to the adapter
 * together with the list. A repeating Rx timer advances the list one item at a time, and touching
 * the list pauses the timer until the finger lifts.
 */
package ru.obnera.design_company_adapter.company_widgets.advertising

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject

import java.util.concurrent.TimeUnit

import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.design.view.disposeOnDestroy
import ru.obnera.design_company_adapter.company_widgets.HeadlineLayout
import ru.obnera.design_company_adapter.company_widgets.getDefPaddingsRect
import ru.obnera.design_company_adapter.company_widgets.nullRect
import ru.obnera.design_company_adapter.company_widgets.setupRecyclerView
import ru.obnera.models.model.advertising.Advertising
import ru.obnera.models.model.advertising.AdvertisingFormatType
import ru.obnera.models.model.advertising.AdvertisingImageType
import ru.obnera.models.model.advertising.isNotFullScreenImageType
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.RecyclerViewExt
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.offset.BaseOffsetProvider
import ru.gardetra.sbis.design.list_utils.decoration.predicate.position.OffsetPredicate
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.parseColor
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding
import ru.gardetra.sbis.design.view_ext.round_corner.setRoundedOutlineProvider
import ru.gardetra.showcase.appcommon.helper.isTablet

/**
 * Виджет для отображения баннера с рекламной активностью.
 */
internal class AdvertisingWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val headline: HeadlineLayout by lazy { HeadlineLayout(context) }
    private val recyclerView = RecyclerView(context)
    /**
     * Holds only the auto-scroll timer subscription, so clearing it stops scrolling; it is handed
     * to disposeOnDestroy in init.
     */
    private val disposables = CompositeDisposable()

    /** Адаптер баннеров. */
    lateinit var contentAdapter: AdvertisingAdapter
        /**
         * Assigned only in setup; bindData checks this before using it.
         */
        private set

    /** Определяет наличие фона и paddings у списка. */
    var hasBackground = false
        /**
         * Set in setup and read by measureContent, so setup must run before bindData for widths to
         * match the background choice.
         */
        private set

    /** Интервал авто прокрутки. */
    private var autoScrollInterval: Int = 0

    /**
     * Высота ширина изображения баннера с типом [ru.obnera.models.model.advertising.AdvertisingImageType.THUMB].
     */
    private val imageHeight = SabyClientsViewUtils.getDp(108)

    /** Высота градиента ([ru.obnera.models.model.advertising.AdvertisingFormatType.GRADIENT_VERTICAL]). */
    private val gradientHeight = SabyClientsViewUtils.getDp(54)

    /**
     * Отступ блока рекламы в телефоне.
     */
    private val sidePadding = SabyClientsViewUtils.getDp(24)

    /** Отступ между блоками баннера. */
    private val verticalSpacing = SabyClientsViewUtils.getDp(12)

    /**
     * Фиксированная ширина блока рекламы в планшете.
     */
    private val tabletWidth = SabyClientsViewUtils.getDp(450)

    init {
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        disposeOnDestroy(disposables)
    }

    /**
     * Высчитывает ширину и высоту контентной области списка баннеров внутри блока рекламы.
     */
    private fun measureContent(advertisingList: List<Advertising>): Pair<Int, Int> {
        // On a phone with no background, a 1080 px display and sidePadding of 72 px give
        // availableWidth 1080, halfWidth 540 and itemWidth 504.
        val displayWidth = resources.displayMetrics.widthPixels
        val availableWidth = if (context.isTablet) {
            tabletWidth
        } else if (hasBackground) {
            displayWidth - sidePadding
        } else {
            displayWidth
        }
        val halfWidth = availableWidth / 2
        val itemWidth = (availableWidth - sidePadding) / 2
        // The height is the tallest height among all banners, so every card can share one list
        // height; an empty list gives 0.
        val availableHeight = advertisingList.fold(0) { currentMax, it ->
            val isNotFullScreen = it.detailsSettings.isNotFullScreenImageType
            val hasTitle = it.hasTitle && isNotFullScreen
            val hasDescription = it.hasDescription && isNotFullScreen
            // This flag is true when the banner's image string is empty, and the first three
            // branches use it that way.
            val hasImage = it.detailsSettings.image.isEmpty()
            val hasGradient = it.hasGradientFormat

            // The first matching branch wins. With the numbers above, a banner with a description
            // and an image gives imageHeight + 504 + verticalSpacing, and a FULL_SCREEN image
            // gives 540.
            val height = if (hasImage && hasDescription)
                imageHeight
            else if (hasImage && hasTitle)
                gradientHeight
            else if (hasImage)
                0
            else if (it.detailsSettings.imageType == AdvertisingImageType.FULL_SCREEN)
                halfWidth
            else if (hasGradient && hasDescription)
                imageHeight + halfWidth
            else if (hasDescription)
                imageHeight + itemWidth + verticalSpacing
            else if (hasGradient && hasTitle)
                gradientHeight + halfWidth + verticalSpacing
            else if (hasTitle)
                gradientHeight + itemWidth + verticalSpacing
            else sidePadding + itemWidth

            maxOf(currentMax, height)
        }

        // first is the available width and second is the list height, as bindData passes them to
        // setContent.
        return availableWidth to availableHeight
    }

    /** Статус наличия описания */
    private val Advertising.hasDescription: Boolean
        get() = detailsSettings.descriptionRichText.isNotEmpty()

    /** Статус наличия наименования */
    private val Advertising.hasTitle: Boolean
        get() = detailsSettings.title.isNotEmpty()

    /** Статус наличия градиентного формата показа */
    private val Advertising.hasGradientFormat: Boolean
        get() = detailsSettings.formatType == AdvertisingFormatType.GRADIENT_VERTICAL
                || detailsSettings.formatType == AdvertisingFormatType.IRREGULAR_TETRAGON

    fun bindData(advertisingList: List<Advertising>, heading: String) {
        // Throws IllegalArgumentException if setup has not created the adapter yet.
        require(this::contentAdapter.isInitialized) { "Call setup method before" }

        with(measureContent(advertisingList)) {
            contentAdapter.setContent(advertisingList, first, second)
        }
        headline.setText(heading)
        val hasAdvertising = advertisingList.isNotEmpty()
        // The heading is hidden when it is empty or when there are no banners, so an empty list
        // shows no orphan title.
        headline.isVisible = heading.isNotEmpty() && hasAdvertising
        if (hasAdvertising) {
            // Auto-scroll starts only when there is something to scroll, and startAutoScroll still
            // does nothing if no timeout was given.
            startAutoScroll()
        }
    }

    /**
     * Установит обработчик тач событий для приостановки авто прокрутки.
     * Запустит её после отпускания.
     */
    private fun installTouchPause() {
        // Without an interval there is nothing to pause, so no listener is added; setup therefore
        // stores the interval first.
        if (autoScrollInterval == 0) {
            return
        }
        recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            // Every branch returns false, so the list still gets and handles the touch itself; the
            // listener only stops the timer on press or drag and starts it again on release or
            // cancel.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                return when (e.action) {
                    MotionEvent.ACTION_DOWN,
                    MotionEvent.ACTION_MOVE -> {
                        stopAutoScroll()
                        false
                    }

                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> {
                        startAutoScroll()
                        false
                    }

                    else -> false
                }
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                Unit
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                Unit
            }
        })
    }

    /** Запустит автоматическую прокрутку списка. */
    private fun startAutoScroll() {
        if (autoScrollInterval == 0) {
            return
        }
        // Clearing first keeps at most one timer running, even when both bindData and a touch
        // release call this method.
        stopAutoScroll()
        // The first tick comes one full interval after the start and then repeats every interval
        // in seconds; ticks are delivered on the main thread so the list can be scrolled.
        disposables += Observable.interval(autoScrollInterval.toLong(), autoScrollInterval.toLong(), TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Falls back to the first visible item when no item is fully visible, for example
                // while a card is only partly scrolled in.
                val currentPosition =
                    RecyclerViewExt.findLastCompletelyVisibleItemPosition(recyclerView).takeIf { position ->
                        position != RecyclerView.NO_POSITION
                    } ?: RecyclerViewExt.findFirstVisibleItemPosition(recyclerView)
                // Wraps to the start after the last item: with 3 banners, position 2 goes to 0 and
                // position 0 goes to 1.
                val newPosition =
                    if (contentAdapter.content.size - 1 == currentPosition) 0 else currentPosition + 1
                recyclerView.smoothScrollToPosition(newPosition)
            }
    }

    /** Остановит автоматическую прокрутку список. */
    private fun stopAutoScroll() {
        // clear disposes the current timer but leaves the composite usable for the next
        // startAutoScroll.
        disposables.clear()
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // The layout itself keeps only vertical padding, and the horizontal padding moves onto the
        // heading and the list.
        super.setPadding(0, top, 0, bottom)
        headline.setHorizontalPadding(left, right)
        recyclerView.setHorizontalPadding(left, right)
    }

    /** Выполняет начальную настройку виджета. */
    fun setup(
        clickObserver: Subject<Advertising>,
        backgroundColor: String? = null,
        timeout: Int = 0,
        isBrand: Boolean = false
    ) {
        // For brand widgets the theme's backgroundColor is used whenever any color string is
        // given; the string's own value is not read on this path.
        val hasBackgroundProperty = backgroundColor?.let {
            getColorFromAttr(com.google.android.material.R.attr.backgroundColor)
        }
        // For other widgets the color string is parsed, and the theme's unaccentedBackgroundColor
        // is used when that gives null, including when no string is passed.
        val parsedBackgroundColor = backgroundColor?.parseColor()
            ?: getColorFromAttr(ru.gardetra.sbis.design.R.attr.unaccentedBackgroundColor)
        val backgroundColorRes = if (isBrand) hasBackgroundProperty else parsedBackgroundColor

        // A background exists exactly when a color was chosen, and that choice drives the
        // paddings, the rounded corners and the width math in measureContent.
        hasBackground = backgroundColorRes != null

        val paddingRect = if (hasBackground) getDefPaddingsRect() else nullRect
        val background = backgroundColorRes?.let { ColorDrawable(it) }

        contentAdapter = AdvertisingAdapter(clickObserver)

        with(recyclerView) {
            setupRecyclerView(
                background,
                paddings = paddingRect,
                id = ru.obnera.design_company_adapter.R.id.obnera_design_company_adapter_advertising_list,
                isVertical = false
            )
            if (hasBackground) {
                // Rounded corners are applied only with a background, so a list without one keeps
                // its plain edges.
                setRoundedOutlineProvider(SabyClientsViewUtils.getDp(16))
            }
            adapter = contentAdapter
        }

        Decoration().apply {
            // Adds an item decoration whose offset provider gets 12 dp as its first value and
            // whose predicate is OffsetPredicate(1, 0).
            offsets = BaseOffsetProvider(SabyClientsViewUtils.getDp(12), 0, 0, 0)
            predicate = OffsetPredicate(1, 0)
            recyclerView.addItemDecoration(this)
        }

        addView(headline)
        addView(recyclerView)

        // The interval must be stored before installTouchPause, which checks it; a timeout of 0
        // turns off both auto-scroll and the touch pause.
        autoScrollInterval = timeout
        installTouchPause()
    }
}
