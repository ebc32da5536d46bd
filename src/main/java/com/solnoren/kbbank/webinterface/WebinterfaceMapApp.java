/*
 * Builds the app's web interface map by passing fifteen handler classes, one by one in a fixed
 * order, to the inherited registerInterface inside the constructor. The constructor declares the
 * checked reflection exceptions, so callers must handle them when creating the map.
 */
package com.solnoren.kbbank.webinterface;

import com.solnoren.kbbank.base.webinterface.WebinterfaceMapBase;

import java.lang.reflect.InvocationTargetException;

public class WebinterfaceMapApp
        extends WebinterfaceMapBase {
    public WebinterfaceMapApp()
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        registerInterface(ConfigManager.class);

        registerInterface(AppInfoManager.class);

        registerInterface(AppManager.class);

        registerInterface(SecureKeypad.class);

        registerInterface(SNSManager.class);

        registerInterface(SystemInfoManager.class);

        registerInterface(UIControls.class);

        registerInterface(UserPreference.class);

        registerInterface(StarPushManager.class);

        registerInterface(FidoManager.class);

        registerInterface(FidoManagerInApp.class);

        registerInterface(PatternManager.class);

        registerInterface(EmbgTtmManager.class);

        registerInterface(DeviceResource.class);

        registerInterface(TrackerManager.class);
    }
}
