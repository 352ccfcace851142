/*
 * The SDK modules' example: a host screen that does a host's part for the modules' library parts
 * and no more. It agrees to the privacy terms (which fetches the remote config), registers the
 * ad action callback that shows the saved config's placement through AdsPresenter.show3, keeps
 * the guide use records of the features it stands for and attaches the guide observer, shows an
 * out-of-app banner, opens the security center and shows a DialogBuilder dialog; its layout holds
 * the custom views. Compiled with the test classes, not the app; the phone starts it
 * (README, "The SDK modules' example").
 */
package example.modules;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.action.CallbackManager;
import com.action.model.AdsType;
import com.component.inapp.manager.ModuleManager;
import com.custom.dynamic.uicomponents.DialogBuilder;
import com.evlarex.saas.core.publish.CoreAdSdk;
import com.evlarex.track.view.adx.view.BannerAdView;
import com.evlarex.track.view.ui.ads.OutSecurityCenterAct;
import com.evlarex.track.view.ui.view.RoundImageView;
import com.pribenix.weather.R;
import com.valvatec.helper.UserGuideCacheHelper;
import com.valvatec.manager.ActivityGuideObserver;
import com.valvatec.model.UserGuideId;

import java.util.concurrent.TimeUnit;

import app.ads.mediation.core.show.AdCallback;
import app.ads.overlay.AdsPresenter;
import kotlin.Unit;

public class ModulesExampleActivity extends AppCompatActivity {
    /** The features this host has, each with the guide that leads to it. */
    private static final UserGuideId[] FEATURES = {UserGuideId.GARBAGE_CLEAN, UserGuideId.CPU_COOLING};

    private TextView status;
    private RelativeLayout adsLayout;

    private final AdCallback adCallback = new AdCallback() {
        @Override
        public void onSuccess() {
            status.setText(getString(R.string.example_ad, "onSuccess"));
        }

        @Override
        public void onFailed(String error) {
            status.setText(getString(R.string.example_ad, "onFailed " + error));
        }

        @Override
        public void onDismiss() {
            status.setText(getString(R.string.example_ad, "onDismiss"));
        }
    };

    private final CallbackManager.ActionCallback showAd = (Activity activity, AdsType type, int index) ->
            new AdsPresenter().show3(activity, ModuleManager.getPlacementId(type.code), type, adsLayout, adCallback, index);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.example_modules);
        status = findViewById(R.id.example_status);
        adsLayout = findViewById(R.id.example_ads);

        CoreAdSdk.updateAgreePrivacyState();
        CallbackManager.getInstance().getCallback().add(showAd);

        // The features were last used long enough ago that their guides are due; taking a guide
        // uses its feature, whose guide then waits a day.
        for (UserGuideId feature : FEATURES) {
            UserGuideCacheHelper.saveGuideUsed(feature, System.currentTimeMillis());
        }
        getLifecycle().addObserver(new ActivityGuideObserver(this, guide -> {
            UserGuideCacheHelper.saveGuideUsed(guide, System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1));
            return Unit.INSTANCE;
        }));

        ((FrameLayout) findViewById(R.id.example_banner)).addView(new BannerAdView(this, AdsType.INSTALL.code, true));
        findViewById(R.id.example_security_center).setOnClickListener(v -> startActivity(new Intent(this, OutSecurityCenterAct.class)));
        findViewById(R.id.example_dialog).setOnClickListener(v -> DialogBuilder.create(getString(R.string.example_dialog_title))
                .dismissAction(option -> status.setText(getString(R.string.example_dialog_answer, option.name())))
                .build()
                .show(getSupportFragmentManager(), null));
        ((RoundImageView) findViewById(R.id.example_round)).setNeedRadio(true);
    }

    @Override
    protected void onDestroy() {
        CallbackManager.getInstance().getCallback().remove(showAd);
        super.onDestroy();
    }
}
