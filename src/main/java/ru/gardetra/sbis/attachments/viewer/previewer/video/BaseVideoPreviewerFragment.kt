/*
 * Shared base for video preview screens: the args property keeps a Parcelable in the fragment's
 * arguments bundle, and onCreateView asks the subclass for a preview model once per view, shows
 * its first preview with an optional placeholder, and wires the play button to the subclass's
 * playVideo.
 */
package ru.gardetra.sbis.attachments.viewer.previewer.video

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM

private const val ARGS_KEY = "VIDEO_PREVIEWER_ARGS"

/**
 * Базовый фрагмент предпросмотра видео: превью из [createPreviewVM] и кнопка воспроизведения, запускающая [playVideo].
 */
internal abstract class BaseVideoPreviewerFragment<ARGS : Parcelable> : Fragment() {

    /**
     * Аргументы предпросмотра, хранятся в аргументах фрагмента.
     */
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    var args: ARGS
        get() = requireArguments().getParcelable<Parcelable>(ARGS_KEY) as ARGS
        set(value) {
            (arguments ?: Bundle().also { arguments = it }).putParcelable(ARGS_KEY, value)
        }

    /**
     * Модель превью видео.
     */
    protected abstract fun createPreviewVM(): AttachmentPreviewVM

    /**
     * Воспроизвести видео.
     */
    protected abstract fun playVideo()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.attachments_video_previewer_fragment, container, false).also { view ->
            val previewVM = createPreviewVM()
            // checkNotNull throws IllegalStateException if the inflated layout lacks this view.
            checkNotNull(view.findViewById<SimpleDraweeView>(R.id.attachments_video_preview)).apply {
                hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                // The placeholder is set only when the model has one; otherwise the hierarchy
                // keeps its default.
                previewVM.placeholder?.let { hierarchy.setPlaceholderImage(it.drawable) }
                // Only the first preview source is loaded; with an empty list no image URI is set
                // and the placeholder stays in view.
                previewVM.previews.firstOrNull()?.let { setImageURI(it.uri) }
            }
            checkNotNull(view.findViewById<View>(R.id.attachments_video_play)).apply {
                visibility = if (previewVM.showPlayIcon) View.VISIBLE else View.GONE
                // With showPlayIcon false the button is GONE and cannot be tapped.
                setOnClickListener { playVideo() }
            }
        }
}
