package ru.obnera.design.view.common_chooser

import java.math.BigDecimal

/**
 * iconTypeRes is an image (such as a card type) shown when there is no mainImage; iconCodeOnChoose
 * is the icon shown on the right when there is no extraIcon.
 *
 * Only mainIcon and titleText are required; other fields default to empty, null, zero or a no-op.
 */
data class OrderFlowCommonChooserData(val mainIcon: String,
                                      val titleText: String,
                                      val subtitleText: String = "",
                                      val extraIcon: String = "",
                                      val mainImage: Int? = null,
                                      val deliveryPrice: BigDecimal = BigDecimal.ZERO,
                                      val onDeliveryPriceClick: () -> Unit = {},
                                      val iconTypeRes: Int? = null,
                                      val iconCodeOnChoose: String = ""
)
