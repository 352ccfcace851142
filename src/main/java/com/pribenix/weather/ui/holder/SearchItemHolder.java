/*
 * Shows a search result's label and colors it to mark entries flagged as preference. The color is
 * resolved against the application taken from mAppComponent, which the constructor obtains from
 * the row's context.
 */
package com.pribenix.weather.ui.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.pribenix.weather.R;
import com.pribenix.weather.model.entity.ParentEntity;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class SearchItemHolder extends BaseHolder<ParentEntity.ListBean> {

  @BindView(R.id.name)
  AppCompatTextView name;
  private AppComponent mAppComponent;

  public SearchItemHolder(View itemView) {
    super(itemView);
    this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
  }

  @Override
  public void setData(ParentEntity.ListBean item, int position) {
    name.setText(item.getLabel());
    // Both branches set a color, so a recycled row never keeps the previous item's color. d3992E8
    // is used for preference items and black_333333 for all others.
    name.setTextColor(ContextCompat.getColor(mAppComponent.application(),item.isPreference() ? R.color.d3992E8 : R.color.black_333333));
  }

  @Override
  protected void onRelease() {
    this.name = null;
    this.mAppComponent = null;
  }
}
