/*
 * Configures the upper part of a keypad screen on an Activity whose layout already holds the
 * needed views: description texts, one or two input fields, a logo, a title and two image buttons.
 * Each view is found by resource name through getIdentifier against the given package. init() must
 * run first, because it finds and caches the views and applies the configuration fields. The
 * orientation methods then reuse those cached views to set margins, sizes and visibility for
 * normal, small and extra-large screens. Resource names, log text and labels are built at run time
 * by decodeString. The button and edit size strings are shared state: orientation methods may fill
 * them in, and the margin setters read them.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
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
 * Callers set the protected configuration fields before calling init(). init() reads those fields
 * once and caches the views it finds. The orientation methods use only the cached views and the
 * size strings.
 */
public class NFilterSerialNumTopLayout {

	/**
	 * The constructor sets this from its Context. Every view lookup, resource lookup and system
	 * service call in the class goes through it.
	 */
	Activity activity = null;
	/**
	 * Passed to every getIdentifier call, so names such as view ids and image resources resolve
	 * within this package.
	 */
	private String packageName = "";

	protected EditText _editText;
	/**
	 * The second input field. init() looks it up and shows it only when isIDCardNum is set;
	 * otherwise it stays null.
	 */
	protected EditText _editText2 = null;
	protected ImageButton _ok_btn = null;
	protected ImageButton _cancel_btn = null;
	protected TextView _tv_desc = null;
	/**
	 * init() hands this string to Color.parseColor. Null or empty keeps the layout's own color,
	 * and a string parseColor cannot read makes it throw IllegalArgumentException.
	 */
	protected String descColor = null;
	/**
	 * Size in pixels for the main description, applied with COMPLEX_UNIT_PX. The value 0 keeps the
	 * size defined in the layout.
	 */
	protected int descSize = 0;
	protected TextView _tv_desc_second = null;
	/**
	 * When non-empty, init() shows the second description view with this text, centered. It also
	 * applies descSecondColor and descSecondSize when those are set.
	 */
	protected String descSecond = null;
	protected String descSecondColor = null;
	protected int descSecondSize = 0;
	protected TextView _tv_descSecond = null;
	protected String title = null;

	/**
	 * These views are found once in init() and reused by every orientation method. Those methods
	 * therefore need init() to have run first, or they fail on null fields.
	 */
	private RelativeLayout rootLayout = null;
	private LinearLayout keypadLayout = null;
	private LinearLayout tagLayout = null;
	private LinearLayout headerLayout = null;
	private LinearLayout contentLayout = null;
	private LinearLayout logoLayout = null;
	private LinearLayout editLayout = null;
	
	/**
	 * Turns on the second input field and the ID card image, and changes how every orientation
	 * method splits margins between the two fields.
	 */
	protected boolean isIDCardNum = false;
	private ImageView idCardImage = null;
	
	/**
	 * When true, the orientation methods skip their built-in pixel margins and sizes. They still
	 * change visibility, orientation and the second description.
	 */
	protected boolean isCustomDisplay = false;
	protected String bgColor = null;
	/**
	 * init() splits this into parts: [0] logo image name, [1] top and bottom margin, [2] outer
	 * header color, [3] OK icon name, [4] Cancel icon name. Parts 3 and 4 also name background
	 * resources, formed by adding a fixed suffix to the name.
	 */
	protected String customLogoInfo = null;
	protected boolean isCustomLogoLayout = false;
	/**
	 * Swaps the large and small outer margins between the OK and Cancel buttons in every
	 * orientation method that places them.
	 */
	protected boolean isOkCancelChange = false;
	/**
	 * Only used together with isCustomLogoLayout. It puts nfLogo, when not null, into the custom
	 * logo image view.
	 */
	protected boolean isDynamicCustomLogoLayout = false;
	protected Bitmap nfLogo = null;

	/**
	 * init() fills this from whichever custom edit layout it uses. Its length equals
	 * customEditViewLayoutCount or serialNumberEditViewLayoutCount.
	 */
	protected EditText[] customEditText = null;
	/**
	 * Passed to TextView.setTextSize(float), which reads the value as scaled pixels. The value 0
	 * keeps the layout size.
	 */
	protected int editViewSize = 0;
	/**
	 * When non-zero and editTextParam is null, this replaces the height argument of
	 * setEditTextLayout.
	 */
	protected int editViewHeight = 0;
	/**
	 * The default 3 is the value of Gravity.LEFT. init() therefore leaves the edit field's gravity
	 * alone unless this field is changed.
	 */
	protected int gravity = 3;
	protected String customEditViewLayoutName = "";
	protected int customEditViewLayoutCount = 0;
	protected String serialNumberEditViewLayoutName = "";
	protected int serialNumberEditViewLayoutCount = 0;
	/**
	 * Holds 1-based positions: entry v selects the child whose name ends in v - 1. The array needs
	 * at least serialNumberEditViewLayoutCount entries.
	 */
	protected int[] serialNumberEditViewLayoutInput = null;
	/**
	 * false makes the input fields non-focusable with input type 0. true keeps them focusable and
	 * adds the soft keyboard and selection handling in init().
	 */
	protected boolean focusable = false;
	
	// Builds a string of (45 - i) chars from the delta table, starting at entry z + 4
	private static String decodeString(int i, int x, int z)
	{
		// The length is 45 - i, so i must be at most 44. i = 44 gives one char and reads no table
		// entries; i = 20 gives 25 chars and reads 24 entries. The first char is 54869 - x. Each
		// later char adds charTable[r] - 1860 to the running int, and the char cast keeps only its
		// low 16 bits. The result is interned, so equal arguments always give the same String
		// instance.
		char[] buf = new char[45 - i];
        for (int y = 0, s = 54869 - x, r = z + 4; ; y++) 
        {
            buf[y] = (char)s;
            if (y == buf.length - 1)
            	break;
            s += charTable[r];
            s -= 1860;
            r++;
        } 
        return new String(buf).intern();
	}
	
