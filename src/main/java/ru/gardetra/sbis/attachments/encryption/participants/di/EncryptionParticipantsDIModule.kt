/*
 * Wires the participants list. The repository yields RecipientFace lists, listVMMapper turns them
 * into EncryptionParticipantVM rows in a PagedListResult, and listCommand joins the two into
 * RxJava observables. Each command call reads the repository in fromCallable on the io scheduler,
 * maps the result and emits one list. The nested BindsDIModule ties the repository and presenter
 * implementations to their interfaces, scoped to the screen.
 */
package ru.gardetra.sbis.attachments.encryption.participants.di

import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.encryption.participants.data.EncryptionParticipantsRepository
import ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantVM
import ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantsPresenter
import ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantsPresenterImpl
import ru.gardetra.sbis.attachments.generated.RecipientFace
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.ListRepository
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ListObservableCommand

/**
 * Список участников шифрования: модели участников из записи вложения и команда, которая читает их в фоне.
 */
@Module(includes = [EncryptionParticipantsDIModule.BindsDIModule::class])
internal class EncryptionParticipantsDIModule {

    /** Участник - владелец сертификата: имя (с пометкой, если это сам пользователь), должность и организация. */
    @Provides
    @EncryptionParticipantsDIScope
    fun listVMMapper(context: Context): Function<ArrayList<RecipientFace>, PagedListResult<EncryptionParticipantVM>> =
        Function { recipients ->
            PagedListResult(
                recipients.map { face ->
                    EncryptionParticipantVM(
                        id = face.id,
                        name = if (face.isMine) {
                            // The user's own entry puts the owner name into a string resource, so
                            // that label comes from resources.
                            context.getString(R.string.attachments_encryption_participant_me, face.owner)
                        } else {
                            // Others show the owner as is. The description then keeps only
                            // non-blank parts: position 'Engineer', a blank company and
                            // subdivision 'Sales' give 'Engineer, Sales', and all blank parts give
                            // an empty string.
                            face.owner
                        },
                        description = listOf(face.ownerPosition, face.company, face.subdivision)
                            .filter { it.isNotBlank() }
                            .joinToString(", ")
                    )
                },
                false
            )
        }

    @Provides
    @EncryptionParticipantsDIScope
    fun listCommand(
        repository: ListRepository<ArrayList<RecipientFace>, AttachmentId>,
        mapper: Function<ArrayList<RecipientFace>, PagedListResult<EncryptionParticipantVM>>
    ): ListObservableCommand<PagedListResult<EncryptionParticipantVM>, AttachmentId> =
        object : ListObservableCommand<PagedListResult<EncryptionParticipantVM>, AttachmentId> {
            // fromCallable defers the read until subscription, and subscribeOn(io) moves it off
            // the caller's thread. A repository exception arrives as onError rather than a throw.
            override fun list(filter: AttachmentId): Observable<PagedListResult<EncryptionParticipantVM>> =
                Observable.fromCallable { repository.list(filter) }.map(mapper).subscribeOn(Schedulers.io())

            // Same chain for refresh. An id with localId 0 and no disk UUID fails here through
            // requireNotNull as an error event.
            override fun refresh(filter: AttachmentId): Observable<PagedListResult<EncryptionParticipantVM>> =
                Observable.fromCallable { repository.refresh(filter) }.map(mapper).subscribeOn(Schedulers.io())
        }

    @Module
    interface BindsDIModule {

        /**
         * Supplies the ListRepository that listCommand asks for, one per component.
         */
        @Binds
        @EncryptionParticipantsDIScope
        fun asListRepository(impl: EncryptionParticipantsRepository): ListRepository<ArrayList<RecipientFace>, AttachmentId>

        @Binds
        @EncryptionParticipantsDIScope
        fun asPresenter(impl: EncryptionParticipantsPresenterImpl): EncryptionParticipantsPresenter
    }
}
