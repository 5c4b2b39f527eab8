/*
 * Rebuilds an AccountChangeEvent from a SafeParcel-encoded parcel. The object header gives the
 * offset where the object ends, and the loop reads id-tagged fields up to it, skipping unknown
 * ids; a repeated id overwrites the earlier value.
 */
package app.auth.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AccountChangeEventCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Fields absent from the parcel keep these defaults, so a parcel carrying only field 2 gives
      // an event with zeros and nulls everywhere else.
      int intField1 = 0;
      String stringField6 = null;
      String stringField3 = null;
      long longField2 = 0L;
      int intField5 = 0;
      int intField4 = 0;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            intField1 = SafeParcelReader.readInt(parcel, header);
            break;
         case 2:
            longField2 = SafeParcelReader.readLong(parcel, header);
            break;
         case 3:
            stringField3 = SafeParcelReader.createString(parcel, header);
            break;
         case 4:
            intField4 = SafeParcelReader.readInt(parcel, header);
            break;
         case 5:
            intField5 = SafeParcelReader.readInt(parcel, header);
            break;
         case 6:
            stringField6 = SafeParcelReader.createString(parcel, header);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Checks that reading stopped exactly at the end offset from the header, so a field
      // overrunning the object fails here instead of passing silently.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new AccountChangeEvent(intField1, longField2, stringField3, intField4, intField5, stringField6);
   }

   @Override
   public final Object[] newArray(int size) {
      return new AccountChangeEvent[size];
   }
}
