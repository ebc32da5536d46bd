/*
 * Holds the settings for an on-screen keypad view as a mutable bean. The constructor fills every
 * field except `view`, `fieldName`, `keypadType`, `maxLength`, `masking`, `plainData`,
 * `plainNormalData` and `nFilterOnClickListener` with a default. After that, each setter stores
 * its argument as given, with no checks, and each getter returns the stored value. Array and
 * object arguments are kept by reference, so the caller and this object share them. Nothing is
 * synchronized, so one thread should finish setting values before another reads them.
 */
package com.melvivio.nfilter.command.view;

import android.view.View;

public class NFilterViewTO {

	// view
	private int maxLength;
	/**
	 * Has no initializer and the constructor leaves it alone, so it stays null until
	 * `setFieldName` is called.
	 */
	private byte[] fieldName;
	/**
	 * The constructor sets this to an empty array, not null, so readers can take its length
	 * without a null check until `setClickData(null)` is called.
	 */
	private byte[] clickData;
	/**
	 * Defaults to the empty string, like `clickData` defaults to an empty array, so neither click
	 * field starts out null.
	 */
	private String clickStrData;
	/**
	 * The constructor leaves this unset, so it stays 0L until `setKeypadType` is called.
	 */
	private long keypadType;
	/**
	 * Defaults to 1, unlike most other ints here, which default to 0.
	 */
	private int padOption;
	private boolean plainNormalData;
	private boolean tooltip;
	private boolean IDCardNum;
	/**
	 * The constructor sets this to a fixed 64-bit constant, so changing the default means editing
	 * that literal.
	 */
	private long functionBar;
	/**
	 * This initializer and the constructor set the same value. The constructor runs after field
	 * initializers, so its value is the one that counts, and both places must change together.
	 */
	private boolean backgroundClickable = true;
	private boolean bottomDoneButtonable = false;
	private boolean viewTopLayoutable = true;
	private String doneButtonLayout;
	private String preButtonLayout;
	private String nextButtonLayout;
	private boolean backgroundClickClose = false;
	/**
	 * Null until set. Holding this reference keeps the Android view reachable for as long as this
	 * object is.
	 */
	private View view;
	/**
	 * Defaults to the empty string rather than null.
	 */
	private String runMode;
	private int keyMode;
	private boolean okCancelChange = false;
	private boolean noPadding = false;

	// server
	private byte[] serverPublicKey;
	/**
	 * Both the byte form and the string form of the server key default to empty values, so neither
	 * getter returns null until a setter stores null.
	 */
	private String serverXMLPublicKey;
	
	// masking
	private int masking;
	
	// locale
	private String locale = null;

	/**
	 * Defaults to 0, paired with `customTopToolbar`, which defaults to false.
	 */
	private int topToolbarHeight;

	/**
	 * Set to 0 in the constructor, as is `marginHeight`.
	 */
	private int maxKeyPadHeight;
	/**
	 * The constructor leaves this unset, so it takes the Java default of false.
	 */
	private boolean plainData;
	private int marginHeight;

	// key button height
	private int buttonHeight;
	/**
	 * Defaults to 0, while `buttonHeight` defaults to 10.
	 */
	private int charKeyPadButtonHeight;
	/**
	 * Also defaults to 0 in the constructor.
	 */
	private int numKeyPadButtonHeight;

	/**
	 * Defaults to false, as do `shiftNumber` and `originalKeyPad`.
	 */
	private boolean shiftDoubleTap;

	private boolean shiftNumber;
	
	private boolean originalKeyPad;
	
	private boolean usingRootLinearLayout;

	/**
	 * Defaults to the empty string, while the button layout strings default to null, so readers
	 * test the two kinds differently.
	 */
	private String rootLayoutName;
	
	/**
	 * Defaults to 0.
	 */
	private int addToolTipYPos;
	
	// never read or written outside the constructor
	private boolean pendingFlag;	
	
	/**
	 * Defaults to false.
	 */
	private boolean honeycombFullscreen;
	
	// ok cancel param 
	private String okButtonParam;
	/**
	 * This field and the two after it default to null, as `okButtonParam` does.
	 */
	private String cancelButtonParam;
	private String editTextParam;
	private String okCancelLayoutParam;
	
