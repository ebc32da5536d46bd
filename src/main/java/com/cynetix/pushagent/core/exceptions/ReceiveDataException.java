/*
 * A ConnectException subtype with no fields or methods of its own.
 */
package com.cynetix.pushagent.core.exceptions;

import java.net.ConnectException;

public class ReceiveDataException extends ConnectException {}
