package app.ads.adx.feeds;

import android.app.Activity;
import android.os.Bundle;

import com.synovan.tiktok.model.AdChannel;
import com.synovan.tiktok.view.baidu.FAdsBaiduView;

/**
 * The full-screen news feed AdsLauncher opens; closing it tells AdsLauncher.
 */
public class FeedsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int index = getIntent().getIntExtra(AdsLauncher.EXTRA_INDEX, -1);
        AdChannel[] channels = AdChannel.values();
        FAdsBaiduView feed = new FAdsBaiduView(this);
        feed.showFeed(getIntent().getStringExtra(AdsLauncher.EXTRA_PLACEMENT_ID),
                index >= 0 && index < channels.length ? channels[index] : AdChannel.RECOMMEND);
        setContentView(feed);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            AdsLauncher.onClosed(getIntent().getStringExtra(AdsLauncher.EXTRA_REQUEST));
        }
    }
}
