package com.telsarix.v3mobileplus.interfaces;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;

import com.telsarix.v3mobileplus.interfaces.installer.ProductInstaller;
import com.telsarix.v3mobileplus.interfaces.patch.PatchManager;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Singleton client that binds to the com.telsarix.v3mobileplus service over AIDL, sends
 * start/stop/keepalive commands, and drives the install, integrity and patch checks for it.
 */
public class V3MobilePlusCtl
{
	public static final String TAG = "V3MobilePlus - AIDL";
	public static final boolean DEBUG = false;

	final private String V3MOBILEPLUS_PACKAGENAME = "com.telsarix.v3mobileplus";
	final private String GOOGLEPLAY_INSTALL_URL = "market://details?id=" + V3MOBILEPLUS_PACKAGENAME;	
	/**
	 * 에러 코드 및 인증관련에러 코드 
	 */
	// 설정값에 문제가 있을 경우
	public final static int 				ERR_FAILURE 			= -1;															
	
	// 작업성공
	public final static int 				ERR_SUCCESS 			= 0;
	
	// V3 Mobile 설치되어 있지 않는 경우
	public final static int 				ERR_NOT_INSTALLED 		= 101;

	// 신버전이 이미 설치 되어 있는 경우
	public final static int 				ERR_NEW_VERSION 		= 102;
	
	// 연결할 수 없는 경우
	public final static int 				ERR_NOT_CONNECTABLE		= 103;
	
	// 라이센스 번호가 잘못 된 경우
	public final static int 				ERR_INVALIED_LICENSEKEY = 104;	
	
	// 원스토어용 Assets APK를 찾을 수 없는 경우
	public final static int 				ERR_ASSET_APK			= 105;
	
	// 이미 설치 되어 있을 경우
	public final static int 				ERR_ALREADY_NEW_INSTALLED	= 106;

	// 서비스 사용이 불가능한 경우 
	public final static int 				ERR_V3M_NOT_USABLE	    = 107;
	
	// V3Mobile 위변조 App 여부 판단
	public final static int 				ERR_V3M_NOT_FOUND		= 201;			// 위변조 검사 중 서명 값을 찾을 수 없는 경우
	public final static int 				ERR_V3M_NOT_CHECK		= 202;			// 위변조 검사 중 서명 값 체크가 아닌 경우
	public final static int 				ERR_V3M_NOT_SIGNING		= 203;			// 위변조 검사 중 서명 값 일치 하지 않는 경우

	// 원격 요청 응답값
	private final static String 		RESPONSE_SUCCESS 		= "0";	
	private final static String 		RESPONSE_FAILURE 		= "-1|0";	
	
	
	// 요청에 의해 정지 상태
	public final static int				STATE_STOP 				= 3;

	// 요청에 의해 시작 상태
	public final static int				STATE_START 			= 1;
	
	// V3Mobile 구동 중
	public final static int				STATE_RUNNING			= 2;
	
	// ---------------------------------------------------------------------
	private final long 					KEEPALIVE_TIME 			= 60000;
	
	// 초기에는 중지 상태  
	private int 						mState 					= 0;
	
	public final static int 				RMCTLV3_CMD_START		= 1;
	public final static int 				RMCTLV3_CMD_STOP 		= 2;	
	public final static int 				RMCTLV3_CMD_KEEPALIVE 	= 3;
	
	// 최초 요청은 RMCTLV3_CMD_START 
	private int 						mRmCtlCommand			= RMCTLV3_CMD_START;
	// 라이선스 키 
	private String						mLicenseKey 			= null;

	// AIDL 통신용
	private IV3MobilePlusCommand       	mV3Command 				= null;
	
	// AIDL 통신 후 IV3Mobile 결과 값 
	private ArrayList<V3MobilePlusResultListener> mV3MPlusResultListener = null;

	// 인텐트 받기 위한  
	private BroadcastReceiver mInstallAppReceiver 	           		= null;
	
	// 동영상 설정
	private Bundle mConfiguration 									= new Bundle();
	
	private static Context mCtx = null;
	
