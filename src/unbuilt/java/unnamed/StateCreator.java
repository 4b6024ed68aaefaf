/*
 * Parcelable creator whose kind picks what is restored: 0 rebuilds a ValueAnimatable from a value
 * and a policy code, 1 yields the shared EmptyState, and any other kind constructs a
 * ParceledState. newArray returns arrays of the matching type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public StateCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return switch (kind) {
            // No class loader is given here, so readState falls back to this class's own loader.
            case 0 -> StateCreator.readState(parcel, null);
            case 1 -> {
                SavedStateHolder state = null;
                // A stored superState must be null; anything else reports an error and results in
                // null.
                if (parcel.readParcelable(null) == null) {
                    state = EmptyState.EMPTY;
                } else {
                    CoroutineErrors.error("superState must be null");
                }
                yield state;
            }
            default -> new ParceledState(parcel, null);
        };
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return switch (kind) {
            case 0 -> StateCreator.readState(parcel, classLoader);
            case 1 -> {
                SavedStateHolder state;
                if (parcel.readParcelable(classLoader) == null) {
                    state = EmptyState.EMPTY;
                } else {
                    CoroutineErrors.error("superState must be null");
                    state = null;
                }
                yield state;
            }
            default -> new ParceledState(parcel, classLoader);
        };
    }

    @Override
    public final Object[] newArray(int i) {
        return switch (kind) {
            case 0 -> new ValueAnimatable[i];
            case 1 -> new EmptyState[i];
            default -> new ParceledState[i];
        };
    }

    public static ValueAnimatable readState(Parcel parcel, ClassLoader classLoader) {
        // Fields are read as the value and then an int policy code, so the writer must use the
        // same order.
        Object readValue = parcel.readValue(
                classLoader == null ? StateCreator.class.getClassLoader() :
                        classLoader);
        int i = parcel.readInt();
        MutationPolicy policyFromInt;
        // Codes 0, 1 and 2 select a mutation policy; any other code reports an error and returns
        // null.
        switch (i) {
            case 0 -> policyFromInt = WidgetSettings2.NEVER_EQUAL_POLICY;
            case 1 -> policyFromInt = StructuralPolicy.INSTANCE;
            case 2 -> policyFromInt = BackupRestoreManager.KIND_27;
            default -> {
                CoroutineErrors.error(
                        MessageFormat.join(i, "Unsupported MutableState policy ", " was restored"));
                return null;
            }
        }
        return new ValueAnimatable(readValue, policyFromInt);
    }
}
