/*
 * Declares what a fragment offers its host: a screen name, sending a callback or JSON event into
 * script, taking arguments from a Bundle, handling back navigation against a FragmentManager, and
 * reporting whether the tab is visible. Most methods declare reflection exceptions, so
 * implementations may reach their collaborators reflectively, and callers must handle these
 * checked exceptions.
 */
package com.solnoren.kbbank.base.view;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

public interface FragmentBaseInterface {
    public String getScreenName ();

    public void callScript (String cbFunc, JSONObject data ) throws InvocationTargetException, IllegalAccessException, NoSuchMethodException;

    public void sendJsonEvent(String strEventName, JSONObject eventData, String strEvtAction) throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException;

    public void applyArguments(Bundle args) throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException;

    public boolean handleBackStack(FragmentManager fragmentManager) throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException;

    public boolean isTabVisible();
}
