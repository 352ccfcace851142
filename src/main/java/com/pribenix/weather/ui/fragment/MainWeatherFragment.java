/*
 * Drives the home weather screen: a ViewPager of per-city pages fed by the injected adapter, a
 * page indicator, a location label and a background image with an optional blur mask. The
 * presenter calls back into setContent, setBg, setPagerSize and setCurrentPosition, and each page
 * selection is passed back to it through setLocationName. Messages passed to setData reload the
 * cities or start shake and photo tasks. A photo task keeps its TaskEntity so that, once a camera
 * or gallery image is picked, the image is shown blurred, saved against the current background's
 * area, and the task's points are requested. The current page index is shared by setData and the
 * "tom" event handler, which both act on that page.
 */
package com.pribenix.weather.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribenix.weather.R;
import com.pribenix.weather.app.GlideEngine;
import com.pribenix.weather.app.MyConfigImpl;
import com.pribenix.weather.app.utils.Utils;
import com.pribenix.weather.contract.MainWeatherContract;
import com.pribenix.weather.db.bean.ImageBean;
import com.pribenix.weather.db.manager.ImageManager;
import com.pribenix.weather.model.entity.MainBean;
import com.pribenix.weather.model.entity.PreferenceCitiesEntity;
import com.pribenix.weather.model.entity.TaskEntity;
import com.pribenix.weather.presenter.MainWeatherPresenter;
import com.pribenix.weather.ui.activity.CityActivity;
import com.pribenix.weather.ui.adapter.MainWeatherAdapter;
import com.pribenix.weather.ui.di.component.DaggerMainWeatherComponent;
import com.pribenix.weather.ui.manager.BIManager;
import com.pribenix.weather.ui.widget.IndicatorMain;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * @describe 主页
 */
