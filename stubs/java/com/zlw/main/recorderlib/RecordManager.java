// Stand-in for com.zlw.main.recorderlib.RecordManager of ZlwAudioRecorder (com.zlw.main:recorderlib, JitPack
// only, not on Maven Central). The tree only sets the recorder up (MyApplication: init, then WAV); no screen
// records, so this keeps the application, the log switch and the chosen format.
package com.zlw.main.recorderlib;

import android.app.Application;

import com.zlw.main.recorderlib.recorder.RecordConfig;

public class RecordManager {
    private static final RecordManager instance = new RecordManager();
    private Application context;
    private boolean showLog;
    private RecordConfig.RecordFormat format = RecordConfig.RecordFormat.WAV;

    public static RecordManager getInstance() {
        return instance;
    }

    public void init(Application application, boolean showLog) {
        this.context = application;
        this.showLog = showLog;
    }

    /** Nothing records here, so the recorder is always idle and the change always takes. */
    public boolean changeFormat(RecordConfig.RecordFormat recordFormat) {
        format = recordFormat;
        return true;
    }
}
