package com.solnoren.kbbank.webinterface;

import android.content.DialogInterface;

import com.solnoren.starpush.view.customDialog.PopupMemoDialog;

import unnamed.StringDecoder;

public class StarPushManagerMemoDeleteListener implements PopupMemoDialog.OnClickListener {
   public final String callback;
   public final String resultValue;
   public final StarPushManager manager;

   public StarPushManagerMemoDeleteListener(StarPushManager manager, String resultValue, String callback) {
      this.manager = manager;
      this.resultValue = resultValue;
      this.callback = callback;
   }

   @Override
   public void onAction(DialogInterface dialog) {
      StarPushManager.getActivity17(this.manager).showConfirmDialog(StringDecoder.decryptBytesFolded(-1535724569, 74827625, 1183694133, new byte[0]), StringDecoder.decryptBytesScrambled(894624795, new byte[0], -1908813956, -2055571161), StringDecoder.decryptBytesBalanced(2009771507, 1275189069, 1707677559, new byte[0], -866986662), new StarPushManagerMemoDeleteOkListener(this, dialog), new StarPushManagerMemoDeleteCancelListener(this));
   }
}
