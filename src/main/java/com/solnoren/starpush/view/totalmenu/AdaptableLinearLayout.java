/*
 * Shows an adapter's item views as children of a LinearLayout and rebuilds them all whenever the
 * adapter's data changes or a refresh is requested. setAdapter registers an observer whose
 * callbacks call updateLayout, as do performRefresh and setShowEmptyView. updateLayout removes
 * every child, stores the adapter's count in itemCount and requests layout. The next onMeasure
 * finds no children and creates one view per position, or the empty view, through makeAndAddView
 * and setUpChild, which read the measure specs onMeasure has just saved. onLayout then stacks the
 * children from the top padding downward, centred horizontally, and reflective failures are
 * rethrown unchecked through sneakyThrow.
 */
package com.solnoren.starpush.view.totalmenu;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.solnoren.kbbank.base.util.LogUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class AdaptableLinearLayout extends LinearLayout {

    /**
     * Log tag passed to every LogUtil.logFormatted call in this class.
     */
    public final String tag = AdaptableLinearLayout.class.getSimpleName();

    /**
     * Kept from construction so setEmptyView can hand it to the inflating method.
     */
    public Context context;
    public BaseAdapter adapter;

    /**
     * Number of item views the next rebuild creates. It is written only by updateLayout and read
     * by onMeasure, so a change in the adapter's data has no effect until updateLayout runs.
     */
    public int itemCount = 0;
    /**
     * Last measure specs passed to onMeasure, from which setUpChild derives each child's specs.
     * Children are built only inside onMeasure after these are stored, so they are always current
     * when read.
     */
    public int widthSpec;
    public int heightSpec;
    /**
     * When true and itemCount is zero, onMeasure adds emptyView instead of item views.
     */
    public boolean showEmptyView = false;

    /**
     * Inflated by setEmptyView and null until then, in which case an empty list shows nothing.
     */
    public View emptyView;
    /**
     * Notified after the superclass handles a size change; while null, no one is told.
     */
    public OnSizeChangeListener sizeChangeListener;

    public AdaptableLinearLayout(Context context) {
        super(context);
        initView(context);
    }

    public AdaptableLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Orientation depends on whether the StringDecoder result, parsed as an integer, is above
        // zero: VERTICAL if so, otherwise HORIZONTAL. A non-numeric result throws
        // NumberFormatException out of the constructor.
        setOrientation(Integer.parseInt(StringDecoder.decryptBytesTwisted(-1697880241, 1438318265, new byte[]{}, -1415857828, -520839932)) > 0 ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
    }

    /**
     * Callback for size changes, invoked with the same four values onSizeChanged receives.
     */
    public interface OnSizeChangeListener {
        void onSizeChanged2(int w, int h, int oldw, int oldh);
    }

    public void setOnSizeChangeListener(OnSizeChangeListener listener) {
        this.sizeChangeListener = listener;
    }

    /**
     * Logs the new and old sizes first, then lets the superclass run, and calls the listener last.
     * Because logging comes first, a failure in any reflective call is rethrown, and neither the
     * superclass nor the listener is reached.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        try {
            String message = StringDecoder.decryptBytesHashed(1591501111, 1747767803, new byte[]{});
            // Holds the four values for the format message. Each value is passed through a static
            // method that takes an int, looked up by name on a class found with Class.forName.
            Object[] logArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -818821590, -1072146513, 2053072559)) > 3 ? 4 : 3];

            // The slot in logArgs and the argument positions are chosen by comparing StringDecoder
            // results, so where w lands follows from those comparisons.
            int firstIndex = Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -590801464, 820633352)) > 1 ? 1 : 0;
            Class<?> firstClass = Class.forName(StringDecoder.decryptBytesLayered(-1459218059, -1252664848, new byte[]{}, 179452255));
            String firstMethodName = StringDecoder.decryptBytesTwisted(-1396618695, -411946856, new byte[]{}, 1605196502, 1698575385);
            Class<?>[] firstArgTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1697880241, 1438318265, new byte[]{}, -1415857828, -520839932)) > 0 ? 1 : 0];
            firstArgTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -590801464, 820633352)) > 1 ? 1 : 0] = int.class;
            Method firstMethod = firstClass.getMethod(firstMethodName, firstArgTypes);
            Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1697880241, 1438318265, new byte[]{}, -1415857828, -520839932)) > 0 ? 1 : 0];
            firstArgs[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -590801464, 820633352)) > 1 ? 1 : 0] = w;
            logArgs[firstIndex] = (Integer) firstMethod.invoke(null, firstArgs);

            int secondIndex = Integer.parseInt(StringDecoder.decryptBytesTwisted(-1697880241, 1438318265, new byte[]{}, -1415857828, -520839932)) > 0 ? 1 : 0;
            Class<?> secondClass = Class.forName(StringDecoder.decryptBytesLayered(-1459218059, -1252664848, new byte[]{}, 179452255));
            String secondMethodName = StringDecoder.decryptBytesTwisted(-1396618695, -411946856, new byte[]{}, 1605196502, 1698575385);
            Class<?>[] secondArgTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1697880241, 1438318265, new byte[]{}, -1415857828, -520839932)) > 0 ? 1 : 0];
            secondArgTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -590801464, 820633352)) > 1 ? 1 : 0] = int.class;
            Method secondMethod = secondClass.getMethod(secondMethodName, secondArgTypes);
            Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1697880241, 1438318265, new byte[]{}, -1415857828, -520839932)) > 0 ? 1 : 0];
            secondArgs[0] = h;
            logArgs[secondIndex] = (Integer) secondMethod.invoke(null, secondArgs);

            // The old width and height go into slots 2 and 3 through the same static method, one
            // expression each.
            logArgs[2] = (Integer) Class.forName(StringDecoder.decryptBytesLayered(-1459218059, -1252664848, new byte[]{}, 179452255)).getMethod(StringDecoder.decryptBytesTwisted(-1396618695, -411946856, new byte[]{}, 1605196502, 1698575385), int.class).invoke(null, oldw);
            logArgs[3] = (Integer) Class.forName(StringDecoder.decryptBytesLayered(-1459218059, -1252664848, new byte[]{}, 179452255)).getMethod(StringDecoder.decryptBytesTwisted(-1396618695, -411946856, new byte[]{}, 1605196502, 1698575385), int.class).invoke(null, oldh);
            LogUtil.logFormatted(tag, message, logArgs);
            // The superclass runs before the listener, so the listener is always the last step of
            // a size change.
            super.onSizeChanged(w, h, oldw, oldh);

            if (sizeChangeListener != null) {
                sizeChangeListener.onSizeChanged2(w, h, oldw, oldh);
            }
        } catch (Throwable throwable) {
            // Checked reflection exceptions leave as they are, still wrapped in
            // InvocationTargetException when a reflected call itself failed, even though the
            // method declares none.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        // Logs a message from StringDecoder with an argument array of zero or one entries, sized
        // by a StringDecoder comparison, then leaves filling the event to the superclass.
        LogUtil.logFormatted(tag, StringDecoder.decryptBytesLayered(1218495374, -121739504, new byte[]{}, -685908433), new Object[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -590801464, 820633352)) <= 1 ? 0 : 1]);
        return super.dispatchPopulateAccessibilityEvent(event);
    }

    /**
     * Logs the event's text form before the superclass initialises the event. A String-taking
     * builder method, looked up by a StringDecoder name, is applied first to prefix and then to
     * the string returned by a no-argument method on the event.
     */
    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        try {
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decryptBytesLayered(288891510, -268874080, new byte[]{}, -255591774);
            String firstMethodName = StringDecoder.decryptBytesRotated(new byte[]{}, 1569795682, 96768058);
            Class<?>[] firstArgTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1697880241, 1438318265, new byte[]{}, -1415857828, -520839932)) > 0 ? 1 : 0];
            firstArgTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -590801464, 820633352)) > 1 ? 1 : 0] = String.class;
            Method firstMethod = builder.getClass().getMethod(firstMethodName, firstArgTypes);
            Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1697880241, 1438318265, new byte[]{}, -1415857828, -520839932)) > 0 ? 1 : 0];
            firstArgs[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -590801464, 820633352)) > 1 ? 1 : 0] = prefix;
            StringBuilder firstBuilder = (StringBuilder) firstMethod.invoke(builder, firstArgs);

            // The event method is looked up and invoked with arrays of zero or one entries, sized
            // by the same comparison used throughout; with zero entries this is a no-argument
            // call.
            String eventString = (String) event.getClass().getMethod(StringDecoder.decryptBytesScrambled(285769871, new byte[]{}, 2029480887, -745595379), new Class[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -590801464, 820633352)) > 1 ? 1 : 0]).invoke(event, new Object[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -590801464, 820633352)) > 1 ? 1 : 0]);

            String secondMethodName = StringDecoder.decryptBytesRotated(new byte[]{}, 1569795682, 96768058);
            Class<?>[] secondArgTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1697880241, 1438318265, new byte[]{}, -1415857828, -520839932)) > 0 ? 1 : 0];
            secondArgTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -590801464, 820633352)) > 1 ? 1 : 0] = String.class;
            Method secondMethod = firstBuilder.getClass().getMethod(secondMethodName, secondArgTypes);
            Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1697880241, 1438318265, new byte[]{}, -1415857828, -520839932)) > 0 ? 1 : 0];
            secondArgs[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -590801464, 820633352)) <= 1 ? 0 : 1] = eventString;
            StringBuilder secondBuilder = (StringBuilder) secondMethod.invoke(firstBuilder, secondArgs);

            // The string from a final no-argument builder method becomes the whole log message,
            // with no format arguments.
            LogUtil.logFormatted(tag, (String) secondBuilder.getClass().getMethod(StringDecoder.decryptBytesScrambled(285769871, new byte[]{}, 2029480887, -745595379)).invoke(secondBuilder));
            super.onInitializeAccessibilityEvent(event);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        // Like the other accessibility hooks, this one only logs and then delegates, so the node
        // info is exactly what LinearLayout supplies.
        LogUtil.logFormatted(tag, StringDecoder.decryptBytesBalanced(947127286, -371568566, 1978169089, new byte[]{}, -550943932), new Object[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -590801464, 820633352)) <= 1 ? 0 : 1]);
        super.onInitializeAccessibilityNodeInfo(info);
    }

    @Override
    public void onPopulateAccessibilityEvent(AccessibilityEvent event) {
        LogUtil.logFormatted(tag, StringDecoder.decryptBytesChained(1588917451, new byte[]{}, 1626199587, -1668827891, -213636397), new Object[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -590801464, 820633352)) <= 1 ? 0 : 1]);
        super.onPopulateAccessibilityEvent(event);
    }

    public BaseAdapter getAdapter() {
        return adapter;
    }

    /**
     * Stores the adapter, registers a new observer on it through a reflected method that takes a
     * DataSetObserver, then rebuilds once. A null adapter fails at adapter.getClass() after the
     * field has already been set.
     */
    public void setAdapter(BaseAdapter adapter) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.adapter = adapter;
        // Both change and invalidation lead to a full rebuild, because updateLayout drops every
        // child and onMeasure recreates them from the new count.
        DataSetObserver dataSetObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                updateLayout();
            }

            @Override
            public void onInvalidated() {
                updateLayout();
            }
        };
        String methodName = StringDecoder.decryptBytesChained(-1656733726, new byte[]{}, -275830749, 2076974668, 847571933);
        Class<?>[] argTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1697880241, 1438318265, new byte[]{}, -1415857828, -520839932)) > 0 ? 1 : 0];
        argTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -590801464, 820633352)) > 1 ? 1 : 0] = DataSetObserver.class;
        Method method = adapter.getClass().getMethod(methodName, argTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1697880241, 1438318265, new byte[]{}, -1415857828, -520839932)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -590801464, 820633352)) <= 1 ? 0 : 1] = dataSetObserver;
        method.invoke(adapter, args);
        // Builds the first set of children right away instead of waiting for the adapter to report
        // a change.
        updateLayout();
    }

    /**
     * Inflates the resource through a static method taking (Context, int, ViewGroup) on a class
     * found by name, then calls a boolean-taking method on the result. It does not rebuild, so the
     * view appears only after the next updateLayout, for example through setShowEmptyView.
     */
    public void setEmptyView(int resource) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?> inflaterClass = Class.forName(StringDecoder.decryptBytesTwisted(-2042366851, 625022815, new byte[]{}, 104422595, 71604315));
        String inflateMethodName = StringDecoder.decryptBytesLayered(1605807939, 1698758642, new byte[]{}, 247141732);
        Class<?>[] argTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -2024449984, -788809881, -314506016)) > 4 ? 4 : 3];
        argTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -590801464, 820633352)) > 1 ? 1 : 0] = Context.class;
        argTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1697880241, 1438318265, new byte[]{}, -1415857828, -520839932)) > 0 ? 1 : 0] = int.class;
        argTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(215583452, -1800046295, new byte[]{}, 2101857350, -1858674002)) > 3 ? 3 : 2] = ViewGroup.class;
        Method inflateMethod = inflaterClass.getMethod(inflateMethodName, argTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -2024449984, -788809881, -314506016)) <= 4 ? 3 : 4];
        args[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -590801464, 820633352)) > 1 ? 1 : 0] = context;
        args[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1697880241, 1438318265, new byte[]{}, -1415857828, -520839932)) > 0 ? 1 : 0] = resource;
        // No parent is passed for the inflated view; setUpChild copes with null layout params by
        // falling back to generateDefaultLayoutParams.
        args[Integer.parseInt(StringDecoder.decryptBytesTwisted(215583452, -1800046295, new byte[]{}, 2101857350, -1858674002)) <= 3 ? 2 : 3] = null;
        emptyView = (View) inflateMethod.invoke(null, args);
        // flag comes from the same above-zero comparison that initView uses for orientation.
        boolean flag = Integer.parseInt(StringDecoder.decryptBytesTwisted(-1697880241, 1438318265, new byte[]{}, -1415857828, -520839932)) > 0;
        Class<?>[] flagArgTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1697880241, 1438318265, new byte[]{}, -1415857828, -520839932)) > 0 ? 1 : 0];
        flagArgTypes[0] = boolean.class;
        emptyView.getClass().getMethod(StringDecoder.decryptBytesShifted(1827889208, new byte[]{}, -1523954930), flagArgTypes).invoke(emptyView, flag);
    }

    /**
     * 적용된 layout 갱신
     */
    public void performRefresh() {
        // Drops every child and rebuilds from the adapter's current count, just as an adapter
        // change notification does.
        updateLayout();
    }

    /**
     * adapter 호출 결과 구성
     *
     * @param position item의 position
     * @return View : item의 view
     */
    private View makeAndAddView(int position) {
        try {
            String methodName = StringDecoder.decryptBytesBalanced(-1472637934, 1407334267, -1980797791, new byte[]{}, 1513133136);
            Class<?>[] argTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -2024449984, -788809881, -314506016)) > 4 ? 4 : 3];
            argTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -590801464, 820633352)) > 1 ? 1 : 0] = int.class;
            argTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1697880241, 1438318265, new byte[]{}, -1415857828, -520839932)) > 0 ? 1 : 0] = View.class;
            argTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(215583452, -1800046295, new byte[]{}, 2101857350, -1858674002)) > 3 ? 3 : 2] = ViewGroup.class;
            Method method = adapter.getClass().getMethod(methodName, argTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -2024449984, -788809881, -314506016)) <= 4 ? 3 : 4];
            args[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -590801464, 820633352)) > 1 ? 1 : 0] = position;
            args[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1697880241, 1438318265, new byte[]{}, -1415857828, -520839932)) > 0 ? 1 : 0] = null;
            args[Integer.parseInt(StringDecoder.decryptBytesTwisted(215583452, -1800046295, new byte[]{}, 2101857350, -1858674002)) <= 3 ? 2 : 3] = this;
            View child = (View) method.invoke(adapter, args);
            setUpChild(child, position);
            return child;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * adapter 호출 결과 구성
     *
     * @param emptyView empty page의 view
     */
    private void makeAndAddView(View emptyView) {
        if (emptyView != null) {
            if (adapter != null) {
                // The index is 0 or 1, chosen by a StringDecoder comparison.
                setUpChild(emptyView, Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -590801464, 820633352)) <= 1 ? 0 : 1);
            }
        }
    }

    /**
     * view 속성 지정
     *
     * @param child    view
     * @param position Integer
     */
    private void setUpChild(View child, int position) {
        try {
            // Layout params come from a no-argument method on the child. When that returns null,
            // defaults from generateDefaultLayoutParams are used, so params.width and
            // params.height below can always be read.
            ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) child.getClass().getMethod(StringDecoder.decryptBytesChained(-335060285, new byte[]{}, -868018032, 1846434228, -328015250), new Class[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -590801464, 820633352)) > 1 ? 1 : 0]).invoke(child, new Object[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -590801464, 820633352)) > 1 ? 1 : 0]);
            if (params == null) {
                params = generateDefaultLayoutParams();
            }
            // addViewInLayout attaches the child without requesting a new layout. This matters
            // because it runs inside onMeasure, where requestLayout would schedule yet another
            // pass.
            addViewInLayout(child, position, params);
            // Each child dimension comes from a static three-int method on a class found by name.
            // It is given the saved parent spec, the padding total on that axis and the params
            // dimension.
            Class<?> specClass = Class.forName(StringDecoder.decryptBytesMasked(new byte[]{}, 556337401, 994748148, 2022936436));
            String specMethodName = StringDecoder.decryptBytesShifted(1301932687, new byte[]{}, 1345456791);
            Class<?>[] specArgTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -2024449984, -788809881, -314506016)) > 2 ? 3 : 2];
            specArgTypes[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -590801464, 820633352)) > 1 ? 1 : 0] = int.class;
            specArgTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1697880241, 1438318265, new byte[]{}, -1415857828, -520839932)) > 0 ? 1 : 0] = int.class;
            specArgTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(215583452, -1800046295, new byte[]{}, 2101857350, -1858674002)) > 3 ? 3 : 2] = int.class;
            Method specMethod = specClass.getMethod(specMethodName, specArgTypes);
            Object[] specArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -2024449984, -788809881, -314506016)) > 2 ? 3 : 2];
            specArgs[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -590801464, 820633352)) > 1 ? 1 : 0] = heightSpec;
            specArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1697880241, 1438318265, new byte[]{}, -1415857828, -520839932)) > 0 ? 1 : 0] = getPaddingTop() + getPaddingBottom();
            specArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(215583452, -1800046295, new byte[]{}, 2101857350, -1858674002)) > 1 ? 2 : 1] = params.height;
            int height = (Integer) specMethod.invoke(null, specArgs);
            int width = (Integer) Class.forName(StringDecoder.decryptBytesMasked(new byte[]{}, 556337401, 994748148, 2022936436)).getMethod(StringDecoder.decryptBytesShifted(1301932687, new byte[]{}, 1345456791), int.class, int.class, int.class).invoke(null, widthSpec, getPaddingLeft() + getPaddingRight(), params.width);
            // The computed width and height are passed to a two-int method on the child.
            child.getClass().getMethod(StringDecoder.decryptBytesScrambled(-853939044, new byte[]{}, -613999850, 964009947), int.class, int.class).invoke(child, width, height);
            // Centres the child vertically inside the padded area. With a measured height of 100,
            // top and bottom padding of 10 each and a child value of 40, top is (100 - 10 - 10 -
            // 40) / 2 + 10 = 30.
            int top = (getMeasuredHeight() - getPaddingBottom() - getPaddingTop() - ((Integer) child.getClass().getMethod(StringDecoder.decryptBytesPadded(1542834211, 468366892, -599495314, -1955101177, new byte[]{})).invoke(child)).intValue()) / 2 + getPaddingTop();
            // Places the child from x 0 to its reported width and from top to top plus its
            // reported height; onLayout later positions it again.
            child.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -293452200, -884804589), int.class, int.class, int.class, int.class).invoke(child, 0, top, 0 + ((Integer) child.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 877293741, -1206999296, -1181129310)).invoke(child)).intValue(), top + ((Integer) child.getClass().getMethod(StringDecoder.decryptBytesPadded(1542834211, 468366892, -599495314, -1955101177, new byte[]{})).invoke(child)).intValue());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * layout 위치 지정
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        try {
            super.onLayout(changed, l, t, r, b);
            int childTop = getPaddingTop();
            // The starting index is 0 or 1, depending on a StringDecoder comparison.
            for (int idx = Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -590801464, 820633352)) <= 1 ? 0 : 1; idx < getChildCount(); idx++) {
                View child = getChildAt(idx);
                int childWidth = (Integer) child.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 877293741, -1206999296, -1181129310), new Class[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -590801464, 820633352)) > 1 ? 1 : 0]).invoke(child, new Object[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -590801464, 820633352)) > 1 ? 1 : 0]);
                int childHeight = (Integer) child.getClass().getMethod(StringDecoder.decryptBytesPadded(1542834211, 468366892, -599495314, -1955101177, new byte[]{}), new Class[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -590801464, 820633352)) > 1 ? 1 : 0]).invoke(child, new Object[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -590801464, 820633352)) > 1 ? 1 : 0]);
                // a child reporting 8 takes no vertical space
                if ((Integer) child.getClass().getMethod(StringDecoder.decryptBytesChained(1026177172, new byte[]{}, -1514545742, -1181167596, 34537794), new Class[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -590801464, 820633352)) > 1 ? 1 : 0]).invoke(child, new Object[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -590801464, 820633352)) > 1 ? 1 : 0]) == 8) {
                    childHeight = Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -590801464, 820633352)) > 1 ? 1 : 0;
                }

                // Horizontal offset: with a layout width of 300, a child width of 100 and a
                // divisor of 2, childLeft is (300 - 100) / 2 = 100.
                int childLeft = (getWidth() - childWidth) / (Integer.parseInt(StringDecoder.decryptBytesTwisted(215583452, -1800046295, new byte[]{}, 2101857350, -1858674002)) > 1 ? 2 : 1);

                Class<?>[] argTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -818821590, -1072146513, 2053072559)) > 3 ? 4 : 3];
                argTypes[0] = int.class;
                argTypes[1] = int.class;
                argTypes[2] = int.class;
                argTypes[3] = int.class;
                // The four-int method on the child receives left, top, right and bottom, in that
                // order.
                child.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -293452200, -884804589), argTypes).invoke(child, childLeft, childTop, childLeft + childWidth, childTop + childHeight);
                // Advancing by each child's height stacks the children: with a top padding of 5
                // and heights of 40 and 60, the tops are 5 and 45.
                childTop += childHeight;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * layout 크기 지정
     *
     * @param widthSpec  int
     * @param heightSpec int
     */
    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);

        this.widthSpec = widthSpec;
        this.heightSpec = heightSpec;

        if (getChildCount() == 0) {
            // With zero items and showEmptyView false, the loop below runs zero times and the
            // layout stays empty.
            if (itemCount == 0 && showEmptyView) {
                makeAndAddView(emptyView);
            } else {
                for (int idx = Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -590801464, 820633352)) <= 1 ? 0 : 1; idx < itemCount; idx++) {
                    makeAndAddView(idx);
                }
            }
            super.onMeasure(widthSpec, heightSpec);
        }
    }

    /**
     * Rebuilds at once, so the empty view appears or disappears without waiting for an adapter
     * change.
     */
    public void setShowEmptyView(boolean showEmptyView) {
        this.showEmptyView = showEmptyView;
        updateLayout();
    }

    /**
     * view 비우고 layout 갱신
     */
    private void updateLayout() {
        try {
            removeAllViews();
            int count = 0;
            // Without an adapter, the count stays 0 unless a StringDecoder comparison sets it to
            // 1.
            if (adapter == null) {
                if (Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -590801464, 820633352)) > 1) {
                    count = 1;
                }
            } else {
                // The count comes from a no-argument method on the adapter. The variable count
                // first sizes the argument array and is then overwritten by the result.
                Method countMethod = adapter.getClass().getMethod(StringDecoder.decryptBytesBalanced(1526461776, -1418212111, -1115206169, new byte[]{}, 704546952), new Class[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -590801464, 820633352)) > 1 ? 1 : 0]);
                if (Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, -590801464, 820633352)) > 1) {
                    count = 1;
                }
                count = (Integer) countMethod.invoke(adapter, new Object[count]);
            }
            itemCount = count;

            // Requests a new measure and layout pass, which runs the rebuild in onMeasure, then
            // redraws and asks for focus.
            requestLayout();
            invalidate();
            requestFocus();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without wrapping it, because the cast to T is erased
     * at run time. The RuntimeException return type lets callers write throw sneakyThrow(...), so
     * the compiler treats the catch block as ending the method; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
