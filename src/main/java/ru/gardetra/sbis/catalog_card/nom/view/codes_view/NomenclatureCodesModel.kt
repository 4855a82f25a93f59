/*
 * Builds the display model for nomenclature codes from a main code, an article and a list of party
 * codes. On construction, `init` picks the code shown on the card according to `codeOnCard` and
 * takes it out of the list of extra codes. It also works out whether the code label is visible and
 * joins the EGAIS codes into one string. `customCodeType` starts as `codeType` and is replaced
 * only when a barcode type chosen through `codeOnCard` is found in `codesList`.
 */
package ru.gardetra.sbis.catalog_card.nom.view.codes_view

import ru.gardetra.sbis.catalog_common.data.BarCodeTypeVm
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType
import ru.gardetra.sbis.catalog_decl.catalog.PartyAndCode

/**
 * These negative values pick the main code or the article; other values are read as barcode type
 * ids by `mapToBarcodeType`.
 */
private const val NOM_CODE = -1
private const val ARTICLE_CODE = -2

/**
 * Модель данных для отображения кодов номенклатуры.
 */
internal data class NomenclatureCodesModel (

    /**
     * Видимость блока с кодами номенклатуры.
     */
    val codeBlockIsVisible: Boolean = true,


    /**
     * Видимость блока с кодами номенклатуры для случаев, когда блок видим,но у номенклатуры нет штрихода.
     * Вместо пустоты будет отображаться кнопка Указать, отображающая вьюху для ввода штрихкода.
     */
    val changeMode: Boolean = false,


    /**
     * Штрихкод
     */
    val code: String? = null,

    /**
     * Тип штрихкода
     */
    val codeType : BarCodeTypeVm? = null,


    /**
     * Артикул.
     */
    val article: String? = null,


    /**
     * Активность тапа при нажатии на коды.
     */
    val enabledCodesLabel: Boolean = true,

    /**
     * Код, выбранный для отображения на карточке номенклатуры
     */
    val codeOnCard: Int? = null,

    val codesList: List<PartyAndCode> = listOf()
) {

    /**
     * Each `add` inserts at index 0 and the code is added last, so code "A", article "B" and party
     * codes ["C"] give [A, B, C]. Duplicates are kept, and a later `remove` drops only the first
     * match.
     */
    val moreCodesList: MutableList<String> = codesList.filter {
        it.type != BarcodeType.EGAIS }
        .mapNotNull { it.code }.toMutableList()
        .apply { article?.let { add(0, it)}
        }.apply { code?.let { add(0, it) }
    }

    /**
     * It is declared in the class body, so it is left out of `equals`, `hashCode` and the `copy`
     * parameters.
     */
    var customCodeType = codeType
    val priorityCode: String?
    val isCodeLabelVisible: Boolean

    val egaisCodes: String

    init {

        // Any null branch result falls back to `code` through the trailing elvis; for example,
        // `ARTICLE_CODE` with a null article ends up showing the main code.
        priorityCode = when (codeOnCard) {
            null -> {
                moreCodesList.remove(code)
                code
            }
            ARTICLE_CODE -> {
                if (article == null) {
                    moreCodesList.remove(code)
                } else {
                    moreCodesList.remove(article)
                }
                article
            }
            NOM_CODE -> {
                moreCodesList.remove(code)
                code
            }
            else -> {
                // Ids with no mapping give null, and the `find` accepts only a non-null mapped
                // type, so they fall through to the main code.
                val codeType = mapToBarcodeType(codeOnCard)
                val code = codesList.find { partyAndCode ->
                    val mappedType = partyAndCode.type?.let { BarCodeTypeVm.mapTo(it) }
                    mappedType != null && mappedType == codeType
                }
                if (code==null) {
                    moreCodesList.remove(this.code)
                    this.code
                } else {
                    // The type is overridden only when a matching party code exists.
                    customCodeType = codeType
                    moreCodesList.remove(code.code)
                    code.code
                }
            }
        } ?: code

        // For example, a blank "  " code with `changeMode` false gives a hidden label, while
        // `changeMode` true shows it.
        isCodeLabelVisible = (codeBlockIsVisible && (priorityCode?.isNotBlank() == true || changeMode))

         // EGAIS codes never enter `moreCodesList`; they are joined one per line, giving an empty
         // string when there are none.
         egaisCodes = codesList.filter { it.type == BarcodeType.EGAIS }
            .mapNotNull { it.code }.joinToString(System.lineSeparator())

    }

    /**
     * Ids 4, below 0 or above 8 map to null.
     */
    private fun mapToBarcodeType(type: Int): BarCodeTypeVm? {
        return when(type) {
            0 -> BarCodeTypeVm.USER
            1 -> BarCodeTypeVm.EAN8
            2 -> BarCodeTypeVm.EAN13
            3 -> BarCodeTypeVm.UPS
            5 -> BarCodeTypeVm.SHORT
            6 -> BarCodeTypeVm.EAN13_2
            7 -> BarCodeTypeVm.EAN13_5
            8 -> BarCodeTypeVm.GTIN
            else -> null
        }
    }
}
