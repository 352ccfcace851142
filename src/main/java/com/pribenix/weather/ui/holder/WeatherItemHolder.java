/*
 * Shows one WeatherEntity in a list row: the entity's name as text and, when it is selected, a
 * highlighted background on the image layout. The AppComponent taken from the item view's context
 * supplies the application used to load that drawable. onRelease nulls the views and the
 * component.
 */
package com.pribenix.weather.ui.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.pribenix.weather.R;
import com.pribenix.weather.model.entity.WeatherEntity;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class WeatherItemHolder extends BaseHolder<WeatherEntity> {

  @BindView(R.id.image) AppCompatImageView image;
  @BindView(R.id.content) AppCompatTextView content;
  @BindView(R.id.imageLayout) LinearLayout imageLayout;

  private AppComponent mAppComponent;

  public WeatherItemHolder(View itemView) {
    super(itemView);

    mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
  }

  @Override
  public void setData(WeatherEntity data, int position) {
    content.setText(data.getName());

    // An unselected row gets a null background, which also clears a highlight left on a recycled
    // row.
    imageLayout.setBackground(data.isSelect() ? ContextCompat
        .getDrawable(mAppComponent.application(), R.drawable.shape_weather_true) : null);
  }

  @Override protected void onRelease() {
    this.content = null;
    this.image = null;
    this.imageLayout = null;

    this.mAppComponent = null;
  }
}
