package com.pribenix.weather.app.utils;

import com.baidu.tts.client.TtsMode;

/**
 * The voice read-out's engine mode and the file names of its offline models (BaiduManager). The
 * app reads out online, so the offline models are only looked for in another mode.
 */
public interface IOfflineResourceConst {
    /**
     * ONLINE synthesis needs a network connection for every read-out.
     */
    TtsMode DEFAULT_SDK_TTS_MODE = TtsMode.ONLINE;

    String TEXT_MODEL = "tts_text_model.dat";

    String VOICE_MALE_MODEL = "tts_speech_male_model.dat";
}
