package ru.gardetra.sbis.attachments.ui.view.register

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.IntRange
import androidx.annotation.MainThread
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import java.util.UUID

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentsViewBinding
import ru.gardetra.sbis.attachments.ui.view.register.adapter.AttachmentListScrollerOnInsertion
import ru.gardetra.sbis.attachments.ui.view.register.adapter.AttachmentsAdapter
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsViewContract

/**
 * Вью для отображения коллекции вложений через recyclerView.
 *
 * Поддерживает
 *  - отображение прогресса на каждом отдельном вложении [updateProgress]
 *  - удаление [setAttachmentsDeletable]
 *  - рестарт [setAttachmentsRestartable]
 *  - отображении ошибки [setAttachmentsErrorVisible]
 *  - может клипнуть вложения [viewMode], и отобразить счетчик [setLimitEnabled]
 *  - имеет 3 состояния вьюхи [setVisibility] соответствующие с состояниями видимости вызванными в [AttachmentsViewVisibility]
 *  - поддерживает пулл вьюхолдеров [setViewPool]
 *
 * @param context              контекст
 * @param attrs                атрибуты
 * @param defStyleAttr         стили
 * @param viewMode             режим отображения вью, может быть переопределен атрибутом AttachmentsView_mode
 * @param isRoundedCorners    флаг скругления углов превью
 * @param adapter              адаптер вложений
 */
