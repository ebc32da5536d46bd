/*
 * Response handler typed by T that declares no members beyond ResponseHandler's.
 */
package com.solnoren.kbbank.base.network;

import org.apache.http.client.ResponseHandler;

public interface NetworkHandler<T> extends ResponseHandler<T> {
}
