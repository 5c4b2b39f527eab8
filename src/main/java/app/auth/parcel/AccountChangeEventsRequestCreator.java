/*
 * Rebuilds an AccountChangeEventsRequest from a SafeParcel parcel by reading id-tagged fields up
 * to the end offset from the object header and passing them to the constructor in id order.
 */
package app.auth.parcel;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AccountChangeEventsRequestCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String stringField3 = null;
      Account account = null;
      int intField1 = 0;
      int intField2 = 0;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            intField1 = SafeParcelReader.readInt(parcel, header);
            break;
         case 2:
            intField2 = SafeParcelReader.readInt(parcel, header);
            break;
         case 3:
            stringField3 = SafeParcelReader.createString(parcel, header);
            break;
         case 4:
            // The account is a nested parcelable, decoded with Account.CREATOR from the bytes this
            // header spans; without field 4 it stays null.
            account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new AccountChangeEventsRequest(intField1, intField2, stringField3, account);
   }

   @Override
   public final Object[] newArray(int size) {
      // Returns a typed array so the framework can build AccountChangeEventsRequest arrays when
      // unparcelling.
      return new AccountChangeEventsRequest[size];
   }
}