public class MainWeatherFragment extends BaseFragment<MainWeatherPresenter> implements MainWeatherContract.View, ViewPager.OnPageChangeListener, View.OnClickListener {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.location)
    AppCompatTextView location;
    @BindView(R.id.take)
    AppCompatImageView take;
    @BindView(R.id.indicator)
    IndicatorMain indicatorMain;
    @BindView(R.id.bgView)
    AppCompatImageView bgView;
    @BindView(R.id.mask)
    AppCompatImageView mask;

    /**
     * Index of the page last reported by onPageSelected. It starts at 0 and picks the adapter page
     * that shakes or runs a task.
     */
    private int position;

    @Inject
    RxPermissions mRxPermissions; //Rxjava权限请求
    @Inject
    MainWeatherAdapter adapter;
    @Inject
    ImageLoader imageLoader;
    /**
     * Bottom sheet from Utils.bottomShow. The camera and gallery cases dismiss it, and onDestroy
     * releases it.
     */
    private Dialog dialog;
    /**
     * Task taken from setData cases 1 and 2, and cleared by the plain take button. After a photo
     * is picked, its id goes to pointsActionDist; while it is null, no points are requested.
     */
    private TaskEntity data;
    /**
     * Background last passed to setBg. Its areaId tags a picked photo; while it is null, a picked
     * photo is neither shown nor saved.
     */
    private ImageBean bean;
    /**
     * Set when setData case 0 comes before the presenter exists; initData then loads the cities.
     */
    private boolean loadOnCreate;

    public static MainWeatherFragment newInstance() {
        return new MainWeatherFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment bound as the contract view. It injects the
        // presenter, permissions helper, adapter and image loader through
        // MainWeatherFragment_MembersInjector.
        DaggerMainWeatherComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_weather, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // onPageSelected keeps position, the indicator and the location label in step with the
        // pager.
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(adapter);
        take.setColorFilter(getResources().getColor(R.color.white));
        // The login's message may come before this fragment is created: the cities load now.
        if (loadOnCreate) {
            mPresenter.init();
        }

    }

    @Override
    public void setData(Object data) {
        if (data instanceof Message) {
            Message message = (Message) data;
            // what 0 reloads the cities, 1 opens the photo sheet for a task, and 2 starts a shake
            // task on the current page. Other what values and non-Message data are ignored.
            switch (message.what) {
                case 0: //刷新数据
                    // The presenter may still be null if this arrives before injection; the flag
                    // then defers the load to initData.
                    if (mPresenter != null) {
                        mPresenter.init();
                    } else {
                        loadOnCreate = true;
                    }
                    break;
                case 1: //照相或者图片未完成任务
                    // Proceeds only when Utils.isFastClick() returns true. Otherwise the message
                    // is dropped and the field data keeps its previous task.
                    if (!Utils.isFastClick()) return;
                    dialog = Utils.bottomShow(getContext(), this);
                    // The task is kept so that a photo picked from this sheet calls
                    // pointsActionDist with its id.
                    this.data = (TaskEntity) message.obj;
                    break;
                case 2: //抖一抖未完成任务
                    if (!Utils.isFastClick()) return;
                    this.data = (TaskEntity) message.obj;
                    // Guards the page lookup. With 3 pages and position 2, 3 > 2, so page 2
                    // shakes; with no pages loaded, a count of 0 is not above 0, so the failure
                    // text is shown instead.
                    if (adapter.getCount() > position) {
                        adapter.getItem(position).shake(this.data.getTaskId());
                    } else {
                        showMessage(getResources().getString(R.string.finish_fail));
                    }
                    break;
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Gives the presenter the child fragment manager, which is scoped to this fragment rather than
     * to the activity.
     */
    @Override
    public FragmentManager getSupportMFragmentManager() {
        return getChildFragmentManager();
    }

    @Override
    public Activity getMActivity() {
        return getActivity();
    }

    @Override
    public void setContent(PreferenceCitiesEntity entity) {
        //设置地址栏
        location.setText(entity.getArea().getName());
    }

    @Override
    public void setBg(ImageBean bean) {//设置背景
        this.bean = bean;
        // TextUtils.isEmpty covers both null and empty paths. In that case the bundled res
        // drawable loads unblurred and the mask is hidden; a non-empty path loads that file with
        // blur value 15 and shows the mask. Either way, default4 is the error image.
        if (TextUtils.isEmpty(bean.path)) {
            imageLoader.loadImage(getContext(), MyConfigImpl.builder()
                    .errorPic(R.mipmap.default4)
                    .res(bean.res)
                    .imageView(bgView).isCrossFade(true).build());
            mask.setVisibility(View.GONE);
        } else {
            imageLoader.loadImage(getContext(), MyConfigImpl.builder()
                    .errorPic(R.mipmap.default4)
                    .url(bean.path)
                    .blurValue(15)
                    .imageView(bgView).isCrossFade(true).build());
            mask.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPagerSize(int count) {//设置viewpager数量
        // An offscreen limit equal to the page count keeps every page alive. With 4 cities, up to
        // 4 pages on each side of the current one stay attached, so switching pages never rebuilds
        // one.
        indicatorMain.setPagerSize(count);
        viewPager.setOffscreenPageLimit(count);
    }

    @Override
    public void setCurrentPosition(int position) {//设置viewpager显示的位置
        // true animates the scroll. When the index actually changes, ViewPager calls
        // onPageSelected, which updates the indicator and the label.
        viewPager.setCurrentItem(position, true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Stored first so that setData case 2 and tomTask act on the page now shown.
        this.position = position;
        //设置指示器
        indicatorMain.setPointPosition(position);
        // Before injection only the indicator moves; the label and background follow once the
        // presenter exists.
        if (mPresenter != null) {
            //设置地址栏和切换背景
            mPresenter.setLocationName(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick({R.id.take, R.id.addLayout, R.id.add, R.id.setting})
    @Override
    public void onClick(View view) {
        // Besides the four views bound by annotation, camera and gallery ids also reach this
        // method, because Utils.bottomShow receives this fragment as its listener.
        switch (view.getId()) {
            case R.id.take: //打开底部动作弹窗
                if (!Utils.isFastClick()) return;
                dialog = Utils.bottomShow(getContext(), this);
                // A photo taken from here does no task.
                data = null;
                break;
            case R.id.addLayout:
            case R.id.add: //添加城市
                if (!Utils.isFastClick()) return;
                // Logs the plus click before opening the city screen. requireNonNull throws if the
                // fragment is not attached to an activity.
                BIManager.getInstance().pagerClick("weather","plus");
                CityActivity.start(Objects.requireNonNull(getActivity()));
                break;
            case R.id.camera: //打开相机
                BIManager.getInstance().pagerClick("camera","camera");
                // The sheet is closed before the null check, so it closes even when no presenter
                // exists.
                dialog.dismiss();
                // The presenter must exist here, since its error handler is passed to the
                // permission request below.
                if (mPresenter == null) {
                    return;
                }
                // Requests camera permission through the injected RxPermissions. Only when it is
                // granted does PictureSelector open the camera for one cropped, compressed image;
                // both kinds of refusal show no_camera.
                PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        PictureSelector.create(getActivity())
                                .openCamera(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())// 加载图片引擎
                                .maxSelectNum(1)// 最大图片选择数量
                                .isEnableCrop(true)// 是否裁剪
                                .isCompress(true)// 是否压缩
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(List<LocalMedia> result) {
                                        BIManager.getInstance().pagerClick("camera","successupload");
                                        // Without a background from setBg there is no areaId to
                                        // save the image under, so nothing else happens.
                                        if (bean == null) return;
                                        mask.setVisibility(View.VISIBLE);
                                        // Only one image can be selected, so the first entry's
                                        // crop path is shown, blurred like a stored photo
                                        // background.
                                        imageLoader.loadImage(getContext(), MyConfigImpl.builder()
                                                .blurValue(15)
                                                .url(result.get(0).getCutPath())
                                                .imageView(bgView)
                                                .isCrossFade(true).build());
                                        // Saves the picked image for the current area with a
                                        // random fallback resource. Success does nothing further,
                                        // and failure only logs failupload.
                                        ImageManager.getInstance().addImage(new ImageBean(bean.areaId, Utils.randomRes(), result.get(0).getCutPath()), getContext(), new Action() {
                                            @Override
                                            public void run() throws Exception {
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                BIManager.getInstance().pagerClick("camera","failupload");
                                            }
                                        });

                                        //成功完成任务后
                                        if (MainWeatherFragment.this.data == null || mPresenter == null)
                                            return;
                                        // Reached only when the sheet was opened by setData case 1
                                        // and the presenter still exists. The plain take button
                                        // sets data to null.
                                        mPresenter.pointsActionDist(data.getTaskId());
                                    }

                                    @Override
                                    public void onCancel() {
                                        BIManager.getInstance().pagerClick("camera","quitupload");
                                    }
                                });

                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        showMessage(getResources().getString(R.string.no_camera));
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        showMessage(getResources().getString(R.string.no_camera));
                    }
                }, mRxPermissions, mPresenter.getmErrorHandler());
                break;
            case R.id.gallery: //打开相册
                dialog.dismiss();
                if (mPresenter == null) {
                    return;
                }
                // Same flow as the camera case, but it uses storage permission and opens the
                // gallery; both kinds of refusal show no_gallery.
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        PictureSelector.create(getActivity())
                                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .imageEngine(GlideEngine.createGlideEngine())// 加载图片引擎
                                .maxSelectNum(1)// 最大图片选择数量
                                .isEnableCrop(true)// 是否裁剪
                                .isCompress(true)// 是否压缩
                                .minimumCompressSize(100)// 小于100kb的图片不压缩
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(List<LocalMedia> result) {
                                        BIManager.getInstance().pagerClick("camera","successupload");
                                        // Same guards and steps as the camera result: nothing
                                        // happens without a background; otherwise the image is
                                        // shown, saved and the task points are claimed.
                                        if (bean == null) return;
                                        mask.setVisibility(View.VISIBLE);
                                        imageLoader.loadImage(getContext(), MyConfigImpl.builder()
                                                .url(result.get(0).getCutPath())
                                                .blurValue(15)
                                                .imageView(bgView)
                                                .isCrossFade(true).build());
                                        ImageManager.getInstance().addImage(new ImageBean(bean.areaId, Utils.randomRes(), result.get(0).getCutPath()), getContext(), new Action() {
                                            @Override
                                            public void run() throws Exception {
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                BIManager.getInstance().pagerClick("camera","failupload");
                                            }
                                        });

                                        //成功完成任务后
                                        if (MainWeatherFragment.this.data == null || mPresenter == null)
                                            return;
                                        mPresenter.pointsActionDist(data.getTaskId());
                                    }

                                    @Override
                                    public void onCancel() {
                                        BIManager.getInstance().pagerClick("camera","quitupload");
                                    }
                                });
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        showMessage(getResources().getString(R.string.no_gallery));
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        showMessage(getResources().getString(R.string.no_gallery));
                    }
                }, mRxPermissions, mPresenter.getmErrorHandler());
                break;
            case R.id.setting:
                // Posts MainBean(2, null) to the default bus under the "tab" tag; this click does
                // nothing else in the fragment.
                EventBus.getDefault().post(new MainBean(2, null), "tab");
                break;
        }
    }

    public List<PreferenceCitiesEntity> getList() {
        // Before injection an empty new list is returned, so callers never receive null.
        if (mPresenter != null) {
            return mPresenter.getList();
        }
        return new ArrayList<>();
    }

    /**
     * Called by the event bus for an int posted under the "tom" tag. It runs the task on the page
     * now shown, with the same count check as setData case 2.
     */
    @Subscriber(tag = "tom")
    private void tomTask(int taskId) {
        if (adapter.getCount() > position) {
            adapter.getItem(position).goTask(taskId);
        } else {
            showMessage(getResources().getString(R.string.finish_fail));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the sheet and drops its reference so the destroyed fragment does not keep it.
        if (dialog != null) dialog.dismiss();
        dialog = null;
    }
}
