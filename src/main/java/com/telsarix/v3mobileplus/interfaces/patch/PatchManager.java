package com.telsarix.v3mobileplus.interfaces.patch;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.telsarix.v3mobileplus.interfaces.V3MobilePlusResultListener;
import com.telsarix.v3mobileplus.interfaces.http.HttpConnectionMgr;
import com.telsarix.v3mobileplus.interfaces.parser.IniParser;

import java.io.InputStream;
import java.util.ArrayList;

//
//	MobilePlus 패치  업데이트 여부를 확인 한다.
//
public class PatchManager 
{
    private static final int TIMEOUT_MAX = 20*1000;			// MilliSecs
    
    private int mTimeOut = TIMEOUT_MAX;
    
	private ThreadDownLoadVerFile mThreadDnFile = null;
	private ArrayList<V3MobilePlusResultListener> mListener = null;
	
	
	private void notify(boolean bPatch)
	{
		if ( mListener != null && mListener.size() > 0 )
		{
			for ( V3MobilePlusResultListener listener : mListener )
			{
				listener.OnPatchState(bPatch);
			}
		}
	}
	
	
	private static final String V3_M_P_PACKAGE = "";
	
	private static final String BLDINFO_URL = "";
	private static final String SECTION_NAME = "Build";
	private static final String KEY_NAME = "BuildNumber";
	private static final String DELIM = "";
	
	class ThreadDownLoadVerFile extends Thread 
	{
		private Context		mContext = null;
		
		ThreadDownLoadVerFile(Context ctx)
		{
			mContext = ctx;
		}

		//
		// versionCode of the installed MobilePlus package, 0 if not installed.
		// 
		private int getCurrentVersion()
		{
			int 	nVersion = 0;
			
			try
			{
				PackageManager pm = mContext.getPackageManager();
				PackageInfo pkgInfo = pm.getPackageInfo(V3_M_P_PACKAGE, PackageManager.GET_META_DATA );
				
				nVersion = pkgInfo.versionCode;
			}
			catch (Exception e) 
			{
			}
			
			return nVersion;
		}
		
		//
		// check Update
		//
		private int getNewVersion()
		{
			HttpConnectionMgr 	httpMgr = null;
			InputStream			iStream = null;
			int 				nVersion = 0;
			
			try
			{
				httpMgr = new HttpConnectionMgr();
				if ( httpMgr.setUrlAndConnection(BLDINFO_URL, mTimeOut) < 0 )
					return 0;
				
				iStream = httpMgr.getInputStreamFromInternet();
				if ( iStream == null ) return 0;
				
				IniParser iniparser = new IniParser();
				try
				{
					iniparser.load(iStream);
					String strVersion = iniparser.getProperty(SECTION_NAME, KEY_NAME);
					
					if ( strVersion != null && strVersion.length() > 0 )
					{
						// the fourth field of the build number is the version
						String[] pList = strVersion.split(DELIM);
						nVersion = Integer.valueOf(pList[3]);
					}
				}
				catch (Exception e) 
				{
					
				}
			}
			catch (Exception e) 
			{
			}

			return nVersion;
		}
		
		
		@Override
		public void run() 
		{
			boolean bPatch = false;
			
			try 
			{
				int nNewVersion = getNewVersion();
				int nCurVersion = getCurrentVersion();

				// 서버 버전이 설치된 버전보다 높으면
				if ( nNewVersion > nCurVersion )
				{
					bPatch = true;
				}
				
				if ( Thread.currentThread().isInterrupted() == false )
					PatchManager.this.notify(bPatch);
			}
			catch (Exception e) 
			{
				
			}
		}		
	}
	
	
	public void checkPatch(Context ctx, ArrayList<V3MobilePlusResultListener> listener)
	{
		mListener = listener; 
		
		mThreadDnFile = new ThreadDownLoadVerFile(ctx);
		mThreadDnFile.start();
	}
	
	
	public void setTimeout(int nMilliSec)
	{
		mTimeOut = nMilliSec;
	}
	
	
	public void stopPatch()
	{
		if ( mThreadDnFile != null && mThreadDnFile.isAlive() )
		{
			mThreadDnFile.interrupt();
			notify(false);
		}
	}
}
