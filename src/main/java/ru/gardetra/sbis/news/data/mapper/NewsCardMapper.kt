/*
 * Turns one Feed into a NewsCardViewModel by filling two item lists. The content list gets the
 * caption, then a body laid out for motivation, invitation or ordinary news; the rating list gets
 * likes or reactions plus a comment header, divider or message. Reposts are handled recursively:
 * createRepostVM opens a nested list with the repost caption and hands it to a lambda that re-runs
 * the same mapping in nested mode, so content shows at most one level deep. The forRepost flag and
 * the settings read at construction switch off comments, feed actions, the banner and rating
 * items.
 */
package ru.gardetra.sbis.news.data.mapper

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import io.reactivex.functions.Function
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentCardVMMapper
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.adapter.item.data.NewsHeaderData
import ru.gardetra.sbis.news.data.block.NewsBlockingService
import ru.gardetra.sbis.news.data.mapper.banner.BannerMapper
import ru.gardetra.sbis.news.data.mapper.button.WebViewButtonMapper
import ru.gardetra.sbis.news.data.mapper.interview.InterviewMapper
import ru.gardetra.sbis.news.data.model.EventData
import ru.gardetra.sbis.news.data.model.MotivationEventData
import ru.gardetra.sbis.news.di.NewsSingletonComponentProvider
import ru.gardetra.sbis.news.ui.newscard.adapter.FeedAccessDenied
import ru.gardetra.sbis.news.ui.newscard.adapter.FeedAccessGranted
import ru.gardetra.sbis.news.ui.newscard.adapter.FeedAccessLevel
import ru.gardetra.sbis.news.ui.newscard.adapter.FeedBlocked
import ru.gardetra.sbis.news.ui.newscard.adapter.FeedDeleted
import ru.gardetra.sbis.news.ui.newscard.adapter.FeedOtherAccountRequired
import ru.gardetra.sbis.news.ui.newscard.adapter.NewsCardViewModel
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsAttachmentVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsBaseTextVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsButtonPanelVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsCaptionVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsCommentDividerVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsCommentHeaderVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsCommentListEmptyMessage
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsHeaderVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsInterviewVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsInvitationActionVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsLikeVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsOpenOutsideVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsRepostCaptionVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsRepostCommentVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsRepostVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsTextVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationHeaderItem
import ru.gardetra.sbis.news.util.NewsUtil
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.socnet.generated.AccessLevel
import ru.gardetra.sbis.socnet.generated.BannerSettings
import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.socnet.generated.FeedEventType
import ru.gardetra.sbis.socnet.generated.Interview
import ru.gardetra.sbis.socnet.generated.Permission
import ru.gardetra.sbis.socnet.generated.ReasonOfUnavailability
import ru.gardetra.sbis.socnet.generated.RenderType
import ru.gardetra.sbis.socnet_common.data.model.AttachmentModel
import ru.gardetra.sbis.socnet_common.util.SocnetCounterFormatter
import ru.gardetra.sbis.socnet_emotions.data.SocnetReactionMapper
import ru.gardetra.sbis.socnet_rating.data.model.RatingType
import ru.gardetra.sbis.socnet_rating.data.model.SocnetRatingData
import ru.gardetra.sbis.widget_player.WidgetConverter

/**
 * Маппинг из [модели][Feed] новости в модель для вьюхи карточки новости.
 *
 * @property richTextConverter     - конвертер для rich text
 * @property interviewMapper       - маппер для интервью
 * @property captionAuthorMapper   - маппер информации об авторе карточки
 * @property attachmentCardVMMapper - маппер для карточек вложений
 */
