/*
 * Manages the header of a generated layout: flags for hiding buttons, checks for a previous or
 * close button, and title updates. Each view lookup uses a one-argument method on the inherited
 * rootLayout, found reflectively by a name from StringDecoder and passed a tag string. Each
 * boolean result is computed by comparing parsed decoded strings, not written as a literal.
 * updateTitleText styles the title TextView, extracts the bracketed part of the text, can rebuild
 * it with registry data from CachingUtil, and sets it on both the view and the activity.
 */
package com.solnoren.kbbank.base.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solnoren.kbbank.base.util.caching.CachingUtil;
import com.solnoren.kbbank.common.constant.Conf;
import com.solnoren.starpush.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class HeaderGenLayoutFragment extends GenerateLayoutFragment {
    public static final String TAG = "HeaderGenLayoutFragment";

    /**
     * These public flags can be written directly or through the setters below.
     */
    public boolean hiddenLeftButton;
    public boolean hiddenRightButton;
    public boolean hiddenRightButtonLogout;

    public void setHiddenLeftButton(boolean hidden) {
        hiddenLeftButton = hidden;
    }

    public void setHiddenRightButton(boolean hidden) {
        hiddenRightButton = hidden;
    }

    public void setHiddenRightButtonLogout(boolean hidden) {
        hiddenRightButtonLogout = hidden;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so this value replaces any currentPage set by the superclass.
        currentPage = StringDecoder.decodeTripleBytesLast(-2037732454, 77704593, new byte[]{});
    }


    /**
     * Example: if the two parsed values are 1 and 0, the array has length 1 and index 0, a found
     * view returns true (1 > 0) and a missing one returns false (0 > 1).
     */
    public boolean hasPrevButton() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String tagHeaderPrev = StringDecoder.decodeQuintBytesThird(-1969700313, 970972140, new byte[]{}, 1910634057, -1427758996);
        String methodName = StringDecoder.decodeTripleBytesLast(-1998206481, -670070875, new byte[]{});
        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeQuadBytesLast(1965780216, -331236255, -1867118647, new byte[]{})) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decodeQuadBytesFirst(new byte[]{}, 40749280, -370403477, -213272112)) > 1 ? 1 : 0] = Object.class;
        Method method = rootLayout.getClass().getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeQuadBytesLast(1965780216, -331236255, -1867118647, new byte[]{})) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeQuadBytesFirst(new byte[]{}, 40749280, -370403477, -213272112)) > 1 ? 1 : 0] = tagHeaderPrev;
        View findView = (View) method.invoke(rootLayout, args);

        if (findView != null) {
            // The same parsed value that sizes the arrays decides the result when the view is
            // found.
            return Integer.parseInt(StringDecoder.decodeQuadBytesLast(1965780216, -331236255, -1867118647, new byte[]{})) > 0;
        }
        return Integer.parseInt(StringDecoder.decodeQuadBytesFirst(new byte[]{}, 40749280, -370403477, -213272112)) > 1;
    }

    /**
     * 닫기 버튼이 있는지 확인
     * @return true : 있음, false : 없음
     */
    public boolean hasCloseButton() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        final String tagHeaderClose = StringDecoder.decodeQuintBytesLast(-508325043, -1801386409, -1332945152, 685130285, new byte[]{});
        String methodName = StringDecoder.decodeTripleBytesLast(-1998206481, -670070875, new byte[]{});
        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeQuadBytesLast(1965780216, -331236255, -1867118647, new byte[]{})) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decodeQuadBytesFirst(new byte[]{}, 40749280, -370403477, -213272112)) > 1 ? 1 : 0] = Object.class;
        Method method = rootLayout.getClass().getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeQuadBytesLast(1965780216, -331236255, -1867118647, new byte[]{})) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeQuadBytesFirst(new byte[]{}, 40749280, -370403477, -213272112)) > 1 ? 1 : 0] = tagHeaderClose;

        View findView = (View) method.invoke(rootLayout, args);
        // No view found returns the result of the index comparison, which is false when that index
        // is 0.
        if(findView == null)
            return Integer.parseInt(StringDecoder.decodeQuadBytesFirst(new byte[]{}, 40749280, -370403477, -213272112)) > 1;

        // the close view is looked up a second time before reading its text
        final String tagHeaderCloseAgain = StringDecoder.decodeQuintBytesLast(-508325043, -1801386409, -1332945152, 685130285, new byte[]{});
        String methodNameAgain = StringDecoder.decodeTripleBytesLast(-1998206481, -670070875, new byte[]{});
        Class[] paramTypesAgain = new Class[Integer.parseInt(StringDecoder.decodeQuadBytesLast(1965780216, -331236255, -1867118647, new byte[]{})) > 0 ? 1 : 0];
        paramTypesAgain[Integer.parseInt(StringDecoder.decodeQuadBytesFirst(new byte[]{}, 40749280, -370403477, -213272112)) > 1 ? 1 : 0] = Object.class;
        Method methodAgain = rootLayout.getClass().getMethod(methodNameAgain, paramTypesAgain);
        Object[] argsAgain = new Object[Integer.parseInt(StringDecoder.decodeQuadBytesLast(1965780216, -331236255, -1867118647, new byte[]{})) > 0 ? 1 : 0];
        argsAgain[Integer.parseInt(StringDecoder.decodeQuadBytesFirst(new byte[]{}, 40749280, -370403477, -213272112)) > 1 ? 1 : 0] = tagHeaderCloseAgain;
        View closeView = (View) methodAgain.invoke(rootLayout, argsAgain);

        // When the parsed value is 1 or less, the Class array is empty, so this looks up a
        // no-argument method. Its result is cast to CharSequence.
        CharSequence charSequence = (CharSequence) closeView.getClass().getMethod(StringDecoder.decodeQuadBytesLast(1153350572, -446648968, -470440387, new byte[]{}), new Class[Integer.parseInt(StringDecoder.decodeQuadBytesFirst(new byte[]{}, 40749280, -370403477, -213272112)) > 1 ? 1 : 0]).invoke(closeView);

        // The CharSequence is turned into a String with another no-argument method found on its
        // runtime class.
        String text = (String) charSequence.getClass().getMethod(StringDecoder.decodeTripleBytesFirst(new byte[]{}, 268408947, 443016211)).invoke(charSequence);
        String expected = StringDecoder.decodeQuintBytesLast(-234913829, -104817154, 1397355921, -689075805, new byte[]{});
        // The button counts as present only when this one-Object comparison against the expected
        // text returns true; any other text gives false.
        if ((Boolean) text.getClass().getMethod(StringDecoder.decodeQuadBytesThird(1110292062, -1878949, new byte[]{}, 1251361230), Object.class).invoke(text, expected)) {
            return true;
        }

        return false;
    }


    /**
     * 헤더 타이틀 텍스트 변경.
     */
    public void updateTitleText(Activity activity, String titleText, String key, String titleStyle) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // A null title returns early and leaves the header unchanged.
        if (titleText == null)
            return;

        String titleDesc = titleText;

        String titleValue = (String) titleText.getClass().getMethod(StringDecoder.decodeQuadBytesFirst(new byte[]{}, 1819394862, 1880319283, 1705321799), new Class[Integer.parseInt(StringDecoder.decodeQuadBytesFirst(new byte[]{}, 40749280, -370403477, -213272112)) > 1 ? 1 : 0]).invoke(titleText, new Object[Integer.parseInt(StringDecoder.decodeQuadBytesFirst(new byte[]{}, 40749280, -370403477, -213272112)) > 1 ? 1 : 0]);
        // titleValue comes from a no-argument call on titleText, and count from a no-argument call
        // on titleValue. A count of 0 returns before any view is looked up.
        int count = ((Integer) titleValue.getClass().getMethod(StringDecoder.decodeQuadBytesThird(-1139919676, -1101494030, new byte[]{}, -1401601302), new Class[Integer.parseInt(StringDecoder.decodeQuadBytesFirst(new byte[]{}, 40749280, -370403477, -213272112)) > 1 ? 1 : 0]).invoke(titleValue, new Object[Integer.parseInt(StringDecoder.decodeQuadBytesFirst(new byte[]{}, 40749280, -370403477, -213272112)) > 1 ? 1 : 0])).intValue();
        if(count == 0)
            return;

        String tagHeaderTitle = StringDecoder.decodeQuintBytesSecond(950235455, new byte[]{}, 1292451528, 1290064786, 2145747941);
        String methodName = StringDecoder.decodeTripleBytesLast(-1998206481, -670070875, new byte[]{});
        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeQuadBytesLast(1965780216, -331236255, -1867118647, new byte[]{})) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decodeQuadBytesFirst(new byte[]{}, 40749280, -370403477, -213272112)) > 1 ? 1 : 0] = Object.class;
        Method method = rootLayout.getClass().getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeQuadBytesLast(1965780216, -331236255, -1867118647, new byte[]{})) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeQuadBytesFirst(new byte[]{}, 40749280, -370403477, -213272112)) > 1 ? 1 : 0] = tagHeaderTitle;
        View findView = (View) method.invoke(rootLayout, args);

        if (findView instanceof TextView) {
            TextView textTitle = (TextView) findView;

            // The labeled block lets the non-default branch break out so the default style at the
            // end is skipped.
            applyStyle:
            {
                if (titleStyle != null) {
                    String compareValue = StringDecoder.decodeQuadBytesFirst(new byte[0], 1553852793, -583567036, 1384900493);
                    String compareMethodName = StringDecoder.decodeQuadBytesThird(1110292062, -1878949, new byte[]{}, 1251361230);
                    Class[] compareParamTypes = new Class[Integer.parseInt(StringDecoder.decodeQuadBytesLast(1965780216, -331236255, -1867118647, new byte[]{})) > 0 ? 1 : 0];
                    compareParamTypes[Integer.parseInt(StringDecoder.decodeQuadBytesFirst(new byte[]{}, 40749280, -370403477, -213272112)) > 1 ? 1 : 0] = Object.class;
                    // The custom style is used only when titleStyle is non-null and this
                    // comparison with compareValue is false. Otherwise control falls through to
                    // R.style.Text_White_19.
                    if (!(Boolean) titleStyle.getClass().getMethod(compareMethodName, compareParamTypes).invoke(titleStyle, compareValue)) {
                        // titleStyle is turned into an int by a static method of a class loaded by
                        // name. A failure inside that method surfaces as
                        // InvocationTargetException.
                        int styleValue = (Integer) Class.forName(StringDecoder.decodeQuintBytesSecond(305058570, new byte[]{}, 796012239, -79416354, 2062729733)).getMethod(StringDecoder.decodeQuintBytesFourth(625527141, 846666994, -875280958, new byte[]{}, 586446934), String.class).invoke(null, titleStyle);
                        textTitle.getClass().getMethod(StringDecoder.decodeQuadBytesFirst(new byte[]{}, 223673950, -252922688, -1364379811), Context.class, int.class).invoke(textTitle, mContext, R.style.layout_Text_19);
                        // The base style R.style.layout_Text_19 is applied first, then styleValue
                        // goes to a separate int-taking method on the same view.
                        textTitle.getClass().getMethod(StringDecoder.decodeQuintBytesThird(-963063912, 1315399800, new byte[]{}, -1225044661, -1819384341), int.class).invoke(textTitle, styleValue);
                        break applyStyle;
                    }
                }
                textTitle.getClass().getMethod(StringDecoder.decodeQuadBytesFirst(new byte[]{}, 223673950, -252922688, -1364379811), Context.class, int.class).invoke(textTitle, mContext, R.style.Text_White_19);
            }

            try{
                // Keeps the text between '[' and ']'. For example, "Pay [Transfer]" gives
                // "Transfer". A missing '[' makes the start 0, so "Home]" gives "Home". A missing
                // ']' or a ']' before '[' throws, and titleDesc keeps the full text.
                titleDesc = titleText.substring(titleText.indexOf('[') + 1, titleText.indexOf(']'));
                // The result is discarded. The call can only throw into the catch, and by then
                // titleDesc has already been set.
                titleText.substring(titleText.indexOf('{') + 1, titleText.indexOf('}'));
            }catch (StringIndexOutOfBoundsException s){
            }

            if (!Conf.disableRegistryTitle) {
                String type = CachingUtil.lookupRegistryValue(key, CachingUtil.TYPE_FIELD);
                String template = StringDecoder.decodeTripleBytesFirst(new byte[]{}, -1006050875, 95043553);
                Object[] templateArgs = {key, type, titleDesc};
                // The registry type for key is looked up, and titleDesc is rebuilt by a static
                // method taking the template and the array {key, type, titleDesc}.
                titleDesc = (String) Class.forName(StringDecoder.decodeTripleBytesLast(1772244608, -189733679, new byte[]{})).getMethod(StringDecoder.decodeQuintBytesSecond(-1784767172, new byte[]{}, -531895909, -1814444128, -1908904946), String.class, Object[].class).invoke(null, template, templateArgs);
            }
            textTitle.getClass().getMethod(StringDecoder.decodeQuintBytesSecond(2028456576, new byte[]{}, -631682137, 1054542589, 25540854), CharSequence.class).invoke(textTitle, titleDesc);
            // The same text goes to the title view and to the activity, each through a
            // CharSequence-taking method. If the tagged view is not a TextView, neither is
            // changed.
            activity.getClass().getMethod(StringDecoder.decodeQuintBytesLast(-1523754079, 2013183108, 295569835, -313039262, new byte[]{}), CharSequence.class).invoke(activity, titleDesc);


        }
    }

}
