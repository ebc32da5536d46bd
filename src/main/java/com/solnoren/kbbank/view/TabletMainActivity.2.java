package com.solnoren.kbbank.view;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.FrameLayout;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.application.CommonApplication;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.StringUtil;
import com.solnoren.kbbank.base.view.HybridFragment;
import com.solnoren.kbbank.base.view.ScrollableWebView;
import com.solnoren.starpush.R;
import com.solnoren.starpush.view.quickMenu.QuickMenuController;
import com.solnoren.starpush.view.quickMenu.QuickMenuItem;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class TabletMainActivity extends CommonActivity implements CommonApplication.LoginStatusListener, ScrollableWebView.OnScrollChangedCallback {
    //로깅용 태그
    public static final String logTag = "TabletMainActivity";

    public HybridFragment hybridFragment;

    public FrameLayout containerLayout2;

    //컨텍스트
    public Context context = null;

    //Bundle 의 플래그 값에 따라 로그아웃, 홈 이동, 페이지 이동을 처리한다.
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                super.handleMessage(msg);
                if ( msg.obj != null ) {
                    Bundle bundle = (Bundle) msg.obj;

                    //로그아웃 처리 플래그
                    String logoutKey = StringDecoder.decode(1147530413, -716222163,
                            new byte[]{}, -1594841330,
                            -966044584);
                    boolean defaultValue = Integer.parseInt(StringDecoder.decode(-159099318, 99399641, 693054031, new byte[]{})) > 1;
                    Class bundleClass = bundle.getClass();
                    String flagMethodName = StringDecoder.decode(679381053, 103650730, new byte[]{});
                    Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decode(1778332038, 616805167, new byte[]{})) > 3 ? 3 : 2];
                    paramTypes[Integer.parseInt(StringDecoder.decode(-159099318, 99399641, 693054031, new byte[]{})) > 1 ? 1 : 0] = String.class;
                    paramTypes[Integer.parseInt(StringDecoder.decode(1206293910, 503996763, -288864631, new byte[]{})) > 0 ? 1 : 0] = boolean.class;
                    Method flagMethod = bundleClass.getMethod(flagMethodName, paramTypes);
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1778332038, 616805167, new byte[]{})) > 1 ? 2 : 1];
                    args[Integer.parseInt(StringDecoder.decode(-159099318, 99399641, 693054031, new byte[]{})) > 1 ? 1 : 0] = logoutKey;
                    args[Integer.parseInt(StringDecoder.decode(1206293910, 503996763, -288864631, new byte[]{})) > 0 ? 1 : 0] = defaultValue;
                    if ( (Boolean) flagMethod.invoke(bundle, args) ) {
                        TabletMainActivity.this.processLogout(bundle);
                        return;
                    }

                    //홈 이동 플래그
                    String homeKey = StringDecoder.decode(-1289796353, 1294505166, new byte[]{}, 1515947358);
                    boolean homeDefault = Integer.parseInt(StringDecoder.decode(-159099318, 99399641, 693054031, new byte[]{})) > 1;
                    Class bundleClass1 = bundle.getClass();
                    String flagMethodName1 = StringDecoder.decode(679381053, 103650730, new byte[]{});
                    Class[] paramTypes1 = new Class[Integer.parseInt(StringDecoder.decode(1778332038, 616805167, new byte[]{})) <= 3 ? 2 : 3];
                    paramTypes1[Integer.parseInt(StringDecoder.decode(-159099318, 99399641, 693054031, new byte[]{})) > 1 ? 1 : 0] = String.class;
                    paramTypes1[1] = boolean.class;
                    if ( (Boolean) bundleClass1.getMethod(flagMethodName1, paramTypes1).invoke(bundle, homeKey, homeDefault) ) {
                        TabletMainActivity.this.goHome();
                        return;
                    }

                    //히스토리를 지우고 페이지 이동
                    String historyClearKey = StringDecoder.decode(445110845,
                            new byte[]{}, -1111806247, 1589758504, -1911617573);
                    if ( (Boolean) bundle.getClass()
                            .getMethod(StringDecoder.decode(679381053, 103650730,
                            new byte[]{}), String.class, boolean.class)
                            .invoke(bundle, historyClearKey, false) ) {
                        String urlKey = StringDecoder.decode(502634660, new byte[]{}, -1451044426,
                                1416249940);
                        String url = (String) bundle.getClass()
                                .getMethod(StringDecoder.decode(-761065466, 970801509, 1986203736,
                                new byte[]{}), String.class).invoke(bundle, urlKey);
                        if ( !StringUtil.isBlankOrNullString(url) ) {
                            TabletMainActivity activity = TabletMainActivity.this;
                            String extraKey = StringDecoder.decode(-191079861, -818946930, new byte[]{}, 1590743972,
                                    1179293636);
                            activity.startPageForHistoryClear(url, null,
                                    (String) bundle.getClass()
                                    .getMethod(StringDecoder.decode(-761065466, 970801509, 1986203736,
                                    new byte[]{}), String.class)
                                    .invoke(bundle, extraKey), null);
                        }
                        return;
                    }

                    //이전 페이지로 돌아가거나 현재 페이지를 히스토리에 남기지 않고 이동
                    String historyBackKey = StringDecoder.decode(1690049854, new byte[]{}, -956906555,
                            1963432799, 2010574923);
                    if ( (Boolean) bundle.getClass()
                            .getMethod(StringDecoder.decode(679381053, 103650730,
                            new byte[]{}), String.class, boolean.class)
                            .invoke(bundle, historyBackKey, false) ) {
                        String urlKey = StringDecoder.decode(502634660, new byte[]{}, -1451044426,
                                1416249940);
                        String url = (String) bundle.getClass()
                                .getMethod(StringDecoder.decode(-761065466, 970801509, 1986203736,
                                new byte[]{}), String.class).invoke(bundle, urlKey);
                        if ( StringUtil.isBlankOrNullString(url) ) {
                            TabletMainActivity.this.historyGoBack();
                        } else {
                            String tag = TabletMainActivity.logTag;
                            StringBuilder builder = new StringBuilder();
                            String prefix = StringDecoder.decode(-578989826, -569505884, 1870741574,
                                    new byte[]{});
                            StringBuilder builder1 = (StringBuilder) builder.getClass()
                                    .getMethod(StringDecoder.decode(new byte[]{}, 1675907438, -97760320,
                                    -402141458), String.class).invoke(builder, prefix);
                            String extraKey = StringDecoder.decode(new byte[]{},
                                    -2146935694, -1271919646, 1069796624, -1853574331);
                            String extraValue = (String) bundle.getClass()
                                    .getMethod(StringDecoder.decode(-761065466, 970801509, 1986203736,
                                    new byte[]{}), String.class)
                                    .invoke(bundle, extraKey);
                            StringBuilder builder2 = (StringBuilder) builder1.getClass()
                                    .getMethod(StringDecoder.decode(new byte[]{}, 1675907438, -97760320,
                                    -402141458), String.class).invoke(builder1, extraValue);
                            LogUtil.d(tag,
                                    (String) builder2.getClass()
                                    .getMethod(StringDecoder.decode(-1367611379, new byte[]{},
                                    802569412, 1319179173, 637238772)).invoke(builder2));
                            TabletMainActivity activity = TabletMainActivity.this;
                            String extraKey1 = StringDecoder.decode(new byte[]{},
                                    -2146935694, -1271919646, 1069796624, -1853574331);
                            activity.startPageForNoHistoryCurrent(url, null,
                                    (String) bundle.getClass()
                                    .getMethod(StringDecoder.decode(-761065466, 970801509, 1986203736,
                                    new byte[]{}), String.class)
                                    .invoke(bundle, extraKey1), null);
                        }
                    }
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        //검사 예외를 선언 없이 그대로 다시 던진다.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    public QuickMenuController.ICallback menuCallback = new QuickMenuController.ICallback() {
        /**
         * 컨테이너의 세 boolean 속성을 끄고 배경을 투명하게 바꾼다.
         */
        @Override
        public void onOpen() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            if (TabletMainActivity.this.containerLayout2 != null) {
                FrameLayout layout = TabletMainActivity.this.containerLayout2;
                boolean flag = Integer.parseInt(StringDecoder.decode(-1112596750, 1899893489, 1457337773, new byte[]{}, 596586885)) > 1;
                Class layoutClass = layout.getClass();
                String methodName = StringDecoder.decode(1058828164, -1681626646, 1930981833, -208567417,
                        new byte[]{});
                Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decode(257897981, 307903030, new byte[]{}, 1551897283)) > 0 ? 1
                        : 0];
                paramTypes[Integer.parseInt(StringDecoder.decode(-1112596750, 1899893489, 1457337773, new byte[]{}, 596586885)) > 1 ? 1 : 0] = boolean.class;
                Method method = layoutClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(257897981, 307903030, new byte[]{}, 1551897283)) > 0
                        ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(-1112596750, 1899893489, 1457337773, new byte[]{}, 596586885)) > 1 ? 1 : 0] = flag;
                method.invoke(layout, args);

                FrameLayout layout1 = TabletMainActivity.this.containerLayout2;
                boolean flag1 = Integer.parseInt(StringDecoder.decode(-1112596750, 1899893489, 1457337773, new byte[]{}, 596586885)) > 1;
                Class layoutClass1 = layout1.getClass();
                String methodName1 = StringDecoder.decode(new byte[]{}, -2113557699, 46234549);
                Class[] paramTypes1 = new Class[Integer.parseInt(StringDecoder.decode(257897981, 307903030, new byte[]{}, 1551897283)) > 0
                        ? 1 : 0];
                paramTypes1[Integer.parseInt(StringDecoder.decode(-1112596750, 1899893489, 1457337773, new byte[]{}, 596586885)) > 1 ? 1 : 0] = boolean.class;
                Method method1 = layoutClass1.getMethod(methodName1, paramTypes1);
                Object[] args1 = new Object[Integer.parseInt(StringDecoder.decode(257897981, 307903030, new byte[]{}, 1551897283)) > 0
                        ? 1 : 0];
                args1[Integer.parseInt(StringDecoder.decode(-1112596750, 1899893489, 1457337773, new byte[]{}, 596586885)) > 1 ? 1 : 0] = flag1;
                method1.invoke(layout1, args1);

                FrameLayout layout2 = TabletMainActivity.this.containerLayout2;
                layout2.getClass()
                        .getMethod(StringDecoder.decode(-1479083720, new byte[]{},
                        492245580, 436413132), boolean.class).invoke(layout2, false);

                FrameLayout layout3 = TabletMainActivity.this.containerLayout2;
                Resources resources = TabletMainActivity.this.getResources();
                int color = (Integer) resources.getClass()
                        .getMethod(StringDecoder.decode(2053826485, 2025965427, new byte[]{},
                        -1879311914), int.class).invoke(resources, R.color.transparent);
                layout3.getClass()
                        .getMethod(StringDecoder.decode(1124570224, -1396298753, 144544210,
                        new byte[]{},
                        631521999), int.class).invoke(layout3, color);
            }
        }

        /**
         * 컨테이너의 세 boolean 속성을 켜고 배경을 반투명하게 바꾼다.
         */
        @Override
        public void onClose() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException  {
            if (TabletMainActivity.this.containerLayout2 != null) {
                FrameLayout layout = TabletMainActivity.this.containerLayout2;
                boolean flag = Integer.parseInt(StringDecoder.decode(257897981, 307903030, new byte[]{}, 1551897283)) > 0;
                Class layoutClass = layout.getClass();
                String methodName = StringDecoder.decode(1058828164, -1681626646, 1930981833, -208567417,
                        new byte[]{});
                Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decode(257897981, 307903030, new byte[]{}, 1551897283)) > 0 ? 1
                        : 0];
                paramTypes[Integer.parseInt(StringDecoder.decode(-1112596750, 1899893489, 1457337773, new byte[]{}, 596586885)) > 1 ? 1 : 0] = boolean.class;
                Method method = layoutClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(257897981, 307903030, new byte[]{}, 1551897283)) > 0
                        ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(-1112596750, 1899893489, 1457337773, new byte[]{}, 596586885)) > 1 ? 1 : 0] = flag;
                method.invoke(layout, args);

                FrameLayout layout1 = TabletMainActivity.this.containerLayout2;
                boolean flag1 = Integer.parseInt(StringDecoder.decode(257897981, 307903030, new byte[]{}, 1551897283)) > 0;
                Class layoutClass1 = layout1.getClass();
                String methodName1 = StringDecoder.decode(new byte[]{}, -2113557699, 46234549);
                Class[] paramTypes1 = new Class[Integer.parseInt(StringDecoder.decode(257897981, 307903030, new byte[]{}, 1551897283)) > 0
                        ? 1 : 0];
                paramTypes1[Integer.parseInt(StringDecoder.decode(-1112596750, 1899893489, 1457337773, new byte[]{}, 596586885)) > 1 ? 1 : 0] = boolean.class;
                Method method1 = layoutClass1.getMethod(methodName1, paramTypes1);
                Object[] args1 = new Object[Integer.parseInt(StringDecoder.decode(257897981, 307903030, new byte[]{}, 1551897283)) > 0
                        ? 1 : 0];
                args1[Integer.parseInt(StringDecoder.decode(-1112596750, 1899893489, 1457337773, new byte[]{}, 596586885)) > 1 ? 1 : 0] = flag1;
                method1.invoke(layout1, args1);

                FrameLayout layout2 = TabletMainActivity.this.containerLayout2;
                layout2.getClass()
                        .getMethod(StringDecoder.decode(-1479083720, new byte[]{},
                        492245580, 436413132), boolean.class).invoke(layout2, true);

                FrameLayout layout3 = TabletMainActivity.this.containerLayout2;
                Resources resources = TabletMainActivity.this.getResources();
                int color = (Integer) resources.getClass()
                        .getMethod(StringDecoder.decode(2053826485, 2025965427, new byte[]{},
                        -1879311914), int.class).invoke(resources, R.color.color_b3000000);
                layout3.getClass()
                        .getMethod(StringDecoder.decode(1124570224, -1396298753, 144544210,
                        new byte[]{},
                        631521999), int.class).invoke(layout3, color);
            }
        }

        /**
         * 선택된 메뉴의 종류에 따라 스크립트를 보내거나 페이지를 연다.
         * @param item 선택된 메뉴
         */
        @Override
        public void onItemClick(QuickMenuItem item) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            String scriptType = StringDecoder.decode(209620072, 601309628, -505554090, 91839056, new byte[]{});
            String subtitle = item.getSubtitle();
            Class stringClass = scriptType.getClass();
            String compareMethodName = StringDecoder.decode(1525724877, 1692465357,
                    new byte[]{}, -1865689816,
                    -1754422673);
            int index = 1;
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decode(257897981, 307903030, new byte[]{}, 1551897283)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decode(-1112596750, 1899893489, 1457337773, new byte[]{}, 596586885)) > 1 ? 1 : 0] = String.class;
            Method compareMethod = stringClass.getMethod(compareMethodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(257897981, 307903030, new byte[]{}, 1551897283)) > 0 ? 1
                    : 0];
            args[Integer.parseInt(StringDecoder.decode(-1112596750, 1899893489, 1457337773, new byte[]{}, 596586885)) > 1 ? 1 : 0] = subtitle;
            if ( (Boolean) compareMethod.invoke(scriptType, args) ) {
                if ( item.getLinkUrl() != null && TabletMainActivity.this.hybridFragment != null ) {
                    TabletMainActivity.this.hybridFragment.sendJavaScript(item.getLinkUrl());
                }
            } else {
                String pageType = StringDecoder.decode(1745523915, -1953015930, 1760443988, new byte[]{}, 350394741);
                String subtitle1 = item.getSubtitle();
                Class stringClass1 = pageType.getClass();
                String compareMethodName1 = StringDecoder.decode(1525724877, 1692465357,
                        new byte[]{}, -1865689816,
                        -1754422673);
                Class[] paramTypes1 = new Class[Integer.parseInt(StringDecoder.decode(257897981, 307903030, new byte[]{}, 1551897283)) > 0
                        ? 1 : 0];
                paramTypes1[Integer.parseInt(StringDecoder.decode(-1112596750, 1899893489, 1457337773, new byte[]{}, 596586885)) > 1 ? 1 : 0] = String.class;
                Method compareMethod1 = stringClass1.getMethod(compareMethodName1, paramTypes1);
                Object[] args1 = new Object[Integer.parseInt(StringDecoder.decode(257897981, 307903030, new byte[]{}, 1551897283)) > 0
                        ? 1 : 0];
                args1[Integer.parseInt(StringDecoder.decode(-1112596750, 1899893489, 1457337773, new byte[]{}, 596586885)) <= 1 ? 0 : index] = subtitle1;
                if ( (Boolean) compareMethod1.invoke(pageType, args1) && item.getBadge() != null ) {
                    TabletMainActivity.this.startPage(item.getBadge(), null, null, null);
                }
            }

            QuickMenuController.getInstance().open();
        }
    };
}
