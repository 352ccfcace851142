/*
 * Exposes the library's server calls through one shared object whose methods each turn a call into
 * a request and hand the reply to a caller's listener. Every endpoint method builds a RequestModel
 * from an action name such as "account.login" or "points.take", plus an optional KeyModel of
 * parameters. It then posts that model's string form to the URL stored under "MAIN_URL" through
 * OkhttpUtil. Replies arrive in an anonymous CallBackUtil.CallBackDefault whose type argument is
 * the type handed to onResponse. Both outcomes are passed on to the listener only when it is
 * non-null. The login overloads also store the returned token in DataManager on success and then
 * call reportDistinctId before notifying the caller.
 */
package com.mitarel.weallibrary;

import android.content.Context;
import android.text.TextUtils;

import com.mitarel.weallibrary.app.utils.GsonUtils;
import com.mitarel.weallibrary.app.utils.LogUtils;
import com.mitarel.weallibrary.app.utils.SPUtils;
import com.mitarel.weallibrary.app.utils.MitaRelUtils;
import com.mitarel.weallibrary.enums.Task;
import com.mitarel.weallibrary.enums.Ways;
import com.mitarel.weallibrary.mvp.model.KeyModel;
import com.mitarel.weallibrary.mvp.model.RequestModel;
import com.mitarel.weallibrary.mvp.model.entity.ActionEntity;
import com.mitarel.weallibrary.mvp.model.entity.BaseResponse;
import com.mitarel.weallibrary.mvp.model.entity.CashCheckEntity;
import com.mitarel.weallibrary.mvp.model.entity.CashInfoEntity;
import com.mitarel.weallibrary.mvp.model.entity.CheckEntity;
import com.mitarel.weallibrary.mvp.model.entity.CheckInfoEntity;
import com.mitarel.weallibrary.mvp.model.entity.PointCheckEntity;
import com.mitarel.weallibrary.mvp.model.entity.PointInfoEntity;
import com.mitarel.weallibrary.mvp.model.entity.PointTakeEntity;
import com.mitarel.weallibrary.mvp.model.entity.PointsModel;
import com.mitarel.weallibrary.mvp.model.entity.PointsPreviewEntity;
import com.mitarel.weallibrary.mvp.model.entity.UserEntity;
import com.mitarel.weallibrary.mvp.model.entity.WithdrawCheck;
import com.mitarel.weallibrary.net.CallBackUtil;
import com.mitarel.weallibrary.net.CallBackUtil.CallBackListener;
import com.mitarel.weallibrary.net.OkhttpUtil;
import com.evlato.bi.Bi;

import okhttp3.Call;

/**
 * Apart from the static singleton reference the class has no fields, and each method reads the
 * target URL through SPUtils.getString on every call rather than caching it.
 */
public class WealManager {

    /**
     * Lazily created by getInstance and cleared by release; null means the next getInstance call
     * builds a fresh manager.
     */
    private static WealManager instance;

    /**
     * Returns the shared manager, creating it on the first call or again after release has cleared
     * it.
     */
    public static WealManager getInstance() {
        // Creation happens on first use; after release() sets the field back to null this branch
        // runs again.
        if (instance == null) {
            instance = new WealManager();
        }
        return instance;
    }


    /**
     * 设置是否输出调试日志
     *
     * @param debug 是否开启日志
     */
    public void setDebug(boolean debug) {
        // Only toggles the LogUtils switch; it does not change which requests are sent or how
        // replies are handled.
        LogUtils.setsLogSwitch(debug);
    }

    /**
     * 执行通用的POST请求
     *
     * @param model    请求的参数体
     * @param callBack 回调
     */
    public void post(RequestModel model, CallBackUtil<?> callBack) {
        // Sends model.toString() as the body, so whatever RequestModel renders as its string is
        // exactly what goes out; the reply type is chosen by the caller's callback.
        OkhttpUtil.okHttpPostJson(SPUtils.getString("MAIN_URL"), model.toString(), callBack);
    }

    /**
     * 执行通用的GET请求
     *
     * @param model    请求的参数体
     * @param callBack 回调
     */
    public void get(RequestModel model, CallBackUtil<?> callBack) {
        // Unlike post, the RequestModel object itself is passed rather than its string, leaving
        // OkhttpUtil.okHttpGet to turn it into the request.
        OkhttpUtil.okHttpGet(SPUtils.getString("MAIN_URL"), model, callBack);
    }

