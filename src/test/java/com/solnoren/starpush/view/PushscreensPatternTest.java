package com.solnoren.starpush.view;

import static com.solnoren.starpush.view.PushscreensHost.assertStep;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.solnoren.starpush.view.pattern.PatternAuthDialog;
import com.solnoren.starpush.view.pattern.PatternLockView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Job 6: the pattern sign-in dialog, and its pattern pad (3 by 4 points, each cell 100 px here). */
@RunWith(RobolectricTestRunner.class)
public class PushscreensPatternTest {
    private PushMsgActivity screen;
    private PatternLockView pad;
    private final List<PatternLockView.Password> entered = new ArrayList<PatternLockView.Password>();
    private final List<PatternLockView.Password> shaken = new ArrayList<PatternLockView.Password>();

    @Before
    public void layOutPad() {
        screen = Robolectric.buildActivity(PushMsgActivity.class).create().start().get();
        Activity window = Robolectric.buildActivity(Activity.class).setup().get();
        pad = new PatternLockView(window);
        window.setContentView(pad, new ViewGroup.LayoutParams(300, 400));
        pad.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pad.layout(0, 0, 300, 400);
        pad.setCallBack(new PatternLockView.CallBack() {
            @Override
            public int onPatternEntered(PatternLockView.Password pw) {
                entered.add(pw);
                return 1;
            }

            @Override
            public void onPatternShake(PatternLockView.Password pw) {
                shaken.add(pw);
            }
        });
    }

    /** Draws through the centres of the points, lifting the finger at the last one. */
    private void draw(int... points) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float x = points[i] % 3 * 100 + 50;
            float y = points[i] / 3 * 100 + 50;
            pad.onTouchEvent(MotionEvent.obtain(t, t + i, action, x, y, 0));
        }
    }

    @Test
    public void signInDialogStopsChoosingItsLayout() {
        PatternAuthDialog dialog = new PatternAuthDialog(screen);
        dialog.setup(2, "Pattern login", null, null);
        assertStep("PatternAuthDialog.java", 96, dialog::show);
    }

    @Test
    public void drawnPatternGoesToTheCheckOnePointEachInOrder() {
        draw(0, 1, 2, 5, 4, 1, 8, 11);
        assertEquals(1, entered.size());
        assertEquals("[0, 1, 2, 5, 4, 8, 11]", entered.get(0).getPoints().toString());
        assertEquals("012548b", entered.get(0).value);
    }

    @Test
    public void fingerBetweenThePointsTakesNoneAndALiftWithoutPointsIsNoPattern() {
        long t = SystemClock.uptimeMillis();
        pad.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        pad.onTouchEvent(MotionEvent.obtain(t, t + 1, MotionEvent.ACTION_UP, 200, 200, 0));
        assertTrue(entered.isEmpty());
        assertEquals(-1, pad.pointAt(95, 50));
        assertEquals(-1, pad.pointAt(150, 450));
        assertEquals(10, pad.pointAt(150, 350));
    }

    @Test
    public void wrongPatternShakesThenIsClearedWhileARightOneStays() throws Exception {
        draw(3, 4, 5, 8, 7, 6);
        pad.onSetFinishState(PatternLockView.STATE_OK);
        assertTrue(shaken.isEmpty());
        assertEquals(6, pad.points.size());

        draw(0, 4, 8);
        pad.onSetFinishState(PatternLockView.STATE_ERROR);
        assertEquals("048", shaken.get(0).value);
        assertEquals(3, pad.points.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PatternLockView.CLEAR_DELAY_MS));
        assertTrue(pad.points.isEmpty());
        assertNull(pad.password);
    }
}
