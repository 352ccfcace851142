package com.synovan.tiktok.view.baidu;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

/**
 * One row of the Baidu news feed: the item's title, up to three pictures and its source.
 */
public class NativeCPUView extends LinearLayout {
    private static final int MAX_IMAGES = 3;

    private final TextView title;
    private final LinearLayout images;
    private final TextView author;

    public NativeCPUView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int padding = dp(12);
        setPadding(padding, padding, padding, padding);
        title = new TextView(context);
        title.setMaxLines(2);
        title.setEllipsize(TextUtils.TruncateAt.END);
        addView(title);
        images = new LinearLayout(context);
        addView(images, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        author = new TextView(context);
        author.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        addView(author);
    }

    /**
     * The row's background colour and the title's size in sp.
     */
    public void setAttribute(int bg, int textSize) {
        setBackgroundColor(bg);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public void setItemData(IBasicCPUData data, AQuery aq) {
        title.setText(data.getTitle());
        author.setText(data.getAuthor());
        // Cleared first, so new data replaces the pictures instead of adding to them.
        images.removeAllViews();
        List<String> urls = data.getImageUrls();
        // A null list counts as none, and more than MAX_IMAGES are cut, e.g. five urls show three.
        int count = urls == null ? 0 : Math.min(urls.size(), MAX_IMAGES);
        images.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        for (int i = 0; i < count; i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Width 0 with weight 1 shares the row evenly. A lone picture is 180dp tall; several
            // are 80dp each.
            LayoutParams params = new LayoutParams(0, dp(count == 1 ? 180 : 80), 1);
            // Only the pictures after the first get a 4dp gap on their left.
            params.setMargins(i == 0 ? 0 : dp(4), dp(6), 0, dp(6));
            images.addView(image, params);
            aq.id(image).image(urls.get(i));
        }
    }

    private int dp(int value) {
        // Truncates, e.g. 12dp at density 2.75 gives 33px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
