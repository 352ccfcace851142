package com.pribenix.weather.app;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.evlarex.saas.core.publish.CoreAdSdk;
import com.evlato.bi.Bi;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.mitarel.weallibrary.app.WealSdk;
import com.pribenix.weather.bi.track.appalive.AppAliveCallbacks;
import com.pribenix.weather.app.utils.NotificationUtils;
import com.pribenix.weather.model.Constants;
import com.pribenix.weather.model.api.Api;
import com.pribenix.weather.push.getui.GeTuiPushService;
import com.pribenix.weather.utils.InitUtil;
import com.tencent.mmkv.MMKV;

import cn.jpush.android.api.JPushInterface;
import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import timber.log.Timber;

/**
 * Sets up what every screen uses: the activity list, the network and its cache, the error
 * handler, the rewards library's settings and BI.
 */
public class WeatherApplication extends Application implements App {
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(new Timber.DebugTree());
        AppManager appManager = AppManager.getAppManager().init(this);
        MMKV.initialize(this);
        WealSdk.init(this, InitUtil.MAIN_URL, InitUtil.PRIVACY_URL, InitUtil.TERMS_URL, InitUtil.EMAIL, InitUtil.WX_ID, InitUtil.WX_SECRET, InitUtil.NATIVE_ID, InitUtil.REWARDED_ID);
        Bi.init(this, Constants.BI_ID, Constants.BI_URL, Constants.CHANNEL_ID);
        // The channel has to exist before any notification is posted on 8.0 and above.
        NotificationUtils.init().createNotificationChannel(this);
        // Registered before any activity starts, so AppAliveCallbacks counts from zero.
        registerActivityLifecycleCallbacks(new AppAliveCallbacks());
        JPushInterface.init(this);
        PushManager.getInstance().initialize(this, GeTuiPushService.class);
        CoreAdSdk.init(this);

        Gson gson = new Gson();
        // ResponseConverterFactory never declines a type, so it converts every response body.
        // Retrofit asks converter factories in order, so one added after it would never be used.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Api.APP_DOMAIN)
                .client(new OkHttpClient())
                .addConverterFactory(new ResponseConverterFactory(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        IRepositoryManager repositoryManager = new RepositoryManager(retrofit, new RxCache());
        RxErrorHandler rxErrorHandler = RxErrorHandler.builder()
                .with(this)
                .responseErrorListener(WeatherApplication::onResponseError)
                .build();
        ImageLoader imageLoader = new ImageLoader(new GlideImageLoaderStrategy());
        // Built last, from the locals above. getAppComponent returns null until onCreate gets
        // here.
        appComponent = new AppComponent() {
            @Override
            public Application application() {
                return WeatherApplication.this;
            }

            @Override
            public AppManager appManager() {
                return appManager;
            }

            @Override
            public IRepositoryManager repositoryManager() {
                return repositoryManager;
            }

            @Override
            public RxErrorHandler rxErrorHandler() {
                return rxErrorHandler;
            }

            @Override
            public Gson gson() {
                return gson;
            }

            @Override
            public ImageLoader imageLoader() {
                return imageLoader;
            }
        };
    }

    /**
     * Shows the throwable's message. For a failed envelope that is the server's message or "code
     * N" from ResponseConverterFactory.
     */
    private static void onResponseError(Context context, Throwable t) {
        Timber.e(t);
        Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public AppComponent getAppComponent() {
        return appComponent;
    }
}
