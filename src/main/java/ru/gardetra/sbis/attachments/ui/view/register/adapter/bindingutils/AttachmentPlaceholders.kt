/*
 * Sets the image a Fresco preview view shows before or instead of the real image. For an ordinary
 * attachment, the placeholder is a file-type icon built from the file name and sized from a
 * dimension resource. For video, it is a dark gray fill, and the separate play icon is made
 * visible.
 */
package ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.models.fileName
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding

/** Заглушка превью вложения: иконка типа файла по его имени. */
fun setupPlaceholder(
    attachment: AttachmentRegisterModel,
    iconParamsBuilder: DocumentIconParamsBuilding.MainBuildingStep,
    preview: SimpleDraweeView
) {
    preview.hierarchy.setPlaceholderImage(
        iconParamsBuilder
            .fromName(attachment.fileName())
            .sizeRes(R.dimen.attachmentsui_file_row_list_item_icon_size)
            .buildIconDrawable(),
        ScalingUtils.ScaleType.CENTER_INSIDE
    )
}

/** Заглушка превью видео: тёмный фон с иконкой воспроизведения. */
fun setupVideoPlaceholder(preview: SimpleDraweeView, playIcon: ImageView) {
    preview.hierarchy.setPlaceholderImage(ColorDrawable(Color.DKGRAY))
    // This function only ever makes the play icon visible; nothing here hides it again.
    playIcon.visibility = View.VISIBLE
}
