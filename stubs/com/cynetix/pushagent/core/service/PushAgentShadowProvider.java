// Stands in for the loading of libPushAgentClientModule: tells Robolectric (the app's host here) to run NativeManager's native methods through ShadowNativeManager.
package com.cynetix.pushagent.core.service;

import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public class PushAgentShadowProvider implements ShadowProvider {

    @Override
    public void reset(ClassTracker classTracker) {
    }

    @Override
    public String[] getProvidedPackageNames() {
        return new String[] { "com.cynetix.pushagent.core.service.NativeManager" };
    }

    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        return Collections.<Map.Entry<String, String>>singletonList(new AbstractMap.SimpleImmutableEntry<String, String>(
                "com.cynetix.pushagent.core.service.NativeManager", "com.cynetix.pushagent.core.service.ShadowNativeManager"));
    }
}
