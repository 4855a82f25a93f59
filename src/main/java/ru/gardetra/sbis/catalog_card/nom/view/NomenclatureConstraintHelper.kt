package ru.gardetra.sbis.catalog_card.nom.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Хелпер, выравнивающий по ширине подписи разных блоков карточки номенклатуры: после раскладки
 * его подписи и подписи хелперов, названных в [setNomenclatureConstraintIds], получают
 * минимальную ширину самой широкой из них.
 */
class NomenclatureConstraintHelper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintHelper(context, attrs, defStyleAttr) {

    private var linkedIdNames: List<String> = emptyList()

    /** Задать имена идентификаторов хелперов других блоков, с которыми выравниваются подписи. */
    fun setNomenclatureConstraintIds(vararg idNames: String) {
        linkedIdNames = idNames.toList()
    }

    override fun updatePostLayout(container: ConstraintLayout) {
        super.updatePostLayout(container)
        val root = container.rootView
        val helpers = linkedIdNames.mapNotNull { name ->
            resources.getIdentifier(name, "id", context.packageName)
                .takeIf { it != 0 }
                ?.let { root.findViewById<View>(it) as? NomenclatureConstraintHelper }
        } + this
        val labels = helpers.flatMap { it.labelViews() }
        val width = labels.maxOfOrNull { it.measuredWidth } ?: return
        labels.filter { it.minimumWidth < width }.forEach { label ->
            label.minimumWidth = width
            label.post { label.requestLayout() }
        }
    }

    private fun labelViews(): List<View> {
        val parent = parent as? ConstraintLayout ?: return emptyList()
        return referencedIds.toList().mapNotNull { parent.getViewById(it) }
    }
}
