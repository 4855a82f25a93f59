package ru.gardetra.sbis.news.data.mapper.reaction

/**
 * Реализация [SocnetReactionPanelDataProvider], описывающая логику получения [EmotionPanel] и прав
 * для отображения и обработки эмоционального блока в карточке новости.
 */
internal class NewsCardReactionPanelDataProvider : BaseNewsReactionPanelDataProvider() {

    /**
     * Differs from the list provider's prefix, so card panel tags never match list ones.
     */
    override val anchorTagPrefix: String = "NEWS_CARD_REACTION_PANEL_TAG"

}
