/*
 * Shows a pushed message and acts on the user's choice. makeIntent stores a KBPushMessage in an
 * Intent under a decoded key. onResume reads it back, under a key decoded with the same arguments,
 * into the pushMessage field, which onClickOpenButton then uses. onNewIntent replaces the stored
 * intent, so the next onResume reads the newest message. On open, PushManager builds the target
 * intent, and the message's action type chooses between posting a CategoryParam on the default
 * EventBus, starting that intent, or registering and starting a web page.
 */
package com.solnoren.starpush.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.navigation.NavigationController;
import com.solnoren.kbbank.base.util.DeviceUtil;
import com.solnoren.kbbank.base.view.NativeFragmentBase;
import com.solnoren.kbbank.common.constant.Conf;
import com.solnoren.kbbank.common.constant.Page;
import com.solnoren.starpush.PushManager;
import com.solnoren.starpush.R;
import com.solnoren.starpush.base.constant.EPage;
import com.solnoren.starpush.model.CategoryParam;
import com.solnoren.starpushlib.model.KBPushMessage;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class PushMsgActivity extends CommonActivity {
    /**
     * Decoded with the same arguments that makeIntent uses for the String value passed to its
     * first reflective call.
     */
    public static final String pushEncodedStringA = StringDecoder.decryptBytesPadded(1740143254, -1070306287, 1193144626, 2072493876, new byte[]{});
    /**
     * Decoded with the same arguments as the key that makeIntent writes under and onResume reads
     * with.
     */
    public static final String pushEncodedStringB = StringDecoder.decryptBytesRotated(new byte[]{}, 1546419691, 1446783695);
    /**
     * This is the process-wide default bus, so CategoryParam events posted on open reach
     * subscribers registered on EventBus.getDefault().
     */
    public EventBus eventBus = EventBus.getDefault();
    /**
     * It is set in onResume and keeps its previous value, initially null, when getIntent() returns
     * null.
     */
    public KBPushMessage pushMessage;
    /**
     * Holds six drawables indexed by getPushIcon. Index 2 is pop_icon_top_03 because there is no
     * 02 entry, and index 5 is pop_icon_notice.
     */
    public int[] popIconResIds = {
            R.drawable.pop_icon_top_00,
            R.drawable.pop_icon_top_01,
            R.drawable.pop_icon_top_03,
            R.drawable.pop_icon_top_04,
            R.drawable.pop_icon_top_05,
            R.drawable.pop_icon_notice
    };

    /**
     * This override and the next three are empty, so these base-class hooks do nothing while this
     * activity runs.
     */
    @Override
    public void afterLogoutGoHome() { }

    @Override
    public void goHome() { }

    @Override
    public void handlePush(String action, Bundle extra) { }

    @Override
    public void refrashNetworkReceive(Bundle data) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Readers of CommonActivity.currentActivity get this instance until something reassigns
        // the static field.
        CommonActivity.currentActivity = this;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Android calls onResume after onNewIntent. Without setIntent, getIntent() there would
        // still return the first intent, and the old message would be read again.
        setIntent(intent);
    }

    @Override
    public void onResume() {
        // super.onResume() is inside the try, so its failures and those of the reflective read all
        // leave through sneakyThrow unchanged.
        try {
            super.onResume();
            Intent intent = getIntent();
            if(intent != null){
                //@formatter:off
                String key = StringDecoder.decryptBytesRotated(new byte[]{}, 1546419691, 1446783695);
                // The length is 1 when the parsed number is positive, and 0 otherwise. getMethod
                // matches only a method with exactly these parameter types.
                Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesChained(-1189292643, new byte[]{-113}, -1005639901, -889627038, 1228709295)) > 0 ? 1 : 0];
                // The slot index is 1 when the parsed number exceeds 1, and 0 otherwise. The same
                // test picks the slot in args, so types and values stay aligned.
                paramTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(-515842307, new byte[]{}, 858245754, 936296184)) > 1 ? 1 : 0] = String.class;
                // The method is looked up on the runtime Intent class by decoded name. A missing
                // method raises NoSuchMethodException, which reaches the caller through
                // sneakyThrow.
                Method method = intent.getClass().getMethod(StringDecoder.decryptBytesBalanced(1881116915, 207911368, -1094075411, new byte[]{}, -307597369), paramTypes);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesChained(-1189292643, new byte[]{-113}, -1005639901, -889627038, 1228709295)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decryptBytesScrambled(-515842307, new byte[]{}, 858245754, 936296184)) > 1 ? 1 : 0] = key;
                // A result of another type throws ClassCastException, and a null result leaves
                // pushMessage null.
                pushMessage = (KBPushMessage) (Serializable) method.invoke(intent, args);
                //@formatter:on
            }
        } catch (Throwable t) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this
            // branch ends.
            throw sneakyThrow(t);
        }
    }

    /**
     * Makes two reflective calls on a new Intent aimed at cls. The first is a one-String method
     * given the decoded value; the second is a (String, Serializable) method given the key and
     * pushMessage. Reflection failures propagate as the declared checked exceptions.
     */
    public static <T> Intent makeIntent(Context context, KBPushMessage pushMessage, Class cls) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
