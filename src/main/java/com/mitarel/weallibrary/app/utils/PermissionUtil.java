package com.mitarel.weallibrary.app.utils;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Asks for the permissions not granted yet and reports the answer: success when all are
 * granted, else the denied ones (those the user won't be asked for again apart).
 */
public final class PermissionUtil {

    private PermissionUtil() {
    }

    public interface RequestPermission {
        void onRequestPermissionSuccess();

        void onRequestPermissionFailure(List<String> permissions);

        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    public static void requestPermission(RequestPermission requestPermission, RxPermissions rxPermissions,
                                         RxErrorHandler errorHandler, String... permissions) {
        List<String> needRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                needRequest.add(permission);
            }
        }
        if (needRequest.isEmpty()) {
            requestPermission.onRequestPermissionSuccess();
            return;
        }
        rxPermissions.requestEach(needRequest.toArray(new String[0]))
                .buffer(needRequest.size())
                .subscribe(new ErrorHandleSubscriber<List<Permission>>(errorHandler) {
                    @Override
                    public void onNext(List<Permission> answers) {
                        List<String> denied = new ArrayList<>();
                        List<String> neverAgain = new ArrayList<>();
                        for (Permission answer : answers) {
                            if (!answer.granted) {
                                (answer.shouldShowRequestPermissionRationale ? denied : neverAgain).add(answer.name);
                            }
                        }
                        if (!neverAgain.isEmpty()) {
                            requestPermission.onRequestPermissionFailureWithAskNeverAgain(neverAgain);
                        } else if (!denied.isEmpty()) {
                            requestPermission.onRequestPermissionFailure(denied);
                        } else {
                            requestPermission.onRequestPermissionSuccess();
                        }
                    }
                });
    }
}
