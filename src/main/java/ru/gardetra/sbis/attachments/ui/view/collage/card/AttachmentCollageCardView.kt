package ru.gardetra.sbis.attachments.ui.view.collage.card

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.view.isVisible
import com.facebook.drawee.view.SimpleDraweeView
import ru.gardetra.sbis.attachments.loading.decl.state.UploadState

/**
 * Карточка вложения в коллаже: превью и полоса хода выгрузки файла, пока он выгружается.
 */
class AttachmentCollageCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Превью вложения. */
    val preview = SimpleDraweeView(context)

    /** Ход выгрузки файла. */
    internal val uploadProgress = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
        isVisible = false
    }

    init {
        addView(preview, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(uploadProgress, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }

    /** Показать состояние выгрузки [state]: полоса видна, пока файл выгружается; завершение или ошибка её скрывают. */
    fun setUploadState(state: UploadState) {
        uploadProgress.isVisible = state is UploadState.InProcessing
        if (state is UploadState.InProcessing) uploadProgress.progress = state.progress
    }
}
