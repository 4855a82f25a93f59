package ru.gardetra.sbis.news.data.mapper.reaction

/**
 * Реализация [SocnetReactionPanelDataProvider], описывающая логику получения [EmotionPanel] и прав
 * для отображения и обработки эмоционального блока в списке новости.
 */
internal class NewsListReactionPanelDataProvider : BaseNewsReactionPanelDataProvider() {
    /**
     * Differs from the card provider's prefix, so list panel tags never match card ones.
     */
    override val anchorTagPrefix: String = "NEWS_LIST_REACTION_PANEL_TAG"

}
