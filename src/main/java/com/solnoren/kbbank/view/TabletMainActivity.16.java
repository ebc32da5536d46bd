package com.solnoren.kbbank.view;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.application.CommonApplication;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.kbbank.base.util.caching.CachingUtil;
import com.solnoren.kbbank.base.view.ScrollableWebView;
import com.solnoren.starpush.view.quickMenu.QuickMenuController;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class TabletMainActivity extends CommonActivity implements CommonApplication.LoginStatusListener, ScrollableWebView.OnScrollChangedCallback{
    // assigned in the class's static initializer
    public static final String TAG;

    public FrameLayout containerLayout2;

    public Context context = null;

    /**
     * Loads the quick menu definition for the given type and hands it to the quick menu controller.
     * @param menuType
     * @param menuData
     */
    public void showQuickMenu(String menuType, String menuData) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        if( menuType != null ) {
            String menuTypeHook = StringDecoder.decryptBytesLayered(-1187359479,-489104071,new byte[] {  },-766182937);
            Class<?> menuTypeHookClz = menuType.getClass();
            String methodName = StringDecoder.decryptBytesBalanced(-813707374,1977093546,566555046,new byte[] {  },-2128320693);
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesSpread(1241856741, -426545857, 787865960, 1531975594,
                    new byte[]{-109})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesWoven(231827263, 23348244, -73453359, new byte[]{22})) > 1 ? 1 : 0] = Object.class;
            Method method = menuTypeHookClz.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesSpread(1241856741, -426545857, 787865960, 1531975594,
                    new byte[]{-109})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesWoven(231827263, 23348244, -73453359, new byte[]{22})) > 1 ? 1 : 0] = menuTypeHook;
            boolean menuTypeHooked = (Boolean) method.invoke(menuType, args);
            if( !menuTypeHooked ) {
                String menuTemplate = null;
                try {
                    byte[] assetBytes = CachingUtil.loadResourceBytes(context, menuType);
                    menuTemplate = new String(assetBytes, StringDecoder.decryptBytesRotated(new byte[] { },-1096223978,1209031608));

                    Object[] logArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSpread(1241856741, -426545857, 787865960, 1531975594,
                            new byte[]{-109})) > 0 ? 1 : 0];
                    logArgs[Integer.parseInt(StringDecoder.decryptBytesWoven(231827263, 23348244, -73453359, new byte[]{22})) > 1 ? 1 : 0] = menuTemplate;
                    LogUtil.logFormatted(TAG, StringDecoder.decryptBytesHashed(1810505576,195238132,new byte[] {  }), logArgs);
                    JSONObject menuJson = new JSONObject(menuTemplate);

                    if( containerLayout2 != null ) {
                        QuickMenuController.getInstance().setCallback(menuCallback);
                        QuickMenuController.getInstance().loadMenu(this, containerLayout2, menuJson);
                    }

                } catch(UnsupportedEncodingException e) {
                    LogUtil.logException(TAG, StringDecoder.decryptBytesBlended(new byte[] {  },-1605444845,2062965215,-1944772540,1125880287), e);
                } catch(JSONException e) {
                    Object[] logArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSpread(1241856741, -426545857, 787865960, 1531975594,
                            new byte[]{-109})) > 0 ? 1 : 0];
                    logArgs[Integer.parseInt(StringDecoder.decryptBytesWoven(231827263, 23348244, -73453359, new byte[]{22})) > 1 ? 1 : 0] = menuTemplate;
                    LogUtil.logFormatted(TAG, StringDecoder.decryptBytesHashed(1810505576,195238132,new byte[] {  }), logArgs);
                    LogUtil.logException(TAG, StringDecoder.decryptBytesShifted(410835103,new byte[] {  },-1847593702), e);
                }
            }
        }
    }

    @Override
    public void startPageForBanner(String url, Bundle bundle, String header, Bundle params) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        if(params == null ) {
            params = new Bundle();
        }
        String groupAnchor = StringDecoder.decryptBytesBlended(new byte[] {  },548274937,-1769744791,1852069538,1462048029);
        boolean initialTab = Integer.parseInt(StringDecoder.decryptBytesSpread(1241856741, -426545857, 787865960, 1531975594, new byte[]{-109})) > 0;

        Class<?> paramsClz = params.getClass();
        String methodName = StringDecoder.decryptBytesChained(1993937170,new byte[] {  },1327183794,523202453,-1787870904);
        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -717897104, -803083094, -229876243)) <= 3 ? 2 : 3];
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesWoven(231827263, 23348244, -73453359, new byte[]{22})) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesSpread(1241856741, -426545857, 787865960, 1531975594, new byte[]{-109})) > 0 ? 1 : 0] = boolean.class;
        Method method = paramsClz.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -717897104, -803083094, -229876243)) > 1 ? 2
                : 1];
        args[Integer.parseInt(StringDecoder.decryptBytesWoven(231827263, 23348244, -73453359, new byte[]{22})) > 1 ? 1 : 0] = groupAnchor;
        args[Integer.parseInt(StringDecoder.decryptBytesSpread(1241856741, -426545857, 787865960, 1531975594, new byte[]{-109})) > 0 ? 1 : 0] = initialTab;
        method.invoke(params, args);
        startPage(url, bundle, header, params, Integer.parseInt(StringDecoder.decryptBytesWoven(231827263, 23348244, -73453359, new byte[]{22})) > 1);
    }


    @Override
    public void startPageForGenLayout(String genLayoutJson) {

        getDisplayArea(genLayoutJson);

        startPageForHistoryClear(genLayoutJson, null, null, null);
    }


    @Override
    public void startPageForHome(String url, Bundle bundle, String header, Bundle params) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        if(params == null ) {
            params = new Bundle();
        }
        String groupAnchor = StringDecoder.decryptBytesMasked(new byte[] {  },-1359579306,29394652,659238830);
        boolean initialTab = Integer.parseInt(StringDecoder.decryptBytesSpread(1241856741, -426545857, 787865960, 1531975594, new byte[]{-109})) > 0;

        Class<?> paramsClz = params.getClass();
        String methodName = StringDecoder.decryptBytesChained(1993937170,new byte[] {  },1327183794,523202453,-1787870904);
        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -717897104, -803083094, -229876243)) > 1 ? 2 : 1];
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesWoven(231827263, 23348244, -73453359, new byte[]{22})) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(StringDecoder.decryptBytesSpread(1241856741, -426545857, 787865960, 1531975594, new byte[]{-109})) > 0 ? 1 : 0] = boolean.class;
        Method method = paramsClz.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesMasked(new byte[]{}, -717897104, -803083094, -229876243)) > 1 ? 2
                : 1];
        args[Integer.parseInt(StringDecoder.decryptBytesWoven(231827263, 23348244, -73453359, new byte[]{22})) > 1 ? 1 : 0] = groupAnchor;
        args[Integer.parseInt(StringDecoder.decryptBytesSpread(1241856741, -426545857, 787865960, 1531975594, new byte[]{-109})) > 0 ? 1 : 0] = initialTab;
        method.invoke(params, args);
        startPage(url, bundle, header, params, Integer.parseInt(StringDecoder.decryptBytesWoven(231827263, 23348244, -73453359, new byte[]{22})) > 1);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
