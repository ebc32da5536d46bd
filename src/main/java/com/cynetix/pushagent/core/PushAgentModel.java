/*
 * Stores push-agent settings and identifiers in shared preferences and reads them back. Identifier
 * and server-address entries are encrypted with AESCrypto on write and decrypted on read. One
 * shared instance holds the application context set by init, and its instance methods pass that
 * context to every preference call, so the context stays null until init runs. The server address
 * is looked up in order: current address, then saved default, then a built-in host name. Both
 * message ports come from one stored offset, and GetIPAddressByName turns a domain into a list of
 * distinct address strings.
 */
package com.cynetix.pushagent.core;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.cynetix.pushagent.core.utils.common.AESCrypto;
import com.cynetix.pushagent.core.utils.common.DebugLog;
import com.cynetix.pushagent.core.utils.common.SharedPreference;
import com.cynetix.pushagent.kbbank.PushAgentConstant;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;

public class PushAgentModel
{
	/**
	 * Application context taken from the one given to init; null until init receives a non-null
	 * context.
	 */
	private Context _context;
	
	private static PushAgentModel instance = null;

	/**
	 * Creates the shared instance on the first call and returns that same instance afterwards.
	 */
	public static PushAgentModel getInstance() {
		if(instance == null) instance = new PushAgentModel();
		return instance;
	}
	
	/**
	 * A null context is logged and ignored, which leaves any earlier context in place.
	 */
	public void init(Context context) {
		if (context == null) {
			DebugLog.e("PushAgentModel : initialize context null!!!");
			return;
		}

		_context = context.getApplicationContext();
	}
	
	/**
	 * Resolves serverDomain and returns its addresses in resolver order. It skips duplicates, and
	 * skips the address saved under PUSH_LAST_CONNECT_ADDR when one is saved. The result is null
	 * when the name cannot be resolved.
	 */
	public ArrayList<String> GetIPAddressByName(String serverDomain)
	{
		ArrayList<String> ipv4s = new ArrayList<String>();
		
		try
		{
			InetAddress[] addrs = Inet4Address.getAllByName(serverDomain);
			String currAddress = SharedPreference.getSharedPreference(_context, "PUSH_LAST_CONNECT_ADDR");
			
			for(int i=0; i< addrs.length; i++)
			{
				String addr = addrs[i].getHostAddress();
				
				// Only strings with "::" after the first character are examined as IPv6; plain
				// IPv4 strings pass through unchanged.
				if(!TextUtils.isEmpty(addr) && addr.indexOf("::") > 0)
				{
					// A 64:ff9b:: address holds an IPv4 address in its trailing hextets. Example:
					// 64:ff9b::c0a8:101 keeps c0a8:101 and pads 101 to 0101, giving pieces c0, a8,
					// 01, 01, which become 192.168.1.1.
					if(addr.startsWith("64:ff9b::"))
					{
						// IPv6 -> IPv4 Mapping Address
						String IPv6 = addr.substring(addr.indexOf("::") + 2);
						String[] strIPv6 = IPv6.split(":");
						
						ArrayList<String> ip = new ArrayList<String>();
						
						for(String p : strIPv6) {
							// pad each hextet to four digits so it splits into two octets
							String hextet = p;
							while(hextet.length() < 4) hextet = "0" + hextet;
							ip.add(hextet.substring(0, 2));
							ip.add(hextet.substring(2));
						}
						
						// Each two-digit piece is parsed in base 16; a dot is added only once the
						// string is non-empty.
						String _ipv4Address = "";
						for(String p : ip) {
							if(!TextUtils.isEmpty(_ipv4Address)) _ipv4Address += ".";
							_ipv4Address += Long.parseLong(p, 16);
						}
						
						addr = _ipv4Address;
					}
				}
				
				// When a last address is saved, an equal address is left out; when none is saved,
				// every distinct address is kept.
				if(!TextUtils.isEmpty(currAddress))
				{
					if(!addr.equals(currAddress))
					{
						if(!ipv4s.contains(addr)) ipv4s.add(addr);
					}
				}
				else
				{
					if(!ipv4s.contains(addr)) ipv4s.add(addr);
				}
			}
		}
		catch (UnknownHostException e)
		{
			ipv4s = null;
		}
		
		return ipv4s;
	}
	
