/*
 * Stores a label, a byte payload and the integers size, total and index exactly as passed to the
 * constructor.
 */
package com.solnoren.kbbank.base.util.caching;

public class XDOWNLOAD_DATA {
	public String		label;
	public byte[]	payload;
	public int		size;
	public int		total;
	public int		index;
	
	public XDOWNLOAD_DATA(String label, byte[] payload, int size, int total, int index) { 
		this.label = label;
		this.payload = payload;
		this.size = size;
		this.total = total;
		this.index = index;	}
}