internal class NewsCardMapper(
        context: Context, private val forRepost: Boolean,
        private val richTextConverter: RichTextConverter,
        private val interviewMapper: InterviewMapper,
        private val invitationDataMapper: InvitationDataMapper,
        private val ratingMapper: Function<Feed, SocnetRatingData>,
        private val captionAuthorMapper: CaptionAuthorInfoMapper,
        private val motivationRecipientMapper: MotivationRecipientMapper,
        private val authorDateInfoMapper: AuthorDateInfoMapper,
        private val newsBannerMapper: BannerMapper<BannerSettings>,
        private val attachmentCardVMMapper: AttachmentCardVMMapper,
        private val webViewButtonMapper: WebViewButtonMapper,
        private val reactionMapper: SocnetReactionMapper<Feed>,
        private val feedActionsMapper: FeedActionsMapper,
        private val toolbarMapper: NewsCardToolbarMapper,
        private val supportMotivationFeature: Boolean,
        private val blockingService: NewsBlockingService,
        private val widgetConverter: WidgetConverter,
        private val reactionFeatureAvailable: Boolean
) : BaseModelMapper<Feed, NewsCardViewModel>(context) {

    /**
     * Read once at construction; used only to hide the banner on tablets.
     */
    private val isTablet = DeviceConfigurationUtils.isTablet(context)
    /**
     * Read once from the singleton component when the mapper is built, so a later change of this
     * setting does not reach an existing instance; when true, the comment section and the whole
     * rating list are skipped.
     */
    private val isCommentsDisabled = NewsSingletonComponentProvider.get().isCommentsDisabled()

    /**
     * Used only to format the comment count in the legacy comment header.
     */
    private val counterFormatter = SocnetCounterFormatter(context)

    /**
     * Builds the card in a fixed order: caption, body by event kind, the view model, then rating
     * items. Rating comes last because mapRating writes ratingData onto the finished view model.
     * It also adds items to the rating list after that list has been passed to the view model.
     */
    override fun apply(entity: Feed): NewsCardViewModel {
        val content = mutableListOf<UniversalBindingItem>()
        val rating = mutableListOf<UniversalBindingItem>()

        // A repost instance can never write. Example: READ_WRITE with forRepost true gives
        // canWriteComments false, and also canReadComments false, because read access is granted
        // only by READ or by write access.
        val canWriteComments = entity.commentPermission == Permission.READ_WRITE && !forRepost
        val canReadComments = entity.commentPermission == Permission.READ || canWriteComments
        // Comments are shown only if the user can write, or can read and at least one comment
        // exists. Example: READ with commentCount 0 gives false; READ with commentCount 3 gives
        // true.
        val needToShowComments = !isCommentsDisabled &&
                !forRepost &&
                canReadComments &&
                (canWriteComments || entity.commentCount > 0)

        // The repost event type is checked too, so a repost of a motivation takes the motivation
        // layout.
        val isMotivation = NewsUtil.isMotivation(entity.mainEventType) || NewsUtil.isMotivation(entity.repostEventType)
        val isInvitation = NewsUtil.isInvitation(entity.mainEventType)

        // The caption is always the first content item, for every event kind.
        addCaption(content, entity)

        // True only for an invitation that actually got an open-outside item; it becomes
        // overDrawBottomBackground of the card.
        val somethingMoved = when {
            isMotivation -> {
                mapMotivation(entity, content)
                false
            }
            isInvitation -> {
                mapInvitation(entity, content)
                // For invitations the open-outside link goes into the rating list, not the
                // content. Its Boolean result is the value of this branch.
                addOpenOutside(entity, rating)
            }
            else -> {
                mapNews(entity, content, false)
                false
            }
        }

        // needToShowComments is passed here as the flag for the divider, and canWriteComments as
        // the flag for comment input.
        val result = createNewsCardViewModel(entity, content, rating, isMotivation, needToShowComments, canWriteComments, somethingMoved)

        // Обработка списка реакций для публикации приглашения недоступна.
        if (!isInvitation) {
            // Skipped for invitations, so they get no like, reaction or comment items, and
            // ratingData stays unset.
            mapRating(entity, rating, canReadComments, needToShowComments, result)
        }

        return result
    }

    private fun addCaption(itemList: MutableList<UniversalBindingItem>, entity: Feed) {
        // A repost instance shows the feed's main caption in the compact repost caption layout;
        // otherwise the full caption with flags is used.
        if (forRepost) {
            itemList.add(createFakeRepostCaptionVM(entity))
        } else {
            itemList.add(createCaptionVM(entity))
        }
    }

    /**
     * Returns false when no URL could be built, and otherwise the result of the list add.
     */
    private fun addOpenOutside(entity: Feed, itemList: MutableList<UniversalBindingItem>): Boolean {
        val openOutsideVM = createOpenOutsideVM(entity)
        return openOutsideVM?.let { itemList.add(it) } ?: false
    }

    /**
     * Собрать [NewsCardViewModel] из списков его элементов
     * @param feed           - модель новости
     * @param content        - список вью-моделей элементов
     * @param rating         - список моделей для онлайн-рейтинга
     * @param isMotivation   - событие является мотивацией
     * @param needToShowComments - добавлять ли разделитель между рейтингом и комментариями
     * @param canSendComment - Открыт ли текст для ввода комментария
     */
    private fun createNewsCardViewModel(
            feed: Feed,
            content: MutableList<UniversalBindingItem>,
            rating: MutableList<UniversalBindingItem>,
            isMotivation: Boolean,
            needToShowComments: Boolean,
            canSendComment: Boolean,
            overDrawBottomBackground: Boolean
    ): NewsCardViewModel {
        // The card id is objectId when the repost can be opened, otherwise eventId. The access
        // level comes from determineAccessLevel.
        val result = NewsCardViewModel(
                content, rating,
                if (feed.canOpenRepost) feed.objectId else feed.eventId,
                isMotivation, feed.counterId, needToShowComments,
                canSendComment, feed.commentCount.toInt(),
                determineAccessLevel(feed),
                overDrawBottomBackground
        )
        // The toolbar is always mapped; feed actions are only mapped for a card that is not a
        // repost.
        result.toolbarVM = toolbarMapper.apply(feed)
        if (!forRepost)
            result.feedActions = feedActionsMapper.apply(feed)

        // Copied to a local so the null check below smart-casts it.
        val bannerSettings = feed.bannerSettings
        // The banner needs all four: not a repost, not a tablet, render type WITH_BANNER, and
        // settings present.
        if (!forRepost && !isTablet && feed.renderType == RenderType.WITH_BANNER && bannerSettings != null) {
            result.bannerViewData = newsBannerMapper.apply(bannerSettings)
        }
        // Reaction panel data is only built when reactions are enabled; mapRating uses the same
        // flag to choose between reactions and the like item.
        if (reactionFeatureAvailable){
            result.reactionPanelData = reactionMapper(feed)
        }
        result.channelId = feed.channel
        return result
    }

    /**
     * Blocking wins over every other state. Otherwise, only AccessLevel.NONE is examined further.
     * Example: NONE with OTHER_ACCOUNT but a null externalUrl matches neither special case and
     * yields FeedAccessDenied.
     */
    private fun determineAccessLevel(feed: Feed): FeedAccessLevel {
        if (isBlocked(feed)) {
            return FeedBlocked
        }
        return when {
            feed.newsAccessLevel == AccessLevel.NONE -> {
                // Copied to a local so it smart-casts to non-null for FeedOtherAccountRequired.
                val externalUrl = feed.externalUrl
                when {
                    feed.reasonOfUnavailabilityNews == ReasonOfUnavailability.OTHER_ACCOUNT && externalUrl != null -> {
                        FeedOtherAccountRequired(externalUrl)
                    }
                    feed.reasonOfUnavailabilityNews == ReasonOfUnavailability.UNPUBLISHED ||
                    feed.reasonOfUnavailabilityNews == ReasonOfUnavailability.DELETED -> {
                        FeedDeleted
                    }
                    else -> {
                        FeedAccessDenied
                    }
                }
            }
            else -> {
                FeedAccessGranted
            }
        }
    }

    /**
     * Delegates to NewsBlockingService with the event id and the author.
     */
    private fun isBlocked(feed: Feed): Boolean = blockingService.isNewsBlocked(feed.eventId, feed.author)

    /**
     * Создать шапку для репоста
     * @param feed - модель события репоста
     */
    private fun createFakeRepostCaptionVM(feed: Feed): NewsRepostCaptionVM =
            NewsRepostCaptionVM().apply {
                // Uses mainCaption, while createRepostCaptionVM uses repostCaption; both pass null
                // as the second mapper argument.
                date = NewsUtil.formatPublishDate(feed.mainCaption.dateTime)
                authorInfo = captionAuthorMapper.apply(feed.mainCaption, null, feed.isAutoDoc)
            }

    /**
     * Создать шапку для репоста
     * @param feed - модель события репоста
     */
    private fun createRepostCaptionVM(feed: Feed): NewsRepostCaptionVM =
            NewsRepostCaptionVM().apply {
                // Caption of the reposted original, placed first in the nested repost list.
                date = NewsUtil.formatPublishDate(feed.repostCaption.dateTime)
                authorInfo = captionAuthorMapper.apply(feed.repostCaption, null, feed.isAutoDoc)
            }

    /**
     * Создать шапку для обычной новости
     * @param feed - модель события
     */
    private fun createCaptionVM(feed: Feed): NewsCaptionVM =
            NewsCaptionVM().apply {
                // Only the main event type decides the date format here, unlike apply, which also
                // checks the repost type.
                val publishDate: String = if (NewsUtil.isMotivation(feed.mainEventType)) {
                    NewsUtil.formatMotivationDate(feed.dateTime)
                } else {
                    NewsUtil.formatPublishDate(feed.dateTime)
                }
                // The date text also depends on the feed flags and on whether the post is
                // postponed.
                date = authorDateInfoMapper.apply(feed.flags, publishDate, feed.isPostponed())
                feedFlags = feed.flags
            }

    private fun createHeaderVM(feed: Feed): NewsHeaderVM? {
        // Returns null for a null or empty title, so no header item is added.
        return feed.title?.takeIf { !CommonUtils.isEmpty(it) }?.let {
            NewsHeaderVM().apply { header = SpannedString(it) }
        }
    }

    private fun createSubtitleVM(feed: Feed): NewsTextVM? {
        // Same rule as the header: a null or empty subtitle gives no item.
        return feed.subtitle?.takeIf { !CommonUtils.isEmpty(it) }?.let {
            NewsTextVM().apply { text = SpannedString(it) }
        }
    }

    private fun createAttachmentVM(feed: Feed): NewsAttachmentVM? {
        // Empty attachments, or a null result from createFromAttachments, give no item.
        if (!CommonUtils.isEmpty(feed.attachments)) {
            val attachments = AttachmentModel.createFromAttachments(
                    mContext, feed.attachments, true
            )
            if (attachments != null) {
                // Each attachment model is mapped to a card VM, so both lists keep the same order
                // and size.
                return NewsAttachmentVM(attachments, attachments.map(attachmentCardVMMapper::invoke))
            }
        }
        return null
    }

    /**
     * @param eventUuid   - uuid связанного события
     * @param interview   - модель интервью
     * @param isTopInterview - является ли интервью первым для новости
     * */
    private fun createInterviewVM(eventUuid: String, interview: Interview, isTopInterview: Boolean): NewsInterviewVM {
        // interview.id is force-unwrapped, so an interview without an id throws a
        // NullPointerException here.
        val interviewVM = interviewMapper.apply(eventUuid, interview, isTopInterview)
        return NewsInterviewVM(interview.id!!, interviewVM)
    }

    /** @SelfDocumented */
    private fun createLikeVM(feed: Feed): NewsLikeVM? {
        // Drafts get no like item.
        return if (!feed.flags.isDraft) {
            NewsLikeVM().apply {
                ratingData = ratingMapper.apply(feed)
            }
        } else {
            null
        }
    }

    private fun createInvitationActionVM(feed: Feed): NewsInvitationActionVM? {
        // No item when the invitation mapper returns null.
        return invitationDataMapper.apply(feed)?.let {
            NewsInvitationActionVM().apply { invitationData = it }
        }
    }

    /** @SelfDocumented */
    private fun createOpenOutsideVM(feed: Feed): NewsOpenOutsideVM? {
        // Fallback chain: formatted external URL, else the channel's group URL, else return null
        // and add no item.
        val formatUrl = feed.externalUrl?.let { UrlUtils.formatUrl(it) }
                ?: NewsUtil.getGroupUrl(feed.channel.toString())
                ?: return null
        return NewsOpenOutsideVM(formatUrl).apply {
            // The card title becomes the link title.
            linkTitle = feed.title
        }
    }

    private fun createButtonPanelVM(feed: Feed): NewsButtonPanelVM? {
        // No panel when the feed has no button config.
        return feed.buttonConfig?.let {
            NewsButtonPanelVM(webViewButtonMapper.apply(it))
        }
    }

    private fun createMotivationHeaderVM(feed: Feed) =
            MotivationHeaderItem(NewsHeaderData()).apply {
                // The subtitle goes in the main header slot and the title in the sub-header; a
                // null subtitle becomes an empty string.
                header.setHeader(SpannableString(feed.subtitle ?: ""))
                header.setSubHeader(feed.title)
                // The logo URL is resized to a square of size M.
                header.setLogoUrl(formatLogoUrl(feed.logoUrl))
            }

    /**
     * Returns null unless the main event type is REPOST. The lambda fills the nested list after
     * the repost caption, so the caption is always first.
     */
    private fun createRepostVM(feed: Feed, mapOriginalContent: (MutableList<UniversalBindingItem>) -> Unit): NewsRepostVM? {
        return if (feed.mainEventType == FeedEventType.REPOST) {
            val itemList = mutableListOf<UniversalBindingItem>()
            itemList.add(createRepostCaptionVM(feed))
            mapOriginalContent(itemList)
            if (itemList.isNotEmpty()) {
                NewsRepostVM(feed.objectId.toString()).apply {
                    eventData = createEventData(feed.repostEventType, feed)
                    this.itemList = itemList
                    // The repost can be opened only if repost access is not NONE and the source is
                    // not deleted.
                    canOpen = feed.repostAccessLevel != AccessLevel.NONE && !feed.repostSourceIsDeleted
                }
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * @SelfDocumented
     */
    private fun createTextVM(feed: Feed, repostComment: Boolean): NewsBaseTextVM? {
        // Chooses widget text when the matching module editor content is non-empty, otherwise rich
        // text. The repost comment and the main text are checked separately.
        val moduleEditor = if (repostComment) feed.moduleEditorRepost else feed.moduleEditorText
        return if (moduleEditor?.isNotEmpty() == true) {
            createWidgetTextVM(feed, repostComment)
        } else {
            createRichTextTextVM(feed, repostComment)
        }
    }

    private fun createWidgetTextVM(feed: Feed, repostComment: Boolean): NewsBaseTextVM? {
        // An invitation always gets NewsTextVM, even for the repost comment; otherwise the repost
        // comment gets NewsRepostCommentVM. A null widget body gives no item.
        return (if (repostComment) feed.getRepostWidgetBody(widgetConverter) else feed.getTextWidgetBody(widgetConverter))?.let {
            (if (NewsUtil.isInvitation(feed.mainEventType))
                NewsTextVM()
            else
                if (repostComment)
                    NewsRepostCommentVM()
                else
                    NewsTextVM()).apply { widgetBody = it }
        }
    }

    private fun createRichTextTextVM(feed: Feed, repostComment: Boolean): NewsBaseTextVM? {
        // Same choice of type as the widget variant, but invitation text gets the styled
        // invitation header prepended.
        return (if (repostComment) feed.getRepostSpannable(richTextConverter) else feed.getTextSpannable(richTextConverter))?.let {
            if (NewsUtil.isInvitation(feed.mainEventType)) {
                NewsTextVM().apply {
                    text = appendInvitationAccentTextHeader(
                            mContext.getString(R.string.news_invitation_about_group_title),
                            it
                    )
                }
            } else if (repostComment) {
                NewsRepostCommentVM().apply { text = it }
            } else {
                NewsTextVM().apply { text = it }
            }
        }
    }

    /**
     * Only motivation types carry event data, with isPositive; all other types give null.
     */
    private fun createEventData(eventType: FeedEventType, feed: Feed): EventData? {
        return when {
            NewsUtil.isMotivation(eventType) -> MotivationEventData(feed.isPositive)
            else -> null
        }
    }

    /**
     * Формируем заголовок новости-приглашения
     * @param header - выделенный заголовок
     * @param text -  подзаголовок
     */
    private fun appendInvitationAccentTextHeader(header: String, text: Spanned): Spanned {
        // The spans are set before the appends, so they cover only the header. Example: a
        // 10-character header gets spans over 0..10. EXCLUSIVE_EXCLUSIVE keeps the appended
        // newline and text from extending them.
        val result = SpannableStringBuilder(header).apply {
            setSpan(CustomTypefaceSpan(TypefaceManager.getRobotoMediumFont(mContext)), 0, length, SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(StyleColor.PRIMARY.getTextColor(mContext)), 0, length, SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(AbsoluteSizeSpan(FontSize.XL.getScaleOnDimenPx(mContext)), 0, length, SPAN_EXCLUSIVE_EXCLUSIVE)
            append("\n")
            append(text)
        }
        return result
    }

    /**
     * Наполнить список полными данными мотивации
     * @param feed - карточка из ленты
     * @param itemList - список моделей для рендера
     * @param isRepostContent - маппится ли содержимое репоста
     */
    private fun mapFullMotivation(feed: Feed, itemList: MutableList<UniversalBindingItem>, isRepostContent: Boolean) {
        // True at the top level of a repost: the text then comes from the repost comment, and
        // attachments are skipped because the original's attachments appear inside the nested
        // repost.
        val mapTextForRepost = feed.mainEventType == FeedEventType.REPOST && !isRepostContent
        val mapAttachmentForRepost = mapTextForRepost
        val isMotivation = NewsUtil.isMotivation(feed.mainEventType)

        // A motivation gets its own header. A non-motivation gets a title header only when mapped
        // as nested repost content.
        if (isMotivation) {
            itemList.add(createMotivationHeaderVM(feed))
        } else if (isRepostContent) {
            createHeaderVM(feed)?.let { itemList.add(it) }
        }

        createTextVM(feed, mapTextForRepost)?.let { itemList.add(it) }

        if (!mapAttachmentForRepost) {
            createAttachmentVM(feed)?.let { itemList.add(it) }
        }

        if (isMotivation) {
            // motivationRecipients is force-unwrapped, so a motivation feed without recipients
            // throws here.
            itemList += motivationRecipientMapper.apply(feed.motivationRecipients!!)
        }

        if (!isRepostContent) {
            // The nested call passes isRepostContent = true, so it skips this branch and the
            // recursion stops after one level.
            createRepostVM(feed) { mapFullMotivation(feed, it, true) }?.let { itemList.add(it) }
        }
    }

    /**
     * Наполнить список коротким отображением мотивации
     * @param feed - карточка из ленты
     * @param itemList - список моделей для рендера
     * @param isRepostContent - маппится ли содержимое репоста
     */
    private fun mapShortMotivation(feed: Feed, itemList: MutableList<UniversalBindingItem>, isRepostContent: Boolean) {
        // At the top level of a repost only the repost comment text is shown. Own content and
        // nested content are otherwise left out.
        val mapTextForRepost = feed.mainEventType == FeedEventType.REPOST && !isRepostContent

        if (mapTextForRepost) {
            createTextVM(feed, mapTextForRepost)?.let { itemList.add(it) }
        }

        // Runs only at the top level, so each card has at most one repost block.
        if (!isRepostContent) {
            // в репосте остаётся только его шапка
            createRepostVM(feed) { }?.let { itemList.add(it) }
        }
    }

    /** @SelfDocumented */
    private fun mapMotivation(feed: Feed, itemList: MutableList<UniversalBindingItem>) {
        // supportMotivationFeature picks the short layout; otherwise the full motivation content
        // is mapped.
        if (supportMotivationFeature) {
            mapShortMotivation(feed, itemList, false)
        } else {
            mapFullMotivation(feed, itemList, false)
        }

        // The button panel follows the body in both motivation layouts.
        createButtonPanelVM(feed)?.let { itemList.add(it) }
    }

    /** @SelfDocumented */
    private fun mapNews(feed: Feed, itemList: MutableList<UniversalBindingItem>, isRepostContent: Boolean) {
        // For the top level of a repost this flag is true: the header, attachments and interviews
        // are left to the nested original, and the text is the repost comment.
        val mapTextForRepost = feed.mainEventType == FeedEventType.REPOST && !isRepostContent
        val mapAttachmentForRepost = mapTextForRepost

        // No title header for the repost comment itself; the nested original shows its own title.
        if (!mapTextForRepost) {
            createHeaderVM(feed)?.let { itemList.add(it) }
        }

        createTextVM(feed, mapTextForRepost)?.let { itemList.add(it) }

        if (!mapAttachmentForRepost) {
            createAttachmentVM(feed)?.let { itemList.add(it) }

            val eventId = feed.eventId.toString()
            // Only the first interview is flagged as top; interviews are mapped together with
            // attachments.
            feed.interviews?.forEachIndexed { i, it -> itemList.add(createInterviewVM(eventId, it, i == 0)) }
        }

        if (!isRepostContent) {
            // Recursion depth is one, because the nested call passes isRepostContent = true.
            createRepostVM(feed) { mapNews(feed, it, true) }?.let { itemList.add(it) }
        }

        // The panel is added only at the top level, so nested content does not duplicate it after
        // the repost block.
        if (!isRepostContent) createButtonPanelVM(feed)?.let { itemList.add(it) }
    }

    /** @SelfDocumented */
    private fun mapInvitation(feed: Feed, itemList: MutableList<UniversalBindingItem>) {
        // Fixed order: title, subtitle, text, attachments, invitation action, buttons. Invitations
        // have no repost block.
        createHeaderVM(feed)?.let { itemList.add(it) }
        createSubtitleVM(feed)?.let { itemList.add(it) }
        createTextVM(feed, false)?.let { itemList.add(it) }
        createAttachmentVM(feed)?.let { itemList.add(it) }
        createInvitationActionVM(feed)?.let { itemList.add(it) }
        createButtonPanelVM(feed)?.let { itemList.add(it) }
    }

    private fun mapRating(
            feed: Feed,
            itemList: MutableList<UniversalBindingItem>,
            canReadComments: Boolean,
            needToShowComments: Boolean,
            newsCardViewModel: NewsCardViewModel
    ) {
        // A repost instance, or disabled comments, leaves the rating list empty.
        if (!forRepost && !isCommentsDisabled) {
            if (reactionFeatureAvailable) {
                // Reactions path: the comment count is added to the rating counter when one
                // exists. The result goes onto the view model instead of into the list.
                // needToShowComments already implies canReadComments.
                val data = ratingMapper.apply(feed)
                data.ratingCounter?.addCounter(RatingType.COMMENT, feed.commentCount.toInt())
                newsCardViewModel.ratingData = data
                if (canReadComments && needToShowComments) {
                    itemList.add(NewsCommentDividerVM())
                } else {
                    itemList.add(createCommentNotAllowedVM(feed))
                }
            } else {
                // Legacy path: an optional like item, then either the comment header with its
                // count or the not-allowed message.
                createLikeVM(feed)?.let(itemList::add)
                if (canReadComments && needToShowComments) {
                    itemList.add(createCommentHeaderVM(feed))
                } else
                    itemList.add(createCommentNotAllowedVM(feed))
            }
        }
    }

    /**
     * Lint is suppressed for the format call below.
     */
    @SuppressLint("StringFormatInvalid")
    private fun createCommentHeaderVM(feed: Feed): NewsCommentHeaderVM {
        return NewsCommentHeaderVM().apply {
            // The header text is built from the formatted comment count.
            headerText = mContext.getString(R.string.news_comment_header_label, counterFormatter.formatNotEmpty(feed.commentCount.toInt()))
        }
    }

    private fun createCommentNotAllowedVM(feed: Feed): NewsCommentListEmptyMessage {
        // Drafts pass 0 as the message resource, postponed posts get news_not_posted, and all
        // others get news_comments_not_allowed.
        val message: Int = when {
            feed.flags.isDraft -> {
                0
            }
            feed.isPostponed() -> {
                R.string.news_not_posted
            }
            else -> {
                R.string.news_comments_not_allowed
            }
        }
        return NewsCommentListEmptyMessage(messageResource = message, isProhibitionListEmpty = true)
    }

    private fun formatLogoUrl(logoUrl: String?): String? {
        // The same pixel size is used for width and height.
        val logoSize = ImageSize.M.getDimenPx(mContext)
        return PreviewerUrlUtil.formatImageUrl(logoUrl, logoSize, logoSize)
    }
}
