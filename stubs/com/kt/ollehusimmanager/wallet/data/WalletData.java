// Stands in for the KT USIM manager's wallet record (com.kt.ollehusimmanager.wallet.data, not served): one byte payload.
package com.kt.ollehusimmanager.wallet.data;

import android.os.Parcel;
import android.os.Parcelable;

public class WalletData implements Parcelable {
	public byte[] data;

	public WalletData() {
	}

	public void readFromParcel(Parcel in) {
		data = in.createByteArray();
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeByteArray(data);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<WalletData> CREATOR = new Creator<WalletData>() {
		@Override
		public WalletData createFromParcel(Parcel in) {
			WalletData walletData = new WalletData();
			walletData.readFromParcel(in);
			return walletData;
		}

		@Override
		public WalletData[] newArray(int size) {
			return new WalletData[size];
		}
	};
}
