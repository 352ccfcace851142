/*
 * Shows one WaysEntity in a list row: its display name, an optional icon, and a selected state
 * marked by a check image and a bordered background. The constructor caches the AppComponent taken
 * from the item view's context, so setData can load drawables through the application. onRelease
 * drops the view references and that component.
 */
package com.pribenix.weather.ui.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.pribenix.weather.R;
import com.pribenix.weather.model.entity.WaysEntity;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class WaysItemHolder extends BaseHolder<WaysEntity> {

  @BindView(R.id.name) AppCompatTextView name;
  @BindView(R.id.imageLayout) LinearLayout imageLayout;
  @BindView(R.id.icon) AppCompatImageView icon;
  @BindView(R.id.ok) AppCompatImageView ok;

  private AppComponent mAppComponent;

  public WaysItemHolder(View itemView) {
    super(itemView);

    mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
  }

  @Override
  public void setData(WaysEntity data, int position) {
    name.setText(data.getName().getDisplayName());

    // A res of -1 means there is no icon, and the image view then keeps the image it already
    // holds.
    if (data.getRes() != -1){
      icon.setImageResource(data.getRes());
    }

    // The check image is shown only for a selected entity and removed from layout otherwise.
    ok.setVisibility(data.isSelect() ? View.VISIBLE : View.GONE);
    // Selection picks between border_coins_true and border_coins, so both states set a background
    // and a recycled row never keeps the other state's border.
    imageLayout.setBackground(ContextCompat.getDrawable(mAppComponent.application(), data.isSelect() ?
        R.drawable.border_coins_true : R.drawable.border_coins));
  }

  @Override protected void onRelease() {
    this.name = null;
    this.imageLayout = null;
    this.icon = null;
    this.ok = null;

    this.mAppComponent = null;
  }
}
