package ru.gardetra.sbis.news.ui.newscard.adapter

import java.util.UUID

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.news.data.model.MenuOptionNewsAction
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsToolbarVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.NewsRepostConstructorCaptionVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.NewsRepostConstructorVisibilityScopeVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.RepostDataProvider
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BannerViewData
import ru.gardetra.sbis.news.ui.repost.RepostData
import ru.gardetra.sbis.socnet_emotions.reaction_panel.ReactionPanelModel
import ru.gardetra.sbis.socnet_rating.data.model.SocnetRatingData

/**
 * Класс, хранящий данные для связывания с лейаутом карточки новости.
 */
internal class NewsCardViewModel(
    /**
     * Список моделей, представляющих отдельные элементы контента новости.
     */
    @JvmField
    val newsContentItemList: List<UniversalBindingItem>,
    /**
     * Список моделей, представляющих отдельные элементы контента рейтинга новости.
     */
    @JvmField
    val newsRatingItemList: List<UniversalBindingItem>,
    /**
     * Идентификатор исходной новости, из которой была создана данная. Установлен, если это репост,
     * а не обычная новость.
     */
    @JvmField
    val originalUuid: UUID?,
    /**
     * Признак того, что данная новость - мотивация.
     */
    @JvmField
    val isMotivation: Boolean,
    /**
     * Идентификатор счетчика новости или null.
     */
    @JvmField
    var counterUuid: UUID?,
    /**
     * Указывает на наличие комментариев у елемента новостной ленты.
     */
    @JvmField
    val hasComments: Boolean,
    /**
     * Указывает на возможность отправки комментариев у элемента
     * новостной ленты.
     */
    @JvmField
    val canSendComment: Boolean,

    /**
     * Кол-во комментариев в новости.
     */
    @JvmField
    val commentCount: Int,

    /**
     * Уровень прав доступа к ленте, в которой находится новость.
     */
    @JvmField
    val accessLevel: FeedAccessLevel,
    /**
     * Разрешено ли растягивание фона под нижнюю кнопку (для баннера).
     */
    @JvmField
    val overDrawBottomBackground: Boolean
): RepostDataProvider {

    /**
     * Тулбар.
     */
    @JvmField
    var toolbarVM: NewsToolbarVM? = null

    /**
     * Модель данных рейтинга для новости.
     */
    @JvmField
    var ratingData: SocnetRatingData? = null

    /**
     * Модель данных панели реакций для новости.
     */
    @JvmField
    var reactionPanelData: ReactionPanelModel? = null

    /**
     * Коллекция доступных действий для последующей установки в тулбар.
     */
    @JvmField
    var feedActions: List<MenuOptionNewsAction>? = null

    /**
     * Данные баннера.
     */
    @JvmField
    var bannerViewData: BannerViewData? = null

    /**
     * Данные по репосту.
     */
    var repostData: RepostData? = null
    set(value) {
        // The model registers itself with the new repost data before storing it. Assigning null
        // only clears the field and makes no provider call.
        value?.setRepostDataProvider(this)
        field = value
    }

    /**
     * Идентификатор канала новости.
     */
    @JvmField
    var channelId: UUID? = null

    /**
     * The caption model is found by position and must be the second content item. With fewer than
     * two items, or another type at index 1, this returns null instead of throwing.
     */
    override fun getRepostConstructorCaptionVM(): NewsRepostConstructorCaptionVM? =
        if (newsContentItemList.size >= 2) newsContentItemList[1] as? NewsRepostConstructorCaptionVM
        else null

    /**
     * The visibility scope model is expected as the first content item. An empty list or another
     * type at index 0 gives null.
     */
    override fun getRepostVisibilityScopeVM(): NewsRepostConstructorVisibilityScopeVM? =
        if (newsContentItemList.isNotEmpty()) newsContentItemList[0] as? NewsRepostConstructorVisibilityScopeVM
        else null
}