	private static final String INTRO_TYPE 		        = "INTRO_TYPE";
	
	//영상 표시 안함.
	public static final int 	INTRO_TYPE_NONE 	    = 0x02;		

	//toast 형식
    public final static int INTRO_TYPE_TOAST            = 0x01;

    
//  0 (default) : 플레이어 화면표시
    public final static int INTRO_TYPE_DEFAULT          = 0x00;


	private final static int PATCH_TIMEOUT_MAX = 20000;
	private final static int PATCH_TIMEOUT_MIN = 3000;
	
	private static V3MobilePlusCtl instance = null;
	
	/**
	 * Each call replaces the shared static context with the one passed in, so later calls run
	 * against the most recent caller's context; passing an application context keeps it from
	 * holding on to an activity.
	 */
	public static V3MobilePlusCtl getInstance(Context ctx){
		if( instance == null ) {
			synchronized (V3MobilePlusCtl.class) {
				if(instance == null) {
					instance = new V3MobilePlusCtl();
				}
			}
		}
		
		mCtx = ctx;
		return instance;
	}
	
	public V3MobilePlusCtl()
	{
		mV3MPlusResultListener = new ArrayList<V3MobilePlusResultListener>();
	}
	
	private boolean checkV3MobilePlusInstalled()
	{
		PackageManager pm = mCtx.getPackageManager();	
		try
		{
			PackageInfo packageInfo = pm.getPackageInfo(V3MOBILEPLUS_PACKAGENAME, PackageManager.GET_CONFIGURATIONS);
			return true;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			return false;
		}
	}
	
	/**
	 * IV3Mobile과의 연결 해제
	 */
	private void closeAIDLBind()
	{
		try
		{
			if(null != mInstallAppReceiver)
			{
				mCtx.unregisterReceiver(mInstallAppReceiver);
				mInstallAppReceiver = null;						
			}		
			// Unbinding happens only while the binder is alive; if the remote process has died,
			// srvConn stays bound and mV3Command is left as is.
			if ((null != mV3Command) && (true == mV3Command.asBinder().isBinderAlive()))
			{
				try 
				{
					mV3Command.unregisterCallback(mCallback);
				} 
				catch (RemoteException e) 
				{
				}				
				mV3Command = null;
				// mV3Command is cleared before unbindService, so isV3MobileRunning reports false
				// even though onServiceDisconnected is not called on an explicit unbind.
				mCtx.unbindService(srvConn);
			}
		}
		catch(Exception e){}
	}
	
	/**
	 * IV3Mobile에서 받은 결과값 
	 */
	private IV3MobileRemoteCallBack mCallback = new IV3MobileRemoteCallBack.Stub()
	{
		@Override
		public void remoteCallbackCommand(int cmd) throws RemoteException
		{
			//V3Mobile 의 Stop 관례적인 호출인 경우에만 해당 동작을 수행한다 
			//V3Mobile 의 프로그램 시작의 경우 STOP 명령 이후에 다시 요청을 받는다  
			if ((mRmCtlCommand == RMCTLV3_CMD_START && mState != STATE_RUNNING))
			{
				return;	
			}	
			if(cmd == RMCTLV3_CMD_STOP)
			{	
				closeAIDLBind();	
			}
		}
	};
	
	/**
	 * 현재 구동중인 V3Mobile의 상태 
	 * @param ServiceName	그대로 응답하는 문자열, Library 내부에서는 사용하지 않음
	 * @return
	 */
	public synchronized boolean isV3MobileRunning(String ServiceName)
	{
		boolean ret = false;
		
		if (null != mV3Command)
		{
			if (true == mV3Command.asBinder().isBinderAlive())
			{
				//적어도 연결된 경우라면 정상 실행 상태로 가정한다 
				ret = true;
			}
		}	
		return ret;
	}
	
