/*
 * Renders one day of a check-in strip from that day's points status. Every expression parses
 * getPointsStatus into the Sign enum with valueOf, so a status matching no constant throws. The
 * label, icon, label background and text color are each chosen from that same status. A left
 * margin separates every day after the first.
 */
package com.pribenix.weather.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.pribenix.weather.R;
import com.pribenix.weather.model.entity.CheckinRecordsBean;
import com.pribenix.weather.ui.di.enums.Sign;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SignItemHolder extends BaseHolder<CheckinRecordsBean> {
  @BindView(R.id.content)
  AppCompatTextView content;
  @BindView(R.id.image)
  AppCompatImageView image;
  @BindView(R.id.imageLayout)
  LinearLayout imageLayout;
  private AppComponent mAppComponent;


  public SignItemHolder(View itemView) {
    super(itemView);
    this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
  }

  @Override
  public void setData(CheckinRecordsBean data, int position) {
    // UN_TAKE shows its own display name. TOMORROW_TAKE and REWARD both show TOMORROW_TAKE's
    // display name. Any other status shows task_day formatted with a one-based day, so position 2
    // gives day 3.
    content.setText(Sign.valueOf(data.getPointsInfo().getPointsStatus())==Sign.UN_TAKE? Sign.UN_TAKE.getDisplayName() : ((Sign.valueOf(data.getPointsInfo().getPointsStatus())==Sign.TOMORROW_TAKE
            || Sign.valueOf(data.getPointsInfo().getPointsStatus())==Sign.REWARD)?Sign.TOMORROW_TAKE.getDisplayName():String.format(mAppComponent.application().getString(R.string.task_day),position+1)));
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageLayout.getLayoutParams();
    // The margin is 0 dp for the first day and 2 dp for every later day, converted to pixels. The
    // cast above assumes imageLayout sits inside a RelativeLayout.
    layoutParams.setMargins(AutoSizeUtils.dp2px(mAppComponent.application(),position==0?0:2),0,0,0);
    imageLayout.setLayoutParams(layoutParams);
    // UN_TAKE and TOMORROW_TAKE share icon_sign, REWARD shows icon_gift, and COMPLETED shows
    // icon_signed. Any other status falls back to placeholder.
    image.setImageResource(Sign.valueOf(data.getPointsInfo().getPointsStatus())==Sign.UN_TAKE? R.drawable.icon_sign  : (Sign.valueOf(data.getPointsInfo().getPointsStatus())==Sign.REWARD? R.drawable.icon_gift  : ( Sign.valueOf(data.getPointsInfo().getPointsStatus())==Sign.COMPLETED? R.drawable.icon_signed:(Sign.valueOf(data.getPointsInfo().getPointsStatus())==Sign.TOMORROW_TAKE?R.drawable.icon_sign:R.drawable.placeholder))));
    // The three pending statuses, UN_TAKE, TOMORROW_TAKE and REWARD, get sign_text_bg, and the
    // next statement gives them white text. Every other status gets the placeholder background and
    // gray_666666 text.
    content.setBackgroundResource(Sign.valueOf(data.getPointsInfo().getPointsStatus())==Sign.UN_TAKE||Sign.valueOf(data.getPointsInfo().getPointsStatus())==Sign.TOMORROW_TAKE ||Sign.valueOf(data.getPointsInfo().getPointsStatus())==Sign.REWARD? R.drawable.sign_text_bg  : R.drawable.placeholder);
    content.setTextColor(ContextCompat.getColor(mAppComponent.application(),Sign.valueOf(data.getPointsInfo().getPointsStatus())!=Sign.UN_TAKE&&Sign.valueOf(data.getPointsInfo().getPointsStatus())!=Sign.TOMORROW_TAKE
            &&Sign.valueOf(data.getPointsInfo().getPointsStatus())!=Sign.REWARD? R.color.gray_666666 :R.color.white ));
  }

  @Override
  protected void onRelease() {
    this.content = null;
    this.image = null;
    this.imageLayout = null;
    this.mAppComponent = null;
  }
}