	/**
	 * Null until `setnFilterOnClickListener` is called, so any caller that invokes it needs a null
	 * check.
	 */
	private NFilterOnClickListener nFilterOnClickListener;

	/**
	 * Defaults to null, as does `numPadSrc`.
	 */
	private String numPadBackground;
	
	/**
	 * Defaults to false, with `customHeight` and `customWidth` both at 0.
	 */
	private boolean customDisplaySize;
	private boolean customTopToolbar;
	private int customHeight;
	private int customWidth;
	/**
	 * Defaults to true, as `showPopup` does.
	 */
	private boolean anyDensity;
	
	private boolean showPopup;
	
	private String numPadSrc;
	
	/**
	 * Defaults to false.
	 */
	private boolean supportCertKeypad;
	
	// custom keypad size and margins
	private int customKeypadWidthPercent;
	/**
	 * The width percent and all three margins default to 0.
	 */
	private int customKeypadLeftMargin;
	private int customKeypadRightMargin;
	private int customKeypadBottomMargin;
	
	/**
	 * The null here is repeated in the constructor. When set, the caller's array is stored as is.
	 */
	private int[] customKeypadGravityArr = null;
	
	/**
	 * The null here is repeated in the constructor.
	 */
	private String emptyMessage = null;
	
	private boolean fakeBtnPress = false;
	
	private boolean onlyUseUpperKeyPad = false;
	
	/**
	 * Sets almost every field to its default. Some of these match the field initializers above,
	 * and because the constructor runs after them, its values win. An object made with no setter
	 * calls has `padOption` 1, `buttonHeight` 10, `tooltip`, `anyDensity`, `showPopup`,
	 * `backgroundClickable` and `viewTopLayoutable` true, and empty key and click arrays.
	 */
	public NFilterViewTO() {
		serverPublicKey = new byte[0];
		serverXMLPublicKey = "";
		clickData = new byte[0];
		clickStrData = "";
		padOption = 1;
		buttonHeight = 10;
		maxKeyPadHeight = 0;
		marginHeight = 0;
		shiftDoubleTap = false;
		tooltip = true;
		IDCardNum = false;
		shiftNumber = false;
		pendingFlag = false;
		keyMode = 0;
		functionBar = 2986451623921606016L;
		runMode = "";
		honeycombFullscreen = false;
		backgroundClickable = true;
		viewTopLayoutable = true;
		bottomDoneButtonable = false;
		okCancelChange = false;
		backgroundClickClose = false;
		locale = null;
		customDisplaySize = false;
		customHeight = 0;
		customWidth = 0;
		rootLayoutName = "";
		addToolTipYPos = 0;
		originalKeyPad = false;
		okButtonParam = null;
		cancelButtonParam = null;
		editTextParam = null;
		okCancelLayoutParam = null;
		numPadBackground = null;
		numKeyPadButtonHeight = 0;
		numPadSrc = null;
		noPadding = false;
		usingRootLinearLayout = false;
		customTopToolbar = false;
		topToolbarHeight = 0;
		preButtonLayout = null;
		nextButtonLayout = null;
		doneButtonLayout = null;
		charKeyPadButtonHeight = 0;
		anyDensity = true;
		showPopup = true;
		supportCertKeypad = false;
		customKeypadWidthPercent = 0;
		customKeypadLeftMargin = 0;
		customKeypadRightMargin = 0;
		customKeypadBottomMargin = 0;
		customKeypadGravityArr = null;
		emptyMessage = null;
		fakeBtnPress = false;
		onlyUseUpperKeyPad = false;
	}
	
