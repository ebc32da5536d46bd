/*
 * Builds and adjusts the on-screen layout of a numeric keypad screen inside a host Activity: the
 * text fields, description texts, logo area and OK/Cancel buttons. The constructor records the
 * Activity, package name, screen density and whether the screen is xlarge. init() must run first:
 * it finds every view by resource name, applies the configured custom values, and fills the view
 * fields that all other methods read. After that, one of the orientation methods (normal, small or
 * xlarge, portrait or landscape) sets margins, heights and button sizes through shared private
 * helpers. Resource names and log texts are rebuilt at run time by decodeString.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;
import com.melvivio.nfilter.util.StringMisc;

import java.lang.reflect.Method;

/**
 * 보안키패드의 노말 타입 키패드 레이아웃을 위한 클래스.
 * 
 * <p>
 * 각 기기에 맞게 레이아웃을 보여주기 위해서 화면 조건에 대한 정보를 가지고온다.
 * 
 */
public class NFilterNumTopLayout {
	/**
	 * Base value that init() and the layout methods combine with constants, using bitwise OR,
	 * shifts or subtraction, to form offsets, lengths and seeds for decodeString.
	 */
	private static int codeSeed = 245-113;

	/**
	 * Character table read by decodeString. Each string starts at its own offset, and reading
	 * skips the first four entries. Some of those leading entries are also read directly as
	 * offsets or seeds by init() and setCancelButtonLayout.
	 */
	private static final short[]encryptedStrings = {88, 95, 37, 56, -1852, -1853, -1875, -1867, -1852, -1846, -1865, -1861, -1874,
			-1844, -1852, -1853, -1865, -1861, -1874, -1844, -1856, -1863, -1865, -1852, -1853, -1875, -1867, -1852,
			-1846, -1865, -1871, -1865, -1839, -1873, -1853, -1861, -1874, -1852, -1853, -1875, -1867, -1852, -1846,
			-1881, -1855, -1861, -1843, -1877, -1845, -1877, -1847, -1869, -1866, -1839, -1873, -1849, -1884, -1850,
			-1866, -1859, -1852, -1853, -1875, -1867, -1852, -1846, -1873, -1849, -1884, -1850, -1866, -1859, -1852,
			-1853, -1875, -1867, -1852, -1846, -1864, -1878, -1858, -1861, -1855, -1858, -1846, -1873, -1863, -1852,
			-1868, -1855, -1865, -1855, -1871, -1874, -1843, -1882, -1838, -1861, -1870, -1853, -1890, -1873, -1849,
			-1862, -1867, -1818, -1911, -1859, -1860, -1855, -1859, -1830, -1877, -1877, -1843, -1872, -1783, -1890,
			-1830, -1852, -1853, -1875, -1867, -1852, -1846, -1865, -1871, -1865, -1839, -1879, -1851, -1858, -1861,
			-1872, -1852, -1853, -1870, -1855, -1859, -1858, -1877, -1846, -1855, -1863, -1859, -1877, -1852, -1895,
			-1863, -1868, -1845, -1873, -1824, -1899, -1852, -1835, -1887, -1861, -1824, -1881, -1884, -1850, -1866,
			-1859, -1852, -1853, -1875, -1867, -1852, -1846, -1864, -1878, -1858, -1861, -1855, -1858, -1846, -1866,
			-1859, -1865, -1871, -1862, -1847, -1856, -1878, -1852, -1853, -1875, -1867, -1852, -1846, -1873, -1863,
			-1852, -1868, -1852, -1895, -1863, -1868, -1845, -1873, -1824, -1899, -1852, -1783, -1939, -1859, -1834,
			-1887, -1861, -1834, -1879, -1856, -1878, -1781, -1861, -1852, -1853, -1875, -1867, -1852, -1846, -1865,
			-1861, -1874, -1844, -1856, -1880, -1846, -1858, -1872, -1859, -1850, -1863, -1852, -1868, -1822, -1897,
			-1852, -1869, -1840, -1818, -1904, -1799, -1890, -1860, -1830, -1852, -1895, -1863, -1868, -1845, -1873,
			-1824, -1899, -1852, -1835, -1887, -1861, -1824, -1881, -1884, -1850, -1866, -1859, -1776, -1933, -1865,
			-1855, -1871, -1784, -1861, -1852, -1853, -1875, -1867, -1852, -1846, -1866, -1859, -1865, -1871, -1828,
			-1877, -1879, -1856, -1863, -1852, -1868, -1822, -1897, -1852, -1869, -1840, -1819, -1903, -1799, -1890,
			-1860, -1830, -1878, -1858, -1861, -1855, -1858, -1820, -1891, -1865, -1871, -1830, -1879, -1856, -1878,
			-1817, -1881, -1884, -1850, -1866, -1859, -1811, -1904, -1866, -1853, -1866, -1776, -1890, -1860, -1860,
			-1830, -1933, -1857, -1790, -1860, -1945, -1853, -1852, -1863, -1865, -1850, -1846, -1875, -1811, -1910,
			-1858, -1861, -1855, -1858, -1834, -1878, -1867, -1853, -1858, -1877, -1849, -1866, -1859, -1815, -1894,
			-1877, -1849, -1866, -1859, -1827, -1894, -1849, -1861, -1826, -1890, -1871, -1860, -1850, -1859, -1862,
			-1868, -1785, -1933, -1870, -1777, -1929, -1879, -1845, -1870, -1861, -1867, -1858, -1859, -1869, -1859,
			-1866, -1852, -1853, -1872, -1854, -1880, -1834, -1879, -1857, -1868, -1836, -1875, -1862, -1797, -1856,
			-1819, -1911, -1859, -1860, -1855, -1859, -1830, -1877, -1877, -1843, -1872, -1783, -1890, -1830, -1861,
			-1874, -1844, -1844, -1882, -1877, -1839, -1791, -1890, -1860, -1860, -1830, -1852, -1853, -1875, -1867,
			-1852, -1846, -1876, -1856, -1852, -1853, -1875, -1867, -1852, -1846, -1870, -1865, -1862, -1865, -1859,
			-1842, -1873, -1869, -1835, -1873, -1849, -1884, -1850, -1866, -1859, -1878, -1858, -1861, -1855, -1858,
			-1820, -1891, -1865, -1871, -1830, -1879, -1856, -1878, -1817, -1881, -1884, -1850, -1866, -1859, -1811,
			-1904, -1866, -1853, -1866, -1776, -1890, -1860, -1860, -1830, -1929, -1867, -1867, -1846, -1791, -1860,
			-1852, -1853, -1875, -1867, -1852, -1846, -1873, -1863, -1852, -1868, -1844, -1881, -1849, -1871, -1852,
			-1853, -1873, -1850, -1874, -1857, -1854, -1855, -1806, -1933, -1846, -1855, -1863, -1858, -1875, -1790,
			-1883, -1891, -1865, -1871, -1828, -1877, -1879, -1856, -1869, -1848, -1878, -1858, -1842, -1861, -1870,
			-1853, -1791, -1944, -1858, -1863, -1844, -1817, -1834, -1859, -1863, -1862, -1841, -1868, -1871, -1878,
			-1858, -1861, -1855, -1858, -1820, -1891, -1865, -1871, -1830, -1879, -1856, -1878, -1817, -1881, -1884,
			-1850, -1866, -1859, -1822, -1879, -1872, -1852, -1791, -1890, -1860, -1860, -1830, -1863, -1852, -1868,
			-1826, -1880, -1877, -1849, -1862, -1865, -1782, -1900, -1885, -1878, -1777, -1938, -1861, -1865, -1776,
			-1926, -1863, -1860, -1869, -1782, -1928, -1861, -1861, -1863, -1865, -1851, -1859, -1806, -1865, -1857,
			-1858, -1868, -1854, -1859, -1878, -1858, -1861, -1855, -1858, -1827, -1895, -1852, -1830, -1897, -1852,
			-1869, -1781, -1890, -1860, -1830, -1852, -1853, -1875, -1867, -1852, -1846, -1864, -1858, -1873, -1849,
			-1862, -1867, -1859, -1865, -1871, -1828, -1877, -1879, -1856, -1824, -1877, -1877, -1843, -1872, -1783,
			-1890, -1830, -1852, -1853, -1863, -1865, -1852, -1866, -1859, -1865, -1871, -1839, -1881, -1845, -1879,
			-1856, 1304, -1852, -1853, -1875, -1867, -1852, -1846, -1866, -1859, -1865, -1871, -1828, -1877, -1879,
			-1856, -1839, -1813, -1862, -1849, -1884, -1850, -1866, -1859, -1776, -1914, -1875, -1873, -1861, -1850,
			-1866, -1859, -1782, -1886, -1860, -1852, -1853, -1864, -1878, -1858, -1861, -1855, -1858, -1846, -1873,
			-1863, -1852, -1868, -1846, -1875, -1811, -1910, -1858, -1861, -1855, -1858, -1834, -1878, -1867, -1853,
			-1858, -1877, -1849, -1866, -1859, -1815, -1894, -1877, -1849, -1866, -1859, -1827, -1894, -1849, -1861,
			-1826, -1890, -1871, -1860, -1850, -1859, -1862, -1868, -1852, -1853, -1875, -1867, -1852, -1846, -1862,
			-1862, -1877, -1849, -1873, -1847, -1871, -1865, 1945, -1852, -1895, -1863, -1868, -1845, -1873, -1824,
			-1899, -1852, -1835, -1887, -1861, -1824, -1881, -1884, -1850, -1866, -1859, -1776, -1933, -1865, -1855,
			-1871, -1776, -1933, -1865, -1866, -1845, -1873, -1848, -1855, -1862, -1862, -1820, -1895, -1863, -1868,
			-1845, -1873, -1852, -1853, -1875, -1867, -1852, -1846, -1873, -1863, -1852, -1868, -1844, -1870, -1864,
			-1848, -1866, -1858, -1863, -1865, -1852, -1853, -1875, -1867, -1852, -1846, -1876, -1856, -1852, -1858,
			-1873, -1849, -1862, -1867, -1847, -1873, -1849, -1884, -1850, -1866, -1859, -1852, -1853, -1875, -1867,
			-1852, -1846, -1881, -1855, -1861, -1843, -1873, -1849, -1884, -1850, -1866, -1859, -1846, -1873, -1851,
			-1852, -1871, -1830, -1899, -1852, -1849, -1863, -1873, -1815, -1891, -1865, -1871, -1830, -1879, -1856,
			-1878, -1817, -1881, -1884, -1850, -1866, -1859, -1822, -1879, -1872, -1852, -1791, -1890, -1860, -1860,
			-1830, -1852, -1853, -1875, -1867, -1852, -1846, -1873, -1863, -1852, -1868, -1844, -1863, -1873, -1865,
			-1860, -1855, -1858, -1846, -1873, -1857, -1865, -1851, -1852, -1895, -1863, -1868, -1845, -1873, -1824,
			-1899, -1852, -1835, -1887, -1861, -1824, -1881, -1884, -1850, -1866, -1859, -1776, -1933, -1865, -1855,
			-1871, -1878, -1858, -1861, -1855, -1858, -1820, -1891, -1865, -1871, -1830, -1879, -1856, -1878, -1817,
			-1881, -1884, -1850, -1866, -1859, -1811, -1904, -1866, -1853, -1866, -1776, -1890, -1860, -1860, -1830,
			-1869, -1848, -1878, -1858, -1842, -1861, -1870, -1853, -1791, -1930, -1855, -1871, -1867, -1846, -1817,
			-1834, -1863, -1852, -1868, -1822, -1897, -1852, -1869, -1840, -1817, -1905, -1799, -1890, -1860, -1830};
	/**
	 * 객체를 생성하고 초기화한다.
	 * @param context 화면을 구성하고 있는 컨텍스트
	 * @param rPackage 현새 화면의 Package 명
	 */
	public NFilterNumTopLayout( Context context, String rPackage )
	{
		/* 객체를 생성하고 컨텍스트와 패키지명을 설정한다. 패키지명은 리소스를 가져올 때 사용한다. */
		hostActivity = (Activity)context;
		// Every getIdentifier lookup in this class uses this package name, so views and images are
		// resolved from this package's resources.
		packageName = rPackage;
		/* 현재 정보를 가지고 온다. */
		DisplayMetrics dm = new DisplayMetrics();
		// Density is read once here. Later branches compare it with 160 to choose between full and
		// halved button heights, to scale the description text, and to pick margins.
		hostActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// The xlarge flag below is also fixed here, so a configuration change only takes effect
		// when a new object is built.
		densityDpi = dm.densityDpi;
		/* 화면 크기가 xlarge 인지 여부 */
		Configuration configuration = context.getResources().getConfiguration();
		  /* Xlarge screens are at least 960x720 dp units */
		isXlargeScreen = ((configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
	}

	/**
	 * 암호화된 문자열 테이블에서 문자열을 복원한다.
	 * @param offset 테이블 시작 위치
	 * @param length 문자열 길이 - 1
	 * @param seed 첫 문자 계산값
	 */
	private static String decodeString(int offset, int length, int seed) {
		// Rebuilds a string of length+1 characters, so a length of 0 gives one character. The
		// first character is 54869 minus the seed. Each following character is the previous value
		// minus the next table entry minus 1860, and reading starts four entries after the offset.
		// Results are interned, so equal strings share one instance.
		int count = length + 1;
		// The seed alone fixes the first character, so the same offset with a different seed gives
		// a different string.
		int value = 54869 - seed;
		int index = offset + 4;
		short[] data = encryptedStrings;
		char[] chars = new char[count];
		int i = 0;
		while(true) {
			int next = i + 1;
			chars[i] = (char) value;
			// The loop stops right after the last character is stored, so it reads only length
			// table entries past the start.
			if(next == count) {
				return new String(chars).intern();
			}
			// Only 16 bits survive the char cast, so an intermediate value outside the char range
			// wraps instead of failing.
			value = value - data[index] - 1860;
			index++;
			i = next;
		}
	}

	/**
	 * Set in the constructor from the screen-layout size bits. init() applies customKeypadWidth
	 * only when this is true.
	 */
	private boolean isXlargeScreen = false;
	/** Activity */
	Activity hostActivity = null;
	/** Package Name */
	private String	packageName = "";
	/** 보안입력 EditText1 (주민번호 앞자리) */
	protected EditText _editText	= null;
	/** 보안입력 EditText2 (주민번호 뒷자리) */
	protected EditText _editText2	= null;
	/** 키보드 확인 버튼 */
	protected ImageButton _ok_btn		= null;
	/** 키보드 취소 버튼 */
	protected ImageButton _cancel_btn	= null;
	/** 사용자용 텍스트 */
	protected TextView _tv_desc = null;
	/** 사용자용 텍스트 색상 */
	protected String descColor = null;
	/** 사용자용 텍스트 크기 */
	protected int descSize = 0;
	/** 추가 사용자용 텍스트 */
	protected TextView _tv_desc_second = null;
	/** 추가 사용자용 텍스트*/
	protected String descSecond = null;
	/** 추가 사용자용 텍스트 색상 */
	protected String descSecondColor = null;
	/** 추가 사용자용 텍스트 크기 */
	protected int descSecondSize = 0;
	/** 추가 상태점 텍스트 */
	protected TextView _tv_descSecond = null;
	/** 제목 */
	protected String title = null;

	/** 키패드의 최상위 루트(root) 레이아웃 */
	private RelativeLayout rootLayout = null;
	/** 입력 필드에 대한 레이아웃 */
	private LinearLayout editLayout = null;
	/** 상단영역에 대한 레이아웃 */
	private LinearLayout topLayout = null;
	/** 하단영역에 대한 레이아웃 */
	private LinearLayout bottomLayout = null;
	/** buttonLayout은 확인, 취소 버튼에 대한 레이아웃 */
	private LinearLayout buttonLayout = null;
	/** logoLayout은 로고 영역에 대한 레이아웃 */
	private LinearLayout logoLayout = null;
	/** inputLayout은 입력에 대한 레이아웃 */
	private LinearLayout inputLayout = null;

	/** 주민번호에 대한 키패드인지 여부 */
	protected boolean isIDCardNum = false;
	/** 주민번호 뒷자라에 대한 이미지 뷰 */
	private ImageView idCardImage = null;

	/** 커스터마이징 여부 */
	protected boolean isCustomDisplay = false;
	/** 백그라운드 색상 */
	protected String bgColor = null;
	/** 회사 로고 및 경계선에 대한 정보 */
	protected String customLogoInfo = null;
	/** 로고 레이아웃에 대한 변경 유무 */
	protected boolean isCustomLogoLayout = false;
	/** 확인, 취소 버튼간의 순서 변경 유무 */
	protected boolean isOkCancelChange = false;
	/** 동적으로 변경하기 위한 로고 레이아웃에 대한 유무*/
	protected boolean isDynamicCustomLogoLayout = false;
	/** 동적으로 변경하기 위한 회사 로고 이미지 */
	protected Bitmap nfLogo = null;
	/** 입력한 값 표시를 위한 EditText 배열 */
	protected EditText[] customEditText = null;
	/** 문자 입력 글자 크기 */
	protected int editViewSize = 0;
	/** 문자 입력창 높이 */
	protected int editViewHeight = 0;
	/** 문자가 보여지는 위치*/
	protected int gravity = Gravity.LEFT;
	/** 문자 입력창 레이아웃 id */
	protected String customEditViewLayoutName = "";
	/** 문자 입력창 개수 */
	protected int customEditViewLayoutCount = 0;
	/** 시리얼 번호 입력창 레이아웃 id */
	protected String serialNumberEditViewLayoutName = "";
	/** 시리얼 번호 입력창 개수 */
	protected int serialNumberEditViewLayoutCount = 0;
	/** 시리얼 번호 입력창 위치 */
	protected int[] serialNumberEditViewLayoutInput = null;
	/** 입력창 포커스 활성화 여부 */
	protected boolean focusable = false;

	/**
	 * Tag of the top layout, read in init(). fixNull keeps it a non-null string, so the equals
	 * checks in the small-screen methods can call it directly.
	 */
	private String layoutTag = "";

	/** 커스터마이징 핸들러 */
	Handler handler = new Handler();

	/** 확인 버튼에 대한 레이아웃 width, height 값 */
	protected String okButtonParam = null;
	/** 취소 버튼에 대한 레이아웃 width, height 값 */
	protected String cancelButtonParam = null;

	/** 인풋창 레이아웃 width, height, bottomMargin 값 */
	protected String editTextParam = null;

	/** 단말 해상도 정보 */
	protected int densityDpi = 0;
	/** 키패드의 너비값 */
	protected int customKeypadWidth = 0;
	/** 키패드에서 측면에 위치할 때 좌측 마진값 */
	protected int customKeypadLeftMargin = 0;
	/** 키패드에서 측면에 위치할 때 우측 마진값 */
	protected int customKeypadRightMargin = 0;
	/** 키패드의 위치 */
	protected int customKeypadGravity = Gravity.CENTER_HORIZONTAL;
	/** 키패드가 왼쪽에 위치할지 여부 */
	protected boolean leftField = false;
	/** 키패드가 오른쪽에 위치할지 여부 */
	protected boolean rightField = false;

	/**
	 * 레이아웃의 뷰들을 찾아 설정된 커스터마이징 정보를 적용한다.
	 */
	public void init() {
		// Every view lookup below goes through getIdentifier with a decoded resource name, a
		// decoded resource type and packageName. A lookup that finds nothing gives a null view,
		// and most of the code uses that view without a check.
		NFilterLOG.i(decodeString(codeSeed|0xa, 18, 54791), decodeString(86, 3, codeSeed|0xd568));

		// Guards against setting up twice: once bottomLayout is found, later calls do nothing.
		// Because of this, custom fields changed after the first call are not applied again by
		// init().
		if(bottomLayout != null) return;

		rootLayout = (RelativeLayout) hostActivity.findViewById(hostActivity.getResources().getIdentifier(decodeString(encryptedStrings[3], 12, codeSeed|0xd563), decodeString(85, 1, codeSeed|0xd568), packageName));
		// A background colour also sets the top margin of a helper top layout to zero.
		// Color.parseColor throws IllegalArgumentException if the string is not a colour it can
		// parse.
		if(bgColor != null && !bgColor.equals("")) {
			LinearLayout topFakeLayout = (LinearLayout) hostActivity.findViewById(hostActivity.getResources().getIdentifier(decodeString(385, 13, codeSeed|0xd563), decodeString(85, 1, codeSeed|0xd568), packageName));
			LinearLayout.LayoutParams topFakeLayoutParam = (LinearLayout.LayoutParams) topFakeLayout.getLayoutParams();
			topFakeLayoutParam.topMargin = 0;
			topFakeLayout.setLayoutParams(topFakeLayoutParam);
			rootLayout.setBackgroundColor(Color.parseColor(bgColor));
		}
		// A custom keypad width is applied only on xlarge screens. The root gets FrameLayout
		// params with full height, the configured gravity and the configured side margins, which
		// lets the keypad sit at one side.
		if(customKeypadWidth > 0 && isXlargeScreen) {
			// 특정 해상도 이상일 경우만 진행한다.
			FrameLayout.LayoutParams rootLayoutParams = new FrameLayout.LayoutParams(customKeypadWidth, ViewGroup.LayoutParams.MATCH_PARENT);
			rootLayoutParams.gravity = customKeypadGravity;
			rootLayoutParams.leftMargin = customKeypadLeftMargin;
			rootLayoutParams.rightMargin = customKeypadRightMargin;
			rootLayout.setLayoutParams(rootLayoutParams);
		}

		topLayout	 = (LinearLayout) hostActivity.findViewById(hostActivity.getResources().getIdentifier(decodeString(752, 14, codeSeed|0xd563), decodeString(85, 1, codeSeed|0xd568), packageName));
		// The tag is read from the layout XML. It later decides whether smallOrientationPortait
		// and smallOrientationLandscape change margins.
		layoutTag = StringMisc.fixNull((String)topLayout.getTag());
		NFilterLOG.i(decodeString(codeSeed|0x311, 23, 54791), decodeString(688, 16, 54761) + layoutTag);
		editLayout	 = (LinearLayout) hostActivity.findViewById(hostActivity.getResources().getIdentifier(decodeString(codeSeed>>>2, 23, codeSeed|0xd563), decodeString(85, 1, codeSeed|0xd568), packageName));
		bottomLayout = (LinearLayout) hostActivity.findViewById(hostActivity.getResources().getIdentifier(decodeString(845, 16, codeSeed|0xd563), decodeString(85, 1, codeSeed|0xd568), packageName));

		/**
		 * 버튼 영역
		 */
		buttonLayout = (LinearLayout) hostActivity.findViewById(hostActivity.getResources().getIdentifier(decodeString(433, 21, codeSeed|0xd563), decodeString(85, 1, codeSeed|0xd568), packageName));

		/**
		 * 입력 영역
		 */
		inputLayout = (LinearLayout) hostActivity.findViewById(hostActivity.getResources().getIdentifier(decodeString(824, 21, codeSeed|0xd563), decodeString(85, 1, codeSeed|0xd568), packageName));
		// _tv_desc is used without a null check, here and in several orientation methods, so the
		// layout must contain this view.
		_tv_desc = (TextView) hostActivity.findViewById(hostActivity.getResources().getIdentifier(decodeString(0, 10, codeSeed|0xd563), decodeString(85, 1, codeSeed|0xd568), packageName));

		if(descColor != null && !descColor.equals("")) {
			_tv_desc.setTextColor(Color.parseColor(descColor));
		}
		// Zero means "leave the XML size". Any other value is taken as raw pixels, not sp, so the
		// text does not follow the user's font scale.
		if(descSize != 0) {
			int descSizeOffset = codeSeed|0x119;
			NFilterLOG.i(decodeString(243, 25, 54791), decodeString(descSizeOffset, descSizeOffset & 0x2e, 54769) + descSize);
			// 단위는 PX
			_tv_desc.setTextSize(TypedValue.COMPLEX_UNIT_PX, descSize);
		}
		// The second description view is looked up only when text is given, so _tv_desc_second
		// stays null otherwise. This is why every orientation method checks it for null.
		if(descSecond != null && !descSecond.equals("")) {
			_tv_desc_second = (TextView) hostActivity.findViewById(hostActivity.getResources().getIdentifier(decodeString(codeSeed|0x50, 17, codeSeed|0xd563), decodeString(85, 1, codeSeed|0xd568), packageName));
			_tv_desc_second.setText(descSecond);
			_tv_desc_second.setGravity(Gravity.CENTER);
			_tv_desc_second.setVisibility(View.VISIBLE);

			if(descSecondColor != null && !descSecondColor.equals("")) {
				_tv_desc_second.setTextColor(Color.parseColor(descSecondColor));
			}
			if(descSecondSize != 0) {
				// 단위는 PX
				_tv_desc_second.setTextSize(TypedValue.COMPLEX_UNIT_PX, descSecondSize);
			}
		}

		// The single default input field is always looked up. The custom and serial branches below
		// then hide it and use their own fields instead.
		_editText = (EditText) hostActivity.findViewById(hostActivity.getResources().getIdentifier(decodeString(268, 14, codeSeed|0xd563), decodeString(85, 1, codeSeed|0xd568), packageName));
		NFilterLOG.i(decodeString(codeSeed|0xa, 18, 54791), decodeString(548, 28, 54770) + customEditViewLayoutName);
		NFilterLOG.i(decodeString(codeSeed|0xa, 18, 54791), decodeString(codeSeed|0x328, 29, 54770) + customEditViewLayoutCount);
		LinearLayout customEditViewLayoutLayout = null;
		// The container for custom input fields may be missing from the layout. In that case it
		// stays null, and the code falls through to the default single-field branch.
		try {
			customEditViewLayoutLayout = (LinearLayout) hostActivity.findViewById(hostActivity.getResources().getIdentifier(decodeString(160, 21, codeSeed|0xd563), decodeString(85, 1, codeSeed|0xd568), packageName));
		} catch(Exception e) {}
		// Custom layout branch: shows the container and the named layout, then collects
		// customEditViewLayoutCount fields. A count of 0 gives an empty array.
		if(customEditViewLayoutLayout != null && customEditViewLayoutName != null && !customEditViewLayoutName.equals("")) {
			NFilterLOG.i(decodeString(codeSeed|0xa, 18, 54791), decodeString(296, codeSeed>>>2, 54770));
			_editText.setVisibility(View.GONE);
			customEditViewLayoutLayout.setVisibility(View.VISIBLE);
			((LinearLayout) hostActivity.findViewById(hostActivity.getResources().getIdentifier(customEditViewLayoutName, decodeString(85, 1, codeSeed|0xd568), packageName))).setVisibility(View.VISIBLE);
			customEditText = new EditText[customEditViewLayoutCount];
			for(int i = 0; i < customEditViewLayoutCount; i++) {
				// Child ids are built as the layout name, a one-character separator and the index
				// from zero. For example, a count of 3 looks up the suffixes 0, 1 and 2.
				customEditText[i] = (EditText) hostActivity.findViewById(hostActivity.getResources().getIdentifier(customEditViewLayoutName + decodeString(335, 0, 54774) + i, decodeString(85, 1, codeSeed|0xd568), packageName));
			}
		} else if(customEditViewLayoutLayout != null && serialNumberEditViewLayoutName != null && !serialNumberEditViewLayoutName.equals("")) {
			NFilterLOG.i(decodeString(codeSeed|0xa, 18, 54791), decodeString(861, 34, 54754) + serialNumberEditViewLayoutName);
			_editText.setVisibility(View.GONE);
			customEditViewLayoutLayout.setVisibility(View.VISIBLE);
			((LinearLayout) hostActivity.findViewById(hostActivity.getResources().getIdentifier(serialNumberEditViewLayoutName, decodeString(85, 1, codeSeed|0xd568), packageName))).setVisibility(View.VISIBLE);
			// serialNumberEditViewLayoutInput must have at least serialNumberEditViewLayoutCount
			// entries, or the loop reads past its end.
			customEditText = new EditText[serialNumberEditViewLayoutCount];
			for(int i = 0; i < serialNumberEditViewLayoutCount; i++) {
				NFilterLOG.i(decodeString(codeSeed|0xa, 18, 54791), decodeString(861, 34, 54754) + serialNumberEditViewLayoutName + decodeString(335, 0, 54774) + (serialNumberEditViewLayoutInput[i]-1));
				// Positions are stored from 1, so one is subtracted. For example, inputs {2, 4}
				// select the children with suffixes 1 and 3. Each selected field gets the same
				// background image.
				customEditText[i] = (EditText) hostActivity.findViewById(hostActivity.getResources().getIdentifier(serialNumberEditViewLayoutName + decodeString(335, 0, 54774) + (serialNumberEditViewLayoutInput[i]-1), decodeString(85, 1, codeSeed|0xd568), packageName));
				customEditText[i].setBackgroundResource(hostActivity.getResources().getIdentifier(decodeString(656, 14, codeSeed|0xd563), decodeString(encryptedStrings[0]+1, 7, 54769), packageName));
			}
		} else {
			// Default branch: hides the custom container if it exists and shows the single field.
			// Then it chooses between the two focus modes.
			NFilterLOG.i(decodeString(codeSeed|0xa, 18, 54791), decodeString(codeSeed|0x142, 35, 54770));
			if(customEditViewLayoutLayout != null)
				customEditViewLayoutLayout.setVisibility(View.GONE);
			_editText.setVisibility(View.VISIBLE);
			// Without focus, the field cannot take focus and its input type is TYPE_NULL. The
			// system keyboard then has no editor to attach to, so input must come from the keypad.
			if(!focusable) {
				NFilterLOG.i(decodeString(codeSeed|0xa, 18, 54791), decodeString(969, 16, codeSeed|0xd56b) +focusable);
				_editText.setFocusable(false);
				_editText.setInputType(InputType.TYPE_NULL);
			} else {
				// With focus allowed, the field can hold focus and a cursor but is not clickable.
				// The posted task and the listeners below keep the system keyboard and selection
				// menu away.
				NFilterLOG.i(decodeString(codeSeed|0xa, 18, 54791), decodeString(527, 15, 54767) +focusable);
				_editText.setFocusable(true);
				_editText.setClickable(false);
				// Posted at the front of the handler's queue, so it runs before other pending
				// messages on this thread. The window token it needs is read when the task runs.
				handler.postAtFrontOfQueue(new Runnable() {
					private final byte[] serviceNameData = {118, 64, -95, -98, 8, 5, 8, 2, -18, 17, -5, 18, -9, 10, -8};

					@Override
					public void run() {
						// 시스템 서비스 이름을 복원한 뒤 소프트 키보드를 숨긴다.
						byte[] nameBytes = new byte[12];
						// Rebuilds a 12-byte service name. The first byte is 105, and each next
						// byte adds a table entry from the fifth one on, minus 3. getSystemService
						// receives that name, and the result is cast to InputMethodManager.
						int index = 4;
						int value = 105;
						int count = 0;
						while(true) {
							nameBytes[count] = (byte) value;
							if(++count == 12) {
								InputMethodManager imm = (InputMethodManager)hostActivity.getSystemService(new String(nameBytes, 0).intern());
								// HIDE_NOT_ALWAYS hides the soft keyboard only if the user did not
								// open it explicitly.
								imm.hideSoftInputFromWindow(_editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
								return;
							}
							byte delta = serviceNameData[index];
							index++;
							value = value + delta - 3;
						}
					}
				});
				// On every touch, before the normal touch handling, the clipboard is checked.
				_editText.setOnTouchListener(new OnTouchListener() {
					@SuppressWarnings("deprecation")
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						ClipboardManager mClipboard = (ClipboardManager) hostActivity.getSystemService(Context.CLIPBOARD_SERVICE);
						// If there is a primary clip, the text of its first item replaces the
						// field's content, and the clipboard is then set to an empty string. A
						// clip without text only clears the clipboard.
						if(mClipboard != null && mClipboard.hasPrimaryClip()) {
							android.content.ClipData.Item _clip =  mClipboard.getPrimaryClip().getItemAt(0);
							CharSequence _pasteData = _clip.getText();
							if(_pasteData != null) {
								_editText.setText(_pasteData);
							}
							mClipboard.setText("");
						}
						// Returning false lets the field go on handling the touch itself, so
						// cursor placement and focus still work.
						return false;
					}
				});
				// Loads a class by a decoded name and looks for a public method whose name matches
				// a decoded string. The selection callback below is installed only if that method
				// is found. If the class is missing, the ClassNotFoundException is swallowed and
				// nothing is installed.
				try {
					Class<?> view =  Class.forName(decodeString(505, 22, codeSeed|0xd570));
					Method[]method = view.getMethods();
					Method actionMethod = null;
					for(Method m : method) {
						// The loop runs over all public methods. If several have the same name,
						// the last match is kept, and any match is enough.
						if(m.getName().equals(decodeString(codeSeed|0x249, 35, 54754))) {
			                NFilterLOG.i(decodeString(codeSeed|0x27b, 33, 54791), decodeString(607, 6, 54770));
			                actionMethod = m;
			            }
					}
					if(actionMethod != null) {
			            NFilterLOG.i(decodeString(codeSeed|0x311, 23, 54791), decodeString(335, 44, 54754));
						// ActionMode 차단
						_editText.setCustomSelectionActionModeCallback(new ActionMode.Callback(){

							@Override
							public boolean onActionItemClicked(ActionMode mode,
									MenuItem item) {
								return false;
							}

							@Override
							public boolean onCreateActionMode(ActionMode mode,
									Menu menu) {
								// Returning false from onCreateActionMode cancels the
								// text-selection action mode, so no cut, copy or paste bar appears
								// for this field. The other callbacks are never reached in a
								// useful way.
								return false;
							}

							@Override
							public void onDestroyActionMode(ActionMode mode) {

							}

							@Override
							public boolean onPrepareActionMode(ActionMode mode,
									Menu menu) {
								return false;
							}

						});
					} else {
						// If the method is not found, only a warning is logged, and the field
						// keeps the default selection behaviour.
						Log.w(decodeString(codeSeed|0x311, 23, 54791), decodeString(335, 44, 54754));
					}
				} catch(ClassNotFoundException e) {}
			}

			// Gravity is applied only if it differs from the LEFT default, so the XML gravity
			// stays unless a value is set.
			if (gravity != Gravity.LEFT) {
				_editText.setGravity(gravity);
			}

			// This size uses setTextSize without a unit, which means scaled sp. The description
			// texts above use pixels instead.
			if (editViewSize != 0) {
				_editText.setTextSize(editViewSize);
			}
		}

		// The logo layout is always looked up, because setLogoLayoutHeight and several orientation
		// methods use it later.
		logoLayout = (LinearLayout) hostActivity.findViewById(hostActivity.getResources().getIdentifier(decodeString(codeSeed|0x31, 10, codeSeed|0xd563), decodeString(85, 1, codeSeed|0xd568), packageName));
		String[] customLogoInfoParam = null;
		// customLogoInfo holds fields split by a one-character separator: [0] logo image name, [1]
		// top and bottom margin, [2] bar colour, [3] OK image name, [4] Cancel image name. If it
		// has more than one field, the code below reads up to index 4.
		if(customLogoInfo != null && !customLogoInfo.equals("")) {
			NFilterLOG.i(decodeString(codeSeed|0xa, 18, 54791), decodeString(613, 16, 54770) + customLogoInfo);
			customLogoInfoParam = customLogoInfo.split(decodeString(115, 0, 54825));
			NFilterLOG.i(decodeString(codeSeed|0xa, 18, 54791), decodeString(985, 14, 54761) + customLogoInfoParam[0]);
			// 회사 로고 시작
			ImageView logoImageView = (ImageView)hostActivity.findViewById(hostActivity.getResources().getIdentifier(decodeString(806, 16, codeSeed|0xd563), decodeString(85, 1, codeSeed|0xd568), packageName));
			logoImageView.setVisibility(View.VISIBLE);
			// Removes the logo layout's background so that only the chosen logo image shows.
			logoLayout.setBackgroundDrawable(null);
			// The image name is resolved in this package with the same resource type used for the
			// button images below. An unknown name gives id 0.
			logoImageView.setImageResource(hostActivity.getResources().getIdentifier(customLogoInfoParam[0], decodeString(encryptedStrings[0]+1, 7, 54769), packageName));

			/* 경계선 시작 */
			if(customLogoInfoParam.length > 1) {
				NFilterLOG.i(decodeString(codeSeed|0xa, 18, 54791), decodeString(codeSeed|0x61, 14, 54761) + customLogoInfoParam[1]);
				NFilterLOG.i(decodeString(codeSeed|0xa, 18, 54791), decodeString(282, 14, 54761) + customLogoInfoParam[2]);

				LinearLayout.LayoutParams group_layout_params = (LinearLayout.LayoutParams)logoLayout.getLayoutParams();
				try {
					// The same number is used for both top and bottom margins. A value that is not
					// a number is logged, and the old margins stay.
					group_layout_params.topMargin = group_layout_params.bottomMargin = Integer.parseInt(customLogoInfoParam[1]);
				} catch(NumberFormatException e) {
					Log.e(decodeString(800, 6, 54759), decodeString(576, 31, 54761));
				}
				logoLayout.setLayoutParams(group_layout_params);

				// An empty colour field leaves the bar hidden. Otherwise the bar is shown in that
				// colour.
				if (!customLogoInfoParam[2].equals("")) {
					LinearLayout bar1 = (LinearLayout)hostActivity.findViewById(hostActivity.getResources().getIdentifier(decodeString(895, 22, codeSeed|0xd563), decodeString(85, 1, codeSeed|0xd568), packageName));
					bar1.setVisibility(View.VISIBLE);
					bar1.setBackgroundColor(Color.parseColor(customLogoInfoParam[2]));
				}
			}
		} else if(isCustomLogoLayout) {
			// Custom logo layout: used only when no logo info string is given. It shows the other
			// logo container and hides the default logo layout.
			LinearLayout customLogoForwardingLayout = (LinearLayout)hostActivity.findViewById(hostActivity.getResources().getIdentifier(decodeString(68, 17, codeSeed|0xd563), decodeString(85, 1, codeSeed|0xd568), packageName));
			// A runtime bitmap replaces the image only when dynamic mode is on and a bitmap was
			// given. Otherwise the XML image stays.
			if(isDynamicCustomLogoLayout && nfLogo != null) {
				ImageView customLogoForwardingImageView = (ImageView)hostActivity.findViewById(hostActivity.getResources().getIdentifier(decodeString(704, 13, codeSeed|0xd563), decodeString(85, 1, codeSeed|0xd568), packageName));
				customLogoForwardingImageView.setImageBitmap(nfLogo);
			}
			customLogoForwardingLayout.setVisibility(View.VISIBLE);
			logoLayout.setVisibility(android.view.View.GONE);
		}
		// A non-empty title shows the title text and centres the logo layout's content.
		if (title != null && !title.equals("")) {
			TextView logoTxtView = (TextView)hostActivity.findViewById(hostActivity.getResources().getIdentifier(decodeString(489, 16, codeSeed|0xd563), decodeString(85, 1, codeSeed|0xd568), packageName));
			logoTxtView.setVisibility(View.VISIBLE);
			logoTxtView.setText(title);
			logoLayout.setGravity(Gravity.CENTER);
		}

		_ok_btn = (ImageButton) hostActivity.findViewById(hostActivity.getResources().getIdentifier(decodeString(425, 8, codeSeed|0xd563), decodeString(85, 1, codeSeed|0xd568), packageName));
		// Sets a decoded accessibility description on the OK button.
		_ok_btn.setContentDescription(decodeString(codeSeed|0x27a, 1, 0));
		// Custom button images are read only when the logo info has more than one field. Index 3
		// names the image, and the same name with a two-character suffix names the background.
		if(customLogoInfoParam != null && customLogoInfoParam.length > 1) {
			if(!customLogoInfoParam[3].equals("")) {
				try {
					_ok_btn.setImageResource(hostActivity.getResources().getIdentifier(customLogoInfoParam[3], decodeString(encryptedStrings[0]+1, 7, 54769), packageName));
					// Any failure here, such as a missing resource, is swallowed, and the button
					// keeps its XML look.
					_ok_btn.setBackgroundResource(hostActivity.getResources().getIdentifier(customLogoInfoParam[3]+decodeString(822, 2, 54774), decodeString(encryptedStrings[0]+1, 7, 54769), packageName));
				} catch(Exception e) {

				}
			}
		}
		// Same handling as the OK button, but it uses field index 4 for the Cancel images.
		_cancel_btn = (ImageButton) hostActivity.findViewById(hostActivity.getResources().getIdentifier(decodeString(629, 12, codeSeed|0xd563), decodeString(85, 1, codeSeed|0xd568), packageName));
		_cancel_btn.setContentDescription(decodeString(codeSeed|0x21a, 1, 2157));
		if(customLogoInfoParam != null && customLogoInfoParam.length > 1) {
			if (!customLogoInfoParam[4].equals("")) {
				try {
					_cancel_btn.setImageResource(hostActivity.getResources().getIdentifier(customLogoInfoParam[4], decodeString(encryptedStrings[0]+1, 7, 54769), packageName));
					_cancel_btn.setBackgroundResource(hostActivity.getResources().getIdentifier(customLogoInfoParam[4]+decodeString(822, 2, 54774), decodeString(encryptedStrings[0]+1, 7, 54769), packageName));
				} catch(Exception e) {

				}
			}
		}
		// ID-number mode adds a second field and a separator image. Both are used without null
		// checks by the orientation methods whenever isIDCardNum is set.
		if(isIDCardNum) {
			int idCardFieldOffset = codeSeed|0x21b;
			// Offset and length both come from the same computed value, one directly and one
			// masked.
			_editText2 = (EditText) hostActivity.findViewById(hostActivity.getResources().getIdentifier(decodeString(idCardFieldOffset, idCardFieldOffset & 0x71, codeSeed|0xd563), decodeString(85, 1, codeSeed|0xd568), packageName));

			if (gravity != Gravity.LEFT) {
				_editText2.setGravity(gravity);
			}

			if (editViewSize != 0) {
				_editText2.setTextSize(editViewSize);
			}
			_editText2.setVisibility(View.VISIBLE);
			// The second field gets the same two focus modes as the first, decided by the same
			// focusable flag.
			if(!focusable) {
				_editText2.setFocusable(false);
				_editText2.setInputType(InputType.TYPE_NULL);
			} else {
				_editText2.setFocusable(true);
				_editText2.setClickable(false);
				// Same keyboard-hiding task as for the first field, run for the second field's
				// window token.
				handler.postAtFrontOfQueue(new Runnable() {
					private final byte[] serviceNameData = {98, 120, -8, 121, 8, 5, 8, 2, -18, 17, -5, 18, -9, 10, -8};

					@Override
					public void run() {
						// 시스템 서비스 이름을 복원한 뒤 소프트 키보드를 숨긴다.
						byte[] nameBytes = new byte[12];
						// A different loop shape, with the same count: it starts at index 3 and
						// increments before reading, so the first added entry is again the fifth.
						// The loop ends after the 12th byte.
						int value = 105;
						int index = 3;
						int count = 0;
						while(true) {
							nameBytes[count] = (byte) value;
							if(count == 11) {
								InputMethodManager imm = (InputMethodManager)hostActivity.getSystemService(new String(nameBytes, 0).intern());
								imm.hideSoftInputFromWindow(_editText2.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
								return;
							}
							index++;
							count++;
							value = value + serviceNameData[index] - 3;
						}
					}
				});
				// Same clipboard handling as the first field: a clip's text replaces this field's
				// content, and the clipboard is then emptied.
				_editText2.setOnTouchListener(new OnTouchListener() {
					@SuppressWarnings("deprecation")
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						ClipboardManager mClipboard = (ClipboardManager) hostActivity.getSystemService(Context.CLIPBOARD_SERVICE);
						if(mClipboard != null && mClipboard.hasPrimaryClip()) {
							android.content.ClipData.Item _clip =  mClipboard.getPrimaryClip().getItemAt(0);
							CharSequence _pasteData = _clip.getText();
							if(_pasteData != null) {
								_editText2.setText(_pasteData);
							}
							mClipboard.setText("");
						}
						return false;
					}
				});
				// Same reflective check as for the first field. When the method is found, the
				// selection action mode is blocked for the second field too.
				try {
					Class<?> view =  Class.forName(decodeString(505, 22, codeSeed|0xd570));
					Method[] method = view.getMethods();
					Method actionMethod = null;
					for(Method m : method) {
						if(m.getName().equals(decodeString(codeSeed|0x249, 35, 54754))) {
			                NFilterLOG.i(decodeString(codeSeed|0x27b, 33, 54791), decodeString(607, 6, 54770));
			                actionMethod = m;
			            }
					}
					if(actionMethod != null) {
			            NFilterLOG.i(decodeString(codeSeed|0x311, 23, 54791), decodeString(335, 44, 54754));
						// ActionMode 차단
						_editText2.setCustomSelectionActionModeCallback(new ActionMode.Callback(){

							@Override
							public boolean onActionItemClicked(ActionMode mode,
									MenuItem item) {
								return false;
							}

							@Override
							public boolean onCreateActionMode(ActionMode mode,
									Menu menu) {
								return false;
							}

							@Override
							public void onDestroyActionMode(ActionMode mode) {

							}

							@Override
							public boolean onPrepareActionMode(ActionMode mode,
									Menu menu) {
								return false;
							}

						});
					} else {
						Log.w(decodeString(codeSeed|0x311, 23, 54791), decodeString(335, 44, 54754));
					}
				} catch(ClassNotFoundException e) {}
			}

			// The separator image is shown only in ID-number mode. Its top margin is set later by
			// each orientation method.
			idCardImage = (ImageView) hostActivity.findViewById(hostActivity.getResources().getIdentifier(decodeString(codeSeed-2, 12, codeSeed|0xd563), decodeString(85, 1, codeSeed|0xd568), packageName));
			idCardImage.setVisibility(View.VISIBLE);
		} else {
			// When not in ID-number mode, these views are hidden only if a previous pass found
			// them. Otherwise they stay unset.
			if(_editText2 != null) {
				_editText2.setVisibility(View.GONE);
			}
			if(idCardImage != null) {
				idCardImage.setVisibility(View.GONE);
			}
		}
	}

	/** 확인,취소 버튼의 레이아웃에 대한 간격 정보 설정 */
	private void setButtonLayoutMargin() {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) buttonLayout.getLayoutParams();
		// Gives the button row a fixed top margin of 15 pixels. The side margins stay as they
		// were.
		lp.topMargin = 15;
		lp.leftMargin = lp.leftMargin;
		lp.rightMargin = lp.rightMargin;
		buttonLayout.setLayoutParams(lp);
	}

	/** 입력 레이아웃의 여백 설정
	 * @param topMargin 상위여백 정보
	 */
	private void setInputLayoutTopMargin(int topMargin) {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) inputLayout.getLayoutParams();
		// -1 means "keep the current margin". Any other value, including 0, replaces it.
		lp.topMargin = (topMargin==-1)?lp.topMargin:topMargin;
		inputLayout.setLayoutParams(lp);
	}