	/**
	 * Read only by decodeString. A call reads 44 - i consecutive entries starting at index z + 4.
	 * Changing any entry therefore changes every string whose range covers it.
	 */
	private static final short[] charTable = new short[] {
        83, 127, -13, 15, 1852, 1853, 1880, 1846, 1873, 1851, 1852, 1871, 1847, 1875,
        1867, 1852, 1846, 1864, 1878, 1858, 1861, 1855, 1858, 1846, 1873, 1863, 1852, 1868, 1852, 1853, 1865, 1861,
        1874, 1844, 1856, 1863, 1865, 1852, 1853, 1880, 1846, 1873, 1851, 1852, 1871, 1847, 1875, 1867, 1852, 1846,
        1873, 1863, 1852, 1868, 1844, 1870, 1864, 1848, 1866, 1858, 1852, 1853, 1880, 1846, 1873, 1851, 1852, 1871,
        1847, 1875, 1867, 1852, 1846, 1881, 1855, 1861, 1843, 1873, 1849, 1884, 1850, 1866, 1859, 1852, 1853, 1880,
        1846, 1873, 1851, 1852, 1871, 1847, 1875, 1867, 1852, 1846, 1866, 1859, 1865, 1871, 1828, 1877, 1879, 1856,
        1852, 1853, 1875, 1867, 1852, 1846, 1865, 1871, 1865, 1839, 1873, 1853, 1861, 1874, 1855, 1852, 1853, 1880,
        1846, 1873, 1851, 1852, 1871, 1847, 1875, 1867, 1852, 1846, 1873, 1863, 1852, 1868, 1852, 1853, 1880, 1846,
        1873, 1851, 1852, 1871, 1847, 1875, 1867, 1852, 1846, 1862, 1862, 1877, 1849, 1873, 1847, 1871, 1865, 1865,
        1855, 1871, 1874, 1843, 1882, 1838, 1861, 1870, 1853, 1890, 1873, 1849, 1862, 1867, 1818, 1911, 1859, 1860,
        1855, 1859, 1830, 1877, 1877, 1843, 1872, 1783, 1890, 1830, 1852, 1853, 1875, 1867, 1852, 1846, 1865, 1871,
        1865, 1839, 1879, 1851, 1858, 1861, 1872, 1852, 1853, 1872, 1854, 1880, 1834, 1879, 1857, 1868, 1836, 1880,
        1846, 1873, 1851, 1852, 1871, 1801, 1852, 1853, 1870, 1855, 1859, 1858, 1877, 1846, 1855, 1863, 1859, 1877,
        1852, 1895, 1863, 1868, 1845, 1873, 1824, 1899, 1852, 1835, 1887, 1861, 1824, 1881, 1884, 1850, 1866, 1859,
        1852, 1853, 1880, 1846, 1873, 1851, 1852, 1871, 1847, 1875, 1867, 1852, 1846, 1865, 1861, 1874, 1844, 1852,
        1853, 1875, 1867, 1852, 1846, 1864, 1878, 1858, 1861, 1855, 1858, 1846, 1866, 1859, 1865, 1871, 1862, 1847,
        1856, 1878, 1863, 1852, 1868, 1822, 1897, 1852, 1869, 1795, 1922, 1853, 1869, 1853, 1873, 1848, 1788, 1890,
        1860, 1830, 1852, 1895, 1863, 1868, 1845, 1873, 1824, 1899, 1852, 1783, 1939, 1859, 1834, 1887, 1861, 1834,
        1879, 1856, 1878, 1781, 1861, 1863, 1852, 1868, 1822, 1897, 1852, 1869, 1840, 1818, 1904, 1799, 1890, 1860,
        1830, 1863, 1852, 1868, 1822, 1897, 1852, 1869, 1840, 1819, 1903, 1799, 1890, 1860, 1830, 1878, 1858, 1861,
        1855, 1858, 1820, 1891, 1865, 1871, 1830, 1879, 1856, 1878, 1817, 1881, 1884, 1850, 1866, 1859, 1811, 1904,
        1866, 1853, 1866, 1776, 1890, 1860, 1860, 1830, 1933, 1857, 1790, 1860, 1852, 1853, 1880, 1846, 1873, 1851,
        1852, 1871, 1847, 1875, 1867, 1852, 1846, 1876, 1856, 1852, 1858, 1873, 1849, 1862, 1867, 1847, 1873, 1849,
        1884, 1850, 1866, 1859, 1852, 1895, 1863, 1868, 1845, 1873, 1829, 1878, 1873, 1851, 1852, 1871, 1847, 1843,
        1899, 1852, 1835, 1887, 1861, 1824, 1881, 1884, 1850, 1866, 1859, 1776, 1933, 1865, 1855, 1871, 1784, 1861,
        1945, 1853, 1852, 1863, 1865, 1850, 1846, 1875, 1811, 1910, 1858, 1861, 1855, 1858, 1834, 1878, 1867, 1853,
        1858, 1877, 1849, 1866, 1859, 1815, 1894, 1877, 1849, 1866, 1859, 1827, 1894, 1849, 1861, 1826, 1890, 1871,
        1860, 1850, 1859, 1862, 1868, 1785, 1933, 1870, 1777, 1929, 1879, 1845, 1870, 1861, 1867, 1858, 1859, 1869,
        1859, 1866, 1852, 1895, 1863, 1868, 1845, 1873, 1829, 1878, 1873, 1851, 1852, 1871, 1830, 1899, 1852, 1835,
        1887, 1861, 1824, 1881, 1884, 1850, 1866, 1859, 1856, 1819, 1911, 1859, 1860, 1855, 1859, 1830, 1877, 1877,
        1843, 1872, 1783, 1890, 1830, 1861, 1874, 1844, 1844, 1882, 1877, 1839, 1791, 1890, 1860, 1860, 1830, 1852,
        1895, 1863, 1868, 1845, 1873, 1829, 1878, 1873, 1851, 1852, 1871, 1836, 1887, 1861, 1824, 1881, 1884, 1850,
        1866, 1859, 1776, 1933, 1865, 1855, 1871, 1878, 1858, 1861, 1855, 1858, 1820, 1891, 1865, 1871, 1830, 1879,
        1856, 1878, 1817, 1881, 1884, 1850, 1866, 1859, 1811, 1904, 1866, 1853, 1866, 1776, 1890, 1860, 1860, 1830,
        1929, 1867, 1867, 1846, 1791, 1860, 1873, 1850, 1874, 1857, 1854, 1855, 1806, 1933, 1846, 1855, 1863, 1858,
        1875, 1790, 1883, 1891, 1865, 1871, 1828, 1877, 1879, 1856, 1852, 1853, 1880, 1846, 1873, 1851, 1852, 1871,
        1847, 1875, 1867, 1852, 1846, 1866, 1859, 1865, 1871, 1828, 1877, 1879, 1856, 1839, 1813, 1862, 1869, 1848,
        1878, 1858, 1842, 1861, 1870, 1853, 1791, 1944, 1858, 1863, 1844, 1817, 1834, 1859, 1863, 1862, 1841, 1868,
        1871, 1852, 1895, 1863, 1868, 1845, 1873, 1813, 1897, 1853, 1877, 1830, 1887, 1861, 1824, 1881, 1884, 1850,
        1866, 1859, 1776, 1933, 1865, 1855, 1871, 1878, 1858, 1861, 1855, 1858, 1820, 1891, 1865, 1871, 1830, 1879,
        1856, 1878, 1817, 1881, 1884, 1850, 1866, 1859, 1822, 1879, 1872, 1852, 1791, 1890, 1860, 1860, 1830, 1863,
        1852, 1868, 1826, 1880, 1877, 1849, 1862, 1865, 1782, 1900, 1885, 1878, 1777, 1938, 1861, 1865, 1776, 1926,
        1863, 1860, 1869, 1782, 1928, 1861, 1861, 1863, 1865, 1851, 1859, 1806, 1865, 1857, 1858, 1868, 1854, 1859,
        1852, 1853, 1880, 1846, 1873, 1851, 1852, 1871, 1847, 1875, 1867, 1852, 1846, 1864, 1858, 1873, 1849, 1862,
        1867, 1852, 1853, 1880, 1846, 1873, 1851, 1852, 1871, 1847, 1875, 1867, 1852, 1846, 1873, 1863, 1852, 1868,
        1844, 1881, 1849, 1871, 1852, 1853, 1852, 1853, 1880, 1846, 1873, 1851, 1852, 1871, 1847, 1875, 1867, 1852,
        1846, 1876, 1856, 1878, 1858, 1861, 1855, 1858, 1827, 1895, 1852, 1830, 1897, 1852, 1869, 1781, 1890, 1860,
        1830, 1859, 1865, 1871, 1828, 1877, 1879, 1856, 1824, 1877, 1877, 1843, 1872, 1783, 1890, 1830, 1852, 1853,
        1863, 1865, 1852, 1866, 1859, 1865, 1871, 1839, 1881, 1845, 1879, 1856, -1304, 1852, 1853, 1880, 1846, 1873,
        1851, 1852, 1871, 1847, 1875, 1867, 1852, 1846, 1881, 1855, 1861, 1843, 1877, 1845, 1877, 1847, 1869, 1866,
        1839, 1873, 1849, 1884, 1850, 1866, 1859, 1849, 1884, 1850, 1866, 1859, 1776, 1914, 1875, 1873, 1861, 1850,
        1866, 1859, 1782, 1886, 1860, 1852, 1853, 1864, 1878, 1858, 1861, 1855, 1858, 1846, 1873, 1863, 1852, 1868,
        1846, 1875, 1811, 1910, 1858, 1861, 1855, 1858, 1834, 1878, 1867, 1853, 1858, 1877, 1849, 1866, 1859, 1815,
        1894, 1877, 1849, 1866, 1859, 1827, 1894, 1849, 1861, 1826, 1890, 1871, 1860, 1850, 1859, 1862, 1868, 1852,
        1895, 1863, 1868, 1845, 1873, 1813, 1897, 1853, 1877, 1830, 1887, 1861, 1824, 1881, 1884, 1850, 1866, 1859,
        1776, 1933, 1865, 1855, 1871, 1776, 1933, 1865, 1866, 1845, 1873, 1848, 1855, 1862, 1862, 1852, 1853, 1880,
        1846, 1873, 1851, 1852, 1871, 1847, 1875, 1867, 1852, 1846, 1864, 1878, 1858, 1861, 1855, 1858, 1846, 1866,
        1859, 1865, 1871, 1862, 1847, 1856, 1878, -1945, 1820, 1895, 1863, 1868, 1845, 1873, 1852, 1853, 1880, 1846,
        1873, 1851, 1852, 1871, 1847, 1875, 1867, 1852, 1846, 1870, 1865, 1862, 1865, 1859, 1842, 1873, 1869, 1835,
        1873, 1849, 1884, 1850, 1866, 1859, 1852, 1853, 1880, 1846, 1873, 1851, 1852, 1871, 1847, 1875, 1867, 1852,
        1846, 1865, 1861, 1874, 1844, 1856, 1880, 1846, 1858, 1872, 1859, 1850, 1863, 1865, 1852, 1853, 1880, 1846,
        1873, 1851, 1852, 1871, 1847, 1875, 1867, 1852, 1846, 1873, 1849, 1884, 1850, 1866, 1859, 1846, 1873, 1851,
        1852, 1871, 1830, 1899, 1852, 1849, 1863, 1873, 1815, 1891, 1865, 1871, 1830, 1879, 1856, 1878, 1817, 1881,
        1884, 1850, 1866, 1859, 1822, 1879, 1872, 1852, 1791, 1890, 1860, 1860, 1830, 1852, 1853, 1875, 1867, 1852,
        1846, 1873, 1863, 1852, 1868, 1844, 1863, 1873, 1865, 1860, 1855, 1858, 1846, 1873, 1857, 1865, 1851, 1878,
        1858, 1861, 1855, 1858, 1820, 1891, 1865, 1871, 1830, 1879, 1856, 1878, 1817, 1881, 1884, 1850, 1866, 1859,
        1811, 1904, 1866, 1853, 1866, 1776, 1890, 1860, 1860, 1830, 1869, 1848, 1878, 1858, 1842, 1861, 1870, 1853,
        1791, 1930, 1855, 1871, 1867, 1846, 1817, 1834, 1863, 1852, 1868, 1822, 1897, 1852, 1869, 1840, 1817, 1905,
        1799, 1890, 1860, 1830
    }; 