//@formatter:off
        Intent intent = new Intent(context, cls);
        String value = StringDecoder.decryptBytesPadded(1740143254, -1070306287, 1193144626, 2072493876, new byte[]{});
        String methodName = StringDecoder.decryptBytesScrambled(-1377085910, new byte[]{}, -1362780391, -2071862944);
        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesChained(-1189292643, new byte[]{-113}, -1005639901, -889627038, 1228709295)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(-515842307, new byte[]{}, 858245754, 936296184)) > 1 ? 1 : 0] = String.class;
        Method method = intent.getClass().getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesChained(-1189292643, new byte[]{-113}, -1005639901, -889627038, 1228709295)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decryptBytesScrambled(-515842307, new byte[]{}, 858245754, 936296184)) > 1 ? 1 : 0] = value;
        method.invoke(intent, args);

        // This must match the key onResume reads with. Both use identical decode arguments, so
        // change them together.
        String key = StringDecoder.decryptBytesRotated(new byte[]{}, 1546419691, 1446783695);
        String extraMethodName = StringDecoder.decryptBytesTwisted(772969384, -858040580, new byte[]{}, 367687058, 726334821);
        // The length is 3 when the parsed number exceeds 3, and 2 otherwise. The args array below
        // states the same rule inverted, so both arrays end up the same length.
        Class[] extraParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-712539521, 1806725219, -716387197, 715879900, new byte[]{})) > 3 ? 3 : 2];
        extraParamTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(-515842307, new byte[]{}, 858245754, 936296184)) > 1 ? 1 : 0] = String.class;
        // pushMessage fills the slot declared as Serializable, so invoke throws
        // IllegalArgumentException if it is not an instance of that type.
        extraParamTypes[Integer.parseInt(StringDecoder.decryptBytesChained(-1189292643, new byte[]{-113}, -1005639901, -889627038, 1228709295)) > 0 ? 1 : 0] = Serializable.class;
        Method extraMethod = intent.getClass().getMethod(extraMethodName, extraParamTypes);
        Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-712539521, 1806725219, -716387197, 715879900, new byte[]{})) <= 3 ? 2 : 3];
        extraArgs[Integer.parseInt(StringDecoder.decryptBytesScrambled(-515842307, new byte[]{}, 858245754, 936296184)) > 1 ? 1 : 0] = key;
        extraArgs[Integer.parseInt(StringDecoder.decryptBytesChained(-1189292643, new byte[]{-113}, -1005639901, -889627038, 1228709295)) > 0 ? 1 : 0] = pushMessage;
        extraMethod.invoke(intent, extraArgs);
        //@formatter:on
        return intent;
    }

    /**
     * moveToBackOnClose is read before it is overwritten, so it governs only this close, and the
     * new value applies to the next one.
     */
    public void onClickCloseButton() {
        // The argument is true when the parsed number is positive. Given false, Android moves the
        // task back only if this activity is the task root.
        if (moveToBackOnClose) moveTaskToBack(Integer.parseInt(StringDecoder.decryptBytesChained(-1189292643, new byte[]{-113}, -1005639901, -889627038, 1228709295)) > 0);
        moveToBackOnClose = Integer.parseInt(StringDecoder.decryptBytesScrambled(-515842307, new byte[]{}, 858245754, 936296184)) > 1;
        // finish() runs after both steps, so the activity closes whether or not the task moved
        // back.
        finish();
    }

    /**
     * Every path except the web view case ends in finish(). An exception from any reflective step
     * skips it and leaves the activity open.
     */
    public void onClickOpenButton() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // The intent is built from the message stored by onResume. A null result skips all actions
        // and only finishes.
        Intent intent = PushManager.makePushIntent(this, pushMessage);

        // The action type and its index come from methods found by decoded name on pushMessage and
        // then on the type. The index must be a valid position in PUSH_ACTION_TYPE.values(), or
        // the lookup below throws ArrayIndexOutOfBoundsException.
        if(intent != null) {
            //@formatter:off
            KBPushMessage.PUSH_ACTION_TYPE pushActionType = (KBPushMessage.PUSH_ACTION_TYPE) pushMessage.getClass()
                    .getMethod(StringDecoder.decryptBytesLayered(448319368, 1688857726, new byte[]{}, 1149343482),
                            new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(-515842307, new byte[]{}, 858245754, 936296184)) > 1 ? 1 : 0])
                    .invoke(pushMessage,
                            new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(-515842307, new byte[]{}, 858245754, 936296184)) > 1 ? 1 : 0]);
            // the index returned for the action type selects the case
            int actionIndex = (Integer) pushActionType.getClass()
                    .getMethod(StringDecoder.decryptBytesShifted(-1984831291, new byte[]{}, 1858125977),
                            new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(-515842307, new byte[]{}, 858245754, 936296184)) > 1 ? 1 : 0])
                    .invoke(pushActionType,
                            new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(-515842307, new byte[]{}, 858245754, 936296184)) > 1 ? 1 : 0]);
            //@formatter:on

            switch (KBPushMessage.PUSH_ACTION_TYPE.values()[actionIndex]) {
                // While the main screen runs, a logged-in user gets a CategoryParam event and a
                // logged-out user gets nothing. Otherwise the built intent is started.
                case PUSH_ACTION_APPSTART:
                    if (isMainRunning) {
                        if (getCApplication().isLogin()) {
                            //@formatter:off
                            KBPushMessage.PUSH_1DEPTH_CODE depth1 = (KBPushMessage.PUSH_1DEPTH_CODE) pushMessage.getClass()
                                    .getMethod(StringDecoder.decryptBytesScrambled(-1218856045, new byte[]{}, 378330817, 1947628173),
                                            new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(-515842307, new byte[]{}, 858245754, 936296184)) > 1 ? 1 : 0])
                                    .invoke(pushMessage,
                                            new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(-515842307, new byte[]{}, 858245754, 936296184)) > 1 ? 1 : 0]);
                            // The second depth code comes from a differently decoded method name,
                            // and it is paired with the first code in a single CategoryParam.
                            KBPushMessage.PUSH_2DEPTH_CODE depth2 = (KBPushMessage.PUSH_2DEPTH_CODE) pushMessage.getClass()
                                    .getMethod(StringDecoder.decryptBytesScrambled(-1271148055, new byte[]{}, 1306473428, -459038152),
                                            new Class[Integer.parseInt(StringDecoder.decryptBytesScrambled(-515842307, new byte[]{}, 858245754, 936296184)) > 1 ? 1 : 0])
                                    .invoke(pushMessage,
                                            new Object[Integer.parseInt(StringDecoder.decryptBytesScrambled(-515842307, new byte[]{}, 858245754, 936296184)) > 1 ? 1 : 0]);

                            CategoryParam param = new CategoryParam(depth1, depth2);

                            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesChained(-1189292643, new byte[]{-113}, -1005639901, -889627038, 1228709295)) > 0 ? 1 : 0];
                            paramTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(-515842307, new byte[]{}, 858245754, 936296184)) > 1 ? 1 : 0] = Object.class;
                            // invoke takes varargs, so param becomes the single Object argument
                            // that matches paramTypes.
                            eventBus.getClass().getMethod(StringDecoder.decryptBytesTwisted(38877044, -1364199553, new byte[]{}, 870431111, -366139018), paramTypes).invoke(eventBus, param);
                            //@formatter:on
                        }
                    } else {
                        startActivity(intent);
                    }
                    break;

                case PUSH_ACTION_WEBVIEW:

                    // These flags mark a push start rather than a normal start before setup
                    // repeats and the page opens.
                    isNormalStart = false;
                    isPushStart = true;
                    initPrecondition();
                    //@formatter:off
                    final String url = (String) pushMessage.getClass().getMethod(StringDecoder.decryptBytesMasked(new byte[]{}, -1330901056, -463563459, 967243452)).invoke(pushMessage);
                    // The URL and the bundle come from reflective calls, with no arguments, on
                    // pushMessage and on the built intent.
                    final Bundle bundle = (Bundle) intent.getClass().getMethod(StringDecoder.decryptBytesTwisted(1282053031, 903575028, new byte[]{}, 447274455, 1608611709)).invoke(intent);
                    //@formatter:on
                    Page.PageInfo page = new Page.PageInfo(null, PushMsgWebviewActivity.class);

                    // Maps the URL to a PageInfo naming PushMsgWebviewActivity before startPage
                    // receives that same URL.
                    Page.putPageInfo(url, page);

                    startPage(url, null, null, bundle);

                    // return, instead of break, skips the final finish(), so this activity stays
                    // in place after the page starts.
                    return;

                // Both action types fall through to the same startActivity. Action types with no
                // case do nothing before finish().
                case PUSH_ACTION_WEBURL:
                case PUSH_ACTION_BROWSER:
                    startActivity(intent);
                    break;
            }
        }

        finish();
    }

    @Override
    public void onUpdateActivity(String requestContainerModule, boolean isUpdate, View view) {

    }

    @Override
    public void replaceNativeFragment(NativeFragmentBase fb, String titleText, String requestContainerModule) {

    }

    /**
     * Repeats startup setup in this order: configuration, restart flag, preferences, then the
     * phone or tablet page tables.
     */
    private void initPrecondition() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Conf.initConfig();

        // The restart flag is false when the parsed number is at most 1, and true otherwise.
        if (Integer.parseInt(StringDecoder.decryptBytesScrambled(-515842307, new byte[]{}, 858245754, 936296184)) <= 1) {
            NavigationController.getInstance().setRestarting(false);
        } else {
            NavigationController.getInstance().setRestarting(true);
        }

        prefUtilInit();

        boolean isTablet = DeviceUtil.isTablet(getBaseContext());

        // Tablets are also locked to sensor landscape before their page table is set up; phones
        // keep their current orientation.
        if (isTablet) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            EPage.initTablet();
        } else {
            EPage.initPhone();
        }
    }


    /**
     * Both branches get the drawable from a static (Context, int) method on a class loaded by
     * decoded name. They differ only in how the resource id is chosen.
     */
    public Drawable getPushIcon(int type) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        //@formatter:off
        int minType = Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 2038136161, 544254587)) > -2 ? -1 : -2;
        Object icon;

        // When minType is -1, types 0 to 5 take this branch. For example, type 4 reads index 4,
        // which is pop_icon_top_05.
        if(type > minType) {
            int resId = popIconResIds[type];

            // The class is loaded by decoded name on every call. invoke gets a null receiver, so
            // the method must be static.
            Class<?> cls = Class.forName(StringDecoder.decryptBytesMasked(new byte[]{}, -1034278861, 218512348, 786316310));
            String methodName = StringDecoder.decryptBytesTwisted(485799170, 1804014110, new byte[]{}, -657047994, -1344435196);
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-712539521, 1806725219, -716387197, 715879900, new byte[]{})) > 3 ? 3 : 2];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(-515842307, new byte[]{}, 858245754, 936296184)) > 1 ? 1 : 0] = Context.class;
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesChained(-1189292643, new byte[]{-113}, -1005639901, -889627038, 1228709295)) > 0 ? 1 : 0] = int.class;
            Method method = cls.getMethod(methodName, paramTypes);
            // The length is 2 when the parsed number exceeds 1, and 1 otherwise. The context and
            // the resource id fill slots chosen by the same index tests as paramTypes.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-712539521, 1806725219, -716387197, 715879900, new byte[]{})) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decryptBytesScrambled(-515842307, new byte[]{}, 858245754, 936296184)) > 1 ? 1 : 0] = this;
            args[Integer.parseInt(StringDecoder.decryptBytesChained(-1189292643, new byte[]{-113}, -1005639901, -889627038, 1228709295)) > 0 ? 1 : 0] = resId;
            // resId is boxed to Integer in the array, and reflection unboxes it for the int
            // parameter.
            icon = method.invoke(null, args);

        } else {
            // When the parsed number is at most 6, the index is 5, which is pop_icon_notice, the
            // last entry.
            int resId = popIconResIds[Integer.parseInt(StringDecoder.decryptBytesChained(1457154891, new byte[]{-104}, -416058229, 762852881, -2040620269)) <= 6 ? 5 : 6];

            Class<?> cls = Class.forName(StringDecoder.decryptBytesMasked(new byte[]{}, -1034278861, 218512348, 786316310));
            String methodName = StringDecoder.decryptBytesTwisted(485799170, 1804014110, new byte[]{}, -657047994, -1344435196);
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-712539521, 1806725219, -716387197, 715879900, new byte[]{})) <= 3 ? 2 : 3];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesScrambled(-515842307, new byte[]{}, 858245754, 936296184)) > 1 ? 1 : 0] = Context.class;
            // Here the int parameter's slot is fixed at 1 rather than computed as in the other
            // branch.
            paramTypes[1] = int.class;
            // Varargs invoke passes this and the boxed resId directly. The cast on return throws
            // ClassCastException if the result is not a Drawable.
            icon = cls.getMethod(methodName, paramTypes).invoke(null, this, resId);
        }
        //@formatter:on
        return (Drawable) icon;
    }

    // rethrows checked exceptions from an override that cannot declare them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at run time, and the original throwable, checked
        // or not, propagates unchanged.
        throw (T) thrown;
    }
}
