/*
 * Lets data binding observe an AndroidViewModel by keeping the callbacks it registers in a list;
 * binding adds them with addOnPropertyChangedCallback and drops them with
 * removeOnPropertyChangedCallback.
 */
package com.zenvolio.diandianfawu.utils;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.lifecycle.AndroidViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * An AndroidViewModel that data binding can observe as an androidx.databinding.Observable.
 */
public class ObservableViewModel extends AndroidViewModel implements Observable {

    /**
     * Adding one callback twice stores it twice; each remove drops one occurrence, and removing
     * one that is absent changes nothing.
     */
    private final List<OnPropertyChangedCallback> callbacks = new ArrayList<>();

    public ObservableViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }
}
