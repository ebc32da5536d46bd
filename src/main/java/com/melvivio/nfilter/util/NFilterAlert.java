/*
 * Shows two alert dialogs whose texts come from a caller-supplied map, looked up with keys that
 * decode rebuilds at run time. defaultCreate shows an info dialog whose negative button finishes
 * the host activity. wifiCreate inflates a layout holding a toggle and preloads the toggle from
 * NFilterDataBase. On OK it stores the toggle state, and when the toggle is on and
 * NFilterConnectivityManager returns a map, it opens defaultCreate with that map. The context must
 * be an Activity, because the constructor casts it.
 */
package com.melvivio.nfilter.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ToggleButton;

import java.util.Map;

@SuppressWarnings("deprecation")
public class NFilterAlert {
	/**
	 * Table read by decode: past the starting point, each entry is a step added to the running
	 * character value.
	 */
	private static final short STRING_DATA[] = {52, -126, -2, -122, -3068, -3053, -3077, -3064, -3059, -3071, -6026, 11434, -17565, -9543, 17910, -17910, -6342, -3080, -3069, -3063, -3059, -3077, -3053, -3071, -3070, -3055, -3077, -3060, -3067, -3136, -3065, -3074, -3073, -3064, -3055, -3073, -3053, -3064, -3087, -3045, -3071, -3074, -3066, -3061, -3073, -3077, -3055, -3074, -3073, -3077, -3042, -3076, -3060, -3067, -3109, -3071, -3079, -3070, -3048, -3112, -3071, -3070, -3074, -3052, -3066, -3084, -3060, -3068};
	private static int seed = 0xDD;
	private Context	   context  = null;
	private Activity   activity = null;
	private String	   packageName = null;
	private View	   view = null;
	/**
	 * Shared between the toggle's click listener and the OK handler in wifiCreate, so the last
	 * toggle state is the one that gets saved.
	 */
	boolean      	   checked = false;

	public NFilterAlert(Context context, String packageName) {
        this.context = context;
		// Throws ClassCastException for a non-Activity context; finish and getLayoutInflater below
		// depend on this cast.
		this.activity = (Activity) this.context;
		this.packageName = packageName;
	}

	public void defaultCreate(Map<String, String> map) {
		final String titleText  = map.get(decode((seed & 0x33), 40, 3));
		final String okText 	= map.get(decode((seed & 0x2E), 56, 0));
		final String backText  	= map.get(decode(0           , -1, 4));
		final String message 	= map.get(decode(10        , 57, seed & 7));

		new AlertDialog.Builder(context).setIcon(android.R.drawable.ic_dialog_info).setTitle(titleText).setMessage(message).setPositiveButton(okText, new DialogInterface.OnClickListener() {
			@Override
			public final void onClick(DialogInterface dialog, int which) {}
		}).setNegativeButton(backText, new DialogInterface.OnClickListener() {
			@Override
			public final void onClick(DialogInterface dialog, int which) {
				// Closes the whole host activity, not just the dialog.
				activity.finish();
			}
		}).show();
	}

	public void wifiCreate(Map<String, String> map) {
		// The layout resource id arrives in the map as decimal text; Integer.parseInt throws
		// NumberFormatException if the entry is missing or not numeric.
		final int resId = Integer.parseInt(map.get(decode((seed & 0x2B), 44, 6)));
		Integer.parseInt(map.get(decode(19, 51, seed & 6)));
		final String titleText  = map.get(decode((seed & 0x33), 40, 3));
		final String okText 	= map.get(decode((seed & 0x2E), 56, 0));
		final String backText  	= map.get(decode(0           , -1, 4));
		map.get(decode(10        , 57, seed & 7));

		view = activity.getLayoutInflater().inflate(resId, null);

        try {
        	// If the stored flag can't be read, for example before it was ever written, the error
        	// is logged and checked keeps its current value, which is false on a new instance.
        	checked = new NFilterDataBase(context).getFileValue();
        } catch (Exception e) { NFilterLOG.i(decode(seed & 0x36, seed & 0x2E, (seed & 0x2E) + 1), decode(53929, seed & 7, (seed & 7) + 1) + e); }

        // The toggle is found by name and type in packageName, so the inflated layout must contain
        // a view with that identifier or findViewById returns null.
        final ToggleButton toggle = (ToggleButton) view.findViewById(activity.getResources().getIdentifier(decode(11, 26, 13), decode(6, 4, 0), packageName));
        toggle.setChecked(checked);
		// Copies the new state into checked and sets it back on the button, so the field and the
		// view always agree.
		toggle.setOnClickListener(new View.OnClickListener() { @Override public final void onClick(View v) { checked = ((ToggleButton) v).isChecked(); toggle.setChecked(checked);}});

		new AlertDialog.Builder(context).setIcon(android.R.drawable.ic_dialog_info).setTitle(titleText).setPositiveButton(okText, new DialogInterface.OnClickListener() {
			@Override
			public final void onClick(DialogInterface dialog, int which) {
				// Saves the choice before acting on it, so the next wifiCreate starts from this
				// value.
				new NFilterDataBase(context).setFileValue(checked);
                if(checked) {
                    Map<String, String> map = new NFilterConnectivityManager().wifiConnectivity(context);
                    // A null map means Wi-Fi was not connected or connecting, so no second dialog
                    // appears.
                    if(map != null) {
                        defaultCreate(map);
                    }
                }
			}
		}).setNegativeButton(backText, new DialogInterface.OnClickListener() {
			@Override
			public final void onClick(DialogInterface dialog, int which) {}
		}).setView(view).show();
	}

    // Decodes an obfuscated string from STRING_DATA.
    private static String decode(int start, int offset, int size) {
        // Builds size+2 chars. The first is start+99, and each next adds data[index]+3066, reading
        // from index offset+5 upward. With size 0, for example, only data[offset+5] is read.
        // Interning lets repeated keys share one String.
        int value = start + 99;
        int length = size + 2;
        short[] data = NFilterAlert.STRING_DATA;
        int index = offset + 4;
        char[] output = new char[length];
        int l = 0;
        while (true) {
            output[l++] = (char) value;
            index++;
            if (l == length) {
                return new String(output).intern();
            }
            value = value + data[index] + 3066;
        }
    }
}