	/**
	 * Remote 실행 요청에 해당하는 부분을 Override 한 부분
	 */
	ServiceConnection srvConn = new ServiceConnection() 
	{
		@Override
		public void onServiceConnected(ComponentName className, IBinder service)
		{
			mV3Command = IV3MobilePlusCommand.Stub.asInterface(service);
			
			// mRmCtlCommand is read here asynchronously, after RmCtlV3MobilePlus has returned, so
			// it holds whatever command was set last before the connection came up.
			switch(mRmCtlCommand)
			{
				case RMCTLV3_CMD_START:
				{
					if(mV3Command != null)
					{
						try 
						{
							mV3Command.setConfig(mConfiguration);
							mV3Command.registerCallback(mCallback);							
						}
						catch(Exception e){} 
						
						// The config and callback are sent before the START request so the remote
						// side has the intro type and a reply channel when the work begins.
						requestWork(mRmCtlCommand, mLicenseKey);
						
						// 연결 후 성공시 리스너에 정보 전달
						if (null != mV3MPlusResultListener && mV3MPlusResultListener.size() > 0)
						{
							for (V3MobilePlusResultListener listener : mV3MPlusResultListener)
							{
								listener.OnV3MobilePlusStarted();
							}
						}
						
						// mState becomes STATE_RUNNING only after the listeners have been told,
						// and from then on remote STOP callbacks are honoured.
						mState = STATE_RUNNING;
					}
					break;
				}
				case RMCTLV3_CMD_STOP:
				{
					if(mV3Command != null)
					{
						if(true == mV3Command.asBinder().isBinderAlive())
						{
							requestWork(mRmCtlCommand, mLicenseKey);
							closeAIDLBind();
						}						
					}
					break;
				}
				case RMCTLV3_CMD_KEEPALIVE:
				{
					if ((mV3Command != null) && (true == mV3Command.asBinder().isBinderAlive()))
					{
						try
						{
							String response = requestWork(mRmCtlCommand, mLicenseKey);
							// The response is "code|value"; any leading code other than "0",
							// including the "-1|0" failure default from requestWork, drops the
							// binding.
							String values[] = response.split("\\|");
							String code  = values[0];
							
							if(!code.equals("0"))
							{
								closeAIDLBind();
							}
						}
						catch (Exception e)
						{
						}
					}	
					break;
				}
			}
		}
		
		@Override public void onServiceDisconnected(ComponentName className)
		{
			mV3Command = null;
		}
	};
	
	/**
	 * 원격 Bind를 위한 함수
	 * @return >		0			작업성공
	 */
	private int tryAIDLBind() 
	{	
		// 설치가 되어 있지 않다면 101을 반환 
		if (checkV3MobilePlusInstalled() == false)
		{
			return ERR_NOT_INSTALLED;
		}
		
		//바인딩이 되어 있다면 0을 반환 
		if ((null != mV3Command) && (true == mV3Command.asBinder().isBinderAlive()))
		{
			return 0;
		}
		
		// bindService returning true means only that the bind was accepted; mV3Command is set
		// later, in onServiceConnected.
		int ErrorCode = tryBindService();
		
		//바인딩이 안된 경우 3회 정도 
		if(ErrorCode == ERR_NOT_CONNECTABLE)
		{
			int cnt = 0;
			// Up to three retries, each preceded by waking the app, so the worst case is four bind
			// attempts and about 1.5 s of sleep.
			do
			{
				// 바인딩이 안되었다면 WakeUp 하고 다시 서비스 BInding 시도 
				sendIntentForWakeUp();
				ErrorCode = tryBindService();
				
				cnt++;
				
			}
			while (ErrorCode == ERR_NOT_CONNECTABLE && cnt < 3);
		}
		
		return ErrorCode;
	}
	
