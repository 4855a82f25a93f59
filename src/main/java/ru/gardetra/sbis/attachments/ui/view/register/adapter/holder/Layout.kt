package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.annotation.LayoutRes
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode.MESSAGE
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode.REGISTRY
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.AttachmentGeneratePreviewExceptionCache
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.AttachmentViewPosition.POSITION_FIRST
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.AttachmentViewPosition.POSITION_LAST
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.AttachmentViewPosition.POSITION_LAST_AND_MORE
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.AttachmentViewPosition.POSITION_MIDDLE
import ru.gardetra.sbis.common.util.FileUtil.FileType

/**
 * Ссылка на контейнер отображения интерфейса элемента вложения.
 */
@get:LayoutRes
private val AttachmentsViewMode.containerRes: Int
    get() = when (this) {
        // The when has no else branch, so adding a mode will not compile until a container is
        // given here.
        AttachmentsViewMode.REGISTRY -> R.layout.attachment_registry_item_container
        AttachmentsViewMode.MESSAGE -> R.layout.attachment_message_item_container
    }

/**
 * Ссылка на контент отображения элемента вложения.
 */
@LayoutRes
private fun Int.getContentRes(): Int =
    when {
        // TYPE_PREVIEW is checked first, so a type with both bits, 0x100 | 0x200 = 0x300, gets the
        // image content.
        isInto(TYPE_PREVIEW) -> R.layout.attachment_item_image_content
        isInto(TYPE_VIDEO) -> R.layout.attachment_item_video_content
        isInto(TYPE_ICON) -> R.layout.attachment_item_icon_content
        else -> throw AssertionError("Unexpected content type ${this and TYPE}")
    }

/**
 * Ссылка на контент управляющих элементов отображения элемента вложения.
 */
@LayoutRes
private fun Int.getControlsRes(mode: AttachmentsViewMode): Int {
    return when {
        // This must come before the plain REGISTRY branch, which would otherwise match first. In
        // MESSAGE mode the flag has no effect on the layout.
        mode == REGISTRY && isInto(POSITION_LAST_AND_MORE_FLAG) -> R.layout.attachment_registry_item_and_more
        mode == REGISTRY -> R.layout.attachment_registry_item
        mode == MESSAGE -> R.layout.attachment_message_item
        else -> throw AssertionError("Unexpected mode $this and $mode")
    }
}

/**
 * Признак того что элемент является счетчиком "еще N" режима реестра
 *
 * @param mode режим отображения
 */
private fun Int.isMoreItem(mode: AttachmentsViewMode) = mode == REGISTRY && isInto(POSITION_LAST_AND_MORE_FLAG)

// region Binders resolver
/**
 * @receiver элемент представления хранилища вложения.
 * @param viewType тип представления вложения.
 * @param mode  режим отображения элементов вложений.
 * @param showRemainCount признак отображения остатка оставшихся вложений (параметр применим только для типа [POSITION_LAST_AND_MORE_FLAG]).
 * @return контроллер представления вложения.
 */
private fun View.bindControls(
    viewType: Int,
    mode: AttachmentsViewMode,
    showRemainCount: Boolean
): AttachmentViewBinder {
    // The flag is checked before the mode, so the "and N more" binder wins over the per-mode
    // binders.
    return when {
        // Кастомные контролы для обозначения "и еще N"
        viewType.isInto(POSITION_LAST_AND_MORE_FLAG) -> AttachmentsMoreViewBinder(this, showRemainCount)

        // Отображение для режима реестра
        mode == REGISTRY -> RegistryAttachmentControlsViewBinder(this)

        // Отображение для режима сообщений
        mode == MESSAGE -> MessageAttachmentControlsViewBinder(this)

        // ошибка в логике подбора элементов представления
        else -> throw IllegalStateException("Unable to get controls binder for view type $viewType")
    }
}
// endregion

