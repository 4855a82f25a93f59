package ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.swipe.UniversalSwipeableVM
import ru.gardetra.sbis.news.adapter.item.data.NewsContentData
import ru.gardetra.sbis.news.adapter.item.data.WebViewButtonData
import ru.gardetra.sbis.news.adapter.item.data.WebViewData
import ru.gardetra.sbis.socnet.generated.FeedAnchor
import ru.gardetra.sbis.socnet.generated.FeedEventType
import ru.gardetra.sbis.socnet_emotions.reaction_panel.ReactionPanelModel
import ru.gardetra.sbis.socnet_rating.data.model.SocnetRatingData

/**
 * Базовая реализация вью-модели для новости
 * @property contentData данные блока контента новости
 * @property feedAnchor идентификатор новости
 * @property eventType тип события
 * @property webViewData данные блока WebView и их настройки
 * @property webViewButtonData данные кнопки открытия WebView под новостью
 * @property ratingData данные рейтинга
 * @property reactionData данные блока реакций
 * @property pendingScrollToComments требуется ли после отображения новости сразу переместиться к блоку комментариев
 * @property canRemove новость можно скрыть из ленты
 * @property canFavorite новость можно добавить и убрать из закладок
 */
abstract class BaseNewsListVM(
    itemTypeId: String,
    @JvmField val feedAnchor: FeedAnchor?,
    @JvmField val eventType: FeedEventType?
) : UniversalBindingItem(itemTypeId), UniversalSwipeableVM {
    @JvmField
    var caption: CaptionVM? = null
    @JvmField
    var ratingData: SocnetRatingData? = null
    @JvmField
    var contentData: NewsContentData? = null
    @JvmField
    var webViewData: WebViewData? = null
    /** Кнопка под новостью, открывающая страницу в WebView (null - кнопки нет). */
    @JvmField
    var webViewButtonData: WebViewButtonData? = null
    @JvmField
    var reactionData: ReactionPanelModel? = null
    /**
     * Transient and left out of equals and hashCode, so changing this flag never makes two items
     * differ.
     */
    @Transient
    var pendingScrollToComments: Boolean = false
    @JvmField
    var canRemove: Boolean = false
    @JvmField
    var canFavorite: Boolean = false

    /**
     * Change animations are off for every news item.
     */
    override fun supportChangeAnimation(anotherItem: Any?): Boolean {
        return false
    }

    /**
     * Swipe removal follows the canRemove flag.
     */
    override fun canRemove(): Boolean = canRemove

    /**
     * Every field except pendingScrollToComments is compared. A change in caption, rating,
     * content, WebView, reactions or either flag makes the items unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseNewsListVM) return false

        if (feedAnchor != other.feedAnchor) return false
        if (eventType != other.eventType) return false
        if (caption != other.caption) return false
        if (ratingData != other.ratingData) return false
        if (contentData != other.contentData) return false
        if (webViewData != other.webViewData) return false
        if (webViewButtonData != other.webViewButtonData) return false
        if (canRemove != other.canRemove) return false
        if (canFavorite != other.canFavorite) return false
        if (reactionData != other.reactionData) return false

        return true
    }

    /**
     * Uses the same fields as equals, so equal items get equal hashes.
     */
    override fun hashCode(): Int {
        var result = feedAnchor?.hashCode() ?: 0
        result = 31 * result + (eventType?.hashCode() ?: 0)
        result = 31 * result + (caption?.hashCode() ?: 0)
        result = 31 * result + (ratingData?.hashCode() ?: 0)
        result = 31 * result + (contentData?.hashCode() ?: 0)
        result = 31 * result + (webViewData?.hashCode() ?: 0)
        result = 31 * result + (webViewButtonData?.hashCode() ?: 0)
        // The nullable hashCode extension gives 0 for a null reactionData, like the checks above.
        result = 31 * result + reactionData.hashCode()
        result = 31 * result + canRemove.hashCode()
        result = 31 * result + canFavorite.hashCode()
        return result
    }
}
