package com.synovan.tiktok.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.msdk.adapter.util.UIUtils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.nativeAd.TTNativeAdAppInfo;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.synovan.tiktok.R;
import com.synovan.tiktok.StringDecoder;
import com.synovan.tiktok.ads.FAdsBannerListenerImpl;
import com.synovan.tiktok.ads.FAdsNativeListener;
import com.synovan.tiktok.ads.FAdsNativeListenerImpl;
import com.synovan.tiktok.bi.track.FAdsEventClick;
import com.synovan.tiktok.bi.track.FAdsEventFail;
import com.synovan.tiktok.bi.track.FAdsEventImpression;
import com.synovan.tiktok.bi.track.FAdsEventInfo;
import com.synovan.tiktok.bi.track.FAdsEventInfo1;
import com.synovan.tiktok.bi.track.FAdsEventInventory;
import com.evlato.bi.Bi;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class NativeAdController implements GMDislikeCallback, GMNativeAdListener, GMNativeAdLoadCallback, GMNativeExpressAdListener, GMVideoListener {

    Context context;
    WeakReference<Context> contextRef;

    String slotId;
    String placementId;
    RelativeLayout container;
    FAdsNativeListener listener;

    GMUnifiedNativeAd unifiedAd;

    public NativeAdController(Context context, GMUnifiedNativeAd unifiedAd, RelativeLayout container, FAdsNativeListener listener, String placementId, String slotId) {
        this.context = context;
        this.contextRef = new WeakReference<>(this.context);
        this.listener = listener;

        this.placementId = placementId;
        this.slotId = slotId;

        this.unifiedAd = unifiedAd;

        this.container = container;
    }

    @Override
    public final void onAdLoaded(List<GMNativeAd> ads) {
        if (ads != null && !ads.isEmpty()) {
            GMNativeAd ad = ads.get(0);
            if (ad != null && container != null) {

                View adView = null;
                // pick the layout for the ad's image mode
                int layoutType = 0;

                if (ad != null && ad.isExpressAd()) {
                    layoutType = 6;
                } else if (ad != null) {
                    if (ad.getAdImageMode() == 2) {
                        layoutType = 2;
                    } else if (ad.getAdImageMode() == 3) {
                        layoutType = 3;
                    } else if (ad.getAdImageMode() == 4) {
                        layoutType = 1;
                    } else if (ad.getAdImageMode() == 5) {
                        layoutType = 4;
                    } else if (ad.getAdImageMode() == 16) {
                        layoutType = 5;
                    } else if (ad.getAdImageMode() == 15) {
                        layoutType = 7;
                    } else {
                        layoutType = 0;
                    }

                }

                switch (layoutType) {
                    case 1:
                        adView = createGroupView(null, ad);
                        break;
                    case 2:
                        adView = createSmallView(null, ad);
                        break;
                    case 3:
                        adView = createLargeView(null, ad);
                        break;
                    case 4:
                        adView = createLargeVideoView(null, ad);
                        break;
                    case 5:
                        adView = createVerticalView(null, ad);
                        break;
                    case 6:
                        adView = createExpressView(null, ad);
                        break;
                    case 7:
                        adView = createLargeVideoView(null, ad);
                        break;
                    default:
                        break;
                }

                if (adView != null) {
                    container.removeAllViews();
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                    container.addView(adView, layoutParams);
                } else {
                    reportLoadFailure();
                }

            } else {
                reportLoadFailure();
            }
        } else {
            reportLoadFailure();
        }
    }

    @Override
    public final void onAdLoadedFail(AdError error) {
        FAdsEventFail.track(
                StringDecoder.decode(""),
                slotId,
                placementId,
                getContextClassName(),
                getPlatformId(),
                error.thirdSdkErrorMessage,
                error.thirdSdkErrorCode + "",
                getRitId()
        );

        if (contextRef != null && contextRef.get() != null && listener != null) {
            listener.onAdFailed(error.message);
        }
    }

    @Override
    public final void onAdClick() {
        FAdsEventClick.track(
                StringDecoder.decode(""),
                slotId,
                placementId,
                getContextClassName(),
                getPlatformId()
        );

        if (contextRef != null && contextRef.get() != null && listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public final void onAdShow() {
        Bi.keyEventReport(1, placementId, getEcpm());

        FAdsEventImpression.track(getEcpm() / 1000,
                StringDecoder.decode(""),
                slotId,
                placementId,
                getContextClassName(),
                getPlatformId()
        );
        FAdsEventInfo.track(context, unifiedAd);
        FAdsEventInfo1.track(context, unifiedAd);

        if (contextRef != null && contextRef.get() != null && listener != null) {
            listener.onAdReady();
        }
    }

    @Override
    public final void onSelected(int position, String value) {
        if (container != null) {
            container.removeAllViews();
        }
        if (contextRef != null && contextRef.get() != null && listener != null) {
            if (listener instanceof FAdsBannerListenerImpl) {
                ((FAdsBannerListenerImpl) listener).onAdClose();
            }
        }
    }

    @Override
    public final void onShow() {

    }

    @Override
    public final void onCancel() {

    }

    @Override
    public final void onRefuse() {

    }

    @Override
    public final void onRenderFail(View view, String msg, int code) {
        FAdsEventFail.track(
                StringDecoder.decode(""),
                slotId,
                placementId,
                getContextClassName(),
                getPlatformId(),
                msg,
                String.valueOf(code),
                getRitId()
        );

        if (contextRef != null && contextRef.get() != null && listener != null) {
            this.listener.onAdFailed(msg);
        }
    }

    @Override
    public final void onRenderSuccess(float width, float height) {
        FAdsEventInventory.track(
                StringDecoder.decode(""),
                slotId,
                placementId,
                getContextClassName(),
                getPlatformId()
        );
        if (contextRef != null && contextRef.get() != null && listener != null) {
            if (listener instanceof FAdsNativeListenerImpl) {
                ((FAdsNativeListenerImpl) listener).onAdLoad();
            }
        }
    }

    @Override
    public final void onVideoStart() {

    }

    @Override
    public final void onVideoPause() {

    }

    @Override
    public final void onVideoResume() {

    }

    @Override
    public final void onVideoCompleted() {

    }

    @Override
    public final void onVideoError(AdError adError) {

    }

    private void reportLoadFailure() {
        FAdsEventFail.track(
                StringDecoder.decode(""),
                slotId,
                placementId,
                getContextClassName(),
                getPlatformId(),
                StringDecoder.decode(""),
                "",
                getRitId()
        );

        if (contextRef != null && contextRef.get() != null && listener != null) {
            listener.onAdFailed(StringDecoder.decode(""));
        }
    }

    private View createSmallView(View adView, final GMNativeAd ad) {
        adView = LayoutInflater.from(context).inflate(R.layout.listitem_ad_small_pic, null, false);

        final SmallPicHolder holder = new SmallPicHolder();
        holder.title = adView.findViewById(R.id.tv_listitem_ad_title);
        holder.source = adView.findViewById(R.id.tv_listitem_ad_source);
        holder.desc = adView.findViewById(R.id.tv_listitem_ad_desc);
        holder.image = adView.findViewById(R.id.iv_listitem_image);
        holder.icon = adView.findViewById(R.id.iv_listitem_icon);
        holder.dislike = adView.findViewById(R.id.iv_listitem_dislike);
        holder.creativeButton = adView.findViewById(R.id.btn_listitem_creative);
        holder.appInfo = adView.findViewById(R.id.app_info);
        holder.appName = adView.findViewById(R.id.app_name);
        holder.authorName = adView.findViewById(R.id.author_name);
        holder.packageSize = adView.findViewById(R.id.package_size);
        holder.permissionsUrl = adView.findViewById(R.id.permissions_url);
        holder.permissionsContent = adView.findViewById(R.id.permissions_content);
        holder.privacyAgreement = adView.findViewById(R.id.privacy_agreement);
        holder.versionName = adView.findViewById(R.id.version_name);

        holder.binder = new GMViewBinder.Builder(R.layout.listitem_ad_small_pic)
                .titleId(R.id.tv_listitem_ad_title)
                .sourceId(R.id.tv_listitem_ad_source)
                .descriptionTextId(R.id.tv_listitem_ad_desc)
                .mainImageId(R.id.iv_listitem_image)
                .logoLayoutId(R.id.tt_ad_logo)
                .callToActionId(R.id.btn_listitem_creative)
                .iconImageId(R.id.iv_listitem_icon)
                .build();

        adView.setTag(holder);

        bindAdView(adView, holder, ad, holder.binder);

        if (ad.getImageUrl() != null) {
            Glide.with(context).load(ad.getImageUrl()).into(holder.image);
        }

        return adView;
    }

    private View createLargeView(View adView, final GMNativeAd ad) {
        adView = LayoutInflater.from(context).inflate(R.layout.listitem_ad_large_pic, null, false);
        final LargePicHolder holder = new LargePicHolder();
        holder.title = adView.findViewById(R.id.tv_listitem_ad_title);
        holder.desc = adView.findViewById(R.id.tv_listitem_ad_desc);
        holder.source = adView.findViewById(R.id.tv_listitem_ad_source);
        holder.image = adView.findViewById(R.id.iv_listitem_image);
        holder.icon = adView.findViewById(R.id.iv_listitem_icon);
        holder.dislike = adView.findViewById(R.id.iv_listitem_dislike);
        holder.creativeButton = adView.findViewById(R.id.btn_listitem_creative);
        holder.logoLayout = adView.findViewById(R.id.tt_ad_logo);
        holder.appInfo = adView.findViewById(R.id.app_info);
        holder.appName = adView.findViewById(R.id.app_name);
        holder.authorName = adView.findViewById(R.id.author_name);
        holder.packageSize = adView.findViewById(R.id.package_size);
        holder.permissionsUrl = adView.findViewById(R.id.permissions_url);
        holder.permissionsContent = adView.findViewById(R.id.permissions_content);
        holder.privacyAgreement = adView.findViewById(R.id.privacy_agreement);
        holder.versionName = adView.findViewById(R.id.version_name);

        holder.binder = new GMViewBinder.Builder(R.layout.listitem_ad_large_pic)
                .titleId(R.id.tv_listitem_ad_title)
                .descriptionTextId(R.id.tv_listitem_ad_desc)
                .sourceId(R.id.tv_listitem_ad_source)
                .mainImageId(R.id.iv_listitem_image)
                .callToActionId(R.id.btn_listitem_creative)
                .logoLayoutId(R.id.tt_ad_logo)
                .iconImageId(R.id.iv_listitem_icon)
                .build();

        adView.setTag(holder);

        bindAdView(adView, holder, ad, holder.binder);

        if (ad.getImageUrl() != null) {
            Glide.with(context).load(ad.getImageUrl()).into(holder.image);
        }
        return adView;
    }

    private View createLargeVideoView(View adView, final GMNativeAd ad) {
        try {
            adView = LayoutInflater.from(context).inflate(R.layout.listitem_ad_large_video, null, false);
            final LargeVideoHolder holder = new LargeVideoHolder();

            holder.title = adView.findViewById(R.id.tv_listitem_ad_title);
            holder.desc = adView.findViewById(R.id.tv_listitem_ad_desc);
            holder.source = adView.findViewById(R.id.tv_listitem_ad_source);
            holder.videoContainer = adView.findViewById(R.id.iv_listitem_video);
            holder.icon = adView.findViewById(R.id.iv_listitem_icon);
            holder.dislike = adView.findViewById(R.id.iv_listitem_dislike);
            holder.creativeButton = adView.findViewById(R.id.btn_listitem_creative);
            holder.logoLayout = adView.findViewById(R.id.tt_ad_logo);
            holder.appInfo = adView.findViewById(R.id.app_info);
            holder.appName = adView.findViewById(R.id.app_name);
            holder.authorName = adView.findViewById(R.id.author_name);
            holder.packageSize = adView.findViewById(R.id.package_size);
            holder.permissionsUrl = adView.findViewById(R.id.permissions_url);
            holder.permissionsContent = adView.findViewById(R.id.permissions_content);
            holder.privacyAgreement = adView.findViewById(R.id.privacy_agreement);
            holder.versionName = adView.findViewById(R.id.version_name);

            holder.binder = new GMViewBinder.Builder(R.layout.listitem_ad_large_video)
                    .titleId(R.id.tv_listitem_ad_title)
                    .sourceId(R.id.tv_listitem_ad_source)
                    .descriptionTextId(R.id.tv_listitem_ad_desc)
                    .mediaViewIdId(R.id.iv_listitem_video)
                    .callToActionId(R.id.btn_listitem_creative)
                    .logoLayoutId(R.id.tt_ad_logo)
                    .iconImageId(R.id.iv_listitem_icon)
                    .build();

            adView.setTag(holder);
            ad.setVideoListener(this);
            bindAdView(adView, holder, ad, holder.binder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adView;
    }

    private View createVerticalView(View adView, final GMNativeAd ad) {
        adView = LayoutInflater.from(context).inflate(R.layout.listitem_ad_vertical_pic, null,
                false);
        final VerticalPicHolder holder = new VerticalPicHolder();

        holder.title = adView.findViewById(R.id.tv_listitem_ad_title);
        holder.desc = adView.findViewById(R.id.tv_listitem_ad_desc);
        holder.source = adView.findViewById(R.id.tv_listitem_ad_source);
        holder.image = adView.findViewById(R.id.iv_listitem_image);
        holder.icon = adView.findViewById(R.id.iv_listitem_icon);
        holder.dislike = adView.findViewById(R.id.iv_listitem_dislike);
        holder.creativeButton = adView.findViewById(R.id.btn_listitem_creative);
        holder.logoLayout = adView.findViewById(R.id.tt_ad_logo);
        holder.appInfo = adView.findViewById(R.id.app_info);
        holder.appName = adView.findViewById(R.id.app_name);
        holder.authorName = adView.findViewById(R.id.author_name);
        holder.packageSize = adView.findViewById(R.id.package_size);
        holder.permissionsUrl = adView.findViewById(R.id.permissions_url);
        holder.permissionsContent = adView.findViewById(R.id.permissions_content);
        holder.privacyAgreement = adView.findViewById(R.id.privacy_agreement);
        holder.versionName = adView.findViewById(R.id.version_name);

        holder.binder = new GMViewBinder.Builder(R.layout.listitem_ad_vertical_pic)
                .titleId(R.id.tv_listitem_ad_title)
                .descriptionTextId(R.id.tv_listitem_ad_desc)
                .mainImageId(R.id.iv_listitem_image)
                .iconImageId(R.id.iv_listitem_icon)
                .callToActionId(R.id.btn_listitem_creative)
                .sourceId(R.id.tv_listitem_ad_source)
                .logoLayoutId(R.id.tt_ad_logo)
                .build();

        adView.setTag(holder);
        bindAdView(adView, holder, ad, holder.binder);

        if (ad.getImageUrl() != null) {
            Glide.with(context).load(ad.getImageUrl()).into(holder.image);
        }
        return adView;
    }

    private String getContextClassName() {
        if (context == null) {
            return "";
        }
        return context.getClass().getName();
    }

    private static String formatPermissionMap(Map<String, String> map) {
        if (map == null) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (String permission : map.keySet()) {
            String description = map.get(permission);
            stringBuffer.append(permission + StringDecoder.decode("") + description + " \n");
        }
        return stringBuffer.toString();
    }

    static class BaseHolder {
        ImageView dislike;
        Button creativeButton;
        TextView title;
        TextView desc;
        TextView source;
        ImageView icon;
        RelativeLayout logoLayout;
        LinearLayout appInfo;
        TextView appName;
        TextView authorName;
        TextView packageSize;
        TextView permissionsUrl;
        TextView permissionsContent;
        TextView privacyAgreement;
        TextView versionName;

        GMViewBinder binder;
    }

    static final class SmallPicHolder extends BaseHolder {

        ImageView image;
    }

    static final class LargePicHolder extends BaseHolder {

        ImageView image;
    }

    static final class VerticalPicHolder extends BaseHolder {

        ImageView image;
    }

    static final class LargeVideoHolder extends BaseHolder {

        FrameLayout videoContainer;
    }

    static final class GroupPicHolder extends BaseHolder {

        ImageView image1;
        ImageView image2;
        ImageView image3;
    }

    static final class ExpressHolder {
        FrameLayout expressContainer;
    }

    private View createGroupView(View adView, final GMNativeAd ad) {
        adView = LayoutInflater.from(context).inflate(R.layout.listitem_ad_group_pic, null, false);
        final GroupPicHolder holder = new GroupPicHolder();
        holder.title = adView.findViewById(R.id.tv_listitem_ad_title);
        holder.source = adView.findViewById(R.id.tv_listitem_ad_source);
        holder.desc = adView.findViewById(R.id.tv_listitem_ad_desc);
        holder.image1 = adView.findViewById(R.id.iv_listitem_image1);
        holder.image2 = adView.findViewById(R.id.iv_listitem_image2);
        holder.image3 = adView.findViewById(R.id.iv_listitem_image3);
        holder.icon = adView.findViewById(R.id.iv_listitem_icon);
        holder.dislike = adView.findViewById(R.id.iv_listitem_dislike);
        holder.creativeButton = adView.findViewById(R.id.btn_listitem_creative);
        holder.logoLayout = adView.findViewById(R.id.tt_ad_logo);
        holder.appInfo = adView.findViewById(R.id.app_info);
        holder.appName = adView.findViewById(R.id.app_name);
        holder.authorName = adView.findViewById(R.id.author_name);
        holder.packageSize = adView.findViewById(R.id.package_size);
        holder.permissionsUrl = adView.findViewById(R.id.permissions_url);
        holder.permissionsContent = adView.findViewById(R.id.permissions_content);
        holder.privacyAgreement = adView.findViewById(R.id.privacy_agreement);
        holder.versionName = adView.findViewById(R.id.version_name);

        GMViewBinder viewBinder = new GMViewBinder.Builder(R.layout.listitem_ad_group_pic)
                .titleId(R.id.tv_listitem_ad_title)
                .descriptionTextId(R.id.tv_listitem_ad_desc)
                .sourceId(R.id.tv_listitem_ad_source)
                .mainImageId(R.id.iv_listitem_image1)
                .logoLayoutId(R.id.tt_ad_logo)
                .callToActionId(R.id.btn_listitem_creative)
                .iconImageId(R.id.iv_listitem_icon)
                .build();
        holder.binder = viewBinder;

        adView.setTag(holder);
        bindAdView(adView, holder, ad, viewBinder);

        if (ad.getImageList() == null || ad.getImageList().size() < 3) {
        } else {
            String imageUrl = ad.getImageList().get(0);
            String imageUrl2 = ad.getImageList().get(1);
            String imageUrl3 = ad.getImageList().get(2);
            if (imageUrl != null) {
                Glide.with(context).load(imageUrl).into(holder.image1);
            }
            if (imageUrl2 != null) {
                Glide.with(context).load(imageUrl2).into(holder.image2);
            }
            if (imageUrl3 != null) {
                Glide.with(context).load(imageUrl3).into(holder.image3);
            }
        }

        return adView;
    }

    private View createExpressView(View adView, final GMNativeAd ad) {
        try {
            adView = LayoutInflater.from(context).inflate(R.layout.listitem_ad_native_express, null, false);
            final ExpressHolder holder = new ExpressHolder();
            holder.expressContainer = adView.findViewById(R.id.iv_listitem_express);
            adView.setTag(holder);
            if (ad.hasDislike()) {
                ad.setDislikeCallback((Activity) context, this);
            }

            ad.setNativeAdListener(new GMNativeExpressAdListener() {
                @Override
                public void onAdClick() {
                    NativeAdController.this.onAdClick();
                }

                @Override
                public void onAdShow() {
                    NativeAdController.this.onAdShow();
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    NativeAdController.this.onRenderFail(view, msg, code);
                }

                @Override
                public void onRenderSuccess(float width, float height) {
                    NativeAdController.this.onRenderSuccess(width, height);
                    if (holder.expressContainer != null) {
                        View adView = ad.getExpressView();

                        int w;
                        int h;

                        if (width == -1 && height == -2) {
                            w = FrameLayout.LayoutParams.MATCH_PARENT;
                            h = FrameLayout.LayoutParams.WRAP_CONTENT;
                        } else {
                            // full screen width, height scaled to the rendered aspect ratio
                            w = UIUtils.getScreenWidth(context);
                            h = (int) (w * height / width);
                        }

                        if (adView != null) {
                            if (adView != null) {
                                ViewParent parent = adView.getParent();
                                if (parent instanceof ViewGroup) {
                                    ((ViewGroup) parent).removeView(adView);
                                }
                            }
                            ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(w, h);
                            holder.expressContainer.removeAllViews();
                            holder.expressContainer.addView(adView, params);
                        }
                    }
                }
            });

            ad.setVideoListener(this);

            ad.render();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return adView;
    }

    private void bindAdView(View root, final BaseHolder holder, final GMNativeAd ad, GMViewBinder binder) {

        if (ad.hasDislike()) {
            final GMAdDislike dislike = ad.getDislikeDialog((Activity) context);
            holder.dislike.setVisibility(View.VISIBLE);
            holder.dislike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dislike.showDislikeDialog();
                    dislike.setDislikeCallback(NativeAdController.this);
                }
            });
        } else {
            if (holder.dislike != null) {
                holder.dislike.setVisibility(View.GONE);
            }
        }

        bindAppInfo(ad, holder);

        ad.setNativeAdListener(this);

        List<View> clickViews = new ArrayList<>();
        clickViews.add(root);
        clickViews.add(holder.source);
        clickViews.add(holder.title);
        clickViews.add(holder.desc);
        clickViews.add(holder.icon);

        if (holder instanceof LargePicHolder) {
            clickViews.add(((LargePicHolder) holder).image);
        } else if (holder instanceof SmallPicHolder) {
            clickViews.add(((SmallPicHolder) holder).image);
        } else if (holder instanceof VerticalPicHolder) {
            clickViews.add(((VerticalPicHolder) holder).image);
        } else if (holder instanceof LargeVideoHolder) {
            clickViews.add(((LargeVideoHolder) holder).videoContainer);
        } else if (holder instanceof GroupPicHolder) {
            clickViews.add(((GroupPicHolder) holder).image1);
            clickViews.add(((GroupPicHolder) holder).image2);
            clickViews.add(((GroupPicHolder) holder).image3);
        }

        List<View> creativeClickViews = new ArrayList<>();
        creativeClickViews.add(holder.creativeButton);
        ad.registerView((ViewGroup) root, clickViews, creativeClickViews, binder);

        holder.title.setText(ad.getTitle());
        holder.desc.setText(ad.getDescription());
        holder.source.setText(TextUtils.isEmpty(ad.getSource()) ? StringDecoder.decode("") : ad.getSource());

        String iconUrl = ad.getIconUrl();
        if (iconUrl != null) {
            Glide.with(context).load(iconUrl).into(holder.icon);
        }

        Button btn = holder.creativeButton;
        switch (ad.getInteractionType()) {
            case 2:
            case 3: {
                btn.setVisibility(View.VISIBLE);
                btn.setText(TextUtils.isEmpty(ad.getActionText()) ? StringDecoder.decode("") : ad.getActionText());
            }
            break;
            case 4: {
                btn.setVisibility(View.VISIBLE);
                btn.setText(TextUtils.isEmpty(ad.getActionText()) ? StringDecoder.decode("") : ad.getActionText());
            }
            break;
            case 5: {
                btn.setVisibility(View.VISIBLE);
                btn.setText(StringDecoder.decode(""));
            }
            break;
            default: {
                btn.setVisibility(View.GONE);
            }
            break;
        }
    }

    private static void bindAppInfo(GMNativeAd ad, BaseHolder holder) {
        if (holder == null) {
            return;
        }
        if (ad == null || ad.getNativeAdAppInfo() == null) {
            holder.appInfo.setVisibility(View.GONE);
        } else {
            holder.appInfo.setVisibility(View.VISIBLE);
            TTNativeAdAppInfo appInfo = ad.getNativeAdAppInfo();
            holder.appName.setText(StringDecoder.decode("") + appInfo.getAppName());
            holder.authorName.setText(StringDecoder.decode("") + appInfo.getAuthorName());
            holder.packageSize.setText(StringDecoder.decode("") + appInfo.getPackageSizeBytes());
            holder.permissionsUrl.setText(StringDecoder.decode("") + appInfo.getPermissionsUrl());
            holder.privacyAgreement.setText(StringDecoder.decode("") + appInfo.getPrivacyAgreement());
            holder.versionName.setText(StringDecoder.decode("") + appInfo.getVersionName());
            holder.permissionsContent.setText(StringDecoder.decode("") + formatPermissionMap(appInfo.getPermissionsMap()));
        }
    }

    private String getPlatformId() {
        if (unifiedAd == null) {
            return "";
        }

        return unifiedAd.getAdNetworkPlatformId() + "";
    }

    private String getRitId() {
        if (unifiedAd == null) {
            return "";
        }

        return unifiedAd.getAdNetworkRitId();
    }

    private double getEcpm() {
        if (unifiedAd == null) {
            return 0;
        }

        double ecpm = 0;
        if (!TextUtils.isEmpty(unifiedAd.getPreEcpm())) {
            ecpm = Double.parseDouble(unifiedAd.getPreEcpm()) / 100;
        }

        return ecpm;
    }
}
