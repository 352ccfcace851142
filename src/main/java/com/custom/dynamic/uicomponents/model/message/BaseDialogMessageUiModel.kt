package com.custom.dynamic.uicomponents.model.message

import android.os.Parcel
import android.os.Parcelable

/**
 * One paragraph of a dialog's message.
 */
open class BaseDialogMessageUiModel(var message: String? = null) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "DialogMessage{$message}"

    companion object CREATOR : Parcelable.Creator<BaseDialogMessageUiModel> {
        override fun createFromParcel(parcel: Parcel): BaseDialogMessageUiModel = BaseDialogMessageUiModel(parcel)

        override fun newArray(size: Int): Array<BaseDialogMessageUiModel?> = arrayOfNulls(size)
    }
}
