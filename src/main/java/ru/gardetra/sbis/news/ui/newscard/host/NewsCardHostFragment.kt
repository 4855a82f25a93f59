package ru.gardetra.sbis.news.ui.newscard.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.news.R

/**
 * Хост карточки новости; аргументы - экстра интента новости ([ru.gardetra.sbis.news.IntentUtils]).
 */
class NewsCardHostFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.news_fragment_news_card_host, container, false)

    companion object {

        @JvmStatic
        fun newInstance(args: Bundle?): Fragment = NewsCardHostFragment().apply { arguments = args }
    }
}
