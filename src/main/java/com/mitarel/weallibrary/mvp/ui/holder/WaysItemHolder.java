/*
 * Binds a WaysEntity to a list row by showing its name's display text and its icon resource, and
 * marks the selected row with a visible check image and a highlighted border behind the image. The
 * constructor looks up the row's child views once. setData rewrites all four of them on every
 * bind, and onRelease drops the references afterwards.
 */
package com.mitarel.weallibrary.mvp.ui.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.mitarel.weallibrary.R;
import com.mitarel.weallibrary.mvp.model.entity.WaysEntity;
import com.mitarel.weallibrary.mvp.ui.adapter.wrapper.BaseHolder;

public class WaysItemHolder extends BaseHolder<WaysEntity> {
    private AppCompatTextView name;
    private AppCompatImageView icon;
    private LinearLayout imageLayout;
    private AppCompatImageView ok;
    private View view;

    public WaysItemHolder(View itemView) {
        super(itemView);
        view = itemView;
        name = view.findViewById(R.id.name);
        icon = view.findViewById(R.id.icon);
        ok = view.findViewById(R.id.ok);
        imageLayout = view.findViewById(R.id.imageLayout);
    }

    @Override
    public void setData(WaysEntity data, int position) {
        name.setText(data.getName().getDisplayName());
        // -1 means no icon. The image is cleared rather than left alone, so a recycled row never
        // keeps the icon of the item it showed before.
        if (data.getRes() != -1) {
            icon.setImageResource(data.getRes());
        } else {
            icon.setImageDrawable(null);
        }
        // The check mark and the border both follow the same select flag. A selected row shows ok
        // over border_coins_true, and an unselected row hides ok and uses border_coins.
        ok.setVisibility(data.isSelect() ? View.VISIBLE : View.GONE);
        imageLayout.setBackground(ContextCompat.getDrawable(view.getContext(),
                data.isSelect() ? R.drawable.border_coins_true : R.drawable.border_coins));
    }

    @Override
    protected void onRelease() {
        // Nulls every cached view so the holder keeps no reference to the row after release;
        // setData would throw if called after this.
        this.name = null;
        this.imageLayout = null;
        this.icon = null;
        this.ok = null;
        this.view = null;
    }
}
