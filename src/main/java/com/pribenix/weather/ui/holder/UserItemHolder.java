package com.pribenix.weather.ui.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.pribenix.weather.R;
import com.pribenix.weather.app.MyConfigImpl;
import com.pribenix.weather.model.entity.User;

/**
 * One user row: avatar and login name.
 */
public class UserItemHolder extends BaseHolder<User> {
    @BindView(R.id.avatar)
    AppCompatImageView avatar;
    @BindView(R.id.name)
    AppCompatTextView name;
    private AppComponent mAppComponent;

    public UserItemHolder(View itemView) {
        super(itemView);
        // The AppComponent is taken from the item view's context for its image loader.
        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
    }

    @Override
    public void setData(User data, int position) {
        // data must not be null; its login and avatar URL are read without a check.
        name.setText(data.getLogin());
        mAppComponent.imageLoader().loadImage(itemView.getContext(), MyConfigImpl.builder()
                .url(data.getAvatarUrl())
                .imageView(avatar)
                .build());
    }

    @Override
    protected void onRelease() {
        // The references are dropped on release, so setData after this would throw.
        this.avatar = null;
        this.name = null;
        this.mAppComponent = null;
    }
}
