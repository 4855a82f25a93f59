/*
 * Wraps an attachment as a collage item whose width and height live in AbstractItemModel, built
 * from a socnet Attachment, from ImageAttributesVM, from a UUID with a name and preview, or
 * restored from a Parcel. The list factories pick a preview URI for each Attachment: an existing
 * local file first, then the smallest-key entry of the preview map, then a server URL sized to the
 * screen's shorter side. The Attachment constructor derives the file type, the encrypted flag and
 * optional icon parameters, and may drop the preview. The collage factory raises each item's
 * aspect ratio to a floor, and parcel reads must mirror parcel writes.
 */
package ru.gardetra.sbis.socnet_common.data.model;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import ru.gardetra.sbis.android_ext_decl.ParcelExt;
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel;
import ru.gardetra.sbis.attachments.models.id.AttachmentId;
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag;
import ru.gardetra.sbis.attachments.models.property.AttachmentFlagsModel;
import ru.gardetra.sbis.attachments.models.property.AttachmentPreviewModel;
import ru.gardetra.sbis.attachments.models.property.UploadState;
import ru.gardetra.sbis.common.util.CommonUtils;
import ru.gardetra.sbis.common.util.DeviceUtils;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common.util.FileUtil;
import ru.gardetra.sbis.common.util.UUIDUtils;
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParams;
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder;
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding;
import ru.gardetra.sbis.design.R;
import ru.gardetra.sbis.design.SbisMobileIcon;
import ru.gardetra.sbis.design.view_ext.collage.AbstractItemModel;
import ru.gardetra.sbis.richtext.span.view.image.ImageAttributesVM;
import ru.gardetra.sbis.socnet.generated.Attachment;
import ru.gardetra.sbis.socnet_common.util.SocnetUtil;

