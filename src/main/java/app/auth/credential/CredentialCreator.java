/*
 * Rebuilds a Credential from a safe-parcel encoding. createFromParcel reads the object header to
 * find where the encoding ends, then reads tagged fields one at a time and keeps each by its field
 * id. Finally it passes them to the Credential constructor in id order 1, 2, 3, 4, 5, 6, 9, 10.
 */
package app.auth.credential;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.IdToken;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class CredentialCreator implements Parcelable.Creator {
    public CredentialCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position just past this object's fields, so the loop stops there even
        // if more data follows.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String stringField1 = null;
        String stringField2 = null;
        Uri uri = null;
        ArrayList idTokens = null;
        String stringField5 = null;
        String stringField6 = null;
        String stringField9 = null;
        String stringField10 = null;

        // Fields may arrive in any order; an id seen twice keeps its last value, and an absent id
        // leaves its argument null. For example, a parcel holding only fields 1 and 4 yields a
        // Credential with those two values and null elsewhere.
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
                case 1:
                    stringField1 = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    stringField2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    uri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 4:
                    idTokens = SafeParcelReader.createTypedList(parcel, header, IdToken.CREATOR);
                    break;
                case 5:
                    stringField5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    stringField6 = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    stringField9 = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    stringField10 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Ids 7 and 8, and any unknown id, are skipped by their encoded length, so
                    // encodings with extra fields still parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Fails unless reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Credential(stringField1, stringField2, uri, idTokens, stringField5, stringField6, stringField9, stringField10);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an empty Credential array of the requested size, used when a parcel holds an
        // array of credentials.
        return new Credential[size];
    }
}
