/*
 * Connects the fragment's view fields to the inflated layout and clears them again on unbind. The
 * constructor looks up each id in the source view and assigns the typed result to the matching
 * field. It also builds textViews in a fixed order that setInitData relies on. unbind sets every
 * field back to null and can succeed only once per binding.
 */
package com.pribenix.weather.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.pribenix.weather.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AirQualityFragment_ViewBinding implements Unbinder {
  /**
   * A null target marks the bindings as already cleared.
   */
  private AirQualityFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing from the layout or its view has a different
   * type. The quoted field name appears in that error message.
   */
  public AirQualityFragment_ViewBinding(AirQualityFragment target, View source) {
    this.target = target;

    target.lifeListView = Utils.findRequiredViewAsType(source, R.id.lifeListView, "field 'lifeListView'", RecyclerView.class);
    target.air24View = Utils.findRequiredViewAsType(source, R.id.air24View, "field 'air24View'", RecyclerView.class);
    target.air5View = Utils.findRequiredViewAsType(source, R.id.air5View, "field 'air5View'", RecyclerView.class);
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie, "field 'lottieAnimationView'", LottieAnimationView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.bannerAd = Utils.findRequiredViewAsType(source, R.id.bannerAd, "field 'bannerAd'", RelativeLayout.class);
    target.firstAd = Utils.findRequiredViewAsType(source, R.id.firstAd, "field 'firstAd'", RelativeLayout.class);
    target.secondAd = Utils.findRequiredViewAsType(source, R.id.secondAd, "field 'secondAd'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    // Because every lookup is required, a missing view throws before the list is built. The list
    // therefore holds all fourteen views, in the same order as the @BindViews ids.
    target.textViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.num, "field 'textViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.level, "field 'textViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.fp, "field 'textViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.fpTitle, "field 'textViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.cp, "field 'textViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.cpTitle, "field 'textViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.sd, "field 'textViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.sdTitle, "field 'textViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.nd, "field 'textViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ndTitle, "field 'textViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.no, "field 'textViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.noTitle, "field 'textViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ozone, "field 'textViews'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ozoneTitle, "field 'textViews'", AppCompatTextView.class));
  }

  @Override
  public void unbind() {
    AirQualityFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so the binding stops pointing at the fragment even while its
    // fields are being cleared.
    this.target = null;

    // Nulling the view fields lets the destroyed view hierarchy be collected; fragment code that
    // runs after this sees null.
    target.lifeListView = null;
    target.air24View = null;
    target.air5View = null;
    target.lottieAnimationView = null;
    target.title = null;
    target.bannerAd = null;
    target.firstAd = null;
    target.secondAd = null;
    target.swipeRefreshLayout = null;
    target.textViews = null;
  }
}
