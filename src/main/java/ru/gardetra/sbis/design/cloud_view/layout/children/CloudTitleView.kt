package ru.gardetra.sbis.design.cloud_view.layout.children

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.cloud_view.model.PersonModel
import ru.gardetra.sbis.design.cloud_view.model.ReceiverInfo

/**
 * Заголовок облака: автор сообщения, его получатель и число остальных получателей
 * ("Автор → Получатель +2"), по стилю [style]. Без автора и получателей заголовок не занимает места.
 */
@SuppressLint("ViewConstructor")
internal class CloudTitleView(
    context: Context,
    @StyleRes style: Int
) : TextView(context, null, 0, style) {

    /** Имя автора. */
    var authorText: CharSequence = ""
        private set

    /** Имя получателя. */
    var receiverText: CharSequence = ""
        private set

    /** Число остальных получателей ("+2"), пусто, если их нет. */
    var additionalReceiversCountText: CharSequence = ""
        private set

    init {
        setSingleLine(true)
    }

    /**
     * An empty title stays visible with no size: the cloud lays its content out under the title's
     * bottom.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (text.isEmpty()) {
            setMeasuredDimension(0, 0)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Показать автора [author] и получателей [receiverInfo].
     */
    fun setData(author: PersonModel?, receiverInfo: ReceiverInfo?) {
        authorText = author?.name.orEmpty()
        receiverText = receiverInfo?.receiverName.orEmpty()
        additionalReceiversCountText = receiverInfo?.additionalReceiversCount
            ?.takeIf { it > 0 }
            ?.let { "+$it" }
            .orEmpty()
        text = buildString {
            append(authorText)
            if (receiverText.isNotEmpty()) {
                if (isNotEmpty()) append(" \u2192 ")
                append(receiverText)
            }
            if (additionalReceiversCountText.isNotEmpty()) append(' ').append(additionalReceiversCountText)
        }
    }
}

/** Имя автора в заголовке [view]. */
internal class AuthorText(private val view: CloudTitleView) : () -> CharSequence {
    override fun invoke(): CharSequence = view.authorText
}

/** Имя получателя в заголовке [view]. */
internal class ReceiverText(private val view: CloudTitleView) : () -> CharSequence {
    override fun invoke(): CharSequence = view.receiverText
}

/** Число остальных получателей в заголовке [view]. */
internal class AdditionalReceiversCountText(private val view: CloudTitleView) : () -> CharSequence {
    override fun invoke(): CharSequence = view.additionalReceiversCountText
}