	/**
	 * V3Mobile 실행되지 않았을 경우 V3Mobile Service 명령어를 실행하기 위해 Run 하는 과정  
	 */
	private void sendIntentForWakeUp()
	{
		boolean  IsSuccess  = true;
		Intent   intent     = null;

		try
		{
			intent = new Intent();
			
    		// The legacy activity path is tried first, and the newer path is tried only if that
    		// launch throws.
    		intent.setComponent(new ComponentName(V3MOBILEPLUS_PACKAGENAME,"com.telsarix.v3mobileplus.interfaces.legacywebinterface.WebInterfaceActivity"));
    		mCtx.startActivity(intent);
		}
		catch (Exception e)
		{
			IsSuccess = false;
		}		
		
		if(!IsSuccess)
		{
			try
			{
				intent = new Intent();
	    		
	    		intent.setComponent(new ComponentName(V3MOBILEPLUS_PACKAGENAME,"com.telsarix.v3mobileplus.interfaces.interface.WebInterfaceActivity"));
	    		mCtx.startActivity(intent);
			}
			catch(Exception e){}						
		}
		
		// The pause gives the launched activity time to start the remote process before the next
		// bind attempt; it blocks the calling thread.
		try {Thread.sleep(500);}catch (InterruptedException e){}
	}
	
	/**
	 * IV3Mobile의 Binding을 시도하는 부분 
	 * @return > ERR_NOT_CONNECTABLE		103		서비스에 연결할 수 없는 경우 
	 */
	private int tryBindService()
	{
		Intent   intent     = null;
		boolean  success    = false;
		
		intent = new Intent();
		
    	intent.setComponent(new ComponentName(V3MOBILEPLUS_PACKAGENAME,"com.telsarix.v3mobileplus.interfaces.AppInterfaceService"));
    	if(!mCtx.bindService(intent, srvConn, Context.BIND_AUTO_CREATE))
    	{
    		success = false;
    	}
    	else
    	{
    		success = true;
    	}
    	
		if(success == true)
		{
			return ERR_SUCCESS;
		}
		else
		{
			return ERR_NOT_CONNECTABLE;
		}
	}	
	
	/**
	 * KeepAlive Timer를 생성한다 
	 */
	private void startSetKeepaliveAlarm()
	{
	}
	
	/**
	 * KeepAlive Timer를 정지 한다 
	 */
	private void stopSetKeepaliveAlarm()
	{
	}
	
	/**
	 * 요청의 결과를 받기 위해 Remote 함수를 호출한다 
	 * @param cmd
	 * @return
	 */
	private String requestWork(int cmd, String digsig)
	{
		// On any remote failure, including a null mV3Command, the default "-1|0" is returned, so
		// callers always get a string that can be split.
		String needAuth = AuthManager.getInstance(mCtx).getAuthKey();
		String response = RESPONSE_FAILURE;
		
		try
		{
			response = mV3Command.doTask(needAuth, cmd, mCtx.getPackageName(), digsig);
		}
		catch(Exception e)
		{
		}
		
		return response;
	}
	
	/**
	 * Remote 실행 부분 (★주요)
	 * @param RmCtlCommand	실행시킬 명령 
	 * @param digsig		라이선스 키
	 * @return
	 */
	public synchronized int RmCtlV3MobilePlus(int RmCtlCommand, String digsig)
	{
		int iRet = 0;

		// digsig 값이 null 이면 에러코드 104로 리턴 
		if( digsig == null )
		{
			iRet = ERR_INVALIED_LICENSEKEY;
			return iRet;
		}
		
		//설치가 되어 있지 않은 경우 에러코드 101 로 리턴 
		if( false == ProductInstaller.isInstallationProduct(mCtx, V3MOBILEPLUS_PACKAGENAME) )
		{
			iRet = ERR_NOT_INSTALLED;
			
			if( mInstallAppReceiver != null )
			{
				mCtx.unregisterReceiver(mInstallAppReceiver);
				mInstallAppReceiver = null;
			}
			
			return iRet;
		}
		else
		{
			if( false == ProductInstaller.isUsableProduct(mCtx, V3MOBILEPLUS_PACKAGENAME) )
			{
				iRet = ERR_V3M_NOT_USABLE;
				return iRet;
			}
		}
				
		iRet = tryAIDLBind();

		//바인딩 상태 업데이트
		mRmCtlCommand = RmCtlCommand;
		
		// 바인딩 상태 업데이트 (업데이트로 인한 강제모드일 때 사용 )
		mLicenseKey = digsig;
		
		if(iRet != ERR_SUCCESS)
		{ 
			return iRet;
		}
		
		// tryout 된 이후에 바인딩 처리 
		switch(RmCtlCommand)
		{
			case RMCTLV3_CMD_START:
			{
				if(mState == STATE_RUNNING) // 이미 구동 중이면 
				{
					iRet = ERR_SUCCESS;
				}
				else 
				{
					mState = STATE_START;
					iRet = ERR_SUCCESS;
				}

				break;
			}
			
			case RMCTLV3_CMD_STOP:
			{
				if((null != mV3Command) && (true == mV3Command.asBinder().isBinderAlive()))
				{
					try
					{
						// Setting STATE_STOP first means a STOP callback arriving during the
						// request is not filtered out by the START guard.
						mState = STATE_STOP;
						
						String response = requestWork(RmCtlCommand, digsig);
						String values[] = response.split("\\|");
						String code = "0";
						
						if(!response.equals(RESPONSE_SUCCESS))
						{
							// Any response other than exactly "0" is read as "x|code" and the
							// second field becomes the return value, e.g. "-1|0" returns 0. A
							// reply without a '|' throws and ends up as ERR_NOT_CONNECTABLE.
							code  = values[1];

							iRet = Integer.valueOf(code);
						}	
						closeAIDLBind();	
					}
					catch (Exception e)
					{
						closeAIDLBind();
						iRet = ERR_NOT_CONNECTABLE;
					}							
				}				
				break;
			}		
		}
		// A STOP with no live binder returns ERR_SUCCESS and sends nothing.
		return iRet;
	}
	