public class AttachmentModel extends AbstractItemModel implements ru.gardetra.sbis.attachments.models.AttachmentModel,
        AttachmentFlagsModel, AttachmentPreviewModel, AttachmentRegisterModel {
    /**
     * May be null, which is why every use of it below is null-checked.
     */
    private final UUID mUuid;
    @NonNull
    private final AttachmentId mEdoId;
    private final String mName;
    @Nullable
    private final String mPreviewUrl;
    @NonNull
    private final FileUtil.FileType mAttachmentType;
    @Nullable
    private transient DocumentIconParams mDocumentIconParams;
    @NonNull
    private final Set<AttachmentFlag> mAttachmentFlags;
    /**
     * True only when built from ImageAttributesVM; the other constructors set false.
     */
    private final boolean mIsLocalPreview;

    /**
     * Создает коллаж из списка аттачментов
     *
     * @param context Контекст
     * @param attachments Список аттачментов
     * @param maxHeightRatio Максимальная форма элемента. (1 = квадрат)
     * @return Коллаж в виде списка AttachmentModel
     */
    @Nullable
    public static ArrayList<AttachmentModel> createCollageFromAttachments(@NonNull Context context, @Nullable List<Attachment> attachments, @FloatRange(from = 0, to = 1) float maxHeightRatio) {
        // The screen's shorter side is used for both width and height, so remote previews are
        // requested as squares; icon parameters are always built in this path.
        int imageSize = DeviceUtils.getScreenMinSideInPx(context);
        return createFromAttachments(context, attachments, imageSize, imageSize, true, maxHeightRatio);
    }

    @NonNull
    private static Set<AttachmentFlag> createFlagsFromAttachment(@NonNull Attachment attachment) {
        // The only flag this class derives is ENCRYPTED; otherwise it returns a shared empty set.
        if (attachment.getEncrypted()) {
            Set<AttachmentFlag> flags = new HashSet<>(1);
            flags.add(AttachmentFlag.ENCRYPTED);
            return flags;
        } else {
            return Collections.emptySet();
        }
    }

    /**
     * Создает список AttachmentModel из списка Attachment
     *
     * @param context     Контекст
     * @param attachments Список аттачментов
     * @param createDocumentIconParams True, если нужно создать параметры для отображения иконки.
     * @return Список AttachmentModel, созданный из списка Attachment
     */
    @Nullable
    public static ArrayList<AttachmentModel> createFromAttachments(@NonNull Context context,
                                                                   @Nullable List<Attachment> attachments,
                                                                   boolean createDocumentIconParams) {
        // Requests square previews with no ratio floor.
        int minSideInPx = DeviceUtils.getScreenMinSideInPx(context);

        return createFromAttachments(context, attachments, minSideInPx, minSideInPx, createDocumentIconParams, null);
    }

    /**
     * Создает список AttachmentModel из списка Attachment
     *
     * @param context     Контекст
     * @param attachments Список аттачментов
     * @param preferredWidth  Желаемая ширина аттачментов
     * @param preferredHeight Желаемая высота аттачментов
     * @return Список AttachmentModel, созданный из списка Attachment
     */
    @Nullable
    public static ArrayList<AttachmentModel> createFromAttachments(@NonNull Context context,
                                                                   @Nullable List<Attachment> attachments,
                                                                   int preferredWidth, int preferredHeight) {
        // Builds no icon parameters and applies no ratio floor.
        return createFromAttachments(context, attachments, preferredWidth, preferredHeight, false, null);
    }

    @Nullable
    private static ArrayList<AttachmentModel> createFromAttachments(@NonNull Context context,
                                                                    @Nullable List<Attachment> attachments,
                                                                    int preferredWidth, int preferredHeight,
                                                                    boolean createDocumentIconParams,
                                                                    @Nullable Float maxHeightRatio) {
        // A null list gives null; an empty list gives an empty list.
        if (attachments == null) {
            return null;
        }
        ArrayList<AttachmentModel> attachmentModels = new ArrayList<>(attachments.size());
        for (final Attachment attachment : attachments) {
            // Локальный ури следует сделать приоритетным, если файл существует
            String uri = attachment.getUri();
            // The attachment's own URI is kept only if it is non-empty and a file exists at it;
            // otherwise a remote preview is chosen.
            if (CommonUtils.isEmpty(uri)  || !FileUriUtil.isFileExists(context, Uri.parse(uri))) {
                // Если файла нет, то грузим его из облака
                if (attachment.getPreviewMap().isEmpty()) {
                    // Without ready previews, a URL for the requested size is built from the
                    // attachment's own URL.
                    uri = SocnetUtil.formatSocnetImageUrl(attachment.getUrl(), preferredWidth, preferredHeight);
                } else {
                    // Picks the preview stored under the smallest key. The emptiness check above
                    // is needed because Collections.min throws on an empty set.
                    uri = attachment.getPreviewMap().get(Collections.min(attachment.getPreviewMap().keySet()));
                }
            }

            // The constructor can still discard this URI when an icon is shown instead of a
            // preview.
            AttachmentModel attachmentModel = new AttachmentModel(context, attachment, uri, createDocumentIconParams);
            if (maxHeightRatio != null) {
                // getRatio lies between 0 and 1, so this raises flatter items to the floor. For
                // example, 1000x250 has ratio 0.25; with a floor of 0.5, setRatio makes it
                // 1000x500.
                if(attachmentModel.getRatio() < maxHeightRatio) {
                    attachmentModel.setRatio(maxHeightRatio);
                }
            }
            attachmentModels.add(attachmentModel);
        }

        return attachmentModels;
    }

    /**
     * Создание моделей аттачментов по данным из ImageAttributesVM
     *
     * @param attributes Атрибуты изображений
     */
    @NonNull
    public static ArrayList<AttachmentModel> createFromImageAttributes(@NonNull List<ImageAttributesVM> attributes) {
        ArrayList<AttachmentModel> attachmentModels = new ArrayList<>(attributes.size());
        for (final ImageAttributesVM vm : attributes) {
            attachmentModels.add(new AttachmentModel(vm));
        }

        return attachmentModels;
    }

    /**
     * Audio, archive, SQL and alert files never show a preview, whatever the server reports.
     */
    private static boolean hasPreview(@NonNull final FileUtil.FileType type) {
        return type != FileUtil.FileType.AUDIO && type != FileUtil.FileType.ARCHIVE
                && type != FileUtil.FileType.SQL && type != FileUtil.FileType.ALERT;
    }

    /**
     * Image-attribute items are always typed as IMAGE, have an empty name and no flags, and get no
     * icon parameters.
     */
    private AttachmentModel(@NonNull ImageAttributesVM attributes) {
        super(attributes.getWidth(), attributes.getHeight());

        mPreviewUrl = attributes.getPreviewUrl();
        mUuid = UUIDUtils.fromString(attributes.getUuid());
        mEdoId = new AttachmentId(0L, null, null, mUuid != null ? mUuid : UUIDUtils.NIL_UUID, null, null, null);
        mName = "";
        mAttachmentType = FileUtil.FileType.IMAGE;
        mAttachmentFlags = Collections.emptySet();
        mIsLocalPreview = attributes.isLocalPreview();
    }

    private AttachmentModel(@NonNull Context context,
                            @NonNull Attachment attachment,
                            @Nullable String previewUrl,
                            boolean createDocumentIconParams) {
        super((int) attachment.getWidth(), (int) attachment.getHeight());

        mUuid = UUIDUtils.fromString(attachment.getId());
        mEdoId = new AttachmentId(0L, null, null, mUuid != null ? mUuid : UUIDUtils.NIL_UUID, null, null, null);
        mName = attachment.getName();
        mAttachmentFlags = createFlagsFromAttachment(attachment);
        // The extension is taken from the name and drives both type detection and the icon choice.
        String extension = FileUtil.getFileExtension(mName);

        // The folder flag overrides any extension in the name.
        if (attachment.isFolder()) {
            mAttachmentType = FileUtil.FileType.FOLDER;
        } else {
            mAttachmentType = FileUtil.detectFileTypeByExtension(extension);
        }

        // Videos skip this block entirely and keep their preview URI.
        if (createDocumentIconParams && !isVideo()) {
            // The preview is cleared when the server reports none, when the file is encrypted, or
            // when the type never has previews; the icon is then shown instead.
            if (!attachment.getHasPreview() || attachment.getEncrypted() || !hasPreview(mAttachmentType)) {
                previewUrl = null;
            }
            DocumentIconParamsBuilding.MainBuildingStep builderBeforeColor = DocumentIconParamsBuilder.create(context);
            if (attachment.getEncrypted()) {
                // Encryption outranks every other case: encrypted folders and files both get the
                // lock icon.
                mDocumentIconParams = builderBeforeColor.fromIcon(SbisMobileIcon.Icon.smi_lock).colorRes(R.color.text_color_black_4).build();
            } else {
                if (isFolder()) {
                    mDocumentIconParams = builderBeforeColor.fromIcon(SbisMobileIcon.Icon.smi_folderBlack).colorRes(R.color.text_color_black_4).build();
                } else {
                    // URL and LINK share the URL-type icon; all other files get an icon chosen by
                    // extension.
                    if (mAttachmentType == FileUtil.FileType.URL || mAttachmentType == FileUtil.FileType.LINK) {
                        mDocumentIconParams = builderBeforeColor.fromType(FileUtil.FileType.URL).build();
                    } else {
                        mDocumentIconParams = builderBeforeColor.fromExtension(extension).build();
                    }
                }
            }
        }
        // Assigned only after the possible clearing above, so the final field reflects that
        // choice.
        mPreviewUrl = previewUrl;
        mIsLocalPreview = false;
    }

    /**
     * Size starts at 0x0, which makes getRatio compute 0f/0f, i.e. NaN, until width and height are
     * set. A null name becomes "", so the extension lookup and getName always get a string.
     */
    public AttachmentModel(@NonNull UUID uuid, @Nullable String name, @Nullable String previewUrl) {
        super(0,0);
        mUuid = uuid;
        mEdoId = new AttachmentId(0L, null, null, mUuid, null, null, null);
        mName = name == null ? "" : name;
        mPreviewUrl = previewUrl;
        mAttachmentType = FileUtil.detectFileTypeByExtension(FileUtil.getFileExtension(mName));
        mAttachmentFlags = Collections.emptySet();
        mIsLocalPreview = false;
    }

    /**
     * The no-argument super constructor is used, and the size is restored last through the
     * setters. mDocumentIconParams stays null.
     */
    public AttachmentModel(Parcel in) {
        super();
        mPreviewUrl = in.readString();
        mUuid = (UUID) in.readSerializable();
        mName = in.readString();
        mAttachmentType = (FileUtil.FileType) in.readSerializable();
        List<AttachmentFlag> flags = new ArrayList<>();
        // Flags are read into a list with this class's loader, then copied into a new HashSet.
        in.readList(flags, getClass().getClassLoader());
        mAttachmentFlags = new HashSet<>(flags);
        mEdoId = in.readParcelable(AttachmentId.class.getClassLoader());
        mIsLocalPreview = ParcelExt.extReadBoolean(in);
        setWidth(in.readInt());
        setHeight(in.readInt());
    }

    public UUID getUuid() {
        return mUuid;
    }

    /**
     * Always reports 0 as the size.
     */
    public long getSize() {
        return 0L;
    }

    @NonNull
    @Override
    public FileUtil.FileType getType() {
        return mAttachmentType;
    }

    @Override
    public int getForeignSignsCount() {
        return 0;
    }

    @NonNull
    @Override
    public AttachmentId getId() {
        return mEdoId;
    }

    @NonNull
    @Override
    public String getName() {
        return mName;
    }

    @NonNull
    @Override
    public String getFileName() {
        return getName();
    }

    /**
     * Returns the same value as getPreviewUri, which may be a remote URL rather than a local one.
     */
    @Nullable
    public String getLocalUri() {
        return mPreviewUrl;
    }

    @Nullable
    @Override
    public String getPreviewUri() {
        return mPreviewUrl;
    }

    @NonNull
    public UploadState getState() {
        // Always reports processing at 100, whatever the item's real source.
        return new UploadState.InProcessing(100);
    }

    @NonNull
    @Override
    public Set<AttachmentFlag> getFlags() {
        return mAttachmentFlags;
    }

    public boolean isImage() {
        return mAttachmentType == FileUtil.FileType.IMAGE;
    }

    public boolean isVideo() {
        return mAttachmentType == FileUtil.FileType.VIDEO;
    }

    public boolean isEncrypted() {
        return mAttachmentFlags.contains(AttachmentFlag.ENCRYPTED);
    }

    public boolean isFolder() {
        return mAttachmentType == FileUtil.FileType.FOLDER;
    }

    /**
     * Anything that is not an image, video or folder counts as a file, including URL, audio and
     * archive types.
     */
    public boolean isFile() {
        return !isImage() && !isVideo() && !isFolder();
    }

    public boolean isLocalPreview() {
        return mIsLocalPreview;
    }

    @Nullable
    public DocumentIconParams getDocumentIconParams() {
        return mDocumentIconParams;
    }

    /**
     * The superclass state, preview, local-preview flag, UUID, name, flags and type are compared.
     * mEdoId and mDocumentIconParams are not; outside Parcel restoration, mEdoId is built from
     * mUuid.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        AttachmentModel that = (AttachmentModel) o;

        if (mPreviewUrl != null ? !mPreviewUrl.equals(that.mPreviewUrl) : that.mPreviewUrl != null) {
            return false;
        }

        if(mIsLocalPreview!=that.mIsLocalPreview){
            return false;
        }

        if (mUuid != null ? !mUuid.equals(that.mUuid) : that.mUuid != null) {
            return false;
        }
        if (mName != null ? !mName.equals(that.mName) : that.mName != null) {
            return false;
        }
        if (!mAttachmentFlags.equals(that.mAttachmentFlags)) {
            return false;
        }
        return mAttachmentType.equals(that.mAttachmentType);
    }

    @Override
    public int hashCode() {
        // Combines the same fields that equals compares, so equal objects produce equal hashes.
        int result = super.hashCode();
        result = 31 * result + (mPreviewUrl != null ? mPreviewUrl.hashCode() : 0);
        result = 31 * result + (mIsLocalPreview ? 1 :0);
        result = 31 * result + (mUuid != null ? mUuid.hashCode() : 0);
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        result = 31 * result + mAttachmentFlags.hashCode();
        result = 31 * result + mAttachmentType.hashCode();
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Width and height are written last. The read order in
        // AttachmentModel(Parcel) must mirror these writes.
        out.writeString(mPreviewUrl);
        out.writeSerializable(mUuid);
        out.writeString(mName);
        out.writeSerializable(mAttachmentType);
        // The set is written as a list. Its iteration order does not matter, because the reader
        // puts it back into a HashSet.
        out.writeList(new ArrayList<>(mAttachmentFlags));
        out.writeParcelable(mEdoId, flags);
        // Must be paired with ParcelExt.extReadBoolean on the read side.
        ParcelExt.extWriteBoolean(out, mIsLocalPreview);
        out.writeInt(getWidth());
        out.writeInt(getHeight());
    }

    /**
     * Delegates to the Parcel constructor, so the field order in writeToParcel applies.
     */
    public static final Parcelable.Creator<AttachmentModel> CREATOR
            = new Parcelable.Creator<AttachmentModel>() {
        @Override
        public AttachmentModel createFromParcel(Parcel in) {
            return new AttachmentModel(in);
        }

        @Override
        public AttachmentModel[] newArray(int size) {
            return new AttachmentModel[size];
        }
    };

    /**
     * Возвращает соотношение сторон
     */
    public float getRatio() {
        // Divides the shorter side by the longer: 800x600 gives 0.75 and a square gives 1. A
        // single zero side gives 0, and 0x0 gives NaN.
        return getWidth() > getHeight() ? (float) getHeight() / getWidth() : (float) getWidth() / getHeight();
    }

    /**
     * Изменяет ширину или высоту в зависимости от текущего соотношения сторон, так чтобы соотношение сторон стало равно ratio
     *
     * @param ratio Требуемое соотношение сторон
     */
    public void setRatio(@FloatRange(from = 0, to = 1) float ratio){
        // Only the shorter side changes, while the longer side stays fixed. Landscape 1000x250 at
        // 0.5 becomes 1000x500; portrait 300x1200 at 0.5 becomes 600x1200. The int cast truncates,
        // so 333 at 0.5 gives 166.
        if (getWidth() > getHeight()){
            setHeight((int) (getWidth() * ratio));
        } else {
            setWidth((int) (getHeight() * ratio));
        }
    }
}
