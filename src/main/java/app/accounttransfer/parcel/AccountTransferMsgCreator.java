/*
 * Rebuilds a zzv object from a SafeParcel-encoded Parcel. It reads the object header to learn
 * where the object ends, then loops over field headers. Each header is dispatched by field id into
 * a local variable, and every id seen is recorded in presentFields. Unknown ids are skipped. When
 * the loop finishes, the read position must sit exactly at the end offset before the object is
 * constructed.
 */
package app.accounttransfer.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.auth.api.accounttransfer.zzv;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.HashSet;
import java.util.Set;

public final class AccountTransferMsgCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the absolute parcel position at which this object's data ends; the loop below
        // reads until it reaches that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Records which field ids actually appeared, so the result can tell an absent field from
        // one that holds its default value.
        Set<Integer> presentFields = new HashSet<>();

        // Fields missing from the parcel keep these defaults: 0 for the ints and null for the
        // references.
        int sourceIdentifier = 0;
        String sourceName = null;
        byte[] sourceMetaData = null;
        PendingIntent resolutionIntent = null;
        DeviceMetaData deviceMetaData = null;
        int versionCode = 0;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    presentFields.add(1);
                    break;
                case 2:
                    sourceName = SafeParcelReader.createString(parcel, header);
                    presentFields.add(2);
                    break;
                case 3:
                    sourceIdentifier = SafeParcelReader.readInt(parcel, header);
                    presentFields.add(3);
                    break;
                case 4:
                    sourceMetaData = SafeParcelReader.createByteArray(parcel, header);
                    presentFields.add(4);
                    break;
                case 5:
                    resolutionIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    presentFields.add(5);
                    break;
                case 6:
                    deviceMetaData = SafeParcelReader.createParcelable(parcel, header, DeviceMetaData.CREATOR);
                    presentFields.add(6);
                    break;
                // Ids this creator does not know are skipped by their encoded length, so a payload
                // carrying extra fields still parses.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }

        // If the last field's length carried the position past the end offset, parsing fails
        // instead of returning an object built from overread data.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException(
                    new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), 
                    parcel);
        }

        return new zzv(presentFields, versionCode, sourceName, sourceIdentifier, sourceMetaData, resolutionIntent, deviceMetaData);
    }

    @Override
    public final Object[] newArray(int size) {
        // Supports Parcelable array creation; every slot starts out null.
        return new zzv[size];
    }
}
