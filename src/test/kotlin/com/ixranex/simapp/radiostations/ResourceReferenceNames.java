package com.ixranex.simapp.radiostations;

import android.content.res.AssetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager10;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * Host fix: on a device, Resources.getIdentifier takes a name written as a resource reference
 * ("@drawable/us", as the flag lookups do); Robolectric's asset manager keeps the "@" and finds
 * nothing.
 */
@Implements(AssetManager.class)
public class ResourceReferenceNames extends ShadowArscAssetManager14 {
  @Implementation
  protected static int nativeGetResourceIdentifier(long ptr, String name, String defType, String defPackage) {
    String plain = name.startsWith("@") ? name.substring(1) : name;
    return ShadowArscAssetManager10.nativeGetResourceIdentifier(ptr, plain, defType, defPackage);
  }
}