    //--------------------------------------------  ACCOUNT API  ----------------------------------------------
    //--------------------------------------------  ACCOUNT API  ----------------------------------------------
    //--------------------------------------------  ACCOUNT API  ----------------------------------------------

    /**
     * 登录
     *
     * @param deviceId 设备ID
     * @param zoneId   时区ID
     * @param listener 回调
     */
    public void login(final String deviceId, final int zoneId, Context context, final CallBackListener<UserEntity> listener) {
        //android默认使用deviceId登录
        LogUtils.e("deviceId: "+deviceId);
        // Base parameters sent on every login from this overload; timeZone is the caller's zoneId,
        // unlike the WeChat overload, which fixes it at 8.
        KeyModel key = KeyModel.create()
                .of("deviceId", deviceId)
                .of("timeZone", zoneId);

        // The session is checked for a previously cached account; an empty or null openId keeps
        // this a device-only login with just two parameters.
        SessionManager manager = SessionManager.getInstance(context);

        // Logs the cached openId so a device-only login can be told apart from an account login in
        // the debug output.
        LogUtils.e("cacheOpenId: "+manager.getOpenId());
        //检测是否有缓存的账号信息，如果有就使用账号登录
        if (!TextUtils.isEmpty(manager.getOpenId())) {
            // When an account is cached, loginId and loginType are added alongside deviceId, so
            // one request carries both the device and the cached account: four parameters instead
            // of two.
            key.of("loginId", manager.getOpenId())
                    .of("loginType", manager.getAccountType());
        }

        LogUtils.e("request: "+SPUtils.getString("MAIN_URL"));
        // The action name "account.login" selects the server operation, and the reply is delivered
        // as a UserEntity.
        OkhttpUtil.okHttpPostJson(SPUtils.getString("MAIN_URL"), new RequestModel("account.login", key).toString(), new CallBackUtil.CallBackDefault<UserEntity>() {
            @Override
            public void onFailure(Call call, Exception exception) {
                // A null listener is accepted here and throughout the class; the failure is then
                // simply not reported to anyone.
                if (listener != null) {
                    listener.onFailure(call, exception);
                }
            }

            // Order matters: the token is handed to DataManager.setToken and the distinctId report
            // is started before the listener runs, so the caller's onResponse runs after the new
            // token has been stored.
            @Override
            public void onResponse(final UserEntity response) {
                //保存当前的token到本地
                DataManager.getInstance().setToken(response.getToken());
                //上报distinctId到服务端
                reportDistinctId();
                if (listener != null) {
                    listener.onResponse(response);
                }
            }
        });

    }

    /**
     * 使用微信openId登录
     * @param openId 具体的openId
     * @param listener           回调
     */
    public void login(final String openId, final Context context, final CallBackListener<UserEntity> listener) {
        //生成并保存设备ID
        String deviceId = MitaRelUtils.getUuid(context).toString();
        // Unlike the other overload, this one generates the device id itself from
        // MitaRelUtils.getUuid and stores it in DataManager before sending.
        DataManager.getInstance().setDeviceId(deviceId);
        // Fixed values: timeZone is always 8 and loginType is always "WECHAT", with the given
        // openId as loginId; SessionManager is not consulted, so a cached account does not affect
        // this login.
        KeyModel key = KeyModel.create()
                .of("deviceId", deviceId)
                .of("timeZone", 8)
                .of("loginId", openId)
                .of("loginType", "WECHAT");

        // Same success path as the device login: token stored, distinctId report started, then the
        // listener notified.
        OkhttpUtil.okHttpPostJson(SPUtils.getString("MAIN_URL"), new RequestModel("account.login", key).toString(), new CallBackUtil.CallBackDefault<UserEntity>() {
            @Override
            public void onFailure(Call call, Exception exception) {
                if (listener != null) {
                    listener.onFailure(call, exception);
                }
            }

            @Override
            public void onResponse(final UserEntity response) {
                //保存当前的token到本地
                DataManager.getInstance().setToken(response.getToken());
                //上报distinctId到服务端
                reportDistinctId();
                if (listener != null) {
                    listener.onResponse(response);
                }
            }
        });
    }

