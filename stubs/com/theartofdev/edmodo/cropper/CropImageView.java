// Stand-in for Android Image Cropper (com.theartofdev.edmodo.cropper), which no registry here serves.
package com.theartofdev.edmodo.cropper;

/** The crop view of the image cropper; only its crop shapes are used. */
public class CropImageView {
    private CropImageView() {
    }

    /** The shape of the crop frame. */
    public enum CropShape {
        RECTANGLE,
        OVAL
    }
}
