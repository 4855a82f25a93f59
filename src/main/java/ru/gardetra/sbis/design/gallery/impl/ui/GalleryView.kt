/*
 * Wraps the gallery layout as an MVI view. Its constructor adjusts bottom margins and turns clicks
 * on the camera preview, the camera stub and the folder button into Events sent through dispatch.
 * Each Model is rendered through a composite renderer whose single binder updates the camera stub
 * visibility.
 */
package ru.gardetra.sbis.design.gallery.impl.ui

import android.view.View
import android.view.ViewGroup
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.files_picker.R
import ru.gardetra.sbis.design.files_picker.impl.isFilesPickerOneTab
import ru.gardetra.sbis.design.gallery.databinding.DesignGalleryFragmentBinding
import ru.gardetra.sbis.design.utils.extentions.updateBottomMargin

/** MVI аналог View для фрагмента галереи. */
internal class GalleryView(private val binding: DesignGalleryFragmentBinding) :
    BaseMviView<GalleryView.Model, GalleryView.Event>() {

    private val context = binding.root.context

    /**
     * With several picker tabs, the picker's content bottom padding is added to each existing
     * bottom margin, taken as 0 when the params carry no margins. On tablets or in portrait only
     * the folder button moves. On phones in landscape the camera preview moves, along with the
     * folder button container when the layout has one.
     */
    init {
        // Если у пикера несколько вкладок, элементы поднимаются на нижний отступ контента пикера.
        if (!isFilesPickerOneTab()) {
            val extraOffset = context.resources.getDimensionPixelSize(
                R.dimen.design_files_picker_content_bottom_padding
            )
            if (DeviceConfigurationUtils.isTablet(context) ||
                !DeviceConfigurationUtils.isLandscape(context)
            ) {
                binding.mediaPickerFolderView.let {
                    it.updateBottomMargin(
                        ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) + extraOffset
                    )
                }
            } else {
                binding.cameraPreview.let {
                    it.updateBottomMargin(
                        ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) + extraOffset
                    )
                }
                // This binding field is nullable, so the container exists only in some layout
                // variants and is skipped when absent.
                binding.mediaPickerFolderViewContainer?.let {
                    it.updateBottomMargin(
                        ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) + extraOffset
                    )
                }
            }
        }
        binding.cameraPreview.setOnPreviewClickListener {
            dispatch(Event.CameraPreviewClicked)
        }
        binding.cameraPreview.setOnStubClickListener {
            dispatch(Event.CameraStubClicked)
        }
        binding.mediaPickerFolderView.setOnClickListener {
            dispatch(Event.OpenMediaPickerButtonClicked)
        }
    }

    /**
     * Every Model is handed to each binder in insertion order, so a new binder must be added here
     * to receive updates.
     */
    public override val renderer: ViewRenderer<Model> = GalleryViewDiffBuilder().apply {
        binders.add(StubVisibilityRenderer(binding.cameraPreview))
    }

    /** Событие, отправляемое вью. */
    sealed class Event {

        /** Нажатие на превью камеры. */
        data object CameraPreviewClicked : Event()

        /** Нажатие на заполнитель камеры. */
        data object CameraStubClicked : Event()

        /** Нажатие на кнопку открытия галереи. */
        data object OpenMediaPickerButtonClicked : Event()
    }

    /** Модель данных, на основе которых рисуется вью. */
    data class Model(val cameraStubVisible: Boolean)

    /**
     * Functional type that builds the view from an inflated root view.
     */
    fun interface Factory : (View) -> GalleryView
}
