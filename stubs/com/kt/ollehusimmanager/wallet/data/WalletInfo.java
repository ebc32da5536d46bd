// Stands in for the KT USIM manager's card information (com.kt.ollehusimmanager.wallet.data, not served): the card's ICCID.
package com.kt.ollehusimmanager.wallet.data;

import android.os.Parcel;
import android.os.Parcelable;

public class WalletInfo implements Parcelable {
	public String iccid;

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(iccid);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<WalletInfo> CREATOR = new Creator<WalletInfo>() {
		@Override
		public WalletInfo createFromParcel(Parcel in) {
			WalletInfo info = new WalletInfo();
			info.iccid = in.readString();
			return info;
		}

		@Override
		public WalletInfo[] newArray(int size) {
			return new WalletInfo[size];
		}
	};
}
