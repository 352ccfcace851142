package com.mitarel.weallibrary.net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.mitarel.weallibrary.app.utils.GsonUtils;
import com.mitarel.weallibrary.mvp.base.MyOwnRuntimeException;
import com.mitarel.weallibrary.mvp.model.entity.BaseResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Answer of one request: the body is parsed on OkHttp's thread by onParseResponse, and onFailure
 * or onResponse then run on the main thread.
 */
public abstract class CallBackUtil<T> {
    /**
     * This one main-thread handler is shared by every callback, and all posts to the main thread
     * go through it.
     */
    static final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public abstract T onParseResponse(Call call, Response response) throws Exception;

    public abstract void onFailure(Call call, Exception e);

    public abstract void onResponse(T response);

    /**
     * This is called from OkHttp's thread, or from the caller's thread for a bad URL; either way
     * onFailure runs on the main thread. call is null when no request was made.
     */
    void onError(final Call call, final Exception e) {
        mMainHandler.post(() -> onFailure(call, e));
    }

    void onSuccess(Call call, Response response) {
        final T result;
        try {
            // Parsing stays on the calling thread, so a large body is not read on the main thread.
            result = onParseResponse(call, response);
        } catch (Exception e) {
            onError(call, e);
            return;
        } finally {
            // The response closes whether parsing worked or threw, so the result must not keep the
            // body's stream. A parse error goes to onFailure and skips onResponse.
            response.close();
        }
        mMainHandler.post(() -> onResponse(result));
    }

    /**
     * What a caller of WealManager is told.
     */
    public interface CallBackListener<T> {
        void onFailure(Call call, Exception e);

        void onResponse(T response);
    }

    /**
     * Reads the server's envelope {"code":0,"message":..,"data":..} into the T written in the
     * subclass: a BaseResponse T gets the whole envelope, any other T its data. A code other than
     * 0 is a failure carrying the server's message.
     */
    public abstract static class CallBackDefault<T> extends CallBackUtil<T> {
        @Override
        public T onParseResponse(Call call, Response response) throws Exception {
            // An HTTP error status fails before the body is read, for example "HTTP 500".
            if (!response.isSuccessful()) {
                throw new MyOwnRuntimeException("HTTP " + response.code());
            }
            // string() reads the whole body at once. A body that is not a JSON object throws here
            // and reaches onFailure.
            JsonObject envelope = JsonParser.parseString(response.body().string()).getAsJsonObject();
            JsonElement code = envelope.get("code");
            // A missing or non-zero code fails. With no message, the text is "code 3", or "code
            // null" when code is absent. A non-numeric code throws and also ends in onFailure.
            if (code == null || code.getAsInt() != 0) {
                JsonElement message = envelope.get("message");
                throw new MyOwnRuntimeException(message == null || message.isJsonNull() ? "code " + code : message.getAsString());
            }
            // T is read from the subclass's declaration, so the callback must name T directly, as
            // in new CallBackDefault<PointInfoEntity>() {...}. A raw subclass fails this cast and
            // ends in onFailure.
            Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            if (BaseResponse.class.isAssignableFrom(TypeToken.get(type).getRawType())) {
                return GsonUtils.getGson().fromJson(envelope, type);
            }
            // A missing or JSON-null data gives a null T.
            return GsonUtils.getGson().fromJson(envelope.get("data"), type);
        }
    }

    /**
     * Saves the body into destFileDir/destFileName, telling onProgress on the main thread as the
     * bytes arrive; onResponse gets the file.
     */
    public abstract static class CallBackFile extends CallBackUtil<File> {
        private final String destFileDir;
        private final String destFileName;

        public CallBackFile(String destFileDir, String destFileName) {
            this.destFileDir = destFileDir;
            this.destFileName = destFileName;
        }

        /**
         * progress is the percentage done (0 to 100), total the size in bytes.
         */
        public void onProgress(float progress, long total) {
        }

        @Override
        public File onParseResponse(Call call, Response response) throws Exception {
            if (!response.isSuccessful()) {
                throw new MyOwnRuntimeException("HTTP " + response.code());
            }
            ResponseBody body = response.body();
            // This is -1 when the server sends no length; progress then stays at 0.
            long total = body.contentLength();
            File dir = new File(destFileDir);
            // An existing directory is reused. One that cannot be made fails before any byte is
            // written.
            if (!dir.exists() && !dir.mkdirs()) {
                throw new MyOwnRuntimeException("cannot create " + destFileDir);
            }
            // An existing file of this name is overwritten.
            File file = new File(dir, destFileName);
            byte[] buffer = new byte[8192];
            long progress = 0;
            // Both streams close when the loop ends or throws. A copy that fails midway leaves the
            // partial file and reaches onFailure.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    progress += read;
                    // There is one post per chunk read, so a 1 MB body gives at least 128 posts of
                    // up to 8192 bytes each.
                    mMainHandler.post(new _$$Lambda$CallBackUtil$CallBackFile$S9FNIi2DKJF4LGacTpJNYU4TSiA(this, progress, total));
                }
            }
            return file;
        }

        void _lambda$onParseResponse$0$CallBackUtil$CallBackFile(long progress, long total) {
            // Worked example: 2048 of 8192 bytes gives 25.0. An unknown (-1) or zero length gives
            // 0 instead of dividing by it.
            onProgress(total > 0 ? progress * 100f / total : 0, total);
        }
    }
}
