/*
 * Collects the icon, size and color through the two builder step interfaces and turns them into
 * DocumentIconParams or a DocumentIconDrawable. It starts from a gray document icon of 24 dp. File
 * type, extension and name all end in fromType. Dimension, color and attribute resources are
 * resolved through the context when each setter runs, not at build time.
 */
package ru.gardetra.sbis.common_views.document.icon

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common.util.FileUtil.FileType
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Построитель параметров иконки документа в контексте [context] (его тема даёт цвета из атрибутов).
 */
class DocumentIconParamsBuilder private constructor(
    private val context: Context
) : DocumentIconParamsBuilding.MainBuildingStep, DocumentIconParamsBuilding.ParamsBuildingStep {

    private var icon: SbisMobileIcon.Icon = SbisMobileIcon.Icon.smi_Doc22
    /**
     * dp is multiplied by density and truncated: 24 dp at density 2.75 gives 66 px.
     */
    private var size: Int = (DEFAULT_SIZE_DP * context.resources.displayMetrics.density).toInt()
    private var color: Int = Color.GRAY

    override fun fromType(type: FileType) = apply {
        // Types other than folder, URL, link and alert fall back to the plain document icon.
        icon = when (type) {
            FileType.FOLDER -> SbisMobileIcon.Icon.smi_FolderClosed
            FileType.URL, FileType.LINK -> SbisMobileIcon.Icon.smi_link
            FileType.ALERT -> SbisMobileIcon.Icon.smi_alert
            else -> SbisMobileIcon.Icon.smi_Doc22
        }
    }

    override fun fromExtension(extension: String) = fromType(FileUtil.detectFileTypeByExtension(extension))

    /**
     * The name is reduced to its extension and then to a file type, so the icon always comes from
     * fromType.
     */
    override fun fromName(fileName: String) = fromExtension(FileUtil.getFileExtension(fileName))

    override fun fromIcon(icon: SbisMobileIcon.Icon) = apply { this.icon = icon }

    /**
     * getDimensionPixelSize converts the dimension to whole pixels.
     */
    override fun sizeRes(sizeRes: Int) = apply { size = context.resources.getDimensionPixelSize(sizeRes) }

    override fun sizePx(size: Int) = apply { this.size = size }

    override fun colorAttr(colorAttr: Int) = apply {
        val value = TypedValue()
        // If the attribute does not resolve, color keeps its previous value. A result that points
        // to a color resource is read through ContextCompat; otherwise the raw data is used as the
        // color.
        if (context.theme.resolveAttribute(colorAttr, value, true)) {
            color = if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
        }
    }

    override fun colorRes(colorRes: Int) = apply { color = ContextCompat.getColor(context, colorRes) }

    override fun build(): DocumentIconParams = DocumentIconParams(icon, size, color)

    /**
     * Each call builds a new drawable from the current icon, size and color.
     */
    override fun buildIconDrawable(): Drawable = DocumentIconDrawable(context, build())

    companion object {
        private const val DEFAULT_SIZE_DP = 24

        /** Новый построитель; по умолчанию иконка документа серого цвета размером 24 dp. */
        @JvmStatic
        fun create(context: Context): DocumentIconParamsBuilding.MainBuildingStep = DocumentIconParamsBuilder(context)
    }
}
