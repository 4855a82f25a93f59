package ru.gardetra.sbis.design.topNavigation.api

import android.view.View
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.design.buttons.base.AbstractSbisButton
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.zen.ZenThemeElementsColors
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterItem
import ru.gardetra.sbis.design.utils.image_loading.BitmapSource

/**
 * Публичный API шапки: её содержимое, части слева и справа, цвета и состояние синхронизации.
 */
interface SbisTopNavigationApi {

    /** Прозрачный ли фон шапки. */
    var isTransparent: Boolean

    /** Показывать ли кнопку назад. */
    var showBackButton: Boolean

    /** Вид кнопки назад. */
    var backButtonMode: BackButtonMode

    /** Нажатие на кнопку назад (и на заголовок, разделяющий с ней нажатие). */
    var backClickListener: View.OnClickListener?

    /** Нажатие на изображение маленького заголовка. */
    var imageClickListener: View.OnClickListener?

    /** Произвольная View слева. */
    var leftCustomView: View?

    /** Где показана шапка. */
    var presentationContext: SbisTopNavigationPresentationContext

    /** Содержимое центральной части. */
    var content: SbisTopNavigationContent

    /** Изменения заголовка, сделанные в самой шапке. */
    val contentChanges: Flow<SbisTopNavigationContent>

    /** Выравнивание заголовка. */
    var titlePosition: HorizontalAlignment

    /** Счётчик у кнопки назад. */
    var counter: Int

    /** Обработчик текста заголовка из списка лиц. */
    var titleTextHandler: SbisTopNavigationTitleHandler?

    /** Можно ли редактировать заголовок. */
    var isEditingEnabled: Boolean

    /** Произвольная View справа от заголовка. */
    var customView: View?

    /** Выравнивание [customView]. */
    var customViewAlignment: HorizontalAlignment

    /** Размер иконки слева от маленького заголовка. */
    var leftIconSize: SbisDimen

    /** Кнопки справа. */
    var rightButtons: List<AbstractSbisButton<*, *>>

    /** Произвольные View справа. */
    var rightItems: List<View>

    /** Элементы правой части. */
    var rightActions: List<SbisTopNavigationActionItem>

    /** Наибольшее число строк маленького заголовка. */
    var smallTitleMaxLines: Int

    /** Наибольшее число строк подзаголовка маленького заголовка. */
    var smallSubtitleMaxLines: Int

    /** Дизайн старого тулбара. */
    var isOldToolbarDesign: Boolean

    /** Виден ли разделитель снизу. */
    var isDividerVisible: Boolean

    /** Получает цвета зен-темы для строки состояния. */
    var zenApplyThemeStatusBarColorListener: (newColors: ZenThemeElementsColors?) -> Unit

    /** Элементы под шапкой. */
    var footerItems: List<SbisTopNavigationFooterItem>

    /** Состояние синхронизации. */
    var syncState: SbisTopNavigationSyncState

    /** Настройщик View кнопки-иконки [model] правой части, если она показана. */
    fun getIconButtonViewConfigurator(model: SbisTopNavigationActionItem): SbisTopNavigationIconButtonViewConfigurator?

    /** Фоновое изображение [bg] с цветом градиента [dominantColor]. */
    fun setGraphicBackground(bg: BitmapSource?, dominantColor: SbisColor?)

    fun setBackgroundColor(color: SbisColor)

    fun setSubTitleColor(color: SbisColor)

    fun setLargeSubtitleTitleColor(color: SbisColor)

    fun setSmallSubtitleTitleColor(color: SbisColor)

    fun setTitleColor(color: SbisColor)

    fun setBackBtnTextColor(color: SbisColor)
}
