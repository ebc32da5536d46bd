// Stands in for the voice-print engine (com.pvoice.sdk, not served): one second from the microphone, trained and matched by its frame profile.
package com.pvoice.sdk;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A voice print is the zero-crossing rate of each of 32 frames of one second of 16 kHz speech.
 * Training keeps it as the model (files/DB/voice.model); verifying compares a new print with it,
 * the closer the stricter the recognition level (1 to 3).
 */
public class VoiceRecognizer {

    public interface OnRecognizerListener {
        void OnTrainStarted();

        void OnTrainModeling();

        void OnTrainCompleted(byte[] voiceprint);

        void OnTrainStopped();

        void OnTrainSpeakEvent(int status);

        void OnRecordingVisualizer(Object visualizerValue);

        void OnVerifyStarted();

        void OnVerifyDenied(byte[] voiceprint);

        void OnVerifyStopped();

        void OnVerifySuccess(byte[] voiceprint);

        void OnRecordingError(int what);

        void OnError(int what);
    }

    public static class VoiceVerification {
        static final int ERROR_RECORDER = 1001;
        static final int ERROR_NO_MODEL = 1002;
        static final int ERROR_AUDIO = 1005;
        static final int ERROR_BIG_VOICE = 2001;
        static final int ERROR_SMALL_VOICE = 2002;

        private static final int RATE = 16000;
        private static final int FRAMES = 32;

        private final Context context;
        private int recogLevel = 2;
        private OnRecognizerListener listener;
        private boolean training;
        private boolean verifying;

        public VoiceVerification(Context context, String serviceName) {
            this.context = context;
        }

        public void setRecogLevel(int level) {
            recogLevel = Math.max(1, Math.min(3, level));
        }

        public void setOnRecognizerListener(OnRecognizerListener listener) {
            this.listener = listener;
        }

        public void startTrain() {
            training = true;
            listener.OnTrainStarted();
            byte[] print = listen();
            if (print == null || !training) {
                training = false;
                return;
            }
            listener.OnTrainModeling();
            try {
                File model = modelFile();
                model.getParentFile().mkdirs();
                FileOutputStream out = new FileOutputStream(model);
                out.write(print);
                out.close();
            } catch (IOException e) {
                training = false;
                listener.OnError(ERROR_AUDIO);
                return;
            }
            training = false;
            listener.OnTrainCompleted(print);
        }

        public void stopTrain() {
            if (training) {
                training = false;
                listener.OnTrainStopped();
            }
        }

        public void startVerify() {
            byte[] model = readModel();
            if (model == null) {
                listener.OnError(ERROR_NO_MODEL);
                return;
            }
            verifying = true;
            byte[] print = listen();
            if (print == null || !verifying) {
                verifying = false;
                return;
            }
            verifying = false;
            int distance = 0;
            for (int i = 0; i < FRAMES; i++) {
                distance += Math.abs((print[i] & 0xff) - (model[i] & 0xff));
            }
            if (distance / FRAMES <= 32 / recogLevel) {
                listener.OnVerifySuccess(print);
            } else {
                listener.OnVerifyDenied(print);
            }
        }

        public void stopVerify() {
            if (verifying) {
                verifying = false;
                listener.OnVerifyStopped();
            }
        }

        private File modelFile() {
            return new File(new File(context.getFilesDir(), "DB"), "voice.model");
        }

        private byte[] readModel() {
            File file = modelFile();
            if (file.length() != FRAMES) {
                return null;
            }
            byte[] model = new byte[FRAMES];
            try {
                FileInputStream in = new FileInputStream(file);
                int read = in.read(model);
                in.close();
                return read == FRAMES ? model : null;
            } catch (IOException e) {
                return null;
            }
        }

        /** One second from the microphone as a voice print; null (and the error reported) when there is none. */
        private byte[] listen() {
            int bufferSize = Math.max(AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), RATE * 2);
            AudioRecord recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
                recorder.release();
                listener.OnError(ERROR_RECORDER);
                return null;
            }
            short[] pcm = new short[RATE];
            int total = 0;
            recorder.startRecording();
            while (total < pcm.length) {
                int read = recorder.read(pcm, total, pcm.length - total);
                if (read <= 0) {
                    break;
                }
                total += read;
            }
            recorder.stop();
            recorder.release();
            if (total < pcm.length) {
                listener.OnError(ERROR_AUDIO);
                return null;
            }

            long energy = 0;
            int clipped = 0;
            for (short sample : pcm) {
                energy += (long) sample * sample;
                if (sample == Short.MAX_VALUE || sample == Short.MIN_VALUE) {
                    clipped++;
                }
            }
            listener.OnRecordingVisualizer((int) Math.sqrt(energy / pcm.length));
            if (energy / pcm.length < 100 * 100) {
                listener.OnRecordingError(ERROR_SMALL_VOICE);
                return null;
            }
            if (clipped > pcm.length / 100) {
                listener.OnRecordingError(ERROR_BIG_VOICE);
                return null;
            }

            byte[] print = new byte[FRAMES];
            int frame = pcm.length / FRAMES;
            for (int f = 0; f < FRAMES; f++) {
                int crossings = 0;
                for (int i = f * frame + 1; i < (f + 1) * frame; i++) {
                    if ((pcm[i - 1] < 0) != (pcm[i] < 0)) {
                        crossings++;
                    }
                }
                print[f] = (byte) Math.min(255, crossings * 255 / (frame / 2));
            }
            return print;
        }
    }
}
