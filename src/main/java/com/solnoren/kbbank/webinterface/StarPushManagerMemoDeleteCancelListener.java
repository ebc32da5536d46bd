/*
 * Reacts to a button click by invoking a method, looked up by decoded name, on the clicked dialog.
 * Zero or one parameter and argument slots are used, chosen by a decoded number. Any Throwable
 * from the reflective call is rethrown unchanged through sneakyThrow, so checked reflection
 * exceptions reach the caller without being declared.
 */
package com.solnoren.kbbank.webinterface;

import android.content.DialogInterface;

import unnamed.StringDecoder;

public class StarPushManagerMemoDeleteCancelListener implements DialogInterface.OnClickListener {
   public final StarPushManagerMemoDeleteListener owner;

   public StarPushManagerMemoDeleteCancelListener(StarPushManagerMemoDeleteListener owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      try {
         // The lookup and the invocation must agree in arity, or a NoSuchMethodException or
         // IllegalArgumentException is rethrown.
         dialog.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[0], -1780957320, -1481283423, -260376887, 1663234214), new Class[Integer.parseInt(StringDecoder.decryptBytesLayered(-1862046336, 1266678117, new byte[]{-113}, -350693220)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(StringDecoder.decryptBytesLayered(-1862046336, 1266678117, new byte[]{-113}, -350693220)) <= 1 ? 0 : 1]);
      } catch (Throwable thrown) {
         // sneakyThrow never returns; the throw statement only gives the method a path that ends
         // without a return.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
