package ru.gardetra.sbis.business.receipt.domain

import androidx.databinding.BaseObservable
import java.util.Date
import ru.gardetra.sbis.business.business_decl.receipt.model.HeaderData
import ru.gardetra.sbis.business.business_decl.receipt.model.PurchaseData
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptAdditional
import ru.gardetra.sbis.business.business_decl.receipt.model.StatusData
import ru.gardetra.sbis.business.business_decl.receipt.model.WorkerData
import ru.gardetra.sbis.business.receipt.data.Purchase
import ru.gardetra.sbis.business.receipt.domain.items.Correction
import ru.gardetra.sbis.business.receipt.domain.items.Header
import ru.gardetra.sbis.business.receipt.domain.items.LinkedReceiptsWrapper
import ru.gardetra.sbis.business.receipt.domain.items.Resume
import ru.gardetra.sbis.business.receipt.domain.items.ReturnReason
import ru.gardetra.sbis.business.receipt.domain.items.Summary
import ru.gardetra.sbis.business.receipt.domain.items.Worker
import ru.gardetra.sbis.business.receipt.view.card.cells.ReceiptInfoLineVM

/**
 * Загруженный чек для показа списком ячеек: позиции (с папками), итог и сотрудник.
 *
 * @property isNoPurchasesReceipt чек показывается и без позиций.
 * @property htmlWorkerSupplier сотрудник, оформивший чек.
 */
class ReceiptProvider(
    val resume: Resume = Resume("", "", "", Date(0), "", 0, emptyList()),
    val header: Header = Header(Date(0), HeaderData.empty(), StatusData.empty(), false),
    val summary: Summary? = null,
    val nomenclatures: List<Purchase>,
    val returnReason: ReturnReason? = null,
    val correction: Correction? = null,
    val additionalList: List<ReceiptAdditional> = emptyList(),
    val isExpanded: Boolean = false,
    val isNoPurchasesReceipt: Boolean = false,
    val additionalFieldOpenCallback: ((Boolean) -> Unit)? = null,
    val loadingCompleteCallback: (() -> Unit?)? = null,
    val htmlWorkerSupplier: WorkerData = WorkerData.empty(),
    val linkedReceiptsWrapper: LinkedReceiptsWrapper = LinkedReceiptsWrapper(emptyList(), false, false),
    val address: String = ""
) {

    /** Нажимаются ли позиции. */
    var purchaseClickable: Boolean = false

    /** Нажатие на позицию: позиция и метка её ячейки. */
    var purchaseAction: ((Purchase, String) -> Unit)? = null

    /** Папки раскрыты, пока пользователь их не сворачивал. */
    var openFolderByDefault: Boolean = false

    /** Чек показывается впервые. */
    var firstResult: Boolean = true

    /** Раскрытые папки (идентификаторы позиций-папок). */
    var expandedFoldersIds: Set<String> = emptySet()

    /** Папки раскрыты или свёрнуты: новый набор раскрытых папок. */
    var expandFolderAction: ((Set<String>) -> Unit)? = null

    /** Показывать блок даты. */
    var showDateBlock: Boolean = true

    /** Всегда показывать копейки. */
    var alwaysShowKopecks: Boolean = false

    /** Нажимаются ли связанные чеки. */
    var checkClickable: Boolean = false

    /** Открыть связанный чек: продажа и сумма форм оплаты. */
    var checkAction: ((String, Double?) -> Unit)? = null

    /** Пустая ячейка в конце дополнительных сведений, чтобы их можно было докрутить. */
    var addEmptyCellToTheEnd: Boolean = false

    /** Раскрыты ли дополнительные сведения. */
    var additionalExpanded: Boolean = false

    /** Дополнительные сведения раскрыты или свёрнуты. */
    var expandAdditionalFieldsAction: ((Boolean) -> Unit)? = null

    /** Раскрывать ли дополнительные сведения при первом показе. */
    val openAdditionalByDefault: Boolean
        get() = isExpanded

    /** Сведения для заголовка экрана. */
    val summaryInfo: Resume
        get() = resume

    /** Показывать нечего: нет позиций, а чек без позиций не показывается. */
    fun isEmpty(): Boolean = nomenclatures.isEmpty() && !isNoPurchasesReceipt

    /**
     * Ячейки чека: позиции (позиции папки - только раскрытой), итог и сотрудник. В первый показ при
     * [openFolderByDefault] раскрыты все папки.
     */
    fun toVmList(): List<BaseObservable> {
        if (firstResult && openFolderByDefault) {
            expandedFoldersIds = nomenclatures
                .filter { it.displayType == PurchaseData.DisplayType.FOLDER_ROOT }
                .mapTo(mutableSetOf()) { it.positionId }
        }
        val cells = mutableListOf<BaseObservable>()
        nomenclatures.forEach { purchase ->
            val inClosedFolder = purchase.displayType == PurchaseData.DisplayType.FOLDER_ITEM &&
                purchase.folder !in expandedFoldersIds
            if (!inClosedFolder) cells.add(purchase.toCell())
        }
        summary?.let { cells.add(it.toBaseObservableVM()) }
        if (htmlWorkerSupplier.name.isNotBlank()) cells.add(Worker(htmlWorkerSupplier).toBaseObservableVM())
        return cells
    }

    /**
     * Ячейки дополнительных сведений: заголовок блока (нажатие раскрывает или сворачивает его), при раскрытом
     * блоке - организация с её полями и связанные чеки, в конце - пустая ячейка при [addEmptyCellToTheEnd].
     */
    fun toAdditionalVmList(): List<BaseObservable> {
        val cells = mutableListOf<BaseObservable>()
        val linkedReceipts = linkedReceiptsWrapper.linkedReceipts
        if (additionalList.isEmpty() && linkedReceipts.isEmpty()) return cells
        cells.add(
            ReceiptInfoLineVM(
                title = "",
                isHeader = true,
                expanded = additionalExpanded,
                clickAction = {
                    additionalExpanded = !additionalExpanded
                    additionalFieldOpenCallback?.invoke(additionalExpanded)
                    expandAdditionalFieldsAction?.invoke(additionalExpanded)
                }
            )
        )
        if (additionalExpanded) {
            additionalList.forEach { additional ->
                cells.add(ReceiptInfoLineVM(additional.companyName, clickAction = additional.onClick))
                (additional.commonFields + additional.otherField).forEach { (title, value) ->
                    cells.add(ReceiptInfoLineVM(title, value))
                }
            }
            linkedReceipts.forEach { receipt ->
                cells.add(ReceiptInfoLineVM(receipt.title, clickAction = receipt.onClick?.takeIf { checkClickable }))
            }
        }
        if (addEmptyCellToTheEnd) cells.add(ReceiptInfoLineVM(""))
        return cells
    }

    private fun Purchase.toCell(): BaseObservable {
        val isFolder = displayType == PurchaseData.DisplayType.FOLDER_ROOT
        val action: (() -> Unit)? = when {
            isFolder -> { { toggleFolder(positionId) } }
            purchaseClickable -> purchaseAction?.let { action -> { action(this, positionId) } }
            else -> null
        }
        return copy(clickable = action != null, clickAction = action).toBaseObservableVM(
            expanded = positionId in expandedFoldersIds
        )
    }

    private fun toggleFolder(folderId: String) {
        expandedFoldersIds = if (folderId in expandedFoldersIds) expandedFoldersIds - folderId else expandedFoldersIds + folderId
        expandFolderAction?.invoke(expandedFoldersIds)
    }
}
