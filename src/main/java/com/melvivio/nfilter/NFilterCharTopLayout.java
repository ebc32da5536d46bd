/*
 * Builds and repositions the views of a password-entry screen that sits above an on-screen keypad:
 * the edit field, OK and cancel buttons, description texts, logo and title. The constructor
 * records display density, usable height and whether the screen is extra large. init() looks each
 * view up by a resource name within the package, applies the configured colours, sizes, logo and
 * focus behaviour, and stores the views in fields. One of the orientation methods then resizes
 * those views for the current screen class and orientation. Resource names and log texts come from
 * decodeString.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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
 * Most protected fields are options that must be set before init(); init and the orientation
 * methods read them. The orientation methods also require init() to have run first, because they
 * use the views it stores.
 */
public class NFilterCharTopLayout
{
	Activity activity = null;
	private String packageName = "";

	protected EditText _editText = null;
	protected ImageButton _ok_btn = null;
	protected ImageButton _cancel_btn = null;
	protected TextView _tv_desc = null;

	protected ImageView _network_btn = null;

	protected String title = null;

	/**
	 * Seed whose shifted and masked forms are passed to decodeString as start indices and counts.
	 */
	private static int keySeed = 141;
	private LinearLayout editLayout = null;
	private RelativeLayout rootLayout = null;
	private RelativeLayout tagLayout = null;
	private LinearLayout descLayout = null;
	private LinearLayout contentLayout = null;
	private LinearLayout logoLayout = null;
	private LinearLayout inputLayout = null;
	protected TextView _tv_desc_second = null;
	protected String descSecond = null;
	protected String descSecondColor = null;
	protected int descSecondSize = 0;
	/**
	 * When true, every orientation method skips its margin and size changes and only adjusts
	 * visibility, orientation and backgrounds.
	 */
	protected boolean isCustomDisplay = false;
	protected String descColor = null;
	protected String bgColor = null;
	protected String bgKeyPadColor = null;
	protected String customLogoInfo = null;
	protected boolean isCustomLogoLayout = false;
	/**
	 * Swaps the outer and inner margins of the OK and cancel buttons in every orientation method.
	 */
	protected boolean isOkCancelChange = false;
	protected boolean isDynamicCustomLogoLayout = false;
	protected Bitmap nfLogo = null;
	/**
	 * Applied as a pixel size to the description text in init(); 0 keeps the layout's size.
	 */
	protected int descSize = 0;
	/**
	 * editViewSize is passed to setTextSize without a unit, so it is in scaled pixels. A non-zero
	 * editViewHeight overrides the height that layoutEditText would compute, unless editTextParam
	 * is set.
	 */
	protected int editViewSize = 0;
	protected int editViewHeight = 0;
	protected int gravity = Gravity.LEFT;
	protected boolean focusable = false;
	/**
	 * Read from the tag of the tag layout in init(); smallOrientationLandscape and
	 * smallOrientationPortait compare it against one fixed name.
	 */
	private String screenType = "";
	Handler handler = new Handler();
	/**
	 * Each of these holds sizes in dp, parted by a one-character separator: "width<sep>height" for
	 * the buttons and "width<sep>height<sep>bottomMargin" for the edit text.
	 */
	protected String okButtonParam = null;
	protected String cancelButtonParam = null;
	protected String editTextParam = null;
	private int reservedInt = 0;
	private int availableHeight = 0;
	private int densityDpi = 0;
	/**
	 * Resource id of the keypad's parent container. init() looks it up, and
	 * xlargeHalfScreenOrientation uses it to show that container.
	 */
	protected int keypadParentId 	   = 0;
	/**
	 * Custom keypad width and placement in pixels, applied to the root layout only when the width
	 * is positive and the screen is extra large.
	 */
	protected int customKeypadWidth    = 0;
	protected int customKeypadLeftMargin 	= 0;
	protected int customKeypadRightMargin = 0;
	protected int customKeypadGravity 	= Gravity.CENTER_HORIZONTAL;
	private boolean isLargeScreen	   = false;

