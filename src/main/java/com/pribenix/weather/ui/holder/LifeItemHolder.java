/*
 * Shows one life-index entry: its name, its value, and an icon picked by list position from
 * Constants.lifeRes. The icon follows the position rather than the data, so reordering the list
 * reorders the icons.
 */
package com.pribenix.weather.ui.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.pribenix.weather.R;
import com.pribenix.weather.model.Constants;
import com.pribenix.weather.model.entity.LifePointsBean;
import com.jess.arms.base.BaseHolder;

/**
 * <pre>
 *     desc   :指数详情
 * </pre>
 */
public class LifeItemHolder extends BaseHolder<LifePointsBean> {
  @BindView(R.id.title)
  AppCompatTextView title;
  @BindView(R.id.content)
  AppCompatTextView content;
  @BindView(R.id.icon)
  AppCompatImageView icon;
  private View itemView;

  public LifeItemHolder(View itemView) {
    super(itemView);
    this.itemView = itemView;
  }

  @Override
  public void setData(LifePointsBean data, int position) {
    title.setText(data.getName());
    content.setText(data.getValue());
    // Bounds check on the array index. With a 5-entry lifeRes, position 4 sets lifeRes[4], while
    // position 5 skips the call and leaves the image view unchanged.
    if (Constants.lifeRes.length>position){
      icon.setImageResource(Constants.lifeRes[position]);
    }
  }

  @Override
  protected void onRelease() {
    this.title = null;
    this.content = null;
    this.icon = null;
    this.itemView = null;
  }
}
