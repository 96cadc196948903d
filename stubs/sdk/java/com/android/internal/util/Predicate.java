// Stand-in for the Android framework's hidden interface com.android.internal.util.Predicate, which
// Fresco 0.12.0 refers to and the SDK 35 android-all jar no longer has.
package com.android.internal.util;

public interface Predicate<T> {

    boolean apply(T t);
}
