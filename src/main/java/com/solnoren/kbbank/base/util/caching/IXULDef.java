/*
 * Declares shared string constants in an interface. Twelve of them are computed once, when the
 * interface is initialized, by passing byte arrays and integer arguments to StringDecoder methods.
 * The rest are literal URI prefixes, a registry file name, a not-found marker and an XML
 * signature. The literal ones are compile-time constants, but the decoded ones exist only after
 * initialization has run every decoder call. An exception thrown by any of those calls would
 * surface as an initialization error when the interface is first used.
 */
package com.solnoren.kbbank.base.util.caching;

import unnamed.StringDecoder;

public interface IXULDef {
	/**
	 * new String(byte[]) turns each decoded byte array into text with the platform default
	 * charset, so any non-ASCII bytes depend on that charset.
	 */
	public static final String encodedConstant01 = new String(StringDecoder.decryptBytesMasked(new byte[] {
		}, -2041301911, -603161751, -691977970));
	public static final String encodedConstant02 = new String(StringDecoder.decryptBytesHashed(348164681, 950888142, new byte[] {
		}));
	public static final String encodedConstant03 = new String(StringDecoder.decryptBytesShifted(-1828602108, new byte[] {
		}, -515581922));
	public static final String encodedConstant04 = new String(StringDecoder.decryptBytesHashed(440481545, -345875274, new byte[] {
		}));
	public static final String encodedConstant05 = new String(StringDecoder.decryptBytesLayered(-275490668, -1185900683, new byte[] {
		}, -1675287834));
	public static final String encodedConstant06 = new String(StringDecoder.decryptBytesScrambled(229321608, new byte[] {
		}, -456692315, 44087717));
	public static final String encodedConstant07 = new String(StringDecoder.decryptBytesBlended(new byte[] {}, 1609971161, -759488757, -1387038183, -591404592));
	public static final String encodedConstant08 = new String(StringDecoder.decryptBytesTwisted(-1141947030, -1034943617, new byte[] {
		}, -1295148788, 1659685783));
	public static final String encodedConstant09 = new String(StringDecoder.decryptBytesLayered(-1871733646, 80402059, new byte[] {
		}, -2096164981));
	public static final String encodedConstant10 = new String(StringDecoder.decryptBytesMasked(new byte[] {
		}, 963830893, 409814029, -182353938));
	public static final String encodedConstant11 = new String(StringDecoder.decryptBytesMasked(new byte[] {
		}, -21128819, 676407494, -573322489));
	public static final String encodedConstant12 = new String(StringDecoder.decryptBytesShifted(568489627, new byte[] {
		}, -860976888));
	// URI prefixes and names that the caching code reads
	public static final String FILE_PREFIX = "file:///";
	public static final String RESOURCE_PREFIX = "rc://";
	public static final String STORAGE_PREFIX = "storage://";
	public static final String INLINE_PREFIX = "inline://";
	public static final String REGISTRY_FILE_NAME = "registry.json";
	public static final String NOT_FOUND_MARK = "NOT FOUND";
	// a XUL template is an XML document: it starts with the XML declaration
	public static final String XUL_SIGNATURE = "<?xml";
}
