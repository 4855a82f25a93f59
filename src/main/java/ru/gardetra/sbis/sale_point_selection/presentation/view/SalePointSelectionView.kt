/*
 * Adds or reuses a round back button in the top-start corner of the selection screen and reports
 * presses as Unit events. The button's click listener and onBackPressed share one emit path.
 */
package ru.gardetra.sbis.sale_point_selection.presentation.view

import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionParams
import ru.gardetra.sbis.sale_point_selection.R

/**
 * Вью выбора точки продаж: кнопка возврата поверх карты и списка. Нажатие на неё и системное
 * "Назад" уходят в [backClicks].
 */
internal class SalePointSelectionView(
    rootView: RelativeLayout,
    @Suppress("UNUSED_PARAMETER") params: SalePointSelectionParams,
) {

    /**
     * One extra buffer slot lets tryEmit succeed without suspending while a collector is busy; a
     * second press made before the first is taken is dropped.
     */
    private val _backClicks = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Запросы вернуться назад. */
    val backClicks: Flow<Unit> = _backClicks

    private val backButton: ImageView =
        rootView.findViewById(R.id.sale_point_selection_back_button_id) ?: ImageView(rootView.context).apply {
            id = R.id.sale_point_selection_back_button_id
            // 40 dp size and 16 dp margin converted to pixels: at density 3 that is 120 px and 48
            // px.
            val size = (40 * resources.displayMetrics.density).toInt()
            val margin = (16 * resources.displayMetrics.density).toInt()
            layoutParams = RelativeLayout.LayoutParams(size, size).apply {
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
                addRule(RelativeLayout.ALIGN_PARENT_START)
                setMargins(margin, margin, margin, margin)
            }
            scaleType = ImageView.ScaleType.CENTER
            setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            contentDescription = "sale_point_selection_back_button"
            rootView.addView(this)
        }

    init {
        backButton.setOnClickListener { onBackPressed() }
    }

    /** Круглый фон кнопки возврата цвета [color]. */
    fun setBackButtonColor(@ColorInt color: Int) {
        backButton.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(color)
        }
    }

    /** Системное "Назад": закрыть выбор точки продаж. */
    fun onBackPressed() {
        _backClicks.tryEmit(Unit)
    }
}