	/**
	 * 확인 버튼의 레이아웃 레이아웃 설정
	 * @param leftMargin 좌측 여백 정보
	 * @param rightMargin  우측 여백 정보
	 */
	private void setOkButtonLayout(int leftMargin, int rightMargin) {
		// Margins are always replaced. Size changes only when okButtonParam is set.
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) _ok_btn.getLayoutParams();
		lp.leftMargin = leftMargin;
		lp.rightMargin = rightMargin;
		if(okButtonParam != null){
            NFilterLOG.i(decodeString(codeSeed|0xa, 18, 54791), decodeString(codeSeed|0x10a, 15, codeSeed|0xd562) + okButtonParam);
			// okButtonParam has the form width, separator, height, in dp. An empty part leaves
			// that dimension alone. For example, with an empty first part only the height is
			// converted through NFilterUtils.convertDpToPixel and applied.
			String[] okButtonParamValues = okButtonParam.split(decodeString(115, 0, 54831));
			// The value needs at least two parts after splitting. For a value with nothing after
			// its last separator, String.split drops the trailing empty part, so index 1 would not
			// exist.
			if(okButtonParamValues[0] != null && !okButtonParamValues[0].equals("")) {
				lp.width = (int)NFilterUtils.convertDpToPixel(Integer.parseInt(okButtonParamValues[0]), hostActivity.getApplicationContext());
			}
			if(okButtonParamValues[1] != null && !okButtonParamValues[1].equals("")) {
				lp.height = (int)NFilterUtils.convertDpToPixel(Integer.parseInt(okButtonParamValues[1]), hostActivity.getApplicationContext());
			}
		}
		_ok_btn.setLayoutParams(lp);
	}

	/**
	 * 입력 창 레이아웃 설정
	 * @param editText 레이아웃 설정할 대상 EditText
	 * @param height 높이 정보
	 * @param topMargin 상위 여백 정보
	 * @param leftMargin 좌측 여백 정보
	 * @param rightMargin 우측 여백 정보
	 */
	private void setEditTextLayout(EditText editText, int height, int topMargin, int leftMargin, int rightMargin) {
		// For topMargin, leftMargin and rightMargin, -1 keeps the current margin. Other values are
		// pixels.
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) editText.getLayoutParams();
		lp.topMargin = (topMargin==-1)?lp.topMargin:topMargin;
		lp.leftMargin = (leftMargin==-1)?lp.leftMargin:leftMargin;
		lp.rightMargin = (rightMargin==-1)?lp.rightMargin:rightMargin;
		// When editTextParam is set, it takes priority: it holds width, height and bottom margin
		// in dp, split by the same separator. The height argument and editViewHeight are then
		// ignored.
		if(editTextParam != null) {
            NFilterLOG.i(decodeString(codeSeed|0xa, 18, 54791), decodeString(641, 15, 54768) + editTextParam);
			String[] editTextParamValues = editTextParam.split(decodeString(115, 0, 54831));
			if(editTextParamValues[0] != null) {
				lp.width = (int)NFilterUtils.convertDpToPixel(Integer.parseInt(editTextParamValues[0]), hostActivity.getApplicationContext());
			}
			if(editTextParamValues[1] != null) {
				lp.height = (int)NFilterUtils.convertDpToPixel(Integer.parseInt(editTextParamValues[1]), hostActivity.getApplicationContext());
			}
			if(editTextParamValues[2] != null) {
				lp.bottomMargin = (int)NFilterUtils.convertDpToPixel(Integer.parseInt(editTextParamValues[2]), hostActivity.getApplicationContext());
			}
		}	else{
				// 특정 높이 설정이 있을 경우 해당 높이로 설정하고, 없으면 전달된 높이(-1이면 기존 높이)로 설정한다.
				int editTextHeight = editViewHeight != 0 ? editViewHeight : ((height == -1) ? lp.height : height);
				lp.height = editTextHeight;
		}

		editText.setLayoutParams(lp);
	}

	/**
	 * 이름으로 찾은 레이아웃의 좌우 여백을 설정하고 보이게 한다.
	 * @param layoutName 레이아웃명
	 * @param leftMargin 좌측 여백 정보
	 * @param rightMargin 우측 여백 정보
	 */
	private void setNamedLayoutMargins(String layoutName, int leftMargin, int rightMargin) {
		// Looks up a layout by name at run time. A missing name gives a null view and only a log
		// entry.
		LinearLayout parentLayout = (LinearLayout) hostActivity.findViewById(hostActivity.getResources().getIdentifier(layoutName, decodeString(85, 1, codeSeed|0xd568), packageName));
		if(parentLayout != null) {
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) parentLayout.getLayoutParams();
			// The margins are changed on the view's existing LayoutParams object.
			lp.leftMargin = (leftMargin==-1)?lp.leftMargin:leftMargin;
			lp.rightMargin = (rightMargin==-1)?lp.rightMargin:rightMargin;
			parentLayout.setVisibility(View.VISIBLE);
		} else{
			int tagOffset = codeSeed|0x3b;
            // The log tag is built from one computed value, used as both the offset and the masked
            // length.
            NFilterLOG.i(decodeString(tagOffset, tagOffset & 0x55, 54791), layoutName +decodeString(329, 6, 54837));
		}
	}

	/** 로고 레이아웃의 높이 설정 */
	private void setLogoLayoutHeight() {
		// A custom logo layout hides the default logo, so its height is left alone.
		if(isCustomLogoLayout) return;

		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) logoLayout.getLayoutParams();
		// Fixed height of 65 pixels, not dp, so it looks smaller on denser screens.
		lp.height = 65;
		logoLayout.setLayoutParams(lp);
	}

	/**
	 * 버튼 크기 정보가 없으면 높이를 기준으로 설정한다.
	 * @param height
	 */
	private void initButtonParams(int height) {
		// Default size when none is given: the string starts with the separator, so the width part
		// is empty and only the height is set. For example, a height of 300 gives 200 pixels,
		// converted to dp through NFilterUtils.
		if(okButtonParam == null || okButtonParam.equals("")) okButtonParam = decodeString(115, 0, 54831) + (int)NFilterUtils.convertPixelsToDp((int)(height / 1.5), hostActivity.getApplicationContext());
		if(cancelButtonParam == null || cancelButtonParam.equals("")) cancelButtonParam = decodeString(115, 0, 54831) + (int)NFilterUtils.convertPixelsToDp((int)(height / 1.5), hostActivity.getApplicationContext());
	}
	/**
	 * 취소 버튼의 레이아웃 레이아웃 설정
	 * @param leftMargin 좌측 여백 정보
	 * @param rightMargin  우측 여백 정보
	 */
	private void setCancelButtonLayout(int leftMargin, int rightMargin) {
		// Same logic as setOkButtonLayout, using cancelButtonParam.
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) _cancel_btn.getLayoutParams();
		lp.leftMargin = leftMargin;
		lp.rightMargin = rightMargin;
		if(cancelButtonParam != null) {
            // Decoded log text, which starts at the second table entry plus 1.
            NFilterLOG.i(decodeString(codeSeed|0xa, 18, 54791), decodeString(encryptedStrings[1]+1, 19, 54802) + cancelButtonParam);
			String[] cancelButtonParamValues = cancelButtonParam.split(decodeString(115, 0, 54831));
			if(cancelButtonParamValues[0] != null && !cancelButtonParamValues[0].equals("")) {
				lp.width = (int)NFilterUtils.convertDpToPixel(Integer.parseInt(cancelButtonParamValues[0]), hostActivity.getApplicationContext());
			}
			if(cancelButtonParamValues[1] != null && !cancelButtonParamValues[1].equals("")) {
				lp.height = (int)NFilterUtils.convertDpToPixel(Integer.parseInt(cancelButtonParamValues[1]), hostActivity.getApplicationContext());
			}
		}
		_cancel_btn.setLayoutParams(lp);
	}

	/**
	 * Normal portrait layout: shows the bottom area and the second description, and stacks the
	 * buttons vertically. Unless the display is custom, it then sizes the fields and buttons from
	 * the given height.
	 */
	protected void normalOrientationPortait(int height) {
		bottomLayout.setVisibility(View.VISIBLE);
		if(_tv_desc_second != null)
			_tv_desc_second.setVisibility(View.VISIBLE);	// 추가 텍스트
		buttonLayout.setOrientation(LinearLayout.VERTICAL);

		// With a custom display, only visibility and orientation change, and all sizes stay as the
		// XML or other code set them.
		if(!isCustomDisplay) {
			// EditText의 높이 설정
			setInputLayoutTopMargin(height / 5);

			if(!isIDCardNum) {
				// For example, with height 300 the input layout gets a top margin of 60, and the
				// field becomes 200 pixels high with a 15 top margin and 40 side margins.
				// editTextParam or editViewHeight can replace this height.
				setEditTextLayout(_editText, (int)(height / 1.5), 15, 40, 40);
			} else {
				setEditTextLayout(_editText, (int)(height / 1.5), 15, 30, 5);
				setEditTextLayout(_editText2, (int)(height / 1.5), 15, 5, 30);

				LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) idCardImage.getLayoutParams();
				lp.topMargin = 10;
				idCardImage.setLayoutParams(lp);
			}
			// Swapping only changes which side gets the large gap of 80. The buttons themselves
			// are not moved in the view tree.
			if(isOkCancelChange) {
				// 확인,취소 버튼 위치 변경
				setOkButtonLayout(5, 80);
				setCancelButtonLayout(80, 5);
			} else {
				setOkButtonLayout(80, 5);
				setCancelButtonLayout(5, 80);
			}
			// This runs after both button layouts are set, so the default sizes it creates are
			// used by the next layout call. Sizes that are already set are kept.
			initButtonParams(height);
		}
	}

	/**
	 * Landscape layout that differs from normalOrientationLandscape only in the field side
	 * margins: 15 instead of 10 for a single field, and 15 instead of 0 on the left of the first
	 * ID field.
	 */
	protected void nomalOrientationLandscape() {
		// 하단 버튼 영역을 제거한다.
		bottomLayout.setVisibility(View.GONE);
		if(_tv_desc_second != null)
			_tv_desc_second.setVisibility(View.GONE);	// 추가 텍스트
		// In landscape the bottom area is hidden, and the buttons sit side by side, centred
		// vertically.
		buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonLayout.setGravity(Gravity.CENTER_VERTICAL);

		if(!isCustomDisplay) {
			setButtonLayoutMargin();
			setInputLayoutTopMargin(0);
			if(!isIDCardNum){
				// Passing -1 as height keeps the current height, unless editTextParam or
				// editViewHeight is set.
				setEditTextLayout(_editText, -1, 0, 15, 0);
			} else {
				setEditTextLayout(_editText, -1, 0, 15, 5);
				setEditTextLayout(_editText2, -1, 0, 5, 0);
				LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) idCardImage.getLayoutParams();
				lp.topMargin = 0;
				idCardImage.setLayoutParams(lp);
			}
			setOkButtonLayout(5, 5);
			setCancelButtonLayout(5, 5);
		}
	}

	/**
	 * Landscape layout: hides the bottom area and the second description, and lays out the buttons
	 * in a row. Fields lose their top margins and get small side margins.
	 */
	protected void normalOrientationLandscape() {
		// 하단 버튼 영역을 제거한다.
		bottomLayout.setVisibility(View.GONE);
		if(_tv_desc_second != null)
			_tv_desc_second.setVisibility(View.GONE);	// 추가 텍스트
		// 확/취 버튼을 가로로 배치하고 세로 가운데 정렬한다.
		buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonLayout.setGravity(Gravity.CENTER_VERTICAL);

		if(!isCustomDisplay) {
			setButtonLayoutMargin();
			setInputLayoutTopMargin(0);
			if(!isIDCardNum){
				// A single field gets a left margin of 10. In ID-number mode the two fields are 5
				// pixels apart, with no outer margins.
				setEditTextLayout(_editText, -1, 0, 10, 0);
			} else {
				setEditTextLayout(_editText, -1, 0, 0, 5);
				setEditTextLayout(_editText2, -1, 0, 5, 0);
				LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) idCardImage.getLayoutParams();
				lp.topMargin = 0;
				idCardImage.setLayoutParams(lp);
			}
			setOkButtonLayout(5, 5);
			setCancelButtonLayout(5, 5);
		}
	}

	/**
	 * Small-screen portrait: always hides the logo layout. Button margins are set first. Field
	 * sizing follows only when the top layout's tag matches one fixed value.
	 */
	protected void smallOrientationPortait(int height) {
		// Display Logo 영역을 제거한다.
		logoLayout.setVisibility(View.GONE);
		if(_tv_desc_second != null)
			_tv_desc_second.setGravity(Gravity.NO_GRAVITY);	// 추가 텍스트
		// Note the order: button layouts are applied before initButtonParams, so defaults created
		// from the height only reach the buttons on a later layout call.
		if(!isCustomDisplay) {
			if(isOkCancelChange) {
				// 확인,취소 버튼 위치 변경
				setOkButtonLayout(5, 40);
				setCancelButtonLayout(40, 5);
			} else {
				setOkButtonLayout(40, 5);
				setCancelButtonLayout(5, 40);
			}
			initButtonParams(height);
			// The tag comes from the layout XML, so only layouts marked with this tag get the
			// field changes below.
			if(layoutTag.equals(decodeString(379, 6, 54771))) {
				// 입력창의 여백을 조정한다.
				LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) _editText.getLayoutParams();
				lp.topMargin = 5;
				_editText.setLayoutParams(lp);

				lp = (LinearLayout.LayoutParams) inputLayout.getLayoutParams();
				lp.topMargin = 5;
				inputLayout.setLayoutParams(lp);

				// The top margin of 5 set just above is then replaced by height/5. For example,
				// height 250 gives a margin of 50 and a field 166 pixels high.
				setInputLayoutTopMargin(height / 5);
				if(!isIDCardNum) {
					setEditTextLayout(_editText, (int)(height / 1.5), 15, 40, 40);
				} else {
					setEditTextLayout(_editText, (int)(height / 1.5), 15, 30, 5);
					setEditTextLayout(_editText2, (int)(height / 1.5), 15, 5, 30);
					LinearLayout.LayoutParams lparam = (LinearLayout.LayoutParams) idCardImage.getLayoutParams();
					lparam.topMargin = 10;
					idCardImage.setLayoutParams(lparam);
				}
			}
		}
	}

	/**
	 * Small-screen landscape: sets the second description's gravity. Only for the tagged layout,
	 * it also moves the button row closer to the content.
	 */
	protected void smallOrientationLandscape() {
		if(_tv_desc_second != null)
			_tv_desc_second.setGravity(8);	// 추가 텍스트
		if(!isCustomDisplay) {
			if(layoutTag.equals(decodeString(379, 6, 54771))) {
				// 버튼 영역 여백을 변경한다.
				LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) buttonLayout.getLayoutParams();
				// A 2-pixel top margin for the button row, for the tagged layout only.
				lp2.topMargin = 2;
				buttonLayout.setLayoutParams(lp2);
			}
		}
	}

	/**
	 * Xlarge half-screen layout with an orientation name and a bottom position. The text fields
	 * and buttons are sized from the field's measured height. After layout, a posted task moves
	 * the edit area up to sit above the given bottom position.
	 */
	protected void xlargeHalfScreenOrientation(String screenOrientatin, final int marginTop, final int marginBottom) {
		if(_tv_desc_second != null)
			_tv_desc_second.setGravity(8);	// 추가 텍스트
		if(!isCustomDisplay) {
			// 입력창, 확취버튼 높이 변경처리
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			lp = (LinearLayout.LayoutParams) _editText.getLayoutParams();
			lp.topMargin = 10;
			// A bottom margin of 20 is used when the orientation name matches a fixed decoded
			// value, and 10 otherwise. The input layout below uses the same choice.
			lp.bottomMargin = (screenOrientatin.equals(decodeString(542, 6, codeSeed|0xd561)))?20:10;
			// Weights of 1 and 2 split any spare space between the field and the input layout.
			lp.weight = 1.0f;
			_editText.setLayoutParams(lp);

			lp = (LinearLayout.LayoutParams) inputLayout.getLayoutParams();
			lp.topMargin = 10;
			lp.bottomMargin = (screenOrientatin.equals(decodeString(542, 6, codeSeed|0xd561)))?20:10;
			lp.weight = 2.0f;
			inputLayout.setLayoutParams(lp);

			// Measuring with unspecified limits gives the field's natural height before it is laid
			// out, which the button defaults below are based on.
			_editText.measure(0,0);

			// The default button height is the measured field height at 160 dpi, and half of it
			// otherwise. For example, 80 at 320 dpi gives an empty width part and 40.
			if(okButtonParam == null || okButtonParam.equals("")) okButtonParam = decodeString(115, 0, 54831) + ((densityDpi == 160)?_editText.getMeasuredHeight():(int)(_editText.getMeasuredHeight() / 2));
			if(cancelButtonParam == null || cancelButtonParam.equals("")) cancelButtonParam = decodeString(115, 0, 54831) + ((densityDpi == 160)?_editText.getMeasuredHeight():(int)(_editText.getMeasuredHeight() / 2));

			setOkButtonLayout(10,10);
			setCancelButtonLayout(10, 10);

			// 레이아웃 사이즈를 다시 계산해서 설정한다.
			editLayout.post(new Runnable() {
				@Override
				public void run() {
					// This runs after the current layout pass, so getHeight returns the edit
					// area's real height instead of 0.
					editLayout.postInvalidate();
					rootLayout.postInvalidate();

					RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					// Example: marginBottom 1200, status bar 50 and edit area 150 give a top
					// margin of 1000. The edit area's bottom then lines up with marginBottom
					// measured below the status bar.
					params.topMargin  = marginBottom - NFilterUtils.getStatusBarHeight(hostActivity) - editLayout.getHeight();
					editLayout.setLayoutParams(params);
					editLayout.setVisibility(View.VISIBLE);
					topLayout.setVisibility(View.VISIBLE);
				}
			});
		}


		// bottomLayout 영역에 배경을 설정한다.
		bottomLayout.setBackgroundResource(hostActivity.getResources().getIdentifier(decodeString(10, 9, codeSeed|0xd563), decodeString(encryptedStrings[0]+1, 7, 54769), packageName));

		// A background colour set in init() is replaced by transparency here, so the screen behind
		// shows through around the half-screen keypad.
		if(bgColor != null)
			rootLayout.setBackgroundColor(Color.TRANSPARENT);

		// 로고 영역을 제거한다.
		logoLayout.setVisibility(View.GONE);
		// The logo is hidden, and the buttons sit in a row on a white background.
		buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonLayout.setBackgroundColor(Color.WHITE);
	}

	/**
	 * Xlarge half-screen layout without a position: the edit area is anchored above the top layout
	 * by a RelativeLayout rule, and the bottom area gets a background image. Unlike the other
	 * overload, it always makes the root transparent and uses a black button row.
	 */
	protected void xlargeHalfScreenOrientation() {
		/* 상단 및 키패드 여백 영역 처리 */
		RelativeLayout.LayoutParams editLayoutParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	    // The ABOVE rule needs the top layout to have a valid id in the same RelativeLayout.
	    editLayoutParam.addRule(RelativeLayout.ABOVE, topLayout.getId());
		editLayout.setLayoutParams(editLayoutParam);

		if(_tv_desc_second != null)
			_tv_desc_second.setGravity(8);	// 추가 텍스트
		// Only the description margins depend on the custom flag. The background, logo and button
		// changes below always apply.
		if(!isCustomDisplay) {
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) _tv_desc.getLayoutParams();
			lp.topMargin = 0;
			lp.bottomMargin = 0;
			_tv_desc.setLayoutParams(lp);
		}
		// bottomLayout 영역에 배경을 설정한다.
		bottomLayout.setBackgroundResource(hostActivity.getResources().getIdentifier(decodeString(10, 9, codeSeed|0xd563), decodeString(encryptedStrings[0]+1, 7, 54769), packageName));
		rootLayout.setBackgroundColor(Color.TRANSPARENT);

		// 로고 영역을 제거한다.
		logoLayout.setVisibility(View.GONE);
		buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonLayout.setBackgroundColor(Color.BLACK);
	}

	/**
	 * Xlarge full-screen portrait with fixed pixel sizes. The main layout moves to one side when
	 * leftField or rightField is set. Otherwise the fields are centred with wide margins. The
	 * description spacing and button gaps are then set.
	 */
	protected void xlargeFullScreenOrientationPortait() {
		if(_tv_desc_second != null)
			_tv_desc_second.setGravity(Gravity.NO_GRAVITY);	// 추가 텍스트
		if(!isCustomDisplay) {
			// 로고레이아웃 크기 변경
			setLogoLayoutHeight();
			// leftField is checked first, so it wins if both flags are set. Each side uses its own
			// named layout, and the field gets the opposite wide margin.
			if(leftField) {
				// 메인 레이아웃 여백 변경
				setNamedLayoutMargins(decodeString(19, 14, 0xd563|codeSeed), 260, 20);
				setEditTextLayout(_editText, -1, 0, 30, 290);
			} else if(rightField) {
				// 메인 레이아웃 여백 변경
				setNamedLayoutMargins(decodeString(115, 15, 0xd563|codeSeed), 20, 260);
				// 입력창 여백 변경
				setEditTextLayout(_editText, -1, 0, 290, 30);
			} else {
				// With no side placement, the fields are 50 pixels high. In ID-number mode the two
				// fields share the row with 100-pixel outer margins.
				if(isIDCardNum) {
					setEditTextLayout(_editText, 50, 0, 100, 10);
					setEditTextLayout(_editText2, 50, 0, 10, 100);
					LinearLayout.LayoutParams lparam = (LinearLayout.LayoutParams) idCardImage.getLayoutParams();
					lparam.topMargin = 0;
					idCardImage.setLayoutParams(lparam);
				} else {
					setEditTextLayout(_editText, 50, 0, 100, 100);
				}
			}
			// 사용자 지정 영역 간격 조절
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) _tv_desc.getLayoutParams();
			// The description gets 50 pixels above and below it. This is done whether or not a
			// side placement is used.
			lp.topMargin = 50;
			lp.bottomMargin = 50;
			_tv_desc.setLayoutParams(lp);

			// 확취버튼 로우 조절
			if(isOkCancelChange) {
				// The large gap of 100 goes on the outer side of each button, so the two buttons
				// sit close together in the middle.
				setOkButtonLayout(10, 100);
				setCancelButtonLayout(100, 10);
			} else {
				setOkButtonLayout(100, 10);
				setCancelButtonLayout(10, 100);
			}
		}
	}

	/**
	 * Xlarge full-screen portrait with field heights scaled from the given height. On screens not
	 * at 160 dpi it also enlarges the description and input spacing and derives default button
	 * sizes from the buttons' measured sizes.
	 */
	protected void xlargeFullScreenOrientationPortait(int height) {
		if(_tv_desc_second != null)
			_tv_desc_second.setGravity(Gravity.NO_GRAVITY);	// 추가 텍스트
		if(!isCustomDisplay) {
			// 로고레이아웃 크기 변경
			setLogoLayoutHeight();
			// Both side flags use the same named layout, with a left margin of 150 at 160 dpi and
			// 300 otherwise.
			if(leftField || rightField) {
				// 메인 레이아웃 여백 변경
				setNamedLayoutMargins(decodeString(160, 21, codeSeed|0xd563), (densityDpi == 160)?150:300, 20);
				setEditTextLayout(_editText, -1, 0, 30, 290);
			} else {
				if(isIDCardNum) {
					// Fields are 40 percent of the height. For example, a height of 200 gives
					// 80-pixel fields.
					setEditTextLayout(_editText, (int)(height * 0.4), 0, 100, 10);
					setEditTextLayout(_editText2, (int)(height * 0.4), 0, 10, 100);

					LinearLayout.LayoutParams lparam = (LinearLayout.LayoutParams) idCardImage.getLayoutParams();
					lparam.topMargin = 0;
					idCardImage.setLayoutParams(lparam);
				} else {
					setEditTextLayout(_editText, (int)(height * 0.4), 0, 100, 100);
				}
			}
			// 사용자 지정 영역 간격 조절
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) _tv_desc.getLayoutParams();
			lp.topMargin = 50;
			lp.bottomMargin = 50;
			_tv_desc.setLayoutParams(lp);
			// Here the description text size is multiplied by 1.5 and the input top margin is
			// doubled. Each call multiplies again, so repeated calls keep growing both.
			if(densityDpi != 160) {
				// 기본 크기가 줄어드는 기기 처리
				_tv_desc.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(_tv_desc.getTextSize() * 1.5));
				setInputLayoutTopMargin(((LinearLayout.LayoutParams) inputLayout.getLayoutParams()).topMargin * 2);
				_ok_btn.measure(0,0);
				_cancel_btn.measure(0,0);
				// The default is the measured width, then the separator, then half the measured
				// height. For example, 120 by 90 gives 120 and 45. setOkButtonLayout then reads
				// these as dp and passes them through NFilterUtils.convertDpToPixel.
				if(okButtonParam == null || okButtonParam.equals("")) okButtonParam = _ok_btn.getMeasuredWidth() + decodeString(115, 0, 54831) + (_ok_btn.getMeasuredHeight() / 2);
				if(cancelButtonParam == null || cancelButtonParam.equals("")) cancelButtonParam = _cancel_btn.getMeasuredWidth() + decodeString(115, 0, 54831) + (_cancel_btn.getMeasuredHeight() / 2);
			}
			// 확취버튼 로우 조절
			if(isOkCancelChange) {
				setOkButtonLayout(10, 100);
				setCancelButtonLayout(100, 10);
			} else {
				setOkButtonLayout(100, 10);
				setCancelButtonLayout(10, 100);
			}
		}
	}

	/**
	 * Xlarge full-screen landscape with fixed sizes. It uses the same structure as the fixed
	 * portrait overload, with wider side margins of 500, 82-pixel fields, 200-pixel centred
	 * margins, 25-pixel description spacing and 300-pixel outer button gaps.
	 */
	protected void xlargeFullScreenOrientationLandscape() {
		if(_tv_desc_second != null)
			_tv_desc_second.setGravity(8);	// 추가 텍스트
		if(!isCustomDisplay) {
			// 로고레이아웃 크기 변경
			setLogoLayoutHeight();
			// In landscape the side layouts get 500 on the far side and 1 on the near side. The
			// field mirrors this with 40 and 500.
			if(leftField) {
				// 메인 레이아웃 여백 변경
				setNamedLayoutMargins(decodeString(19, 14, 0xd563|codeSeed), 500, 1);
				setEditTextLayout(_editText, -1, 0, 40, 500);
			} else if(rightField) {
				// 메인 레이아웃 여백 변경
				setNamedLayoutMargins(decodeString(115, 15, 0xd563|codeSeed), 1, 500);
				setEditTextLayout(_editText, -1, 0, 500, 40);
			} else {
				if(isIDCardNum) {
					setEditTextLayout(_editText, 82, 0, 200, 10);
					setEditTextLayout(_editText2, 82, 0, 10, 200);

					LinearLayout.LayoutParams lparam = (LinearLayout.LayoutParams) idCardImage.getLayoutParams();
					lparam.topMargin = 0;
					idCardImage.setLayoutParams(lparam);
				} else {
					setEditTextLayout(_editText, 82, 0, 200, 200);
				}
			}
			// 사용자 지정 영역 간격 조절
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) _tv_desc.getLayoutParams();
			// Smaller description spacing than in portrait, 25 instead of 50, to fit the shorter
			// screen.
			lp.topMargin = 25;
			lp.bottomMargin = 25;
			_tv_desc.setLayoutParams(lp);
			// 확취버튼 로우 조절
			if(isOkCancelChange) {
				setOkButtonLayout(10, 300);
				setCancelButtonLayout(300, 10);
			} else {
				setOkButtonLayout(300, 10);
				setCancelButtonLayout(10, 300);
			}
		}
	}

	/**
	 * Xlarge full-screen landscape with field heights at 70 percent of the given height. Unlike
	 * the fixed overload, side placement here changes only the field margins and leaves the named
	 * layouts alone.
	 */
	protected void xlargeFullScreenOrientationLandscape(int height) {
		if(_tv_desc_second != null)
			_tv_desc_second.setGravity(8);	// 추가 텍스트
		if(!isCustomDisplay) {
			// 로고레이아웃 크기 변경
			setLogoLayoutHeight();
			if(leftField) {
				// For example, a height of 200 gives a 140-pixel field, unless editTextParam or
				// editViewHeight is set. The wide margin of 500 goes on the side away from the
				// keypad.
				setEditTextLayout(_editText, (int)(height * 0.7), 0, 40, 500);
			} else if(rightField) {
				setEditTextLayout(_editText, (int)(height * 0.7), 0, 500, 40);
			} else {
				if(isIDCardNum) {
					// In ID-number mode both fields use the same scaled height, and the separator
					// image's top margin is set to zero.
					setEditTextLayout(_editText, (int)(height * 0.7), 0, 200, 10);
					setEditTextLayout(_editText2, (int)(height * 0.7), 0, 10, 200);
					LinearLayout.LayoutParams lparam = (LinearLayout.LayoutParams) idCardImage.getLayoutParams();
					lparam.topMargin = 0;
					idCardImage.setLayoutParams(lparam);
				} else {
					setEditTextLayout(_editText, (int)(height * 0.7), 0, 200, 200);
				}
			}
			// 사용자 지정 영역 간격 조절
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) _tv_desc.getLayoutParams();
			lp.topMargin = 25;
			lp.bottomMargin = 25;
			_tv_desc.setLayoutParams(lp);
			// 확취버튼 로우 조절
			if(isOkCancelChange) {
				setOkButtonLayout(10, 300);
				setCancelButtonLayout(300, 10);
			} else {
				setOkButtonLayout(300, 10);
				setCancelButtonLayout(10, 300);
			}
		}
	}
}
