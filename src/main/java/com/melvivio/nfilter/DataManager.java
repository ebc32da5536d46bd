/*
 * Holds string values by id in a Hashtable where reads consume the data. get removes the entry it
 * returns, and getTable hands back a copy while emptying the store, so each value can be taken out
 * once.
 */
package com.melvivio.nfilter;

import java.util.Enumeration;
import java.util.Hashtable;

public class DataManager {
	private Hashtable<String, String> dataTable = new Hashtable<String, String>();

	public void clear() {
		dataTable.clear();	
	}
	
	public String get(String id) {
		// For an absent id, dataTable.get returns null, so toString throws NullPointerException
		// before anything is removed.
		String data = dataTable.get(id).toString();
		dataTable.remove(id);
        if(dataTable.isEmpty()) dataTable.clear();
		return data;
	}

	public Hashtable<String, String> getTable() {
		// The clone is shallow, which is enough because the values are immutable strings.
		Hashtable<String, String> tmp = (Hashtable<String, String>) dataTable.clone();
		dataTable.clear();
		return tmp;
	}

	public boolean isEmpty() {
		return dataTable.isEmpty();
	}

	public Enumeration<String> keys() {
		return dataTable.keys();
	}

	public void put(String id, String data) {
		dataTable.put(id, data);
	}
	
}
