/*
 * Hosts an NFilter on-screen keypad, shows the typed length as a mask, and returns the keypad's
 * output to the launching activity. onCreate reads its settings from the launching Intent,
 * inflates the layout, and configures an NFilter with the application's public key, a length
 * limit, keypad options and nFilterClickListener. Each keypad event stores the transfer object and
 * briefly shows the newest character after the mask. maskRunnable later replaces that text with
 * the full mask. The OK button, or reaching the length limit when finishOnComplete is set, calls
 * returnToPrevActivity, which packs the transfer object's values into a Bundle under RESULT_OK.
 * Nearly every call is made through reflection with a method name returned by StringDecoder, and
 * each failure is rethrown unchecked by a rethrow helper.
 */
package com.solnoren.kbbank.view.customview;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.util.DeviceUtil;
import com.solnoren.kbbank.base.view.NativeFragmentBase;
import com.solnoren.starpush.R;
import com.melvivio.nfilter.NFilter;
import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.util.NFilterUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class CustomNfilterActivity extends CommonActivity implements View.OnClickListener{
    /**
     * Holds the simple name of the runtime class, so a subclass instance reports its own name
     * rather than this one.
     */
    public String className = getClass().getSimpleName();

    //NFilter
    public NFilter nFilter     = null;
    /**
     * Input length limit taken from the launching Intent in onCreate, with 256 when the extra is
     * absent; it is passed to nFilter and compared with inputLength to detect completion.
     */
    public int     passwordLength = 0;
    /**
     * Count of entered characters as reported by the latest keypad event; maskRunnable reads it
     * when it runs, so a delayed run masks the current count.
     */
    public int     inputLength    = 0;
    public TextView    titleView  = null;
    public EditText    editText   = null;
    /**
     * Last transfer object received from the keypad; it stays null until the first event, and in
     * that case returnToPrevActivity returns an Intent with no extras.
     */
    public NFilterTO nFilterTo  = null;
    public boolean finishOnComplete = false;
    public boolean randomKeypad = false;
    /**
     * Created in onCreate before the listener is registered with nFilter; the keypad callback and
     * the masking schedule both depend on it being non-null.
     */
    public Handler handler = null;

    /**
     * Builds the mask text by starting from one decoded string and appending maskPart once per
     * loop index below length. Each pass makes a fresh StringBuilder, appends the current result
     * and then maskPart through String-taking methods, and converts it back with a no-argument
     * method. If the loop starts at 0 and length is 3, maskPart is appended three times. When
     * length does not exceed the start index, the initial string is returned unchanged. The
     * reflective calls can throw the declared exceptions.
     */
    public static String getPasswordString(int length) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String result = StringDecoder.decryptBytesBalanced(465313371, -1064771709, -262821779, new byte[0], -1191157342);
        // The start index is 0 or 1, depending on a decoded value compared against 1.
        for (int i = Integer.parseInt(StringDecoder.decryptBytesPadded(-74908436, -801819507, -544364186, 806473665, new byte[]{})) > 1 ? 1 : 0; i < length; i++) {
            StringBuilder builder = new StringBuilder();
            Class builderClass = builder.getClass();
            String appendName = StringDecoder.decryptBytesHashed(592012052, -1466988586, new byte[]{});
            // The parameter and argument arrays are sized and indexed from decoded values, so the
            // single String parameter lands in whichever slot these comparisons pick.
            Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesChained(-921379576, new byte[]{}, -1942767268, 61074058, -898866095)) > 0 ? 1 : 0];
            types[Integer.parseInt(StringDecoder.decryptBytesPadded(-74908436, -801819507, -544364186, 806473665, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(appendName, types);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesChained(-921379576, new byte[]{}, -1942767268, 61074058, -898866095)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesPadded(-74908436, -801819507, -544364186, 806473665, new byte[]{})) > 1 ? 1 : 0] = result;
            StringBuilder withResult = (StringBuilder) method.invoke(builder, args);

            String maskPart = StringDecoder.decryptBytesScrambled(1055294188, new byte[]{}, -1595883348, -1132540987);
            Class withResultClass = withResult.getClass();
            String appendName1 = StringDecoder.decryptBytesHashed(592012052, -1466988586, new byte[]{});
            Class[] types1 = new Class[Integer.parseInt(StringDecoder.decryptBytesChained(-921379576, new byte[]{}, -1942767268, 61074058, -898866095)) > 0 ? 1 : 0];
            types1[Integer.parseInt(StringDecoder.decryptBytesPadded(-74908436, -801819507, -544364186, 806473665, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method method1 = withResultClass.getMethod(appendName1, types1);
            Object[] args1 = new Object[Integer.parseInt(StringDecoder.decryptBytesChained(-921379576, new byte[]{}, -1942767268, 61074058, -898866095)) > 0 ? 1 : 0];
            args1[Integer.parseInt(StringDecoder.decryptBytesPadded(-74908436, -801819507, -544364186, 806473665, new byte[]{})) > 1 ? 1 : 0] = maskPart;
            StringBuilder withMask = (StringBuilder) method1.invoke(withResult, args1);

            // The no-argument method found here must return a String, because its result feeds the
            // next pass of the loop.
            result = (String) withMask.getClass().getMethod(StringDecoder.decryptBytesLayered(1624538178, -1317736744, new byte[]{}, 1933209143), new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-74908436, -801819507, -544364186, 806473665, new byte[]{})) > 1 ? 1 : 0]).invoke(withMask);
        }
        return result;
    }

    /**
     * Reacts to each keypad event, and runs only after onCreate has set editText and handler and
     * registered this listener with nFilter.
     */
    public NFilterOnClickListener nFilterClickListener = new NFilterOnClickListener() {

        @Override
        public void onNFilterClick(NFilterTO to) {
            try {
                // The object is stored first, so returnToPrevActivity can read the latest values
                // even if a later step throws.
                nFilterTo = to;

                // Resets the field's text through an editText method taking one CharSequence
                // before the new state is shown.
                String resetText = StringDecoder.decryptBytesScrambled(20446597, new byte[0], -1305226951, 760282417);
                Class editTextClass = editText.getClass();
                String methodName = StringDecoder.decryptBytesBalanced(1558933298, 1806830282, -1854361143, new byte[]{}, 2018381652);
                Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1951783439, 149424532, -2135089038, 2042599953)) > 0 ? 1 : 0];
                types[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 239201494, -2065596040)) > 1 ? 1 : 0] = CharSequence.class;
                Method method = editTextClass.getMethod(methodName, types);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesBlended(new byte[]{}, -1951783439, 149424532, -2135089038, 2042599953)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 239201494, -2065596040)) > 1 ? 1 : 0] = resetText;
                method.invoke(editText, args);

                // Reads the entered count and a string value from the transfer object through
                // no-argument methods whose names are decoded at run time.
                inputLength = (int) to.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 549028940, 1445437571, -428840482), new Class[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 239201494, -2065596040)) > 1 ? 1 : 0]).invoke(to, new Object[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 239201494, -2065596040)) > 1 ? 1 : 0]);
                String encrypted = (String) to.getClass().getMethod(StringDecoder.decryptBytesShifted(1950439578, new byte[]{}, -2127152415), new Class[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 239201494, -2065596040)) > 1 ? 1 : 0]).invoke(to, new Object[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 239201494, -2065596040)) > 1 ? 1 : 0]);

                // With an empty input, nothing is drawn here, and only the scheduling below runs.
                if (inputLength > 0) {
                    NFilterUtils utils;
                    // Gets an NFilterUtils instance from a static no-argument method on a class
                    // loaded by name, passes it the transfer object's string, and builds a String
                    // from the returned bytes with the platform default charset.
                    String plain = new String((byte[]) (utils = (NFilterUtils) Class.forName(StringDecoder.decryptBytesTwisted(1891774462, 1170237782, new byte[]{}, 1146371690, -15887008)).getMethod(StringDecoder.decryptBytesScrambled(-398280024, new byte[]{}, 2105769718, -551179111), new Class[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 239201494, -2065596040)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 239201494, -2065596040)) > 1 ? 1 : 0]))
                            .getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, 2016702089, -1744194279, 118191446), String.class).invoke(utils, encrypted));

                    StringBuilder builder = new StringBuilder();
                    // Shows the mask for all but the newest character, followed by that character
                    // itself. For example, with inputLength 3 the text is getPasswordString(2)
                    // plus the character at index 2 of plain.
                    String prevMask = getPasswordString(inputLength - 1);
                    StringBuilder prev = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesPadded(1389529714, 319054793, -342853135, 485602560, new byte[]{}), String.class).invoke(builder, prevMask);
                    int lastIndex = inputLength - 1;
                    // Reads the character through a String method that takes an int index; plain
                    // must hold at least inputLength characters, or this call fails.
                    char lastChar = (Character) plain.getClass().getMethod(StringDecoder.decryptBytesScrambled(-1927293800, new byte[]{}, 1224265021, -1165214557), int.class).invoke(plain, lastIndex);
                    StringBuilder curr = (StringBuilder) prev.getClass().getMethod(StringDecoder.decryptBytesPadded(1389529714, 319054793, -342853135, 485602560, new byte[]{}), char.class).invoke(prev, lastChar);
                    String shown = (String) curr.getClass().getMethod(StringDecoder.decryptBytesTwisted(1292510457, 1191826404, new byte[]{}, -218414248, -1532226652)).invoke(curr);

                    editText.getClass().getMethod(StringDecoder.decryptBytesBalanced(1558933298, 1806830282, -1854361143, new byte[]{}, 2018381652), CharSequence.class).invoke(editText, shown);
                    // maskRunnable is passed to a Handler method taking only a Runnable. This
                    // happens before the delayed scheduling below.
                    handler.getClass().getMethod(StringDecoder.decryptBytesShifted(-570711355, new byte[]{}, -1701560635), Runnable.class).invoke(handler, maskRunnable);
                }

                // Finishing requires both reaching the configured length and the finishOnComplete
                // flag. Otherwise, including when nothing has been entered, maskRunnable is handed
                // to a Handler method with a 3000 ms delay argument.
                if (inputLength == passwordLength && finishOnComplete) {
                    returnToPrevActivity();
                } else {
                    handler.getClass().getMethod(StringDecoder.decryptBytesLayered(1736319330, 1425093265, new byte[]{}, -1033325422), Runnable.class, long.class).invoke(handler, maskRunnable, 3000L);
                }
            } catch (Throwable t) {
                // Reflective and other checked failures leave the callback unchecked, because the
                // listener method declares no exceptions.
                throw rethrow(t);
            }
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Never returns normally. The RuntimeException return type only lets callers write
            // throw rethrow(t) so the compiler sees the path end.
            throw (T) thrown;
        }
    };

    /**
     * Replaces the field's text with the mask for the current inputLength, hiding the character
     * shown by the keypad callback.
     */
    public Runnable maskRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                String mask = getPasswordString(inputLength);
                Class editTextClass = editText.getClass();
                String methodName = StringDecoder.decryptBytesFolded(-1859154555, 256110992, -1292747821, new byte[]{});
                Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesChained(-167805499, new byte[]{}, 712341951, -1567313402, 181471288)) > 0 ? 1 : 0];
                types[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1174369380, -1762716875, 2139778853)) > 1 ? 1 : 0] = CharSequence.class;
                Method method = editTextClass.getMethod(methodName, types);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesChained(-167805499, new byte[]{}, 712341951, -1567313402, 181471288)) > 0 ? 1 : 0];
                // The index is chosen so that the mask lands in the array's single slot.
                args[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, 1174369380, -1762716875, 2139778853)) <= 1 ? 0 : 1] = mask;
                method.invoke(editText, args);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    /**
     * The requested orientation is set before super.onCreate. Tablets get sensor landscape, and
     * other devices get portrait or landscape depending on a decoded value.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            setRequestedOrientation(DeviceUtil.isTablet(getBaseContext()) ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : (Integer.parseInt(StringDecoder.decryptBytesChained(-921379576, new byte[]{}, -1942767268, 61074058, -898866095)) > 0) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            super.onCreate(savedInstanceState);


            // On API level 17 and above, passes FLAG_SECURE to a Window method that takes one int.
            if (17 <= Build.VERSION.SDK_INT) {
                Window window = getWindow();
                Class windowClass = window.getClass();
                String methodName = StringDecoder.decryptBytesBalanced(623420986, 1083194043, 1749346040, new byte[]{}, -1676886368);
                Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesChained(-921379576, new byte[]{}, -1942767268, 61074058, -898866095)) > 0 ? 1 : 0];
                types[Integer.parseInt(StringDecoder.decryptBytesPadded(-74908436, -801819507, -544364186, 806473665, new byte[]{})) > 1 ? 1 : 0] = int.class;
                Method method = windowClass.getMethod(methodName, types);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesChained(-921379576, new byte[]{}, -1942767268, 61074058, -898866095)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decryptBytesPadded(-74908436, -801819507, -544364186, 806473665, new byte[]{})) > 1 ? 1 : 0] = WindowManager.LayoutParams.FLAG_SECURE;
                method.invoke(window, args);
            }

            // The inflater comes from a system service looked up by a decoded name. Either the
            // logo layout or the plain layout is chosen by comparing a decoded number.
            LayoutInflater inflater = (LayoutInflater) getSystemService(StringDecoder.decryptBytesFolded(-235858353, -254655234, 1597955102, new byte[]{}));
            int layoutId = Integer.parseInt(StringDecoder.decryptBytesChained(-2055077542, new byte[]{}, 1116372244, -1113742527, -1365380710)) > 2131427384 ? R.layout.nfilter_custom_logo : R.layout.nfilter_custom_layout;
            Class inflaterClass = inflater.getClass();
            String inflateName = StringDecoder.decryptBytesBalanced(1225301978, -821286894, 1142064075, new byte[]{}, -1366089021);
            Class[] inflateTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(1032624055, new byte[]{}, -1148331608, -1177904334)) > 3 ? 3 : 2];
            inflateTypes[Integer.parseInt(StringDecoder.decryptBytesPadded(-74908436, -801819507, -544364186, 806473665, new byte[]{})) > 1 ? 1 : 0] = int.class;
            inflateTypes[Integer.parseInt(StringDecoder.decryptBytesChained(-921379576, new byte[]{}, -1942767268, 61074058, -898866095)) > 0 ? 1 : 0] = ViewGroup.class;
            Method inflateMethod = inflaterClass.getMethod(inflateName, inflateTypes);
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(1032624055, new byte[]{}, -1148331608, -1177904334)) > 1 ? 2 : 1];
            // The layout is inflated with a null parent, so the resulting view is not attached by
            // the inflater and setContentView attaches it.
            inflateArgs[0] = layoutId;
            inflateArgs[1] = null;
            View view = (View) inflateMethod.invoke(inflater, inflateArgs);
            setContentView(view);

            // The title and input field are looked up by id through a View method taking one int;
            // the listener and maskRunnable use editText later.
            titleView = (TextView) view.getClass().getMethod(StringDecoder.decryptBytesTwisted(-1124693263, -1257843763, new byte[]{}, -225231661, 20413506), int.class).invoke(view, R.id.nf_title);
            editText = (EditText) view.getClass().getMethod(StringDecoder.decryptBytesTwisted(-1124693263, -1257843763, new byte[]{}, -225231661, 20413506), int.class).invoke(view, R.id.nf_editText);
            Intent intent = getIntent();
            String macAddressKey = StringDecoder.decryptBytesMasked(new byte[]{}, -1393432690, 959574007, 896710838);
            // Reads a long extra with the shown default. The value is passed unchanged to nFilter
            // at the end of onCreate.
            long macAddress = (long) intent.getClass().getMethod(StringDecoder.decryptBytesScrambled(-298799868, new byte[]{}, 917191709, -36869981), String.class, long.class).invoke(intent, macAddressKey, 6868156910171058480L);
            intent = getIntent();
            String lengthKey = StringDecoder.decryptBytesBalanced(1076083304, -1898241351, 1458756715, new byte[]{}, -690340761);
            // Every extra is read through a fresh getIntent call. The int, String and two boolean
            // extras default to 256, null, false and false.
            passwordLength = (int) intent.getClass().getMethod(StringDecoder.decryptBytesShifted(-1008115147, new byte[]{}, -1410341981), String.class, int.class).invoke(intent, lengthKey, 256);
            intent = getIntent();
            String passwordKey = StringDecoder.decryptBytesBalanced(-1360978651, -695179972, 1510851849, new byte[]{}, 373465585);
            String password = (String) intent.getClass().getMethod(StringDecoder.decryptBytesFolded(-112369099, -1102036555, 995327739, new byte[]{}), String.class).invoke(intent, passwordKey);
            intent = getIntent();
            String finishKey = StringDecoder.decryptBytesChained(418672397, new byte[]{}, -1762388083, 1458056527, 1957794775);
            finishOnComplete = (boolean) intent.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -953239810, -667461612), String.class, boolean.class).invoke(intent, finishKey, false);
            intent = getIntent();
            String randomKey = StringDecoder.decryptBytesShifted(1929114107, new byte[]{}, 1648828392);
            randomKeypad = (boolean) intent.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, -953239810, -667461612), String.class, boolean.class).invoke(intent, randomKey, false);

            // The String extra read into password becomes the title text, not a secret compared
            // anywhere in this class.
            titleView.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 1840523578, -195490077, 137042393, -35744756), CharSequence.class).invoke(titleView, password);

            View nf_ok = (View) view.getClass().getMethod(StringDecoder.decryptBytesTwisted(-1124693263, -1257843763, new byte[]{}, -225231661, 20413506), int.class).invoke(view, R.id.nf_char_ok);
            // This activity handles clicks for the OK and cancel buttons only, and onClick
            // switches on exactly these two ids.
            nf_ok.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -227467624, 1076050813, 1373335740), View.OnClickListener.class).invoke(nf_ok, this);
            View nf_cancel = (View) view.getClass().getMethod(StringDecoder.decryptBytesTwisted(-1124693263, -1257843763, new byte[]{}, -225231661, 20413506), int.class).invoke(view, R.id.nf_char_cancel);
            nf_cancel.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -227467624, 1076050813, 1373335740), View.OnClickListener.class).invoke(nf_cancel, this);

            nFilter = new NFilter(this);
            handler = new Handler();

            // If an int-returning query on nFilter yields 0, a value of 8 is supplied through an
            // int-taking method before the rest of the setup.
            if ((int) nFilter.getClass().getMethod(StringDecoder.decryptBytesPadded(-1152173608, -2122615467, 1366723550, 2070498222, new byte[]{})).invoke(nFilter) == 0) {
                nFilter.getClass().getMethod(StringDecoder.decryptBytesHashed(-719514713, -7467297, new byte[]{}), int.class).invoke(nFilter, 8);
            }

            // Configuration order: public key, randomKeypad, a fixed false flag, passwordLength,
            // the click listener, then the long extra. The listener goes in only after handler and
            // editText exist.
            String publicKey = getCApplication().getNFilterPublicKey();
            nFilter.getClass().getMethod(StringDecoder.decryptBytesTwisted(-220994496, 2037541813, new byte[]{}, 2116137383, 1107388129), String.class).invoke(nFilter, publicKey);
            nFilter.getClass().getMethod(StringDecoder.decryptBytesLayered(851159089, -2062680066, new byte[]{}, 1763837837), boolean.class).invoke(nFilter, randomKeypad);
            nFilter.getClass().getMethod(StringDecoder.decryptBytesShifted(679438575, new byte[]{}, 745279787), boolean.class).invoke(nFilter, false);
            nFilter.getClass().getMethod(StringDecoder.decryptBytesShifted(-453603254, new byte[]{}, -2076628516), int.class).invoke(nFilter, passwordLength);
            nFilter.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -227467624, 1076050813, 1373335740), NFilterOnClickListener.class).invoke(nFilter, nFilterClickListener);
            nFilter.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, -1576467592, 1606696102, -787307218, 1453285455), long.class).invoke(nFilter, macAddress);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // The switch uses the clicked view's int id from a no-argument View method; ids other
            // than the two buttons fall through with no effect.
            switch ((int) v.getClass().getMethod(StringDecoder.decryptBytesFolded(441241141, 798270684, 285133478, new byte[]{}), new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-74908436, -801819507, -544364186, 806473665, new byte[]{})) > 1 ? 1 : 0]).invoke(v, new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-74908436, -801819507, -544364186, 806473665, new byte[]{})) > 1 ? 1 : 0])) {
                case R.id.nf_char_cancel: {
                    Intent intent = new Intent();
                    // Cancel sets a result code of 0 or 1, depending on a decoded value, with an
                    // empty Intent, then closes the screen.
                    setResult(Integer.parseInt(StringDecoder.decryptBytesPadded(-74908436, -801819507, -544364186, 806473665, new byte[]{})) <= 1 ? 0 : 1, intent);
                    finish();
                    break;
                }
                case R.id.nf_char_ok: {
                    returnToPrevActivity();

                    break;
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Builds the reply for a successful entry. When a keypad event has arrived, three strings and
     * one int from nFilterTo are put into a Bundle, which is then passed to an Intent method
     * taking a Bundle. RESULT_OK is set either way, and reflection failures propagate as the
     * declared exceptions.
     */
    private void returnToPrevActivity() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Intent intent = new Intent();
        if (nFilterTo != null) {
            Bundle bundle = new Bundle();

            String encryptedKey = StringDecoder.decryptBytesShifted(-2027140855, new byte[]{}, 1309603665);
            String encrypted = (String) nFilterTo.getClass().getMethod(StringDecoder.decryptBytesBalanced(-343676259, -119696468, 910064475, new byte[]{}, 444623203), new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-74908436, -801819507, -544364186, 806473665, new byte[]{})) > 1 ? 1 : 0]).invoke(nFilterTo, new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-74908436, -801819507, -544364186, 806473665, new byte[]{})) > 1 ? 1 : 0]);
            Class bundleClass = bundle.getClass();
            String putName = StringDecoder.decryptBytesShifted(-993019220, new byte[]{}, 229865321);
            // The two String parameter slots are placed by decoded comparisons, and the key and
            // value follow the same indices, so they stay paired.
            Class[] types = new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(1032624055, new byte[]{}, -1148331608, -1177904334)) > 3 ? 3 : 2];
            types[Integer.parseInt(StringDecoder.decryptBytesPadded(-74908436, -801819507, -544364186, 806473665, new byte[]{})) > 1 ? 1 : 0] = String.class;
            types[Integer.parseInt(StringDecoder.decryptBytesChained(-921379576, new byte[]{}, -1942767268, 61074058, -898866095)) > 0 ? 1 : 0] = String.class;
            Method method = bundleClass.getMethod(putName, types);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(1032624055, new byte[]{}, -1148331608, -1177904334)) > 3 ? 3 : 2];
            args[Integer.parseInt(StringDecoder.decryptBytesPadded(-74908436, -801819507, -544364186, 806473665, new byte[]{})) > 1 ? 1 : 0] = encryptedKey;
            args[Integer.parseInt(StringDecoder.decryptBytesChained(-921379576, new byte[]{}, -1942767268, 61074058, -898866095)) > 0 ? 1 : 0] = encrypted;
            method.invoke(bundle, args);

            String secondKey = StringDecoder.decryptBytesLayered(1669216667, 1921869914, new byte[]{}, -1462283);
            String secondValue = (String) nFilterTo.getClass().getMethod(StringDecoder.decryptBytesFolded(1607376857, 880645326, -2111377090, new byte[]{}), new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-74908436, -801819507, -544364186, 806473665, new byte[]{})) > 1 ? 1 : 0]).invoke(nFilterTo, new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-74908436, -801819507, -544364186, 806473665, new byte[]{})) > 1 ? 1 : 0]);
            bundle.getClass().getMethod(StringDecoder.decryptBytesShifted(-993019220, new byte[]{}, 229865321), String.class, String.class).invoke(bundle, secondKey, secondValue);

            String intKey = StringDecoder.decryptBytesBalanced(365508196, -1968131539, -1051983813, new byte[]{}, 733349984);
            // Only this value goes into the Bundle through an (String, int) method; the other
            // three use an (String, String) method.
            int intValue = (int) nFilterTo.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 1839061293, 1276061387, -1205514747, 1450261252)).invoke(nFilterTo);
            bundle.getClass().getMethod(StringDecoder.decryptBytesScrambled(1607913264, new byte[]{}, 879755180, -290661513), String.class, int.class).invoke(bundle, intKey, intValue);

            String thirdKey = StringDecoder.decryptBytesScrambled(-958537026, new byte[]{}, -594634319, -485934245);
            String thirdValue = (String) nFilterTo.getClass().getMethod(StringDecoder.decryptBytesHashed(179494863, 1730383878, new byte[]{})).invoke(nFilterTo);
            bundle.getClass().getMethod(StringDecoder.decryptBytesShifted(-993019220, new byte[]{}, 229865321), String.class, String.class).invoke(bundle, thirdKey, thirdValue);

            intent.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -385975486, 700308217, -393311914), Bundle.class).invoke(intent, bundle);
        }
        // RESULT_OK is returned even when no keypad event occurred, in which case the Intent
        // carries no extras.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Back behaves like the cancel button, setting the same decoded result code and finishing
        // without returning any keypad data.
        setResult(Integer.parseInt(StringDecoder.decryptBytesPadded(-74908436, -801819507, -544364186, 806473665, new byte[]{})) <= 1 ? 0 : 1, intent);
        finish();
    }

    /**
     * Has an empty body, so this activity ignores the home request.
     */
    @Override
    public void goHome() {

    }

    /**
     * Has an empty body, so push messages delivered to this activity are dropped.
     */
    @Override
    public void handlePush(String str, Bundle data) {

    }

    /**
     * Has an empty body, so network refresh notifications have no effect here.
     */
    @Override
    public void refrashNetworkReceive(Bundle bundle) {

    }

    /**
     * Has an empty body, so update notices are ignored while this activity is shown.
     */
    @Override
    public void onUpdateActivity(String packageName, boolean isPlay, View view) {

    }

    /**
     * Has an empty body, so the post-logout home action does nothing here.
     */
    @Override
    public void afterLogoutGoHome() {

    }

    /**
     * Has an empty body, so fragment replacement requests are ignored by this activity.
     */
    @Override
    public void replaceNativeFragment(NativeFragmentBase fragment, String packageName, String webUrl) {

    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown unchanged.
        // onCreate and onClick use this helper to surface reflection failures without declaring
        // them.
        throw (T) thrown;
    }
}
