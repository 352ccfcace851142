package com.evlarex.track.view.adx.base

import android.content.Context
import android.widget.FrameLayout
import android.widget.RelativeLayout

/**
 * Base of the out-of-app ad views. The (context, typeCode, showClose) constructor builds the view
 * at once through init(typeCode); the one-argument constructor leaves that to the caller.
 */
abstract class BaseAdView : FrameLayout {
    @JvmField
    protected var mContext: Context

    @JvmField
    protected var mShowClose = false

    /**
     * With this constructor mShowClose stays false and init is not called.
     */
    constructor(context: Context) : super(context) {
        mContext = context
    }

    /**
     * init runs inside the superclass constructor chain, before a subclass's own property
     * initializers. So init must not depend on subclass fields set there.
     */
    constructor(context: Context, typeCode: Int, showClose: Boolean) : super(context) {
        mContext = context
        mShowClose = showClose
        init(typeCode)
    }

    abstract fun init(adsTypeCode: Int)

    /**
     * The container an ad is drawn into.
     */
    abstract fun getAdContainer(): RelativeLayout

    abstract fun getSecondAdContainer(): RelativeLayout?

    abstract fun show2()

    abstract fun loadAd()

    abstract fun release()
}
