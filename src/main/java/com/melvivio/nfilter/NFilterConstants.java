package com.melvivio.nfilter;

/**
 * Values shared by the keypads: the focus codes that the top bar's buttons and a touch outside the
 * keypad report to the listeners, and the choice of how a key press becomes its stored byte.
 */
public class NFilterConstants {

	// false: a pressed key's stored byte comes from NFilterIP.getPData, which knows the shown
	// layout; true: the key's tag is stored as it is.
	public static final boolean NFILTER_SHUFFLE_OLD = false;

	public static final long BUTTON_PREV = 7265331176354107495L;
	public static final long BUTTON_NEXT = 660169175562888022L;
	public static final long BUTTON_DONE = -5743565934200411539L;
	public static final long FOCUS_OUT = 203009789166367937L;
}
