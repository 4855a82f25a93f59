package ru.gardetra.sbis.socnet_common.view.richtext

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Обёртка над вью rich text в элементах соцсети (текст новости): держит вью текста внутри себя,
 * чтобы разметка элемента могла задавать ей отступы и фон независимо от самого текста.
 */
class SocnetRichViewLayoutWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