	/**
	 * Decrypts the stored agent ID. An empty entry is returned as read, and if decryption throws,
	 * the stored value is returned unchanged.
	 */
	public String getAID()
	{
		String aid = SharedPreference.getSharedPreference(_context, "PUSHCODE_01");
		
		if(!TextUtils.isEmpty(aid)) {
			try
			{
				aid = AESCrypto.decrypt("YOUR_AES_KEY", aid);
			}
			catch (Exception e)
			{
				DebugLog.e("PushAgentModel > getAID : 복호화 오류");
				DebugLog.e(e);
			}
		}
		
		return aid;
	}
	
	public String getAppName()
	{
		return SharedPreference.getSharedPreference(_context, "mc_2002");
	}
	
	public String getCif()
	{
		return SharedPreference.getSharedPreference(_context, "mc_2003");
	}
	
	public Context getContext()
	{
		return _context;
	}
	
	/**
	 * Returns the decrypted mc_3001 entry when it is set, otherwise the built-in host. A
	 * decryption failure also yields the built-in host, because ip keeps its initial value.
	 */
	public String getDefaultServer()
	{
		String ip = "push.bank.example";
		String savedIP = SharedPreference.getSharedPreference(_context, "mc_3001");
		
		if(!TextUtils.isEmpty(savedIP))
		{
			try
			{
				ip = AESCrypto.decrypt("YOUR_AES_KEY", savedIP);
				DebugLog.d("PushAgentModel > getPushServerAddress > default : " + ip);
			}
			catch (Exception e)
			{
				DebugLog.e("**- Session connectSocket, 복호화 오류");
				DebugLog.e(e);
			}
		}
		
		return ip;
	}
	
	public String getGcmID()
	{
		return SharedPreference.getSharedPreference(_context, "mc_2004");
	}
	
	public String getHostName()
	{
		return SharedPreference.getSharedPreference(_context, "mc_2000");
	}
	
	public String getPackageName()
	{
		return SharedPreference.getSharedPreference(_context, "mc_2001");
	}
	
	public int getPortConfigValue()
	{
		// 설정 Config Port로 부터 설정 오프셋값을 가져옴.
		int portCongValue = SharedPreference.getIntSharedPreference(_context, "mc_1005");
		DebugLog.d("PushAgentModel > getPortConfigValue : " + portCongValue);
		return portCongValue;
	}
	
	/**
	 * Example: an offset of 3 gives 20023 here and 20024 for SSL, so the two ports always differ
	 * by one.
	 */
	public int getPushMsgServerPort_BSL()
	{
		// Port Spec정의 Http(20020 + Config 수), Https(20021 + Config 수)
		return (20020 + getPortConfigValue());
	}

	public int getPushMsgServerPort_SSL()
	{
		// Port Spec정의 Http(20020 + Config 수), Https(20021 + Config 수)
		return (20021 + getPortConfigValue());
	}
	
	/**
	 * Prefers the decrypted current address (mc_3000). An empty entry or a decryption failure
	 * falls through to getDefaultServer.
	 */
	public String getPushServerAddress()
	{
		String savedIP = SharedPreference.getSharedPreference(_context, "mc_3000");
		
		if(!TextUtils.isEmpty(savedIP))
		{
			try
			{
				String ip = AESCrypto.decrypt("YOUR_AES_KEY", savedIP);
				DebugLog.d("PushAgentModel > getPushServerAddress > current : " + ip);
				return ip;
			}
			catch (Exception e)
			{
				DebugLog.e("PushAgentModel > getPushServerAddress : 복호화 오류");
				DebugLog.e(e);
			}
		}
		
		return getDefaultServer();
	}
	
