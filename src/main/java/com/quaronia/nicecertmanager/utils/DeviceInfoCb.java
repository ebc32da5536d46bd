/*
 * Single-method callback that hands its implementer one boolean about library support.
 */
package com.quaronia.nicecertmanager.utils;

public interface DeviceInfoCb {
    void deviceInfo(boolean ktLibSupport); // 콜백 메소드
}
