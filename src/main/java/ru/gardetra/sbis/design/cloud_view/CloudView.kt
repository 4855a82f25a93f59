package ru.gardetra.sbis.design.cloud_view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import ru.gardetra.sbis.design.cloud_view.layout.CloudViewIncomeLayout
import ru.gardetra.sbis.design.cloud_view.layout.CloudViewLayout

/**
 * Облако сообщения: фон, заголовок, содержимое, время и статус, разложенные [CloudViewLayout].
 * Облако входящее, прижато к началу.
 *
 * @param context контекст отображения
 * @param attrs атрибуты из разметки
 * @param defStyleAttr атрибут стиля по умолчанию
 */
class CloudView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private val cloudLayout: CloudViewLayout = CloudViewIncomeLayout(this)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        cloudLayout.measure(widthMeasureSpec)
        setMeasuredDimension(cloudLayout.width, cloudLayout.height)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        cloudLayout.layout(0, 0, right - left, bottom - top)
    }
}