	/**
	 * for Olleh
	 * @return
	 */
	public synchronized int installOlleh()
	{
		int iRet = -1;
		
		if( mInstallAppReceiver == null )
		{
			setInstallAppIntentFilter();	
		}
		
		try
		{
			iRet = ProductInstaller.installOllehMarket(mCtx);
		}
		catch(Exception e)
		{
			iRet = -1;
		}
		return iRet;
	}
	
	/**
	 * for LGT
	 * @return
	 */
	public synchronized int installPriraLio()
	{
		int iRet = -1;		
		
		if( mInstallAppReceiver == null )
		{
			setInstallAppIntentFilter();
		}			
		
		try
		{
			iRet = ProductInstaller.installPriraLio(mCtx);
		}
		catch(Exception e)
		{
			iRet = -1;
		}
		return iRet;
	}

	/**
	 * for SKT
	 * @return
	 */
	public synchronized int installTStore()
	{
		int iRet = -1;		
		
		if( mInstallAppReceiver == null )
		{
			setInstallAppIntentFilter();
		}
		try
		{
			iRet = ProductInstaller.installTStore(mCtx);
		}
		catch(Exception e)
		{
			iRet = -1;
		}
		return iRet;
	}
	
	/**
	 * 마켓 설치 URL
	 * @param URL
	 * @return
	 */
	public synchronized int startProductInstallURL(String URL)
	{
		int rcode = -1;
		
		try
		{
			if( mInstallAppReceiver == null )
			{
				setInstallAppIntentFilter();
			}
			rcode = ProductInstaller.startOpenMarketInstaller(mCtx, URL);				
		}
		catch( Exception e )
		{
			e.printStackTrace();
			
			if( URL.equalsIgnoreCase(GOOGLEPLAY_INSTALL_URL ) )
			{
				try
				{
					rcode = ProductInstaller.startOpenMarketInstaller(mCtx, "https://play.google.com/store/apps/details?id=" + V3MOBILEPLUS_PACKAGENAME);
				}
				catch(Exception e1)
				{
					e1.printStackTrace();
					return rcode;
				}
			}
		}
		return rcode;
	}

	public synchronized int startProductMarketInstaller()
	{
		int rcode = -1;
		
		try
		{
			if( mInstallAppReceiver == null )
			{
				setInstallAppIntentFilter();
			}
			rcode = ProductInstaller.startOpenMarketInstaller(mCtx, GOOGLEPLAY_INSTALL_URL);
			
		}
		catch( Exception e )
		{
			e.printStackTrace();
			try
			{
				rcode = ProductInstaller.startOpenMarketInstaller(mCtx, "https://play.google.com/store/apps/details?id=" + V3MOBILEPLUS_PACKAGENAME);
			}
			catch(Exception e1)
			{
				e1.printStackTrace();	
			}
		}
		return rcode;
	}
	
