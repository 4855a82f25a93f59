/*
 * Converts signature data into list view models in two ways. apply maps a whole ListResult of
 * SignInfo into a PagedListResult of SignatureVM for paged lists. map turns a single SignViewModel
 * into a BindingItem for sectioned crud3 lists. Both paths fill SignatureVM the same way, through
 * innFormat and the SignType.MINE check. They differ only in where the id comes from and in the
 * view type.
 */
package ru.gardetra.sbis.attachments.signature_list.data

import android.content.Context

import io.reactivex.functions.Function

import java.util.ArrayList
import java.util.HashMap

import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.generated.SignInfo
import ru.gardetra.sbis.attachments.generated.SignType
import ru.gardetra.sbis.attachments.generated.SignViewModel
import ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel.SignatureVM
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.SectionOptions
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Маппер списка подписей
 */
class SignatureListVMMapper(
    private val context: Context,
    private val itemViewType: Int
) : Function<ListResult<SignInfo, HashMap<String, String>>, PagedListResult<SignatureVM>>,
    ItemInSectionMapper<SignViewModel, Item<*,*>>{

    /**
     * A null or blank inn becomes an empty string, so "  " gives "" with no prefix. Any other
     * value is inserted into the prefix string resource.
     */
    private fun innFormat(inn: String?): String =
            if (inn.isNullOrBlank()) "" else context.getString(R.string.attachments_signature_inn_prefix, inn)

    override fun apply(listResult: ListResult<SignInfo, HashMap<String, String>>): PagedListResult<SignatureVM> {
        // The list is presized because each SignInfo yields exactly one SignatureVM.
        val items: MutableList<SignatureVM> = ArrayList(listResult.result.size)
        for (c in listResult.result) {
            // A null organization becomes an empty string, while fio is passed as is. isPAC is
            // true only for SignType.MINE.
            val item = SignatureVM (
                id = c.signId.toString(),
                type = itemViewType,
                organization = c.organization ?: "",
                inn = innFormat(c.inn),
                fio = c.fio,
                isPAC = c.type == SignType.MINE
            )
            items.add(item)
        }
        // haveMore and metadata are copied unchanged, so the paging state reaches the caller
        // intact.
        return PagedListResult(items, listResult.haveMore, listResult.metadata)
    }

    override fun map(item: SignViewModel, defaultClickAction: (SignViewModel) -> Unit): Item<*,*> {
        // Here type is fixed at 1 rather than taken from the constructor's itemViewType, and the
        // id comes from SignViewModel.id.
        val vm = SignatureVM (
            id = item.id.toString(),
            type = 1,
            organization = item.organization ?: "",
            inn = innFormat(item.inn),
            fio = item.fio,
            isPAC = item.type == SignType.MINE
        )
        // The model is bound to the attachments_signature layout through BindingItem.
        return BindingItem(
            data = vm,
            layoutId = R.layout.attachments_signature
        )
    }

    /** Подписи выводятся одним списком без разделителей. */
    override fun mapSection(item: SignViewModel): SectionOptions = Options(hasDividers = false)

}
