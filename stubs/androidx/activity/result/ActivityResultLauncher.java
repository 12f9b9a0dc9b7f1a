/*
 * Compile-time stand-in for androidx.activity (1.2+)'s ActivityResultLauncher.
 * PictureSelector's PictureSelectionModel has a forResult(ActivityResultLauncher) overload, so javac needs
 * the type to resolve MeFragment's forResult(188). The app builds on activity 1.1.0 (newer activity needs
 * lifecycle 2.3, whose resources Debian's aapt1 cannot link), and nothing in the app launches through it.
 */
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
}
