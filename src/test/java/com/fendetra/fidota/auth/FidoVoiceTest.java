package com.fendetra.fidota.auth;

import android.app.Activity;
import android.content.Intent;

import com.fendetra.fidota.Fido;
import com.fendetra.fidota.common.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import androidkeystore.AndroidKeyStoreProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 3 (voice authenticator): a voice print trained from the microphone, the same voice accepted
 * and another refused.
 */
@RunWith(RobolectricTestRunner.class)
public class FidoVoiceTest {

    /** The host's voice screen. */
    public static class VoiceScreen extends VoiceManager {
        byte[] trained;
        boolean succeeded;
        int failure;

        @Override
        public void onFIDOAuthenticationFailed(int errorCode, String errorMessage) {
            failure = errorCode;
        }

        @Override
        public void onFIDOAuthenticationSuccess() {
            succeeded = true;
        }

        @Override
        public void OnTrainStarted() {
        }

        @Override
        public void OnTrainModeling() {
        }

        @Override
        public void OnTrainCompleted(byte[] voiceprint) {
            trained = voiceprint;
        }

        @Override
        public void OnTrainStopped() {
        }

        @Override
        public void OnTrainSpeakEvent(int status) {
        }

        @Override
        public void OnRecordingVisualizer(Object visualizerValue) {
        }
    }

    @Before
    public void setUp() {
        AndroidKeyStoreProvider.install();
        Fido.getInstance(Robolectric.buildActivity(Activity.class).get()).initFidoLib(RuntimeEnvironment.getApplication(), "licence-key", null);
    }

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
        java.security.Security.removeProvider(AndroidKeyStoreProvider.NAME);
    }

    /** The microphone hears a tone of this pitch. */
    private static void speak(final int hertz) {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            private int sample;

            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                for (int i = 0; i < sizeInShorts; i++, sample++) {
                    audioData[offsetInShorts + i] = (short) (8000 * Math.sin(2 * Math.PI * hertz * sample / 16000.0));
                }
                return sizeInShorts;
            }
        });
    }

    private static VoiceScreen screen(Constants.OperationType type) {
        Intent intent = new Intent().putExtra(VoiceManager.TYPE, type.value).putExtra(VoiceManager.USER_NAME, "kim");
        VoiceScreen screen = Robolectric.buildActivity(VoiceScreen.class, intent).setup().get();
        screen.startAuthenticationIdentify();
        return screen;
    }

    @Test
    public void theTrainedVoiceIsAcceptedAndAnotherRefused() {
        speak(440);
        assertNotNull(screen(Constants.OperationType.REQ_REGISTRATION).trained);

        assertTrue(screen(Constants.OperationType.REQ_AUTHENTICATION).succeeded);

        speak(2000);
        VoiceScreen other = screen(Constants.OperationType.REQ_AUTHENTICATION);
        assertEquals(other.STATUS_AUTHENTIFICATION_FAILED, other.failure);
    }
}
