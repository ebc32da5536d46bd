/*
 * Builds a LinearLayout that shows a title TextView followed by rows inflated from layout
 * resources and optional buttons, appended in call order. Every constructor runs initView, which
 * stores the context, sets padding and orientation, and adds the title as the first child. Nearly
 * every call on a child view goes through reflection: method and class names come from
 * StringDecoder at run time, and resource choices, array sizes and argument slots come from
 * decoded integers compared with fixed constants. The public add methods share a few private
 * helpers that inflate a row, find a TextView inside it by id, and set its text or style.
 * clearContents removes every child, including the title.
 */
package com.solnoren.kbbank.view.customview;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.work.R;

import com.solnoren.kbbank.base.util.CommonUtil;
import com.solnoren.kbbank.base.util.StringUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringDecoder;

/**
 * 제목과 점 항목 목록을 세로로 보여주는 뷰 클래스
 */
public class DotNotificationView extends LinearLayout {
    /**
     * Holds the TextView created in addTitleTextView; setTitleText writes through this field, so
     * it must be set before that method is called, which each constructor ensures by running
     * initView.
     */
    public TextView titleTextView;
    /**
     * Set in initView and reused for every child view, dimension lookup and style call, so it is
     * the constructor's context unless initView is called again with another one.
     */
    public Context context;

    /**
     * Constructor for creating the view in code; it declares the reflection exceptions because
     * initView reaches the title's methods by reflection.
     */
    public DotNotificationView(Context context) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        super(context);

