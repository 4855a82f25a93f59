package ru.gardetra.sbis.attachments.ui.mapper

import android.content.Context
import io.reactivex.functions.Function
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentLoadStateVM
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM

/**
 * Маппер моделей вложений в модели представления карточек вложений с состоянием загрузки.
 *
 * @property previewSourcesFactory фабрика источников превью карточек.
 */
class AttachmentCardVMMapper @JvmOverloads constructor(
    context: Context,
    val previewSourcesFactory: AttachmentPreviewSourcesFactory = AttachmentPreviewSourcesFactory(context)
) : Function<AttachmentModel, AttachmentVM> {

    override fun apply(model: AttachmentModel): AttachmentVM = AttachmentLoadStateVM(model)

    /**
     * То же, что [apply].
     */
    operator fun invoke(model: AttachmentModel): AttachmentVM = apply(model)
}
