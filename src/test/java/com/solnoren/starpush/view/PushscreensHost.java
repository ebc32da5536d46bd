package com.solnoren.starpush.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/** Helpers of the push screens' tests. */
public final class PushscreensHost {
    private PushscreensHost() {
    }

    /**
     * The job stopped at a hidden string that is empty at run time: the first frame of the app's own code in the
     * stack of the root cause of what was thrown is file:line.
     */
    public static void assertStopsAt(Throwable thrown, String file, int line) {
        Throwable root = thrown;
        while (root.getCause() != null) {
            root = root.getCause();
        }
        for (StackTraceElement frame : root.getStackTrace()) {
            if (frame.getClassName().startsWith("com.solnoren.")) {
                assertEquals(root.toString(), file + ":" + line, frame.getFileName() + ":" + frame.getLineNumber());
                return;
            }
        }
        fail("no frame of the app in " + root);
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
