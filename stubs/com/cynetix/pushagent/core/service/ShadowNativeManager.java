// Stands in for the native module libPushAgentClientModule behind NativeManager's native methods (a Robolectric shadow).
package com.cynetix.pushagent.core.service;

import com.cynetix.pushagent.core.dto.AgentControlInfomation;
import com.cynetix.pushagent.core.dto.AgentIDInformation;
import com.cynetix.pushagent.core.dto.MsgInformation;
import com.cynetix.pushagent.core.dto.ReadMsgInformation;
import com.cynetix.pushagent.core.dto.RedirectInformation;
import com.cynetix.pushagent.core.dto.RegIDInfomation;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import static com.cynetix.pushagent.core.service.PushAgentFrame.*;

/**
 * Builds the agent's request frames and parses the server's frames (format: PushAgentFrame). A
 * frame that is too short or of another type parses to null, as the native parsers do. The int
 * that the callers pass with a frame is the number of its bytes to read.
 */
@Implements(value = NativeManager.class, isInAndroidSdk = false)
public class ShadowNativeManager {

    @Implementation
    protected byte[] nRequestAgentID(int protocol, String id, String authKey) {
        return new PushAgentFrame(0, TYPE_AID).u8(protocol).str(id).str(authKey).toBytes();
    }

    @Implementation
    protected byte[] nRequestRegID(int protocol, String appid, String agentKey, String deviceID, String RID, String pushID, String os_version) {
        return new PushAgentFrame(0, TYPE_REG_ID).u8(protocol).str(appid).str(agentKey).str(deviceID).str(RID).str(pushID)
                .str(os_version).toBytes();
    }

    @Implementation
    protected byte[] nRequestPushMsg(String appid, String deviceID) {
        return new PushAgentFrame(0, TYPE_MSG_REQUEST).str(appid).str(deviceID).toBytes();
    }

    @Implementation
    protected byte[] nRequestReadMsg(String appid, String deviceID, String agentKey, String pushID, int resultCode) {
        return new PushAgentFrame(0, TYPE_READ).str(appid).str(deviceID).str(agentKey).str(pushID).u32(resultCode).toBytes();
    }

    @Implementation
    protected byte[] nRequestHealthCheckRes() {
        return new PushAgentFrame(0, TYPE_HEALTH_CHECK).toBytes();
    }

    @Implementation
    protected byte[] nRequestAgentControlRes(int code) {
        return new PushAgentFrame(0, TYPE_AGENT_CONTROL).u16(code).toBytes();
    }

    @Implementation
    protected byte[] nRequestPushRes(long pushID, int code) {
        return new PushAgentFrame(0, TYPE_MSG).u64(pushID).u16(code).toBytes();
    }

    @Implementation
    protected byte[] nRequestClearRes(long pushID) {
        return new PushAgentFrame(0, TYPE_CLEAR).u64(pushID).toBytes();
    }

    @Implementation
    protected AgentIDInformation parseAgentID(byte[] data, int offset) {
        try {
            Reader r = reader(data, offset, TYPE_AID);
            AgentIDInformation info = new AgentIDInformation();
            info.resCode = r.u16();
            info.agentID = r.str();
            info.sessionTimeout = r.u32();
            info.sleepTime = r.u32();
            info.reconnTime = r.u32();
            info.failCount = r.u32();
            return info;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Implementation
    protected RegIDInfomation parseRegID(byte[] data) {
        try {
            Reader r = reader(data, data.length, TYPE_REG_ID);
            RegIDInfomation info = new RegIDInfomation();
            info.resCode = r.u16();
            info.regID = r.str();
            return info;
        } catch (IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }

    @Implementation
    protected AgentControlInfomation parseAgentControl(byte[] data) {
        try {
            Reader r = reader(data, data.length, TYPE_AGENT_CONTROL);
            AgentControlInfomation info = new AgentControlInfomation();
            info.resCode = r.u16();
            info.agentVer = r.str();
            info.updateFlag = r.u8();
            info.sessionTimeout = r.u32();
            info.reconnTime = r.u32();
            info.sleepTime = r.u32();
            info.failCount = r.u32();
            info.appIds = r.str();
            info.lbsPeriod = r.u32();
            info.lmPeriod = r.u32();
            info.wfPeriod = r.u32();
            info.wfId = r.str();
            info.blPeriod = r.u32();
            info.blId = r.str();
            info.clPeriod = r.u32();
            return info;
        } catch (IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }

    @Implementation
    protected MsgInformation parseMsg(byte[] data, int offset) {
        try {
            Reader r = reader(data, offset, TYPE_MSG);
            MsgInformation info = new MsgInformation();
            info.resCode = r.u16();
            info.agentVer = r.str();
            info.updateFlag = r.u8();
            info.sessionTimeout = r.u32();
            info.reconnTime = r.u32();
            info.sleepTime = r.u32();
            info.failCount = r.u32();
            info.regID = r.str();
            info.msgID = r.u64();
            info.subTime = r.str();
            info.replyType = r.u8();
            info.pushID = r.str();
            info.legacyPort = r.u32();
            info.ip = r.bytes();
            info.msg = r.bytes();
            info.data = r.bytes();
            return info;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Implementation
    protected ReadMsgInformation parseReadMsg(byte[] data) {
        try {
            Reader r = reader(data, data.length, TYPE_READ);
            ReadMsgInformation info = new ReadMsgInformation();
            info.resCode = r.u16();
            info.pushID = r.str();
            return info;
        } catch (IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }

    @Implementation
    protected long parseClearMsg(byte[] data, int offset) {
        try {
            return reader(data, offset, TYPE_CLEAR).u64();
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    @Implementation
    protected RedirectInformation parseRedirectIP(byte[] data, int offset) {
        try {
            Reader r = reader(data, offset, TYPE_REDIRECT);
            RedirectInformation info = new RedirectInformation();
            info.redirectCode = r.u16();
            info.homeipTag = r.u16();
            info.homeIP = r.str();
            return info;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static Reader reader(byte[] data, int length, int type) {
        Reader r = new Reader(data, length);
        if (r.type() != type) throw new IllegalArgumentException("frame type " + r.type());
        return r;
    }
}
