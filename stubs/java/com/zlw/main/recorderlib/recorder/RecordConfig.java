// Stand-in for com.zlw.main.recorderlib.recorder.RecordConfig of ZlwAudioRecorder (com.zlw.main:recorderlib,
// JitPack only, not on Maven Central): the output formats a recording can be written in.
package com.zlw.main.recorderlib.recorder;

public class RecordConfig {
    public enum RecordFormat {
        MP3(".mp3"), WAV(".wav"), PCM(".pcm");

        private final String extension;

        RecordFormat(String extension) {
            this.extension = extension;
        }

        public String getExtension() {
            return extension;
        }
    }
}
