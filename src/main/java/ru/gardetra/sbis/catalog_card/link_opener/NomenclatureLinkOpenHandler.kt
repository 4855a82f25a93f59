/*
 * Provides a link handler for nomenclature documents. getLinkOpenHandler builds the handler
 * through the creator returned by the constructor lambda and registers it for DocType.NOMENCLATURE
 * with high priority. On start, the handler turns the link's document UUID into a nomenclature id
 * and then into an intent for NomenclatureOpenerActivity.
 */
package ru.gardetra.sbis.catalog_card.link_opener

import android.content.Intent
import java.util.UUID
import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureCardId
import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureCardParams
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandlerPriority

/**
 * Реализация обработчика ссылок на номенклатуру.
 */
class NomenclatureLinkOpenHandler(
    private val linkOpenerHandlerProvider: () -> LinkOpenHandlerCreator
) : LinkOpenHandler.Provider {

    /**
     * The creator lambda is invoked on each call, so every call builds a fresh handler.
     */
    override fun getLinkOpenHandler(): LinkOpenHandler {
        return linkOpenerHandlerProvider.invoke().create {
            on {
                setType(DocType.NOMENCLATURE)
                // If docUuid does not parse as a UUID, runCatching absorbs the exception and
                // getOrNull yields null. In that case the block produces no intent.
                accomplishStart { linkPreviewInfo, context ->
                    linkPreviewInfo.docUuid
                        .runCatching {
                            // Only the low 64 bits become the id; the high bits are dropped. For
                            // example, 00000000-0000-0000-0000-00000000002a gives 42.
                            UUID.fromString(this).leastSignificantBits
                        }
                        .getOrNull()
                        ?.let { nomenclatureId ->
                            val nomenclatureCardParams = NomenclatureCardParams.Show(
                                NomenclatureCardId.Id(nomenclatureId),
                                true,
                                false,
                                false
                            )
                            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started
                            // from a non-Activity context, which the context passed here may be.
                            NomenclatureOpenerActivity.newIntent(
                                context,
                                nomenclatureCardParams
                            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                }
                priority(LinkOpenHandlerPriority.HIGH)
            }
        }
    }
}