    /**
     * 登录成功之后，上报distinctId到服务端
     */
    public void reportDistinctId() {
        // Bi supplies the analytics distinct id; TextUtils.isEmpty treats both null and "" as
        // empty, so no request is sent in either case.
        final String distinctId = Bi.getDistinctId();
        if (TextUtils.isEmpty(distinctId)) {
            return;
        }
        // Fire-and-forget: both outcomes are only logged, and since this method takes no listener,
        // a failed report is never passed back to the login caller.
        OkhttpUtil.okHttpPostJson(SPUtils.getString("MAIN_URL"), new RequestModel("account.bi.report", KeyModel.create().of("distinctId", distinctId)).toString(), new CallBackUtil.CallBackDefault<BaseResponse<?>>() {
            @Override
            public void onFailure(Call call, Exception exception) {
                LogUtils.e("------------>%s" + exception.getMessage());
            }

            @Override
            public void onResponse(BaseResponse<?> response) {
                LogUtils.i("------------>distinctId has been reported,server response is: %s" + response.toString());
            }
        });
    }

    /**
     * 登出
     *
     * @param listener 回调
     */
    public void logout(final CallBackListener<BaseResponse<?>> listener) {
        // Sends "account.logout" with no parameters; this method itself does not clear the token
        // that login stored in DataManager.
        OkhttpUtil.okHttpPostJson(SPUtils.getString("MAIN_URL"), new RequestModel("account.logout").toString(), new CallBackUtil.CallBackDefault<BaseResponse<?>>() {
            @Override
            public void onFailure(Call call, Exception exception) {
                if (listener != null) {
                    listener.onFailure(call, exception);
                }
            }

            @Override
            public void onResponse(BaseResponse<?> response) {
                if (listener != null) {
                    listener.onResponse(response);
                }
            }
        });
    }

    //--------------------------------------------  ACTION API  ----------------------------------------------
    //--------------------------------------------  ACTION API  ----------------------------------------------
    //--------------------------------------------  ACTION API  ----------------------------------------------

    /**
     * 点单总信息
     *
     * @param listener 回调
     */
    public void pointsInfo(final CallBackListener<PointsModel> listener) {
        // Uses the same "points.info" action as getUserPointsInfo but declares the reply as a
        // PointsModel; the two methods differ only in the type the callback parses into.
        OkhttpUtil.okHttpPostJson(SPUtils.getString("MAIN_URL"), new RequestModel("points.info").toString(), new CallBackUtil.CallBackDefault<PointsModel>() {
            @Override
            public void onFailure(Call call, Exception exception) {
                if (listener != null) {
                    listener.onFailure(call, exception);
                }
            }

            @Override
            public void onResponse(PointsModel response) {
                if (listener != null) {
                    listener.onResponse(response);
                }
            }
        });
    }

    /**
     * 点单汇总信息
     *
     * @param listener 回调
     */
    public void pointsPreview(final CallBackListener<PointsPreviewEntity> listener) {
        // Parameterless request for the "points.preview" action, with the reply delivered as a
        // PointsPreviewEntity.
        OkhttpUtil.okHttpPostJson(SPUtils.getString("MAIN_URL"), new RequestModel("points.preview").toString(), new CallBackUtil.CallBackDefault<PointsPreviewEntity>() {
            @Override
            public void onFailure(Call call, Exception exception) {
                if (listener != null) {
                    listener.onFailure(call, exception);
                }
            }

            @Override
            public void onResponse(PointsPreviewEntity response) {
                if (listener != null) {
                    listener.onResponse(response);
                }
            }
        });
    }

    /**
     * 完成积分墙点子任务
     *
     * @param taskId   任务ID
     * @param listener 回调
     */
    public void pointsAction(String taskId, final CallBackListener<ActionEntity> listener) {
        // The taskId string is sent unchanged under key "taskId"; no check is made here, so an
        // empty id is passed on for the server to judge.
        OkhttpUtil.okHttpPostJson(SPUtils.getString("MAIN_URL"), new RequestModel("points.action", KeyModel.create().of("taskId", taskId)).toString(), new CallBackUtil.CallBackDefault<ActionEntity>() {
            @Override
            public void onFailure(Call call, Exception exception) {
                if (listener != null) {
                    listener.onFailure(call, exception);
                }
            }

            @Override
            public void onResponse(ActionEntity response) {
                if (listener != null) {
                    listener.onResponse(response);
                }
            }
        });
    }

