/*
 * Test-only Robolectric shadow that takes effect only when it is registered in the test
 * configuration; it then routes every TintResources construction through the method below.
 */
package com.braverex.app.soloman;

import android.content.Context;
import android.content.res.Resources;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * appcompat-v7 23.x wraps the activity's Resources in TintResources, built with the deprecated
 * Resources(AssetManager, DisplayMetrics, Configuration) constructor, whose class loader is
 * ClassLoader.getSystemClassLoader(). Under Robolectric that is the JVM's app class loader (which
 * holds the un-instrumented android-all jar), so framework drawables inflated by class name
 * (e.g. AnimationScaleListDrawable in progress_large_material on SDK 35) fail with ClassCastException.
 * This shadow runs the real constructor and then points mClassLoader at the sandbox class loader.
 */
@Implements(className = "android.support.v7.widget.TintResources", isInAndroidSdk = false)
public class ShadowTintResources extends ShadowResources {
    /**
     * Robolectric injects the object being constructed here.
     */
    @RealObject Resources realObject;

    @Implementation
    protected void __constructor__(Context context, Resources resources) {
        // The runtime class may be a subclass, so the loop climbs to TintResources itself, and
        // that exact class's two-argument constructor is the one invoked.
        Class<?> tintResources = realObject.getClass();
        while (!tintResources.getName().equals("android.support.v7.widget.TintResources")) {
            tintResources = tintResources.getSuperclass();
        }
        // Runs the original constructor body on the existing object; that body is where the system
        // class loader gets installed.
        Shadow.invokeConstructor(tintResources, realObject,
                ClassParameter.from(Context.class, context),
                ClassParameter.from(Resources.class, resources));
        // Done after the real constructor, because setting it first would be overwritten;
        // Resources.class.getClassLoader() is the sandbox loader.
        ReflectionHelpers.setField(Resources.class, realObject, "mClassLoader",
                Resources.class.getClassLoader());
    }
}
