package com.pribenix.weather.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.pribenix.weather.R;

/**
 * Lack-permission page: lists the permissions still missing (extra "permissions") and sends the
 * user to the app's system settings to grant them.
 */
public class DefaultPermissionActivity extends BaseActivity<IPresenter> {

    /**
     * Nothing is injected; this page has no presenter of its own.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_default_permission;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String[] permissions = getIntent().getStringArrayExtra("permissions");
        StringBuilder text = new StringBuilder(getString(R.string.permission_lack));
        PackageManager pm = getPackageManager();
        // If the extra is missing, no permissions are listed and only the heading is shown.
        for (String permission : permissions == null ? new String[0] : permissions) {
            CharSequence label;
            try {
                // A permission the device does not know is shown by its raw name instead of a
                // label.
                label = pm.getPermissionInfo(permission, 0).loadLabel(pm);
            } catch (PackageManager.NameNotFoundException e) {
                label = permission;
            }
            text.append('\n').append(label);
        }
        ((TextView) findViewById(R.id.message)).setText(text);
        findViewById(R.id.setting).setOnClickListener(v -> {
            // Opens this app's own details page in system settings, then finishes this page.
            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", getPackageName(), null)));
            finish();
        });
        // Close only finishes the page; nothing is granted.
        findViewById(R.id.close).setOnClickListener(v -> finish());
    }
}