    /**
     * 领取积分数据
     *
     * @param pointsId 积分id
     * @param listener 回调
     */
    public void pointsTake(int pointsId, final CallBackListener<PointTakeEntity> listener) {
        // pointsId is an int sent under "pointsId"; the reply type PointTakeEntity is shared with
        // pointsExecute and pointsGameSubmit.
        OkhttpUtil.okHttpPostJson(SPUtils.getString("MAIN_URL"), new RequestModel("points.take", KeyModel.create().of("pointsId", pointsId)).toString(), new CallBackUtil.CallBackDefault<PointTakeEntity>() {
            @Override
            public void onFailure(Call call, Exception exception) {
                if (listener != null) {
                    listener.onFailure(call, exception);
                }
            }

            @Override
            public void onResponse(PointTakeEntity response) {
                if (listener != null) {
                    listener.onResponse(response);
                }
            }
        });
    }

    /**
     * 查询积分状态
     *
     * @param listener 回调
     */
    public void pointsCheck(final CallBackListener<PointCheckEntity> listener) {
        // Unlike the other parameterless calls, this one passes an explicitly empty KeyModel to
        // RequestModel instead of using the single-argument constructor.
        OkhttpUtil.okHttpPostJson(SPUtils.getString("MAIN_URL"), new RequestModel("points.check", KeyModel.create()).toString(), new CallBackUtil.CallBackDefault<PointCheckEntity>() {
            @Override
            public void onFailure(Call call, Exception exception) {
                if (listener != null) {
                    listener.onFailure(call, exception);
                }
            }

            @Override
            public void onResponse(PointCheckEntity response) {
                if (listener != null) {
                    listener.onResponse(response);
                }
            }
        });
    }

    /**
     * 获取签到具体信息
     *
     * @param listener 回调
     */
    public void pointsCheckinInfo(final CallBackListener<CheckInfoEntity> listener) {
        // Reads check-in details only, with no parameters; pointsCheckin is the call that actually
        // performs the check-in.
        OkhttpUtil.okHttpPostJson(SPUtils.getString("MAIN_URL"), new RequestModel("points.checkin.info").toString(), new CallBackUtil.CallBackDefault<CheckInfoEntity>() {
            @Override
            public void onFailure(Call call, Exception exception) {
                if (listener != null) {
                    listener.onFailure(call, exception);
                }
            }

            @Override
            public void onResponse(CheckInfoEntity response) {
                if (listener != null) {
                    listener.onResponse(response);
                }
            }
        });

    }

    /**
     * 获取金额提取信息
     *
     * @param listener 回调
     */
    public void pointsCashInfo(final CallBackListener<CashInfoEntity> listener) {
        // Parameterless query for the "points.cash.info" action, with the reply parsed as a
        // CashInfoEntity.
        OkhttpUtil.okHttpPostJson(SPUtils.getString("MAIN_URL"), new RequestModel("points.cash.info").toString(), new CallBackUtil.CallBackDefault<CashInfoEntity>() {
            @Override
            public void onFailure(Call call, Exception exception) {
                if (listener != null) {
                    listener.onFailure(call, exception);
                }
            }

            @Override
            public void onResponse(CashInfoEntity response) {
                if (listener != null) {
                    listener.onResponse(response);
                }
            }
        });
    }

    /**
     * 签到获得积分
     *
     * @param listener 回调
     */
    public void pointsCheckin(final CallBackListener<CheckEntity> listener) {
        // Performs the check-in itself through the "points.checkin" action, and the result comes
        // back as a CheckEntity.
        OkhttpUtil.okHttpPostJson(SPUtils.getString("MAIN_URL"), new RequestModel("points.checkin").toString(), new CallBackUtil.CallBackDefault<CheckEntity>() {
            @Override
            public void onFailure(Call call, Exception exception) {
                if (listener != null) {
                    listener.onFailure(call, exception);
                }
            }

            @Override
            public void onResponse(CheckEntity response) {
                if (listener != null) {
                    listener.onResponse(response);
                }
            }
        });
    }

    /**
     * 获取用户积分信息
     *
     * @param listener 回调
     */
    public void getUserPointsInfo(final CallBackListener<PointInfoEntity> listener) {
        // PointInfoEntity is also the reply type of pointsWithdrawTask, so this one entity type
        // serves the replies of two different actions.
        OkhttpUtil.okHttpPostJson(SPUtils.getString("MAIN_URL"), new RequestModel("points.info").toString(), new CallBackUtil.CallBackDefault<PointInfoEntity>() {
            @Override
            public void onFailure(Call call, Exception exception) {
                if (listener != null) {
                    listener.onFailure(call, exception);
                }
            }

            @Override
            public void onResponse(PointInfoEntity response) {
                if (listener != null) {
                    listener.onResponse(response);
                }
            }
        });
    }

