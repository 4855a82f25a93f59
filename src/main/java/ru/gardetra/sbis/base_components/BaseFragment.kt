package ru.gardetra.sbis.base_components

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.design.swipeback.SwipeBackFragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content

/**
 * Базовый фрагмент приложения. Нажатие "назад" по умолчанию не обрабатывает.
 * Как [AndroidComponent] размещает экраны в менеджере фрагментов своей activity; менеджер родителя - тот, что держит
 * корневой фрагмент (как у requireFragmentManagerFromParent из appcommon, который импортируют роутеры).
 * Как [Content] одним [onBackPressed] отвечает и за себя, и за содержимое контейнера.
 * Как [SwipeBackFragment] закрывается свайпом, если разметка обёрнута в addToSwipeBackLayout.
 */
abstract class BaseFragment : SwipeBackFragment(), FragmentBackPress, Content, AndroidComponent {

    override fun onBackPressed(): Boolean = false

    override fun getFragment(): Fragment = this

    override fun getSupportFragmentManager(): FragmentManager = requireActivity().supportFragmentManager

    override fun requireFragmentManagerFromParent(): FragmentManager =
        generateSequence<Fragment>(this) { it.parentFragment }.last().parentFragmentManager

    /** Показать короткое сообщение [message]. */
    protected fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