	public int getAddToolTipYPos() {
		return addToolTipYPos;
	}
	public int getButtonHeight() {
		return buttonHeight;
	}
	public String getCancelButtonParam() {
		return cancelButtonParam;
	}
	public int getCharKeyPadButtonHeight() {
		return charKeyPadButtonHeight;
	}
	/**
	 * Returns the stored array itself, so writing into the result changes this object's click
	 * data.
	 */
	public byte[] getClickData() {
		return clickData;
	}
	public String getClickStrData() {
		return clickStrData;
	}
	public int getCustomHeight() {
		return customHeight;
	}
	public int getCustomKeypadBottomMargin() {
		return customKeypadBottomMargin;
	}
	/**
	 * Returns the stored array or null. Callers must handle null, which is the default.
	 */
	public int[] getCustomKeypadGravityArr() {
		return customKeypadGravityArr;
	}
	public int getCustomKeypadLeftMargin() {
		return customKeypadLeftMargin;
	}
	public int getCustomKeypadRightMargin() {
		return customKeypadRightMargin;
	}
	public int getCustomKeypadWidthPercent() {
		return customKeypadWidthPercent;
	}
	public int getCustomWidth() {
		return customWidth;
	}
	public String getDoneButtonLayout() {
		return doneButtonLayout;
	}
	public String getEditTextParam() {
		return editTextParam;
	}
	public String getEmptyMessage() {
		return emptyMessage;
	}
	/**
	 * Returns null unless `setFieldName` has been called, because the field has no default.
	 */
	public byte[] getFieldName() {
		return fieldName;
	}
	public long getFunctionBar() {
		return functionBar;
	}
	public int getKeyMode() {
		return keyMode;
	}
	/**
	 * Returns 0L until `setKeypadType` is called.
	 */
	public long getKeypadType() {
		return keypadType;
	}
	public String getLocale() {
		return locale;
	}
	public int getMarginHeight() {
		return marginHeight;
	}
	public int getMasking() {
		return masking;
	}
	public int getMaxKeyPadHeight() {
		return maxKeyPadHeight;
	}
	public int getMaxLength() {
		return maxLength;
	}
	public String getNextButtonLayout() {
		return nextButtonLayout;
	}
	public int getNumKeyPadButtonHeight() {
		return numKeyPadButtonHeight;
	}
	public String getNumPadBackground() {
		return numPadBackground;
	}
	public String getNumPadSrc() {
		return numPadSrc;
	}
	public String getOkButtonParam() {
		return okButtonParam;
	}
	public String getOkCancelLayoutParam() {
		return okCancelLayoutParam;
	}
	public int getPadOption() {
		return padOption;
	}
	public String getPreButtonLayout() {
		return preButtonLayout;
	}
	public String getRootLayoutName() {
		return rootLayoutName;
	}
	public String getRunMode() {
		return runMode;
	}
	/**
	 * Returns the stored array itself, empty by default.
	 */
	public byte[] getServerPublickKey() {
		return serverPublicKey;
	}
	public String getServerXMLPublickKey() {
		return serverXMLPublicKey;
	}
	public int getTopToolbarHeight() {
		return topToolbarHeight;
	}
	/**
	 * Returns null until `setView` is called.
	 */
	public View getView() {
		return view;
	}
	/**
	 * Returns null until a listener is set.
	 */
	public NFilterOnClickListener getnFilterOnClickListener() {
		return nFilterOnClickListener;
	}
	public boolean isASCII() {
		return false;
	}
	public boolean isAnyDensity() {
		return anyDensity;
	}
	public boolean isBackgroundClickClose() {
		return backgroundClickClose;
	}
	public boolean isBackgroundClickable() {
		return backgroundClickable;
	}
	public boolean isBottomDoneButtonable() {
		return bottomDoneButtonable;
	}
	public boolean isCustomDisplaySize() {
		return customDisplaySize;
	}
	public boolean isCustomTopToolbar() {
		return customTopToolbar;
	}
	public boolean isFakeBtnPress() {
		return fakeBtnPress;
	}
	public boolean isHoneycombFullscreen() {
		return honeycombFullscreen;
	}
	public boolean isIDCardNum() {
		return IDCardNum;
	}
	public boolean isNoPadding() {
		return noPadding;
	}
	public boolean isOkCancelChange() {
		return okCancelChange;
	}
	public boolean isOnlyUseUpperKeyPad() {
		return onlyUseUpperKeyPad;
	}
	public boolean isOriginalKeyPad() {
		return originalKeyPad;
	}
	public boolean isPlainData() {
		return plainData;
	}
	public boolean isPlainNormalData() {
		return plainNormalData;
	}
	public boolean isShiftDoubleTap() {
		return shiftDoubleTap;
	}
	public boolean isShiftNumber() {
		return shiftNumber;
	}
	public boolean isShowPopup() {
		return showPopup;
	}
	public boolean isSupportCertKeypad() {
		return supportCertKeypad;
	}
	public boolean isTooltip() {
		return tooltip;
	}
	public boolean isUsingRootLinearLayout() {
		return usingRootLinearLayout;
	}
	public boolean isViewTopLayoutable() {
		return viewTopLayoutable;
	}
	public void setASCII(boolean isASCII) {
	}
	public void setAddToolTipYPos(int addToolTipYPos) {
		this.addToolTipYPos = addToolTipYPos;
	}
	public void setAnyDensity(boolean anyDensity) {
		this.anyDensity = anyDensity;
	}
	public void setBackgroundClickClose(boolean backgroundClickClose) {
		this.backgroundClickClose = backgroundClickClose;
	}
	public void setBackgroundClickable(boolean backgroundClickable) {
		this.backgroundClickable = backgroundClickable;
	}
	public void setBottomDoneButtonable(boolean bottomDoneButtonable) {
		this.bottomDoneButtonable = bottomDoneButtonable;
	}
	public void setButtonHeight(int buttonHeight) {
		this.buttonHeight = buttonHeight;
	}
	public void setCancelButtonParam(String cancelButtonParam) {
		this.cancelButtonParam = cancelButtonParam;
	}
	public void setCharKeyPadButtonHeight(int charKeyPadButtonHeight) {
		this.charKeyPadButtonHeight = charKeyPadButtonHeight;
	}
	/**
	 * Stores the caller's array without copying it, so changes the caller makes later show up
	 * here. Passing null removes the empty-array default.
	 */
	public void setClickData(byte[] clickData) {
		this.clickData = clickData;
	}
	public void setClickStrData(String clickStrData) {
		this.clickStrData = clickStrData;
	}
	public void setCustomDisplaySize(boolean customDisplaySize) {
		this.customDisplaySize = customDisplaySize;
	}
	public void setCustomHeight(int customHeight) {
		this.customHeight = customHeight;
	}
	public void setCustomKeypadBottomMargin(int customKeypadBottomMargin) {
		this.customKeypadBottomMargin = customKeypadBottomMargin;
	}
	/**
	 * Stores the reference as is, and no length is checked here.
	 */
	public void setCustomKeypadGravityArr(int[] customKeypadGravityArr) {
		this.customKeypadGravityArr = customKeypadGravityArr;
	}
	public void setCustomKeypadLeftMargin(int customKeypadLeftMargin) {
		this.customKeypadLeftMargin = customKeypadLeftMargin;
	}
	public void setCustomKeypadRightMargin(int customKeypadRightMargin) {
		this.customKeypadRightMargin = customKeypadRightMargin;
	}
	public void setCustomKeypadWidthPercent(int customKeypadWidthPercent) {
		this.customKeypadWidthPercent = customKeypadWidthPercent;
	}
	public void setCustomTopToolbar(boolean customTopToolbar) {
		this.customTopToolbar = customTopToolbar;
	}
	public void setCustomWidth(int customWidth) {
		this.customWidth = customWidth;
	}
	public void setDoneButtonLayout(String doneButtonLayout) {
		this.doneButtonLayout = doneButtonLayout;
	}
	public void setEditTextParam(String editTextParam) {
		this.editTextParam = editTextParam;
	}
	public void setEmptyMessage(String emptyMessage) {
		this.emptyMessage = emptyMessage;
	}
	public void setFakeBtnPress(boolean fakeBtnPress) {
		this.fakeBtnPress = fakeBtnPress;
	}
	/**
	 * Stores the reference as is.
	 */
	public void setFieldName(byte[] fieldName) {
		this.fieldName = fieldName;
	}
	public void setFunctionBar(long functionBar) {
		this.functionBar = functionBar;
	}
	public void setHoneycombFullscreen(boolean honeycombFullscreen) {
		this.honeycombFullscreen = honeycombFullscreen;
	}
	/**
	 * The assignment works without `this.` because the parameter `iDCardNum` differs in case from
	 * the field `IDCardNum`.
	 */
	public void setIDCardNum(boolean iDCardNum) {
		IDCardNum = iDCardNum;
	}
	public void setKeyMode(int keyMode) {
		this.keyMode = keyMode;
	}
	public void setKeypadType(long keypadType) {
		this.keypadType = keypadType;
	}
	public void setLocale(String locale) {
		this.locale = locale;
	}
	public void setMarginHeight(int marginHeight) {
		this.marginHeight = marginHeight;
	}
	public void setMasking(int masking) {
		this.masking = masking;
	}
	public void setMaxKeyPadHeight(int maxKeyPadHeight) {
		this.maxKeyPadHeight = maxKeyPadHeight;
	}
	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}
	public void setNextButtonLayout(String nextButtonLayout) {
		this.nextButtonLayout = nextButtonLayout;
	}
	public void setNoPadding(boolean noPadding) {
		this.noPadding = noPadding;
	}
	public void setNumKeyPadButtonHeight(int numKeyPadButtonHeight) {
		this.numKeyPadButtonHeight = numKeyPadButtonHeight;
	}
	public void setNumPadBackground(String numPadBackground) {
		this.numPadBackground = numPadBackground;
	}
	public void setNumPadSrc(String numPadSrc) {
		this.numPadSrc = numPadSrc;
	}
	public void setOkButtonParam(String okButtonParam) {
		this.okButtonParam = okButtonParam;
	}
	public void setOkCancelChange(boolean okCancelChange) {
		this.okCancelChange = okCancelChange;
	}
	public void setOkCancelLayoutParam(String okCancelLayoutParam) {
		this.okCancelLayoutParam = okCancelLayoutParam;
	}
	public void setOnlyUseUpperKeyPad(boolean onlyUseUpperKeyPad) {
		this.onlyUseUpperKeyPad = onlyUseUpperKeyPad;
	}
	public void setOriginalKeyPad(boolean originalKeyPad) {
		this.originalKeyPad = originalKeyPad;
	}
	public void setPadOption(int padOption) {
		this.padOption = padOption;
	}
	public void setPlainData(boolean plainData) {
		this.plainData = plainData;
	}
	public void setPlainNormalData(boolean plainNormalData) {
		this.plainNormalData = plainNormalData;
	}
	public void setPreButtonLayout(String preButtonLayout) {
		this.preButtonLayout = preButtonLayout;
	}
	public void setRootLayoutName(String rootLayoutName) {
		this.rootLayoutName = rootLayoutName;
	}
	public void setRunMode(String runMode) {
		this.runMode = runMode;
	}
	/**
	 * Stores the caller's array without copying it. Passing null replaces the empty default, and
	 * `getServerPublickKey` then returns null.
	 */
	public void setServerPublickKey(byte[] serverPublicKey) {
		this.serverPublicKey = serverPublicKey;
	}
	/**
	 * Passing null replaces the empty-string default.
	 */
	public void setServerXMLPublickKey(String serverXMLPublickKey) {
		this.serverXMLPublicKey = serverXMLPublickKey;
	}
	public void setShiftDoubleTap(boolean shiftDoubleTap) {
		this.shiftDoubleTap = shiftDoubleTap;
	}
	public void setShiftNumber(boolean shiftNumber) {
		this.shiftNumber = shiftNumber;
	}
	public void setShowPopup(boolean showPopup) {
		this.showPopup = showPopup;
	}
	public void setSupportCertKeypad(boolean supportCertKeypad) {
		this.supportCertKeypad = supportCertKeypad;
	}
	public void setTooltip(boolean tooltip) {
		this.tooltip = tooltip;
	}
	public void setTopToolbarHeight(int topToolbarHeight) {
		this.topToolbarHeight = topToolbarHeight;
	}
	public void setUsingRootLinearLayout(boolean usingRootLinearLayout) {
		this.usingRootLinearLayout = usingRootLinearLayout;
	}
	/**
	 * Keeps a strong reference to the Android view until it is replaced or this object is dropped.
	 */
	public void setView(View view) {
		this.view = view;
	}
	public void setViewTopLayoutable(boolean viewTopLayoutable) {
		this.viewTopLayoutable = viewTopLayoutable;
	}
	/**
	 * Replaces any earlier listener. Passing null puts back the default of no listener.
	 */
	public void setnFilterOnClickListener(
			NFilterOnClickListener nFilterOnClickListener) {
		this.nFilterOnClickListener = nFilterOnClickListener;
	}
}