    /**
     * 点单提现
     *
     * @param taskId   任务ID号
     * @param method   提现渠道
     * @param userId   提现账号
     * @param listener 回调
     */
    public void pointsWithdraw(int taskId, Ways method, String userId, final CallBackListener<ActionEntity> listener) {
        // Three parameters go out together: the int taskId, the Ways value for the channel and the
        // account string userId; how the enum appears in the request depends on KeyModel and
        // RequestModel.toString.
        OkhttpUtil.okHttpPostJson(SPUtils.getString("MAIN_URL"), new RequestModel("points.withdraw", KeyModel.create()
                .of("taskId", taskId)
                .of("method", method)
                .of("userId", userId)).toString(), new CallBackUtil.CallBackDefault<ActionEntity>() {
            @Override
            public void onFailure(Call call, Exception exception) {
                if (listener != null) {
                    listener.onFailure(call, exception);
                }
            }

            @Override
            public void onResponse(ActionEntity response) {
                if (listener != null) {
                    listener.onResponse(response);
                }
            }
        });
    }

    /**
     * 获取提现任务信息
     *
     * @param listener 回调
     */
    public void pointsWithdrawTask(final CallBackListener<PointInfoEntity> listener) {
        // Parameterless "points.withdraw.task" request whose reply is parsed into the same
        // PointInfoEntity as getUserPointsInfo.
        OkhttpUtil.okHttpPostJson(SPUtils.getString("MAIN_URL"), new RequestModel("points.withdraw.task").toString(), new CallBackUtil.CallBackDefault<PointInfoEntity>() {
            @Override
            public void onFailure(Call call, Exception exception) {
                if (listener != null) {
                    listener.onFailure(call, exception);
                }
            }

            @Override
            public void onResponse(PointInfoEntity response) {
                if (listener != null) {
                    listener.onResponse(response);
                }
            }
        });
    }

    /**
     * 执行积分任务获取积分
     *
     * @param pointsType 积分类型
     * @param listener   回调
     */
    public void pointsExecute(String pointsType, final CallBackListener<PointTakeEntity> listener) {

        // pointsType is a free string here, whereas pointsGameSubmit fills the same key with the
        // Task.RED_PACKET_RAIN enum constant.
        OkhttpUtil.okHttpPostJson(SPUtils.getString("MAIN_URL"), new RequestModel("points.execute", KeyModel.create().of("pointsType", pointsType)).toString(), new CallBackUtil.CallBackDefault<PointTakeEntity>() {
            @Override
            public void onFailure(Call call, Exception exception) {
                if (listener != null) {
                    listener.onFailure(call, exception);
                }
            }

            @Override
            public void onResponse(PointTakeEntity response) {
                if (listener != null) {
                    listener.onResponse(response);
                }
            }
        });

    }

    /**
     * Reward 积分(积分墙广告)
     *
     * @param accessToken 广告渠道名称
     * @param listener    回调
     */
    public void pointsReward(String accessToken, final CallBackListener<ActionEntity> listener) {
        // The argument is sent untouched under key "accessToken", and the reply comes back as an
        // ActionEntity like pointsAction and pointsWithdraw.
        OkhttpUtil.okHttpPostJson(SPUtils.getString("MAIN_URL"), new RequestModel("points.reward", KeyModel.create().of("accessToken", accessToken)).toString(), new CallBackUtil.CallBackDefault<ActionEntity>() {
            @Override
            public void onFailure(Call call, Exception exception) {
                if (listener != null) {
                    listener.onFailure(call, exception);
                }
            }

            @Override
            public void onResponse(ActionEntity response) {
                if (listener != null) {
                    listener.onResponse(response);
                }
            }
        });
    }

    /**
     * 查询提现审核状态
     *
     * @param listener 回调
     */
    public void pointsWithdrawCheck(final CallBackListener<WithdrawCheck> listener) {
        // Parameterless status query for the "points.withdraw.check" action, with the reply parsed
        // as a WithdrawCheck.
        OkhttpUtil.okHttpPostJson(SPUtils.getString("MAIN_URL"), new RequestModel("points.withdraw.check").toString(), new CallBackUtil.CallBackDefault<WithdrawCheck>() {
            @Override
            public void onFailure(Call call, Exception exception) {
                if (listener != null) {
                    listener.onFailure(call, exception);
                }
            }

            @Override
            public void onResponse(WithdrawCheck response) {
                // The reply is serialized back to text with the shared Gson instance only for the
                // log, before it is passed on.
                LogUtils.e("WithdrawCheck: " + GsonUtils.getGson().toJson(response));
                if (listener != null) {
                    listener.onResponse(response);
                }
            }
        });
    }


