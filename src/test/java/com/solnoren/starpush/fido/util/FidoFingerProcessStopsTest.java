package com.solnoren.starpush.fido.util;

import android.content.Intent;

import com.fendetra.fidota.common.Constants;
import com.solnoren.starpush.view.Intro;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/**
 * FidoFingerProcess as the web plug-ins drive it: each request stops at a hidden string that is
 * empty at run time, before the licence check and the FIDO library are reached.
 */
@RunWith(RobolectricTestRunner.class)
public class FidoFingerProcessStopsTest {

    interface Call {
        void run() throws Exception;
    }

    private static final IFidoHandler PAGE = new IFidoHandler() {
        @Override
        public void handleOperation(Constants.OperationType operationType, Intent intent) {
        }

        @Override
        public void handleResult(String string, String string2) {
        }

        @Override
        public void handleError(Exception exc) {
        }
    };

    private static String stopOf(Call call) {
        try {
            call.run();
        } catch (Exception e) {
            for (StackTraceElement frame : e.getStackTrace()) {
                if (frame.getClassName().equals(FidoFingerProcess.class.getName())) {
                    return e.getClass().getSimpleName() + " in " + frame.getMethodName();
                }
            }
            throw new AssertionError(e);
        }
        fail("no stop");
        return null;
    }

    @Test
    public void eachRequestStopsAtAHiddenString() {
        final FidoFingerProcess process = FidoFingerProcess.getInstance(Robolectric.buildActivity(Intro.class).get());
        assertEquals("NumberFormatException in checkPermissions", stopOf(() -> process.startRegistration(PAGE)));
        assertEquals("NumberFormatException in checkPermissions", stopOf(() -> process.startAuthentication(PAGE)));
        assertEquals("NumberFormatException in checkPermissions", stopOf(() -> process.cancel(PAGE)));
        // the inter-app response, and the start-up that would run the licence check through Fido
        assertEquals("NumberFormatException in isAvailable", stopOf(() -> process.handleResponse(PAGE)));
        assertEquals("ClassNotFoundException in initialize", stopOf(process::initialize));
    }

    @Test(expected = NumberFormatException.class)
    public void aFingerprintListWithNoSavedListStopsAtTheHiddenAnswer() throws Exception {
        // no list saved yet (first use): the answer is a hidden number, not a NullPointerException
        FingerPrintUtil.getInstance(RuntimeEnvironment.getApplication()).isListChanged(null, Arrays.asList("1"));
    }

}
