package app.parcel.creators;

import layoutstate.IntArrayParams;
import layoutstate.MultiIntParams;
import layoutstate.IntPairFlags;

import service.FeatureResponse;
import service.ExtendedRecord;
import service.ConnectionOptions;
import service.ItemList;
import service.AccountRequest;
import service.BinderRequest;
import service.ServiceOptions;
import service.ServiceRequest;

import parcel.ParcelReader;
import parcel.ParcelWriter;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import requests.CompositeRequest;
import requests.IntentWrapper;
import requests.StringListHolder;
import requests.ParcelWrapper;

import info.ResultInfo;

import connection.IntentResult;
import connection.FeatureEntry;

import flags.ToggleState;
import flags.IntentHolder;
import flags.FlagState;

import errors.ParseException;

import checks.NullChecks;

import results.IntentRequest;
import results.SenderRequest;

import holders.ParcelHolder;

import fallback.FallbackParcel;

import com.google.android.gms.auth.TokenData;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

/**
 * One Parcelable.Creator serves many parcelable classes, and the type chosen at construction
 * decides which class is built. Types 0 to 28 map to fixed classes. Any other value yields a
 * FallbackParcel, both here and in newArray.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final int type;

    /**
     * The type is fixed for the life of the creator. A creator handed to a reader therefore always
     * builds the same class.
     */
    public ParcelableCreator(int i) {
        this.type = i;
    }

    // Writes the request as a header-framed object with numbered fields.
    public static void writeToParcel(ServiceRequest parcel, Parcel parcel2, int i) {
        int i2;
        // Every field must be written after this call and before the closing finishHeader call.
        // The returned position marks where the enclosing header starts, and finishHeader needs it
        // to close that header.
        int dataPosition = ParcelWriter.beginHeader(parcel2, 20293);
        int i3 = parcel.versionCode;
        // Each plain int field is framed with a header whose size is 4, the byte size of the
        // single writeInt that follows. If the header's size stops matching the bytes written, the
        // reader lands mid-field on the next header.
        ParcelWriter.writeFieldHeader(parcel2, 1, 4);
        parcel2.writeInt(i3);
        int i4 = parcel.serviceId;
        ParcelWriter.writeFieldHeader(parcel2, 2, 4);
        parcel2.writeInt(i4);
        int i5 = parcel.callingUid;
        ParcelWriter.writeFieldHeader(parcel2, 3, 4);
        parcel2.writeInt(i5);
        ParcelWriter.writeStringField(parcel2, 4, parcel.callingPackage);
        IBinder iBinder = parcel.binder;
        // The binder field is written only when the binder is non-null. A reader that never sees
        // this field keeps its null default, so null and absent read back the same.
        if (iBinder != null) {
            // The binder gets its own begin/finish header rather than a fixed size. The header
            // records however many bytes writeStrongBinder produced.
            int dataPosition2 = ParcelWriter.beginHeader(parcel2, 5);
            parcel2.writeStrongBinder(iBinder);
            ParcelWriter.finishHeader(parcel2, dataPosition2);
        }
        ParcelWriter.writeTypedArrayField(parcel2, 6, parcel.scopes, i);
        ParcelWriter.writeBundleField(parcel2, 7, parcel.extras);
        ParcelWriter.writeParcelableField(parcel2, 8, parcel.account, i);
        // No field 9 is written. Field ids jump from 8 to 10.
        ParcelWriter.writeTypedArrayField(parcel2, 10, parcel.features, i);
        ParcelWriter.writeTypedArrayField(parcel2, 11, parcel.extraFeatures, i);
        // This flag is written as a raw int of 1 or 0 under a size-4 header.
        boolean z2 = parcel.isRestricted;
        ParcelWriter.writeFieldHeader(parcel2, 12, 4);
        parcel2.writeInt(z2 ? 1 : 0);
        int i6 = parcel.requestId;
        ParcelWriter.writeFieldHeader(parcel2, 13, 4);
        parcel2.writeInt(i6);
        // This flag is also written as an int, 1 for true and 0 for false.
        if (parcel.isOptional) {
            i2 = 1;
        } else {
            i2 = 0;
        }
        ParcelWriter.writeFieldHeader(parcel2, 14, 4);
        parcel2.writeInt(i2);
        ParcelWriter.writeStringField(parcel2, 15, parcel.details);
        // This closes the outer header opened at the start, using the saved start position. It
        // must stay the last write.
        ParcelWriter.finishHeader(parcel2, dataPosition);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Most types below are header-framed. readHeader gives the end offset of the object, and
        // the loop consumes one field per pass until the position reaches that offset. Fields may
        // arrive in any order. Unknown ids are skipped, so a newer writer's extra fields do not
        // break this reader. A field that never appears keeps the default set before the loop.
        switch (this.type) {
            case 0:
                int readHeader = ParcelReader.readHeader(parcel);
                int i = 0;
                String str = null;
                Long l = null;
                ArrayList arrayList = null;
                String str2 = null;
                boolean z = false;
                boolean z2 = false;
                while (parcel.dataPosition() < readHeader) {
                    int readInt = parcel.readInt();
                    // The cast to char keeps only the low 16 bits of the field header as the field
                    // id. The full header int is still passed to the reader helpers, which take
                    // the field's size from it.
                    switch ((char) readInt) {
                        case 1:
                            i = ParcelReader.readIntField(parcel, readInt);
                            break;
                        case 2:
                            str = ParcelReader.readStringField(parcel, readInt);
                            break;
                        case 3:
                            // This long field accepts only a payload size of 0 or 8. Size 0 means
                            // null. Any other size stops parsing: a size of 4 throws "Expected
                            // size 8 got 4 (0x4)".
                            int readFieldSize = ParcelReader.readFieldSize(parcel, readInt);
                            if (readFieldSize == 0) {
                                l = null;
                                break;
                            } else if (readFieldSize == 8) {
                                l = Long.valueOf(parcel.readLong());
                                break;
                            } else {
                                throw new ParseException("Expected size 8 got " + readFieldSize + " (0x" + Integer.toHexString(readFieldSize) + ")", parcel);
                            }
                        case 4:
                            z = ParcelReader.readBooleanField(parcel, readInt);
                            break;
                        case 5:
                            z2 = ParcelReader.readBooleanField(parcel, readInt);
                            break;
                        case 6:
                            int readFieldSize2 = ParcelReader.readFieldSize(parcel, readInt);
                            // The payload start is remembered so the position can be forced to
                            // start plus size after the list is read. For example, a payload at
                            // offset 100 with size 24 leaves the next header read at offset 124,
                            // whatever the list read itself consumed.
                            int dataPosition = parcel.dataPosition();
                            // A zero-size field yields a null list, not an empty one.
                            if (readFieldSize2 == 0) {
                                arrayList = null;
                                break;
                            } else {
                                arrayList = parcel.createStringArrayList();
                                parcel.setDataPosition(dataPosition + readFieldSize2);
                                break;
                            }
                        case 7:
                            str2 = ParcelReader.readStringField(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                // The loop has stopped at the end offset from readHeader, and finishHeader closes
                // the object at that same offset.
                ParcelReader.finishHeader(parcel, readHeader);
                return new TokenData(i, str, l, z, z2, arrayList, str2);
            case 1:
                int readHeader2 = ParcelReader.readHeader(parcel);
                Bundle bundle = null;
                int i2 = 0;
                int i3 = 0;
                while (parcel.dataPosition() < readHeader2) {
                    int readInt2 = parcel.readInt();
                    char c = (char) readInt2;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                ParcelReader.skipField(parcel, readInt2);
                            } else {
                                bundle = ParcelReader.readBundleField(parcel, readInt2);
                            }
                        } else {
                            i3 = ParcelReader.readIntField(parcel, readInt2);
                        }
                    } else {
                        i2 = ParcelReader.readIntField(parcel, readInt2);
                    }
                }
                ParcelReader.finishHeader(parcel, readHeader2);
                return new ResultInfo(i2, i3, bundle);
            case 2:
                int readHeader3 = ParcelReader.readHeader(parcel);
                String str3 = null;
                GoogleSignInOptions googleSignInOptions = null;
                while (parcel.dataPosition() < readHeader3) {
                    int readInt3 = parcel.readInt();
                    char c2 = (char) readInt3;
                    if (c2 != 2) {
                        if (c2 != 5) {
                            ParcelReader.skipField(parcel, readInt3);
                        } else {
                            googleSignInOptions = (GoogleSignInOptions) ParcelReader.readParcelableField(parcel, readInt3, GoogleSignInOptions.CREATOR);
                        }
                    } else {
                        str3 = ParcelReader.readStringField(parcel, readInt3);
                    }
                }
                ParcelReader.finishHeader(parcel, readHeader3);
                return new SignInConfiguration(str3, googleSignInOptions);
            case 3:
                int readHeader4 = ParcelReader.readHeader(parcel);
                PendingIntent pendingIntent = null;
                int i4 = 0;
                int i5 = 0;
                String str4 = null;
                while (parcel.dataPosition() < readHeader4) {
                    int readInt4 = parcel.readInt();
                    char c3 = (char) readInt4;
                    if (c3 != 1) {
                        if (c3 != 2) {
                            if (c3 != 3) {
                                if (c3 != 4) {
                                    ParcelReader.skipField(parcel, readInt4);
                                } else {
                                    str4 = ParcelReader.readStringField(parcel, readInt4);
                                }
                            } else {
                                pendingIntent = (PendingIntent) ParcelReader.readParcelableField(parcel, readInt4, PendingIntent.CREATOR);
                            }
                        } else {
                            i5 = ParcelReader.readIntField(parcel, readInt4);
                        }
                    } else {
                        i4 = ParcelReader.readIntField(parcel, readInt4);
                    }
                }
                ParcelReader.finishHeader(parcel, readHeader4);
                return new IntentResult(i4, i5, pendingIntent, str4);
            case 4:
                int readHeader5 = ParcelReader.readHeader(parcel);
                // When field 3 is absent, this long stays -1 rather than 0.
                long j = -1;
                int i6 = 0;
                String str5 = null;
                while (parcel.dataPosition() < readHeader5) {
                    int readInt5 = parcel.readInt();
                    char c4 = (char) readInt5;
                    if (c4 != 1) {
                        if (c4 != 2) {
                            if (c4 != 3) {
                                ParcelReader.skipField(parcel, readInt5);
                            } else {
                                j = ParcelReader.readLongField(parcel, readInt5);
                            }
                        } else {
                            i6 = ParcelReader.readIntField(parcel, readInt5);
                        }
                    } else {
                        str5 = ParcelReader.readStringField(parcel, readInt5);
                    }
                }
                ParcelReader.finishHeader(parcel, readHeader5);
                return new FeatureEntry(j, str5, i6);
            case 5:
                int readHeader6 = ParcelReader.readHeader(parcel);
                String str6 = null;
                int i7 = 0;
                while (parcel.dataPosition() < readHeader6) {
                    int readInt6 = parcel.readInt();
                    char c5 = (char) readInt6;
                    if (c5 != 1) {
                        if (c5 != 2) {
                            ParcelReader.skipField(parcel, readInt6);
                        } else {
                            str6 = ParcelReader.readStringField(parcel, readInt6);
                        }
                    } else {
                        i7 = ParcelReader.readIntField(parcel, readInt6);
                    }
                }
                ParcelReader.finishHeader(parcel, readHeader6);
                return new Scope(str6, i7);
            case 6:
                int readHeader7 = ParcelReader.readHeader(parcel);
                IntentResult intentResult1 = null;
                int i8 = 0;
                String str7 = null;
                PendingIntent pendingIntent2 = null;
                while (parcel.dataPosition() < readHeader7) {
                    int readInt7 = parcel.readInt();
                    char c6 = (char) readInt7;
                    if (c6 != 1) {
                        if (c6 != 2) {
                            if (c6 != 3) {
                                if (c6 != 4) {
                                    ParcelReader.skipField(parcel, readInt7);
                                } else {
                                    intentResult1 = (IntentResult) ParcelReader.readParcelableField(parcel, readInt7, IntentResult.CREATOR);
                                }
                            } else {
                                pendingIntent2 = (PendingIntent) ParcelReader.readParcelableField(parcel, readInt7, PendingIntent.CREATOR);
                            }
                        } else {
                            str7 = ParcelReader.readStringField(parcel, readInt7);
                        }
                    } else {
                        i8 = ParcelReader.readIntField(parcel, readInt7);
                    }
                }
                ParcelReader.finishHeader(parcel, readHeader7);
                return new Status(i8, str7, pendingIntent2, intentResult1);
            case 7:
                // Types 7, 8 and 9 use no header or field ids. Values are read strictly in
                // sequence, so their order must match the writer's exactly, and no field can be
                // skipped or added.
                IntPairFlags intPairFlags = new IntPairFlags();
                intPairFlags.first = parcel.readInt();
                intPairFlags.second = parcel.readInt();
                // Only the value 1 gives true. Any other int, including 2 or -1, gives false.
                intPairFlags.enabled = parcel.readInt() == 1;
                return intPairFlags;
            case 8:
                IntArrayParams intArrayParams = new IntArrayParams();
                intArrayParams.first = parcel.readInt();
                intArrayParams.second = parcel.readInt();
                intArrayParams.enabled = parcel.readInt() == 1;
                int readInt8 = parcel.readInt();
                // A count of 0 or less reads no array data and leaves values at its default. The
                // following read then starts right after the count.
                if (readInt8 > 0) {
                    int[] iArr = new int[readInt8];
                    intArrayParams.values = iArr;
                    parcel.readIntArray(iArr);
                }
                return intArrayParams;
            case 9:
                MultiIntParams multiIntParams = new MultiIntParams();
                multiIntParams.first = parcel.readInt();
                multiIntParams.second = parcel.readInt();
                // The count is stored even when it is 0 or negative. The array behind it is
                // created and filled only for a positive count, so countA and valuesA can disagree
                // in length only in that case.
                int readInt9 = parcel.readInt();
                multiIntParams.countA = readInt9;
                if (readInt9 > 0) {
                    int[] iArr2 = new int[readInt9];
                    multiIntParams.valuesA = iArr2;
                    parcel.readIntArray(iArr2);
                }
                // The second count comes directly after the first array's ints, so a wrong first
                // count shifts every later read.
                int readInt10 = parcel.readInt();
                multiIntParams.countB = readInt10;
                if (readInt10 > 0) {
                    int[] iArr3 = new int[readInt10];
                    multiIntParams.valuesB = iArr3;
                    parcel.readIntArray(iArr3);
                }
                // The three flags come after both arrays, and each is true only when its int is 1.
                multiIntParams.flagA = parcel.readInt() == 1;
                multiIntParams.flagB = parcel.readInt() == 1;
                multiIntParams.flagC = parcel.readInt() == 1;
                // The trailing list is read with the class loader of IntArrayParams.
                multiIntParams.items = parcel.readArrayList(IntArrayParams.class.getClassLoader());
                return multiIntParams;
            case 10:
                int readHeader8 = ParcelReader.readHeader(parcel);
                ArrayList arrayList2 = null;
                int i9 = 0;
                while (parcel.dataPosition() < readHeader8) {
                    int readInt11 = parcel.readInt();
                    char c7 = (char) readInt11;
                    if (c7 != 1) {
                        if (c7 != 2) {
                            ParcelReader.skipField(parcel, readInt11);
                        } else {
                            arrayList2 = ParcelReader.readTypedListField(parcel, readInt11, ExtendedRecord.CREATOR);
                        }
                    } else {
                        i9 = ParcelReader.readIntField(parcel, readInt11);
                    }
                }
                ParcelReader.finishHeader(parcel, readHeader8);
                return new ItemList(i9, arrayList2);
            case 11:
                int readHeader9 = ParcelReader.readHeader(parcel);
                int i10 = 0;
                // When field 9 is absent, this int stays -1, while the other ints stay 0.
                int i11 = -1;
                int i12 = 0;
                int i13 = 0;
                int i14 = 0;
                String str8 = null;
                String str9 = null;
                long j2 = 0;
                long j3 = 0;
                while (parcel.dataPosition() < readHeader9) {
                    int readInt12 = parcel.readInt();
                    // Field ids do not follow constructor order. For instance, id 1 feeds the
                    // first constructor argument and id 2 the second, but ids 6 and 7 go to the
                    // sixth and seventh arguments in swapped variable names. Check the constructor
                    // call before renumbering.
                    switch ((char) readInt12) {
                        case 1:
                            i14 = ParcelReader.readIntField(parcel, readInt12);
                            break;
                        case 2:
                            i10 = ParcelReader.readIntField(parcel, readInt12);
                            break;
                        case 3:
                            i13 = ParcelReader.readIntField(parcel, readInt12);
                            break;
                        case 4:
                            j2 = ParcelReader.readLongField(parcel, readInt12);
                            break;
                        case 5:
                            j3 = ParcelReader.readLongField(parcel, readInt12);
                            break;
                        case 6:
                            str9 = ParcelReader.readStringField(parcel, readInt12);
                            break;
                        case 7:
                            str8 = ParcelReader.readStringField(parcel, readInt12);
                            break;
                        case 8:
                            i12 = ParcelReader.readIntField(parcel, readInt12);
                            break;
                        case 9:
                            i11 = ParcelReader.readIntField(parcel, readInt12);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt12);
                            break;
                    }
                }
                ParcelReader.finishHeader(parcel, readHeader9);
                return new ExtendedRecord(i14, i10, i13, j2, j3, str9, str8, i12, i11);
            case 12:
                int readHeader10 = ParcelReader.readHeader(parcel);
                int i15 = 0;
                Account account = null;
                GoogleSignInAccount googleSignInAccount = null;
                int i16 = 0;
                while (parcel.dataPosition() < readHeader10) {
                    int readInt13 = parcel.readInt();
                    char c8 = (char) readInt13;
                    if (c8 != 1) {
                        if (c8 != 2) {
                            if (c8 != 3) {
                                if (c8 != 4) {
                                    ParcelReader.skipField(parcel, readInt13);
                                } else {
                                    googleSignInAccount = (GoogleSignInAccount) ParcelReader.readParcelableField(parcel, readInt13, GoogleSignInAccount.CREATOR);
                                }
                            } else {
                                i16 = ParcelReader.readIntField(parcel, readInt13);
                            }
                        } else {
                            account = (Account) ParcelReader.readParcelableField(parcel, readInt13, Account.CREATOR);
                        }
                    } else {
                        i15 = ParcelReader.readIntField(parcel, readInt13);
                    }
                }
                ParcelReader.finishHeader(parcel, readHeader10);
                return new AccountRequest(i15, account, i16, googleSignInAccount);
            case 13:
                int readHeader11 = ParcelReader.readHeader(parcel);
                int i17 = 0;
                IBinder iBinder = null;
                IntentResult intentResult = null;
                boolean z3 = false;
                boolean z4 = false;
                while (parcel.dataPosition() < readHeader11) {
                    int readInt14 = parcel.readInt();
                    char c9 = (char) readInt14;
                    if (c9 != 1) {
                        if (c9 != 2) {
                            if (c9 != 3) {
                                if (c9 != 4) {
                                    if (c9 != 5) {
                                        ParcelReader.skipField(parcel, readInt14);
                                    } else {
                                        z4 = ParcelReader.readBooleanField(parcel, readInt14);
                                    }
                                } else {
                                    z3 = ParcelReader.readBooleanField(parcel, readInt14);
                                }
                            } else {
                                intentResult = (IntentResult) ParcelReader.readParcelableField(parcel, readInt14, IntentResult.CREATOR);
                            }
                        } else {
                            // A zero-size binder field yields null. Otherwise the binder is read,
                            // and the position is reset to the payload start plus the declared
                            // size.
                            int readFieldSize3 = ParcelReader.readFieldSize(parcel, readInt14);
                            int dataPosition2 = parcel.dataPosition();
                            if (readFieldSize3 == 0) {
                                iBinder = null;
                            } else {
                                iBinder = parcel.readStrongBinder();
                                parcel.setDataPosition(dataPosition2 + readFieldSize3);
                            }
                        }
                    } else {
                        i17 = ParcelReader.readIntField(parcel, readInt14);
                    }
                }
                ParcelReader.finishHeader(parcel, readHeader11);
                return new BinderRequest(i17, iBinder, intentResult, z3, z4);
            case 14:
                int readHeader12 = ParcelReader.readHeader(parcel);
                int i18 = 0;
                boolean z5 = false;
                boolean z6 = false;
                int i19 = 0;
                int i20 = 0;
                while (parcel.dataPosition() < readHeader12) {
                    int readInt15 = parcel.readInt();
                    char c10 = (char) readInt15;
                    if (c10 != 1) {
                        if (c10 != 2) {
                            if (c10 != 3) {
                                if (c10 != 4) {
                                    if (c10 != 5) {
                                        ParcelReader.skipField(parcel, readInt15);
                                    } else {
                                        i20 = ParcelReader.readIntField(parcel, readInt15);
                                    }
                                } else {
                                    i19 = ParcelReader.readIntField(parcel, readInt15);
                                }
                            } else {
                                z6 = ParcelReader.readBooleanField(parcel, readInt15);
                            }
                        } else {
                            z5 = ParcelReader.readBooleanField(parcel, readInt15);
                        }
                    } else {
                        i18 = ParcelReader.readIntField(parcel, readInt15);
                    }
                }
                ParcelReader.finishHeader(parcel, readHeader12);
                return new ConnectionOptions(i18, z5, z6, i19, i20);
            case 15:
                int readHeader13 = ParcelReader.readHeader(parcel);
                Bundle bundle2 = null;
                int i21 = 0;
                FeatureEntry[] featureEntryArr = null;
                ServiceOptions serviceOptions = null;
                while (parcel.dataPosition() < readHeader13) {
                    int readInt16 = parcel.readInt();
                    char c11 = (char) readInt16;
                    if (c11 != 1) {
                        if (c11 != 2) {
                            if (c11 != 3) {
                                if (c11 != 4) {
                                    ParcelReader.skipField(parcel, readInt16);
                                } else {
                                    serviceOptions = (ServiceOptions) ParcelReader.readParcelableField(parcel, readInt16, ServiceOptions.CREATOR);
                                }
                            } else {
                                i21 = ParcelReader.readIntField(parcel, readInt16);
                            }
                        } else {
                            featureEntryArr = (FeatureEntry[]) ParcelReader.readTypedArrayField(parcel, readInt16, FeatureEntry.CREATOR);
                        }
                    } else {
                        bundle2 = ParcelReader.readBundleField(parcel, readInt16);
                    }
                }
                ParcelReader.finishHeader(parcel, readHeader13);
                // This object is filled through its fields rather than a constructor. Any field
                // whose id was absent stays null or 0.
                FeatureResponse featureResponse = new FeatureResponse();
                featureResponse.extras = bundle2;
                featureResponse.features = featureEntryArr;
                featureResponse.status = i21;
                featureResponse.options = serviceOptions;
                return featureResponse;
            case 16:
                int readHeader14 = ParcelReader.readHeader(parcel);
                boolean z7 = false;
                int[] iArr4 = null;
                int[] iArr5 = null;
                ConnectionOptions connectionOptions = null;
                boolean z8 = false;
                int i22 = 0;
                while (parcel.dataPosition() < readHeader14) {
                    int readInt17 = parcel.readInt();
                    char c12 = (char) readInt17;
                    if (c12 != 1) {
                        if (c12 != 2) {
                            if (c12 != 3) {
                                if (c12 != 4) {
                                    if (c12 != 5) {
                                        if (c12 != 6) {
                                            ParcelReader.skipField(parcel, readInt17);
                                        } else {
                                            // A zero-size field gives a null int array. Otherwise
                                            // createIntArray reads it, and the position is forced
                                            // to the declared end of the field.
                                            int readFieldSize4 = ParcelReader.readFieldSize(parcel, readInt17);
                                            int dataPosition3 = parcel.dataPosition();
                                            if (readFieldSize4 == 0) {
                                                iArr5 = null;
                                            } else {
                                                iArr5 = parcel.createIntArray();
                                                parcel.setDataPosition(dataPosition3 + readFieldSize4);
                                            }
                                        }
                                    } else {
                                        i22 = ParcelReader.readIntField(parcel, readInt17);
                                    }
                                } else {
                                    // This is the same rule as the other int array field: size 0
                                    // means null, and otherwise the read ends at payload start
                                    // plus size.
                                    int readFieldSize5 = ParcelReader.readFieldSize(parcel, readInt17);
                                    int dataPosition4 = parcel.dataPosition();
                                    if (readFieldSize5 == 0) {
                                        iArr4 = null;
                                    } else {
                                        iArr4 = parcel.createIntArray();
                                        parcel.setDataPosition(dataPosition4 + readFieldSize5);
                                    }
                                }
                            } else {
                                z8 = ParcelReader.readBooleanField(parcel, readInt17);
                            }
                        } else {
                            z7 = ParcelReader.readBooleanField(parcel, readInt17);
                        }
                    } else {
                        connectionOptions = (ConnectionOptions) ParcelReader.readParcelableField(parcel, readInt17, ConnectionOptions.CREATOR);
                    }
                }
                ParcelReader.finishHeader(parcel, readHeader14);
                return new ServiceOptions(connectionOptions, z7, z8, iArr4, i22, iArr5);
            case 17:
                int readHeader15 = ParcelReader.readHeader(parcel);
                // Absent fields keep these defaults. Scopes and both feature arrays fall back to
                // shared defaults from ServiceRequest, and the bundle to a fresh empty Bundle.
                Scope[] scopeArr = ServiceRequest.DEFAULT_SCOPES;
                Bundle bundle3 = new Bundle();
                boolean z9 = false;
                boolean z12 = false;
                FeatureEntry[] featureEntryArr2 = ServiceRequest.DEFAULT_FEATURES;
                // The second feature array starts as the same default as the first. Each is
                // replaced only if its own field id appears.
                FeatureEntry[] featureEntryArr3 = featureEntryArr2;
                Account account2 = null;
                String str10 = null;
                IBinder iBinder2 = null;
                String str11 = null;
                int i23 = 0;
                int i24 = 0;
                int i25 = 0;
                int i26 = 0;
                while (parcel.dataPosition() < readHeader15) {
                    int readInt18 = parcel.readInt();
                    char c13 = (char) readInt18;
                    // The continue statements go back to the while loop, not to the next case.
                    switch (c13) {
                        case 1:
                            i23 = ParcelReader.readIntField(parcel, readInt18);
                            continue;
                        case 2:
                            i24 = ParcelReader.readIntField(parcel, readInt18);
                            continue;
                        case 3:
                            i25 = ParcelReader.readIntField(parcel, readInt18);
                            continue;
                        case 4:
                            str11 = ParcelReader.readStringField(parcel, readInt18);
                            continue;
                        case 5:
                            int readFieldSize6 = ParcelReader.readFieldSize(parcel, readInt18);
                            int dataPosition5 = parcel.dataPosition();
                            if (readFieldSize6 == 0) {
                                iBinder2 = null;
                            } else {
                                iBinder2 = parcel.readStrongBinder();
                                parcel.setDataPosition(dataPosition5 + readFieldSize6);
                            }
                            continue;
                        case 6:
                            scopeArr = (Scope[]) ParcelReader.readTypedArrayField(parcel, readInt18, Scope.CREATOR);
                            continue;
                        case 7:
                            bundle3 = ParcelReader.readBundleField(parcel, readInt18);
                            continue;
                        case 8:
                            account2 = (Account) ParcelReader.readParcelableField(parcel, readInt18, Account.CREATOR);
                            continue;
                        default:
                            // Ids above 8 land here. Id 9 is not listed, so it is skipped like any
                            // unknown id.
                            switch (c13) {
                                case 10:
                                    featureEntryArr2 = (FeatureEntry[]) ParcelReader.readTypedArrayField(parcel, readInt18, FeatureEntry.CREATOR);
                                    continue;
                                case 11:
                                    featureEntryArr3 = (FeatureEntry[]) ParcelReader.readTypedArrayField(parcel, readInt18, FeatureEntry.CREATOR);
                                    continue;
                                case 12:
                                    z9 = ParcelReader.readBooleanField(parcel, readInt18);
                                    continue;
                                case 13:
                                    i26 = ParcelReader.readIntField(parcel, readInt18);
                                    continue;
                                case 14:
                                    z12 = ParcelReader.readBooleanField(parcel, readInt18);
                                    continue;
                                case 15:
                                    str10 = ParcelReader.readStringField(parcel, readInt18);
                                    continue;
                                default:
                                    ParcelReader.skipField(parcel, readInt18);
                                    continue;
                            }
                    }
                }
                ParcelReader.finishHeader(parcel, readHeader15);
                return new ServiceRequest(i23, i24, i25, str11, iBinder2, scopeArr, bundle3, account2, featureEntryArr2, featureEntryArr3, z9, i26, z12, str10);
            case 18:
                int readHeader16 = ParcelReader.readHeader(parcel);
                boolean z10 = false;
                int i27 = 0;
                while (parcel.dataPosition() < readHeader16) {
                    int readInt19 = parcel.readInt();
                    char c14 = (char) readInt19;
                    if (c14 != 1) {
                        if (c14 != 2) {
                            ParcelReader.skipField(parcel, readInt19);
                        } else {
                            i27 = ParcelReader.readIntField(parcel, readInt19);
                        }
                    } else {
                        z10 = ParcelReader.readBooleanField(parcel, readInt19);
                    }
                }
                ParcelReader.finishHeader(parcel, readHeader16);
                return new ToggleState(i27, z10);
            case 19:
                int readHeader17 = ParcelReader.readHeader(parcel);
                PendingIntent pendingIntent3 = null;
                while (parcel.dataPosition() < readHeader17) {
                    int readInt20 = parcel.readInt();
                    // Only field 1 is kept. Every other id is skipped.
                    if (((char) readInt20) != 1) {
                        ParcelReader.skipField(parcel, readInt20);
                    } else {
                        pendingIntent3 = (PendingIntent) ParcelReader.readParcelableField(parcel, readInt20, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.finishHeader(parcel, readHeader17);
                return new IntentHolder(pendingIntent3);
            case 20:
                int readHeader18 = ParcelReader.readHeader(parcel);
                boolean z11 = false;
                int i28 = 0;
                while (parcel.dataPosition() < readHeader18) {
                    int readInt21 = parcel.readInt();
                    char c15 = (char) readInt21;
                    if (c15 != 1) {
                        if (c15 != 2) {
                            ParcelReader.skipField(parcel, readInt21);
                        } else {
                            z11 = ParcelReader.readBooleanField(parcel, readInt21);
                        }
                    } else {
                        i28 = ParcelReader.readIntField(parcel, readInt21);
                    }
                }
                ParcelReader.finishHeader(parcel, readHeader18);
                return new FlagState(i28, z11);
            case 21:
                // This type defers to ParcelImpl, which reads the parcel itself rather than using
                // the field loop.
                return new ParcelImpl(parcel);
            case 22:
                int readHeader19 = ParcelReader.readHeader(parcel);
                int i29 = 0;
                Intent intent = null;
                int i30 = 0;
                while (parcel.dataPosition() < readHeader19) {
                    int readInt22 = parcel.readInt();
                    char c16 = (char) readInt22;
                    if (c16 != 1) {
                        if (c16 != 2) {
                            if (c16 != 3) {
                                ParcelReader.skipField(parcel, readInt22);
                            } else {
                                intent = (Intent) ParcelReader.readParcelableField(parcel, readInt22, Intent.CREATOR);
                            }
                        } else {
                            i30 = ParcelReader.readIntField(parcel, readInt22);
                        }
                    } else {
                        i29 = ParcelReader.readIntField(parcel, readInt22);
                    }
                }
                ParcelReader.finishHeader(parcel, readHeader19);
                return new IntentWrapper(i29, i30, intent);
            case 23:
                int readHeader20 = ParcelReader.readHeader(parcel);
                ArrayList arrayList3 = null;
                String str12 = null;
                while (parcel.dataPosition() < readHeader20) {
                    int readInt23 = parcel.readInt();
                    char c17 = (char) readInt23;
                    if (c17 != 1) {
                        if (c17 != 2) {
                            ParcelReader.skipField(parcel, readInt23);
                        } else {
                            str12 = ParcelReader.readStringField(parcel, readInt23);
                        }
                    } else {
                        // Field 1 is a string list with the same framing as the other list fields.
                        // Size 0 gives null, and otherwise the read ends at payload start plus
                        // size.
                        int readFieldSize7 = ParcelReader.readFieldSize(parcel, readInt23);
                        int dataPosition6 = parcel.dataPosition();
                        if (readFieldSize7 == 0) {
                            arrayList3 = null;
                        } else {
                            arrayList3 = parcel.createStringArrayList();
                            parcel.setDataPosition(dataPosition6 + readFieldSize7);
                        }
                    }
                }
                ParcelReader.finishHeader(parcel, readHeader20);
                return new StringListHolder(str12, arrayList3);
            case 24:
                int readHeader21 = ParcelReader.readHeader(parcel);
                int i31 = 0;
                AccountRequest accountRequest = null;
                while (parcel.dataPosition() < readHeader21) {
                    int readInt24 = parcel.readInt();
                    char c18 = (char) readInt24;
                    if (c18 != 1) {
                        if (c18 != 2) {
                            ParcelReader.skipField(parcel, readInt24);
                        } else {
                            accountRequest = (AccountRequest) ParcelReader.readParcelableField(parcel, readInt24, AccountRequest.CREATOR);
                        }
                    } else {
                        i31 = ParcelReader.readIntField(parcel, readInt24);
                    }
                }
                ParcelReader.finishHeader(parcel, readHeader21);
                return new ParcelWrapper(i31, accountRequest);
            case 25:
                int readHeader22 = ParcelReader.readHeader(parcel);
                int i32 = 0;
                IntentResult intentResult2 = null;
                BinderRequest binderRequest = null;
                while (parcel.dataPosition() < readHeader22) {
                    int readInt25 = parcel.readInt();
                    char c19 = (char) readInt25;
                    if (c19 != 1) {
                        if (c19 != 2) {
                            if (c19 != 3) {
                                ParcelReader.skipField(parcel, readInt25);
                            } else {
                                binderRequest = (BinderRequest) ParcelReader.readParcelableField(parcel, readInt25, BinderRequest.CREATOR);
                            }
                        } else {
                            intentResult2 = (IntentResult) ParcelReader.readParcelableField(parcel, readInt25, IntentResult.CREATOR);
                        }
                    } else {
                        i32 = ParcelReader.readIntField(parcel, readInt25);
                    }
                }
                ParcelReader.finishHeader(parcel, readHeader22);
                return new CompositeRequest(i32, intentResult2, binderRequest);
            case 26:
                // Types 26 to 28 use plain sequential reads with no field headers.
                NullChecks.checkNotNullParameter(parcel, "parcel");
                // The int code comes first, then a presence int for the Intent. A presence value
                // of 0 gives a null Intent. Any other value reads an Intent from the parcel.
                int readInt26 = parcel.readInt();
                Intent intent2 = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
                return new IntentRequest(intent2, readInt26);
            case 27:
                NullChecks.checkNotNullParameter(parcel, "inParcel");
                // The IntentSender must be present. A null result here fails the non-null check,
                // while the Intent read next may be null.
                Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                NullChecks.checkNotNull(readParcelable);
                IntentSender intentSender = (IntentSender) readParcelable;
                Intent intent3 = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                // The two ints follow the Intent, in the order they are passed to the constructor.
                int readInt27 = parcel.readInt();
                int readInt28 = parcel.readInt();
                return new SenderRequest(intentSender, intent3, readInt27, readInt28);
            case 28:
                // The constructor receives the parcel before the version is read. The version is
                // therefore the next int after wherever the constructor leaves the position.
                ParcelHolder parcelHolder = new ParcelHolder(parcel);
                parcelHolder.version = parcel.readInt();
                return parcelHolder;
            default:
                // Any type outside 0 to 28 ends up here, and newArray's default case uses the same
                // class.
                return new FallbackParcel(parcel);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // This switch must map each type to the same class as createFromParcel. Arrays built here
        // hold objects produced there, and a mismatch would make storing them fail.
        switch (this.type) {
            case 0:
                return new TokenData[i];
            case 1:
                return new ResultInfo[i];
            case 2:
                return new SignInConfiguration[i];
            case 3:
                return new IntentResult[i];
            case 4:
                return new FeatureEntry[i];
            case 5:
                return new Scope[i];
            case 6:
                return new Status[i];
            case 7:
                return new IntPairFlags[i];
            case 8:
                return new IntArrayParams[i];
            case 9:
                return new MultiIntParams[i];
            case 10:
                return new ItemList[i];
            case 11:
                return new ExtendedRecord[i];
            case 12:
                return new AccountRequest[i];
            case 13:
                return new BinderRequest[i];
            case 14:
                return new ConnectionOptions[i];
            case 15:
                return new FeatureResponse[i];
            case 16:
                return new ServiceOptions[i];
            case 17:
                return new ServiceRequest[i];
            case 18:
                return new ToggleState[i];
            case 19:
                return new IntentHolder[i];
            case 20:
                return new FlagState[i];
            case 21:
                return new ParcelImpl[i];
            case 22:
                return new IntentWrapper[i];
            case 23:
                return new StringListHolder[i];
            case 24:
                return new ParcelWrapper[i];
            case 25:
                return new CompositeRequest[i];
            case 26:
                return new IntentRequest[i];
            case 27:
                return new SenderRequest[i];
            case 28:
                return new ParcelHolder[i];
            default:
                return new FallbackParcel[i];
        }
    }
}
