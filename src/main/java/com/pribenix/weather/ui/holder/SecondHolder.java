/*
 * Shows one selectable label and, on tap, returns that label to whatever started SecondActivity.
 * setData stores the item and styles it by its preference flag. clickItem goes ahead only when
 * Utils.isFastClick returns true. It then refuses items already flagged as preference, showing a
 * message. Otherwise it sets the activity result and finishes the activity.
 */
package com.pribenix.weather.ui.holder;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribenix.weather.R;
import com.pribenix.weather.app.utils.Utils;
import com.pribenix.weather.model.Constants;
import com.pribenix.weather.model.entity.ParentEntity;
import com.pribenix.weather.ui.activity.SecondActivity;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;

public class SecondHolder extends BaseHolder<ParentEntity.ListBean> {
  @BindView(R.id.name)
  AppCompatTextView name;
  private AppComponent mAppComponent;
  private ParentEntity.ListBean data;

  public SecondHolder(View itemView) {
    super(itemView);
    this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
  }

  @Override
  public void setData(ParentEntity.ListBean data, int position) {
    this.data = data;
    name.setText(data.getName());
    // Background and text color both follow isPreference and are set on every bind, so they stay
    // paired and override whatever a recycled view showed.
    name.setBackgroundResource(data.isPreference() ? R.drawable.shape_item : R.drawable.shape_add_item);
    name.setTextColor(ContextCompat.getColor(mAppComponent.application(), data.isPreference() ? R.color.d3992E8 : R.color.gray_666666));
  }

  @OnClick(R.id.name)
  public void clickItem() {
    // The click continues only when isFastClick returns true; otherwise it is dropped here.
    if (!Utils.isFastClick()) {
      return;
    }
    // The activity is found by class through AppManager rather than through the view's context,
    // and the result is cast to SecondActivity.
    SecondActivity activity = (SecondActivity) AppManager.getAppManager().findActivity(SecondActivity.class);
    // A preference item shows the is_preference string and returns, so the activity stays open and
    // no result is set.
    if (data.isPreference()) {
      activity.showMessage(mAppComponent.application().getResources().getString(R.string.is_preference));
      return;
    }
    Intent intent = new Intent();
    intent.putExtra("DATA", data.getName());
    // Result code SECOND_TAG with the name under the key "DATA". The caller must check the same
    // code and key.
    activity.setResult(Constants.SECOND_TAG, intent);
    // finish comes after setResult, because Android only delivers a result that was set before the
    // activity finished.
    activity.finish();

  }

  @Override
  protected void onRelease() {
    this.name = null;
    this.mAppComponent = null;
  }
}
