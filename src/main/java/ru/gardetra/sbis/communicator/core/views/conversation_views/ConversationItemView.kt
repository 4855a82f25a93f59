package ru.gardetra.sbis.communicator.core.views.conversation_views

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import ru.gardetra.sbis.common.generated.SyncStatus
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common_views.SearchSpan
import ru.gardetra.sbis.communication_decl.model.ConversationType
import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel
import ru.gardetra.sbis.communicator.generated.RelevantMessageType
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.custom_view_tools.utils.HighlightSpan
import ru.gardetra.sbis.design.custom_view_tools.utils.TextHighlights
import ru.gardetra.sbis.design.list_header.format.FormattedDateTime

/**
 * Ячейка переписки в списке: заголовок с припиской, дата, текст последнего сообщения, документ и счётчик
 * непрочитанных. В редакторе разметки показывает превью диалога.
 */
class ConversationItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val titleView = TextView(context).apply { maxLines = 1 }
    private val dateView = TextView(context)
    private val unreadCounterView = TextView(context)
    private val messageView = TextView(context).apply { maxLines = NOTIFICATION_TEXT_MAX_LINES }
    private val documentView = TextView(context).apply { maxLines = 1 }

    /** Показанная переписка. */
    var model: ConversationModel? = null
        private set

    init {
        orientation = VERTICAL
        addView(
            LinearLayout(context).apply {
                addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
                addView(dateView)
                addView(unreadCounterView)
            }
        )
        addView(messageView)
        addView(documentView)
        if (isInEditMode) showPreview()
    }

    /** Показать переписку [model]. */
    fun bind(model: ConversationModel) {
        this.model = model
        titleView.text = listOfNotNull(model.title, model.titleCounter).joinToString(" ")
        dateView.text = model.formattedDateTime?.let { listOf(it.date, it.time).filter(String::isNotEmpty).joinToString(" ") }
        unreadCounterView.text = model.formattedUnreadCount ?: model.unreadCount.toString()
        unreadCounterView.visibility = if (model.unreadCount > 0) View.VISIBLE else View.GONE
        messageView.text = model.serviceText ?: model.messageText
        documentView.text = listOfNotNull(model.documentIcon, model.documentName).joinToString(" ")
        documentView.visibility = if (model.documentName.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}

/**
 * Отображает в item-view превью диалога с тестовыми данными.
 */
internal fun ConversationItemView.showPreview() {
    // Arguments are passed by position, so their order must match the ConversationModel
    // constructor exactly. A reordered parameter of the same type would silently shift these
    // values rather than fail to compile. Only isPreview is passed by name.
    val model = ConversationModel(
        UUIDUtils.NIL_UUID,
        "Сидоров Пётр",
        "(+200)",
        1L,
        null,
        SyncStatus.OUT_OF_SYNC,
        arrayListOf(),
        2,
        arrayListOf(),
        UUIDUtils.NIL_UUID,
        RelevantMessageType.MESSAGE,
        null,
        "Stub",
        null,
        0L,
        SpannableString("Привет, тут ошибка сборочки подъехала"),
        false,
        false,
        false,
        false,
        null,
        400,
        "+400",
        null,
        null,
        null,
        resources.getString(R.string.design_mobile_icon_document),
        "Ошибка сборки",
        null,
        null,
        0,
        false,
        ConversationType.Dialog,
        false,
        false,
        false,
        false,
        null,
        false,
        false,
        null,
        null,
        null,
        null,
        false,
        false,
        false,
        false,
        true,
        true,
        isPreview = true
    )
    // The date is not a constructor argument, so it is assigned afterwards. Fixed strings keep the
    // preview independent of the current time.
    model.formattedDateTime = FormattedDateTime("15.12", "16:20")
    // Binding must come last so the view receives the date set above.
    bind(model)
}

/**
 * Конвертация спанов поиска [SearchSpan] в объекты подсветки [TextHighlights].
 */
internal inline fun List<SearchSpan>.toHighlights(context: Context): TextHighlights =
    TextHighlights(
        context,
        map { span ->
            HighlightSpan(span.start, span.end)
        }
    )

/**
 * Ширина в dp области текста, если отсутствует коллаж.
 */
private const val CONVERSATION_COLLAGE_GONE_WIDTH_DP: Int = 26

/**
 * Максимально возможное количество строк в тексте уведомления частичной подписки.
 */
private const val NOTIFICATION_TEXT_MAX_LINES: Int = 2

/**
 * Ширина превью для диалога или чата.
 */
private const val CONVERSATION_PREVIEW_WIDTH = 900