	/**
	 * Set once in the constructor. init() applies customKeypadWidth only when this is true.
	 */
	private boolean isXLargeScreen;
	/**
	 * On extra-large full screens, leftField or rightField shows a side image next to the input
	 * field. leftField is checked first, and both take precedence over ID card mode.
	 */
	protected boolean leftField;
	protected boolean rightField;

	/**
	 * Constructor
	 * 
	 * @param c
	 *            Context
	 * 
	 * @category initialize
	 */
	public NFilterSerialNumTopLayout(Context c, String packageName) {
		// Because of this cast, the Context must be an Activity; any other Context throws
		// ClassCastException here.
		activity = (Activity) c;
		this.packageName = packageName;

		DisplayMetrics metrics = new DisplayMetrics();
		
		// The density is kept for the extra-large methods. They compare it with DENSITY_MEDIUM to
		// pick margins, text scaling and default button sizes.
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		densityDpi = metrics.densityDpi;
		// Masking with SCREENLAYOUT_SIZE_MASK leaves only the size class. The value 4 is
		// SCREENLAYOUT_SIZE_XLARGE.
		isXLargeScreen = ((c.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4);
		
	}

	private void setLogoLayoutHeight() {
		// A custom logo layout keeps its own height. Otherwise logoLayout must already have been
		// set by init().
		if (isCustomLogoLayout)
			return;

		LinearLayout.LayoutParams layoutParamsLogoLayout = (LinearLayout.LayoutParams) logoLayout
				.getLayoutParams();
		// LayoutParams heights are in pixels, so this gives 65 px at every density.
		layoutParamsLogoLayout.height = 65;
		logoLayout.setLayoutParams(layoutParamsLogoLayout);
	}

	/**
	 * Sets the top margin of the edit layout
	 * 
	 * @param topMargin
	 * 
	 * @category set layout
	 */
	private void setEditLayoutTopMargin(int topMargin) {

		LinearLayout.LayoutParams layoutParamsEditLayout = (LinearLayout.LayoutParams) editLayout
				.getLayoutParams();
		// -1 keeps the current margin. Any other value, 0 included, replaces it.
		layoutParamsEditLayout.topMargin = (topMargin == -1) ? layoutParamsEditLayout.topMargin
				: topMargin;
		editLayout.setLayoutParams(layoutParamsEditLayout);
	}

	/**
	 * Sets the margin of the OK image
	 * 
	 * @param lMargin
	 * @param rMargin
	 * 
	 * @category set layout
	 */
	private void setOkButtonMargins(int lMargin, int rMargin) {

		// Both margins are always replaced. Width and height come from okButtonParam, two parts
		// split on the one-character separator that initButtonParams also uses. An empty part
		// keeps the existing value; a part that is not a number makes parseInt throw. For example,
		// the separator followed by 240 leaves the width alone and sets the height to 240 after
		// NFilterUtils.convertDpToPixel.
		LinearLayout.LayoutParams layoutParamsOkLayout = (LinearLayout.LayoutParams) _ok_btn
				.getLayoutParams();
		layoutParamsOkLayout.leftMargin = lMargin;
		layoutParamsOkLayout.rightMargin = rMargin;

		if (okButtonParam != null) {
			NFilterLOG.i(decodeString(20, 54791, 498), decodeString(29, 54758, 522) + okButtonParam);
			String[] commandList = okButtonParam.split(decodeString(44, 54831, 182));
			
			if (commandList[0] != null && !commandList[0].equals("")) {
				layoutParamsOkLayout.width =  (int) NFilterUtils
						.convertDpToPixel(Integer.parseInt(commandList[0]),
								activity.getApplicationContext());
			}
			
			if (commandList[1] != null && !commandList[1].equals("")) {
				layoutParamsOkLayout.height = (int) NFilterUtils
						.convertDpToPixel(Integer.parseInt(commandList[1]),
								activity.getApplicationContext());
			}
		}

		// The params are set back so the new margins and size are used in the next layout pass.
		_ok_btn.setLayoutParams(layoutParamsOkLayout);
	}

	/**
	 * Sets the layout of the editView
	 * 
	 * @param e
	 * @param height
	 * @param topMargin
	 * @param lMargin
	 * @param rMargin
	 * 
	 * @category set layout
	 */
	private void setEditTextLayout(EditText e, int height, int topMargin,
			int lMargin, int rMargin) {
		// -1 in topMargin, lMargin or rMargin keeps that margin. When editTextParam is set, it
		// wins: its three parts are width, height and bottom margin, each parsed and passed
		// through convertDpToPixel. In that case the height argument and editViewHeight are
		// ignored.
		LinearLayout.LayoutParams layoutParamsEditLayout = (LinearLayout.LayoutParams) e
				.getLayoutParams();
		layoutParamsEditLayout.topMargin = (topMargin == -1) ? layoutParamsEditLayout.topMargin
				: topMargin;
		layoutParamsEditLayout.leftMargin = (lMargin == -1) ? layoutParamsEditLayout.leftMargin
				: lMargin;
		layoutParamsEditLayout.rightMargin = (rMargin == -1) ? layoutParamsEditLayout.rightMargin
				: rMargin;
		if (editTextParam != null) {
			NFilterLOG.i(decodeString(20, 54791, 498), decodeString(29, 54768, 839) + editTextParam);
			String[] commandList = editTextParam.split(decodeString(44, 54831, 182));
			if (commandList[0] != null)
				layoutParamsEditLayout.width = (int) NFilterUtils
						.convertDpToPixel(Integer.parseInt(commandList[0]),
								activity.getApplicationContext());
			
			if (commandList[1] != null)
				layoutParamsEditLayout.height = (int) NFilterUtils
						.convertDpToPixel(Integer.parseInt(commandList[1]),
								activity.getApplicationContext());
			
			if (commandList[2] != null)
				layoutParamsEditLayout.bottomMargin = (int) NFilterUtils
						.convertDpToPixel(Integer.parseInt(commandList[2]),
								activity.getApplicationContext());
		} else {
			// Here editViewHeight comes first, then the argument. For example, editViewHeight 0
			// and height 720 give 720 px, and height -1 keeps the layout's height.
			layoutParamsEditLayout.height = (editViewHeight != 0) ? editViewHeight
					: (height == -1) ? layoutParamsEditLayout.height : height;
		}

		e.setLayoutParams(layoutParamsEditLayout);
	}

	private void setViewMargins(String viewResName, int leftMargin,
			int rightMargin) {

		// Finds an image view by resource name. When no view comes back, the name is only logged
		// and nothing changes.
		ImageView view = (ImageView) activity.findViewById(activity
				.getResources().getIdentifier(viewResName, decodeString(43, 54764, 114),
						packageName));

		if (view != null) {

			LinearLayout.LayoutParams layoutParamsViewLayout = (LinearLayout.LayoutParams) view
					.getLayoutParams();
			// -1 keeps a margin, and the view is made visible whenever it was found.
			layoutParamsViewLayout.leftMargin = (leftMargin == -1) ? layoutParamsViewLayout.leftMargin
					: leftMargin;
			layoutParamsViewLayout.rightMargin = (rightMargin == -1) ? layoutParamsViewLayout.rightMargin
					: rightMargin;
			view.setVisibility(View.VISIBLE);
		} else {
			NFilterLOG.i(decodeString(23, 54791, 300),
					viewResName + decodeString(38, 54837, 442));
		}
	}

	/**
	 * Screen density read in the constructor. The extra-large methods compare it with
	 * DENSITY_MEDIUM.
	 */
	protected int densityDpi = 0;
	/**
	 * Holds two parts, width then height, joined by a one-character separator. The margin setters
	 * read it. When it is null or empty, initButtonParams or the extra-large methods may fill in a
	 * default first.
	 */
	protected String okButtonParam = null;
	/**
	 * Same format and rules as okButtonParam, used for the Cancel button.
	 */
	protected String cancelButtonParam = null;

	private void initButtonParams(int windowWidth) {

		// Only null or empty values are replaced, so sizes supplied by callers survive. The
		// default starts with the separator, which leaves the width part empty. Its height part is
		// windowWidth / 1.5 passed through convertPixelsToDp. For windowWidth 1080, that is 720 px
		// before conversion.
		if (okButtonParam == null || okButtonParam.equals("")) {
			okButtonParam = decodeString(44, 54831, 182)
					+ (int) NFilterUtils
							.convertPixelsToDp(
									(int) (windowWidth / 1.5),
									activity.getApplicationContext());
		}

		if (cancelButtonParam == null || cancelButtonParam.equals("")) {
			cancelButtonParam = decodeString(44, 54831, 182)
					+ (int) NFilterUtils
							.convertPixelsToDp(
									(int) (windowWidth / 1.5),
									activity.getApplicationContext());
		}
	}

	/**
	 * Sets the margin of the Cancel image
	 * 
	 * @param lMargin
	 * @param rMargin
	 * 
	 * @category set layout
	 */
	private void setCancelButtonMargins(int lMargin, int rMargin) {

		// Same rules as setOkButtonMargins, but it reads cancelButtonParam and applies to the
		// Cancel button.
		LinearLayout.LayoutParams layoutParamsCancelLayout = (LinearLayout.LayoutParams) _cancel_btn
				.getLayoutParams();
		layoutParamsCancelLayout.leftMargin = lMargin;
		layoutParamsCancelLayout.rightMargin = rMargin;

		if (cancelButtonParam != null) {
			NFilterLOG.i(decodeString(20, 54791, 498), decodeString(25, 54802, 163) + cancelButtonParam);
			String[] commandList = cancelButtonParam.split(decodeString(44, 54831, 182));
			
			if (commandList[0] != null && !commandList[0].equals("")) {
				layoutParamsCancelLayout.width = (int) NFilterUtils
						.convertDpToPixel(Integer.parseInt(commandList[0]),
								activity.getApplicationContext());
			}
			
			if (commandList[1] != null && !commandList[1].equals("")) {
				layoutParamsCancelLayout.height = (int) NFilterUtils
						.convertDpToPixel(Integer.parseInt(commandList[1]),
								activity.getApplicationContext());
			}
		}

		_cancel_btn.setLayoutParams(layoutParamsCancelLayout);
	}

	/**
	 * Holds three parts, width, height and bottom margin, joined by the same separator as the
	 * button params. When set, it overrides setEditTextLayout's height argument and
	 * editViewHeight.
	 */
	protected String editTextParam = null;

	/**
	 * init() applies this width, the two margins below and the gravity to the root layout. It does
	 * so only on extra-large screens and only when the width is positive.
	 */
	protected int customKeypadWidth = 0;
	protected int customKeypadLeftMargin = 0;
	protected int customKeypadRightMargin = 0;
	protected int customKeypadGravity = Gravity.CENTER_HORIZONTAL;

	/**
	 * Initialize layout
	 * 
	 * @category initialize
	 */
	public void init() {
		NFilterLOG.i(decodeString(20, 54791, 498), decodeString(41, 54764, 153));

		// headerLayout is assigned further down, so any later call returns here. The views and
		// settings from the first call stay as they were, and configuration changed afterwards is
		// not applied by init().
		if (headerLayout != null)
			return;

		// Get the root layout
		rootLayout = (RelativeLayout) activity.findViewById(activity.getResources()
				.getIdentifier(decodeString(25, 54759, 1086), decodeString(43, 54764, 114),
						packageName));
		
		// A background color also sets the header container's top margin to 0. Color.parseColor
		// throws on a string it cannot read.
		if (bgColor != null && !bgColor.equals("")) {
			LinearLayout nfHeaderMain = (LinearLayout) activity
					.findViewById(activity.getResources().getIdentifier(decodeString(27, 54759, 197),
							decodeString(43, 54764, 114), packageName));
			LinearLayout.LayoutParams layoutParamsHeaderMain = (LinearLayout.LayoutParams) nfHeaderMain
					.getLayoutParams();
			layoutParamsHeaderMain.topMargin = 0;
			nfHeaderMain.setLayoutParams(layoutParamsHeaderMain);
			rootLayout.setBackgroundColor(Color.parseColor(bgColor));
		}

		// This replaces the root's params with FrameLayout params: a fixed pixel width and full
		// height, plus gravity and side margins. It relies on the root's parent taking FrameLayout
		// params.
		if (customKeypadWidth > 0 && isXLargeScreen) {
			FrameLayout.LayoutParams layoutParamsRootLayout = new FrameLayout.LayoutParams(
					customKeypadWidth, FrameLayout.LayoutParams.FILL_PARENT);
			layoutParamsRootLayout.gravity = customKeypadGravity;
			layoutParamsRootLayout.leftMargin = customKeypadLeftMargin;
			layoutParamsRootLayout.rightMargin = customKeypadRightMargin;
			rootLayout.setLayoutParams(layoutParamsRootLayout);
		}
		
		// Get the tag layout
		tagLayout = (LinearLayout) activity.findViewById(activity.getResources()
				.getIdentifier(decodeString(23, 54759, 132), decodeString(43, 54764, 114),
						packageName));
		
		// The tag text is cached in layoutTag. The small-screen methods compare it with one fixed
		// string before changing extra margins.
		layoutTag = StringMisc.fixNull((String) tagLayout.getTag());
		NFilterLOG.i(decodeString(18, 54791, 549), decodeString(28, 54761, 899)
				+ layoutTag);

		// Get the keypad layout
		keypadLayout = (LinearLayout) activity.findViewById(activity.getResources()
				.getIdentifier(decodeString(14, 54759, 869), decodeString(43, 54764, 114),
						packageName));

		// Get the header layout
		headerLayout = (LinearLayout) activity.findViewById(activity
				.getResources().getIdentifier(decodeString(21, 54759, 56),
						decodeString(43, 54764, 114), packageName));

		// Get the content layout
		contentLayout = (LinearLayout) activity.findViewById(activity
				.getResources().getIdentifier(decodeString(16, 54759, 1032), decodeString(43, 54764, 114),
						packageName));
		
		
		// Get the edit layout
		editLayout = (LinearLayout) activity.findViewById(activity
				.getResources().getIdentifier(decodeString(16, 54759, 382), decodeString(43, 54764, 114),
						packageName));

		// Get the desc
		_tv_desc = (TextView) activity.findViewById(activity.getResources()
				.getIdentifier(decodeString(27, 54759, 244), decodeString(43, 54764, 114),
						packageName));

		if (descColor != null && !descColor.equals(""))
			_tv_desc.setTextColor(Color.parseColor(descColor));

		// Defined desc text size
		if (descSize != 0) {
			// descSize is applied in pixels, not scaled pixels.
			NFilterLOG.i(decodeString(12, 54791, 410), decodeString(32, 54769, 537) + descSize);
			_tv_desc.setTextSize(TypedValue.COMPLEX_UNIT_PX, descSize);
		}

		if (descSecond != null && !descSecond.equals("")) {
			_tv_desc_second = (TextView) activity.findViewById(activity
					.getResources().getIdentifier(decodeString(20, 54759, 1060),
							decodeString(43, 54764, 114), packageName));
			_tv_desc_second.setText(descSecond);
			_tv_desc_second.setGravity(Gravity.CENTER);
			_tv_desc_second.setVisibility(View.VISIBLE);
			if(descSecondColor!=null && !descSecondColor.equals(""))
				_tv_desc_second.setTextColor(Color.parseColor(descSecondColor));

			if (descSecondSize != 0)
				_tv_desc_second.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						descSecondSize);
		}

		_editText = (EditText) activity.findViewById(activity.getResources()
				.getIdentifier(decodeString(23, 54759, 79), decodeString(43, 54764, 114), packageName));
		
		NFilterLOG.i(decodeString(20, 54791, 498), decodeString(16, 54770, 701) + customEditViewLayoutName);
		NFilterLOG.i(decodeString(20, 54791, 498), decodeString(15, 54770, 1161) + customEditViewLayoutCount);
		LinearLayout customEditViewLayout = null;
		try
		{
			// A lookup failure is caught and leaves the container null. The code then falls
			// through to the plain single-field branch.
			customEditViewLayout = ((LinearLayout) activity.findViewById(activity.getResources().getIdentifier(decodeString(16, 54759, 997), decodeString(43, 54764, 114), packageName)));
		}
		catch(Exception e) 
		{
			customEditViewLayout = null;
		}
		
		// The custom layout name is checked before the serial-number name, and each requires the
		// container to exist. Either branch hides the single edit field and shows the container
		// and the named child layout.
		if ((customEditViewLayout != null) && customEditViewLayoutName != null && !customEditViewLayoutName.equals("")) {
			
			NFilterLOG.i(decodeString(20, 54791, 498), decodeString(11, 54770, 349));
			_editText.setVisibility(View.GONE);
			customEditViewLayout.setVisibility(View.VISIBLE);
			((LinearLayout) activity.findViewById(activity.getResources().getIdentifier(customEditViewLayoutName, decodeString(43, 54764, 114), packageName))).setVisibility(View.VISIBLE);

			customEditText = new EditText[customEditViewLayoutCount];
			
			for (int i = 0; i < customEditViewLayoutCount; i++) {
				
				// Child ids are the layout name, a fixed suffix and the index. A count of 3 looks
				// up names ending in 0, 1 and 2.
				customEditText[i] = (EditText) activity.findViewById(activity
						.getResources().getIdentifier(
								customEditViewLayoutName + decodeString(44, 54774, 448) + i,
								decodeString(43, 54764, 114), packageName));
			}
		} else if ((customEditViewLayout != null) && serialNumberEditViewLayoutName != null && !serialNumberEditViewLayoutName.equals("")) {
			
			NFilterLOG.i(decodeString(20, 54791, 498), decodeString(10, 54754, 1105) + serialNumberEditViewLayoutName);
			_editText.setVisibility(View.GONE);
			customEditViewLayout.setVisibility(View.VISIBLE);
			((LinearLayout) activity.findViewById(activity.getResources().getIdentifier(serialNumberEditViewLayoutName, decodeString(43, 54764, 114), packageName))).setVisibility(View.VISIBLE);

			customEditText = new EditText[serialNumberEditViewLayoutCount];

			for (int i = 0; i < serialNumberEditViewLayoutCount; i++) {
				NFilterLOG.i(decodeString(20, 54791, 498), decodeString(10, 54754, 1105) + serialNumberEditViewLayoutName + decodeString(44, 54774, 448) + (serialNumberEditViewLayoutInput[i] - 1));
				// Input positions are 1-based. For example, serialNumberEditViewLayoutInput {2, 4}
				// fills entries 0 and 1 with children ending in 1 and 3.
				customEditText[i] = (EditText) activity.findViewById(activity.getResources().getIdentifier(serialNumberEditViewLayoutName + decodeString(44, 54774, 448) + (serialNumberEditViewLayoutInput[i] - 1), decodeString(43, 54764, 114), packageName));
				// Each chosen field also gets a background, an image resource looked up by a fixed
				// name.
				customEditText[i].setBackgroundResource(activity.getResources().getIdentifier(decodeString(30, 54759, 854), decodeString(37, 54769, 156), packageName));
			}

		} else {
			NFilterLOG.i(decodeString(20, 54791, 498), decodeString(9, 54770, 575));
			// Fallback: shows the single edit field and hides the custom container if one was
			// found.
			if (customEditViewLayout != null)
				customEditViewLayout.setVisibility(View.GONE);

			_editText.setVisibility(View.VISIBLE);
			if (focusable == false) {
				NFilterLOG.i(decodeString(20, 54791, 498), decodeString(28, 54767, 1190) + focusable);
				_editText.setFocusable(false);
				// Input type 0 is TYPE_NULL. With focus also turned off, the field cannot be
				// focused for typing.
				_editText.setInputType(0);
			} else {
				NFilterLOG.i(decodeString(20, 54791, 498), decodeString(29, 54767, 656) + focusable);
				_editText.setFocusable(true);
				_editText.setClickable(false);
				
				// Posted at the front of the handler's queue, so it runs before messages already
				// waiting there. It hides the soft keyboard for the field's window.
				handler.postAtFrontOfQueue(new Runnable() {
					// Delta table for the system service name
					private final byte[] serviceNameTable = {31, 26, -76, 101, 8, 5, 8, 2, -18, 17, -5, 18, -9, 10, -8};

					@Override public final void run() {
						// Builds the 12-byte service name. It starts at 105, and each following
						// byte adds the next table entry, from index 4 onward, minus 3. new
						// String(bytes, 0) gives each char a high byte of 0. The name goes to
						// getSystemService, and the result is cast to InputMethodManager.
						byte[] serviceName = new byte[12];
						int r = 3;
						int s = 105;
						for (int y = 0; ; y++) {
							serviceName[y] = (byte) s;
							r++;
							if (y == 11)
								break;
							s = s + serviceNameTable[r] - 3;
						}
						((InputMethodManager) activity.getSystemService(new String(serviceName, 0).intern()))
							.hideSoftInputFromWindow(_editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
					} 
				});
				
				// Every touch toggles the soft keyboard, and an ACTION_UP on this field's id also
				// requests focus. Returning false lets the EditText's own touch handling run as
				// well.
				_editText.setOnTouchListener(new OnTouchListener() {
					@Override
					public boolean onTouch(View view, MotionEvent motionevent) {
						InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
						if ((view.getId() == activity.getResources().getIdentifier(decodeString(23, 54759, 79), decodeString(43, 54764, 114), packageName))
								&& (motionevent.getAction() == MotionEvent.ACTION_UP))
						_editText.requestFocus();
						return false;
					}
				});
				
				try {
					// Uses reflection to check whether a class found by name has a public method
					// with a given name; the loop keeps the last match. The selection callback is
					// installed only when such a method exists; otherwise a warning is logged. A
					// missing class is ignored, and then no callback is installed.
					Class<?> clazz = Class.forName(decodeString(22, 54772, 610));
					
					Method[] methods = clazz.getMethods();
					Method method = null;
					
					for (Method m : methods) {
						if (m.getName().equals(decodeString(9, 54754, 928))) {
							NFilterLOG.i(decodeString(10, 54791, 963), decodeString(38, 54770, 760));
							method = m;
						}
					}
					
					if (method != null) {
						NFilterLOG.i(decodeString(20, 54791, 677), decodeString(0, 54754, 448));
						// onCreateActionMode returns false, which stops the text selection action
						// mode from starting. The copy and paste menu therefore does not appear
						// for this field.
						_editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
							@Override
							public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
								return false;
							}
							
							@Override
							public void onDestroyActionMode(ActionMode mode) {
							}
							
							@Override
							public boolean onCreateActionMode(ActionMode mode, Menu menu) {
								return false;
							}
							
							@Override
							public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
								return false;
							}
						});
					} else {
						Log.w(decodeString(20, 54791, 677), decodeString(0, 54754, 448));
					}
				}
				catch (ClassNotFoundException e) {
					// Do nothing
				}
			}
			// With the default gravity of 3, which is Gravity.LEFT, this step is skipped.
			if (gravity != Gravity.LEFT)
				_editText.setGravity(gravity);

			if (editViewSize != 0)
				_editText.setTextSize(editViewSize);
		}

		// Get the nfLogo layout
		logoLayout = (LinearLayout) activity.findViewById(activity.getResources()
				.getIdentifier(decodeString(27, 54759, 115), decodeString(43, 54764, 114),
						packageName));
		// from app setting
		String[] commandList = null;
		// Without customLogoInfo, commandList stays null. The OK and Cancel sections below read it
		// again, so this one string also controls the button icons. Its separator comes from a
		// different x value than the button-param separator, so it is a different character.
		if (customLogoInfo != null && !customLogoInfo.equals("")) {
			NFilterLOG.i(decodeString(20, 54791, 498), decodeString(28, 54770, 823) + customLogoInfo);
			commandList = customLogoInfo.split(decodeString(44, 54825, 182));

			NFilterLOG.i(decodeString(20, 54791, 498), decodeString(30, 54761, 1206) + commandList[0]);
			NFilterLOG.i(decodeString(20, 54791, 498), decodeString(26, 54761, 282) + commandList.length);

			ImageView nfLogoImage = (ImageView) activity.findViewById(activity
					.getResources().getIdentifier(decodeString(21, 54759, 33),
							decodeString(43, 54764, 114), packageName));
			nfLogoImage.setVisibility(View.VISIBLE);
			// Clearing the logo layout's background leaves only the image named by part 0.
			logoLayout.setBackgroundDrawable(null);

			// getIdentifier returns 0 when part 0 names no image resource in the package.
			int logoIdentifier = activity.getResources().getIdentifier(
					commandList[0], decodeString(37, 54769, 156), packageName);

			nfLogoImage.setImageResource(logoIdentifier);

			// With more than one part, parts 1 to 4 are all read here and in the button sections
			// below, so the string needs five parts. String.split drops trailing empty parts, so
			// the last part must be non-empty.
			if (commandList.length > 1) {
				NFilterLOG.i(decodeString(26, 54791, 226), decodeString(30, 54761, 321) + commandList[1]);
				NFilterLOG.i(decodeString(26, 54791, 226), decodeString(30, 54761, 335) + commandList[2]);
				LinearLayout.LayoutParams layoutParamsLogoLayout = (LinearLayout.LayoutParams) logoLayout
						.getLayoutParams();

				try {
					// Part 1 gives top and bottom margins the same pixel value. A part that is not
					// a number is logged and leaves both margins unchanged.
					layoutParamsLogoLayout.topMargin = layoutParamsLogoLayout.bottomMargin = Integer
							.parseInt(commandList[1]);
				} catch (NumberFormatException e) {
					Log.e(decodeString(38, 54759, 1026),
							decodeString(13, 54761, 729));
				}
				
				logoLayout.setLayoutParams(layoutParamsLogoLayout);

				// A non-empty part 2 is parsed as a color for the outer header container, which is
				// also made visible.
				if (!commandList[2].equals("")) {
					LinearLayout nfOuterHeaderMain = (LinearLayout) activity
							.findViewById(activity.getResources().getIdentifier(
									decodeString(22, 54759, 1139),
									decodeString(43, 54764, 114), packageName));
					nfOuterHeaderMain.setVisibility(View.VISIBLE);
					nfOuterHeaderMain.setBackgroundColor(Color
							.parseColor(commandList[2]));
				}
			}
		} else if (isCustomLogoLayout) {
			// When there is no logo string but isCustomLogoLayout is set, the custom logo layout
			// is shown and the default logoLayout is hidden.
			LinearLayout nfCustomLogoLayout = (LinearLayout) activity
					.findViewById(activity.getResources().getIdentifier(decodeString(20, 54759, 0),
							decodeString(43, 54764, 114), packageName));

			if (isDynamicCustomLogoLayout) {
				if (nfLogo != null) {
					ImageView nfLogoImage = (ImageView) activity
							.findViewById(activity.getResources().getIdentifier(
									decodeString(31, 54759, 915),
									decodeString(43, 54764, 114), packageName));
					nfLogoImage.setImageBitmap(nfLogo);
				}
			}

			nfCustomLogoLayout.setVisibility(View.VISIBLE);
			logoLayout.setVisibility(View.GONE);
		}

		// A non-empty title makes the title view visible and centers the logo layout's children.
		if (title != null && !title.equals("")) {
			TextView titleText = (TextView) activity.findViewById(activity
					.getResources().getIdentifier(decodeString(21, 54759, 785),
							decodeString(43, 54764, 114), packageName));
			titleText.setVisibility(View.VISIBLE);
			titleText.setText(title);
			logoLayout.setGravity(Gravity.CENTER);
		}

		// Get the OK button layout
		_ok_btn = (ImageButton) activity.findViewById(activity.getResources()
				.getIdentifier(decodeString(29, 54759, 808), decodeString(43, 54764, 114),
						packageName));
		// Sets the button's accessibility label from a fixed built string.
		_ok_btn.setContentDescription(decodeString(43, 0, 1025));

		// Part 3 names the OK icon, and the same name plus a fixed suffix names its background.
		// Each lookup has its own try, so a failure in one still lets the other apply.
		if (commandList != null && commandList.length > 1
				&& !commandList[3].equals("")) {
			try {
				int okIconResId = activity.getResources().getIdentifier(
						commandList[3], decodeString(37, 54769, 156), packageName);
				_ok_btn.setImageResource(okIconResId);
			} catch (Exception e) {

			}

			try {
				int okBgResId = activity.getResources().getIdentifier(
						commandList[3] + decodeString(42, 54774, 1084), decodeString(37, 54769, 156), packageName);
				_ok_btn.setBackgroundResource(okBgResId);
			} catch (Exception e) {

			}
		}

		// Get the Cancel button layout
		_cancel_btn = (ImageButton) activity.findViewById(activity
				.getResources().getIdentifier(decodeString(25, 54759, 766), decodeString(43, 54764, 114),
						packageName));
		// Sets the Cancel button's accessibility label from a fixed built string.
		_cancel_btn.setContentDescription(decodeString(43, 2157, 868));

		// Part 4 sets the Cancel icon and background, following the same rules as part 3.
		if (commandList != null && commandList.length > 1
				&& !commandList[4].equals("")) {
			try {
				int cancelIconResId = activity.getResources().getIdentifier(
						commandList[4], decodeString(37, 54769, 156), packageName);
				_cancel_btn.setImageResource(cancelIconResId);
			} catch (Exception e) {

			}

			try {
				int cancelBgResId = activity.getResources().getIdentifier(
						commandList[4] + decodeString(42, 54774, 1084), decodeString(37, 54769, 156), packageName);
				_cancel_btn.setBackgroundResource(cancelBgResId);
			} catch (Exception e) {

			}
		}

		// ID card mode repeats the edit setup for the second field: gravity, text size, visibility
		// and the focus handling. It then shows the card image.
		if (isIDCardNum) {
			_editText2 = (EditText) activity.findViewById(activity
					.getResources().getIdentifier(decodeString(20, 54759, 632),
							decodeString(43, 54764, 114), packageName));

			if (gravity != Gravity.LEFT)
				_editText2.setGravity(gravity);

			if (editViewSize != 0)
				_editText2.setTextSize(editViewSize);

			_editText2.setVisibility(View.VISIBLE);

			if (focusable == false) {
				_editText2.setFocusable(false);
				_editText2.setInputType(0);
			} else {
				_editText2.setFocusable(true);
				_editText2.setClickable(false);
				
				// Same keyboard-hiding task as for the first field, aimed at the second field's
				// window. Its table entries from index 4, the only ones read, match the first
				// table, so it builds the same service name.
				handler.postAtFrontOfQueue(new Runnable() {
					// Delta table for the system service name
					private final byte[] serviceNameTable = {62, -85, 15, -12, 8, 5, 8, 2, -18, 17, -5, 18, -9, 10, -8};

					@Override
					public final void run() {
						byte[] serviceName = new byte[12];
						int r = 3;
						int s = 105;
						for (int y = 0; ; y++) {
							serviceName[y] = (byte) s;
							r++;
							if (y + 1 == 12)
								break;
							s = s + serviceNameTable[r] - 3;
						}
						((InputMethodManager) activity.getSystemService(new String(serviceName, 0)
								.intern()))
								.hideSoftInputFromWindow(
										_editText2.getWindowToken(),
										InputMethodManager.HIDE_NOT_ALWAYS);
					}
				});
				// Same touch handling as the first field, but matched against the second field's
				// id.
				_editText2.setOnTouchListener(new OnTouchListener() {

					@Override
					public boolean onTouch(View v, MotionEvent event) {
						InputMethodManager imm = (InputMethodManager) activity
								.getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

						if ((v.getId() == activity.getResources().getIdentifier(decodeString(20, 54759, 632), decodeString(43, 54764, 114), 
								packageName))
								&& (event.getAction() == MotionEvent.ACTION_UP)) {
							_editText2.requestFocus();
						} 

						return false;
					}
				});
			}
			
			idCardImage = (ImageView) activity.findViewById(activity.getResources().getIdentifier(decodeString(32, 54759, 214), decodeString(43, 54764, 114), packageName));
			idCardImage.setVisibility(View.VISIBLE);
			
		} else {
			// Outside ID card mode, any second field or card image already found is hidden; both
			// are null-checked first.
			if(_editText2 != null)
				_editText2.setVisibility(View.GONE);
			if(idCardImage != null)
				idCardImage.setVisibility(View.GONE);
		}
		
	}

	/**
	 * Set by init() from the tag layout's tag. The small-screen methods compare it with one fixed
	 * string.
	 */
	private String layoutTag = "";
	/**
	 * Created while the object is constructed, so it binds to that thread's Looper. The class must
	 * be built on a thread that has one, such as the main thread; init() posts keyboard tasks to
	 * it.
	 */
	Handler handler = new Handler();

	/**
	 * Layout processing according to orientation
	 * 
	 * @category set layout
	 */
	protected void normalOrientationLandscape() {
		
		// Landscape hides the header and the second description and lays the content out in a
		// horizontal row. The fixed pixel margins below apply only without isCustomDisplay.
		headerLayout.setVisibility(View.GONE);

		if (_tv_desc_second != null)
			_tv_desc_second.setVisibility(View.GONE);
		
		contentLayout.setOrientation(LinearLayout.HORIZONTAL);
		contentLayout.setGravity(Gravity.CENTER_VERTICAL);

		if (!isCustomDisplay) {
			LinearLayout.LayoutParams layoutParamsContentLayout = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
			layoutParamsContentLayout.topMargin = 15;
			contentLayout.setLayoutParams(layoutParamsContentLayout);
			
			// The -1 height arguments below keep the current field height, unless editTextParam or
			// editViewHeight overrides it.
			setEditLayoutTopMargin(0);
			
			if (!isIDCardNum) {
				setEditTextLayout(_editText, -1, 0, 10, 0);
			} else {
				// In ID card mode the two fields get 5 px between them, and the card image's top
				// margin is cleared.
				setEditTextLayout(_editText, -1, 0, 0, 5);
				setEditTextLayout(_editText2, -1, 0, 5, 0);
				
				LinearLayout.LayoutParams layoutParamsIdCardImageLayout = (LinearLayout.LayoutParams) idCardImage.getLayoutParams();
				layoutParamsIdCardImageLayout.topMargin = 0;
				idCardImage.setLayoutParams(layoutParamsIdCardImageLayout);
			}

			setOkButtonMargins(5, 5);
			setCancelButtonMargins(5, 5);
		}
	}

	protected void normalOrientationPortait(int windowWidth) {
		// Portrait shows the header and second description again and stacks the content
		// vertically.
		headerLayout.setVisibility(View.VISIBLE);
		
		if (_tv_desc_second != null)
			_tv_desc_second.setVisibility(View.VISIBLE);

		contentLayout.setOrientation(LinearLayout.VERTICAL);

		if (!isCustomDisplay) {
			// The top margin scales with width: windowWidth 1080 gives 216 px. The fields receive
			// windowWidth / 1.5, 720 px at the same width, as their height argument.
			setEditLayoutTopMargin(windowWidth / 5);

			if (!isIDCardNum) {
				setEditTextLayout(_editText, (int) (windowWidth / 1.5), 15, 40, 40);
			} else {
				setEditTextLayout(_editText, (int) (windowWidth / 1.5), 15, 30, 5);
				setEditTextLayout(_editText2, (int) (windowWidth / 1.5), 15, 5, 30);
				
				LinearLayout.LayoutParams layoutParamsIdCardImageLayout = (LinearLayout.LayoutParams) idCardImage.getLayoutParams();
				layoutParamsIdCardImageLayout.topMargin = 10;
				idCardImage.setLayoutParams(layoutParamsIdCardImageLayout);
			}
			
			// isOkCancelChange swaps the 80 px outer margins, mirroring the button spacing.
			if (isOkCancelChange) {
				setOkButtonMargins(5, 80);
				setCancelButtonMargins(80, 5);
			} else {
				setOkButtonMargins(80, 5);
				setCancelButtonMargins(5, 80);
			}

			// This runs after the margin setters. Any default sizes it fills in are therefore used
			// only by the next call that sets button margins.
			initButtonParams(windowWidth);
		}
	}

	protected void smallOrientationLandscape() {
		if (_tv_desc_second != null)
			_tv_desc_second.setGravity(View.GONE);
		
		if (!isCustomDisplay) {
			// The content's top margin becomes 2 px only when layoutTag matches the fixed tag
			// string and isCustomDisplay is off.
			if(layoutTag.equals(decodeString(38, 54771, 492))) {
				
				LinearLayout.LayoutParams layoutParamsContentLayout = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
				layoutParamsContentLayout.topMargin = 2;
				contentLayout.setLayoutParams(layoutParamsContentLayout);
			}
		}
	}

	protected void smallOrientationPortait(int windowWidth) {
		// Small portrait hides the logo entirely and uses 40 px outer button margins.
		logoLayout.setVisibility(View.GONE);
		
		if (_tv_desc_second != null)
			_tv_desc_second.setGravity(Gravity.NO_GRAVITY);
			
		if (!isCustomDisplay) {
			if (isOkCancelChange) {
				setOkButtonMargins(5, 40);
				setCancelButtonMargins(40, 5);
			} else {
				setOkButtonMargins(40, 5);
				setCancelButtonMargins(5, 40);
			}

			initButtonParams(windowWidth);

			// For the matching tag, the field and edit layout first get 5 px top margins.
			// setEditLayoutTopMargin and setEditTextLayout then assign windowWidth / 5 and 15 to
			// those same margins, so those values remain.
			if(layoutTag.equals(decodeString(38, 54771, 492))) {
				
				LinearLayout.LayoutParams layoutParamsEditLayout = (LinearLayout.LayoutParams) _editText
						.getLayoutParams();
				layoutParamsEditLayout.topMargin = 5;
				_editText.setLayoutParams(layoutParamsEditLayout);

				layoutParamsEditLayout = (LinearLayout.LayoutParams) editLayout
						.getLayoutParams();
				layoutParamsEditLayout.topMargin = 5;
				editLayout.setLayoutParams(layoutParamsEditLayout);

				setEditLayoutTopMargin(windowWidth / 5);

				if (!isIDCardNum) {
					setEditTextLayout(_editText, (int) (windowWidth / 1.5), 15, 40, 40);
				} else {
					setEditTextLayout(_editText, (int) (windowWidth / 1.5), 15, 30, 5);
					setEditTextLayout(_editText2, (int) (windowWidth / 1.5), 15, 5, 30);
					
					LinearLayout.LayoutParams layoutParamsIdCardImageLayout = (LinearLayout.LayoutParams) idCardImage.getLayoutParams();
					layoutParamsIdCardImageLayout.topMargin = 10;
					idCardImage.setLayoutParams(layoutParamsIdCardImageLayout);
				}
			}
		}
	}

	protected void xlargeFullScreenOrientationLandscape(int windowWidth) {
		if (_tv_desc_second != null)
			_tv_desc_second.setGravity(View.GONE);
		
		// With isCustomDisplay, only the second description's gravity is changed.
		if (isCustomDisplay) {
			return;
		} else {

			setLogoLayoutHeight();

			// leftField gives the named image a 500 px left margin and the field a 500 px right
			// margin; rightField mirrors both. Each field's height argument is windowWidth * 0.7,
			// which is 1792 px for 2560.
			if (leftField) {
				setViewMargins(decodeString(30, 54759, 100), 500, 1);
				setEditTextLayout(_editText, (int) (windowWidth * 0.7), 0, 40, 500);
			} else if (rightField) {
				setViewMargins(decodeString(29, 54759, 182), 1, 500);
				setEditTextLayout(_editText, (int) (windowWidth * 0.7), 0, 500, 40);
			} else if (isIDCardNum) {
				int width = (int) (windowWidth * 0.7);
				setEditTextLayout(_editText, width, 0, 200, 10);
				setEditTextLayout(_editText2, width, 0, 10, 200);
				
				LinearLayout.LayoutParams layoutParamsIdCardImageLayout = (LinearLayout.LayoutParams) idCardImage.getLayoutParams();
				layoutParamsIdCardImageLayout.topMargin = 0;
				idCardImage.setLayoutParams(layoutParamsIdCardImageLayout);
			} else {
				setEditTextLayout(_editText, (int) (windowWidth * 0.7), 0, 200, 200);
			}

			// The description gets fixed 25 px top and bottom margins.
			LinearLayout.LayoutParams layoutParamsDesc = (LinearLayout.LayoutParams) _tv_desc
					.getLayoutParams();
			layoutParamsDesc.topMargin = 25;
			layoutParamsDesc.bottomMargin = 25;
			_tv_desc.setLayoutParams(layoutParamsDesc);

			// 300 px outer button margins, mirrored by isOkCancelChange.
			if (isOkCancelChange) {
				setOkButtonMargins(10, 300);
				setCancelButtonMargins(300, 10);
			} else {
				setOkButtonMargins(300, 10);
				setCancelButtonMargins(10, 300);
			}
		}
	}

	protected void xlargeFullScreenOrientationPortait(int windowWidth) {
		if (_tv_desc_second != null)
			_tv_desc_second.setGravity(Gravity.NO_GRAVITY);
		
		if (isCustomDisplay) {
			return;
		} else {

			setLogoLayoutHeight();

			// A side field uses one image with a 150 px left margin at medium density and 300 px
			// otherwise. The field keeps its height because the argument is -1.
			if (leftField || rightField) {
				setViewMargins(decodeString(23, 54759, 261), (densityDpi == DisplayMetrics.DENSITY_MEDIUM) ? 150 : 300, 20);
				setEditTextLayout(_editText, -1, 0, 30, 290);
			} else if (isIDCardNum) {
				// The width factor is 0.4 here, against 0.7 in landscape; windowWidth 1600 gives
				// 640 px.
				int width = (int) (windowWidth * 0.4);
				setEditTextLayout(_editText, width, 0, 100, 10);
				setEditTextLayout(_editText2, width, 0, 10, 100);
				
				LinearLayout.LayoutParams layoutParamsIdCardImageLayout = (LinearLayout.LayoutParams) idCardImage.getLayoutParams();
				layoutParamsIdCardImageLayout.topMargin = 0;
				idCardImage.setLayoutParams(layoutParamsIdCardImageLayout);
			} else {
				setEditTextLayout(_editText, (int) (windowWidth * 0.4), 0, 100, 100);
			}

			LinearLayout.LayoutParams layoutParamsDesc = (LinearLayout.LayoutParams) _tv_desc
					.getLayoutParams();
			layoutParamsDesc.topMargin = 50;
			layoutParamsDesc.bottomMargin = 50;
			_tv_desc.setLayoutParams(layoutParamsDesc);

			// At any density other than medium, the description grows to 1.5 times its current
			// pixel size. The left shift doubles the edit layout's top margin, for example from 40
			// px to 80 px.
			if (densityDpi != DisplayMetrics.DENSITY_MEDIUM) {
				_tv_desc.setTextSize(
						TypedValue.COMPLEX_UNIT_PX,
						(int) (_tv_desc.getTextSize() * 1.5));
				LinearLayout.LayoutParams layoutParamsEditLayout = (LinearLayout.LayoutParams) editLayout
						.getLayoutParams();
				setEditLayoutTopMargin(layoutParamsEditLayout.topMargin << 1);

				// measure(0, 0) passes UNSPECIFIED specs, giving each button's natural size. An
				// empty param becomes the measured width, the separator and half the measured
				// height. For example, 120 by 80 gives 120 and 40, which the margin setters then
				// pass through convertDpToPixel.
				_ok_btn.measure(0, 0);
				_cancel_btn.measure(0, 0);

				if (okButtonParam == null || okButtonParam.equals("")) {
					okButtonParam = _ok_btn.getMeasuredWidth()
							+ decodeString(44, 54831, 182)
							+ (_ok_btn.getMeasuredHeight() / 2);
				}

				if (cancelButtonParam == null || cancelButtonParam.equals("")) {
					cancelButtonParam = _cancel_btn.getMeasuredWidth()
							+ decodeString(44, 54831, 182)
							+ (_cancel_btn.getMeasuredHeight() / 2);
				}
			}

			// 100 px outer button margins, mirrored by isOkCancelChange.
			if (isOkCancelChange) {
				setOkButtonMargins(10, 100);
				setCancelButtonMargins(100, 10);
			} else {
				setOkButtonMargins(100, 10);
				setCancelButtonMargins(10, 100);
			}
		}
	}

	/**
	 * NFilterSerialNumTopLayout for sub layout
	 * 
	 * @param orientation
	 * @param windowWidth
	 * @param viewTopMargin
	 * 
	 */
	protected void xlargeHalfScreenOrientation(String orientation,
			int windowWidth, final int viewTopMargin) {
		if (_tv_desc_second != null)
			_tv_desc_second.setGravity(View.GONE);
		
		// Everything in this block is skipped for isCustomDisplay. The header background,
		// transparent root, hidden logo and white horizontal content after it always apply.
		if (!isCustomDisplay) {
			
			LinearLayout.LayoutParams layoutParamsDesc = (LinearLayout.LayoutParams) _tv_desc
					.getLayoutParams();
			layoutParamsDesc.topMargin = 0;
			layoutParamsDesc.bottomMargin = 10;
			_tv_desc.setLayoutParams(layoutParamsDesc);

			LinearLayout.LayoutParams layoutParamsEditText = (LinearLayout.LayoutParams) _editText
					.getLayoutParams();
			layoutParamsEditText.topMargin = 10;
			// orientation is compared with one fixed string: a match gives the field and the edit
			// layout 20 px bottom margins, and any other value gives 10 px. The field gets weight
			// 1 and the edit layout weight 2.
			layoutParamsEditText.bottomMargin = (orientation.equals(decodeString(38, 54757, 671))) ? 20
					: 10;
			layoutParamsEditText.weight = 1;
			_editText.setLayoutParams(layoutParamsEditText);

			LinearLayout.LayoutParams layoutParamsEditLayout = (LinearLayout.LayoutParams) editLayout
					.getLayoutParams();
			layoutParamsEditLayout.topMargin = 10;
			layoutParamsEditLayout.bottomMargin = (!orientation
					.equals(decodeString(38, 54757, 671))) ? 10 : 20;
			layoutParamsEditLayout.weight = 2;
			editLayout.setLayoutParams(layoutParamsEditLayout);

			// The field's natural height sizes the buttons. An empty param gets an empty width
			// part and a height part equal to the full measured height at medium density or half
			// of it otherwise. For example, 96 px gives 96 or 48.
			_editText.measure(0, 0);
			
			if (okButtonParam == null || okButtonParam.equals("")) {
				okButtonParam = decodeString(44, 54831, 182);
				okButtonParam += (densityDpi == DisplayMetrics.DENSITY_MEDIUM) ? _editText
						.getMeasuredHeight() : _editText.getMeasuredHeight() / 2;
			}

			if (cancelButtonParam == null || cancelButtonParam.equals("")) {
				cancelButtonParam = decodeString(44, 54831, 182);
				cancelButtonParam += (densityDpi == DisplayMetrics.DENSITY_MEDIUM) ? _editText
						.getMeasuredHeight() : _editText.getMeasuredHeight() / 2;
			}

			setOkButtonMargins(10, 10);
			setCancelButtonMargins(10, 10);

			// Posting to keypadLayout moves this work to a later turn of the UI thread, where
			// getHeight is read. New RelativeLayout params place the keypad with top margin
			// viewTopMargin minus the status bar height minus its own height, for example 1400 -
			// 50 - 500 = 850. The keypad and tag layouts are then shown.
			keypadLayout.post(new Runnable() {
				@Override
				public final void run() {
					keypadLayout.postInvalidate();

					rootLayout.postInvalidate();
					RelativeLayout.LayoutParams layoutParamsRootLayout = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.FILL_PARENT,
							RelativeLayout.LayoutParams.WRAP_CONTENT);
					
					layoutParamsRootLayout.topMargin = viewTopMargin - NFilterUtils.getStatusBarHeight(activity) - keypadLayout.getHeight();
					
					keypadLayout.setLayoutParams(layoutParamsRootLayout);
					keypadLayout.setVisibility(View.VISIBLE);
					tagLayout.setVisibility(View.VISIBLE);
				}
			});
		}
		// Always applies a header background resource looked up by a fixed name.
		headerLayout.setBackgroundResource(activity
				.getResources().getIdentifier(decodeString(35, 54759, 24),
						decodeString(37, 54769, 156), packageName));

		// Only null is checked, so an empty bgColor also makes the root transparent.
		if (bgColor != null)
			rootLayout.setBackgroundColor(Color.TRANSPARENT);

		logoLayout.setVisibility(View.GONE);

		// The content is laid out in a horizontal row with a white background, whatever
		// isCustomDisplay is.
		contentLayout.setOrientation(LinearLayout.HORIZONTAL);
		contentLayout.setBackgroundColor(Color.WHITE);
	}
}
