/*
 * Stand-in for a permission-request library (com.custom.permission, no Maven package): asks the
 * system for the permissions not yet held through a headless fragment, like RxPermissions, and
 * ends in onGranted (all held) or onDenied (those still missing). With a rationale option, the
 * permissions the user turned down before are explained in a dialog first; a persuade dialog asks
 * once more after a refusal; a persuade page opens the lack-permission page after a refusal.
 */
package com.custom.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.custom.permission.action.PermissionAction;
import com.custom.permission.option.PermissionRationaleOption;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class StormPermission {
    private static final int REQUEST_CODE = 43;
    private static int requests;

    private final FragmentActivity activity;
    private PermissionRationaleOption rationaleOption = PermissionRationaleOption.NONE;
    private Class<? extends Activity> lackPermissionPage;
    private String[] permissions = new String[0];
    private boolean persuadePage;
    private boolean persuadeDialog;
    private PermissionAction onGranted;
    private PermissionAction onDenied;

    private StormPermission(FragmentActivity activity) {
        this.activity = activity;
    }

    public static StormPermission with(FragmentActivity activity) {
        return new StormPermission(activity);
    }

    public StormPermission rationaleOption(PermissionRationaleOption option) {
        this.rationaleOption = option;
        return this;
    }

    public StormPermission withCustomLackPermissionPage(Class<? extends Activity> page) {
        this.lackPermissionPage = page;
        return this;
    }

    public StormPermission permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public StormPermission withPersuadePage(boolean persuadePage) {
        this.persuadePage = persuadePage;
        return this;
    }

    public StormPermission withPersuadeDialog(boolean persuadeDialog) {
        this.persuadeDialog = persuadeDialog;
        return this;
    }

    public StormPermission onGranted(PermissionAction action) {
        this.onGranted = action;
        return this;
    }

    public StormPermission onDenied(PermissionAction action) {
        this.onDenied = action;
        return this;
    }

    public void request() {
        List<String> missing = missing();
        if (missing.isEmpty()) {
            deliver(onGranted, Arrays.asList(permissions));
            return;
        }
        boolean explain = false;
        for (String permission : missing) {
            explain |= activity.shouldShowRequestPermissionRationale(permission);
        }
        if (rationaleOption != PermissionRationaleOption.NONE && explain) {
            explain(missing, () -> ask(missing, true));
        } else {
            ask(missing, true);
        }
    }

    private List<String> missing() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    private void ask(List<String> missing, boolean first) {
        RequestFragment fragment = new RequestFragment();
        Bundle args = new Bundle();
        args.putStringArray("permissions", missing.toArray(new String[0]));
        fragment.setArguments(args);
        fragment.onAnswer = () -> answered(first);
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, "StormPermission" + (requests++)).commitAllowingStateLoss();
    }

    private void answered(boolean first) {
        List<String> missing = missing();
        if (missing.isEmpty()) {
            deliver(onGranted, Arrays.asList(permissions));
        } else if (first && persuadeDialog) {
            explain(missing, () -> ask(missing, false));
        } else {
            if (persuadePage && lackPermissionPage != null) {
                activity.startActivity(new Intent(activity, lackPermissionPage)
                        .putExtra("permissions", missing.toArray(new String[0])));
            }
            deliver(onDenied, missing);
        }
    }

    /** Lists the permissions by their system labels; OK goes on, cancel ends as denied. */
    private void explain(List<String> missing, Runnable onOk) {
        PackageManager pm = activity.getPackageManager();
        StringBuilder message = new StringBuilder();
        for (String permission : missing) {
            CharSequence label;
            try {
                label = pm.getPermissionInfo(permission, 0).loadLabel(pm);
            } catch (PackageManager.NameNotFoundException e) {
                label = permission;
            }
            message.append(message.length() == 0 ? "" : "\n").append(label);
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onOk.run())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> deliver(onDenied, missing))
                .show();
    }

    private static void deliver(PermissionAction action, List<String> permissions) {
        if (action != null) {
            action.onAction(permissions);
        }
    }

    /** Asks as soon as it is added, and goes once answered. */
    public static class RequestFragment extends Fragment {
        Runnable onAnswer;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null) {
                requestPermissions(getArguments().getStringArray("permissions"), REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (onAnswer != null) {
                onAnswer.run();
            }
        }
    }
}
