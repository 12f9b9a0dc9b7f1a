package com.zenvolio.diandianfawu.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * A MutableLiveData whose every set value is delivered once: to the first active observer,
 * including one that starts observing after the value was set. An observer added later does not
 * get a value that was already delivered.
 */
public class SingleLiveData<T> extends MutableLiveData<T> {

    private boolean pending;
    private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        Observer<T> wrapper = t -> {
            if (pending) {
                pending = false;
                observer.onChanged(t);
            }
        };
        wrappers.put(observer, wrapper);
        super.observe(owner, wrapper);
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        Observer<T> wrapper = wrappers.remove(observer);
        if (wrapper == null) {
            // LiveData removes the wrapper itself when the owner is destroyed.
            wrappers.values().remove(observer);
            wrapper = (Observer<T>) observer;
        }
        super.removeObserver(wrapper);
    }

    @Override
    public void setValue(T value) {
        pending = true;
        super.setValue(value);
    }
}
