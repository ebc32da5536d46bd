package com.solnoren.starpush.view;

import static com.solnoren.kbbank.view.AppstartHost.assertStopsAt;
import static org.junit.Assert.fail;

/** Helpers of the push screens' tests. */
public final class PushscreensHost {
    private PushscreensHost() {
    }

    /** Runs the step, which must stop at a hidden string at file:line. */
    public static void assertStep(String file, int line, Step step) {
        try {
            step.run();
        } catch (Throwable e) {
            assertStopsAt(e, file, line);
            return;
        }
        fail("went on past " + file + ":" + line);
    }

    public interface Step {
        void run() throws Exception;
    }
}
