package ru.gardetra.sbis.news.ui.newscard.router

import android.view.View
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.news.ui.newscard.NewsCardTransferModel
import ru.gardetra.sbis.news.ui.repost.wizard.RepostWizardParams
import ru.gardetra.sbis.news.view.votingview.model.InterviewVM
import ru.gardetra.sbis.socnet_common.router.SocnetRouter
import java.util.UUID

/**
 * Интерфейс роутера Карточки новости.
 * Описывает все типы возможных переходов с экрана Карточки новости на другие экраны или озвучивает требование показа тех или иных диалоговых окон.
 */
interface NewsCardRouter : SocnetRouter {
    /**
     * Показать диалог редактирования новости.
     * @param newsUuid uuid редактируемой новости.
     * @param requestCode код запроса нужный для получения экраном редактирования новости события "удалена" или "отредактирована".
     */
    fun openEditor(newsUuid: UUID, requestCode: Int)

    /**
     * Показать мастер репоста.
     * @param params параметры репоста.
     */
    fun openRepostWizard(params: RepostWizardParams)

    /**
     * Показать диалог жалобы на новость.
     * @param newsUuid uuid новости.
     */
    fun showComplainDialog(newsUuid: UUID)

    /**
     * Показать диалоговое окно плашки реакций.
     * @param counterId ID счётчика.
     * @param target view для позиционирования плашки.
     */
    fun showReactionPanel(counterId: UUID, target: View)

    /**
     * Показать список просмотров и реакций.
     * @param counterId ID счётчика.
     * @param anchorViewTag tag якорной вью для позиционирования контейнера.
     */
    fun showViewsReactionDialog(counterId: UUID, anchorViewTag: String?)

    /**
     * Показать интерфейс "Поделиться ссылкой".
     * @param url URL ссылки для шаринга.
     */
    fun showShareOutDialog(url: String)

    /**
     * Показать новость для репоста.
     * @param uuid uuid для репоста.
     */
    fun showRepost(uuid: String, transferModel: NewsCardTransferModel)

    /**
     * Показать опрос.
     * @param model модель опроса с необходимой информацией.
     */
    fun showInterviewDetails(model: InterviewVM)

    /**
     * Показать переданную ссылку в WebView.
     * @param url ссылка.
     */
    fun showLinkInWebView(url: String, title: String?)

    /**
     * Показать диалог канала.
     * @param channelUuid uuid канала.
     */
    fun showChannelCard(channelUuid: UUID)

    /**
     * Показать диалог уведомления об ошибке загрузки новости.
     *
     * @param errorMessageRes id строки с сообщением у ошибке загрузки.
     * @param causeMessageRes id строки с описанием причины ошибки.
     */
    fun showLoadingErrorDialog(@StringRes errorMessageRes: Int, @StringRes causeMessageRes: Int)

    /**
     * Закрыть транспортный контейнер на листалке.
     */
    fun closeCard()

    /**
     * Обработка нажатия на кнопку диалогового окна.
     * @param tag тэг окна.
     * @param id id окна.
     * @param sbisContainer контейнер, в котором показывается диалог.
     */
    fun confirmDialogAction(tag: String?, id: String, sbisContainer: SbisContainerImpl)
}
