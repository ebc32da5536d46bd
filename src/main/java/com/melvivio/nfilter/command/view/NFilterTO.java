package com.melvivio.nfilter.command.view;

/**
 * What a keypad hands its listeners after each change: the field, the focus code, the entered
 * length and the entered data in its encrypted forms.
 */
public class NFilterTO {

	private byte[] fieldName;
	private long keyPadType;
	private long focus;
	private int errorCode;
	private String plainData;
	private int plainLength;
	private String plainNormalData;
	private boolean deleting;
	private String encData;
	private String AESEncData;
	private String clientEncData;
	private String dummyData;

	public byte[] getFieldName() {
		return fieldName;
	}
	public void setFieldName(byte[] fieldName) {
		this.fieldName = fieldName;
	}
	public long getKeyPadType() {
		return keyPadType;
	}
	public void setKeyPadType(long keyPadType) {
		this.keyPadType = keyPadType;
	}
	public long getFocus() {
		return focus;
	}
	public void setFocus(long focus) {
		this.focus = focus;
	}
	public int getErrorCode() {
		return errorCode;
	}
	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
	public String getPlainData() {
		return plainData;
	}
	public void setPlainData(String plainData) {
		this.plainData = plainData;
	}
	public int getPlainLength() {
		return plainLength;
	}
	public void setPlainLength(int plainLength) {
		this.plainLength = plainLength;
	}
	public String getPlainNormalData() {
		return plainNormalData;
	}
	public void setPlainNormalData(String plainNormalData) {
		this.plainNormalData = plainNormalData;
	}
	public boolean isDeleting() {
		return deleting;
	}
	public void setDeleting(boolean deleting) {
		this.deleting = deleting;
	}
	public String getEncData() {
		return encData;
	}
	public void setEncData(String encData) {
		this.encData = encData;
	}
	public String getAESEncData() {
		return AESEncData;
	}
	public void setAESEncData(String AESEncData) {
		this.AESEncData = AESEncData;
	}
	public String getClientEncData() {
		return clientEncData;
	}
	public void setClientEncData(String clientEncData) {
		this.clientEncData = clientEncData;
	}
	public String getDummyData() {
		return dummyData;
	}
	public void setDummyData(String dummyData) {
		this.dummyData = dummyData;
	}
}
