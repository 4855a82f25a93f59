/*
 * Shows a dialog that hosts a hierarchical classifier list in a child container, passes the list's
 * results on as its own results, and decides where the Back key goes. onCreateView registers the
 * list contract with handleNomenclatureTypeListResult as its callback, builds a full-screen layout
 * with one body container, and puts a HierarchyListFragment into it. The isFolder flag is written
 * only by OpenFolder results and read only by onBackPressed. That way Back either moves up one
 * folder inside the list or is left to the dialog. Callers read the outcome through extractResult,
 * which looks under "RESULT_KEY".
 */
package ru.gardetra.sbis.catalog_screens.presentation.classifiers.host

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.catalog_decl.catalog.register
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.presentation.emitResult
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.ClassifierListFragmentContract
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.ClassifierListFragmentResult
import ru.gardetra.sbis.crud4.hierarchy_storage.HierarchyListFragment
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.utils.KeyboardUtils

/**
 * Диалоговое окно, позволяющее выбрать одного из зарегистрированных классификатора.
 */
class ClassifierHostFragment : DialogFragment(), FragmentBackPress {

    /**
     * Открыта ли папка в списке
     */
    private var isFolder = false

    /**
     * The key listener consumes Back only on ACTION_UP and only when onBackPressed returns true.
     * In every other case it returns false, so the dialog's normal Back handling still runs.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // перехват кнопки "Назад" в диалоге
        dialog?.setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && onBackPressed()
        }

        // регистрация контракта списка классификаторов
        val factory = ClassifierListFragmentContract().register(this, ::handleNomenclatureTypeListResult)

        // отрисовка вьюшек
        return ConstraintLayout(requireContext()).apply {
            // Fills the dialog window, so the body container below can take the full size too.
            layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(
                FrameLayout(context).apply {
                    // This id is the one the transaction and getActiveFragment use to find the
                    // list fragment.
                    id = R.id.catalog_screens_body
                    layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    // The opaque background and the click and focus flags make the body consume
                    // touches and be able to take focus itself.
                    setBackgroundColor(BackgroundColor.STACK.getValue(context))
                    isClickable = true
                    isFocusable = true
                    isFocusableInTouchMode = true
                }
            )
            // After the view is recreated, the child fragment manager can already hold the list.
            // Without this check a second list would be added on top of it.
            if (childFragmentManager.findFragmentById(R.id.catalog_screens_body) == null) {
                childFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.catalog_screens_body,
                        HierarchyListFragment.newInstance(
                            ClassifierListFragmentProvider(factory),
                            Bundle()
                        )
                    )
                    .addToBackStack(null)
                    .commit()
            }
        }
    }

    /**
     * Действие для возврата назад
     */
    private fun backPressed() {
        // Если родитель - диалог, передаём нажатие ему, иначе активности
        val parent = parentFragment

        (parent as? DialogFragment)?.dialog?.let {
            // An AppCompatDialog parent gets the press directly. A parent dialog of any other type
            // goes to the activity dispatcher, the same as when there is no parent dialog.
            if (it is AppCompatDialog) {
                it.onBackPressed()
            } else {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        } ?: requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Callback на нажатие кнопки "Назад"
     */
    override fun onBackPressed(): Boolean {
        // Example: isFolder is true and the body holds a HierarchyListFragment. Then goBackFolder
        // runs and true is returned, so the key listener consumes Back. In any other case the
        // keyboard is hidden and false lets the dialog handle Back.
        val active = getActiveFragment()
        return if (active == null || !isFolder) {
            // чистим ввод с клавиатуры
            view?.let { KeyboardUtils.hideKeyboard(it) }
            false
        } else {
            active.goBackFolder()
            true
        }
    }

    /**
     * Обрабатывает результат от выбора классификатора
     */
    private fun handleNomenclatureTypeListResult(result: ClassifierListFragmentResult) {
        // Maps each list result to a host action. OpenFolder only updates state, ChangeClassifier
        // and ClickClose are emitted as host results, and ClickBack leaves through backPressed.
        when (result) {
            is ClassifierListFragmentResult.OpenFolder -> {
                // Keeps the last folder state the list reported, for onBackPressed to read.
                isFolder = result.isFolder
            }

            is ClassifierListFragmentResult.ChangeClassifier -> {
                // Wraps the chosen classifier into the host's own result type before emitting it.
                emitResult(
                    ClassifierHostFragmentContract.ClassifierFragmentResult.ChangeClassifier(result.classifier)
                )
            }


            is ClassifierListFragmentResult.ClickBack -> backPressed()
            is ClassifierListFragmentResult.ClickClose -> {
                // Closing the list is reported as a cancelled selection rather than a choice.
                emitResult(
                    ClassifierHostFragmentContract.ClassifierFragmentResult.CancelSelectClassifier
                )
            }
        }
    }

    /**
     * Получить сейчас открытый фрагмент
     */
    private fun getActiveFragment(): HierarchyListFragment<*, *, *, *, *>? {
        // as? returns null when the body is empty or holds some other fragment type, and
        // onBackPressed treats that as "not in a folder".
        return childFragmentManager.findFragmentById(R.id.catalog_screens_body) as? HierarchyListFragment<*, *, *, *, *>
    }

    companion object {

        /**
         * Создаёт фрагмент для выбора классификатора.
         *
         * @param requestKey ключ получения результата
         */
        fun newInstance(requestKey: String): DialogFragment {
            // The request key travels in the fragment arguments under "REQUEST_KEY".
            return ClassifierHostFragment().apply {
                arguments = Bundle().apply {
                    putString("REQUEST_KEY", requestKey)
                }
            }
        }

        /**
         * Извлекает результат из [data]
         */
        fun extractResult(data: Bundle): ClassifierHostFragmentContract.ClassifierFragmentResult =
            data.getParcelableUniversally(
                "RESULT_KEY",
                ClassifierHostFragmentContract.ClassifierFragmentResult::class.java
            )!!
    }
}
