/*
 * Drives Baidu text-to-speech through one shared SpeechSynthesizer and reports the end of each
 * utterance to an OnFinishListener. getInstance supplies both the manager and the synthesizer, and
 * initTTs configures and initializes the engine. speak switches between starting and stopping
 * speech. The isSpeak flag and the current listener are shared by speak, stop, checkResult and the
 * finish and error callbacks.
 */
package com.pribenix.weather.ui.manager;

import android.content.Context;

import com.baidu.tts.chainofresponsibility.logger.LoggerProxy;
import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;
import com.pribenix.weather.app.OnFinishListener;
import com.pribenix.weather.app.utils.IOfflineResourceConst;
import com.pribenix.weather.utils.InitUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * 百度语音辅助类
 */

public class BaiduManager implements IOfflineResourceConst, SpeechSynthesizerListener {

  private static BaiduManager baiduManager;
  private static SpeechSynthesizer mSpeechSynthesizer;

  /**
   * True while an utterance is taken to be playing. It is cleared by stop, by any non-zero SDK
   * result, and when speech finishes or fails.
   */
  private boolean isSpeak = false;

  private static TtsMode ttsMode = BaiduManager.DEFAULT_SDK_TTS_MODE;

  // 离线资源目录
  private static final String TEMP_DIR = "/sdcard/baiduTTS";

  private static final String TEXT_FILENAME = TEMP_DIR + "/" + TEXT_MODEL;
  // 本地模型文件，离线合成必须设置
  private static final String MODEL_FILENAME =  TEMP_DIR + "/" + VOICE_MALE_MODEL;
  private OnFinishListener listener;

  public static BaiduManager getInstance() {
    if(baiduManager == null) {
      baiduManager = new BaiduManager();
    }

    if(mSpeechSynthesizer ==  null) {
      mSpeechSynthesizer =  SpeechSynthesizer.getInstance();
    }

    return baiduManager;
  }

  /**
   * Decides whether initTTs checks and loads the offline model files. It follows
   * DEFAULT_SDK_TTS_MODE, as ttsMode does.
   */
  private static boolean isOnlineSDK = TtsMode.ONLINE.equals(BaiduManager.DEFAULT_SDK_TTS_MODE);

  public void initTTs(Context context) {
      LoggerProxy.printable(true); // 日志打印在logcat中
      // Unless the mode is online-only, both model files must be readable. Otherwise
      // initialization stops here and the synthesizer is left unconfigured.
      if (!isOnlineSDK) {
        boolean isSuccess = checkOfflineResources();
        if (!isSuccess) {
          return;
        } else {
          Timber.e("离线资源存在并且可读, 目录：%s", TEMP_DIR);
        }
      }

      // 设置context
      mSpeechSynthesizer.setContext(context);
      // 设置语音合成状态监听器
      mSpeechSynthesizer.setSpeechSynthesizerListener(this);
      // 设置在线(开放平台)参数
      int result = mSpeechSynthesizer.setAppId(InitUtil.API_ID);
      checkResult(result, "setAppId");
      result = mSpeechSynthesizer.setApiKey(InitUtil.API_KEY, InitUtil.API_SECRET);
      checkResult(result, "setApiKey");

      if (!isOnlineSDK) {
        // 设置离线引擎使用的模型
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE, TEXT_FILENAME);
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE, MODEL_FILENAME);
        // 设置混合模式
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_DEFAULT);
      }

      // 设置合成发音人
      mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0");
      // 设置合成的音量
      mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_VOLUME, "9");
      // 设置合成的语速
      mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEED, "3");
      // 设置合成的语调
      mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_PITCH, "5");

    Map<String, String> params = new HashMap<>();

      if (!isOnlineSDK) {
        params.put(SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE, TEXT_FILENAME);
        params.put(SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE, MODEL_FILENAME);
      }

      result = mSpeechSynthesizer.initTts(ttsMode);
      checkResult(result, "initTts");
  }

  /**
   * A non-zero SDK code clears isSpeak, so the next speak call starts speech instead of stopping
   * it.
   */
  private void checkResult(int result, String method) {
    if (result != 0) {
      isSpeak = false;
    }
  }

  /**
   * Returns false at the first of the two paths that cannot be read, after logging its absolute
   * path.
   */
  private boolean checkOfflineResources() {

      String[] filenames = {
              TEXT_FILENAME,
              MODEL_FILENAME
      };

      for (String path : filenames) {
          File f = new File(path);
          if (!f.canRead()) {
              Timber.e("[ERROR] 文件不存在或者不可读取，请从demo的assets目录复制同名文件到：%s", f.getAbsolutePath());
              Timber.e( "[ERROR] 初始化失败！！！");
              return false;
          }
      }

      return true;
  }

  /**
   * Acts as a toggle: while isSpeak is set, this call stops playback and notifies the listener
   * instead of speaking. For example, two quick calls start speech and then stop it. The new
   * listener is stored either way, so it is the one that stop and the callbacks notify.
   */
  public void speak(String text, OnFinishListener listener) {
    this.listener = listener;
    if(isSpeak) {
      stop();
    } else {
      isSpeak = true;
      if(mSpeechSynthesizer == null) {
        Timber.e("[ERROR], 初始化失败");
        return;
      }

      int result =  mSpeechSynthesizer.speak(text);
      checkResult(result, "speak");
    }
  }

  /**
   * Clears isSpeak and calls the current listener whether or not the SDK stop succeeded.
   */
  public void stop() {
    int result = mSpeechSynthesizer.stop();
    isSpeak = false;
    checkResult(result, "stop");

    if(listener != null) {
      listener.onFinish();
    }
  }

  /**
   * Once the static synthesizer is null, getInstance fetches it again, and only initTTs sets it up
   * again.
   */
  public void release() {
    if(mSpeechSynthesizer != null) {
      mSpeechSynthesizer.stop();
      mSpeechSynthesizer.release();
      mSpeechSynthesizer = null;
      isSpeak = false;
      listener = null;
    }
  }

  @Override
  public void onSynthesizeStart(String utteranceId) {

  }

  @Override
  public void onSynthesizeDataArrived(String utteranceId, byte[] audioData, int progress, int engineType) {

  }

  @Override
  public void onSynthesizeFinish(String utteranceId) {

  }

  @Override
  public void onSpeechStart(String utteranceId) {

  }

  @Override
  public void onSpeechProgressChanged(String utteranceId, int progress) {

  }

  /**
   * Finish and error end the utterance the same way, so the listener gets onFinish for either
   * outcome.
   */
  @Override
  public void onSpeechFinish(String utteranceId) {
    isSpeak = false;
    if(listener != null) {
      listener.onFinish();
    }
  }

  @Override
  public void onError(String utteranceId, SpeechError error) {
    isSpeak = false;
    if(listener != null) {
      listener.onFinish();
    }
  }

  public void removeListener() {
    listener = null;
  }
}
