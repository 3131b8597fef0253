/*
 * Carries an indexed map from String keys to Bundles through a Parcel, along with the superclass
 * state. writeToParcel writes the superclass part, then the entry count, all keys as one string
 * array and all Bundles as one typed array. The Parcel constructor reads them back in that same
 * order and pairs keys[i] with states[i]. CREATOR builds instances from a Parcel with or without a
 * ClassLoader.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import collection.IndexedMap;
import savedstate.SavedStateBase;

public class ExtendableSavedState extends SavedStateBase {
    public final IndexedMap states;
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR =
            new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
                // Without a ClassLoader, null is passed on to the Parcel constructor.
                public ExtendableSavedState createFromParcel(Parcel in) {
                    return new ExtendableSavedState(in, null);
                }

                public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
                    return new ExtendableSavedState(in, loader);
                }

                public ExtendableSavedState[] newArray(int size) {
                    return new ExtendableSavedState[size];
                }
            };

    public String toString() {
        return "ExtendableSavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " states=" + this.states
                + "}";
    }

    /**
     * Keys and values are copied out by position, so every key must be a String and every value a
     * Bundle, or the casts throw.
     */
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        int size = this.states.size();
        out.writeInt(size);
        String[] keys = new String[size];
        Bundle[] states = new Bundle[size];

        for (int i = 0; i < size; ++i) {
            keys[i] = (String) this.states.keyAt(i);
            states[i] = (Bundle) this.states.valueAt(i);
        }

        out.writeStringArray(keys);
        out.writeTypedArray(states, 0);
    }

    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        this.states = new IndexedMap();
    }

    public ExtendableSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        int size = in.readInt();
        String[] keys = new String[size];
        in.readStringArray(keys);
        Bundle[] states = new Bundle[size];
        in.readTypedArray(states, Bundle.CREATOR);
        this.states = new IndexedMap(size);

        for (int i = 0; i < size; ++i) {
            this.states.put(keys[i], states[i]);
        }

    }
}