	/**
	 * 로컬 APK 설치를 실행한다 
	 * @param PackageName
	 * @return
	 */
	public synchronized int startLocalProductInstaller(String PackageName)
	{
		int rcode = -1;
		
		if( null == PackageName )
		{
			return rcode;
		}
		
		if( mInstallAppReceiver == null )
		{
			setInstallAppIntentFilter();
		}
		
		rcode = ProductInstaller.startLocalAPKInstaller(mCtx, PackageName);
		return rcode;
	}
	
	@SuppressWarnings("unused")
	private void setInstallAppIntentFilter()
	{		
		IntentFilter intentFilter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
		
		// This replaces the filter built on the line above; the "package" data scheme is required
		// for ACTION_PACKAGE_ADDED broadcasts to match.
		intentFilter = new IntentFilter();
		intentFilter.addAction( Intent.ACTION_PACKAGE_ADDED );
		intentFilter.addDataScheme("package");
				
		mInstallAppReceiver = new AppInstallerReceiver();
		mCtx.registerReceiver( (AppInstallerReceiver) mInstallAppReceiver, intentFilter);			
			
	}
	
	public class AppInstallerReceiver extends BroadcastReceiver
	{
		public void onReceive(Context context, Intent intent )
		{
			// For package broadcasts the scheme-specific part is the package name, so only
			// installs of V3MOBILEPLUS_PACKAGENAME notify the listeners.
			String IntentData = intent.getData().getSchemeSpecificPart();
			
			if( intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED) &&
				IntentData.equals(V3MOBILEPLUS_PACKAGENAME) )
			{
				if(null != mV3MPlusResultListener && mV3MPlusResultListener.size() > 0)
				{
					for (V3MobilePlusResultListener listener : mV3MPlusResultListener)
					{
						listener.OnInstallCompleted();
					}
				}
			}
		}
	}
	
	/**
	 * 현재 V3Mobile의 설치 여부 
	 * @return
	 */
	public synchronized boolean isV3MobileInstalled()
	{
		//	true 설치됨, false 설치되어 있지 않음
		if( true == ProductInstaller.isInstallationProduct(mCtx,V3MOBILEPLUS_PACKAGENAME))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * 연동 응답 받을 Interface 등록 
	 * @param listener
	 */
	public synchronized void registerResultListener(V3MobilePlusResultListener listener )
	{
		if( null != mV3MPlusResultListener )
		{
			mV3MPlusResultListener.add(listener);
		}
	}
	
	/**
	 * 연동 응답 받을 Interface 해제
	 * @param listener
	 */
	public synchronized void unRegisterResultListener(V3MobilePlusResultListener listener)
	{
		if( null != mV3MPlusResultListener )
		{
			if(mV3MPlusResultListener.contains(listener))
				mV3MPlusResultListener.remove(listener);
		}
	}	
	
	public synchronized int requestIntegrityCheck()
	{
		PackageInfo packageInfo;
		try
		{
			PackageManager pm = mCtx.getPackageManager();
			packageInfo = pm.getPackageInfo(V3MOBILEPLUS_PACKAGENAME, PackageManager.GET_SIGNATURES);
		}
		catch(Exception e)
		{
			return ERR_V3M_NOT_FOUND;
		}
		
		if(packageInfo == null)
		{
			return ERR_V3M_NOT_CHECK;
		}
		else
		{
			// The check requires exactly one signing certificate; any other count is treated as a
			// signature mismatch.
			if(1 != packageInfo.signatures.length)
			{
				return ERR_V3M_NOT_SIGNING;
			}
			
			for(Signature signature : packageInfo.signatures)
			{
				String publicKey = signature.toCharsString();
				// The certificate is compared as the full hex encoding of the one expected
				// signature.
				if(publicKey.equals("3082019b30820104a00302010202044b84b93a300d06092a864886f70d01010505003011310f300d0603550403130641686e4c61623020170d3130303232343035323933305a180f32303630303231323035323933305a3011310f300d0603550403130641686e4c616230819f300d06092a864886f70d010101050003818d0030818902818100ea026802bd244414697938a78ab685223204cc216bf698619f2428e14e5b3d0de8658d0cd6807480455131a3017718bd0318d59c47edda6b41feaaddb87c8803330640ae87bdf3d521aa3c7c065cdd049d4fa2b76c6047fd3ae7cacebf953bbb1a4e39ab1cace6e5d66d30a49396ca7d3a5e83402054a43b404f7b64060468e70203010001300d06092a864886f70d010105050003818100e0fddd199b6a32462cb12b69c6e10c0fc3fe19629bf6d0d0edc2d25aacc06cd08e1397c241b52be68ba24e02ad2efab799dc919d6dc1c9303d5850dab346a4b254f5692c9a5165c74d599974d895baf88b0de1b9da9309546bf762bc420bca74e8e2dc2087f01a389a03e2916cf2504b3427facf2a1bb4add493324b51dd5192"))
					return ERR_SUCCESS;
			}
			return ERR_V3M_NOT_SIGNING;
		}
	}
	
	public void setIntroType(int IntroType)
	{
		// This only takes effect for the next START, because mConfiguration is sent in
		// onServiceConnected.
		mConfiguration.putInt(INTRO_TYPE, IntroType);
	}
	
	private void setAlarmTime(final PatchManager aPatchMgr, int timeOut)
	{
		// The current time is used as a one-off action string so that each patch check gets its
		// own alarm and receiver and never picks up another check's broadcast.
		final String ALARM_ACTION = String.valueOf(System.currentTimeMillis());
        final Intent intent = new Intent(ALARM_ACTION);
        final PendingIntent sender = PendingIntent.getBroadcast(mCtx, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        final AlarmManager am = (AlarmManager)mCtx.getSystemService(Context.ALARM_SERVICE);
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) 
		{
        	// ELAPSED_REALTIME does not wake the device, so a sleeping device delays stopping the
        	// patch until it wakes. setExact is used on KITKAT and later because set may be
        	// batched and delayed there.
        	am.setExact(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime()+Long.valueOf(timeOut), sender);
		}
        else
        {
        	am.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime()+Long.valueOf(timeOut), sender);        	
        }
        
        // The receiver is never unregistered, so each timed check leaves one registered receiver
        // on mCtx.
        BroadcastReceiver receiver = new BroadcastReceiver() 
        {
        	
			public void onReceive(Context context, Intent intent) 
			{
				aPatchMgr.stopPatch();								
				am.cancel(sender);
			}
		};
        		
        final IntentFilter filter = new IntentFilter(ALARM_ACTION);
        mCtx.registerReceiver(receiver, filter);
        
	}
	
	/**
	 * timeOut is in seconds and clamped to 3-20 s, e.g. 1 becomes 3000 ms and 30 becomes 20000 ms.
	 * A very large value overflows when multiplied by 1000 and may be clamped to the minimum
	 * instead.
	 */
	public void checkV3MPatchVersion(int timeOut)
	{
		timeOut *= 1000;
		//check 가 20초 이상 걸리는 경우 20초로 조정한다 
		if(timeOut >PATCH_TIMEOUT_MAX)
		{
			timeOut = PATCH_TIMEOUT_MAX;
		}
		else if(timeOut < PATCH_TIMEOUT_MIN)
		{
			timeOut = PATCH_TIMEOUT_MIN;
		}
		
		PatchManager aPatchMgr = new PatchManager();
		aPatchMgr.setTimeout(timeOut);
        
		aPatchMgr.checkPatch(mCtx, mV3MPlusResultListener);
		
		setAlarmTime(aPatchMgr, timeOut);
	}
	
	public void checkV3MPatchVersion()
	{
		// No timeout and no alarm are set here, so whether and when this check stops is left to
		// PatchManager.
		new PatchManager().checkPatch(mCtx, mV3MPlusResultListener);
	}
	
	public static void v3mpappiv2211()
	{
	}
}
