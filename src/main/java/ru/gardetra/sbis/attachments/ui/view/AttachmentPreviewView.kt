/*
 * Shows an attachment preview as a full-size Fresco image, with a play glyph centered on top of
 * it. setViewModel is the only public method. It resets the placeholder, the image and the glyph
 * on every call, so a reused view never keeps the previous attachment's state.
 */
package ru.gardetra.sbis.attachments.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.facebook.drawee.view.SimpleDraweeView
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM

/**
 * Превью вложения: картинка из источников превью (локальная, если есть), пока её нет - заглушка,
 * и значок воспроизведения у видео.
 */
class AttachmentPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val image = SimpleDraweeView(context)

    private val playIcon = TextView(context).apply {
        text = PLAY_GLYPH
        isVisible = false
    }

    init {
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(playIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /** Показать превью [viewModel] (null - пустое превью). */
    fun setViewModel(viewModel: AttachmentPreviewVM?) {
        image.hierarchy.setPlaceholderImage(viewModel?.placeholder?.drawable)
        // A local preview source is preferred. Without one, the first source is used. An empty
        // list or a null model gives a null URI, which clears the image.
        val source = viewModel?.previews?.let { previews -> previews.firstOrNull { it.isLocal } ?: previews.firstOrNull() }
        image.setImageURI(source?.uri, null)
        // Only an explicit true shows the glyph, so a null model hides it.
        playIcon.isVisible = viewModel?.showPlayIcon == true
    }

    private companion object {
        const val PLAY_GLYPH = "\u25B6"
    }
}