    /**
     * 提交红包雨分数
     *
     * @param score 分数
     */
    public void pointsGameSubmit(int score, final CallBackListener<PointTakeEntity> listener) {
        // The caller supplies only the score; pointsType is always Task.RED_PACKET_RAIN, so this
        // method cannot submit a score for another task type.
        OkhttpUtil.okHttpPostJson(SPUtils.getString("MAIN_URL"), new RequestModel("points.game.submit", KeyModel.create()
                .of("score", score)
                .of("pointsType", Task.RED_PACKET_RAIN)).toString(), new CallBackUtil.CallBackDefault<PointTakeEntity>() {
            @Override
            public void onFailure(Call call, Exception exception) {
                // Failures and successes are both logged before being passed on, so the log
                // records the outcome even when the listener is null.
                LogUtils.e("pointsGameSubmit: " + exception.getMessage());
                if (listener != null) {
                    listener.onFailure(call, exception);
                }
            }

            @Override
            public void onResponse(PointTakeEntity response) {
                LogUtils.e("pointsGameSubmit: " + GsonUtils.getGson().toJson(response));
                if (listener != null) {
                    listener.onResponse(response);
                }
            }
        });
    }

    /**
     * 金额提现
     *
     * @param cashId   提现ID
     * @param listener 回调
     */
    public void pointsCashWithdrawal(int cashId, final CallBackListener<ActionEntity> listener) {
        // The cashId argument is sent under key "withdrawalId", not "cashId"; pointsCashTake is
        // the method that uses the "cashId" key.
        OkhttpUtil.okHttpPostJson(SPUtils.getString("MAIN_URL"), new RequestModel("points.cash.withdrawal", KeyModel.create().of("withdrawalId", cashId)).toString(), new CallBackUtil.CallBackDefault<ActionEntity>() {
            @Override
            public void onFailure(Call call, Exception exception) {
                if (listener != null) {
                    listener.onFailure(call, exception);
                }
            }

            @Override
            public void onResponse(ActionEntity response) {
                if (listener != null) {
                    listener.onResponse(response);
                }
            }
        });
    }

    /**
     * 查询金额提现审核状态
     *
     * @param listener 回调
     */
    public void pointsCashCheck(final CallBackListener<CashCheckEntity> listener) {
        // Parameterless "points.cash.check" request, with the reply parsed as a CashCheckEntity.
        OkhttpUtil.okHttpPostJson(SPUtils.getString("MAIN_URL"), new RequestModel("points.cash.check").toString(), new CallBackUtil.CallBackDefault<CashCheckEntity>() {
            @Override
            public void onFailure(Call call, Exception exception) {
                if (listener != null) {
                    listener.onFailure(call, exception);
                }
            }

            @Override
            public void onResponse(CashCheckEntity response) {
                if (listener != null) {
                    listener.onResponse(response);
                }
            }
        });
    }


    /**
     * 金额兑换
     *
     * @param cashId   兑换id
     * @param listener 回调
     */
    public void pointsCashTake(int cashId, final CallBackListener<BaseResponse<?>> listener) {
        // Here the id goes out under "cashId"; as with logout, the reply is a BaseResponse with an
        // unspecified payload type.
        OkhttpUtil.okHttpPostJson(SPUtils.getString("MAIN_URL"), new RequestModel("points.cash.take", KeyModel.create()
                .of("cashId", cashId)).toString(), new CallBackUtil.CallBackDefault<BaseResponse<?>>() {
            @Override
            public void onFailure(Call call, Exception exception) {
                if (listener != null) {
                    listener.onFailure(call, exception);
                }
            }

            @Override
            public void onResponse(BaseResponse<?> response) {
                if (listener != null) {
                    listener.onResponse(response);
                }
            }
        });
    }

    /**
     * 释放单例
     */
    public void release() {
        // Requests already sent are unaffected, because their anonymous callbacks still reference
        // the old manager; the next getInstance call creates a new one.
        instance = null;
    }

}
