/*
 * Makes the card's text clickable to open the images embedded in it. The listener is set once, in
 * init, and reads the model bound at click time, so it never needs to be reset on bind.
 */
package ru.gardetra.sbis.news.ui.newscard.adapter.holder

import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.news.databinding.NewsTextItemBinding
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsBaseTextVM
import ru.gardetra.sbis.richtext.util.SpannableUtil
import ru.gardetra.sbis.socnet_common.data.model.AttachmentModel
import ru.gardetra.sbis.socnet_common.util.AttachmentListProvider
import ru.gardetra.sbis.socnet_common.util.AttachmentOpenHelper

/**
 * Текст новости в карточке; нажатие на текст с картинками открывает их в просмотрщике вместе с остальными вложениями
 * карточки ([attachmentListProvider]).
 */
internal class NewsTextViewHolder(
    binding: NewsTextItemBinding,
    private val attachmentOpenHelper: AttachmentOpenHelper,
    private val attachmentListProvider: AttachmentListProvider
) : UniversalViewHolder<NewsBaseTextVM>(binding) {

    init {
        // Images are collected from the text's spans on every tap, so they always match the
        // current text.
        binding.newsContentText.setOnClickListener { view ->
            val images = mDataModel?.text
                ?.let { AttachmentModel.createFromImageAttributes(SpannableUtil.getAllImageAttributes(it)) }
                .orEmpty()
            // Text without images ignores the tap. Otherwise the viewer opens at the first image,
            // index 0.
            if (images.isNotEmpty()) {
                attachmentOpenHelper.openAttachment(view.context, images, 0, attachmentListProvider)
            }
        }
    }
}
