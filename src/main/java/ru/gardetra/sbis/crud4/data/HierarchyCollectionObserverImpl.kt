/*
 * Turns the observer callbacks of a hierarchical collection into a single Rx stream. Each callback
 * wraps its arguments in the matching CollectionEvent and pushes it to one PublishSubject.
 * Consumers subscribe through events. The subject does not replay, so a subscriber sees only
 * events emitted after it subscribes. Nothing here completes or errors the stream. Lists are
 * passed into events by reference, not copied.
 */
package ru.gardetra.sbis.crud4.data

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.service.generated.DirectionStatus
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Mark
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.Selection
import ru.gardetra.sbis.service.generated.SelectionCounter
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

class HierarchyCollectionObserverImpl<ITEM : IdentifierProtocol<ID>, ID> :
    HierarchyCollectionObserver<ITEM, ID> {

    /**
     * Under the Rx contract, onNext must be called serially, so callbacks must not arrive
     * concurrently from several threads.
     */
    private var _subject: PublishSubject<CollectionEvent<Decorated<ITEM, ID>, ID, PathModel<ID, HashMap<String, String>>>> =
        PublishSubject.create()

    /**
     * Exposed as Observable so that consumers cannot emit. It is bound to the subject present at
     * construction, so _subject must keep that instance.
     */
    val events: Observable<CollectionEvent<Decorated<ITEM, ID>, ID, PathModel<ID, HashMap<String, String>>>> = _subject

    /**
     * The caller's ArrayList is stored as is in OnAdd. Later changes to that list are visible to
     * subscribers holding the event.
     */
    override fun onAdd(param: ArrayList<ItemWithIndex<Decorated<ITEM, ID>>>) {
        _subject.onNext(OnAdd(param))
    }

    override fun onAddStub(stubType: StubType, position: ViewPosition, message: String?) {
        _subject.onNext(OnAddStub(stubType, position, message))
    }

    override fun onAddThrobber(position: ViewPosition) {
        _subject.onNext(OnAddThrobber(position))
    }

    override fun onBeginUpdate() {
        _subject.onNext(OnBeginUpdate())
    }

    override fun onEndUpdate(haveMore: DirectionStatus) {
        _subject.onNext(OnEndUpdate(haveMore))
    }

    override fun onMark(marked: Mark) {
        _subject.onNext(OnMark(marked))
    }

    override fun onMove(param: ArrayList<IndexPair>) {
        _subject.onNext(OnMove(param))
    }

    override fun onPath(path: ArrayList<PathModel<ID, HashMap<String, String>>>) {
        _subject.onNext(OnPath(path))
    }

    override fun onRemove(index: ArrayList<Long>) {
        _subject.onNext(OnRemove(index))
    }

    override fun onRemoveStub() {
        _subject.onNext(OnRemoveStub())
    }

    override fun onRemoveThrobber() {
        _subject.onNext(OnRemoveThrobber())
    }

    override fun onReplace(param: ArrayList<ItemWithIndex<Decorated<ITEM, ID>>>) {
        _subject.onNext(OnReplace(param))
    }

    override fun onReset(items: ArrayList<Decorated<ITEM, ID>>) {
        _subject.onNext(OnReset(items))
    }

    override fun onRestorePosition(pos: Long) {
        _subject.onNext(OnRestorePosition(pos))
    }

    override fun onSelect(selected: ArrayList<Selection>, counter: SelectionCounter) {
        _subject.onNext(OnSelect(selected, counter))
    }

}
