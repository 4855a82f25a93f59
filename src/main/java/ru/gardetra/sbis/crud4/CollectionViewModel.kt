package ru.gardetra.sbis.crud4

import androidx.annotation.MainThread
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import java.util.HashMap
import ru.gardetra.sbis.crud4.view.StubFactory
import ru.gardetra.sbis.crud4.view.viewmodel.CollectionViewModelFactory
import ru.gardetra.sbis.crud4.view.viewmodel.CollectionViewModelImpl
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Joined with viewModelKey to form the ViewModelProvider key. The same viewModelKey on one owner
 * returns the same instance, and different keys give separate instances.
 */
private const val VIEW_MODEL_KEY_PREFIX = "CollectionViewModelImpl"

/**
 * Метод создания ViewModel для инициализации подсистемы CRUD
 * @param FILTER фильтр данных для запроса на сервер.
 * Может быть как простым (Например, String или Int), так и сложным, представленным через отдельный класс.
 * @param ITEM элемент, который получаем из источника данных вместе с его описанием. Должен реализовать интерфейс [IdentifierProtocol]
 * @param PATH_MODEL путь к данным без учета фильтрации (иерархии). Для плоского списка стандартно равен [Filter].
 * Для корневой папки - [Folder.PathModelFolder].
 * Для узлов иерархии папок - [Folder.PathModelWithParams] путь до папки с идентификатором предыдущей папки. Второй тип параметра не используется,
 * [HashMap] всегда эквивалентен null
 * @param IDENTIFIER тип идентификатора объекта.
 * @param viewModelKey идентификатор ViewModel. В целях одновременной работы с несколькими различными списками CRUD
 * позволяет совершать раздельное сохранение состояния ViewModel и создавать несколько экземпляров вместо переиспользования
 * @param viewPostSize количество отображаемых элементов за одну подгрузку.
 * CRUD может получить/подгрузить больше элементов, но отобразить можно только максимум [viewPostSize].
 * Актуально для вотчеров. Если предполагается, что будет гэп, лучше поставить поменьше, чтобы грузился
 * меньшими кусками.
 * Если предполагается, что гэпов будет мало или ноль, то имеет смысл поставить максимально близким к размеру получаемой
 * порции данных из БЛ, если оно меньше 30.
 */
@Suppress("UNCHECKED_CAST")
@MainThread
fun <FILTER : Any, ITEM : IdentifierProtocol<IDENTIFIER>, PATH_MODEL : PathModel<IDENTIFIER, HashMap<String, String>>, IDENTIFIER : Any> ViewModelStoreOwner.createCollectionViewModel(
    stubFactory: Lazy<StubFactory>,
    viewPostSize: Int = 30,
    viewModelKey: String = ""
): CollectionViewModel<FILTER, ITEM, PATH_MODEL, IDENTIFIER> {
    // The factory runs only when nothing is stored under the key. Otherwise the stored instance is
    // returned, and this call's stubFactory and viewPostSize are ignored. The generic cast is
    // unchecked, so reusing a key with other type arguments fails only when items are used.
    return ViewModelProvider(
        this,
        CollectionViewModelFactory(stubFactory, viewPostSize)
    )[VIEW_MODEL_KEY_PREFIX + viewModelKey, CollectionViewModelImpl::class.java] as CollectionViewModelImpl<FILTER, ITEM, PATH_MODEL, IDENTIFIER>
}

/**
 * Модель коллекции CRUD: показывает элементы коллекции, установленной через [setCollection],
 * в виде элементов списка с секциями.
 */
interface CollectionViewModel<FILTER, ITEM : IdentifierProtocol<IDENTIFIER>, PATH_MODEL, IDENTIFIER> :
    ComponentViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, FILTER, ITEM, PATH_MODEL, IDENTIFIER>