// region View holders resolver
/**
 * @param view     элемент представления хранилища вложения.
 * @param viewType тип представления вложения.
 * @param mode     режим отображения элементов.
 * @param generatePreviewExceptionCache кэш исключений генерации превью
 * @param isRoundedCorners признак округленных углов контейнера
 * @param showRemainCount признак отображения остатка оставшихся вложений (параметр применим только для типа [POSITION_LAST_AND_MORE_FLAG]).
 * @return холдер представления.
 */
private fun createHolder(
    view: View,
    viewType: Int,
    mode: AttachmentsViewMode,
    generatePreviewExceptionCache: AttachmentGeneratePreviewExceptionCache?,
    isRoundedCorners: Boolean,
    showRemainCount: Boolean
): AttachmentViewHolder {
    // The order of checks is the same as in getContentRes, so the holder matches the inflated
    // content.
    return when {
        // Отображение превьюшки файла-изображения
        viewType.isInto(TYPE_PREVIEW) ->
            ImageAttachmentViewHolder(
                view,
                controlsBinder = view.bindControls(
                    viewType,
                    mode,
                    showRemainCount
                ),
                isMoreItem = viewType.isMoreItem(mode),
                generatePreviewExceptionCache = generatePreviewExceptionCache,
                isRoundedCorners = isRoundedCorners
            )

        // Отображение превью видео-файла
        viewType.isInto(TYPE_VIDEO) ->
            VideoAttachmentViewHolder(
                view,
                controlsBinder = view.bindControls(
                    viewType,
                    mode,
                    showRemainCount
                ),
                isMoreItem = viewType.isMoreItem(mode),
                generatePreviewExceptionCache = generatePreviewExceptionCache,
                isRoundedCorners = isRoundedCorners
            )

        // Отображение иконки файла
        viewType.isInto(TYPE_ICON) ->
            IconAttachmentViewHolder(
                view,
                controlsBinder = view.bindControls(
                    viewType,
                    mode,
                    showRemainCount
                ),
                isMoreItem = viewType.isMoreItem(mode),
                mode = mode
            )

        // нераспознанный тип файла
        else -> throw AssertionError("Unable to resolve view holder type for $viewType view type")
    }
}
// endregion

// region Layout margins
/**
 * Применить отступы для корневого элемента представления вложения в соответствии с позицией элемента и режимом отображения.
 *
 * @receiver корневой элемент представления вложения.
 * @param position тип позиции отображения вложения в списке вложений.
 * @param mode     режим отображения вложений.
 *                 Логика расчета отступов элемента разная для разных режимов.
 * @throws AssertionError неожиданная комбинация аргументов.
 */
fun View.applyMargin(position: AttachmentViewPosition, mode: AttachmentsViewMode) {
    val resources = resources

    // В режиме реестра первый элемент имеет свой начальный отступ
    // Для других позиций и режима реестра - обычный отступ
    // В режиме сообщений используется одинаковый отступ для всех позиций
    val start = resources.getDimensionPixelSize(
        when {
            // Example in REGISTRY mode: the first item gets start_margin at its start and
            // middle_margin at its end. LAST and LAST_AND_MORE get middle_margin at the start and
            // end_margin at the end.
            mode == REGISTRY && position == POSITION_FIRST -> R.dimen.attachmentsui_item_start_margin_default
            mode == REGISTRY && position == POSITION_MIDDLE -> R.dimen.attachmentsui_item_middle_margin_default
            mode == REGISTRY && position == POSITION_LAST -> R.dimen.attachmentsui_item_middle_margin_default
            mode == REGISTRY && position == POSITION_LAST_AND_MORE -> R.dimen.attachmentsui_item_middle_margin_default
            mode == MESSAGE -> R.dimen.attachmentsui_item_middle_margin_message
            else -> throw AssertionError("Unexpected flag combination")
        }
    )

    // В режиме реестра последние элементы имеют свой конечный отступ
    // Для других позиций и режима реестра - обычный отступ
    // В режиме сообщений используется одинаковый отступ для всех позиций
    val end = resources.getDimensionPixelSize(
        when {
            mode == REGISTRY && position == POSITION_FIRST -> R.dimen.attachmentsui_item_middle_margin_default
            mode == REGISTRY && position == POSITION_MIDDLE -> R.dimen.attachmentsui_item_middle_margin_default
            mode == REGISTRY && position == POSITION_LAST -> R.dimen.attachmentsui_item_end_margin_default
            mode == REGISTRY && position == POSITION_LAST_AND_MORE -> R.dimen.attachmentsui_item_end_margin_default
            mode == MESSAGE -> R.dimen.attachmentsui_item_middle_margin_message
            else -> throw AssertionError("Unexpected flag combination")
        }
    )

    // The cast throws if the parent does not use MarginLayoutParams.
    val layout = layoutParams as MarginLayoutParams
    // layoutParams is reassigned only when a margin differs. This avoids a new layout pass on
    // every rebind with the same position.
    if (layout.marginStart != start || layout.marginEnd != end) {
        layout.marginStart = start
        layout.marginEnd = end
        layoutParams = layout
    }
}
// endregion

