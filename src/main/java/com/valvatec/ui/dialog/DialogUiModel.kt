package com.valvatec.ui.dialog

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

/**
 * What a guide dialog shows: title, icon and description, and the placement of its ad. The icon
 * travels through a Parcel as its bitmap.
 */
class DialogUiModel(builder: Builder) : Parcelable {
    val title: String? = builder.title
    val icon: Drawable? = builder.icon
    val description: String? = builder.description
    val placementId: String? = builder.placementId

    class Builder {
        var title: String? = null
        var icon: Drawable? = null
        var description: String? = null
        var placementId: String? = null
    }

    /**
     * Reads the fields in the same order writeToParcel writes them. Changing one order without the
     * other shifts every later field.
     */
    constructor(parcel: Parcel) : this(Builder().apply {
        title = parcel.readString()
        icon = parcel.readParcelable<Bitmap>(Bitmap::class.java.classLoader)?.let { BitmapDrawable(null, it) }
        description = parcel.readString()
        placementId = parcel.readString()
    })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Only a BitmapDrawable icon survives the parcel. Any other drawable, or none, is written
        // as null and comes back as no icon.
        parcel.writeParcelable((icon as? BitmapDrawable)?.bitmap, flags)
        parcel.writeString(description)
        parcel.writeString(placementId)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "DialogUiModel{title=$title, description=$description, placementId=$placementId}"

    /**
     * Android looks up the static CREATOR field to rebuild the model, so the companion keeps that
     * name.
     */
    companion object CREATOR : Parcelable.Creator<DialogUiModel> {
        override fun createFromParcel(parcel: Parcel): DialogUiModel = DialogUiModel(parcel)

        override fun newArray(size: Int): Array<DialogUiModel?> = arrayOfNulls(size)
    }
}
