package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry serves. It asks the
 * platform: permissions already granted are answered at once; the others are requested through a
 * headless fragment, and once the user has answered, each permission is reported with its real
 * grant and rationale state. Subscribe on the main thread.
 */
public class RxPermissions {

    private static final String TAG = "RxPermissionsFragment";

    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    /** Emits one Permission per name, in order, then completes. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Permission>() {
            @Override
            public void subscribe(ObservableEmitter<Permission> emitter) {
                List<String> missing = new ArrayList<>();
                for (String name : permissions) {
                    if (ContextCompat.checkSelfPermission(activity, name) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(name);
                    }
                }
                if (missing.isEmpty()) {
                    for (String name : permissions) {
                        emitter.onNext(new Permission(name, true, false));
                    }
                    emitter.onComplete();
                    return;
                }
                FragmentManager fm = activity.getSupportFragmentManager();
                RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(TAG);
                if (fragment == null) {
                    fragment = new RequestFragment();
                    fm.beginTransaction().add(fragment, TAG).commitNow();
                }
                fragment.request(permissions, missing.toArray(new String[0]), emitter);
            }
        });
    }

    /** Headless fragment that makes the platform request and reads back the answer. */
    public static class RequestFragment extends Fragment {

        private final Map<Integer, Object[]> pending = new HashMap<>();
        private int nextCode = 1;

        void request(String[] all, String[] missing, ObservableEmitter<Permission> emitter) {
            int code = nextCode++ & 0xff;
            pending.put(code, new Object[]{all, emitter});
            requestPermissions(missing, code);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            Object[] p = pending.remove(requestCode);
            if (p == null) {
                return;
            }
            ObservableEmitter<Permission> emitter = (ObservableEmitter<Permission>) p[1];
            for (String name : (String[]) p[0]) {
                boolean granted = ContextCompat.checkSelfPermission(requireContext(), name) == PackageManager.PERMISSION_GRANTED;
                emitter.onNext(new Permission(name, granted, !granted && shouldShowRequestPermissionRationale(name)));
            }
            emitter.onComplete();
        }
    }
}
