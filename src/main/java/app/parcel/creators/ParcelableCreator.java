/*
 * Rebuilds one of many Parcelable value types from an Android Parcel, chosen by the integer given
 * to the constructor, and writes ServiceRequest values in the field layout that type 17 reads
 * back. Most types use a framed layout: ParcelReader.readHeader returns the frame's end offset, a
 * loop reads one int header per field, takes the field id from its low 16 bits, decodes the ids it
 * knows, skips the rest, and finishHeader closes the frame. Types 7, 8, 9, 26, 27 and 28 instead
 * read bare values in a fixed order with no ids, so the writer's order must match theirs exactly.
 * newArray uses the same type numbers to allocate typed arrays, and every number without a case
 * falls back to FallbackParcel in both methods.
 */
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
 * A single class serves every type: each instance is bound to one type number, and since that
 * number is final, an instance always builds the same kind of object.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final int type;

    /**
     * No range check is done here, so an out-of-range type is accepted and only shows up later as
     * FallbackParcel results.
     */
    public ParcelableCreator(int type) {
        this.type = type;
    }

    // Writes the request as a header-framed object with numbered fields.
    public static void writeToParcel(ServiceRequest request, Parcel parcel, int flags) {
        // beginHeader returns the frame's start offset, which finishHeader needs at the end to
        // close the frame; the reader's readHeader later turns this frame into the end offset that
        // bounds its loop.
        int start = ParcelWriter.beginHeader(parcel, 20293);
        // Fixed-size ints are written as a header declaring size 4, followed by the raw int. Type
        // 17 reads each of them with readIntField under the same id.
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(request.versionCode);
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(request.serviceId);
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(request.callingUid);
        // The string helper writes its own header for id 4, so no size is given here; the reader
        // pairs it with readStringField.
        ParcelWriter.writeStringField(parcel, 4, request.callingPackage);
        // A null binder writes no field 5 at all. The reader's binder then stays at its default of
        // null, so "absent" and "null" decode the same way.
        if (request.binder != null) {
            // The binder gets its own nested frame so that finishHeader can record its size; the
            // reader jumps to start plus that size after readStrongBinder.
            int binderStart = ParcelWriter.beginHeader(parcel, 5);
            parcel.writeStrongBinder(request.binder);
            ParcelWriter.finishHeader(parcel, binderStart);
        }
        // Scopes, features and extraFeatures go out as typed arrays under ids 6, 10 and 11,
        // matching the Scope.CREATOR and FeatureEntry.CREATOR arrays that type 17 reads.
        ParcelWriter.writeTypedArrayField(parcel, 6, request.scopes, flags);
        ParcelWriter.writeBundleField(parcel, 7, request.extras);
        // The account is written as a nested parcelable under id 8; type 17 decodes it with
        // Account.CREATOR.
        ParcelWriter.writeParcelableField(parcel, 8, request.account, flags);
        ParcelWriter.writeTypedArrayField(parcel, 10, request.features, flags);
        ParcelWriter.writeTypedArrayField(parcel, 11, request.extraFeatures, flags);
        // This flag is written as a raw int of 1 or 0 under a size-4 header.
        ParcelWriter.writeFieldHeader(parcel, 12, 4);
        parcel.writeInt(request.isRestricted ? 1 : 0);
        ParcelWriter.writeFieldHeader(parcel, 13, 4);
        parcel.writeInt(request.requestId);
        ParcelWriter.writeFieldHeader(parcel, 14, 4);
        // isOptional uses the same 1-or-0 int encoding as isRestricted, and the reader takes both
        // back through readBooleanField.
        parcel.writeInt(request.isOptional ? 1 : 0);
        ParcelWriter.writeStringField(parcel, 15, request.details);
        // Closing the frame must come last: anything written after this call would lie outside the
        // frame, and the reader's loop would never see it.
        ParcelWriter.finishHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                // readHeader returns the absolute end offset of this object's frame. The loop
                // below stops there, and finishHeader checks against it.
                int end = ParcelReader.readHeader(parcel);
                // These initial values are what the constructor receives for any field missing
                // from the parcel; for example, a parcel holding only id 2 yields version 0 and
                // expiration null.
                int version = 0;
                String token = null;
                Long expiration = null;
                ArrayList grantedScopes = null;
                String scopeData = null;
                boolean cached = false;
                boolean refreshed = false;
                // Fields may arrive in any order. If an id repeats, the later value overwrites the
                // earlier one, because each case simply assigns.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The cast keeps only the low 16 bits of the header as the field id, so a
                    // header of 0x00080003 selects case 3. The remaining bits are left for the
                    // ParcelReader helpers that receive the full header.
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readIntField(parcel, header);
                            break;
                        case 2:
                            token = ParcelReader.readStringField(parcel, header);
                            break;
                        case 3: {
                            // Expiration is a nullable Long: a declared size of 0 means null and a
                            // size of 8 means one long follows. Any other size throws; for
                            // example, a size of 4 produces "Expected size 8 got 4 (0x4)".
                            int size = ParcelReader.readFieldSize(parcel, header);
                            if (size == 0) {
                                expiration = null;
                                break;
                            } else if (size == 8) {
                                expiration = Long.valueOf(parcel.readLong());
                                break;
                            } else {
                                // The parcel is passed into the exception along with the message,
                                // and decoding of this object stops here.
                                throw new ParseException("Expected size 8 got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
                            }
                        }
                        case 4:
                            cached = ParcelReader.readBooleanField(parcel, header);
                            break;
                        case 5:
                            refreshed = ParcelReader.readBooleanField(parcel, header);
                            break;
                        case 6: {
                            int size = ParcelReader.readFieldSize(parcel, header);
                            // The start position is captured before reading so that the position
                            // can later be forced to start plus the declared size, whatever
                            // createStringArrayList actually consumed.
                            int start = parcel.dataPosition();
                            if (size == 0) {
                                // A zero-size field explicitly means a null list, which differs
                                // from an empty list.
                                grantedScopes = null;
                                break;
                            } else {
                                grantedScopes = parcel.createStringArrayList();
                                // Jumping to the declared end keeps the loop aligned on the next
                                // header even if the list's encoding is shorter than the field
                                // size.
                                parcel.setDataPosition(start + size);
                                break;
                            }
                        }
                        case 7:
                            scopeData = ParcelReader.readStringField(parcel, header);
                            break;
                        default:
                            // Ids this reader does not handle are skipped by their size instead of
                            // being rejected, so extra fields do not break decoding.
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                // finishHeader is given the same end offset that bounded the loop, so the frame
                // check and the loop always use one boundary.
                ParcelReader.finishHeader(parcel, end);
                // The constructor order differs from id order: cached (id 4) and refreshed (id 5)
                // are passed before grantedScopes (id 6) and scopeData (id 7).
                return new TokenData(version, token, expiration, cached, refreshed, grantedScopes, scopeData);
            }
            // The nested if/else chain acts as a switch on the field id: id 1 is the version, id 2
            // the result code, id 3 the extras bundle, and anything else is skipped.
            case 1: {
                int end = ParcelReader.readHeader(parcel);
                Bundle extras = null;
                int version = 0;
                int resultCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                ParcelReader.skipField(parcel, header);
                            } else {
                                extras = ParcelReader.readBundleField(parcel, header);
                            }
                        } else {
                            resultCode = ParcelReader.readIntField(parcel, header);
                        }
                    } else {
                        version = ParcelReader.readIntField(parcel, header);
                    }
                }
                ParcelReader.finishHeader(parcel, end);
                // If id 3 never appears, extras stays null rather than holding an empty Bundle.
                return new ResultInfo(version, resultCode, extras);
            }
            // Only ids 2 and 5 are read; ids 1, 3 and 4, along with any others, are skipped by
            // size.
            case 2: {
                int end = ParcelReader.readHeader(parcel);
                String consumerPackage = null;
                GoogleSignInOptions options = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 2) {
                        if (id != 5) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            options = ParcelReader.readParcelableField(parcel, header, GoogleSignInOptions.CREATOR);
                        }
                    } else {
                        consumerPackage = ParcelReader.readStringField(parcel, header);
                    }
                }
                ParcelReader.finishHeader(parcel, end);
                // If id 5 is absent, options is passed as null.
                return new SignInConfiguration(consumerPackage, options);
            }
            // The ids map as follows: 1 is the version, 2 the status code, 3 a PendingIntent
            // decoded through PendingIntent.CREATOR, and 4 the message.
            case 3: {
                int end = ParcelReader.readHeader(parcel);
                PendingIntent resolution = null;
                int version = 0;
                int statusCode = 0;
                String message = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                if (id != 4) {
                                    ParcelReader.skipField(parcel, header);
                                } else {
                                    message = ParcelReader.readStringField(parcel, header);
                                }
                            } else {
                                resolution = ParcelReader.readParcelableField(parcel, header, PendingIntent.CREATOR);
                            }
                        } else {
                            statusCode = ParcelReader.readIntField(parcel, header);
                        }
                    } else {
                        version = ParcelReader.readIntField(parcel, header);
                    }
                }
                ParcelReader.finishHeader(parcel, end);
                // The constructor takes the resolution (id 3) before the message (id 4), matching
                // id order.
                return new IntentResult(version, statusCode, resolution, message);
            }
            case 4: {
                int end = ParcelReader.readHeader(parcel);
                // The version starts at -1 rather than 0, so a missing id 3 is told apart from an
                // explicit zero.
                long version = -1;
                int oldVersion = 0;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                ParcelReader.skipField(parcel, header);
                            } else {
                                // Id 3 carries a long here, so it is read with readLongField, not
                                // readIntField.
                                version = ParcelReader.readLongField(parcel, header);
                            }
                        } else {
                            oldVersion = ParcelReader.readIntField(parcel, header);
                        }
                    } else {
                        name = ParcelReader.readStringField(parcel, header);
                    }
                }
                ParcelReader.finishHeader(parcel, end);
                // The constructor order is version (id 3), name (id 1), oldVersion (id 2), which
                // is not id order.
                return new FeatureEntry(version, name, oldVersion);
            }
            // Id 1 is the version and id 2 the name. Scope's constructor takes the name first.
            case 5: {
                int end = ParcelReader.readHeader(parcel);
                String name = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            name = ParcelReader.readStringField(parcel, header);
                        }
                    } else {
                        version = ParcelReader.readIntField(parcel, header);
                    }
                }
                ParcelReader.finishHeader(parcel, end);
                return new Scope(name, version);
            }
            // This reads a status object: id 1 is the code, 2 the message, 3 the resolution and 4
            // a nested IntentResult.
            case 6: {
                int end = ParcelReader.readHeader(parcel);
                IntentResult result = null;
                int statusCode = 0;
                String message = null;
                PendingIntent resolution = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                if (id != 4) {
                                    ParcelReader.skipField(parcel, header);
                                } else {
                                    // The nested IntentResult is decoded through
                                    // IntentResult.CREATOR and cast here; if id 4 is absent, the
                                    // result passed on is null.
                                    result = (IntentResult) ParcelReader.readParcelableField(parcel, header, IntentResult.CREATOR);
                                }
                            } else {
                                resolution = ParcelReader.readParcelableField(parcel, header, PendingIntent.CREATOR);
                            }
                        } else {
                            message = ParcelReader.readStringField(parcel, header);
                        }
                    } else {
                        statusCode = ParcelReader.readIntField(parcel, header);
                    }
                }
                ParcelReader.finishHeader(parcel, end);
                // The constructor order (code, message, resolution, result) matches id order 1 to
                // 4.
                return new Status(statusCode, message, resolution, result);
            }
            // This type has no frame or ids: three ints are read in a fixed order, so the writer
            // must emit first, second and flag in exactly this sequence.
            case 7: {
                IntPairFlags intPairFlags = new IntPairFlags();
                intPairFlags.first = parcel.readInt();
                intPairFlags.second = parcel.readInt();
                // Only the value 1 means true; 0, 2 or -1 all produce false.
                intPairFlags.enabled = parcel.readInt() == 1;
                return intPairFlags;
            }
            // The layout is the same three-int prefix as type 7, followed by a count and then the
            // array.
            case 8: {
                IntArrayParams intArrayParams = new IntArrayParams();
                intArrayParams.first = parcel.readInt();
                intArrayParams.second = parcel.readInt();
                intArrayParams.enabled = parcel.readInt() == 1;
                // A count of zero or less reads no array, and values is left untouched.
                int count = parcel.readInt();
                if (count > 0) {
                    int[] values = new int[count];
                    intArrayParams.values = values;
                    // Android's readIntArray reads its own length prefix and expects it to equal
                    // the array size, so the stream carries the count twice: once for the read
                    // above and once inside the array.
                    parcel.readIntArray(values);
                }
                return intArrayParams;
            }
            // This is a fixed-order layout: two ints, a count-prefixed array A, a count-prefixed
            // array B, three 1-means-true flags, and finally a list.
            case 9: {
                MultiIntParams multiIntParams = new MultiIntParams();
                multiIntParams.first = parcel.readInt();
                multiIntParams.second = parcel.readInt();
                int countA = parcel.readInt();
                // The count is stored even when it is zero or negative, while valuesA is only
                // allocated and filled for a positive count.
                multiIntParams.countA = countA;
                if (countA > 0) {
                    int[] valuesA = new int[countA];
                    multiIntParams.valuesA = valuesA;
                    parcel.readIntArray(valuesA);
                }
                int countB = parcel.readInt();
                // The same pattern as array A applies: countB is always stored, and valuesB is
                // only set when countB is greater than 0.
                multiIntParams.countB = countB;
                if (countB > 0) {
                    int[] valuesB = new int[countB];
                    multiIntParams.valuesB = valuesB;
                    parcel.readIntArray(valuesB);
                }
                multiIntParams.flagA = parcel.readInt() == 1;
                multiIntParams.flagB = parcel.readInt() == 1;
                multiIntParams.flagC = parcel.readInt() == 1;
                // The list is read last, using the class loader of IntArrayParams to resolve its
                // element types.
                multiIntParams.items = parcel.readArrayList(IntArrayParams.class.getClassLoader());
                return multiIntParams;
            }
            // Id 1 is the version and id 2 a typed list of ExtendedRecord built with
            // ExtendedRecord.CREATOR. Without id 2, items stays null.
            case 10: {
                int end = ParcelReader.readHeader(parcel);
                ArrayList items = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            items = ParcelReader.readTypedListField(parcel, header, ExtendedRecord.CREATOR);
                        }
                    } else {
                        version = ParcelReader.readIntField(parcel, header);
                    }
                }
                ParcelReader.finishHeader(parcel, end);
                return new ItemList(version, items);
            }
            case 11: {
                int end = ParcelReader.readHeader(parcel);
                int kind = 0;
                // Extra defaults to -1, unlike the other ints, so a record without id 9 carries
                // -1.
                int extra = -1;
                int code = 0;
                int status = 0;
                int version = 0;
                String detail = null;
                String name = null;
                // The start and end times are longs read with readLongField under ids 4 and 5;
                // both default to 0 when absent.
                long startTime = 0;
                long endTime = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Field id n feeds the constructor's n-th argument, from version (id 1) to
                    // extra (id 9).
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readIntField(parcel, header);
                            break;
                        case 2:
                            kind = ParcelReader.readIntField(parcel, header);
                            break;
                        case 3:
                            status = ParcelReader.readIntField(parcel, header);
                            break;
                        case 4:
                            startTime = ParcelReader.readLongField(parcel, header);
                            break;
                        case 5:
                            endTime = ParcelReader.readLongField(parcel, header);
                            break;
                        case 6:
                            name = ParcelReader.readStringField(parcel, header);
                            break;
                        case 7:
                            detail = ParcelReader.readStringField(parcel, header);
                            break;
                        case 8:
                            code = ParcelReader.readIntField(parcel, header);
                            break;
                        case 9:
                            extra = ParcelReader.readIntField(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.finishHeader(parcel, end);
                return new ExtendedRecord(version, kind, status, startTime, endTime, name, detail, code, extra);
            }
            // The ids map as follows: 1 is the version, 2 an Account, 3 a session id and 4 a
            // GoogleSignInAccount, each nested object using its own CREATOR.
            case 12: {
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                Account account = null;
                GoogleSignInAccount signInAccount = null;
                int sessionId = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                if (id != 4) {
                                    ParcelReader.skipField(parcel, header);
                                } else {
                                    signInAccount = ParcelReader.readParcelableField(parcel, header, GoogleSignInAccount.CREATOR);
                                }
                            } else {
                                sessionId = ParcelReader.readIntField(parcel, header);
                            }
                        } else {
                            account = ParcelReader.readParcelableField(parcel, header, Account.CREATOR);
                        }
                    } else {
                        version = ParcelReader.readIntField(parcel, header);
                    }
                }
                ParcelReader.finishHeader(parcel, end);
                // The constructor order puts the session id (id 3) before the sign-in account (id
                // 4), following id order.
                return new AccountRequest(version, account, sessionId, signInAccount);
            }
            // Ids 1 to 5 are the version, a binder, a nested IntentResult and two booleans. Any
            // field left out keeps its null or false default.
            case 13: {
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                IBinder binder = null;
                IntentResult result = null;
                boolean saveDefault = false;
                boolean fromCrossClient = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                if (id != 4) {
                                    if (id != 5) {
                                        ParcelReader.skipField(parcel, header);
                                    } else {
                                        fromCrossClient = ParcelReader.readBooleanField(parcel, header);
                                    }
                                } else {
                                    saveDefault = ParcelReader.readBooleanField(parcel, header);
                                }
                            } else {
                                result = (IntentResult) ParcelReader.readParcelableField(parcel, header, IntentResult.CREATOR);
                            }
                        } else {
                            // The binder field has a declared size: zero means null, and otherwise
                            // the strong binder is read and the position forced to the field's
                            // end.
                            int size = ParcelReader.readFieldSize(parcel, header);
                            int start = parcel.dataPosition();
                            if (size == 0) {
                                binder = null;
                            } else {
                                binder = parcel.readStrongBinder();
                                // Moving to start plus size keeps the loop aligned on the next
                                // header regardless of how much readStrongBinder consumed.
                                parcel.setDataPosition(start + size);
                            }
                        }
                    } else {
                        version = ParcelReader.readIntField(parcel, header);
                    }
                }
                ParcelReader.finishHeader(parcel, end);
                return new BinderRequest(version, binder, result, saveDefault, fromCrossClient);
            }
            // Ids 1 to 5 are the version, two booleans, a max count and a min count.
            case 14: {
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                boolean required = false;
                boolean limited = false;
                int maxCount = 0;
                int minCount = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                if (id != 4) {
                                    if (id != 5) {
                                        ParcelReader.skipField(parcel, header);
                                    } else {
                                        minCount = ParcelReader.readIntField(parcel, header);
                                    }
                                } else {
                                    maxCount = ParcelReader.readIntField(parcel, header);
                                }
                            } else {
                                limited = ParcelReader.readBooleanField(parcel, header);
                            }
                        } else {
                            required = ParcelReader.readBooleanField(parcel, header);
                        }
                    } else {
                        version = ParcelReader.readIntField(parcel, header);
                    }
                }
                ParcelReader.finishHeader(parcel, end);
                // The constructor order follows id order: version, required, limited, maxCount,
                // minCount.
                return new ConnectionOptions(version, required, limited, maxCount, minCount);
            }
            // Here id 1 is the extras bundle rather than a version. Id 2 is a FeatureEntry array,
            // id 3 the status and id 4 nested ServiceOptions.
            case 15: {
                int end = ParcelReader.readHeader(parcel);
                Bundle extras = null;
                int status = 0;
                FeatureEntry[] features = null;
                ServiceOptions options = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                if (id != 4) {
                                    ParcelReader.skipField(parcel, header);
                                } else {
                                    options = (ServiceOptions) ParcelReader.readParcelableField(parcel, header, ServiceOptions.CREATOR);
                                }
                            } else {
                                status = ParcelReader.readIntField(parcel, header);
                            }
                        } else {
                            // The typed array is built through FeatureEntry.CREATOR, which decodes
                            // each element as a framed FeatureEntry.
                            features = (FeatureEntry[]) ParcelReader.readTypedArrayField(parcel, header, FeatureEntry.CREATOR);
                        }
                    } else {
                        extras = ParcelReader.readBundleField(parcel, header);
                    }
                }
                ParcelReader.finishHeader(parcel, end);
                // The decoded values are assigned to fields after a no-argument construction
                // instead of being passed to a constructor.
                FeatureResponse featureResponse = new FeatureResponse();
                featureResponse.extras = extras;
                featureResponse.features = features;
                featureResponse.status = status;
                featureResponse.options = options;
                return featureResponse;
            }
            // The ids map as follows: 1 is nested ConnectionOptions, 2 and 3 booleans, 4 an int
            // array, 5 the max count and 6 a second int array.
            case 16: {
                int end = ParcelReader.readHeader(parcel);
                boolean required = false;
                int[] methods = null;
                int[] excluded = null;
                ConnectionOptions connection = null;
                boolean limited = false;
                int maxCount = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                if (id != 4) {
                                    if (id != 5) {
                                        if (id != 6) {
                                            ParcelReader.skipField(parcel, header);
                                        } else {
                                            // A zero-size field yields a null array; otherwise
                                            // createIntArray reads the array and the position is
                                            // forced to the field's declared end.
                                            int size = ParcelReader.readFieldSize(parcel, header);
                                            int start = parcel.dataPosition();
                                            if (size == 0) {
                                                excluded = null;
                                            } else {
                                                excluded = parcel.createIntArray();
                                                parcel.setDataPosition(start + size);
                                            }
                                        }
                                    } else {
                                        maxCount = ParcelReader.readIntField(parcel, header);
                                    }
                                } else {
                                    // Id 4 uses the same size-then-skip handling as id 6, so an
                                    // empty field gives null and never an empty array.
                                    int size = ParcelReader.readFieldSize(parcel, header);
                                    int start = parcel.dataPosition();
                                    if (size == 0) {
                                        methods = null;
                                    } else {
                                        methods = parcel.createIntArray();
                                        parcel.setDataPosition(start + size);
                                    }
                                }
                            } else {
                                limited = ParcelReader.readBooleanField(parcel, header);
                            }
                        } else {
                            required = ParcelReader.readBooleanField(parcel, header);
                        }
                    } else {
                        connection = (ConnectionOptions) ParcelReader.readParcelableField(parcel, header, ConnectionOptions.CREATOR);
                    }
                }
                ParcelReader.finishHeader(parcel, end);
                // The constructor order (connection, required, limited, methods, maxCount,
                // excluded) differs from id order for methods (id 4) and maxCount (id 5).
                return new ServiceOptions(connection, required, limited, methods, maxCount, excluded);
            }
            // This is the reading side of writeToParcel: the ids 1 to 15 here match the ids
            // written there, and both leave out id 9.
            case 17: {
                int end = ParcelReader.readHeader(parcel);
                // Scopes start as the shared default array, and extras as a fresh empty Bundle, so
                // a missing id 6 or 7 never yields null for them.
                Scope[] scopes = ServiceRequest.DEFAULT_SCOPES;
                Bundle extras = new Bundle();
                boolean isRestricted = false;
                boolean isOptional = false;
                FeatureEntry[] features = ServiceRequest.DEFAULT_FEATURES;
                // extraFeatures starts out pointing at the same default array as features. Reading
                // id 10 or id 11 replaces only that one variable.
                FeatureEntry[] extraFeatures = features;
                Account account = null;
                String details = null;
                IBinder binder = null;
                String callingPackage = null;
                int versionCode = 0;
                int serviceId = 0;
                int callingUid = 0;
                int requestId = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    // The switch is split in two: ids 1 to 8 are handled here, and the default arm
                    // opens a second switch for ids 10 to 15. An id of 9 or above 15 reaches the
                    // inner default and is skipped.
                    switch (id) {
                        case 1:
                            versionCode = ParcelReader.readIntField(parcel, header);
                            // Each continue skips straight to the next iteration of the while
                            // loop, which plays the role of break in these nested switches.
                            continue;
                        case 2:
                            serviceId = ParcelReader.readIntField(parcel, header);
                            continue;
                        case 3:
                            callingUid = ParcelReader.readIntField(parcel, header);
                            continue;
                        case 4:
                            callingPackage = ParcelReader.readStringField(parcel, header);
                            continue;
                        case 5: {
                            // A zero size leaves the binder null; a non-zero size reads the strong
                            // binder and then jumps to the field's end, matching the nested frame
                            // writeToParcel creates.
                            int size = ParcelReader.readFieldSize(parcel, header);
                            int start = parcel.dataPosition();
                            if (size == 0) {
                                binder = null;
                            } else {
                                binder = parcel.readStrongBinder();
                                parcel.setDataPosition(start + size);
                            }
                            continue;
                        }
                        case 6:
                            scopes = (Scope[]) ParcelReader.readTypedArrayField(parcel, header, Scope.CREATOR);
                            continue;
                        case 7:
                            extras = ParcelReader.readBundleField(parcel, header);
                            continue;
                        case 8:
                            account = ParcelReader.readParcelableField(parcel, header, Account.CREATOR);
                            continue;
                        default:
                            switch (id) {
                                case 10:
                                    features = (FeatureEntry[]) ParcelReader.readTypedArrayField(parcel, header, FeatureEntry.CREATOR);
                                    continue;
                                case 11:
                                    extraFeatures = (FeatureEntry[]) ParcelReader.readTypedArrayField(parcel, header, FeatureEntry.CREATOR);
                                    continue;
                                case 12:
                                    // Ids 12 and 14 are read as booleans, decoding the 1-or-0 ints
                                    // that writeToParcel writes for them.
                                    isRestricted = ParcelReader.readBooleanField(parcel, header);
                                    continue;
                                case 13:
                                    requestId = ParcelReader.readIntField(parcel, header);
                                    continue;
                                case 14:
                                    isOptional = ParcelReader.readBooleanField(parcel, header);
                                    continue;
                                case 15:
                                    details = ParcelReader.readStringField(parcel, header);
                                    continue;
                                default:
                                    ParcelReader.skipField(parcel, header);
                                    continue;
                            }
                    }
                }
                ParcelReader.finishHeader(parcel, end);
                // The constructor argument order matches id order 1 to 15, skipping 9.
                return new ServiceRequest(versionCode, serviceId, callingUid, callingPackage, binder, scopes, extras, account, features, extraFeatures, isRestricted, requestId, isOptional, details);
            }
            // Id 1 is the enabled flag and id 2 the version; the constructor takes the version
            // first.
            case 18: {
                int end = ParcelReader.readHeader(parcel);
                boolean enabled = false;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            version = ParcelReader.readIntField(parcel, header);
                        }
                    } else {
                        enabled = ParcelReader.readBooleanField(parcel, header);
                    }
                }
                ParcelReader.finishHeader(parcel, end);
                return new ToggleState(version, enabled);
            }
            // Only id 1 is read, as a PendingIntent; with no id 1 the holder receives null.
            case 19: {
                int end = ParcelReader.readHeader(parcel);
                PendingIntent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        intent = ParcelReader.readParcelableField(parcel, header, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.finishHeader(parcel, end);
                return new IntentHolder(intent);
            }
            // Unlike type 18, id 1 here is the version and id 2 the flag.
            case 20: {
                int end = ParcelReader.readHeader(parcel);
                boolean flag = false;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            flag = ParcelReader.readBooleanField(parcel, header);
                        }
                    } else {
                        version = ParcelReader.readIntField(parcel, header);
                    }
                }
                ParcelReader.finishHeader(parcel, end);
                return new FlagState(version, flag);
            }
            // The parcel itself is handed to ParcelImpl, which does its own reading; no frame is
            // read here.
            case 21:
                return new ParcelImpl(parcel);
            // The ids map as follows: 1 is the request code, 2 the result code, 3 an Intent
            // decoded with Intent.CREATOR. The constructor takes both codes before the intent.
            case 22: {
                int end = ParcelReader.readHeader(parcel);
                int requestCode = 0;
                Intent intent = null;
                int resultCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                ParcelReader.skipField(parcel, header);
                            } else {
                                intent = ParcelReader.readParcelableField(parcel, header, Intent.CREATOR);
                            }
                        } else {
                            resultCode = ParcelReader.readIntField(parcel, header);
                        }
                    } else {
                        requestCode = ParcelReader.readIntField(parcel, header);
                    }
                }
                ParcelReader.finishHeader(parcel, end);
                return new IntentWrapper(requestCode, resultCode, intent);
            }
            // Id 1 is a string list with a declared size and id 2 the name. A zero-size list
            // yields null, and a missing list also stays null.
            case 23: {
                int end = ParcelReader.readHeader(parcel);
                ArrayList values = null;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            name = ParcelReader.readStringField(parcel, header);
                        }
                    } else {
                        int size = ParcelReader.readFieldSize(parcel, header);
                        int start = parcel.dataPosition();
                        if (size == 0) {
                            values = null;
                        } else {
                            values = parcel.createStringArrayList();
                            // The position is forced to the field's end after the list is read, as
                            // in the other sized fields.
                            parcel.setDataPosition(start + size);
                        }
                    }
                }
                ParcelReader.finishHeader(parcel, end);
                return new StringListHolder(name, values);
            }
            // Id 1 is the version and id 2 a nested AccountRequest decoded with
            // AccountRequest.CREATOR.
            case 24: {
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                AccountRequest request = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            request = (AccountRequest) ParcelReader.readParcelableField(parcel, header, AccountRequest.CREATOR);
                        }
                    } else {
                        version = ParcelReader.readIntField(parcel, header);
                    }
                }
                ParcelReader.finishHeader(parcel, end);
                return new ParcelWrapper(version, request);
            }
            // The ids map as follows: 1 is the version, 2 a nested IntentResult, 3 a nested
            // BinderRequest. A missing nested field stays null.
            case 25: {
                int end = ParcelReader.readHeader(parcel);
                int version = 0;
                IntentResult result = null;
                BinderRequest request = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char id = (char) header;
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                ParcelReader.skipField(parcel, header);
                            } else {
                                request = (BinderRequest) ParcelReader.readParcelableField(parcel, header, BinderRequest.CREATOR);
                            }
                        } else {
                            result = (IntentResult) ParcelReader.readParcelableField(parcel, header, IntentResult.CREATOR);
                        }
                    } else {
                        version = ParcelReader.readIntField(parcel, header);
                    }
                }
                ParcelReader.finishHeader(parcel, end);
                return new CompositeRequest(version, result, request);
            }
            // This type is unframed: an int code comes first, then an int presence marker, then
            // the intent only when that marker is non-zero.
            case 26: {
                NullChecks.checkNotNullParameter(parcel, "parcel");
                int code = parcel.readInt();
                // A marker of 0 means no intent follows and null is used; any other value, even 2
                // or -1, leads to Intent.CREATOR reading an intent.
                Intent intent = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
                return new IntentRequest(intent, code);
            }
            // This is a fixed-order layout: the IntentSender, an optional fill-in Intent, then two
            // int flag words.
            case 27: {
                NullChecks.checkNotNullParameter(parcel, "inParcel");
                Parcelable senderParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                // The sender must be present: a null from readParcelable fails this check before
                // the cast, whereas the fill-in intent read next may be null.
                NullChecks.checkNotNull(senderParcelable);
                IntentSender sender = (IntentSender) senderParcelable;
                Intent fillInIntent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                // The mask is read before the values, so the writer must emit the two ints in that
                // same order.
                int flagsMask = parcel.readInt();
                int flagsValues = parcel.readInt();
                return new SenderRequest(sender, fillInIntent, flagsMask, flagsValues);
            }
            case 28: {
                // The constructor receives the parcel first and the version is read only after it
                // returns, so the version comes from wherever the constructor leaves the position.
                ParcelHolder parcelHolder = new ParcelHolder(parcel);
                parcelHolder.version = parcel.readInt();
                return parcelHolder;
            }
            default:
                // Any type number without a case reaches this branch, which gives the parcel to
                // FallbackParcel.
                return new FallbackParcel(parcel);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // The size is passed straight to the array creation, so a negative size throws
        // NegativeArraySizeException and 0 gives an empty array.
        switch (this.type) {
            case 0:
                return new TokenData[size];
            case 1:
                return new ResultInfo[size];
            case 2:
                return new SignInConfiguration[size];
            case 3:
                return new IntentResult[size];
            case 4:
                return new FeatureEntry[size];
            case 5:
                return new Scope[size];
            case 6:
                return new Status[size];
            case 7:
                return new IntPairFlags[size];
            case 8:
                return new IntArrayParams[size];
            case 9:
                return new MultiIntParams[size];
            case 10:
                return new ItemList[size];
            case 11:
                return new ExtendedRecord[size];
            case 12:
                return new AccountRequest[size];
            case 13:
                return new BinderRequest[size];
            case 14:
                return new ConnectionOptions[size];
            case 15:
                return new FeatureResponse[size];
            case 16:
                return new ServiceOptions[size];
            case 17:
                return new ServiceRequest[size];
            case 18:
                return new ToggleState[size];
            case 19:
                return new IntentHolder[size];
            case 20:
                return new FlagState[size];
            case 21:
                return new ParcelImpl[size];
            case 22:
                return new IntentWrapper[size];
            case 23:
                return new StringListHolder[size];
            case 24:
                return new ParcelWrapper[size];
            case 25:
                return new CompositeRequest[size];
            case 26:
                return new IntentRequest[size];
            case 27:
                return new SenderRequest[size];
            case 28:
                return new ParcelHolder[size];
            // An unmatched type number allocates FallbackParcel arrays, mirroring the default
            // branch of createFromParcel.
            default:
                return new FallbackParcel[size];
        }
    }
}
