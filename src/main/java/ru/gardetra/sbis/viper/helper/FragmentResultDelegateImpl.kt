/*
 * Subscribes a fragment to results published in its activity's fragment manager, with one listener
 * per key.
 */
package ru.gardetra.sbis.viper.helper

import androidx.fragment.app.Fragment

/**
 * Подписка на результаты экранов, которые публикуются в менеджере фрагментов активности.
 */
class FragmentResultDelegateImpl : FragmentResultDelegateContract.View {

    override fun Fragment.setResultListener(
        callback: FragmentResultDelegateContract.Presenter,
        resultKeyList: List<String>
    ) {
        val fragmentManager = requireActivity().supportFragmentManager
        // The fragment is the lifecycle owner, so each listener is removed when the fragment is
        // destroyed; requireActivity throws if the fragment is not attached.
        resultKeyList.forEach { key ->
            fragmentManager.setFragmentResultListener(key, this) { requestKey, bundle ->
                callback.onFragmentResult(requestKey, bundle)
            }
        }
    }
}