class AttachmentsView private constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    viewMode: AttachmentsViewMode,
    isRoundedCorners: Boolean,
    private val adapter: AttachmentsAdapter,
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr,
), AttachmentsViewContract {

    /**
     * Property initializers run before the init block, so binding and partialHeight are ready when
     * init uses them.
     */
    private val binding: AttachmentsViewBinding =
        AttachmentsViewBinding.inflate(
            LayoutInflater.from(context),
            this,
        )

    private var enableLimit = true

    @Px
    val partialHeight = resources.getDimensionPixelSize(R.dimen.attachmentsui_item_height_partial)


    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        viewMode: AttachmentsViewMode = AttachmentsViewMode.DEFAULT,
        isRoundedCorners: Boolean = false,
        showRemainCount: Boolean = true,
    ) : this(
        context,
        attrs,
        defStyleAttr,
        viewMode,
        isRoundedCorners,
        AttachmentsAdapter(isRoundedCorners, showRemainCount),
    )

    init {
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.AttachmentsView,
            0, 0,
        )
        try {
            // The XML attribute wins over the constructor argument; a code matching no
            // AttachmentsViewMode throws.
            val selectedMode = a.getInteger(R.styleable.AttachmentsView_AttachmentsView_mode, viewMode.attrCode)
            val rounded = a.getBoolean(R.styleable.AttachmentsView_AttachmentsView_isRoundedCorners, isRoundedCorners)
            (AttachmentsViewMode.entries.firstOrNull { it.attrCode == selectedMode }
                ?: throw IllegalArgumentException("Unexpected mode $selectedMode"))
            .also { adapter.mode = it }
            adapter.isRoundedCorners = rounded
        } finally {
            // Done in finally so the TypedArray is returned even when an unknown mode throws.
            a.recycle()
        }

        // adapter.mode must already be set here, because setPadding below branches on it.
        if (adapter.mode == AttachmentsViewMode.MESSAGE) {
            // Items may scroll into the list padding instead of being clipped at it.
            binding.attachmentsUiAttachmentsList.clipToPadding = false
            val stub = resources.getDimensionPixelSize(R.dimen.attachmentsui_item_horizontal_list_padding_message)
            val paddingStub = paddingStart.coerceAtLeast(stub)
            val paddingEnd = paddingEnd.coerceAtLeast(stub)
            // Each horizontal side gets at least the message padding; since the mode is not
            // REGISTRY, the override moves these sides onto the list.
            setPadding(paddingStub, paddingTop, paddingEnd, paddingBottom)
        }

        binding.run {
            attachmentsUiAttachmentsList.itemAnimator = null
            attachmentsUiAttachmentsList.layoutManager = AttachmentsViewLayoutManager(
                context,
                this@AttachmentsView,
            )
            // The insertion observer is registered once, for the adapter's lifetime.
            attachmentsUiAttachmentsList.adapter = adapter.apply {
                registerAdapterDataObserver(
                    AttachmentListScrollerOnInsertion(
                        attachmentsUiAttachmentsList
                    )
                )
            }
        }
    }

    private fun prefetchViewHolder(parent: AttachmentsView, viewType: Int) {
        // Holders created ahead go straight into the current pool, which drops any beyond its
        // per-type maximum.
        with(parent) { viewPool.putRecycledView(adapter.createViewHolder(parent, viewType)) }
    }

    /**
     * Reads the list's current pool, so calling setViewPool before prefetchViewHolders fills the
     * shared pool.
     */
    val viewPool: RecyclerView.RecycledViewPool get() = binding.attachmentsUiAttachmentsList.recycledViewPool

    //счетчик вложений пересчитывается на основе измерений вьюхи.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (enableLimit) {
            // Runs before super.onMeasure so the limit item is based on the offered width, which
            // includes this view's padding.
            adapter.updateLimitItem(MeasureSpec.getSize(widthMeasureSpec))
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Поддержка пула вьюхолдеров, вложения мгновенно подготовятся к бинду и не будут вызывать `onCreateViewHolder`
     * @param previewCount количество вьюхолдеров превью
     * @param videoCount количество вьюхолдеров видео
     * @param iconCount количество вьюхолдеров иконок
     */
    fun prefetchViewHolders(
        @IntRange(from = 0L) previewCount: Int = 1,
        @IntRange(from = 0L) videoCount: Int = 1,
        @IntRange(from = 0L) iconCount: Int = 1,
    ) {
        // 256, 512 and 1024 are the preview, video and icon view types; setViewPool uses the same
        // values.
        repeat(previewCount) { prefetchViewHolder(this, 256) }
        repeat(videoCount) { prefetchViewHolder(this, 512) }
        repeat(iconCount) { prefetchViewHolder(this, 1024) }
    }

    fun recycle() {
        submitList(listOf())
    }

    /**
     * Разрешить удаление вложений
     */
    fun setAttachmentsDeletable(isRemovable: Boolean) {
        adapter.setAttachmentsDeletable(isRemovable)
    }

    /**
     * Отобразить ошибку на вложениях
     */
    fun setAttachmentsErrorVisible(isErrorVisible: Boolean) {
        adapter.setAttachmentsErrorVisible(isErrorVisible)
    }

    /**
     * Разрешить перезапуск вложений
     */
    fun setAttachmentsRestartable(isRestartable: Boolean) = adapter.setAttachmentsRestartable(isRestartable)

    /**
     * Показать счетчик сколько еще вложений
     * помогает временно отключить счетчик вложений из лейаута
     */
    fun setLimitEnabled(enableLimit: Boolean) {
        // Acts only on a change. When re-enabled before the first measure, measuredWidth is 0 and
        // onMeasure updates the limit later.
        if (this.enableLimit != enableLimit) {
            this.enableLimit = enableLimit
            if (!enableLimit) adapter.resetLimitModel()
            else if (measuredWidth != 0) adapter.updateLimitItem(measuredWidth)
        }
    }

    /**
     * Если стоит режим вью REGISTRY, паддинги задаются самой вью.
     * Иначе левый и правый паддинги передаются ресайклеру, а у самой вью становятся 0.
     */
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        adapter.mode.let {
            if (it == AttachmentsViewMode.REGISTRY) {
                // Only REGISTRY keeps its own horizontal padding.
                super.setPadding(left, top, right, bottom)
            } else {
                binding.attachmentsUiAttachmentsList.setPadding(
                    left,
                    binding.attachmentsUiAttachmentsList.paddingTop,
                    right,
                    binding.attachmentsUiAttachmentsList.paddingBottom,
                )
                // Top and bottom stay on this view, and the list keeps its own top and bottom.
                super.setPadding(0, top, 0, bottom)
            }
        }
    }

    /**
     *  Поддержка пула вьюхолдеров
     *  @param pool пул вьюхолдеров
     *  для варианта отображения [AttachmentsViewMode.REGISTRY] задается максимальное кол-во вьюхолдеров в пуле 100 для каждого типа
     */
    fun setViewPool(pool: RecyclerView.RecycledViewPool) {
        if (adapter.mode == AttachmentsViewMode.REGISTRY) {
            // The pool may be shared, so this limit of 100 per type applies to every list using
            // it; other modes keep the pool's limits.
            listOf(
                256,
                1024,
                512,
            ).forEach { pool.setMaxRecycledViews(it, 100) }
        }
        binding.attachmentsUiAttachmentsList.setRecycledViewPool(pool)
    }

    /**
     * Задаем размер вью в зависимости от [AttachmentsViewVisibility].
     * Если [AttachmentsViewVisibility] == [AttachmentsViewVisibility.VISIBLE]
     *  - значит вью отображается полноценно, ее высота зависит от [AttachmentsViewMode]
     *
     * Если [AttachmentsViewVisibility] == [AttachmentsViewVisibility.PARTIALLY]
     *  - вью отображается частично, по небольшой высоте.
     *
     * Если [AttachmentsViewVisibility] == [AttachmentsViewVisibility.GONE]
     * - высота вью сбрасывается к высоте режима [AttachmentsViewMode], скрываем вью
     *
     * @param visibility состояние видимости
     */
    fun setVisibility(visibility: AttachmentsViewVisibility) {
        // mode.size is a dimension resource id, resolved to pixels below.
        val actualSize = adapter.mode.size
        val height = resources.getDimensionPixelSize(actualSize)
        when (visibility) {
            AttachmentsViewVisibility.VISIBLE -> {
                // layoutParams must already be assigned, or writing its height throws.
                if (layoutParams.height != height) {
                    layoutParams.height = height
                    requestLayout()
                }
                setVisibility(View.VISIBLE)
            }
            AttachmentsViewVisibility.PARTIALLY -> {
                if (layoutParams.height != partialHeight) {
                    layoutParams.height = partialHeight
                    requestLayout()
                }
                setVisibility(View.VISIBLE)
            }
            AttachmentsViewVisibility.GONE -> {
                // The height is reset to the mode height, so a later VISIBLE starts from it.
                setVisibility(View.GONE)
                layoutParams.height = height
            }
        }
    }

    /**
     * Отключить fade-анимацию
     */
    override fun disableFadeAnimation() = adapter.disableFadeAnimation()

    /**
     * return [AttachmentsActionListener]
     */
    override fun getActionListener(): AttachmentsActionListener? = adapter.actionListener

    /**
     * установить [AttachmentsActionListener]
     */
    override fun setActionListener(listener: AttachmentsActionListener?) {
        adapter.actionListener = listener
    }

    /**
     * Установить список вложений
     */
    @MainThread
    override fun submitList(attachments: List<AttachmentRegisterModel>?) = adapter.submitList(attachments)

    /**
     * Обновить состояние загрузки
     */
    override fun updateProgress(id: UUID, @androidx.annotation.IntRange(from = 0L, to = 100L) progress: Int) =
        adapter.updateProgress(id, progress)

    /**
     * Состояние вью: вложения [attachments] и видимость [visibility].
     */
    data class Model(
        val attachments: List<AttachmentRegisterModel>,
        val visibility: AttachmentsViewVisibility
    )
}
