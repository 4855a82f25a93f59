package ru.gardetra.sbis.showcase.purchasedetails.presentation.router

import androidx.fragment.app.FragmentManager
import io.reactivex.SingleEmitter

/**
 * Обрабатывает кейс ситуации, когда нужно понять, что экран отзывов был полностью закрыт.
 *
 * @property fragmentManager  фрагмент менеджер родительского экрана.
 * @property emitter          эммитер.
 */
internal class ReviewCreatorClosedListener(
    private val fragmentManager: FragmentManager,
    private val emitter: SingleEmitter<Unit>
) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        if (fragmentManager.findFragmentByTag("REVIEW_CREATOR_FRAGMENT_TAG") == null) {
            // The listener removes itself before emitting, so the single succeeds once, on the
            // first back stack change after the creator fragment is gone.
            fragmentManager.removeOnBackStackChangedListener(this)
            emitter.onSuccess(Unit)
        }
    }
}
