package ru.gardetra.sbis.design.cloud_view.layout

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.core.view.isVisible
import ru.gardetra.sbis.design.cloud_view.R
import ru.gardetra.sbis.design.cloud_view.content.MessageBlockView
import ru.gardetra.sbis.design.cloud_view.layout.children.CloudAttachmentStatusTimeView
import ru.gardetra.sbis.design.cloud_view.layout.children.CloudDateTimeView
import ru.gardetra.sbis.design.cloud_view.layout.children.CloudStatusView
import ru.gardetra.sbis.design.cloud_view.layout.children.CloudTitleView
import ru.gardetra.sbis.design.cloud_view.layout.utils.CloudViewLayoutMeasurer
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Раскладка облака сообщения в [parent]: создаёт дочерние View облака (фон, заголовок, содержимое,
 * время, статус, дата), добавляет их в [parent], измеряет и располагает их через
 * [CloudViewLayoutMeasurer]. Входящее облако прижато к началу, исходящее - к концу.
 *
 * @param parent родительская вью, в которой живут дочерние View облака
 * @property isOutcome исходящее ли облако
 * @param cellStyle стиль фона облака (подложка и внутренние отступы)
 * @param titleStyle стиль заголовка
 * @param statusStyle стиль статуса отправки
 * @param timeStyle стиль времени
 * @param dateStyle стиль даты
 */
internal abstract class CloudViewLayout(
    parent: ViewGroup,
    val isOutcome: Boolean,
    @StyleRes cellStyle: Int,
    @StyleRes titleStyle: Int,
    @StyleRes statusStyle: Int,
    @StyleRes timeStyle: Int,
    @StyleRes dateStyle: Int
) {

    /** Контекст [parent]. */
    protected val context: Context = parent.context

    /** Ресурсы [parent]. */
    protected val resources: Resources = context.resources

    /** Минимальный отступ облака от начала экрана. */
    abstract val minCloudMarginStart: Int

    /** Минимальный отступ облака от конца экрана. */
    abstract val minCloudMarginEnd: Int

    /** Следить ли за шириной подложки дочернего треда: облако не уже неё. */
    open val observeOnChildThreadWidth: Boolean = false

    /** Ширина подложки дочернего треда, если облако за ней следит. */
    var childThreadWidth: Int? = null

    /** Дочерние View облака. */
    val children = Children(
        contentView = MessageBlockView(context).apply { id = R.id.cloud_view_content },
        titleView = CloudTitleView(context, titleStyle).apply { id = R.id.cloud_view_title },
        backgroundView = View(context, null, 0, cellStyle).apply {
            id = if (isOutcome) R.id.cloud_view_background_outcome else R.id.cloud_view_background_income
        },
        statusView = CloudStatusView(context, statusStyle).apply { id = R.id.cloud_view_status },
        timeView = CloudDateTimeView(context, timeStyle).apply { id = R.id.cloud_view_time },
        dateView = CloudDateTimeView(context, dateStyle).apply {
            id = R.id.cloud_view_date
            isVisible = false
        },
        attachmentStatusTime = CloudAttachmentStatusTimeView(context).apply {
            id = R.id.cloud_view_attachment_status_time
            isVisible = false
        }
    )

    private lateinit var measurer: CloudViewLayoutMeasurer

    /** Измеренная ширина облака со всеми отступами. */
    val width: Int
        get() = measurer.width

    /** Измеренная высота облака. */
    val height: Int
        get() = measurer.height

    init {
        with(children) {
            // The background goes first so that it is drawn under the rest.
            listOf(backgroundView, dateView, titleView, contentView, timeView, statusView, attachmentStatusTime)
                .forEach(parent::addView)
        }
    }

    /**
     * Создать измеритель облака. Вызывают наследники в конце своей инициализации: он читает
     * их [minCloudMarginStart] и [minCloudMarginEnd].
     */
    protected fun initController() {
        val background = children.backgroundView
        measurer = CloudViewLayoutMeasurer(
            Dimens(
                contentMarginTop = Offset.X2S.getDimenPx(context),
                statusMarginStart = Offset.X2S.getDimenPx(context),
                minCloudMarginStart = minCloudMarginStart,
                minCloudMarginEnd = minCloudMarginEnd,
                cloudVerticalPadding = background.paddingTop,
                cloudHorizontalPadding = background.paddingStart,
                attachmentsStatusTimeMargin = Offset.XS.getDimenPx(context),
                timeBottomDx = resources.getDimensionPixelSize(R.dimen.cloud_view_time_bottom_dx),
                timeRightDx = resources.getDimensionPixelSize(R.dimen.cloud_view_time_right_dx),
                lastLineWidthDelta = resources.getDimensionPixelSize(R.dimen.cloud_view_last_line_width_delta)
            )
        ).also {
            it.isOutcome = isOutcome
            it.init(children)
        }
    }

    /**
     * Измерить облако в ширину [widthMeasureSpec] с дополнительными блоками [additionalContentList]
     * под содержимым.
     *
     * @param addContentTopMargin отступить ли содержимым от заголовка
     * @param isCloudWidthRestricted не шире ли облако своего содержимого
     */
    fun measure(
        widthMeasureSpec: Int,
        additionalContentList: List<View> = emptyList(),
        addContentTopMargin: Boolean = false,
        isCloudWidthRestricted: Boolean = false
    ) {
        measurer.measure(
            widthMeasureSpec,
            additionalContentList,
            addContentTopMargin,
            isCloudWidthRestricted,
            childThreadWidth.takeIf { observeOnChildThreadWidth }
        )
    }

    /** Расположить облако в границах [left], [top], [right], [bottom] родителя. */
    fun layout(left: Int, top: Int, right: Int, bottom: Int) {
        measurer.layout(left, top, right, bottom)
    }

    /**
     * Размеры облака.
     *
     * @property contentMarginTop отступ содержимого от заголовка
     * @property statusMarginStart отступ статуса, ждущего ручной отправки
     * @property minCloudMarginStart минимальный отступ облака от начала
     * @property minCloudMarginEnd минимальный отступ облака от конца
     * @property cloudVerticalPadding вертикальный отступ внутри облака
     * @property cloudHorizontalPadding горизонтальный отступ внутри облака
     * @property attachmentsStatusTimeMargin отступ подложки времени от края вложения
     * @property timeBottomDx сдвиг времени вниз, в отступ облака
     * @property timeRightDx сдвиг времени вправо, в отступ облака
     * @property lastLineWidthDelta запас ширины последней строки многострочного текста
     */
    data class Dimens(
        val contentMarginTop: Int,
        val statusMarginStart: Int,
        val minCloudMarginStart: Int,
        val minCloudMarginEnd: Int,
        val cloudVerticalPadding: Int,
        val cloudHorizontalPadding: Int,
        val attachmentsStatusTimeMargin: Int,
        val timeBottomDx: Int,
        val timeRightDx: Int,
        val lastLineWidthDelta: Int
    )

    /**
     * Дочерние View облака.
     */
    class Children(
        val contentView: MessageBlockView,
        val titleView: CloudTitleView,
        val backgroundView: View,
        val statusView: CloudStatusView,
        val timeView: CloudDateTimeView,
        val dateView: CloudDateTimeView,
        val attachmentStatusTime: CloudAttachmentStatusTimeView,
        val personView: View? = null
    )
}
