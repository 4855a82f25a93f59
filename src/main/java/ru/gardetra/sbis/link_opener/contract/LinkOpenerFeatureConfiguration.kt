package ru.gardetra.sbis.link_opener.contract

import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import ru.gardetra.sbis.link_opener.R

/**
 * Настройки открытия ссылок.
 *
 * @property sabygetKeywords массив хостов, ссылки на которые считаются ссылками приложения.
 * @property customTabsColor цвет панели вкладки браузера, в которой открываются внешние ссылки.
 * @property useCustomTabs открывать внешние ссылки во вкладке браузера, а не в браузере.
 * @property showProgress показывать ожидание, пока ссылка разбирается.
 */
data class LinkOpenerFeatureConfiguration(
    @ArrayRes val sabygetKeywords: Int,
    @ColorRes val customTabsColor: Int,
    val useCustomTabs: Boolean,
    val showProgress: Boolean
) {
    companion object {
        /** Настройки приложения клиентов. */
        val SABYGET = LinkOpenerFeatureConfiguration(
            sabygetKeywords = R.array.link_opener_sabyget_keywords,
            customTabsColor = R.color.link_opener_toolbar_white,
            useCustomTabs = true,
            showProgress = true
        )
    }
}
