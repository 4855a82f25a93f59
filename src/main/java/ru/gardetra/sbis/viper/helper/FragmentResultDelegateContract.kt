package ru.gardetra.sbis.viper.helper

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Контракт получения результатов других экранов (Fragment Result API).
 */
interface FragmentResultDelegateContract {

    /** Вью, которая подписывает презентер на результаты. */
    interface View {

        /** Передавать [callback] результаты с ключами [resultKeyList], пока фрагмент жив. */
        fun Fragment.setResultListener(callback: Presenter, resultKeyList: List<String>)
    }

    /** Презентер, получающий результаты. */
    interface Presenter {

        /** Пришёл результат [bundle] с ключом [requestKey]. */
        fun onFragmentResult(requestKey: String, bundle: Bundle)
    }
}
