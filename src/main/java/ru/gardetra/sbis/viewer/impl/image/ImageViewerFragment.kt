/*
 * Fragment that shows one image from its arguments. The arguments are read lazily on first use.
 * The view inflates a layout, scales the image to fit centered inside it, and loads it from a URI
 * or a bitmap depending on the source type.
 */
package ru.gardetra.sbis.viewer.impl.image

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.viewer.R
import ru.gardetra.sbis.viewer.decl.viewer.ImageBitmap
import ru.gardetra.sbis.viewer.decl.viewer.ImageUri
import ru.gardetra.sbis.viewer.decl.viewer.ImageViewerArgs

/**
 * Просмотровик изображения из аргументов [viewerArgs] (ключ [VIEWER_ARGS_KEY]): изображение целиком по центру экрана.
 */
open class ImageViewerFragment : Fragment() {

    /** Аргументы просмотровика. */
    val viewerArgs: ImageViewerArgs by lazy {
        // Fails with an IllegalStateException naming the key if the fragment was created without
        // these arguments.
        checkNotNull(requireArguments().getParcelableUniversally(VIEWER_ARGS_KEY, ImageViewerArgs::class.java)) {
            "No $VIEWER_ARGS_KEY in arguments"
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.image_viewer_fragment, container, false).also { view ->
            val preview = checkNotNull(view.findViewById<SimpleDraweeView>(R.id.previewView))
            // FIT_CENTER keeps the aspect ratio and fits the whole image into the view, so nothing
            // is cropped.
            preview.hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
            when (val source = viewerArgs.imageSource) {
                is ImageUri -> preview.setImageURI(source.uri)
                is ImageBitmap -> preview.setImageBitmap(source.bitmap)
            }
        }

    companion object {
        /** Ключ аргументов просмотровика в аргументах фрагмента. */
        const val VIEWER_ARGS_KEY = "viewer_args"
    }
}
