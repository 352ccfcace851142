package com.mitarel.weallibrary.net;

public final class _$$Lambda$CallBackUtil$CallBackFile$S9FNIi2DKJF4LGacTpJNYU4TSiA implements Runnable {
    public final CallBackUtil.CallBackFile f$0;
    public final long f$1;
    public final long f$2;

    public _$$Lambda$CallBackUtil$CallBackFile$S9FNIi2DKJF4LGacTpJNYU4TSiA(CallBackUtil.CallBackFile callBackFile, long progress, long total) {
        this.f$0 = callBackFile;
        this.f$1 = progress;
        this.f$2 = total;
    }

    @Override
    public final void run() {
        this.f$0._lambda$onParseResponse$0$CallBackUtil$CallBackFile(this.f$1, this.f$2);
    }
}
