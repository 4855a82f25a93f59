package ru.gardetra.sbis.segmented_control

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.segmented_control.item.api.SbisSegmentedControlItemFactory
import ru.gardetra.sbis.segmented_control.item.api.SbisSegmentedControlItemFactoryDefault
import ru.gardetra.sbis.segmented_control.item.models.SbisSegmentedControlItem
import ru.gardetra.sbis.segmented_control.item.models.SbisSegmentedControlItemModel
import ru.gardetra.sbis.segmented_control.utils.SegmentedControlStyleHolder

/**
 * Селектор: ряд сегментов равной ширины, из которых выбран один.
 */
class SbisSegmentedControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val styleHolder = SegmentedControlStyleHolder(context)
    private var listener: ((Int, SbisSegmentedControlItemModel) -> Unit)? = null

    /** Фабрика элементов. */
    var itemFactory: SbisSegmentedControlItemFactory = SbisSegmentedControlItemFactoryDefault

    /** Контрастный режим. */
    var isContrast: Boolean = false

    /** Индекс выбранного сегмента. */
    var selectedSegmentIndex: Int = 0
        private set

    /** Сегменты селектора. */
    var segments: List<SbisSegmentedControlItem> = emptyList()
        @JvmName("updateSegments")
        set(value) {
            field = value
            selectedSegmentIndex = selectedSegmentIndex.coerceIn(0, (value.size - 1).coerceAtLeast(0))
            rebuild()
        }

    init {
        orientation = HORIZONTAL
        val padding = Offset.X3S.getDimenPx(context)
        setPadding(padding, padding, padding, padding)
        background = GradientDrawable().apply {
            setColor(styleHolder.backgroundColor)
            cornerRadius = Offset.S.getDimen(context)
        }
    }

    /** Задаёт сегменты. */
    fun setSegments(items: List<SbisSegmentedControlItem>) {
        segments = items
    }

    /** Выбирает сегмент [selectedSegmentIndex], не сообщая слушателю. */
    @Suppress("UNUSED_PARAMETER")
    fun setSelectedSegmentIndex(selectedSegmentIndex: Int, animate: Boolean = false) {
        if (selectedSegmentIndex !in segments.indices) return
        this.selectedSegmentIndex = selectedSegmentIndex
        updateSelection()
    }

    /** Слушатель выбора сегмента пользователем: индекс и модель. */
    fun setOnSelectedSegmentChangedListener(listener: ((Int, SbisSegmentedControlItemModel) -> Unit)?) {
        this.listener = listener
    }

    private fun rebuild() {
        removeAllViews()
        segments.forEachIndexed { index, item ->
            val view = itemFactory.createItem(context, item, index == selectedSegmentIndex, isContrast, styleHolder)
            view.setOnClickListener { onSegmentClick(index) }
            addView(view, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        updateSelection()
    }

    private fun onSegmentClick(index: Int) {
        if (index == selectedSegmentIndex) return
        selectedSegmentIndex = index
        updateSelection()
        listener?.invoke(index, segments[index].model)
    }

    private fun updateSelection() {
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            child.isSelected = i == selectedSegmentIndex
            child.background = if (child.isSelected) {
                GradientDrawable().apply {
                    setColor(styleHolder.selectedBackgroundColor)
                    cornerRadius = Offset.S.getDimen(context)
                }
            } else {
                null
            }
        }
    }
}
