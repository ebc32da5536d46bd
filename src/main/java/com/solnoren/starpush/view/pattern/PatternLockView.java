package com.solnoren.starpush.view.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * The pattern pad of the pattern sign-in: 3 columns by 4 rows of points (0 to 11, row by row). A finger drawn over
 * the points gives the pattern, one character a point; when the finger lifts, the call back checks it and the pad
 * shows the result (a wrong pattern in red, then it shakes and is cleared).
 */
public class PatternLockView extends View {
    public static final int COLUMNS = 3;
    public static final int ROWS = 4;
    public static final int STATE_NONE = 0;
    public static final int STATE_OK = 1;
    public static final int STATE_ERROR = 2;
    public static final long CLEAR_DELAY_MS = 700;

    /** The pattern checker of the dialog that holds the pad. */
    public interface CallBack {
        int onPatternEntered(Password pw) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
                InvocationTargetException;

        void onPatternShake(Password pw) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
                InvocationTargetException;
    }

    /** A drawn pattern: the points in the order drawn, and as text one character a point. */
    public static class Password {
        public final String value;
        public final List<Integer> points;

        public Password(List<Integer> points) {
            this.points = new ArrayList<Integer>(points);
            StringBuilder sb = new StringBuilder();
            for (int point : points) {
                sb.append(Character.forDigit(point, COLUMNS * ROWS));
            }
            this.value = sb.toString();
        }

        public List<Integer> getPoints() {
            return points;
        }
    }

    public CallBack callBack;
    public final ArrayList<Integer> points = new ArrayList<Integer>();
    public Password password;
    public int finishState = STATE_NONE;
    public int mode = -1;
    public boolean locusHidden = false;
    public float fingerX = -1;
    public float fingerY = -1;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Runnable clearRunnable = new Runnable() {
        @Override
        public void run() {
            passwordClear();
        }
    };

    public PatternLockView(Context context) {
        super(context);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /** Empties the pad for a new input in the given mode. */
    public void init() {
        reset();
        finishState = STATE_NONE;
    }

    public void reset() {
        removeCallbacks(clearRunnable);
        points.clear();
        password = null;
        finishState = STATE_NONE;
        invalidate();
    }

    public void reset(int mode) {
        this.mode = mode;
        reset();
    }

    /** Forgets the drawn pattern. */
    public void passwordClear() {
        reset();
    }

    /** Hides the lines drawn between the points (the points chosen still show). */
    public void setPtnLocusHidden(boolean hidden) {
        locusHidden = hidden;
        invalidate();
    }

    /** Shows the result of the check: a wrong pattern shakes, then is cleared. */
    public void onSetFinishState(int state) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        finishState = state;
        invalidate();
        if (state >= STATE_ERROR) {
            if (callBack != null) {
                callBack.onPatternShake(password);
            }
            postDelayed(clearRunnable, CLEAR_DELAY_MS);
        }
    }

    /** The point under x, y (within a third of a cell of its centre), or -1. */
    public int pointAt(float x, float y) {
        float cellW = getWidth() / (float) COLUMNS;
        float cellH = getHeight() / (float) ROWS;
        if (cellW <= 0 || cellH <= 0 || x < 0 || y < 0) {
            return -1;
        }
        int column = (int) (x / cellW);
        int row = (int) (y / cellH);
        if (column >= COLUMNS || row >= ROWS) {
            return -1;
        }
        float dx = x - (column + 0.5f) * cellW;
        float dy = y - (row + 0.5f) * cellH;
        float radius = Math.min(cellW, cellH) / 3f;
        return dx * dx + dy * dy <= radius * radius ? row * COLUMNS + column : -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                reset();
                // fall through: the first point is where the finger goes down
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getHistorySize(); i++) {
                    addPoint(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                addPoint(event.getX(), event.getY());
                fingerX = event.getX();
                fingerY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                addPoint(event.getX(), event.getY());
                fingerX = -1;
                if (!points.isEmpty()) {
                    password = new Password(points);
                    if (callBack != null) {
                        try {
                            callBack.onPatternEntered(password);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                reset();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void addPoint(float x, float y) {
        int point = pointAt(x, y);
        if (point >= 0 && !points.contains(point)) {
            points.add(point);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellW = getWidth() / (float) COLUMNS;
        float cellH = getHeight() / (float) ROWS;
        float radius = Math.min(cellW, cellH) / 6f;
        int chosen = finishState >= STATE_ERROR ? Color.rgb(0xE5, 0x39, 0x35) : Color.rgb(0x1E, 0x88, 0xE5);
        paint.setStrokeWidth(radius / 2);
        if (!locusHidden) {
            paint.setColor(chosen);
            for (int i = 1; i < points.size(); i++) {
                int a = points.get(i - 1);
                int b = points.get(i);
                canvas.drawLine((a % COLUMNS + 0.5f) * cellW, (a / COLUMNS + 0.5f) * cellH,
                        (b % COLUMNS + 0.5f) * cellW, (b / COLUMNS + 0.5f) * cellH, paint);
            }
        }
        for (int point = 0; point < COLUMNS * ROWS; point++) {
            paint.setColor(points.contains(point) ? chosen : Color.rgb(0xB0, 0xBE, 0xC5));
            canvas.drawCircle((point % COLUMNS + 0.5f) * cellW, (point / COLUMNS + 0.5f) * cellH, radius, paint);
        }
    }
}
