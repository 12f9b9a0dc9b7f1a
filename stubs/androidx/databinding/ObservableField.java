/*
 * Stands in for the androidx data-binding runtime (androidx.databinding:databinding-runtime), which
 * is not served. Only the members the app calls.
 */
package androidx.databinding;

import androidx.annotation.NonNull;

/**
 * An observable value: set notifies the callbacks with property id 0 when the value is replaced
 * by another object.
 */
public class ObservableField<T> implements Observable {
    private T mValue;
    private final PropertyChangeRegistry mCallbacks = new PropertyChangeRegistry();

    public ObservableField() {
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            mCallbacks.notifyChange(this, 0);
        }
    }

    @Override
    public void addOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }
}
