/*
 * Builds the read-only procedure section of a nomenclature card. The view is created lazily and
 * filled by applyData, which turns the nomenclature into a model on the io dispatcher and then
 * hands it to the view in the fragment's lifecycle scope. Each later nomenclature change repeats
 * this, except in edit mode.
 */
package ru.gardetra.sbis.catalog_card.nom.extensions.procedure

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardEnv
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardExtension
import ru.gardetra.sbis.catalog_card.nom.extensions.PositionAtLandscape
import ru.gardetra.sbis.catalog_card.nom.view.procedure.NomenclatureProcedureModel
import ru.gardetra.sbis.catalog_card.nom.view.procedure.NomenclatureProcedureView
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_decl.catalog.CategoryType
import timber.log.Timber

/**
 * Extension для раздела 'Процедура'.
 *
 * @param env             - контейнер вложенных зависимостей.
 * @param nomenclature    - номенклатура.
 * @param positionAtLandscape - позиция экстеншена в альбомной ориентации экрана.
 */
internal class NomenclatureProcedureExtension(
    override val env: NomenclatureCardEnv,
    nomenclature: Nomenclature,
    positionAtLandscape: PositionAtLandscape = PositionAtLandscape.RIGHT
) : NomenclatureCardExtension(env, nomenclature, positionAtLandscape) {

    /** @SelfDocumented */
    override val view: Lazy<NomenclatureProcedureView> = lazy {
        NomenclatureProcedureView(env.fragment.requireContext()).apply {
            id = R.id.catalog_card_procedure
            readOnly = true
            applyData(this@apply, nomenclature)
        }
    }

    private fun applyData(view: NomenclatureProcedureView, nomenclature: Nomenclature) {
        // A failure while building or setting the model is only logged at debug level, and the
        // coroutine ends with the fragment's lifecycle.
        env.fragment.lifecycleScope.launch(CoroutineExceptionHandler { _, throwable -> Timber.d(throwable) }) {
            // Conversion runs on the io dispatcher, while setData runs back in the launching
            // context.
            val model = async(env.dispatchers.io) { nomenclature.toViewModel() }.await()
            view.setData(model)
        }
    }

    private fun Nomenclature.toViewModel(): NomenclatureProcedureModel {
        val isProdInfoVisible = nomType?.category != CategoryType.SERVICES
        val description = prodInfoDescription
        return NomenclatureProcedureModel(
            prodInfoCookingTime?.takeIf {
                // Cooking time is dropped for services unless a description exists; e.g. a service
                // with time 15 and a blank description gives null.
                isProdInfoVisible || !description.isNullOrBlank()
            }?.takeIf {
                // Zero or negative time gives null, so a non-service with 15 shows "15".
                it > 0
            }?.toString(),
            description?.let { env.richTextConverter.convert(it) }
        )
    }

    override fun onNomenclatureChange(nomenclature: Nomenclature) {
        if (isEditMode) return
        // Reading view.value creates the view first if it has not been created yet.
        applyData(view.value, nomenclature)
    }

}