	/**
	 * Same read-and-decrypt steps as getAID, applied to the mc_4000 entry.
	 */
	public String getRID()
	{
		String rid = SharedPreference.getSharedPreference(_context, "mc_4000");
		
		if(!TextUtils.isEmpty(rid)) {
			try
			{
				rid = AESCrypto.decrypt("YOUR_AES_KEY", rid);
			}
			catch(Exception e)
			{
				DebugLog.e("PushAgentModel > getRID : 복호화 오류");
				DebugLog.e(e);
			}
		}
		
		return rid;
	}

	/**
	 * Maps a transaction ID to a response-code constant; any ID not listed, such as 1001, yields
	 * UNKNOWN.
	 */
	public String getResponseCode(int tranID)
	{
		String action = "UNKNOWN";
		
		switch(tranID)
		{
			case 1100 :
				action = PushAgentConstant.RES_CODE_REG_ID;
				break;
			case 1201 :
				action = PushAgentConstant.RES_CODE_REDIRECT;
				break;
			case 1300 :
				action = PushAgentConstant.RES_CODE_CANCEL_MSG;
				break;
			case 1400 :
				action = PushAgentConstant.RES_CODE_READ_MSG;
				break;
			case 1000 :
				action = PushAgentConstant.RES_CODE_ERROR;
				break;
			case 1002 :
				action = PushAgentConstant.RES_CODE_RETRY;
				break;
			case 1200 :
				action = PushAgentConstant.RES_CODE_MSG_INFO;
				break;
			case 1500 :
				action = PushAgentConstant.RES_CODE_READY;
				break;
		}
		
		return action;
	}
	
	/**
	 * Unlike getDefaultServer, this has no built-in fallback: it returns an empty value when
	 * nothing is saved, and the stored text when decryption fails.
	 */
	public String getSavedDefaultServer()
	{
		String ip = SharedPreference.getSharedPreference(_context, "mc_3001");
		
		if(!TextUtils.isEmpty(ip))
		{
			try
			{
				ip = AESCrypto.decrypt("YOUR_AES_KEY", ip);
			}
			catch (Exception e)
			{
				DebugLog.e("**- Session connectSocket, 복호화 오류");
				DebugLog.e(e);
			}
		}
		
		DebugLog.d("PushAgentModel > getSavedDefaultServer : " + ip);
		
		return ip;
	}
	
	/**
	 * Writes the running app's package name to the same key that setRIDData writes and
	 * getPackageName reads.
	 */
	public void initPackageInfo()
	{
		SharedPreference.putSharedPreference(_context, "mc_2001", _context.getPackageName());
	}
	
	/**
	 * Checks only that a current address is stored, without decrypting it; returns false while no
	 * context is set.
	 */
	public boolean isHaveCurrentIP()
	{
		if(_context == null) {
			return false;
		}

		String ip = SharedPreference.getSharedPreference(_context, "mc_3000");
		
		return !TextUtils.isEmpty(ip);
	}
	
	/**
	 * Checks only that the raw stored value is present; no decryption is tried.
	 */
	public boolean isRegisteredAID()
	{
		String aid = SharedPreference.getSharedPreference(_context, "PUSHCODE_01");
		
		DebugLog.d("PushAgentModel > isRegisteredAID : " + aid);
		
		return !TextUtils.isEmpty(aid);
	}
	
	public boolean isRegisteredRID()
	{
		String rid = SharedPreference.getSharedPreference(_context, "mc_4000");
		
		DebugLog.d("PushAgentModel > isRegisteredRID : " + rid);
		
		return !TextUtils.isEmpty(rid);
	}
	
	/**
	 * Returns true until CompleteFirstStart has stored 3 under mc_0000. Both methods take an
	 * explicit context, so they do not depend on init.
	 */
	public static boolean IsFirstStart(Context context)
	{
		return (3 != SharedPreference.getIntSharedPreference(context, "mc_0000")) ? true : false;
	}
	
	public static void CompleteFirstStart(Context context)
	{
		SharedPreference.putSharedPreference(context, "mc_0000", 3);
	}