        initView(context);
    }

    /**
     * Constructor used by XML inflation; attrs go only to the superclass, and no custom attribute
     * is read here.
     */
    public DotNotificationView(Context context, AttributeSet attrs) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        super(context, attrs);

        initView(context);
    }

    /**
     * Like the other constructors, it lets the superclass finish first and then runs initView, so
     * the title exists before any add method can run.
     */
    public DotNotificationView(Context context, AttributeSet attrs, int defStyleAttr) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    /**
     * Sets up the container in a fixed order: context, padding, orientation, title. Calling it a
     * second time adds a second title TextView and points the field at the new one, leaving the
     * first one in the layout.
     */
    public void initView(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Stored first because addTitleTextView and every later add method read this.context
        // rather than taking a parameter.
        this.context = context;

        // Padding in pixels in left, top, right, bottom order. Left and right test the same
        // decoded value, once with > and once with <=, and both pick dp_0_5 when it exceeds
        // 2131099769, so they always match. Top and bottom are the same expression, so those two
        // match as well. A decoded value that is not a decimal integer makes Integer.parseInt
        // throw NumberFormatException, which is unchecked and not among the declared exceptions.
        setPadding(
                CommonUtil.getDimensionPixelSize(context,
                        Integer.parseInt(StringDecoder.decryptBytesMixed(-1435977477, -948765976, 1503871020,
                                new byte[]{}, 1985116499)) > 2131099769
                                ? com.solnoren.starpush.R.dimen.dp_0_5 : com.solnoren.starpush.R.dimen.dp_0),
                CommonUtil.getDimensionPixelSize(this.context,
                        Integer.parseInt(StringDecoder.decryptBytesPadded(1774623401, 509299875, 2011977076, 905548574,
                                new byte[]{})) > 2131099870
                                ? com.solnoren.starpush.R.dimen.dp_5 : com.solnoren.starpush.R.dimen.dp_49),
                CommonUtil.getDimensionPixelSize(this.context,
                        Integer.parseInt(StringDecoder.decryptBytesMixed(-1435977477, -948765976, 1503871020,
                                new byte[]{}, 1985116499)) <= 2131099769
                                ? com.solnoren.starpush.R.dimen.dp_0 : com.solnoren.starpush.R.dimen.dp_0_5),
                CommonUtil.getDimensionPixelSize(this.context,
                        Integer.parseInt(StringDecoder.decryptBytesPadded(1774623401, 509299875, 2011977076, 905548574,
                                new byte[]{})) > 2131099870
                                ? com.solnoren.starpush.R.dimen.dp_5 : com.solnoren.starpush.R.dimen.dp_49));

        // LinearLayout takes 0 for horizontal and 1 for vertical. This same decoded value also
        // picks array lengths and slots throughout the file, so changing it changes the
        // orientation and the shape of those reflective argument arrays together.
        setOrientation(Integer.parseInt(StringDecoder.decryptBytesShifted(342975335, new byte[]{}, -1350542568)) <= 0 ? 0 : 1);

        // Added last in initView, so the title is child 0 and every row or button added later
        // appears after it.
        addTitleTextView();
    }


    /**
     * Creates the title, applies a style resource and an int setting to it by reflection, then
     * adds it at full width with wrap-content height.
     */
    private void addTitleTextView() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        TextView textView = new TextView(this.context);
        // Assigned to the field before the reflective calls, so the instance that setTitleText
        // updates later is the one styled and added here.
        this.titleTextView = textView;
        Context context = this.context;
        // Picks between the style resources Text_Black33_13_Bold and Text_Black33_13 by comparing
        // a decoded integer with a fixed constant.
        int styleId = Integer.parseInt(StringDecoder.decryptBytesScrambled(765662872, new byte[]{}, -2079378922,
                1789292478)) > 2131558710 ? com.solnoren.starpush.R.style.Text_Black33_13_Bold
                : com.solnoren.starpush.R.style.Text_Black33_13;
        Class<?> clazz = textView.getClass();
        // The same decoder call also names the (Context, int) lookup in addButton and in the
        // three-argument addContent, and each of those passes a context and a style resource id.
        String methodName = StringDecoder.decryptBytesHashed(-1002689325, 1139819664, new byte[]{});
        // Read only when sizing args1 below.
        int argCount = 1;
        // 글자 스타일 적용
        Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSalted(new byte[]{-25}, 2080798133,
                -638115983, 496525735, 1717359332)) > 1 ? 2 : 1];
        // The Context.class slot is chosen by one decoded value and the int.class slot on the next
        // line by another. Together they must fill each slot of the array exactly once. Otherwise
        // a slot stays null or an index falls outside the array, and the lookup or the assignment
        // throws.
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesMixed(1129125512, 1011253011, 683596637, new byte[]{},
                -1949472047)) > 1 ? 1 : 0] = Context.class;
        // Example: if the test on the previous line yields 0 and this one yields 1, paramTypes
        // becomes {Context, int}, and args below receives the context and styleId in the same two
        // slots through identical tests.
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesShifted(342975335, new byte[]{}, -1350542568)) > 0 ? 1 : 0] = int.class;
        // getMethod searches only public methods, inherited ones included, on the runtime class of
        // the TextView; a name or signature that does not match throws NoSuchMethodException.
        Method method = clazz.getMethod(methodName, paramTypes);
        // Sized and filled with the same tests used for paramTypes, so each value lines up with
        // the parameter type found for its position.
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesSalted(new byte[]{-25}, 2080798133,
                -638115983, 496525735, 1717359332)) > 1 ? 2 : 1];
        args[Integer.parseInt(StringDecoder.decryptBytesMixed(1129125512, 1011253011, 683596637, new byte[]{},
                -1949472047)) > 1 ? 1 : 0] = context;
        args[Integer.parseInt(StringDecoder.decryptBytesShifted(342975335, new byte[]{}, -1350542568)) > 0 ? 1 : 0] = styleId;
        // An exception thrown by the target method reaches the caller wrapped in
        // InvocationTargetException, which is why it appears in the throws clause all the way up
        // to the constructors.
        method.invoke(textView, args);

        TextView title = this.titleTextView;
        Class<?> clazz1 = title.getClass();
        // A second decoded name, looked up with one int parameter. setTitleText uses the same name
        // and signature, passing either 8 or a value taken from a decoded comparison.
        String methodName1 = StringDecoder.decryptBytesFolded(227442856, -1827365163, -842143717, new byte[]{});
        Class<?>[] paramTypes1 = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(342975335, new byte[]{},
                -1350542568)) > 0 ? 1 : 0];
        paramTypes1[Integer.parseInt(StringDecoder.decryptBytesMixed(1129125512, 1011253011, 683596637, new byte[]{},
                -1949472047)) > 1 ? 1 : 0] = int.class;
        Method method1 = clazz1.getMethod(methodName1, paramTypes1);
        // args1[0] is written unconditionally on the next line, so this array needs at least one
        // slot. That happens only when the decoded value is positive, giving argCount, which is 1.
        Object[] args1 = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(342975335, new byte[]{},
                -1350542568)) <= 0 ? 0 : argCount];
        // The title receives 8 at creation, the same value setTitleText passes for blank text. It
        // keeps that state until setTitleText is called with non-blank text.
        args1[0] = 8;
        method1.invoke(title, args1);

        // Full width and wrap-content height, so the title spans the container regardless of its
        // text length.
        addView(this.titleTextView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Two paths. Null or blank text, as judged by StringUtil.isBlankOrNullString, passes 8 to the
     * int method and sets a decoded string. Any other text passes a decoded 0-or-1 and sets the
     * caller's text unchanged.
     */
    public void setTitleText(String text) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        boolean isBlank = StringUtil.isBlankOrNullString(text);
        // Used only as the fallback slot index when args1 is filled in the blank branch.
        int firstIndex = 0;
        // The branch returns early, so for blank input the caller's text is never placed on the
        // title.
        if (isBlank) {
            // 제목이 비어 있으면 숨기고 기본 문구를 넣음
            TextView title = this.titleTextView;
            Class<?> clazz = title.getClass();
            String methodName = StringDecoder.decryptBytesFolded(227442856, -1827365163, -842143717, new byte[]{});
            Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(342975335, new byte[]{},
                    -1350542568)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesMixed(1129125512, 1011253011, 683596637, new byte[]{},
                    -1949472047)) > 1 ? 1 : 0] = int.class;
            Method method = clazz.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(342975335, new byte[]{},
                    -1350542568)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesMixed(1129125512, 1011253011, 683596637, new byte[]{},
                    -1949472047)) > 1 ? 1 : 0] = 8;
            method.invoke(title, args);

            TextView title1 = this.titleTextView;
            // The text shown on the blank path comes from StringDecoder, not from the caller.
            String textToSet = StringDecoder.decryptBytesMasked(new byte[0], 1114846922, 688988634, 1945021413);
            Class<?> clazz1 = title1.getClass();
            // This decoded name, with a CharSequence parameter, is used for every text assignment
            // in the class (title, button and row text), so they all go through one lookup.
            String methodName1 = StringDecoder.decryptBytesPadded(796741664, -879331551, -1239065705, 2009955724,
                    new byte[]{});
            Class<?>[] paramTypes1 = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(342975335, new byte[]{},
                    -1350542568)) > 0 ? 1 : 0];
            paramTypes1[Integer.parseInt(StringDecoder.decryptBytesMixed(1129125512, 1011253011, 683596637, new byte[]{},
                    -1949472047)) > 1 ? 1 : 0] = CharSequence.class;
            Method method1 = clazz1.getMethod(methodName1, paramTypes1);
            Object[] args1 = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(342975335, new byte[]{},
                    -1350542568)) > 0 ? 1 : 0];
            args1[Integer.parseInt(StringDecoder.decryptBytesMixed(1129125512, 1011253011, 683596637, new byte[]{},
                    -1949472047)) > 1 ? 1 : firstIndex] = textToSet;
            method1.invoke(title1, args1);
            return;
        }
        TextView title = this.titleTextView;
        // The int passed on the non-blank path is 1 or 0 from the same decoded comparison that
        // picks array slots elsewhere in the file.
        int visibility = Integer.parseInt(StringDecoder.decryptBytesMixed(1129125512, 1011253011, 683596637, new byte[]{},
                -1949472047)) > 1 ? 1 : 0;
        Class<?> clazz = title.getClass();
        String methodName = StringDecoder.decryptBytesFolded(227442856, -1827365163, -842143717, new byte[]{});
        Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(342975335, new byte[]{},
                -1350542568)) > 0 ? 1 : 0];
        // Index 0 is written directly, so the array must have length 1, which needs the decoded
        // value on the line above to be positive.
        paramTypes[0] = int.class;
        // invoke is varargs, so the single int is boxed into a one-element argument array matching
        // the one int parameter.
        clazz.getMethod(methodName, paramTypes).invoke(title, visibility);

        TextView title1 = this.titleTextView;
        // Looks up the CharSequence method with an explicit signature and passes the caller's text
        // as given.
        title1.getClass()
                .getMethod(StringDecoder.decryptBytesPadded(796741664, -879331551, -1239065705, 2009955724,
                        new byte[]{}), CharSequence.class).invoke(title1, text);
    }

    /**
     * Appends a button after the current children. It sets the button's background and a pixel
     * dimension through int methods, then its style, text and click listener, and adds it with a
     * top margin.
     */
    public void addButton(String text, View.OnClickListener clickListener) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Built from the stored context with no attributes, so all of its look comes from the
        // calls below.
        Button button = new Button(this.context);
        // Picks between the drawables btn_bg_small_white_selector and btn_bg_small_white_on by
        // comparing a decoded integer with a fixed constant; the result goes to a decoded int
        // method.
        int backgroundId = Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 87408887,
                -1948522156, 266955997)) > 2131165279 ? com.solnoren.starpush.R.drawable.btn_bg_small_white_selector
                : com.solnoren.starpush.R.drawable.btn_bg_small_white_on;
        Class<?> clazz = button.getClass();
        String methodName = StringDecoder.decryptBytesLayered(1727892617, 2017855102, new byte[]{}, 1213289627);
        Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(342975335, new byte[]{},
                -1350542568)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesMixed(1129125512, 1011253011, 683596637, new byte[]{},
                -1949472047)) > 1 ? 1 : 0] = int.class;
        Method method = clazz.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(342975335, new byte[]{},
                -1350542568)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decryptBytesMixed(1129125512, 1011253011, 683596637, new byte[]{},
                -1949472047)) > 1 ? 1 : 0] = backgroundId;
        method.invoke(button, args);

        // Pixel size from CommonUtil for dp_30 or dp_30_67, passed to another int method whose
        // name is decoded at 194.
        int dby = CommonUtil.getDimensionPixelSize(this.context,
                Integer.parseInt(StringDecoder.decryptBytesTwisted(369642127, -1368825348,
                        new byte[]{}, -203738696, 254423188)) <= 2131099844
                        ? com.solnoren.starpush.R.dimen.dp_30 : com.solnoren.starpush.R.dimen.dp_30_67);
        Class<?> clazz1 = button.getClass();
        String methodName1 = StringDecoder.decryptBytesShifted(1649507427, new byte[]{}, 631513624);
        Class<?>[] paramTypes1 = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(342975335, new byte[]{},
                -1350542568)) > 0 ? 1 : 0];
        paramTypes1[Integer.parseInt(StringDecoder.decryptBytesMixed(1129125512, 1011253011, 683596637, new byte[]{},
                -1949472047)) > 1 ? 1 : 0] = int.class;
        Method method1 = clazz1.getMethod(methodName1, paramTypes1);
        Object[] args1 = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(342975335, new byte[]{},
                -1350542568)) > 0 ? 1 : 0];
        args1[Integer.parseInt(StringDecoder.decryptBytesMixed(1129125512, 1011253011, 683596637, new byte[]{},
                -1949472047)) > 1 ? 1 : 0] = dby;
        method1.invoke(button, args1);

        // Unlike the title, the button's style is fixed: Text_Black66_11 is passed with no decoded
        // comparison.
        Context context = this.context;
        button.getClass()
                .getMethod(StringDecoder.decryptBytesHashed(-1002689325, 1139819664, new byte[]{}),
                        Context.class, int.class).invoke(button, context, com.solnoren.starpush.R.style.Text_Black66_11);
        button.getClass()
                .getMethod(StringDecoder.decryptBytesPadded(796741664, -879331551, -1239065705, 2009955724,
                        new byte[]{}), CharSequence.class).invoke(button, text);
        // The listener is forwarded exactly as given, so whatever the caller passes is what the
        // button receives.
        button.getClass()
                .getMethod(StringDecoder.decryptBytesScrambled(-1378691180, new byte[]{}, 562790856, 245358153),
                        View.OnClickListener.class).invoke(button, clickListener);

        // Wrap content in both directions, so the button takes only the space its content needs
        // rather than the full width.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Top margin taken from the dp_5 dimension resource.
        int topMargin = CommonUtil.getDimensionPixelSize(this.context, com.solnoren.starpush.R.dimen.dp_5);
        // A four-int method on the params, called with (0, topMargin, 0, 0), so only the second
        // value is non-zero.
        params.getClass()
                .getMethod(StringDecoder.decryptBytesTwisted(1981392496, 1179294265, new byte[]{}, -1615990600,
                        1073602162), int.class, int.class, int.class, int.class).invoke(params, 0, topMargin, 0, 0);

        // Added after the existing children, so buttons and rows appear in the order their add
        // methods are called.
        addView(button, params);
    }

    /**
     * Shared by the plain-text add methods. It loads a class by a decoded name and calls a static
     * method on it with (Context, int, ViewGroup) to inflate resId. It then finds a TextView by
     * id, sets the text, appends the row at full width and returns it so callers can change it
     * further.
     */
    private LinearLayout addContent(String text, int resId) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Context context = this.context;
        // 항목 레이아웃 인플레이트
        Class<?> clazz = Class.forName(StringDecoder.decryptBytesScrambled(-107164175, new byte[]{}, 1950607078, -543216635));
        String methodName = StringDecoder.decryptBytesChained(-1695807807, new byte[]{}, -666936862, -1313315610, -1806792975);
        // Length is 3 or 2 from one decoded value, and the three slots come from three others;
        // every slot must be filled exactly once for getMethod to succeed.
        Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1837384590, new byte[]{},
                -2016308548)) > 2 ? 3 : 2];
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesMixed(1129125512, 1011253011, 683596637, new byte[]{},
                -1949472047)) > 1 ? 1 : 0] = Context.class;
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesShifted(342975335, new byte[]{}, -1350542568)) > 0 ? 1 : 0] = int.class;
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesSalted(new byte[]{-25}, 2080798133, -638115983, 496525735,
                1717359332)) > 3 ? 3 : 2] = ViewGroup.class;
        Method method = clazz.getMethod(methodName, paramTypes);
        // Sized by a different test (<= 4 ? 3 : 4) than paramTypes (> 2 ? 3 : 2). invoke needs the
        // argument count to equal the parameter count, so both must come out equal, or
        // IllegalArgumentException is thrown.
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1837384590, new byte[]{},
                -2016308548)) <= 4 ? 3 : 4];
        args[Integer.parseInt(StringDecoder.decryptBytesMixed(1129125512, 1011253011, 683596637, new byte[]{},
                -1949472047)) > 1 ? 1 : 0] = context;
        args[Integer.parseInt(StringDecoder.decryptBytesShifted(342975335, new byte[]{}, -1350542568)) > 0 ? 1 : 0] = resId;
        // null goes in the ViewGroup slot, and the row's layout params are supplied by addView
        // further down.
        args[Integer.parseInt(StringDecoder.decryptBytesSalted(new byte[]{-25}, 2080798133, -638115983, 496525735,
                1717359332)) <= 3 ? 2 : 3] = null;
        // A null receiver means the method found must be static; calling an instance method this
        // way throws NullPointerException. The result is cast, so each row layout's root must be a
        // LinearLayout, or ClassCastException follows.
        LinearLayout linearLayout = (LinearLayout) method.invoke(null, args);

        // Chooses between androidx.work.R.id.text and test_tvTitle; the inflated row must contain
        // a TextView under the chosen id for the text to be set.
        int textViewId = Integer.parseInt(StringDecoder.decryptBytesPadded(610895086, -58038835, -153601372, 1777856018,
                new byte[]{})) > 2131231274 ? R.id.text
                : com.solnoren.starpush.R.id.test_tvTitle;
        Class<?> layoutClass = linearLayout.getClass();
        String findViewName = StringDecoder.decryptBytesHashed(954176978, 1574861375, new byte[]{});
        Class<?>[] findParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(342975335, new byte[]{},
                -1350542568)) > 0 ? 1 : 0];
        // Index 0 is written directly, relying on the decoded value above giving length 1.
        findParamTypes[0] = int.class;
        TextView textView = (TextView) layoutClass.getMethod(findViewName, findParamTypes).invoke(linearLayout, textViewId);
        textView.getClass()
                .getMethod(StringDecoder.decryptBytesPadded(796741664, -879331551, -1239065705, 2009955724,
                        new byte[]{}), CharSequence.class).invoke(textView, text);
        // Each row spans the full width with wrap-content height.
        addView(linearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        return linearLayout;
    }

    /**
     * Same flow as addContent(text, resId), except the text first goes through a static String
     * method on a class loaded by name and the Spanned result is shown. Its size and slot tests
     * differ from addContent's (for example, the ViewGroup slot uses > 1 ? 2 : 1), so both methods
     * work only when the decoded values satisfy both sets of tests.
     */
    private LinearLayout addBoldContent(String text, int resId) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Context context = this.context;
        // 항목 레이아웃 인플레이트
        Class<?> clazz = Class.forName(StringDecoder.decryptBytesScrambled(-107164175, new byte[]{}, 1950607078, -543216635));
        String methodName = StringDecoder.decryptBytesChained(-1695807807, new byte[]{}, -666936862, -1313315610, -1806792975);
        Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(1837384590, new byte[]{},
                -2016308548)) <= 4 ? 3 : 4];
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesMixed(1129125512, 1011253011, 683596637, new byte[]{},
                -1949472047)) > 1 ? 1 : 0] = Context.class;
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesShifted(342975335, new byte[]{}, -1350542568)) > 0 ? 1 : 0] = int.class;
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesSalted(new byte[]{-25}, 2080798133, -638115983, 496525735,
                1717359332)) > 1 ? 2 : 1] = ViewGroup.class;
        Method method = clazz.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(1837384590, new byte[]{},
                -2016308548)) > 2 ? 3 : 2];
        args[Integer.parseInt(StringDecoder.decryptBytesMixed(1129125512, 1011253011, 683596637, new byte[]{},
                -1949472047)) > 1 ? 1 : 0] = context;
        args[Integer.parseInt(StringDecoder.decryptBytesShifted(342975335, new byte[]{}, -1350542568)) > 0 ? 1 : 0] = resId;
        args[Integer.parseInt(StringDecoder.decryptBytesSalted(new byte[]{-25}, 2080798133, -638115983, 496525735,
                1717359332)) > 1 ? 2 : 1] = null;
        LinearLayout linearLayout = (LinearLayout) method.invoke(null, args);

        int textViewId = Integer.parseInt(StringDecoder.decryptBytesPadded(610895086, -58038835, -153601372, 1777856018,
                new byte[]{})) > 2131231274 ? R.id.text
                : com.solnoren.starpush.R.id.test_tvTitle;
        Class<?> layoutClass = linearLayout.getClass();
        String findViewName = StringDecoder.decryptBytesHashed(954176978, 1574861375, new byte[]{});
        Class<?>[] findParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(342975335, new byte[]{},
                -1350542568)) > 0 ? 1 : 0];
        findParamTypes[0] = int.class;
        TextView textView = (TextView) layoutClass.getMethod(findViewName, findParamTypes).invoke(linearLayout, textViewId);
        // HTML 형식으로 변환하여 표시
        Spanned spanned = (Spanned) Class.forName(StringDecoder.decryptBytesShifted(-1184926008, new byte[]{}, 1842650802))
                .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1037392550, -1865323088),
                        String.class).invoke(null, text);
        // The Spanned result is passed as a CharSequence, so its spans stay on the TextView.
        textView.getClass()
                .getMethod(StringDecoder.decryptBytesPadded(796741664, -879331551, -1239065705, 2009955724,
                        new byte[]{}), CharSequence.class).invoke(textView, spanned);

        addView(linearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        return linearLayout;
    }


    /**
     * 파란색 점 내용 추가
     *
     * @param text 내용 텍스트
     */
    public void addContent(String text) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Picks view_dot_blue_item or view_dot_blue_text_blue_item, and discards the returned row.
        addContent(text,
                Integer.parseInt(StringDecoder.decryptBytesPadded(461920099, -1048057150, 1541605570, -1600065719,
                        new byte[]{})) <= 2131427446
                        ? com.solnoren.starpush.R.layout.view_dot_blue_item
                        : com.solnoren.starpush.R.layout.view_dot_blue_text_blue_item);
    }

    /**
     * 파란색 글자 내용 추가
     *
     * @param text 내용 텍스트
     */
    public LinearLayout addContentBlueText(String text) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Picks view_dot_blue_text_blue_item or view_dot_gray_item and returns the row, which the
        // click-listener overload below relies on.
        return addContent(text,
                Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 1663683700,
                        151846396)) <= 2131427447 ? com.solnoren.starpush.R.layout.view_dot_blue_text_blue_item
                        : com.solnoren.starpush.R.layout.view_dot_gray_item);
    }

    /**
     * 파란색 글자 내용 추가
     *
     * @param text 내용 텍스트
     */
    public void addContentBlueText(String text, View.OnClickListener clickListener) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The row's text is first set as plain text by the call here; the lines below then set
        // formatted text on a TextView found by id.
        LinearLayout linearLayout = addContentBlueText(text);
        // Chooses between R.id.text and R.id.text2 with threshold 2131231276, while
        // addContent(text, resId) compares the same decoded value with 2131231274 and picks
        // R.id.text or test_tvTitle. So the view updated here can differ from the one that got the
        // plain text.
        int textViewId = Integer.parseInt(StringDecoder.decryptBytesPadded(610895086, -58038835, -153601372, 1777856018,
                new byte[]{})) <= 2131231276 ? R.id.text : R.id.text2;
        Class<?> clazz = linearLayout.getClass();
        String methodName = StringDecoder.decryptBytesHashed(954176978, 1574861375, new byte[]{});
        Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(342975335, new byte[]{},
                -1350542568)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesMixed(1129125512, 1011253011, 683596637, new byte[]{},
                -1949472047)) > 1 ? 1 : 0] = int.class;
        Method method = clazz.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(342975335, new byte[]{},
                -1350542568)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decryptBytesMixed(1129125512, 1011253011, 683596637, new byte[]{},
                -1949472047)) > 1 ? 1 : 0] = textViewId;
        TextView textView = (TextView) method.invoke(linearLayout, args);

        // 서식 문자열에 내용을 넣어 HTML로 표시
        String formatToUse = StringDecoder.decryptBytesMasked(new byte[]{}, 954830424, -1545574783, 496743412);
        // A one-element array holding the caller's text, handed over as the Object[] argument of
        // the format call.
        Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(342975335, new byte[]{},
                -1350542568)) > 0 ? 1 : 0];
        formatArgs[Integer.parseInt(StringDecoder.decryptBytesMixed(1129125512, 1011253011, 683596637, new byte[]{},
                -1949472047)) > 1 ? 1 : 0] = text;
        // A static (String, Object[]) method on a class loaded by name inserts the text into a
        // pattern that also comes from StringDecoder.
        Class<?> formatClass = Class.forName(StringDecoder.decryptBytesHashed(-1482559740, -1604240604, new byte[]{}));
        String formatName = StringDecoder.decryptBytesPadded(-1577780528, 1963993826, -1068232726, 1795956544, new byte[]{});
        Class<?>[] formatParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSalted(new byte[]{-25},
                2080798133, -638115983, 496525735, 1717359332)) > 1 ? 2 : 1];
        formatParamTypes[Integer.parseInt(StringDecoder.decryptBytesMixed(1129125512, 1011253011, 683596637, new byte[]{},
                -1949472047)) > 1 ? 1 : 0] = String.class;
        formatParamTypes[Integer.parseInt(StringDecoder.decryptBytesShifted(342975335, new byte[]{}, -1350542568)) > 0 ? 1 : 0] = Object[].class;
        // invoke receives formatToUse and formatArgs as its two varargs entries, so formatArgs
        // arrives as the single Object[] parameter and is not spread out.
        String formattedText = (String) formatClass.getMethod(formatName, formatParamTypes).invoke(null, formatToUse, formatArgs);
        // The formatted string goes through the same static String method used in addBoldContent,
        // giving a Spanned.
        Spanned spanned = (Spanned) Class.forName(StringDecoder.decryptBytesShifted(-1184926008, new byte[]{}, 1842650802))
                .getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -1037392550, -1865323088),
                        String.class).invoke(null, formattedText);
        textView.getClass()
                .getMethod(StringDecoder.decryptBytesPadded(796741664, -879331551, -1239065705, 2009955724,
                        new byte[]{}), CharSequence.class).invoke(textView, spanned);
        // A boolean method on the row is called with true before the listener is attached.
        linearLayout.getClass()
                .getMethod(StringDecoder.decryptBytesLayered(1863368602, -2003982709, new byte[]{}, -1017142049),
                        boolean.class)
                .invoke(linearLayout, true);
        // The listener goes on the whole row, not just the TextView, so taps anywhere in the row
        // reach it.
        linearLayout.getClass()
                .getMethod(StringDecoder.decryptBytesScrambled(-1378691180, new byte[]{}, 562790856, 245358153),
                        View.OnClickListener.class).invoke(linearLayout, clickListener);
    }

    /**
     * 회색 점 내용 추가
     *
     * @param text 내용 텍스트
     */
    public void addContentGrayDot(String text) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Picks view_dot_gray_item or view_listitem_main_submenu. addContentGrayDotBold and
        // addPopGreyContentDot use the identical expression, so all three always pick the same
        // layout.
        addContent(text,
                Integer.parseInt(StringDecoder.decryptBytesPadded(-1384481515, -455436106, -506561229, 1004305093,
                        new byte[]{})) <= 2131427448
                        ? com.solnoren.starpush.R.layout.view_dot_gray_item
                        : com.solnoren.starpush.R.layout.view_listitem_main_submenu);
    }

    /**
     * 회색 점 내용 굵은 글씨로 추가
     *
     * @param text 내용 텍스트
     */
    public void addContentGrayDotBold(String text) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Same layout choice as addContentGrayDot, but through addBoldContent, so the text is
        // converted to Spanned before it is shown.
        addBoldContent(text,
                Integer.parseInt(StringDecoder.decryptBytesPadded(-1384481515, -455436106, -506561229, 1004305093,
                        new byte[]{})) <= 2131427448
                        ? com.solnoren.starpush.R.layout.view_dot_gray_item
                        : com.solnoren.starpush.R.layout.view_listitem_main_submenu);
    }

    /**
     * 팝업시 검은색 점 내용 추가
     *
     * @param text 내용 텍스트
     */
    public void addPopBlackContentDot(String text) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Compares the same decoded value the gray methods use, but tests > 2131427446 and falls
        // back to view_dot_blue_text_blue_item instead of view_listitem_main_submenu. The style is
        // Text_Black38_13_BOLD or Text_Black56493F.
        addContent(text,
                Integer.parseInt(StringDecoder.decryptBytesPadded(-1384481515, -455436106, -506561229, 1004305093,
                        new byte[]{})) > 2131427446
                        ? com.solnoren.starpush.R.layout.view_dot_gray_item
                        : com.solnoren.starpush.R.layout.view_dot_blue_text_blue_item,
                Integer.parseInt(StringDecoder.decryptBytesMixed(1593496867, 66658586, 1012911899,
                        new byte[]{}, -1907752628)) <= 2131558730
                        ? com.solnoren.starpush.R.style.Text_Black38_13_BOLD : com.solnoren.starpush.R.style.Text_Black56493F);
    }

    /**
     * 팝업시 회색 점 내용 추가
     *
     * @param text 내용 텍스트
     */
    public void addPopGreyContentDot(String text) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Same layout as addContentGrayDot. The style is Text_Black38_13 or Text_Black38_13_BOLD,
        // applied after the text is set.
        addContent(text,
                Integer.parseInt(StringDecoder.decryptBytesPadded(-1384481515, -455436106, -506561229, 1004305093,
                        new byte[]{})) <= 2131427448
                        ? com.solnoren.starpush.R.layout.view_dot_gray_item
                        : com.solnoren.starpush.R.layout.view_listitem_main_submenu,
                Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 125668051, -1053500291,
                        446862840)) <= 2131558729 ? com.solnoren.starpush.R.style.Text_Black38_13
                        : com.solnoren.starpush.R.style.Text_Black38_13_BOLD);
    }

    /**
     * 팝업시  회색 점 없는 내용 추가
     *
     * @param text 내용 텍스트
     */
    public void addPopNoContentDot(String text) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Picks view_no_dot_gray_item or view_listitem_main_submenu, with style Text_Black66_14 or
        // Text_Black66_14_Bold.
        addContent(text,
                Integer.parseInt(StringDecoder.decryptBytesChained(716124147, new byte[]{}, 1460417779,
                        -2131958820, -822916686)) > 2131427448 ? com.solnoren.starpush.R.layout.view_no_dot_gray_item
                        : com.solnoren.starpush.R.layout.view_listitem_main_submenu,
                Integer.parseInt(StringDecoder.decryptBytesScrambled(-541234216, new byte[]{},
                        920033675, 1083055495)) <= 2131558743 ? com.solnoren.starpush.R.style.Text_Black66_14
                        : com.solnoren.starpush.R.style.Text_Black66_14_Bold);
    }

    /**
     * 팝업시  회색 점 없는 내용 추가
     *
     * @param text 내용 텍스트
     */
    public void addPopNoContentDotBlack38(String text) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // The layout expression is identical to the one in addPopNoContentDot. The style test
        // reads the same decoded value as addPopGreyContentDot with threshold 2131558727, choosing
        // Text_Black38_13 or Text_Black38.
        addContent(text,
                Integer.parseInt(StringDecoder.decryptBytesChained(716124147, new byte[]{}, 1460417779,
                        -2131958820, -822916686)) > 2131427448 ? com.solnoren.starpush.R.layout.view_no_dot_gray_item
                        : com.solnoren.starpush.R.layout.view_listitem_main_submenu,
                Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 125668051, -1053500291,
                        446862840)) > 2131558727 ? com.solnoren.starpush.R.style.Text_Black38_13
                        : com.solnoren.starpush.R.style.Text_Black38);
    }


    /**
     * Inflates and fills the row through addContent(text, resId), then applies resStyle through
     * the (Context, int) method on a TextView found by R.id.text or R.id.text2. The style comes
     * after the text and does not replace it.
     */
    private LinearLayout addContent(String text, int resId, int resStyle) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        LinearLayout linearLayout = addContent(text, resId);
        int textViewId = Integer.parseInt(StringDecoder.decryptBytesPadded(610895086, -58038835, -153601372, 1777856018,
                new byte[]{})) <= 2131231276 ? R.id.text : R.id.text2;
        Class<?> clazz = linearLayout.getClass();
        String methodName = StringDecoder.decryptBytesHashed(954176978, 1574861375, new byte[]{});
        // This array holds 2 and is passed to the decoder at 496, where every other use of those
        // same integers passes an empty array, so that result is not guaranteed to match theirs.
        byte[] keyBytes = new byte[1];
        // Used only as the fallback slot for the context in args1.
        int firstIndex = 0;
        keyBytes[0] = 2;
        Class<?>[] firstParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesShifted(342975335, keyBytes,
                -1350542568)) > 0 ? 1 : 0];
        firstParamTypes[Integer.parseInt(StringDecoder.decryptBytesMixed(1129125512, 1011253011, 683596637, new byte[]{},
                -1949472047)) > 1 ? 1 : 0] = int.class;
        Method method = clazz.getMethod(methodName, firstParamTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesShifted(342975335, new byte[]{},
                -1350542568)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decryptBytesMixed(1129125512, 1011253011, 683596637, new byte[]{},
                -1949472047)) > 1 ? 1 : 0] = textViewId;
        TextView textView = (TextView) method.invoke(linearLayout, args);

        // 글자 스타일 적용
        Context context = this.context;
        Class<?> clazz1 = textView.getClass();
        String methodName1 = StringDecoder.decryptBytesHashed(-1002689325, 1139819664, new byte[]{});
        Class<?>[] secondParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSalted(new byte[]{-25},
                2080798133, -638115983, 496525735, 1717359332)) > 1 ? 2 : 1];
        secondParamTypes[Integer.parseInt(StringDecoder.decryptBytesMixed(1129125512, 1011253011, 683596637, new byte[]{},
                -1949472047)) > 1 ? 1 : 0] = Context.class;
        secondParamTypes[Integer.parseInt(StringDecoder.decryptBytesShifted(342975335, new byte[]{}, -1350542568)) > 0 ? 1 : 0] = int.class;
        Method method1 = clazz1.getMethod(methodName1, secondParamTypes);
        // Sized by a > 3 test while secondParamTypes uses > 1, and args1[1] is written directly
        // below, so the array needs at least two slots.
        Object[] args1 = new Object[Integer.parseInt(StringDecoder.decryptBytesSalted(new byte[]{-25}, 2080798133,
                -638115983, 496525735, 1717359332)) > 3 ? 3 : 2];
        args1[Integer.parseInt(StringDecoder.decryptBytesMixed(1129125512, 1011253011, 683596637, new byte[]{},
                -1949472047)) > 1 ? 1 : firstIndex] = context;
        // The style id always goes into slot 1, while the context's slot depends on a decoded
        // value; the two must not collide.
        args1[1] = resStyle;
        method1.invoke(textView, args1);

        return linearLayout;
    }

    /**
     * 내용 클리어
     */
    public void clearContents() {
        // Removes every child, the title included. titleTextView still points to the removed view,
        // so setTitleText afterwards updates a view that is no longer shown, and no new title is
        // added unless initView runs again.
        removeAllViews();
    }

}
