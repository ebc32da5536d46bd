// Stands in for the loading of libNSaferJNI: tells Robolectric (the app's host here) to run NSaferJNI through ShadowNSaferJNI.
package com.melvivio;

import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public class NSaferShadowProvider implements ShadowProvider {

	@Override
	public void reset(ClassTracker classTracker) {
	}

	@Override
	public String[] getProvidedPackageNames() {
		return new String[] { "com.melvivio.NSaferJNI" };
	}

	@Override
	public Collection<Map.Entry<String, String>> getShadows() {
		return Collections.<Map.Entry<String, String>>singletonList(
				new AbstractMap.SimpleImmutableEntry<String, String>("com.melvivio.NSaferJNI", "com.melvivio.ShadowNSaferJNI"));
	}
}
