/*
 * Defines a base Android fragment that a host CommonActivity and its concrete page fragments build
 * on. When the fragment attaches, it rejects any host that is not a CommonActivity and reads a
 * page key and title out of its argument Bundle. The page key then serves as the screen name in
 * logs, in the error-link Bundle that sendJsonEvent builds from a JSON payload, and as the gate
 * for addBottomMargin. After each view creation, addBottomMargin appends a fixed-height spacer
 * inside the first direct ScrollView child of the root. Many calls go through reflection, and any
 * failure is rethrown unchecked through sneakyThrow.
 */
package com.solnoren.kbbank.base.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.util.DeviceUtil;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.StringUtil;
import com.solnoren.starpush.R;
import com.solnoren.starpush.base.constant.EPage;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public abstract class NativeFragmentBase extends Fragment implements FragmentBaseInterface {
    /**
     * Holds the simple name of the runtime class, so each subclass logs under its own name rather
     * than this base class's name.
     */
    public String tag = getClass().getSimpleName();
    
    // tab page fragment visible flag
    public boolean displayArea = true;
    
    /**
     * Set in onAttach from the argument Bundle and stays null when there are no arguments;
     * getScreenName returns it, and sendJsonEvent and addBottomMargin read it.
     */
    public String pageKey;
    /**
     * Set in onAttach by the same reflective lookup as pageKey, using a different key.
     */
    public String pageTitle;

    /**
     * Returns pageKey as it stands, so this is null until onAttach has read arguments.
     */
    @Override
    public String getScreenName() {
        return pageKey;
    }

    @Override
    public boolean handleBackStack(FragmentManager fm) {
        // Parses a StringDecoder value as an int and tests whether it is greater than 1; a value
        // that does not parse throws NumberFormatException.
        return Integer.parseInt(StringDecoder.decodeBytesIntIntInt(new byte[]{}, 764400531, -543755765, 113067185)) > 1;
    }

    /**
     * Runs super.onAttach first, then validates the host and fills pageKey and pageTitle, so both
     * fields are in place before onViewCreated calls addBottomMargin.
     */
    @Override
    public void onAttach(Activity activity) {
        try {
            super.onAttach(activity);
            // getHostActivity casts getActivity() to CommonActivity without a check, so this guard
            // stops attachment to any other host type.
            if(activity instanceof CommonActivity == false)
            {
                throw new IllegalStateException(StringDecoder.decodeIntIntBytes( 971967387, -707199111,
                        new byte[]{}));
            }
            // With no arguments, pageKey and pageTitle stay null, and addBottomMargin later takes
            // its blank-key branch.
            if(getArguments() != null)
            {
                Bundle arg = getArguments();

                String keyName = StringDecoder.decodeIntIntIntBytes( -938157606, -1714114822, -1921846369, new byte[]{});
                // The array length comes from a comparison on a parsed StringDecoder value, and
                // the index written on the next line comes from a separate comparison; the store
                // succeeds only if that index is within the length, otherwise an exception is
                // thrown and rethrown below.
                Class<?>[] keyTypes = new Class<?>[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-814328523, new byte[]{}, -1904231328, -1106170820,
                        -1159954654)) > 0 ? 1 : 0];
                keyTypes[Integer.parseInt(StringDecoder.decodeBytesIntIntInt(new byte[]{}, 764400531, -543755765, 113067185)) > 1 ? 1 : 0] = String.class;
                // Looks up a public method on the Bundle's runtime class by a StringDecoder name
                // with the parameter types above; NoSuchMethodException is thrown if no such
                // method exists.
                Method getter = arg.getClass().getMethod(StringDecoder.decodeBytesIntIntInt(new byte[]{}, -1990049479, 1620138426,
                        1743284279), keyTypes);
                Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-814328523, new byte[]{}, -1904231328, -1106170820,
                        -1159954654)) > 0 ? 1 : 0];
                keyArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntInt(new byte[]{}, 764400531, -543755765, 113067185)) > 1 ? 1 : 0] = keyName;
                // The reflective result is cast to String, so a non-String value stored under the
                // key throws ClassCastException.
                this.pageKey = (String) getter.invoke(arg, keyArgs);

                // Repeats the same lookup and invoke steps as for pageKey, but with a different
                // key name, to fill pageTitle.
                String titleKeyName = StringDecoder.decodeIntIntIntBytes( 2030337334, 420331742, -1910836591, new byte[]{});
                Class<?>[] titleKeyTypes = new Class<?>[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-814328523, new byte[]{}, -1904231328, -1106170820,
                        -1159954654)) > 0 ? 1 : 0];
                titleKeyTypes[Integer.parseInt(StringDecoder.decodeBytesIntIntInt(new byte[]{}, 764400531, -543755765, 113067185)) > 1 ? 1 : 0] = String.class;
                Method titleGetter = arg.getClass().getMethod(StringDecoder.decodeBytesIntIntInt(new byte[]{}, -1990049479, 1620138426,
                        1743284279), titleKeyTypes);
                Object[] titleKeyArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-814328523, new byte[]{}, -1904231328, -1106170820,
                        -1159954654)) > 0 ? 1 : 0];
                titleKeyArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntInt(new byte[]{}, 764400531, -543755765, 113067185)) > 1 ? 1 : 0] = titleKeyName;
                this.pageTitle = (String) titleGetter.invoke(arg, titleKeyArgs);
            }
        } catch (Throwable thrown) {
            // onAttach cannot declare the checked reflection exceptions, so every failure,
            // including the IllegalStateException above, escapes as the original throwable,
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Logs a fixed StringDecoder message under tag before delegating to super.
     */
    @Override
    public void onPause() {
        LogUtil.logTagged(tag, StringDecoder.decodeIntBytesIntInt( 1584374956, new byte[]{}, 211515824, -56389591));

        super.onPause();
    }

    /**
     * Logs before super.onDetach, the point after which getHostActivity returns null.
     */
    @Override
    public void onDetach() {
        LogUtil.logTagged(tag, StringDecoder.decodeIntIntIntIntBytes( 433427348, -644379734, 511033891, -1418137164, new byte[]{}));

        super.onDetach();
    }


    /**
     * Builds a Bundle from six required string fields of eparam, fills gaps from the application's
     * local storage, and shows an error-link dialog. Clicking the dialog button calls
     * onResponseErrorChild with the original event and eparam.
     */
    @Override
    public void sendJsonEvent(String event, JSONObject eparam, String ecallback)  throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] logArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-814328523, new byte[]{}, -1904231328, -1106170820,
                -1159954654)) > 0 ? 1 : 0];
        logArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntInt(new byte[]{}, 764400531, -543755765, 113067185)) > 1 ? 1 : 0] = getScreenName();
        // Logs the screen name through a format string, with logArgs sized and indexed by the same
        // comparison pattern that onAttach uses.
        LogUtil.logFormatted(tag, StringDecoder.decodeIntIntIntBytesInt( -1799063715, 1084474400, -2133444493, new byte[]{}, 742084281), logArgs);

        try {
            // getString throws JSONException when a key is absent, so one missing field among the
            // six aborts the method before any dialog appears. Each value is trimmed, so " abc "
            // is stored as "abc".
            String firstErrorValue = eparam.getString(StringDecoder.decodeIntIntIntBytes( 892901279, 2086442123, 209848157, new byte[]{})).trim();
            String secondErrorValue = eparam.getString(StringDecoder.decodeIntBytesInt( 1404446064, new byte[]{}, 1982436937)).trim();
            String thirdErrorValue = eparam.getString(StringDecoder.decodeIntIntBytesIntInt( 592377589, -671366381, new byte[]{}, -938841512, -404943064)).trim();
            String fourthErrorValue = eparam.getString(StringDecoder.decodeIntIntIntIntBytes( 1879773884, 398625513, -2084370951, 1492269806, new byte[]{})).trim();
            String fifthErrorValue = eparam.getString(StringDecoder.decodeBytesIntIntInt( new byte[]{}, -133666346, -1891005285, 1398131899)).trim();
            String sixthErrorValue = eparam.getString(StringDecoder.decodeBytesIntInt( new byte[]{}, 1453332746, 1256465221)).trim();


            // A new Bundle on each call, so no values carry over between events.
            Bundle pageParam = new Bundle();
            pageParam.putString(StringDecoder.decodeIntIntBytesInt( -14425665, 500012319, new byte[]{}, -1775477356), firstErrorValue);
            pageParam.putString(StringDecoder.decodeBytesIntInt( new byte[]{}, 1903535437, 1724814920), secondErrorValue);
            pageParam.putString(StringDecoder.decodeIntIntIntIntBytes( -1965285917, 179915145, -341439632, -1744428984, new byte[]{}), thirdErrorValue);
            pageParam.putString(StringDecoder.decodeBytesIntIntInt( new byte[]{}, -1715736841, -25058397, 1047251157), fourthErrorValue);
            pageParam.putString(StringDecoder.decodeIntIntIntIntBytes( 352990338, -1096545875, 1887660478, 530818320, new byte[]{}), fifthErrorValue);
            pageParam.putString(StringDecoder.decodeIntBytesIntIntInt( 71611904, new byte[]{}, 868529352, 872503813, -524799883), sixthErrorValue);

            // If the target-screen entry is blank or null, the local-storage value under the same
            // key replaces it and is written back into the Bundle. For example, a trimmed empty
            // string becomes whatever local storage holds for that key.
            String targetScreen = pageParam.getString(StringDecoder.decodeIntIntBytesInt( -403878830, -1325909297, new byte[]{}, 1000852339));
            // 값이 없을 경우 로컬스토리지 값을 set
            if(StringUtil.isBlankOrNullString(targetScreen)){
                targetScreen = getHostActivity().getCApplication().localStorageGetItem(StringDecoder.decodeIntIntBytesInt( -403878830, -1325909297, new byte[]{}, 1000852339));        
                pageParam.putString(StringDecoder.decodeIntIntBytesInt( -403878830, -1325909297, new byte[]{}, 1000852339), targetScreen);
            }
            // The extra value gets the same local-storage fallback as the target screen.
            String targetExtra = pageParam.getString(StringDecoder.decodeIntIntIntIntBytes( 326182894, 1658973027, 860913120, -1848829789, new byte[]{}));
            if(StringUtil.isBlankOrNullString(targetExtra)){
                targetExtra = getHostActivity().getCApplication().localStorageGetItem(StringDecoder.decodeIntIntIntIntBytes( 326182894, 1658973027, 860913120, -1848829789, new byte[]{}));
                pageParam.putString(StringDecoder.decodeIntIntIntIntBytes( 326182894, 1658973027, 860913120, -1848829789, new byte[]{}), targetExtra);
            }

            String currentpageKey = getScreenName();
            // Records the current screen in the Bundle, so the dialog receives both the source and
            // the target screen.
            pageParam.putString(StringDecoder.decodeIntIntBytesInt( 1733725298, 1615675361, new byte[]{}, 2096169923), currentpageKey);

            // 대상 화면이 현재 화면과 다를 시 부가 값 삭제
            if(currentpageKey == null || !currentpageKey.equals(targetScreen)){
                // A null currentpageKey also removes the extra value, because a null key never
                // matches any target.
                pageParam.remove(StringDecoder.decodeIntIntIntIntBytes( 326182894, 1658973027, 860913120, -1848829789, new byte[]{}));
            }

            // 현재 화면이 로그인 화면일 시 대상 화면 값과 부가 값 모두 삭제
			if(EPage.LOGIN_OUT.CERT_LOGIN.toString().equals(currentpageKey) || EPage.LOGIN_OUT.ID_LOGIN.toString().equals(currentpageKey)){
				// This runs after the local-storage fallback, so on the two login pages any values
				// filled from storage are removed as well.
				pageParam.remove(StringDecoder.decodeIntIntBytesInt( -403878830, -1325909297, new byte[]{}, 1000852339));
				pageParam.remove(StringDecoder.decodeIntIntIntIntBytes( 326182894, 1658973027, 860913120, -1848829789, new byte[]{}));
			}

			// The button label is android.R.string.paste when a parsed StringDecoder value exceeds
			// 17039371, and android.R.string.ok otherwise.
			getHostActivity().showErrorLinkDialog(pageParam, getString(Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{}, 595157740,
                    918827639)) > 17039371 ? android.R.string.paste : android.R.string.ok)
			, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
                        // Passes the untouched event and eparam to the hook, not the derived
                        // pageParam.
                        onResponseErrorChild(event, eparam);
                }
            });
        } catch (JSONException e) {
        	// On JSONException, a no-argument method named by a StringDecoder value is invoked
        	// reflectively on the exception. Both arrays take their length from the same value
        	// (longer than 0 only when it exceeds 1), so the parameter and argument arrays always
        	// match in length. The exception is not rethrown, so the caller returns normally with
        	// no dialog shown.
        	e.getClass().getMethod(StringDecoder.decodeIntIntIntBytes(1477373924, 938079173, 330402287, new byte[]{}),
                    new Class<?>[Integer.parseInt(StringDecoder.decodeBytesIntIntInt(new byte[]{}, 764400531, -543755765, 113067185)) > 1 ? 1 : 0])
                    .invoke(e,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesIntIntInt(new byte[]{}, 764400531, -543755765, 113067185)) <= 1 ? 0 : 1]);
        }
    }

    /**
     * Empty hook that runs when the error dialog button is clicked; a subclass overrides it to
     * react to the failed event.
     */
    public void onResponseErrorChild(String event, JSONObject eparam){};


    @Override
    public void onResume() {
        LogUtil.logTagged(tag, StringDecoder.decodeIntIntIntBytes( -959657287, 207846034, 931236018, new byte[]{}));

        super.onResume();
    }

    /**
     * Calls super first, then adds the spacer; getView() is non-null from this point, which
     * addBottomMargin depends on.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        addBottomMargin();
    }

    /**
     * Adds a spacer of the dimension fragment_bottom_height inside the first direct ScrollView
     * child of the root view. It skips this when the page key is blank or the host is a tablet,
     * and it logs each decision along the way.
     */
    public void addBottomMargin() {
        try {
            // Append a bottom spacer to the content of the first ScrollView
            StringBuilder builder = new StringBuilder();
            // The following StringBuilder steps build only a log line made of a prefix, pageKey
            // and a suffix. Each step reflectively invokes a one-String-argument method named by a
            // StringDecoder value and casts its result back to StringBuilder.
            String prefix = StringDecoder.decodeIntIntBytes( 1586480525, 247764986, new byte[]{});
            String appendName = StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -1242465053, -1796709698, -850801450,
                    -1867648306);
            Class<?>[] prefixTypes = new Class<?>[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-814328523, new byte[]{}, -1904231328, -1106170820,
                    -1159954654)) > 0 ? 1 : 0];
            prefixTypes[Integer.parseInt(StringDecoder.decodeBytesIntIntInt(new byte[]{}, 764400531, -543755765, 113067185)) > 1 ? 1 : 0] = String.class;
            Method appendPrefix = builder.getClass().getMethod(appendName, prefixTypes);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-814328523, new byte[]{}, -1904231328, -1106170820,
                    -1159954654)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntInt(new byte[]{}, 764400531, -543755765, 113067185)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) appendPrefix.invoke(builder, prefixArgs);

            String currentKey = this.pageKey;
            String appendKeyName = StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -1242465053, -1796709698, -850801450,
                    -1867648306);
            Class<?>[] keyTypes = new Class<?>[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-814328523, new byte[]{}, -1904231328, -1106170820,
                    -1159954654)) > 0 ? 1 : 0];
            keyTypes[Integer.parseInt(StringDecoder.decodeBytesIntIntInt(new byte[]{}, 764400531, -543755765, 113067185)) > 1 ? 1 : 0] = String.class;
            Method appendKey = withPrefix.getClass().getMethod(appendKeyName, keyTypes);
            Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-814328523, new byte[]{}, -1904231328, -1106170820,
                    -1159954654)) > 0 ? 1 : 0];
            keyArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntInt(new byte[]{}, 764400531, -543755765, 113067185)) > 1 ? 1 : 0] = currentKey;
            StringBuilder withPageKey = (StringBuilder) appendKey.invoke(withPrefix, keyArgs);

            String suffix = StringDecoder.decodeIntIntBytesIntInt(229514326, -562838415, new byte[]{}, -1815293709, 1489618018);
            String appendSuffixName = StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -1242465053, -1796709698, -850801450,
                    -1867648306);
            Class<?>[] suffixTypes = new Class<?>[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-814328523, new byte[]{}, -1904231328, -1106170820,
                    -1159954654)) > 0 ? 1 : 0];
            suffixTypes[Integer.parseInt(StringDecoder.decodeBytesIntIntInt(new byte[]{}, 764400531, -543755765, 113067185)) > 1 ? 1 : 0] = String.class;
            // Passes suffix straight through invoke's varargs instead of through a prepared
            // argument array.
            StringBuilder withSuffix = (StringBuilder) withPageKey.getClass().getMethod(appendSuffixName, suffixTypes).invoke(withPageKey, suffix);
            // A no-argument method named by a StringDecoder value turns the builder into the
            // String that is logged.
            LogUtil.logTagged(tag,
                    (String) withSuffix.getClass()
                    .getMethod(StringDecoder.decodeBytesIntIntInt(new byte[]{}, 455238576, 693924152, 1681494776))
                    .invoke(withSuffix));

            // No spacer is added without a page key; a null key counts as blank here.
            if (StringUtil.isBlankOrNullString(pageKey)) {
                LogUtil.logTagged(tag, StringDecoder.decodeIntIntIntBytes( -633996679, 690044194, 500340592, new byte[]{}));

            } else if (DeviceUtil.isTablet(getHostActivity())) {
                // Tablets are only logged and get no spacer.
                LogUtil.logTagged(tag, StringDecoder.decodeIntBytesIntInt( 647680308, new byte[]{}, 2070259395, 1397910413));

            } else {
                // Roots that are not ViewGroups skip the search and go straight to the final log
                // line.
                View comView = getView();

                if (comView instanceof ViewGroup) {
                    ViewGroup container = (ViewGroup) comView;

                    // 0. Read the spacer height from resources
                    Resources resources = getResources();
                    // Reads the dimension as a float through a method taking one int, then unboxes
                    // it; the cast below truncates it, so 48.75 becomes 48 pixels.
                    float height = (Float) resources.getClass()
                            .getMethod(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -2135983420,
                            651288452, 1817290605, -1591661771), int.class)
                            .invoke(resources, R.dimen.fragment_bottom_height);

                    // 1. Create params
                    ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, (int) height);

                    // 2. Create view with params
                    LinearLayout child = new LinearLayout(getHostActivity());
                    // Applies the MATCH_PARENT-wide, fixed-height params to the spacer through a
                    // method that takes ViewGroup.LayoutParams.
                    child.getClass()
                            .getMethod(StringDecoder.decodeIntIntIntBytes(-1687637872, -1430532927, 228041881,
                            new byte[]{}),
                            ViewGroup.LayoutParams.class).invoke(child, params);

                    // 3. Add view to the content of the first ScrollView
                    int childCount = (Integer) container.getClass()
                            .getMethod(StringDecoder.decodeIntIntIntBytesInt(1064111872, 190252440, 1603518099,
                            new byte[]{}, -643705527)).invoke(container);
                    // Logs the child count of the root, built with the same reflective
                    // StringBuilder chain, here with an int argument.
                    StringBuilder countBuilder = new StringBuilder();
                    StringBuilder countPrefix = (StringBuilder) countBuilder.getClass()
                            .getMethod(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -1242465053, -1796709698,
                            -850801450, -1867648306), String.class).invoke(countBuilder, StringDecoder.decodeIntIntBytesInt( -1747147774, -2075685487, new byte[]{}, -1887707385));
                    StringBuilder countValue = (StringBuilder) countPrefix.getClass()
                            .getMethod(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -1242465053, -1796709698,
                            -850801450, -1867648306), int.class).invoke(countPrefix, childCount);
                    StringBuilder countSuffix = (StringBuilder) countValue.getClass()
                            .getMethod(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -1242465053, -1796709698,
                            -850801450, -1867648306), String.class).invoke(countValue, StringDecoder.decodeIntIntBytesIntInt( 229514326, -562838415, new byte[]{}, -1815293709, 1489618018));
                    LogUtil.logTagged(tag,
                            (String) countSuffix.getClass()
                            .getMethod(StringDecoder.decodeBytesIntIntInt(new byte[]{}, 455238576, 693924152,
                            1681494776)).invoke(countSuffix));

                    // Becomes true once a ScrollView is reached, even if its first child turns out
                    // not to be a ViewGroup and no spacer is attached.
                    boolean viewAdded = false;

                    // Only direct children of the root are examined, in index order, so a
                    // ScrollView nested deeper is never found.
                    for (int i = 0; i < childCount; ++i) {
                        View view = (View) container.getClass()
                                .getMethod(StringDecoder.decodeBytesIntInt(new byte[]{}, 505903094,
                                -33055093), int.class).invoke(container, i);
                        // Logs each child's index and the child object itself, through an
                        // append-style call with an Object argument.
                        StringBuilder childBuilder = new StringBuilder();
                        StringBuilder childPrefix = (StringBuilder) childBuilder.getClass()
                                .getMethod(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -1242465053, -1796709698,
                                -850801450, -1867648306), String.class).invoke(childBuilder, StringDecoder.decodeIntIntBytesInt( 2128931122, 1264000885, new byte[]{}, 1166306900));
                        StringBuilder childIndex = (StringBuilder) childPrefix.getClass()
                                .getMethod(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -1242465053, -1796709698,
                                -850801450, -1867648306), int.class).invoke(childPrefix, i);
                        StringBuilder childSeparator = (StringBuilder) childIndex.getClass()
                                .getMethod(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -1242465053, -1796709698,
                                -850801450, -1867648306), String.class).invoke(childIndex, StringDecoder.decodeIntBytesIntInt( -957509441, new byte[]{}, 370521326, 542343731));
                        StringBuilder childValue = (StringBuilder) childSeparator.getClass()
                                .getMethod(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -1242465053, -1796709698,
                                -850801450, -1867648306), Object.class).invoke(childSeparator, view);
                        StringBuilder childSuffix = (StringBuilder) childValue.getClass()
                                .getMethod(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -1242465053, -1796709698,
                                -850801450, -1867648306), String.class).invoke(childValue, StringDecoder.decodeIntIntBytesIntInt( 229514326, -562838415, new byte[]{}, -1815293709, 1489618018));
                        LogUtil.logTagged(tag,
                                (String) childSuffix.getClass()
                                .getMethod(StringDecoder.decodeBytesIntIntInt(new byte[]{}, 455238576, 693924152,
                                1681494776)).invoke(childSuffix));

                        // Children that are not ScrollViews are skipped after being logged.
                        if (view instanceof ScrollView == false) {
                            continue;
                        }

                        ScrollView scrollView = (ScrollView) view;
                        // Fetches the ScrollView's child at index 0, the content that receives the
                        // spacer.
                        View scrollChild = (View) scrollView.getClass()
                                .getMethod(StringDecoder.decodeBytesIntInt(new byte[]{}, 505903094,
                                -33055093), int.class).invoke(scrollView, 0);
                        // instanceof is false for null, so an empty or non-ViewGroup content gets
                        // nothing added.
                        if (scrollChild instanceof ViewGroup) {
                            ViewGroup content = (ViewGroup) scrollChild;
                            // Adds the spacer through a one-View-argument method, so it goes after
                            // the content's existing children.
                            content.getClass()
                                    .getMethod(StringDecoder.decodeIntIntBytesIntInt(339112336, 505380836, new byte[]{},
                                    1167652274, -933558617), View.class).invoke(content, child);
                        }
                        viewAdded = true;

                        StringBuilder addedBuilder = new StringBuilder();
                        StringBuilder addedPrefix = (StringBuilder) addedBuilder.getClass()
                                .getMethod(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -1242465053, -1796709698,
                                -850801450, -1867648306), String.class).invoke(addedBuilder, StringDecoder.decodeIntIntBytesInt( 2128931122, 1264000885, new byte[]{}, 1166306900));
                        StringBuilder addedIndex = (StringBuilder) addedPrefix.getClass()
                                .getMethod(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -1242465053, -1796709698,
                                -850801450, -1867648306), int.class).invoke(addedPrefix, i);
                        StringBuilder addedSeparator = (StringBuilder) addedIndex.getClass()
                                .getMethod(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -1242465053, -1796709698,
                                -850801450, -1867648306), String.class).invoke(addedIndex, StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -150828083, 626758069, -74731792, 281564670));
                        StringBuilder addedValue = (StringBuilder) addedSeparator.getClass()
                                .getMethod(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -1242465053, -1796709698,
                                -850801450, -1867648306), boolean.class).invoke(addedSeparator, true);
                        StringBuilder addedSuffix = (StringBuilder) addedValue.getClass()
                                .getMethod(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -1242465053, -1796709698,
                                -850801450, -1867648306), String.class).invoke(addedValue, StringDecoder.decodeIntIntBytesIntInt( 229514326, -562838415, new byte[]{}, -1815293709, 1489618018));
                        LogUtil.logTagged(tag,
                                (String) addedSuffix.getClass()
                                .getMethod(StringDecoder.decodeBytesIntIntInt(new byte[]{}, 455238576, 693924152,
                                1681494776)).invoke(addedSuffix));

                        // Stops at the first ScrollView, so at most one spacer is added per call;
                        // the single spacer view can only have one parent in any case.
                        break;
                    }

                    // Logs viewAdded, which stays false when the root has no direct ScrollView
                    // child.
                    StringBuilder resultBuilder = new StringBuilder();
                    StringBuilder resultPrefix = (StringBuilder) resultBuilder.getClass()
                            .getMethod(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -1242465053, -1796709698,
                            -850801450, -1867648306), String.class).invoke(resultBuilder, StringDecoder.decodeIntIntIntBytes( -1659191091, 2115583206, -1555690798, new byte[]{}));
                    StringBuilder resultValue = (StringBuilder) resultPrefix.getClass()
                            .getMethod(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -1242465053, -1796709698,
                            -850801450, -1867648306), boolean.class).invoke(resultPrefix, viewAdded);
                    StringBuilder resultSuffix = (StringBuilder) resultValue.getClass()
                            .getMethod(StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -1242465053, -1796709698,
                            -850801450, -1867648306), String.class).invoke(resultValue, StringDecoder.decodeIntIntBytesIntInt( 229514326, -562838415, new byte[]{}, -1815293709, 1489618018));
                    LogUtil.logTagged(tag,
                            (String) resultSuffix.getClass()
                            .getMethod(StringDecoder.decodeBytesIntIntInt(new byte[]{}, 455238576, 693924152,
                            1681494776)).invoke(resultSuffix));
                }

                // Logged on every path that passed the blank-key and tablet checks, including
                // roots that are not ViewGroups.
                LogUtil.logTagged(tag, StringDecoder.decodeIntIntBytesInt( -1512114994, 1566033963, new byte[]{}, -836023422));
            }
        } catch (Throwable thrown) {
            // Rethrows any reflection or cast failure from above as the original throwable.
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * getActivity() returns null before attach and after detach, so callers in those windows get
     * null. The onAttach guard makes the cast hold while the fragment is attached.
     */
    public CommonActivity getHostActivity(){
    	return (CommonActivity)getActivity();
    }
    
    /**
     * Reports the displayArea flag, which starts true and changes only through setDisplayArea.
     */
    @Override
    public boolean isTabVisible() {
        return displayArea;
    }
    
    /**
     * Stores the flag that isTabVisible reports, with no other side effect.
     */
    public void setDisplayArea(boolean flag) {
        displayArea = flag;
    }

    /**
     * Every concrete subclass must supply how a parameter Bundle is applied to it.
     */
    @Override
    abstract public void applyArguments(Bundle param);



    /**
     * Logs param and the string form of jsondata through a format string; a null jsondata throws
     * NullPointerException at the reflective call.
     */
    @Override
    public void callScript(String param, JSONObject jsondata) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String format = StringDecoder.decodeIntBytesInt( 1291832164, new byte[]{}, -68572649);
        // logArgs holds two slots when a parsed StringDecoder value exceeds 1, otherwise one. Each
        // of the two stores below picks its index from a separate comparison.
        Object[] logArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(480807904, -898686986, -1552697542, 1104238865, new byte[]{}))
                > 1 ? 2 : 1];
        logArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntInt(new byte[]{}, 764400531, -543755765, 113067185)) > 1 ? 1 : 0] = param;
        logArgs[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-814328523, new byte[]{}, -1904231328, -1106170820, -1159954654)) > 0 ? 1 : 0] = (String) jsondata.getClass()
                .getMethod(StringDecoder.decodeBytesIntIntInt( new byte[]{}, 455238576, 693924152, 1681494776),
                new Class<?>[Integer.parseInt(StringDecoder.decodeBytesIntIntInt(new byte[]{}, 764400531, -543755765, 113067185)) > 1 ? 1 : 0])
                .invoke(jsondata,
                new Object[Integer.parseInt(StringDecoder.decodeBytesIntIntInt(new byte[]{}, 764400531, -543755765, 113067185)) <= 1 ? 0 : 1]);
        // The formatted call receives logArgs as the format's argument array.
        LogUtil.logFormatted(tag, format, logArgs);

    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime and T is inferred as RuntimeException at each call
        // site, so checked exceptions pass through undeclared and unwrapped. The RuntimeException
        // return type lets callers write throw sneakyThrow(...) so the compiler treats the path as
        // ending there.
        throw (T) thrown;
    }
}
