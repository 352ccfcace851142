package com.custom.dynamic.uicomponents.model.button

import android.os.Parcel
import android.os.Parcelable
import com.custom.dynamic.uicomponents.option.PositiveButtonStyleOption

/**
 * Button texts (null keeps the default text) and the positive button's style.
 */
class DialogButtonUiModel() : Parcelable {
    var negativeButtonTitle: String? = null
    var positiveButtonTitle: String? = null
    var positiveButtonStyleOption: PositiveButtonStyleOption =
        PositiveButtonStyleOption.FRAMEWORK_DIALOG_POSITIVE_BLUE

    constructor(parcel: Parcel) : this() {
        negativeButtonTitle = parcel.readString()
        positiveButtonTitle = parcel.readString()
        positiveButtonStyleOption = PositiveButtonStyleOption.values()[parcel.readInt()]
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(negativeButtonTitle)
        parcel.writeString(positiveButtonTitle)
        parcel.writeInt(positiveButtonStyleOption.ordinal)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "DialogButtonUiModel{negative=$negativeButtonTitle, positive=$positiveButtonTitle, style=$positiveButtonStyleOption}"

    companion object CREATOR : Parcelable.Creator<DialogButtonUiModel> {
        override fun createFromParcel(parcel: Parcel): DialogButtonUiModel = DialogButtonUiModel(parcel)

        override fun newArray(size: Int): Array<DialogButtonUiModel?> = arrayOfNulls(size)
    }
}
