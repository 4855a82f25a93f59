/*
 * Hosts the category picker. It reads CategoryParams from its arguments and registers a list
 * contract whose results come back to handleNomenclatureTypeListResult. It puts a
 * HierarchyListFragment, built from CategoryListFragmentProvider, into a full-size FrameLayout
 * that it creates in code. A final choice is emitted together with the caller's external context,
 * and then the back press is forwarded to the enclosing dialog. The isFolder flag is set by
 * OpenFolder results and cleared on close. It decides whether a back press steps up one folder in
 * the list or is left to the caller.
 */
package ru.gardetra.sbis.catalog_screens.presentation.category.host

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.catalog_decl.catalog.register
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryParams
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryResult
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.presentation.category.CategoryFragmentResult
import ru.gardetra.sbis.catalog_screens.presentation.category.CategoryListFragmentContract
import ru.gardetra.sbis.catalog_screens.presentation.emitResult
import ru.gardetra.sbis.crud4.hierarchy_storage.HierarchyListFragment
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.utils.KeyboardUtils

/**
 * Фрагмент-контейнер для выбора категорий.
 */
internal class CategoryHostFragment : BaseFragment(), FragmentBackPress {

    /**
     * Признак того что мы в папке.
     */
    private var isFolder = false

    /**
     * Resolved lazily, on first access in onCreateView; requireArguments throws if there are no
     * arguments, and the !! throws if the bundle lacks ARG_PARAMS, so the fragment must be created
     * through newInstance.
     */
    private val params by lazy {
        requireArguments().getParcelableUniversally(
            ARG_PARAMS,
            CategoryParams::class.java
        )!!
    }

    /**
     * Нажатие назад.
     */
    private fun backPressed(isClose: Boolean = true) {
        // A close clears isFolder so later back presses are not treated as folder navigation,
        // while ClickBack passes false and keeps it; the back press is then forwarded only when
        // the parent is a DialogFragment whose dialog is an AppCompatDialog, otherwise nothing
        // further happens.
        if (isClose) isFolder = false
        (parentFragment as? DialogFragment)?.dialog
            ?.let { it as? AppCompatDialog }
            ?.onBackPressed()
    }

    /**
     * Returns null before the child transaction is committed or if the container holds a fragment
     * of another type.
     */
    private fun getActiveFragment(): HierarchyListFragment<*, *, *, *, *>? =
        childFragmentManager.findFragmentById(R.id.catalog_screens_body) as? HierarchyListFragment<*, *, *, *, *>

    /**
     * Registered as the list callback in onCreateView, so every result from the child list arrives
     * here and is turned into a host action.
     */
    internal fun handleNomenclatureTypeListResult(result: CategoryFragmentResult) {
        when (result) {
            // Unlike ClickClose, this keeps the current isFolder value.
            CategoryFragmentResult.ClickBack -> backPressed(false)
            CategoryFragmentResult.ClickClose -> backPressed()
            is CategoryFragmentResult.ChangeCategory -> {
                // The external context is read back from arguments on each result, so the caller
                // receives the same Parcelable it gave to newInstance, or null if it gave none.
                emitResult(
                    CategoryResult.ChoiceCategory(
                        category = result.category,
                        externalContext = arguments?.getParcelableUniversally(
                            EXTERNAL_CONTEXT_KEY,
                            Parcelable::class.java
                        ),
                        categorySyncParams = result.categorySyncParams,
                    )
                )
                // The result is emitted first; only afterwards is isFolder cleared and back
                // forwarded to the dialog.
                backPressed()
            }
            is CategoryFragmentResult.SelectedCategories -> {
                emitResult(
                    CategoryResult.SelectedCategories(
                        categories = result.categories,
                        externalContext = arguments?.getParcelableUniversally(
                            EXTERNAL_CONTEXT_KEY,
                            Parcelable::class.java
                        ),
                    )
                )
                backPressed()
            }
            is CategoryFragmentResult.OpenFolder -> {
                // For example, OpenFolder with isFolder = true makes the next onBackPressed call
                // goBackFolder and return true; with false, back falls through to the caller.
                isFolder = result.isFolder
            }
        }
    }

    /**
     * Consumes back only when the list fragment exists and isFolder is true; isFolder is not reset
     * here after goBackFolder, and it changes only through OpenFolder results or a close.
     * Otherwise the keyboard is hidden and false lets the default handling run.
     */
    override fun onBackPressed(): Boolean {
        val hiVm = getActiveFragment()
        if (hiVm != null && isFolder) {
            hiVm.goBackFolder()
            return true
        }
        view?.let { KeyboardUtils.hideKeyboard(it) }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered on every view creation, including after recreation, so the callback stays
        // bound to the current instance.
        val listFactory = CategoryListFragmentContract(params = params)
            .register(this, ::handleNomenclatureTypeListResult)

        // Clickable and focusable so that touches on the panel are consumed by the container
        // instead of reaching views beneath it.
        val fragmentContainer = FrameLayout(requireContext()).apply {
            id = R.id.catalog_screens_body
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )

            setBackgroundColor(BackgroundColor.STACK.getValue(context))
            isClickable = true
            isFocusable = true
            isFocusableInTouchMode = true
        }

        // After recreation the FragmentManager restores the existing child into this id, so the
        // list is added only when the container is empty, to avoid a second copy; providerArgs
        // stays empty.
        if (childFragmentManager.findFragmentById(R.id.catalog_screens_body) == null) {
            val providerArgs = Bundle()
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.catalog_screens_body,
                    HierarchyListFragment.newInstance(
                        CategoryListFragmentProvider(
                            listFactory, params
                        ),
                        providerArgs
                    )
                )
                .addToBackStack(null)
                .commit()
        }
        return fragmentContainer
    }

    /**
     * newInstance stores the request key under the literal "REQUEST_KEY", and extractResult reads
     * the result under "RESULT_KEY", throwing through !! if it is absent.
     */
    companion object {

        /**
         * Ключь для получения параметров.
         */
        private const val ARG_PARAMS = "PARAMS"

        /**
         * Ключ для получения внешнего контекста.
         */
        const val EXTERNAL_CONTEXT_KEY = "EXTERNAL_CONTEXT_KEY"

        /**
         * Получить результат выбора категории.
         */
        fun extractResult(data: Bundle): CategoryResult = data.getParcelableUniversally(
            "RESULT_KEY",
            CategoryResult::class.java
        )!!

        /**
         * Создать экземпляр фрагмента [CategoryHostFragment].
         *
         * @param requestKey      ключ, с которым придет результат обратно в [FragmentListener].
         * @param externalContext произвольный объект контекста от вызывающего метода, который возвращается обратно при срабатывании результата.
         * @param params          параметры экрана.
         *
         * @return экземпляр фрагмента.
         *
         * @see CategoryParams
         */
        fun newInstance(
            requestKey: String,
            externalContext: Parcelable? = null,
            params: CategoryParams
        ): Fragment = CategoryHostFragment().apply {
            // A null externalContext is stored as null, and the result handlers then return null
            // for it.
            arguments = Bundle().apply {
                putString("REQUEST_KEY", requestKey)
                putParcelable(EXTERNAL_CONTEXT_KEY, externalContext)
                putParcelable(ARG_PARAMS, params)
            }
        }
    }

}
