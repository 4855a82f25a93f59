/*
 * Hosts the nomenclature card screen opened from an external link. newIntent stores
 * NomenclatureCardParams in the intent extras, and ContentFactory reads them back to add
 * NomenclatureCardFragment into the parent container on first creation. The AdjustResizeBehaviour
 * lambda watches the keyboard through that same container and passes its events to the fragment
 * inside it.
 */
package ru.gardetra.sbis.catalog_card.link_opener

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.commit
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.activity.TrackingEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.AdjustResizeBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.rightInRightOutBehaviour
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.base_components.keyboard.KeyboardAware
import ru.gardetra.sbis.base_components.keyboard.createDispatcherToNestedFragment
import ru.gardetra.sbis.base_components.keyboard.createViewHeightResizerFromViewProvider
import ru.gardetra.sbis.base_components.keyboard.keyboardDetectorFromViewProvider
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardFragment
import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureCardParams
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory

/**
 * Активити для открытия карточки номенклатуры по внешней ссылке.
 */
class NomenclatureOpenerActivity : TrackingEntryPointActivity<NomenclatureOpenerActivity>(
    ContentFactory(),
    DefaultSwipeBackBehaviour(),
    rightInRightOutBehaviour(),
    AdjustResizeBehaviour { activity: NomenclatureOpenerActivity, container: FrameLayout ->
        // Клавиатура отслеживается по контейнеру, события передаются вложенному фрагменту
        activity.keyboardDetectorFromViewProvider(
            { container },
            activity.createDispatcherToNestedFragment(
                container.id,
                activity.createViewHeightResizerFromViewProvider({ container })
            )
        )
    }
), SwipeBackAware, KeyboardAware {

    override val strategy = SwipeBackAware.Strategy.ENABLED

    class ContentFactory : ActivityContentFactory<NomenclatureOpenerActivity> {
        override fun create(activity: NomenclatureOpenerActivity, parent: FrameLayout, savedInstanceState: Bundle?) {
            // Runs only on a fresh start. After recreation the fragment manager restores the
            // fragment itself, so adding it again would stack a second card.
            if (savedInstanceState == null) {
                // The params extra is required: if the intent was not built by newIntent and lacks
                // it, the !! throws a NullPointerException.
                val params = activity.intent.extras?.getParcelableUniversally(
                    NOMENCLATURE_PARAMS,
                    NomenclatureCardParams::class.java
                )!!
                val nomenclatureFragment = NomenclatureCardFragment.newInstance(NOMENCLATURE_KEY, params)
                activity.supportFragmentManager.commit {
                    // The container id here is the one the keyboard dispatcher targets, so the
                    // card must sit directly in parent to receive resize events.
                    add(parent.id, nomenclatureFragment, NOMENCLATURE_KEY)
                }
            }
        }
    }

    companion object {

        private const val NOMENCLATURE_KEY = "NOMENCLATURE_KEY"

        /**
         * Both writing in newIntent and reading in create use this constant, so the extra key
         * stays consistent.
         */
        private const val NOMENCLATURE_PARAMS = "CATALOG_PARAMS"

        /**
         * Создает интент для запуска активити.
         */
        fun newIntent(context: Context, params: NomenclatureCardParams): Intent =
            Intent(context, NomenclatureOpenerActivity::class.java).apply {
                putExtra(NOMENCLATURE_PARAMS, params)
                // A non-Activity context such as an application context has no task to start into,
                // so Android needs FLAG_ACTIVITY_NEW_TASK there.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }

    }

}
