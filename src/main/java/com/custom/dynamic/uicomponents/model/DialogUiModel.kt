/*
 * Holds everything a dialog needs to render and moves it between components as a Parcelable.
 * Fields are public and mutable, and a new model starts with "no banner", no title image, no
 * messages, close image shown and outside cancel off. writeToParcel and the Parcel constructor
 * must handle the fields in the same order and with the same types, or every later field is read
 * from the wrong bytes. The CREATOR companion rebuilds instances through that constructor.
 */
package com.custom.dynamic.uicomponents.model

import android.os.Parcel
import android.os.Parcelable
import com.custom.dynamic.uicomponents.model.button.DialogButtonUiModel
import com.custom.dynamic.uicomponents.model.message.BaseDialogMessageUiModel
import com.custom.dynamic.uicomponents.option.ButtonOption

open class DialogUiModel() : Parcelable {
    /**
     * INVALID_BANNER_RES means no banner.
     */
    var bannerRes: Int = INVALID_BANNER_RES
    var title: String? = null
    var titleImage: Int = -1
    var messageUiModels: List<BaseDialogMessageUiModel> = listOf()
    /**
     * Parceled as the enum's name string; a null option writes a null string and reads back as
     * null.
     */
    var buttonOption: ButtonOption? = null
    var buttonUiModel: DialogButtonUiModel? = null
    var isShowCloseImage: Boolean = true
    var isOutSideCancel: Boolean = false
    var checked: Boolean = false
    var checkGone: Boolean = false
    var changeButtonPosition: Boolean = false

    constructor(parcel: Parcel) : this() {
        bannerRes = parcel.readInt()
        title = parcel.readString()
        titleImage = parcel.readInt()
        // writeTypedList always receives a non-null list here, so the list read back is non-null.
        messageUiModels = parcel.createTypedArrayList(BaseDialogMessageUiModel.CREATOR)!!
        // ButtonOption.valueOf throws IllegalArgumentException if the stored name matches no
        // constant.
        buttonOption = parcel.readString()?.let { ButtonOption.valueOf(it) }
        buttonUiModel = parcel.readParcelable(DialogButtonUiModel::class.java.classLoader)
        // Booleans travel as single bytes, 1 for true and 0 for false; any non-zero byte reads as
        // true.
        isShowCloseImage = parcel.readByte() != 0.toByte()
        isOutSideCancel = parcel.readByte() != 0.toByte()
        checked = parcel.readByte() != 0.toByte()
        checkGone = parcel.readByte() != 0.toByte()
        changeButtonPosition = parcel.readByte() != 0.toByte()
    }

    /**
     * checkGone is printed under the label viewGone.
     */
    override fun toString(): String {
        return "DialogUiModel{" +
                "bannerRes=" + bannerRes +
                ", title='" + title + '\'' +
                ", titleImage=" + titleImage +
                ", messageUiModels=" + messageUiModels +
                ", buttonOption=" + buttonOption +
                ", buttonUiModel=" + buttonUiModel +
                ", showCloseImage=" + isShowCloseImage +
                ", outSideCancel=" + isOutSideCancel +
                ", checked=" + checked +
                ", viewGone=" + checkGone +
                ", changeButtonPosition=" + changeButtonPosition +
                '}'
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bannerRes)
        parcel.writeString(title)
        parcel.writeInt(titleImage)
        parcel.writeTypedList(messageUiModels)
        parcel.writeString(buttonOption?.name)
        parcel.writeParcelable(buttonUiModel, flags)
        parcel.writeByte(if (isShowCloseImage) 1 else 0)
        parcel.writeByte(if (isOutSideCancel) 1 else 0)
        // same order as read in constructor(parcel)
        parcel.writeByte(if (checked) 1 else 0)
        parcel.writeByte(if (checkGone) 1 else 0)
        parcel.writeByte(if (changeButtonPosition) 1 else 0)
    }

    /**
     * 0 declares that no file descriptors are carried.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that the Parcelable mechanism
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<DialogUiModel> {
        const val INVALID_BANNER_RES = -1

        override fun createFromParcel(parcel: Parcel): DialogUiModel {
            return DialogUiModel(parcel)
        }

        /**
         * Slots start null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<DialogUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
