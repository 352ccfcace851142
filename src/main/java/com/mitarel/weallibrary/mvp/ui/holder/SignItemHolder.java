/*
 * Binds one day of a check-in strip. Every visual comes from the Sign constant named by the
 * record's points status. UN_TAKE days show that state's display name on a highlighted background,
 * and other days show their 1-based day number. The icon tells REWARD, COMPLETED and other states
 * apart, and REWARD days have no points text. The left margin depends only on position.
 */
package com.mitarel.weallibrary.mvp.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.mitarel.weallibrary.R;
import com.mitarel.weallibrary.enums.Sign;
import com.mitarel.weallibrary.mvp.model.entity.CheckinRecordsBean;
import com.mitarel.weallibrary.mvp.ui.adapter.wrapper.BaseHolder;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SignItemHolder extends BaseHolder<CheckinRecordsBean> {
    private AppCompatTextView content, point;
    private AppCompatImageView image;
    private LinearLayout imageLayout;
    private View view;

    public SignItemHolder(View itemView) {
        super(itemView);
        this.view = itemView;
        image = itemView.findViewById(R.id.image);
        content = itemView.findViewById(R.id.content);
        imageLayout = itemView.findViewById(R.id.imageLayout);
        point = itemView.findViewById(R.id.point);
    }

    @Override
    public void setData(CheckinRecordsBean data, int position) {
        // Day labels are 1-based: position 0 formats 1 into task_day and position 6 formats 7; the
        // status must be an exact Sign name, or valueOf throws.
        content.setText(Sign.valueOf(data.getPointsInfo().getPointsStatus()) == Sign.UN_TAKE
                ? Sign.UN_TAKE.getDisplayName()
                : String.format(itemView.getContext().getString(R.string.task_day), (position+1)));
        // The cast requires imageLayout's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageLayout.getLayoutParams();
        // The first item gets a 0dp left margin and every other item 2dp, converted to pixels with
        // AutoSizeUtils; margins are set on each bind so a recycled view does not keep the old
        // value.
        layoutParams.setMargins(AutoSizeUtils.dp2px(view.getContext(), position == 0 ? 0.0f:2.0f), 0, 0, 0);
        imageLayout.setLayoutParams(layoutParams);
        // REWARD shows the gift icon, COMPLETED the signed icon, and every other status the plain
        // sign icon.
        image.setImageResource(Sign.valueOf(data.getPointsInfo().getPointsStatus()) == Sign.REWARD
                ?R.drawable.icon_gift:(Sign.valueOf(data.getPointsInfo().getPointsStatus()) == Sign.COMPLETED
                ?R.drawable.icon_signed: R.drawable.icon_sign));
        content.setBackgroundResource(Sign.valueOf(data.getPointsInfo().getPointsStatus()) == Sign.UN_TAKE
                ? R.drawable.sign_text_bg
                : R.drawable.placeholder);
        content.setTextColor(ContextCompat.getColor(view.getContext(), Sign.valueOf(data.getPointsInfo().getPointsStatus()) == Sign.UN_TAKE
                        ? R.color.white
                        : R.color.gray_666666));

        // REWARD days show empty text; other days show getPoint() as a string.
        point.setText(Sign.valueOf(data.getPointsInfo().getPointsStatus()) == Sign.REWARD
                ?"": String.valueOf(data.getPointsInfo().getPoint()));
    }

    @Override
    protected void onRelease() {
        this.content = null;
        this.image = null;
        this.imageLayout = null;
        this.view = null;
        this.point = null;
    }
}