	/**
	 * The context must be an Activity, or the cast throws ClassCastException.
	 */
	public NFilterCharTopLayout(Context context, String pn)
	{
		this.activity = (Activity) context;
		packageName = pn;

		DisplayMetrics metrics = new DisplayMetrics();
		this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		densityDpi = metrics.densityDpi;

		int screenHeight = this.activity.getWindowManager().getDefaultDisplay().getHeight();

		int statusBarHeight = 0;

		// The status bar height is looked up only when density differs from the 160 dpi default;
		// at the default density it stays 0.
		if(densityDpi != DisplayMetrics.DENSITY_DEFAULT)
		{
			int intResourceId = this.activity.getResources().getIdentifier(decodeString(627, 28, 54754), decodeString(292, 40, 54769), decodeString(552, 38, 54772));

			if (intResourceId > 0) 
			{
				statusBarHeight = this.activity.getResources().getDimensionPixelSize(intResourceId);
			}
		}

		// Example: a 1920 px screen with a 63 px status bar gives 1857.
		this.availableHeight = screenHeight - statusBarHeight;

		// True only for screens whose configured size class is XLARGE.
		this.isLargeScreen = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) ? true : false;

	}


	/**
	 * Step table read by decodeString from index startIndex + 4 onward. Entry 3 is 44, and callers
	 * pass it as count to get one-character strings.
	 */
	private static final short[] scrambleTable = { 119, 51, 82, 44, -1855,-1856,-1868,-1864,-1877,-1847,-1859,-1866,-1868,-1855,-1856,-1867,-1868,-1856,-1880,-1844,-1875,-1857,-1883,-1854,-1848,-1866,-1858,-1880,-1848,-1880,-1850,-1872,-1869,-1855,-1856,-1867,-1868,-1856,-1880,-1844,-1876,-1866,-1855,-1871,-1847,-1884,-1852,-1874,-1855,-1856,-1855,-1856,-1867,-1868,-1856,-1880,-1844,-1884,-1858,-1864,-1846,-1880,-1848,-1880,-1850,-1872,-1869,-1842,-1876,-1852,-1887,-1853,-1869,-1862,-1858,-1855,-1856,-1867,-1868,-1856,-1880,-1844,-1876,-1852,-1887,-1853,-1869,-1862,-1868,-1858,-1874,-1877,-1846,-1885,-1841,-1864,-1873,-1856,-1855,-1856,-1867,-1868,-1856,-1880,-1844,-1866,-1868,-1861,-1876,-1852,-1865,-1870,-1821,-1914,-1862,-1863,-1858,-1862,-1833,-1880,-1880,-1846,-1875,-1786,-1893,-1833,-1866,-1855,-1871,-1825,-1900,-1855,-1872,-1843,-1821,-1907,-1802,-1893,-1863,-1833,-1855,-1898,-1866,-1871,-1848,-1876,-1816,-1900,-1856,-1880,-1833,-1890,-1864,-1827,-1884,-1887,-1853,-1869,-1862,-1779,-1936,-1868,-1858,-1874,-1787,-1864,-1866,-1855,-1871,-1825,-1900,-1855,-1872,-1843,-1822,-1906,-1802,-1893,-1863,-1833,-1849,-1878,-1814,-1913,-1861,-1864,-1858,-1861,-1837,-1881,-1870,-1856,-1861,-1880,-1852,-1869,-1862,-1818,-1897,-1880,-1852,-1869,-1862,-1830,-1897,-1852,-1864,-1829,-1893,-1874,-1863,-1853,-1862,-1865,-1871,-1788,-1936,-1873,-1780,-1932,-1882,-1848,-1873,-1864,-1870,-1861,-1862,-1872,-1862,-1869,-1859,-1822,-1914,-1862,-1863,-1858,-1862,-1833,-1880,-1880,-1846,-1875,-1786,-1893,-1833,-1864,-1877,-1847,-1847,-1885,-1880,-1842,-1794,-1893,-1863,-1863,-1833,-1876,-1853,-1877,-1860,-1857,-1858,-1809,-1936,-1849,-1858,-1866,-1861,-1878,-1793,-1886,-1894,-1868,-1874,-1831,-1880,-1882,-1859,-1855,-1856,-1867,-1868,-1856,-1880,-1844,-1884,-1858,-1864,-1846,-1876,-1852,-1887,-1853,-1869,-1862,-1868,-1867,-1855,-1872,-1872,-1851,-1881,-1861,-1845,-1864,-1873,-1856,-1794,-1889,-1837,-1862,-1866,-1865,-1844,-1871,-1874,-1855,-1856,-1867,-1868,-1856,-1880,-1844,-1879,-1859,-1855,-1861,-1876,-1852,-1865,-1870,-1850,-1876,-1852,-1887,-1853,-1869,-1862,-1855,-1898,-1866,-1871,-1848,-1876,-1816,-1900,-1856,-1880,-1833,-1890,-1864,-1827,-1884,-1887,-1853,-1869,-1862,-1779,-1936,-1868,-1858,-1874,-1866,-1855,-1871,-1829,-1883,-1880,-1852,-1865,-1868,-1785,-1903,-1888,-1881,-1780,-1941,-1864,-1868,-1779,-1929,-1866,-1863,-1872,-1785,-1931,-1864,-1864,-1866,-1868,-1854,-1862,-1809,-1868,-1860,-1861,-1871,-1857,-1862,-1881,-1861,-1864,-1858,-1861,-1830,-1898,-1855,-1833,-1900,-1855,-1872,-1784,-1893,-1863,-1833,-1855,-1856,-1867,-1868,-1856,-1880,-1844,-1869,-1862,-1868,-1874,-1831,-1880,-1882,-1859,-1855,-1856,-1867,-1868,-1856,-1880,-1844,-1867,-1861,-1876,-1852,-1865,-1870,-1855,-1856,-1867,-1868,-1856,-1880,-1844,-1876,-1866,-1855,-1871,-1847,-1866,-1876,-1868,-1863,-1858,-1861,-1849,-1876,-1860,-1868,-1854,-1855,-1856,-1867,-1868,-1856,-1880,-1844,-1879,-1859,-1855,-1856,-1867,-1868,-1856,-1880,-1844,-1867,-1881,-1861,-1864,-1858,-1861,-1849,-1876,-1866,-1855,-1871,-1862,-1868,-1874,-1831,-1880,-1882,-1859,-1827,-1880,-1880,-1846,-1875,-1786,-1893,-1833,-1855,-1856,-1876,-1866,-1855,-1871,1301,-1852,-1887,-1853,-1869,-1862,-1779,-1917,-1878,-1876,-1864,-1853,-1869,-1862,-1785,-1889,-1863,-1855,-1856,-1867,-1881,-1861,-1864,-1858,-1861,-1849,-1876,-1866,-1855,-1871,-1855,-1856,-1867,-1868,-1856,-1880,-1844,-1868,-1864,-1877,-1847,-1876,-1853,-1877,-1860,-1857,-1858,-1849,-1878,-1814,-1913,-1861,-1864,-1858,-1861,-1837,-1881,-1870,-1856,-1861,-1880,-1852,-1869,-1862,-1818,-1897,-1880,-1852,-1869,-1862,-1830,-1897,-1852,-1864,-1829,-1893,-1874,-1863,-1853,-1862,-1865,-1871,-1855,-1898,-1866,-1871,-1848,-1876,-1816,-1900,-1856,-1880,-1833,-1890,-1864,-1827,-1884,-1887,-1853,-1869,-1862,-1779,-1936,-1868,-1858,-1874,-1779,-1936,-1868,-1869,-1848,-1876,-1851,-1858,-1865,-1865,-1864,-1844,-1882,-1864,-1861,-1843,-1866,-1862,-1880,-1844,-1872,-1860,-1867,-1861,-1864,-1875,-1855,-1898,-1866,-1871,-1848,-1876,-1816,-1900,-1856,-1880,-1833,-1890,-1864,-1827,-1884,-1887,-1853,-1869,-1862,1942,-1855,-1856,-1867,-1868,-1856,-1880,-1844,-1865,-1865,-1880,-1852,-1876,-1850,-1874,-1868,-1823,-1898,-1866,-1871,-1848,-1876,-1855,-1856,-1867,-1868,-1856,-1880,-1844,-1873,-1868,-1865,-1868,-1862,-1845,-1876,-1872,-1838,-1876,-1852,-1887,-1853,-1869,-1862,-1866,-1868,-1855,-1856,-1867,-1868,-1856,-1880,-1844,-1868,-1864,-1877,-1847,-1859,-1883,-1849,-1861,-1875,-1862,-1853,-1855,-1856,-1867,-1868,-1856,-1880,-1844,-1876,-1866,-1855,-1871,-1855,-1856,-1867,-1868,-1856,-1880,-1844,-1876,-1866,-1855,-1871,-1847,-1873,-1867,-1851,-1869,-1861,-1866,-1855,-1871,-1825,-1900,-1855,-1872,-1843,-1820,-1908,-1802,-1893,-1863,-1833 };



	// Rebuilds an obfuscated string from the scramble table
	private static String decodeString(int startIndex, int count, int charLast)
	{
		// Each call builds the characters afresh from the table; it does not cache results.
		short[] table = scrambleTable;
		int index = startIndex + 4;
		// The first character is 54869 minus charLast. Each following one is the previous
		// character minus the next table step minus 1863.
		int current = 54869 - charLast;
		// count must be below 45. For example, count 40 gives a 5-character string that reads
		// table entries startIndex+4 through startIndex+7. A count of 45 or more leaves no room
		// for the first character and throws.
		int length = 45 - count;
		char[] charsOut = new char[length];
		int lastOffset = length - 1;
		int offset = 0;
		while (true)
		{
			charsOut[offset] = (char) current;

			// The loop stops once the last slot is filled, so it reads exactly length - 1 table
			// steps.
			if (offset == lastOffset)
			{
				return new String(charsOut).intern();
			}

			short howMuch = table[index];
			offset++;
			index++;
			current = current - howMuch - 1863;
		}
	}



	/**
	 * A topMargin of -1 keeps the current margin; any other value replaces it.
	 */
	private void setInputTopMargin(int topMargin) 
	{
		LinearLayout.LayoutParams layoutParams;
		layoutParams = (LinearLayout.LayoutParams) inputLayout.getLayoutParams();
		layoutParams.topMargin = topMargin == -1 ? layoutParams.topMargin : topMargin;
		inputLayout.setLayoutParams(layoutParams);
	}


	/**
	 * Margins are in pixels and are always set. Width and height change only when okButtonParam is
	 * non-null.
	 */
	private void setOkButtonMargins (int leftMargin, int rightMargin) 
	{

		LinearLayout.LayoutParams layoutParams;
		layoutParams = (LinearLayout.LayoutParams) _ok_btn.getLayoutParams();
		layoutParams.leftMargin = leftMargin;
		layoutParams.rightMargin = rightMargin;

		if(this.okButtonParam != null)
		{
			NFilterLOG.i(decodeString(643, 25, 54791), 
					decodeString(226, 29, 54758) + this.okButtonParam);

			// The value must contain the separator with a second part. Otherwise index 1 does not
			// exist and the access throws.
			String [] okButtonParam = this.okButtonParam.split(decodeString(94, scrambleTable[3], 0xd603 | scrambleTable[3]));
			// An empty first part, as built by initButtonParams, keeps the current width.
			// Non-empty parts must be integers in dp, or parseInt throws NumberFormatException.
			if(okButtonParam[0] != null && !okButtonParam[0].equals(""))
				layoutParams.width = (int)NFilterUtils.convertDpToPixel(Integer.parseInt(okButtonParam[0]), 
						activity.getApplicationContext());

			if(okButtonParam[1] != null && !okButtonParam[1].equals(""))
				layoutParams.height = (int)NFilterUtils.convertDpToPixel(Integer.parseInt(okButtonParam[1]), 
						activity.getApplicationContext());
		}

		_ok_btn.setLayoutParams(layoutParams);
	}


	/**
	 * Any of height, topMargin, leftMargin or rightMargin may be -1 to keep the current value.
	 */
	private void layoutEditText(EditText editText, int height, int topMargin, int leftMargin, int rightMargin) 
	{

		LinearLayout.LayoutParams layoutParams;
		layoutParams = (LinearLayout.LayoutParams) editText.getLayoutParams();

		layoutParams.topMargin = topMargin == -1 ? layoutParams.topMargin : topMargin;
		layoutParams.leftMargin = leftMargin == -1 ? layoutParams.leftMargin : leftMargin;
		layoutParams.rightMargin = rightMargin == -1 ? layoutParams.rightMargin : rightMargin;

		// When editTextParam is set, its three dp parts (width, height, bottom margin) take
		// precedence and the height argument is ignored. Each part must parse as an integer, so an
		// empty part throws.
		if(this.editTextParam != null)
		{
			NFilterLOG.i(decodeString(643, 25, 54791), 
					decodeString(490, 29, 54768) + this.editTextParam);

			String [] editTextParam = this.editTextParam.split(decodeString(94, scrambleTable[3], 0xd603 | scrambleTable[3]));
			if(editTextParam[0] != null)
				layoutParams.width = (int)NFilterUtils.convertDpToPixel(Integer.parseInt(editTextParam[0]), 
						activity.getApplicationContext());
			if(editTextParam[1] != null)
				layoutParams.height = (int)NFilterUtils.convertDpToPixel(Integer.parseInt(editTextParam[1]), 
						activity.getApplicationContext());
			if(editTextParam[2] != null)
				layoutParams.bottomMargin = (int)NFilterUtils.convertDpToPixel(Integer.parseInt(editTextParam[2]), 
						activity.getApplicationContext());
		}
		else
		{
			// Height priority: a non-zero editViewHeight, then the argument, then the current
			// height when the argument is -1.
			if(editViewHeight != 0)	height = editViewHeight;
			else height = height == -1 ? layoutParams.height : height;

			layoutParams.height = height;
		}

		editText.setLayoutParams(layoutParams);

	}


	/**
	 * Fills an unset OK or cancel parameter with only a height: keypadHeight / 1.2, converted to
	 * dp. For example, keypadHeight 600 gives 500 px, which is 250 dp at density 2.0, so the value
	 * becomes "<sep>250" and the width is left as is.
	 */
	private void initButtonParams (int keypadHeight) 
	{
		// Existing values are never overwritten, so parameters supplied by the caller win over
		// this default.
		if(this.okButtonParam == null || this.okButtonParam.equals(""))	
			this.okButtonParam = decodeString(94, scrambleTable[3], 0xd603 | scrambleTable[3]) + (int)NFilterUtils.convertPixelsToDp((int)(keypadHeight / 1.2), activity.getApplicationContext());
		if(this.cancelButtonParam == null || this.cancelButtonParam.equals(""))
			this.cancelButtonParam = decodeString(94, scrambleTable[3], 0xd603 | scrambleTable[3]) + (int)NFilterUtils.convertPixelsToDp((int)(keypadHeight / 1.2), activity.getApplicationContext());
	}


	/**
	 * Same rules as setOkButtonMargins, applied to the cancel button with cancelButtonParam.
	 */
	private void setCancelButtonMargins (int leftMargin, int rightMargin) 
	{

		LinearLayout.LayoutParams layoutParams;
		layoutParams = (LinearLayout.LayoutParams) _cancel_btn.getLayoutParams();

		layoutParams.leftMargin = leftMargin;
		layoutParams.rightMargin = rightMargin;

		if(this.cancelButtonParam != null)
		{
			NFilterLOG.i(decodeString(643, 25, 54791), 
					decodeString(103, 25, 54770) + this.cancelButtonParam);

			String [] cancelButtonParam = this.cancelButtonParam.split(decodeString(94, scrambleTable[3], 0xd603 | scrambleTable[3]));
			if(cancelButtonParam[0] != null && !cancelButtonParam[0].equals(""))
				layoutParams.width = (int)NFilterUtils.convertDpToPixel(Integer.parseInt(cancelButtonParam[0]), 
						activity.getApplicationContext());

			if(cancelButtonParam[1] != null && !cancelButtonParam[1].equals(""))
				layoutParams.height = (int)NFilterUtils.convertDpToPixel(Integer.parseInt(cancelButtonParam[1]), 
						activity.getApplicationContext());
		}

		_cancel_btn.setLayoutParams(layoutParams);
	}


	/**
	 * Looks up every view by name with getIdentifier against packageName. It then applies the
	 * configured options in a fixed order that later orientation calls depend on, because they
	 * reuse the fields set here.
	 */
	public void init() 
	{
		// descLayout is set only by this method, so a second call returns at once and changes
		// nothing.
		if(descLayout != null) return;

		NFilterLOG.i(decodeString(643, 25, 54791), decodeString(84, 41, 54764));

		rootLayout = (RelativeLayout) activity.findViewById(activity.getResources().getIdentifier(decodeString(71, 31, 54759), decodeString(keySeed >>> 1, scrambleTable[3] - 1, 54764), packageName));

		// Only the id is kept here; the container itself is fetched again whenever it is needed.
		keypadParentId = activity.getResources().getIdentifier(decodeString(keySeed & 59, 24, 54759), decodeString(keySeed >>> 1, scrambleTable[3] - 1, 54764), packageName);

		// A background colour hides a background image view and paints the root instead.
		// Color.parseColor throws IllegalArgumentException for a string it cannot parse.
		if(this.bgColor != null && !this.bgColor.equals(""))
		{
			((ImageView) activity.findViewById(activity.getResources().getIdentifier(decodeString(94, keySeed >>> 2, 0xd5c4 | keySeed >>> 2), decodeString(keySeed >>> 1, scrambleTable[3] - 1, 54764), packageName))).setVisibility(View.GONE);
			rootLayout.setBackgroundColor(Color.parseColor(this.bgColor));
		}

		if(this.bgKeyPadColor != null && !this.bgKeyPadColor.equals(""))
			((LinearLayout) activity.findViewById(keypadParentId)).setBackgroundColor(Color.parseColor(this.bgKeyPadColor));

		tagLayout = (RelativeLayout) activity.findViewById(activity.getResources().getIdentifier(decodeString(663, 29, 54759), decodeString(keySeed >>> 1, scrambleTable[3] - 1, 54764), packageName));
		// The tag is cast to String, so a tag of any other type throws ClassCastException.
		screenType = StringMisc.fixNull((String)tagLayout.getTag());

		NFilterLOG.i(decodeString(335, 20, 54791), decodeString(512, 28, 54761) + screenType);

		editLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier(decodeString(46, 20, 54759), decodeString(keySeed >>> 1, scrambleTable[3] - 1, 54764), packageName));
		descLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier(decodeString(275, 27, 54759), decodeString(keySeed >>> 1, scrambleTable[3] - 1, 54764), packageName));

		contentLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier(decodeString(684, 22, 54759), decodeString(keySeed >>> 1, scrambleTable[3] - 1, 54764), packageName));
		inputLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier(decodeString(313, 22, 54759), decodeString(keySeed >>> 1, scrambleTable[3] - 1, 54764), packageName));

		// This replaces the root's layout params with FrameLayout params, so the root must sit in
		// a FrameLayout for the width, gravity and margins to take effect.
		if(customKeypadWidth > 0 && this.isLargeScreen)
		{

			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(customKeypadWidth, FrameLayout.LayoutParams.MATCH_PARENT);

			params.gravity = customKeypadGravity;    
			params.leftMargin = customKeypadLeftMargin;
			params.rightMargin = customKeypadRightMargin;
			rootLayout.setLayoutParams(params);

		}

		_tv_desc = (TextView) activity.findViewById(activity.getResources().getIdentifier(decodeString(541, 33, 54759), decodeString(keySeed >>> 1, scrambleTable[3] - 1, 54764), packageName));
		if(this.descColor != null && !this.descColor.equals(""))
			_tv_desc.setTextColor(Color.parseColor(this.descColor));
		// descSize is in pixels, unlike editViewSize.
		if(descSize != 0)
		{
			NFilterLOG.i(decodeString(keySeed - 5, 18, 54791), decodeString(241, 32, 54769) + descSize);
			_tv_desc.setTextSize(TypedValue.COMPLEX_UNIT_PX, descSize);
		}

		// The second description view is looked up only when text is given. Otherwise
		// _tv_desc_second stays null, and the orientation methods check for that.
		if(this.descSecond != null && !this.descSecond.equals(""))
		{
			_tv_desc_second = (TextView) activity.findViewById(activity.getResources().getIdentifier(decodeString(708, 26, 54759), decodeString(keySeed >>> 1, scrambleTable[3] - 1, 54764), packageName));

			_tv_desc_second.setText(this.descSecond);
			_tv_desc_second.setVisibility(View.VISIBLE);

			if( this.descSecondColor != null && !this.descSecondColor.equals(""))
				_tv_desc_second.setTextColor(Color.parseColor(this.descSecondColor));

			if( this.descSecondSize != 0 )
				_tv_desc_second.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.descSecondSize);

		}

		_editText = (EditText) activity.findViewById(activity.getResources().getIdentifier(decodeString(412, 29, 54759), decodeString(keySeed >>> 1, scrambleTable[3] - 1, 54764), packageName));

		// When not focusable, the field takes no focus and has input type 0. Tapping it therefore
		// does not raise the system keyboard, and text must come from the app's keypad.
		if(!focusable)
		{
			_editText.setFocusable(false);
			_editText.setInputType(0);
		} 
		else
		{
			NFilterLOG.i(decodeString(335, 20, 54791), decodeString(296, 33, 54767) + focusable);

			// In focusable mode the field shows a cursor and takes focus. The runnable below then
			// immediately hides any soft keyboard that the focus may have opened.
			_editText.setCursorVisible(true);
			_editText.setFocusable(true);
			_editText.requestFocus();
			_editText.setClickable(false);

			final NFilterCharTopLayout self = this;

			// postAtFrontOfQueue runs this before other pending messages on the main thread's
			// queue, so the keyboard is hidden as early as possible.
			handler.postAtFrontOfQueue(new Runnable() 
			{
				// Steps from which run() builds a 12-byte system service name. Only entries 4 to
				// 14 are read, because j is incremented before its first use.
				private static final byte[] keyBytes = { 75, 85, 105, 52, 8, 5, 8, 2, -18, 17, -5, 18, -9, 10, -8 };

				// Hides the soft keyboard for the edit text
				@Override
				public final void run() 
				{
					Activity activity = self.activity;
					byte[] keyChars = keyBytes;
					// The first byte is 105. Each next byte adds the following key byte and
					// subtracts 3. The loop returns after the twelfth byte is written.
					byte[] outbuf = new byte[12];
					int lastChar = 105;
					int j = 3;
					int tailIndex = -1;
					while (true)
					{
						j++;
						tailIndex++;
						outbuf[tailIndex] = (byte)lastChar;
						if (tailIndex == 11)
						{
							InputMethodManager imm = (InputMethodManager)activity.getSystemService(new String(outbuf,0).intern());
							imm.hideSoftInputFromWindow(self._editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

							return;
						}
						lastChar = lastChar + keyChars[j] - 3;
					}
				}
			});
			// Touch handling for the focusable field is delegated to a separate listener that
			// receives this layout.
			_editText.setOnTouchListener(new NFilterCharTopLayoutEditTouchListener(this));

			try 
			{
				Method method = null;
				// Looks up a class by name and scans its public methods for one with a given name.
				// If several match, the last one is kept. If the class is absent, the
				// ClassNotFoundException is swallowed and no callback is installed.
				Method [] method_list = Class.forName(decodeString(keySeed | 112, 22, 54772)).getMethods();

				for (Method m : method_list)
				{
					if(m.getName().equals(decodeString(558, keySeed & 59, 54754)))
					{
						NFilterLOG.i(decodeString(593, 10, 54791), decodeString(390, 38, 54770));
						method = m;
					}
				}

				if (method != null)
				{
					NFilterLOG.i(decodeString(335, 20, 54791), decodeString(176, 0, 54754));

					// Returning false from onCreateActionMode stops the selection action mode from
					// starting, so no copy or paste toolbar appears for this field.
					_editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() 
					{
						@Override
						public boolean onCreateActionMode(ActionMode actionMode, Menu menu) 
						{
							menu.clear();  
							return false;
						}

						@Override
						public boolean onPrepareActionMode(ActionMode actionMode, Menu menu)
						{
							return false;
						}

						@Override
						public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem)
						{
							return false;
						}

						@Override
						public void onDestroyActionMode(ActionMode actionMode)
						{
						}
					});
				}
				else
				{
					Log.w(decodeString(335, 20, 54791), decodeString(176, 0, 54754));
				}
			} 
			catch (ClassNotFoundException e)
			{
			}
		}

		// Gravity is applied only when it differs from the LEFT default.
		if(gravity != Gravity.LEFT) 
			_editText.setGravity(gravity);

		if(editViewSize	!= 0) 
			_editText.setTextSize(editViewSize);

		_editText.invalidate();

		logoLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier(decodeString(726, 33, 54759), decodeString(keySeed >>> 1, scrambleTable[3] - 1, 54764), packageName));
		String [] customLogoInfo = null;

		// customLogoInfo is split into parts: [0] drawable name, [1] vertical logo margin in
		// pixels, [2] container colour, [3] OK button image name, [4] cancel button image name.
		if(this.customLogoInfo != null && !this.customLogoInfo.equals(""))
		{
			NFilterLOG.i(decodeString(643, 25, 54791), decodeString(396, 28, 54770) + this.customLogoInfo);
			// The local array shadows the field from here on, and the OK and cancel blocks further
			// down read it.
			customLogoInfo = this.customLogoInfo.split(decodeString(103, scrambleTable[3], 54825));
			NFilterLOG.i(decodeString(643, 25, 54791), decodeString(754, 30, 54761) + customLogoInfo[0]);

			ImageView customLogo = (ImageView) activity.findViewById(activity.getResources().getIdentifier(decodeString(737, 27, 54759), decodeString(keySeed >>> 1, scrambleTable[3] - 1, 54764), packageName));
			customLogo.setVisibility(View.VISIBLE);
			logoLayout.setBackgroundResource(0);
			// getIdentifier returns 0 when no drawable has that name.
			customLogo.setImageResource(activity.getResources().getIdentifier(customLogoInfo[0], decodeString(87, 37, 54769), packageName));

			// With more than one part, parts 1 and 2 are read here and parts 3 and 4 further down.
			// Such a value must therefore have at least five parts, or an index access throws.
			if(customLogoInfo.length > 1)
			{
				NFilterLOG.i(decodeString(643, 25, 54791), decodeString(122, 30, 54761) + customLogoInfo[1]);
				NFilterLOG.i(decodeString(643, 25, 54791), decodeString(162, 30, 54761) + customLogoInfo[2]);

				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) logoLayout.getLayoutParams();

				try 
				{
					// The same pixel value goes to both the top and bottom margins. A non-numeric
					// value is logged and leaves the margins unchanged.
					layoutParams.topMargin = layoutParams.bottomMargin = Integer.parseInt(customLogoInfo[1]);
				}
				catch(NumberFormatException e)
				{
					Log.e(decodeString(678, 38, 54759), decodeString(359, keySeed & 63, 54761));
				}

				logoLayout.setLayoutParams(layoutParams);

				// An empty colour part leaves the logo container hidden.
				if(!customLogoInfo[2].equals(""))
				{
					LinearLayout logoContainer = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier(decodeString(440, 21, 54759), decodeString(keySeed >>> 1, scrambleTable[3] - 1, 54764), packageName));

					logoContainer.setVisibility(View.VISIBLE);
					logoContainer.setBackgroundColor(Color.parseColor(customLogoInfo[2]));
				}
			}
		}
		else if(this.isCustomLogoLayout)
		{
			// This branch runs only when no customLogoInfo is given. It shows an alternative logo
			// container and hides the standard logo layout.
			LinearLayout logoContainer = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier(decodeString(472, 26, 54759), decodeString(keySeed >>> 1, scrambleTable[3] - 1, 54764), packageName));
			if(this.isDynamicCustomLogoLayout)
			{
				ImageView customLogoImg = null;

				// A bitmap in nfLogo takes precedence; otherwise a drawable found by name is used
				// as the image background. Failures in either path are ignored.
				if(this.nfLogo != null)
				{
					customLogoImg = (ImageView) activity.findViewById(activity.getResources().getIdentifier(decodeString(528, 31, 54759), decodeString(keySeed >>> 1, scrambleTable[3] - 1, 54764), packageName));
					try
					{
						customLogoImg.setImageBitmap(this.nfLogo);
					}
					catch (Exception e)
					{
					}
				}
				else
				{
					customLogoImg = (ImageView) activity.findViewById(activity.getResources().getIdentifier(decodeString(528, 31, 54759), decodeString(keySeed >>> 1, scrambleTable[3] - 1, 54764), packageName));
					try
					{
						customLogoImg.setBackgroundResource(activity.getResources().getIdentifier(decodeString(505, 38, 54759), decodeString(87, 37, 54769), packageName));

					}
					catch (Exception e)
					{
					}
				}
			}

			logoContainer.setVisibility(View.VISIBLE);

			logoLayout.setVisibility(View.GONE);
		}

		// A non-empty title shows the title view and centres the logo row.
		if(title != null && !title.equals(""))
		{
			TextView titleTxtView = (TextView) activity.findViewById(activity.getResources().getIdentifier(decodeString(29, 27, 54759), decodeString(keySeed >>> 1, scrambleTable[3] - 1, 54764), packageName));
			titleTxtView.setVisibility(View.VISIBLE);
			titleTxtView.setText(title);
			logoLayout.setGravity(Gravity.CENTER);
		}

		// The buttons are looked up after the logo handling, because the custom button images come
		// from the same split customLogoInfo.
		_ok_btn = (ImageButton) activity.findViewById(activity.getResources().getIdentifier(decodeString(keySeed | 322, keySeed >>> 2, 0xd5c4 | keySeed >>> 2), decodeString(keySeed >>> 1, scrambleTable[3] - 1, 54764), packageName));
		_ok_btn.setContentDescription(decodeString(662, scrambleTable[3] - 1, 0));
		if(customLogoInfo != null && customLogoInfo.length > 1 && !customLogoInfo[3].equals(""))
		{
			try
			{
				_ok_btn.setImageResource(activity.getResources().getIdentifier(customLogoInfo[3], decodeString(87, 37, 54769), packageName));
			}
			catch (Exception e)
			{
			}
			try
			{
				// The background drawable name is the image name plus a fixed suffix. If either
				// lookup throws, it is ignored and the button keeps its layout defaults.
				_ok_btn.setBackgroundResource(activity.getResources().getIdentifier(customLogoInfo[3] + decodeString(706, 42, 54774), decodeString(87, 37, 54769), packageName));

			}
			catch (Exception e)
			{
			}
		}
		_cancel_btn = (ImageButton) activity.findViewById(activity.getResources().getIdentifier(decodeString(427, 31, 54759), decodeString(keySeed >>> 1, scrambleTable[3] - 1, 54764), packageName));
		_cancel_btn.setContentDescription(decodeString(keySeed | 370, (keySeed | 370) & 43, 2157));
		// Same pattern as the OK button, using part 4 of customLogoInfo.
		if(customLogoInfo != null && customLogoInfo.length > 1 && !customLogoInfo[4].equals(""))
		{
			try
			{
				_cancel_btn.setImageResource(activity.getResources().getIdentifier(customLogoInfo[4], decodeString(87, 37, 54769), packageName));
			}
			catch (Exception e)
			{
			}
			try
			{
				_cancel_btn.setBackgroundResource(activity.getResources().getIdentifier(customLogoInfo[4] + decodeString(706, 42, 54774), decodeString(87, 37, 54769), packageName));

			}
			catch (Exception e)
			{
			}
		}
	}


	/**
	 * Hides both descriptions and lays the content out in one horizontal row. Unless
	 * isCustomDisplay is set, it applies fixed pixel margins.
	 */
	protected void normalOrientationLandscape() 
	{
		descLayout.setVisibility(View.GONE);

		if (_tv_desc_second != null)
		{
			_tv_desc_second.setVisibility(View.GONE);
		}

		contentLayout.setOrientation(LinearLayout.HORIZONTAL);
		contentLayout.setGravity(Gravity.CENTER_VERTICAL);

		if(!isCustomDisplay)
		{
			LinearLayout.LayoutParams tempLayoutParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
			tempLayoutParams.topMargin = 15;

			contentLayout.setLayoutParams(tempLayoutParams);


			tempLayoutParams = (LinearLayout.LayoutParams) _editText.getLayoutParams();
			tempLayoutParams.leftMargin = 10;
			tempLayoutParams.rightMargin = 0;
			tempLayoutParams.topMargin = 0;

			_editText.setLayoutParams(tempLayoutParams);

			tempLayoutParams = (LinearLayout.LayoutParams) _ok_btn.getLayoutParams();

			tempLayoutParams.leftMargin = 5;
			tempLayoutParams.rightMargin = 5;

			_ok_btn.setLayoutParams(tempLayoutParams);
			// The cancel button receives the same params object as the OK button, so both share
			// its width, height and 5 px margins.
			_cancel_btn.setLayoutParams(tempLayoutParams);

			tempLayoutParams = (LinearLayout.LayoutParams) inputLayout.getLayoutParams();
			tempLayoutParams.topMargin = 0;

			inputLayout.setLayoutParams(tempLayoutParams);
		}
	}


	/**
	 * Example: with keypadHeight 600, the input row's top margin is 120 and the edit field is 500
	 * px tall, unless editViewHeight or editTextParam overrides it.
	 */
	protected void normalOrientationPortait(int keypadHeight) 
	{
		descLayout.setVisibility(View.VISIBLE);

		if (_tv_desc_second != null)
		{
			_tv_desc_second.setVisibility(View.VISIBLE);
			_tv_desc_second.setGravity(Gravity.CENTER);
		}

		contentLayout.setOrientation(LinearLayout.VERTICAL);

		if(!isCustomDisplay)
		{
			setInputTopMargin(keypadHeight / 5);
			layoutEditText(_editText, (int) (keypadHeight / 1.2), 15, 40, 40);

			// Outer margins are 80 and inner margins 5. isOkCancelChange swaps which side each
			// button gets.
			if(isOkCancelChange)
			{
				setOkButtonMargins(5, 80);
				setCancelButtonMargins(80, 5);
			}
			else
			{
				setOkButtonMargins(80, 5);
				setCancelButtonMargins(5, 80);
			}

			// This runs after the margin setters, so default sizes filled in here take effect only
			// when the setters next run.
			initButtonParams(keypadHeight);
		}

	}


	/**
	 * Only the second description is hidden. The content top margin shrinks to 2 px, and only for
	 * the one screenType that is checked.
	 */
	protected void smallOrientationLandscape()
	{

		if (_tv_desc_second != null)
		{
			_tv_desc_second.setVisibility(View.GONE);
		}

		if(!isCustomDisplay && screenType.equals(decodeString(220, 38, 54771)))
		{

			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
			layoutParams.topMargin = 2;
			contentLayout.setLayoutParams(layoutParams);
		}

	}


	/**
	 * Hides the logo and second description and uses 40/5 button margins. For the checked
	 * screenType it also resizes the input row and edit field.
	 */
	protected void smallOrientationPortait(int keypadHeight) 
	{
		logoLayout.setVisibility(View.GONE);

		if (_tv_desc_second != null)
		{
			_tv_desc_second.setVisibility(View.GONE);
		}

		if(!isCustomDisplay)
		{
			if(isOkCancelChange)
			{
				setOkButtonMargins(5, 40);
				setCancelButtonMargins(40, 5);
			}
			else
			{
				setOkButtonMargins(40, 5);
				setCancelButtonMargins(5, 40);
			}

			initButtonParams(keypadHeight);
			// The calls inside this block set the same two top margins again, to keypadHeight / 5
			// and 15. Those values are what remains.
			if(screenType.equals(decodeString(220, 38, 54771)))
			{
				LinearLayout.LayoutParams tempLayoutParams = (LinearLayout.LayoutParams) _editText.getLayoutParams();
				tempLayoutParams.topMargin = 5;

				_editText.setLayoutParams(tempLayoutParams);

				tempLayoutParams = (LinearLayout.LayoutParams) inputLayout.getLayoutParams();
				tempLayoutParams.topMargin = 5;

				inputLayout.setLayoutParams(tempLayoutParams);

				setInputTopMargin(keypadHeight / 5);
				layoutEditText(_editText, (int) (keypadHeight / 1.2), 15, 40, 40);
			}
		}
	}


	/**
	 * On extra-large full screens in landscape: the logo row is 65 px tall unless a custom logo
	 * layout is used, and the edit field is 70% of keypadHeight with 200 px side margins. For
	 * example, keypadHeight 400 gives a 280 px field.
	 */
	protected void xlargeFullScreenOrientationLandscape(int keypadHeight) 
	{
		if(isCustomDisplay)return;	
		if(!isCustomLogoLayout)
		{
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) logoLayout.getLayoutParams();
			layoutParams.height = 65;
			logoLayout.setLayoutParams(layoutParams);
		}

		layoutEditText(_editText, (int) (keypadHeight * 0.7), -1, 200, 200);

		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) _tv_desc.getLayoutParams();
		layoutParams.topMargin = 25;
		layoutParams.bottomMargin = 25;

		_tv_desc.setLayoutParams(layoutParams);

		// The buttons get 300 px outer and 10 px inner margins. Here the swap is keyed on
		// !isOkCancelChange, opposite to the portrait methods.
		if(!isOkCancelChange)
		{
			setOkButtonMargins(300, 10);
			setCancelButtonMargins(10, 300);
		}
		else
		{
			setOkButtonMargins(10, 300);
			setCancelButtonMargins(300, 10);
		}
	}


	/**
	 * Portrait variant: the edit field is half of keypadHeight with 100 px side margins, and the
	 * description has 50 px vertical margins.
	 */
	protected void xlargeFullScreenOrientationPortait(int keypadHeight) 
	{
		if(isCustomDisplay)return;

		if(!isCustomLogoLayout)
		{
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) logoLayout.getLayoutParams();

			layoutParams.height = 65;

			logoLayout.setLayoutParams(layoutParams);
		}

		layoutEditText(_editText, (int) (keypadHeight * 0.5), -1, 100, 100);

		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) _tv_desc.getLayoutParams();
		layoutParams.topMargin = 50;
		layoutParams.bottomMargin = 50;

		_tv_desc.setLayoutParams(layoutParams);

		// Above or below the default density, this enlarges the description text by 1.5 times and
		// doubles the input row's top margin. Both scale the current values, so the result depends
		// on how many times this method has run.
		if(densityDpi != DisplayMetrics.DENSITY_DEFAULT)
		{
			_tv_desc.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(_tv_desc.getTextSize() * 1.5));
			int topMargin = ((LinearLayout.LayoutParams) inputLayout.getLayoutParams()).topMargin;
			topMargin <<= 1;

			setInputTopMargin(topMargin);

			// measure(0, 0) measures with both specs UNSPECIFIED. The buttons report their natural
			// size, which fills in any unset button parameters as "width<sep>height/2".
			_ok_btn.measure(0, 0);
			_cancel_btn.measure(0, 0);

			if(this.okButtonParam == null || this.okButtonParam.equals(""))	
				this.okButtonParam = _ok_btn.getMeasuredWidth() + decodeString(94, scrambleTable[3], 0xd603 | scrambleTable[3]) + _ok_btn.getMeasuredHeight() / 2;
			if(this.cancelButtonParam == null || this.cancelButtonParam.equals(""))	
				this.cancelButtonParam = _cancel_btn.getMeasuredWidth() + decodeString(94, scrambleTable[3], 0xd603 | scrambleTable[3]) + _cancel_btn.getMeasuredHeight() / 2;
		}

		if(isOkCancelChange)
		{
			setOkButtonMargins(10, 100);
			setCancelButtonMargins(100, 10);
		}
		else
		{
			setOkButtonMargins(100, 10);
			setCancelButtonMargins(10, 100);
		}

	}


	/**
	 * Half-screen layout for extra-large screens: the edit field and the input row share one white
	 * horizontal row with weights 1 and 2. Once laid out, the edit block is placed just above the
	 * keypad.
	 */
	protected void xlargeHalfScreenOrientation(final String orientation, final int keypadHeight, final int topOffset) 
	{
		if (_tv_desc_second != null)
			_tv_desc_second.setVisibility(View.GONE);

		((ImageView) activity.findViewById(activity.getResources().getIdentifier(decodeString(94, keySeed >>> 2, 0xd5c4 | keySeed >>> 2), decodeString(keySeed >>> 1, scrambleTable[3] - 1, 54764), packageName))).setVisibility(View.GONE);

		// Any non-null bgColor, even an empty one, makes the root transparent here.
		if(bgColor != null)
			rootLayout.setBackgroundColor(android.graphics.Color.TRANSPARENT);

		if(!isCustomDisplay)
		{
			LinearLayout.LayoutParams layoutParams = null;
			LinearLayout.LayoutParams contentLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutParams = (LinearLayout.LayoutParams) _editText.getLayoutParams();
			layoutParams.topMargin = 10;
			// Bottom margins are 20 px for one specific orientation value and 10 px for any other.
			layoutParams.bottomMargin = orientation.equals(decodeString(307, 38, 54757)) ? 20 : 10;
			layoutParams.weight = 1;
			_editText.setLayoutParams(layoutParams);

			layoutParams = (LinearLayout.LayoutParams) inputLayout.getLayoutParams();
			layoutParams.topMargin = 10;
			layoutParams.bottomMargin = orientation.equals(decodeString(307, 38, 54757)) ? 20 : 10;
			layoutParams.weight = 2;
			inputLayout.setLayoutParams(layoutParams);

			// The field is measured first so that its natural height can size the buttons. That
			// height is used in full at the default density and halved otherwise.
			_editText.measure(0, 0);
			if(this.okButtonParam == null || this.okButtonParam.equals("")) 
			{
				this.okButtonParam = decodeString(94, scrambleTable[3], 0xd603 | scrambleTable[3]);
				this.okButtonParam += (densityDpi == DisplayMetrics.DENSITY_DEFAULT) ? 
						_editText.getMeasuredHeight() : _editText.getMeasuredHeight() / 2;
			}
			if(this.cancelButtonParam == null || this.cancelButtonParam.equals(""))
			{
				this.cancelButtonParam = decodeString(94, scrambleTable[3], 0xd603 | scrambleTable[3]);
				this.cancelButtonParam += (densityDpi == DisplayMetrics.DENSITY_DEFAULT) ? 
						_editText.getMeasuredHeight() : _editText.getMeasuredHeight() / 2;
			}

			setOkButtonMargins(10, 10);
			setCancelButtonMargins(10, 10);
			// Posted so that it runs after layout, when editLayout.getHeight() returns the real
			// height. Running it directly could read 0.
			editLayout.post(new Runnable() 
			{
				@Override
				public void run() 
				{
					editLayout.postInvalidate();
					rootLayout.postInvalidate();
					RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
					// Places the bottom of the edit block at topOffset, measured below the status
					// bar. For example, topOffset 900, a 50 px status bar and a 150 px block give
					// a top margin of 700.
					layoutParams.topMargin = topOffset - NFilterUtils.getStatusBarHeight(activity) - editLayout.getHeight();
					editLayout.setLayoutParams(layoutParams);
					editLayout.setVisibility(View.VISIBLE);

					// The edit block and the keypad container are shown together, only after the
					// block has been positioned.
					activity.findViewById(keypadParentId).setVisibility(View.VISIBLE);
				}
			});
		}

		// These run even with isCustomDisplay set. Only the margin, size and positioning work
		// above is skipped.
		contentLayout.setOrientation(LinearLayout.HORIZONTAL);
		contentLayout.setBackgroundColor(Color.WHITE);
		contentLayout.setGravity(Gravity.CENTER_VERTICAL);

		// Gives the description row a drawable background found by name and hides the logo row.
		descLayout.setBackgroundResource(activity.getResources().getIdentifier(decodeString(0, 35, 54759), decodeString(87, 37, 54769), packageName));

		logoLayout.setVisibility(View.GONE);
	}
}
