package com.cynetix.pushagent.core.utils.common;

import com.cynetix.pushagent.core.service.NativeManager;

/**
 * 설정 내용을 담고 있다.<br>
 * 싱글톤으로 구현되어 있어서 1회만 계산한 이후 재사용한다.<br>
 */
public class Aaa
{
	//Member 필드
	/*----------------------------*/
	private static Aaa	_instance		= null; //인스턴스
	private String 				b1 		= null;
	private String				b2		= null;
	private String				b3 		= null;
	private String				b4 	= null;
	
	/**
	 * 기본 생성자.<br>
	 * @param b1 설정값
	 * @param b2 설정값
	 * @param b3 설정값
	 * @param b4 설정값
	 */
	public Aaa(String b1,
						 String b2,
						 String b3,
						 String b4)
	{
		try
		{
			this.b1 = b1;
			this.b2 = b2;
			this.b3 = b3;
			this.b4 = b4;
		}
		catch(Exception ex)
		{
		}
	}
	
	/**
	 * 자기자신의 인스턴스를 외부에 제공해줌.<br>
	 * null인 경우에만 인스턴스를 생성하는게 아니라 내부데이터가 모두 초기화되엇는지 판단해서 NULL여부를 판단한다.<br>
	 * @return 자기자신의 객체
	 * @throws Exception
	 */
	public static Aaa getA() throws Exception
	{
		// The configuration is fetched again not only when there is no instance but also when any
		// field is null or empty. An incomplete result is therefore refetched on every call.
		if(_instance == null || (_instance != null && !_instance.checkObjcet()))
		{
			_instance = NativeManager.GetCongiguration();
		}
		return _instance;
	}

	/**
	 * 각 필드가 모두 널이 아니고 비어 있지 않은지 체크한다.<br>
	 * @return 필드들이 모두 초기화되었는가 여부
	 */
	public boolean checkObjcet()
	{
		boolean result = false;
		try
		{
			// All four must be non-null and non-empty. A whitespace-only value counts as set.
			if(b1 != null &&
				b2 != null &&
				b3 != null &&
				b4 != null &&
				b1.length() > 0 &&
				b2.length() > 0 &&
				b3.length() > 0 &&
				b4.length() > 0) {
				result = true;
			}
		}
		catch(Exception ex)
		{
			result = false;
		}
		return result;
	}

	/**
	 * @return 설정값 얻기
	 */
	public String getB1()
	{
		return b1;
	}

	/**
	 * @return 설정값 얻기
	 */
	public String getB2()
	{
		return b2;
	}

	/**
	 * @return 설정값 얻기
	 */
	public String getB3()
	{
		return b3;
	}
	
	/**
	 * @return 설정값 얻기
	 */
	public String getB4()
	{
		return b4;
	}
}
