package com.synovan.tiktok.view.baidu;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.synovan.tiktok.R;
import com.synovan.tiktok.StringDecoder;
import com.synovan.tiktok.model.AdChannel;
import com.synovan.tiktok.util.PrefUtils;
import com.synovan.tiktok.util.DownloadPolicy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

@Deprecated
public class FAdsBaiduNative extends RelativeLayout {

    private Context mContext;

    private ListView listView;

    private MyAdapter adapter;
    private TextView loading;
    private RefreshAndLoadMoreView mRefreshLoadView;

    private List<IBasicCPUData> nrAdList = new ArrayList<>();

    private int mPageIndex = 1;
    private NativeCPUManager mCpuManager;
    private AdChannel mChannel;

    public FAdsBaiduNative(Context context) {
        super(context);
        init(context);
    }

    public FAdsBaiduNative(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FAdsBaiduNative(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        View v = LayoutInflater.from(context).inflate(R.layout.baidu_item, null);
        loading = v.findViewById(R.id.loading);
        mRefreshLoadView = v.findViewById(R.id.native_list_view);
        mRefreshLoadView.setLoadAndRefreshListener(new RefreshAndLoadMoreView.LoadAndRefreshListener() {
            @Override
            public void onLoadMore() {
                mPageIndex += 1;
                loadAd(mPageIndex);
            }

            @Override
            public void onRefresh() {
                mPageIndex += 1;
                loadAd(mPageIndex);
            }
        });
        listView = mRefreshLoadView.getListView();

        listView.setCacheColorHint(Color.WHITE);//设置拖动时背景为白色
        adapter = new MyAdapter(context);
        adapter.setStyleParam(Color.WHITE, 18);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                IBasicCPUData adItem = nrAdList.get(position);
                adItem.handleClick(view);
            }
        });
        this.addView(v);
    }


    private void loadAd(int pageIndex) {
        CPUAdRequest.Builder builder = new CPUAdRequest.Builder();
        builder.setDownloadAppConfirmPolicy(DownloadPolicy.isConfirmRequired() ? 2 : 3);


        // 设置个性化用户标签
        String userId = PrefUtils.getString(StringDecoder.decode(""));
        if (TextUtils.isEmpty(userId)) {
            userId = UUID.randomUUID().toString().replace(StringDecoder.decode(""), "").substring(0, 16);
            PrefUtils.putString(StringDecoder.decode(""), userId);
        }
        builder.setCustomUserId(userId);

        // 设置落地页点击后展现的字体样式
        int fontSize = PrefUtils.getInt(StringDecoder.decode(""));
        if (fontSize <= 0 || fontSize > 12) {
            if (fontSize > 38) {
                builder.setLpFontSize(CpuLpFontSize.XX_LARGE);
            } else if (fontSize > 28) {
                builder.setLpFontSize(CpuLpFontSize.EXTRA_LARGE);
            } else if (fontSize > 18) {
                builder.setLpFontSize(CpuLpFontSize.LARGE);
            } else {
                builder.setLpFontSize(CpuLpFontSize.REGULAR);
            }
        } else {
            builder.setLpFontSize(CpuLpFontSize.SMALL);
        }

        // 开启或关闭点击内容落地页时的深色浏览模式
        builder.setLpDarkMode(false);

        mCpuManager.setRequestParameter(builder.build());
        mCpuManager.setRequestTimeoutMillis(5000);
        mCpuManager.loadAd(pageIndex, mChannel.channelId, true);
    }

    public void initAds(Context mContext, String adPlacementId, AdChannel adChannel) {
        mChannel = adChannel;
        mCpuManager = new NativeCPUManager(mContext, adPlacementId, new FAdsBaiduManagerListener());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 首次显示或列表为空时加载第一页
        if (mPageIndex == 1 || nrAdList.isEmpty()) {
            loading.setVisibility(VISIBLE);
            loadAd(mPageIndex);
        }
    }

    public class FAdsBaiduManagerListener implements NativeCPUManager.CPUAdListener {

        @Override
        public void onAdLoaded(List<IBasicCPUData> list) {

            if (mRefreshLoadView.isRefreshing()) {
                nrAdList.clear();
            }
            if (list != null && list.size() > 0) {
                nrAdList.addAll(list);
            }
            adapter.notifyDataSetChanged();
            if (mPageIndex == 1 || nrAdList.isEmpty()) {
                loading.setVisibility(GONE);
                showAd();
            }
            mRefreshLoadView.onLoadFinish();
        }

        @Override
        public void onAdError(String error, int code) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + code + StringDecoder.decode("") + error);
            mRefreshLoadView.onLoadFinish();
        }

        @Override
        public void onLpCustomEventCallBack(HashMap<String, Object> extData) {
        }

        @Override
        public void onExitLp() {
        }

        @Override
        public void onVideoDownloadSuccess() {
        }

        @Override
        public void onVideoDownloadFailed() {
        }

        @Override
        public void onDisLikeAdClick(int position, String reason) {
        }
    }

    public void showAd() {
        listView.setAdapter(adapter);
    }

    class MyAdapter extends BaseAdapter {
        LayoutInflater inflater;
        AQuery aq;
        private int bg = Color.WHITE;  // 设置默认背景色为白色背景
        private int textSize = 18;     // 设置默认文字大小为18


        public MyAdapter(Context context) {
            inflater = (LayoutInflater) context.getSystemService(StringDecoder.decode(""));
            aq = new AQuery(context);
        }

        @Override
        public int getCount() {
            return nrAdList.size();
        }

        @Override
        public IBasicCPUData getItem(int position) {
            return nrAdList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {

            final IBasicCPUData bdNrAd = getItem(position);

            if (view == null) {
                viewGroup = (ViewGroup) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.feed_native_listview_item, null);
                view = viewGroup;
            } else {
                viewGroup = (ViewGroup) view;
                viewGroup.removeAllViews();
            }


            NativeCPUView cpuView = new NativeCPUView(mContext);

            // 设置背景色和title字体大小
            int cfgTextSize = PrefUtils.getInt(StringDecoder.decode(""));    // 获取配置的文字大小
            textSize = cfgTextSize != 0 ? cfgTextSize : textSize;
            cpuView.setAttribute(bg, textSize);
            if (cpuView.getParent() != null) {
                ViewGroup vg = (ViewGroup) (cpuView.getParent());
                vg.removeView(cpuView);
            }
            cpuView.setItemData(bdNrAd, aq);
            viewGroup.addView(cpuView);
            bdNrAd.onImpression(view);
            return view;
        }

        /**
         * 修改信息流背景色和文字大小
         */
        public void setStyleParam(int bg, int textSize) {
            this.bg = bg;
            this.textSize = textSize;
            notifyDataSetChanged();
        }
    }

}