// region Holders helper
/**
 * Создать холдер для представления вложения.
 *
 * @param group     контейнер, в котором находится создаваемый элемент списка вложений.
 * @param viewType  тип представления вложения.
 * @param mode      режим отображения вложения.
 * @param generatePreviewExceptionCache кэш исключений генерации превью
 * @param isRoundedCorners признак округленных углов контейнера
 * @param showRemainCount признак отображения остатка оставшихся вложений (параметр применим только для типа [POSITION_LAST_AND_MORE_FLAG]).
 * @return холдер представления вложения с заданным типом.
 */
fun resolveViewHolder(
    group: ViewGroup,
    viewType: Int,
    mode: AttachmentsViewMode,
    generatePreviewExceptionCache: AttachmentGeneratePreviewExceptionCache?,
    isRoundedCorners: Boolean,
    showRemainCount: Boolean
): AttachmentViewHolder {
    // The content and the controls go into the same container. Inflating the controls second
    // places them after the content in child order, so they draw on top.
    val inflater = LayoutInflater.from(group.context)

    // Создание корневого контейнера
    val container = inflater.inflate(mode.containerRes, group, false) as ViewGroup
    // The rounded background is set only when asked for. A container without it keeps the
    // background from its layout.
    if (isRoundedCorners) {
        container.setBackgroundResource(R.drawable.attachment_item_container_rounded)
    }

    // Создание контента по типу файла
    inflater.inflate(viewType.getContentRes(), container)

    // Создание каркаса контроллов
    inflater.inflate(viewType.getControlsRes(mode), container)

    // Создание холдера
    return createHolder(
        container,
        viewType,
        mode,
        generatePreviewExceptionCache,
        isRoundedCorners,
        showRemainCount
    )
}
// endregion

// region Flags binding
/**
 * Получить тип элемента по типу вложеннного документа.
 *
 * @param type     тип вложения.
 * @return тип элемента.
 */
fun typeFlag(type: FileType): Int =
    when (type) {
        // This never returns TYPE_ICON. Every type except VIDEO maps to TYPE_PREVIEW.
        FileType.VIDEO -> TYPE_VIDEO
        else -> TYPE_PREVIEW
    }

/**
 * Проверка на то что текущие флаги содержат все заданные.
 *
 * @param flag     флаг для проверки.
 * @return True - если все биты заданного флага установлены в текущих флагах.
 */
private fun Int.isInto(flag: Int): Boolean = (this and flag) == flag
// endregion

/** Тип файла изображения.  */
const val TYPE_PREVIEW = 0x100

/** Тип файла видео.  */
const val TYPE_VIDEO = 0x200

/** Тип файла по иконке.  */
const val TYPE_ICON = 0x400

/** Тип файла-реестра с учетом позиции и надписью "и еще ...".  */
const val POSITION_LAST_AND_MORE_FLAG = 3 shl 18

/**
 * This mask keeps only the content-type bits, and it is used only in the error text. Example:
 * 0xC0400 and 0xFF00 = 0x400.
 */
private const val TYPE = 0xFF00