	/**
	 * Encrypts a non-empty ID before storing it; empty or null input is written without
	 * encryption. If encryption throws, the write is skipped.
	 */
	public void setAID(String aid)
	{
		try
		{
			DebugLog.d("PushAgentModel > setAID : " + aid);

			if(!TextUtils.isEmpty(aid)) {
				aid = AESCrypto.encrypt("YOUR_AES_KEY", aid);
			}
			
			SharedPreference.putSharedPreference(_context, "PUSHCODE_01", aid);
		}
		catch (Exception e)
		{
			DebugLog.e("PushAgentModel > setAID : 암호화 오류");
		}
	}
	
	/**
	 * Same encrypt-then-store steps for the current address, which getPushServerAddress reads
	 * first.
	 */
	public void setCurrentAddress(String ip)
	{
		try
		{
			DebugLog.d("PushAgentModel > setCurrentAddress > ip : " + ip);
			
			if(!TextUtils.isEmpty(ip)) {
				ip = AESCrypto.encrypt("YOUR_AES_KEY", ip);
			}
			
			SharedPreference.putSharedPreference(_context, "mc_3000", ip);
		}
		catch (Exception e)
		{
			DebugLog.e("PushAgentModel > setCurrentAddress : 암호화 오류");
		}
	}
	
	/**
	 * Stores the default address under mc_3001, which getDefaultServer and getSavedDefaultServer
	 * read.
	 */
	public void setDefaultAddress(String ip)
	{
		try
		{
			DebugLog.d("PushAgentModel > setDefaultAddress > ip : " + ip);

			if(!TextUtils.isEmpty(ip)) {
				ip = AESCrypto.encrypt("YOUR_AES_KEY", ip);
			}

			SharedPreference.putSharedPreference(_context, "mc_3001", ip);
		}
		catch (Exception e)
		{
			DebugLog.e("PushAgentModel > setDefaultAddress : 암호화 오류");
		}
	}
	
	public void setPortConfigValue(int portValue)
	{
		DebugLog.d("PushAgentModel > setPortConfigValue : " + portValue);
		SharedPreference.putSharedPreference(_context, "mc_1005", portValue);
	}
	
	/**
	 * Same steps as setAID for mc_4000, except that the exception is also logged here.
	 */
	public void setRID(String rid)
	{
		try
		{
			DebugLog.d("PushAgentModel > setRID : " +  rid);

			if(!TextUtils.isEmpty(rid)) {
				rid = AESCrypto.encrypt("YOUR_AES_KEY", rid);
			}

			SharedPreference.putSharedPreference(_context, "mc_4000", rid);
		}
		catch (Exception e)
		{
			DebugLog.e("PushAgentModel > setRID : 암호화 오류");
			DebugLog.e(e);
		}
	}
	
	/**
	 * Copies the pname, hname and appname query values into plain, unencrypted preferences. It
	 * also stores a fixed "-" under the key getCif reads, and gcmid, or "-" when gcmid is absent,
	 * under the key getGcmID reads.
	 */
	public void setRIDData(Uri revUri)
	{
		DebugLog.d("PushAgentModel > setRIDData > revUri : " +  revUri.toString());
		
		String pname = revUri.getQueryParameter("pname");
		DebugLog.d("PushAgentModel > setRIDData > " + pname);
		SharedPreference.putSharedPreference(_context, "mc_2001", pname);
		
		String hname = revUri.getQueryParameter("hname");
		SharedPreference.putSharedPreference(_context, "mc_2000", hname);
		
		String appName = revUri.getQueryParameter("appname");
		SharedPreference.putSharedPreference(_context, "mc_2002", appName);

		String mcta = "-";
		SharedPreference.putSharedPreference(_context, "mc_2003", mcta);
		
		String extMsg = revUri.getQueryParameter("gcmid");
		
		if(TextUtils.isEmpty(extMsg))
			extMsg = "-";
		
		SharedPreference.putSharedPreference(_context, "mc_2004", extMsg);
	}
}
