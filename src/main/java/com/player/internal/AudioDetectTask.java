/*
 * Runs an audio check for a media player: when the test flag is on it only switches the player's
 * p2pConnection into audio-test mode. Otherwise it turns that mode off and, if detection is
 * requested, measures a fixed 48 kHz mono PCM file in the app private directory. It then writes
 * the reference level, tolerance, measured result and a pass flag to a timestamped text file. All
 * inputs are captured at construction, and run needs player.p2pConnection to be non-null.
 */
package com.player.internal;

import io.sentry.instrumentation.file.SentryFileWriter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Writer;

final class AudioDetectTask implements Runnable {
    final Boolean audioTestEnabled;
    final Boolean detectAudio;
    final MediaPlayer player;
    final double referenceLevel;
    final double tolerance;

    AudioDetectTask(MediaPlayer mediaPlayer, Boolean audioTestEnabled, Boolean detectAudio, double referenceLevel, double tolerance) {
        this.player = mediaPlayer;
        this.audioTestEnabled = audioTestEnabled;
        this.detectAudio = detectAudio;
        this.referenceLevel = referenceLevel;
        this.tolerance = tolerance;
    }

    @Override
    public void run() {
        // Both Boolean fields are unboxed here and below, so a null flag throws; the enabled
        // branch returns before any detection or file output.
        if (this.audioTestEnabled.booleanValue()) {
            this.player.p2pConnection.setAudioTest(Boolean.TRUE, this.detectAudio);
            return;
        }
        this.player.p2pConnection.setAudioTest(Boolean.FALSE, this.detectAudio);
        // Detection happens only with the test disabled and detectAudio true.
        if (this.detectAudio.booleanValue()) {
            String str = CodecUtils.getAppPrivateDir() + "/detect_48k_16bit_ch1.pcm";
            double result = AudioDetect.detect(48000, 1000, str);
            AppLogger.d("MediaPlayer", "=====audiodetect, result=" + result);
            double amplitude = this.referenceLevel;
            long seconds = System.currentTimeMillis() / 1000;
            // The name uses epoch seconds, so two runs within the same second target the same
            // file; createNewFile is skipped when it already exists.
            String path = CodecUtils.getAppPrivateDir() + "/audio_detect_result_" + seconds + ".txt";
            Writer writer = null;
            try {
                File file = new File(path);
                if (!file.exists()) {
                    file.createNewFile();
                }
                writer = new SentryFileWriter(file);
                // 1 when the detected level is within tolerance of the reference
                int diagnose = Math.abs(result - amplitude) <= this.tolerance ? 1 : 0;
                // Example: reference 0.5, tolerance 0.1 and result 0.58 give |0.08| <= 0.1, so
                // diagnose=1, while result 0.65 gives diagnose=0.
                String data = String.format("amplitude=%f\nthreshold=%f\nresult=%f\ndiagnose=%d",
                        Double.valueOf(amplitude), Double.valueOf(this.tolerance), Double.valueOf(result), Integer.valueOf(diagnose));
                writer.write(data);
                AppLogger.d("MediaPlayer", "======saveAudioDetectToFile, data=" + data);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                AppLogger.e("MediaPlayer", "file io failed, path=" + path);
                e.printStackTrace();
            } finally {
                // The writer stays null if opening failed; flush and close are tried separately so
                // a failed flush still reaches close.
                if (writer != null) {
                    try {
                        writer.flush();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
