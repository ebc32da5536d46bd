/*
 * Callback contract for handlers that react to an operation type delivered with an Intent, to a
 * result given as two strings, and to an exception. Each method may throw the reflection
 * exceptions listed, so callers must handle them.
 */
package com.solnoren.starpush.fido.util;

import android.content.Intent;

import com.fendetra.fidota.common.Constants;

import java.lang.reflect.InvocationTargetException;

public interface IFidoHandler {

    void handleOperation(Constants.OperationType operationType, Intent intent) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void handleResult(String string, String string2) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void handleError(Exception exc) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
