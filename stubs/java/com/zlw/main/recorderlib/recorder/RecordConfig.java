// Stand-in for com.zlw.main.recorderlib.recorder.RecordConfig of ZlwAudioRecorder (com.zlw.main:recorderlib,
// JitPack only, not on Maven Central): the output format a recording is written in (the app chooses WAV).
package com.zlw.main.recorderlib.recorder;

public class RecordConfig {
    public enum RecordFormat { WAV }
}
